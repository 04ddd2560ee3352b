// Stand-in for Google AdMob's banner size (the ad service is not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Width is ignored here; the real call sizes the banner from it.
        return new AdSize();
    }
}
