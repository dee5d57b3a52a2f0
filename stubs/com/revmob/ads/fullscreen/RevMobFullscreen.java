// Stand-in for the RevMob ad SDK's fullscreen ad: show() only logs that the ad was shown.
package com.revmob.ads.fullscreen;

import android.util.Log;

public class RevMobFullscreen {

    public void show() {
        Log.i("RevMob", "Fullscreen ad shown");
    }
}
