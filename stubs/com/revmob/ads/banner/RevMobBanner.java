// Stand-in for the RevMob ad SDK's banner: a plain grey strip with the word "Ad".
package com.revmob.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class RevMobBanner extends TextView {

    public RevMobBanner(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setPadding(0, 24, 0, 24);
    }
}
