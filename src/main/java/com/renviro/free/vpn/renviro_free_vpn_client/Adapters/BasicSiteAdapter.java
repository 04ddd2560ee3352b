/*
 * Lists an array of site names using the platform's single-text-line row, with one row per element
 * in array order.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.Adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

public class BasicSiteAdapter extends ArrayAdapter<String> {

    public BasicSiteAdapter(Context context, String[] siteName) {
        super(context, android.R.layout.simple_list_item_1, siteName);
    }
}
