package com.mitador.weddingapp;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the home screen's ads: a full-screen popup, and a banner inside a given layout.
 */
public class AdAdmob {
    Context context;

    public AdAdmob(Context context) {
        this.context = context;
    }

    public void FullscreenAd(Activity activity) {
        InterstitialAd.show(activity);
    }

    public void BannerAd(RelativeLayout layout, Activity activity) {
        layout.removeAllViews();
        layout.addView(new AdView(activity), new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
