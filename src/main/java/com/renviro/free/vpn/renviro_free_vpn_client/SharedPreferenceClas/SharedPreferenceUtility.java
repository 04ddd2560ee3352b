/*
 * Wraps one private SharedPreferences file, named by NAME, behind static getters and setters for
 * int values and a port string. init must be called with an Activity first, because the getters
 * then read the shared static mPref. A later init replaces it. When a key is absent, getters first
 * write the default back.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.SharedPreferenceClas;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferenceUtility {
    private static final String NAME="VPN_DATA";
    private static SharedPreferences mPref;

    /**
     * Stores the handle in a static field that every caller in the process shares.
     */
    public static void init(Activity context)
    {
        mPref = context.getSharedPreferences(NAME,Context.MODE_PRIVATE);
    }

    public static int getInt(String key)
    {
        // Writing the default makes contains(key) true afterwards; the returned value is 0 in both
        // branches.
        if(mPref!=null && !mPref.contains(key))
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(key,0);
            editor.apply();
        }

        return mPref.getInt(key,0);
    }
    public static String getPort(String key)
    {
        // Same pattern as getInt, with "8080" as the stored and returned default.
        if(mPref!=null && !mPref.contains(key))
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(key, "8080");

            editor.apply();
        }

        return mPref.getString(key, "8080");


    }

    public static void setInt(String key,int value)
    {
        Log.e("shared",""+value);
        // A null key or an uninitialised mPref makes the call a silent no-op, though the value is
        // still logged.
        if(key!=null && mPref!=null)
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt(key,value);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so an immediate getInt already sees the new value.
            editor.apply();
        }
    }
    public static void setPort(String key,String value)
    {
        Log.e("shared",""+value);
        if(key!=null && mPref!=null)
        {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putString(key,value);
            editor.apply();
        }
    }

}
