/*
 * Shows the chosen server's proxy IP and an editable port, lets the user pick another country from
 * CountriesActivity, and on save hands the selection to VPNActivity. onCreate calls initialization
 * first, which binds the views, points SharedPreferenceUtility at this activity and loads the
 * country, IP and port string arrays; the click listeners set up afterwards rely on those fields.
 * The shared field position indexes the parallel arrays ip_address, Namescountry and Global.flags.
 * It starts as the stored "pos" value and is replaced by the index CountriesActivity returns. A
 * bottom banner ad is created in onCreate, sized to the screen width and destroyed in onDestroy.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.renviro.free.vpn.renviro_free_vpn_client.Global;
import com.renviro.free.vpn.renviro_free_vpn_client.R;
import com.renviro.free.vpn.renviro_free_vpn_client.SharedPreferenceClas.SharedPreferenceUtility;

public class SettingsActivity extends AppCompatActivity {

    LinearLayout layout_country;
    TextView txtnameflag;
    TextView txt_ipproxy,txt_portproxt;
    Button imageview_save;

    SharedPreferenceUtility sharedPref;
    Menu menu_country; ImageView img_flag;
    /**
     * Index into the parallel resource arrays; it must stay below their length or the lookups
     * throw ArrayIndexOutOfBoundsException.
     */
    int position;
    String result;
    String[] ip_address;
    String[] port_no;
    /**
     * posii holds the last index returned by CountriesActivity, and is 1 when that result carries
     * no "posii" extra.
     */
    int posii;String[] Namescountry;

    /***********Admob banner ads****/
    FrameLayout adContainerView;
    /**
     * Created in onCreate, sized in loadBanner and released in onDestroy.
     */
    private AdView adView;
    /**
     * Placeholder text that stays visible until the ad listener hides it.
     */
    TextView lodingBaner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_ip_activity);
        lodingBaner = (TextView) findViewById(R.id.lodingBaner);


        MobileAds.initialize(this, getResources().getString(R.string.APP_ID));
        // Must run before the listeners below, which use layout_country, imageview_save and the
        // arrays it fills.
        initialization();


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Step 2: Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner4));
        adContainerView.addView(adView);
        // The view is attached to the container before loadBanner sets its size and starts the
        // request.
        loadBanner();

        layout_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(SettingsActivity.this, CountriesActivity.class);
                // Request code 100 is the only code onActivityResult accepts, so both country
                // pickers must use it.
                startActivityForResult(intent, 100);

            }
        });

        imageview_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                result = String.valueOf(SharedPreferenceUtility.getInt("pos"));

                SharedPreferenceUtility.setInt("pos", Integer.parseInt(result));
                // The typed port is persisted under "port" so initialization restores it next
                // time. It is also passed to VPNActivity together with the IP at the current
                // position.
                SharedPreferenceUtility.setPort("port", txt_portproxt.getText().toString());
                Intent intent = new Intent(SettingsActivity.this, VPNActivity.class);
                intent.putExtra("pos_", 1);
                intent.putExtra("posii", position);
                intent.putExtra("port", txt_portproxt.getText().toString());
                intent.putExtra("ipproxy", ip_address[position]);
                SettingsActivity.this.startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving VPNActivity does
                // not return here.
                SettingsActivity.this.finish();
            }
        });


    }


    /**
     * SharedPreferenceUtility.init must come before getInt and getPort, which read the preferences
     * it opens.
     */
    private void initialization() {

        sharedPref = new SharedPreferenceUtility();
        menu_country = (Menu) findViewById(R.id.action_country);
        layout_country = (LinearLayout) findViewById(R.id.layout_country);
        txtnameflag = (TextView) findViewById(R.id.txtnameflag);
        img_flag = (ImageView) findViewById(R.id.img_flag);
        SharedPreferenceUtility.init(this);

        // A missing "pos" key is stored and read as 0, so the first launch shows the first entry
        // of ip_address.
        position = SharedPreferenceUtility.getInt("pos");
        Namescountry = getResources().getStringArray(R.array.countries);

        ip_address = getResources().getStringArray(R.array.ip_address);
        port_no = getResources().getStringArray(R.array.port_no);
        imageview_save = (Button) findViewById(R.id.imageview_save);
        txt_ipproxy = (TextView) findViewById(R.id.txt_ipproxy);
        txt_portproxt = (TextView) findViewById(R.id.txt_portproxt);
        txt_ipproxy.setText(ip_address[position]);
        // A missing "port" key is stored and shown as "8080".
        txt_portproxt.setText(SharedPreferenceUtility.getPort("port"));

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Re-reads the stored index, so the IP field matches the persisted selection.
        position = SharedPreferenceUtility.getInt("pos");
        txt_ipproxy.setText(ip_address[position]);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onNavigateUp() {
        // Closes the screen directly and reports the navigation as handled.
        finish();
        return true;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_country, menu);
        // Keeps the inflated menu so onActivityResult can change its first item's icon; the field
        // is null until this runs, hence the check there.
        this.menu_country = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_country) {
            Intent intent = new Intent(SettingsActivity.this, CountriesActivity.class);
            startActivityForResult(intent, 100);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK results are applied; a cancelled pick leaves the current
                // selection as it was.
                result = data.getStringExtra("result");
                posii = data.getIntExtra("posii", 1);
                // For example, posii 3 shows ip_address[3], Namescountry[3] and Global.flags[3]
                // together.
                position = posii;
                txt_ipproxy.setText(ip_address[position]);
                if (menu_country != null) {
                    menu_country.getItem(0).setIcon(Global.flags[posii]);
                }
                txtnameflag.setText(Namescountry[posii]);
                img_flag.setImageResource(Global.flags[posii]);

            }
        }
    }

    @Override
    protected void onDestroy() {
        // adView is null if onCreate never reached its creation.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the request, applies the adaptive size, then starts the load; the listener hides
     * lodingBaner once an ad arrives.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  // An device ID
                .build();

        // The size has to be on the view before loadAd is called.
        AdSize adSize = getAdSize();
        // Step 4: Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Step 5: Start loading the ad in the background.
        adView.loadAd(adRequest);


        adView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                lodingBaner.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Converts the screen width from pixels to dp, which the adaptive size expects. For example,
     * 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
