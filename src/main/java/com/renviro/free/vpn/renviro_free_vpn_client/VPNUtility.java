/*
 * Two static helpers work alongside each other. One reports whether the device has a connected
 * active network. The other shows a no-internet alert whose OK button closes the given activity.
 */
package com.renviro.free.vpn.renviro_free_vpn_client;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

public class VPNUtility {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. That case counts as
        // offline instead of throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void ErrorDialogshowConnectivity(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("No internet connection. Please check your network and try again.");
        builder.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the OK button finishes the activity. The dialog holds a reference
                        // to it until then.
                        activity.finish();
                    }
                });
        builder.create().show();
    }
}
