/*
 * Builds a title-less dialog on an activity with a fixed layout. Showing and dismissing it are
 * left to callers.
 */
package com.renviro.free.vpn.renviro_free_vpn_client;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

public class ab_Big_Ads_LoadingDialoge extends Dialog {

    public ab_Big_Ads_LoadingDialoge(Activity activity) {
        super(activity);
        // The title feature must be dropped before content is set, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ab_big_ads_loading_dialoge);
    }
}
