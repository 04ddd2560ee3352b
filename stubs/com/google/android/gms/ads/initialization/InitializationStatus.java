// Stand-in for Google AdMob's initialisation status (the ad service is not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
