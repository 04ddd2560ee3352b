// Stand-in for Google AdMob's banner view (the ad service is not rebuilt here): an empty view that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
    }

    // no ad is served, so no listener hears of one
    public void loadAd(AdRequest adRequest) {
    }

    public void destroy() {
    }
}
