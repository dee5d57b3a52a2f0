// Stand-in for the RevMob ad SDK, which no package registry serves: it only lets the app's ad
// calls run. It shows no real ads and reaches no server.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.fullscreen.RevMobFullscreen;

public class RevMob {

    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public RevMobBanner createBanner(Activity activity) {
        return new RevMobBanner(activity);
    }

    /**
     * The listener is ignored here, so no ad events ever reach it, unlike RevMob, which reports ad
     * events to it.
     */
    public RevMobFullscreen createFullscreen(Activity activity, Object listener) {
        return new RevMobFullscreen();
    }
}
