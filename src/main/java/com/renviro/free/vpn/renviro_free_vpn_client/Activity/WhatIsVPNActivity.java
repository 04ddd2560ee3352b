/*
 * Displays an informational screen with a toolbar and an anchored adaptive banner ad at the
 * bottom. onCreate installs the toolbar, initializes the ads SDK, adds a new AdView to the
 * container and calls loadBanner, which sizes the view through getAdSize before requesting an ad.
 * A placeholder text stays visible until the ad's onAdLoaded callback hides it, and onDestroy
 * releases the AdView.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.renviro.free.vpn.renviro_free_vpn_client.R;

public class WhatIsVPNActivity extends AppCompatActivity {

    /************* Admob banner ads ***********/
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Placeholder shown in place of the banner until an ad loads.
     */
    TextView lodingBaner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_what_is_vpn);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        lodingBaner = (TextView) findViewById(R.id.lodingBaner);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}});
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 2: Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner6));//banner6
        // The view must be in the container before loadBanner sizes it and requests an ad.
        adContainerView.addView(adView);
        loadBanner();


    }
    @Override
    protected void onDestroy() {
        // There is no null check here; adView is assigned in onCreate.
        adView.destroy();
        super.onDestroy();
    }
    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        AdSize adSize = getAdSize();
        // The size is set before loadAd, because the ads library needs a size on the view before
        // it requests an ad.
        adView.setAdSize(adSize);

        // Step 5: Start loading the ad in the background.
        adView.loadAd(adRequest);

        // Hides the placeholder on success; if loading fails, the placeholder text stays visible.
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                lodingBaner.setVisibility(View.GONE);
            }
        });

    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size takes dp. For example, 720 px at density 2.0 gives 360 dp; fractions
        // are dropped by the cast.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }


}
