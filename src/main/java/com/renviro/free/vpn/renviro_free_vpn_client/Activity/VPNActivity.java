/*
 * Runs a connect screen that shows the chosen country's flag and name and fakes a connection whose
 * result, after a 3-second delay, is picked at random; a Google Mobile Ads banner and a Facebook
 * interstitial are loaded around it. onCreate reads the intent extras and the stored "pos"
 * preference, wires the views through Initialization, and then attaches a two-state listener to
 * the main button. One Handler carries both the delayed connect result and the once-a-second
 * elapsed-time ticker, so clearing it stops both. When connected, site icons open per-country
 * addresses in the in-app Webview, and onResume looks these up again. The "Disconnect" label on
 * txt_connect serves as the connected flag that onBackPressed checks.
 */
package com.renviro.free.vpn.renviro_free_vpn_client.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.skyfishjy.library.RippleBackground;
import com.renviro.free.vpn.renviro_free_vpn_client.Adapters.BasicSiteAdapter;
import com.renviro.free.vpn.renviro_free_vpn_client.Global;
import com.renviro.free.vpn.renviro_free_vpn_client.R;
import com.renviro.free.vpn.renviro_free_vpn_client.SharedPreferenceClas.SharedPreferenceUtility;
import com.renviro.free.vpn.renviro_free_vpn_client.VPNUtility;
import com.renviro.free.vpn.renviro_free_vpn_client.WebView.Webview;
import com.renviro.free.vpn.renviro_free_vpn_client.ab_Big_Ads_LoadingDialoge;

import java.util.EnumSet;
import java.util.Random;

public class VPNActivity extends AppCompatActivity implements InterstitialAdListener
{
    String[] siteName;
    /**
     * Per-country site addresses picked from string-array resources by countryNames[pos]; the site
     * icon listeners index it at click time, so they always read the latest lookup.
     */
    String[] websitedata;
    TextView txt_ipproxy,txt_portproxt;
    String ipproxy, port;
    /**
     * Extra flag from the launching intent; only the value 1 copies ipproxy and port into their
     * text views.
     */
    int pos_;

    ImageView img_google, img_fb, img_dm, img_twtr, img_yt, img_tt;

    /**
     * Index into countryNames read from the "pos" preference; it chooses the website array,
     * separate from posii, which chooses the displayed flag and name.
     */
    int pos = 0;
    Random random;

    BasicSiteAdapter customAdapter;

    ImageView  btn_vpnenable;

    LinearLayout soical_layout;
    AlertDialog.Builder builder1;
    boolean networkCheck;

    /**
     * Intent extra that indexes both the countries array and Global.flags, so both must have an
     * entry at that index.
     */
    int posii;
    TextView txtnameflag;
    ImageView img_flag;
    TextView txt_wait, txt_connect;
    ImageView ring_blue, ring_red;
    /**
     * Shared blinking alpha animation for the blue ring, started when connecting and cleared on
     * reset or disconnect.
     */
    Animation animation;


    RippleBackground rippleBackground;
    /**
     * Full-screen loading dialog shown in onCreate and dismissed only from the interstitial
     * callbacks onAdLoaded and onError.
     */
    ab_Big_Ads_LoadingDialoge ads_Loading_Dialoge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_enable);
        lodingBaner=findViewById(R.id.lodingBaner);
        // Starts the interstitial load first; its callbacks arrive asynchronously on the main
        // thread after onCreate finishes, so ads_Loading_Dialoge is assigned by the time they
        // dismiss it.
        loadBigAds();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The AdView is built in code and added to the container before loadBanner sizes it and
        // requests an ad.
        adContainerView = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(VPNActivity.this.getString(R.string.banner5));
        adContainerView.addView(adView);

        loadBanner();
        ads_Loading_Dialoge = new ab_Big_Ads_LoadingDialoge(VPNActivity.this);
        ads_Loading_Dialoge.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent window background leaves only the dialog's own layout drawn over the
        // screen while the interstitial loads.
        ads_Loading_Dialoge.show();

        // Restores the elapsed-time counter and its running flag saved by onSaveInstanceState
        // after a configuration change.
        if (savedInstanceState != null) {
            seconds = savedInstanceState.getInt("seconds");
            startRun = savedInstanceState.getBoolean("startRun");

        }


        // getExtras() is dereferenced without a check, so the launching intent must carry extras,
        // including "posii", "port", "ipproxy" and "pos_".
        posii = getIntent().getExtras().getInt("posii");
        txtnameflag = findViewById(R.id.txtnameflag);
        img_flag = findViewById(R.id.img_flag);
        txt_connect = findViewById(R.id.txt_connect);
        Namescountry = getResources().getStringArray(R.array.countries);
        // Namescountry and Global.flags are indexed by the same posii, so their orders must line
        // up.
        txtnameflag.setText(Namescountry[posii]);
        img_flag.setImageResource(Global.flags[posii]);
        builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure to disconnect ?");
        rippleBackground = findViewById(R.id.content);
        txt_ipproxy = findViewById(R.id.txt_ipproxy);
        txt_portproxt = findViewById(R.id.txt_portproxt);
        // port and ipproxy are read unconditionally but shown only when pos_ equals 1.
        port = getIntent().getExtras().getString("port");

        ipproxy = getIntent().getExtras().getString("ipproxy");
        pos_ = getIntent().getExtras().getInt("pos_");
        if (pos_ == 1) {
            txt_ipproxy.setText(ipproxy);
            txt_portproxt.setText(port);

        }
        // Fades between half and zero opacity every 500 ms; with REVERSE and INFINITE it pulses
        // until clearAnimation is called.
        animation = new AlphaAnimation(0.5f , 0.0f);
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE); //Repeat animation indefinitely
        animation.setRepeatMode(Animation.REVERSE); //Reverse animation at the end so the button will fade back in

        // Starts as null so the lookup in Initialization leaves it null when no country name
        // matches.
        websitedata=null;

        networkCheck = false;
        // Without a network, an error dialog is shown and the early return skips Initialization
        // and the button listener, so the screen stays inert.
        networkCheck = VPNUtility.isNetworkAvailable(this);
        if (networkCheck)
        {
            SharedPreferenceUtility.init(this);
            pos = SharedPreferenceUtility.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            Log.e("country", countryNames[1] + "");
            Initialization();

        } else {
            VPNUtility.ErrorDialogshowConnectivity(this);
            return;
        }

        // The listener toggles between idle and connecting or connected; the appearance of each
        // state is set by hand on the ripple, rings, labels and social row.
        btn_vpnenable.setOnClickListener(new View.OnClickListener() {
            // Listener-local state: 0 means idle, 1 means a connect attempt is pending or the
            // connection is shown; it becomes 1 right after posting, so a second tap within 3 s
            // cancels the pending result.
            int button01pos = 0;
            @Override
            public void onClick(View v) {

                // Idle branch: starts the ripple and the blinking blue ring, shows the waiting
                // text and posts the result 3000 ms later on the shared handler.
                if (button01pos == 0) {
                    rippleBackground.startRippleAnimation();
                    ring_blue.setVisibility(View.VISIBLE);
                    ring_blue.startAnimation(animation);
                    txt_wait.setVisibility(View.VISIBLE);
                    txt_wait.setText("Please wait..");
                    txt_connect.setText("Connecting..");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            String[] array = {"trying", "Connected", "Check"};

                            // With three entries, nextInt(2) returns 0 or 1, so the index picks
                            // "trying" or "Connected".
                            int index = random.nextInt(array.length - 1);
                            if (array[index].equals("trying"))
                            {
                                // By this point button01pos is already 1, so performClick runs the
                                // disconnect branch, which clears the handler, resets the timer
                                // and labels and sets button01pos back to 0; the lines after it
                                // tidy the ring and ripple.
                                btn_vpnenable.performClick();
                                rippleBackground.stopRippleAnimation();
                                ring_blue.setVisibility(View.GONE);
                                ring_blue.clearAnimation();
                                txt_wait.setVisibility(View.GONE);
                                txt_wait.setText("Please wait..");

                            } else if (array[index].equals("Connected"))
                            {
                                // Connected state: the "Disconnect" label is what onBackPressed
                                // later tests to decide whether to ask for confirmation.
                                txt_connect.setText("Disconnect");
                                ring_red.setVisibility(View.VISIBLE);
                                ring_blue.setVisibility(View.GONE);
                                txt_wait.setVisibility(View.VISIBLE);
                                rippleBackground.stopRippleAnimation();
                                btn_vpnenable.setEnabled(true);
                                // Timer clears the handler first and then starts the per-second
                                // ticker; onClickStart is what makes each tick increase seconds.
                                Timer();
                                onClickStart();

                                soical_layout.setVisibility(View.VISIBLE);
                                txt_ipproxy.setVisibility(View.VISIBLE);
                                txt_portproxt.setVisibility(View.VISIBLE);

                            } else if (array[index].equals("Check"))
                            {
                                ring_blue.setVisibility(View.GONE);
                                ring_blue.clearAnimation();
                                txt_wait.setVisibility(View.GONE);
                                rippleBackground.stopRippleAnimation();

                            }
                        }
                    }, 3000);

                    button01pos = 1;

                } else if (button01pos == 1) {
                    // Drops both the pending 3-second result and the running timer ticks, since
                    // both sit on the same handler.
                    handler.removeCallbacksAndMessages(null);
                    onClickStop();
                    onClickReset();
                    rippleBackground.stopRippleAnimation();
                    txt_connect.setText("Connect");
                    txt_wait.setVisibility(View.GONE);
                    txt_ipproxy.setVisibility(View.GONE);
                    txt_portproxt.setVisibility(View.GONE);
                    soical_layout.setVisibility(View.GONE);
                    ring_red.setVisibility(View.GONE);
                    ring_blue.setVisibility(View.GONE);

                    onClickStop();
                    onClickReset();
                    ring_blue.clearAnimation();

                    button01pos = 0;
                }
            }
        });

    }

String[] Namescountry, countryNames;
    private void Initialization()
    {
        siteName= this.getResources().getStringArray(R.array.websites);
        customAdapter = new BasicSiteAdapter(this, siteName);


        // String matching uses case-sensitive equals, so each literal must match the entry in the
        // countries array exactly for websitedata to be set.
        if (countryNames[pos]. equals("Canada"))
        {
            websitedata = getResources().getStringArray(R.array.canada);
        }else if (countryNames[pos]. equals("Korea")){
            websitedata = getResources().getStringArray(R.array.korea);
        }
        else if(countryNames[pos]. equals("USA")){
            websitedata = getResources().getStringArray(R.array.usa);
        }
        else if(countryNames[pos]. equals("Australia")){
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if(countryNames[pos]. equals("France")){
            websitedata= getResources().getStringArray(R.array.france);
        }
        else if(countryNames[pos]. equals("Germany")){
            websitedata= getResources().getStringArray(R.array.germany);
        }
        else if(countryNames[pos]. equals("Russia")){
            websitedata= getResources().getStringArray(R.array.russia);
        }else if(countryNames[pos]. equals("Saudi Arabia")){
            websitedata= getResources().getStringArray(R.array.saudi);
        }
        else if(countryNames[pos]. equals("qatar")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Algeria")){
            // From here on, each listed country reuses the qatar array, so its site icons open the
            // same addresses.
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Argentina")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Austria")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Belgium")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Brazil")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Bulgaria")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("China")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Czech")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Denmark")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Estonia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Hong kong")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("India")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Indonesia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Ireland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Israel")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Italy")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Japan")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Latvia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Malaysia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Mexico")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Netherlands")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Norway")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Philippines")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Poland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Portugal")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Singapore")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("South africa")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Spain")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Sweden")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Switzerland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Taiwan")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Thailand")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Turkey")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("UAE")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("UK")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Ukraine")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        // Created here rather than in onCreate, so it exists only when the network check passed
        // and Initialization ran.
        random = new Random();

        btn_vpnenable = findViewById(R.id.vpnenable);
        soical_layout = findViewById(R.id.soical_layout);




        img_google =  findViewById(R.id.img_google);
        img_fb = findViewById(R.id.img_fb);
        img_dm =findViewById(R.id.img_dm);
        img_twtr = findViewById(R.id.img_twtr);
        img_yt = findViewById(R.id.img_yt);
        img_tt = findViewById(R.id.img_wp);
        txt_wait = findViewById(R.id.txt_wait);
        ring_red = findViewById(R.id.ring_red);
        ring_blue = findViewById(R.id.ring_blue);


        // Icons map to fixed slots in websitedata: Google 0, Facebook 1, YouTube 2, the img_dm
        // icon 3 and Twitter 4; each array resource needs at least five entries.
        img_google.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the address to the in-app Webview through the "website" extra.
                String website= websitedata[0];
                Intent intent= new Intent(VPNActivity.this,Webview.class);
                intent.putExtra("website",website);
                startActivity(intent);
            }
        });

        img_fb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String website= websitedata[1];
                Intent intent= new Intent(VPNActivity.this,Webview.class);
                intent.putExtra("website",website);
                startActivity(intent);
            }
        });

        img_yt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String website= websitedata[2];
                Intent intent= new Intent(VPNActivity.this,Webview.class);
                intent.putExtra("website",website);
                startActivity(intent);
            }
        });

        img_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String website= websitedata[3];
                Intent intent= new Intent(VPNActivity.this,Webview.class);
                intent.putExtra("website",website);
                startActivity(intent);
            }
        });

        img_twtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String website= websitedata[4];
                Intent intent= new Intent(VPNActivity.this,Webview.class);
                intent.putExtra("website",website);
                startActivity(intent);
            }
        });

        // This icon opens a fixed web address through ACTION_VIEW in an external viewer instead of
        // the in-app Webview.
        img_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse("https://www.tiktok.com/") );
                startActivity(browse);
            }
        });
    }


    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to the foreground, so a "pos" changed elsewhere,
        // such as in settings, picks a new website array before the next icon tap.
        super.onResume();
        SharedPreferenceUtility.init(this);
        pos = SharedPreferenceUtility.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);


        // Reset so that a country without a match leaves no earlier country's addresses in place.
        websitedata=null;
        if (countryNames[pos]. equals("Canada"))
        {
            websitedata = getResources().getStringArray(R.array.canada);
        }else if (countryNames[pos]. equals("Korea")){
            websitedata = getResources().getStringArray(R.array.korea);
        }
        else if(countryNames[pos]. equals("USA")){
            websitedata = getResources().getStringArray(R.array.usa);
        }
        else if(countryNames[pos]. equals("Australia")){
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if(countryNames[pos]. equals("France")){
            websitedata= getResources().getStringArray(R.array.france);
        }
        else if(countryNames[pos]. equals("Germany")){
            websitedata= getResources().getStringArray(R.array.germany);
        }
        else if(countryNames[pos]. equals("Russia")){
            websitedata= getResources().getStringArray(R.array.russia);
        }else if(countryNames[pos]. equals("Saudi Arabia")){
            websitedata= getResources().getStringArray(R.array.saudi);
        }
        else if(countryNames[pos]. equals("Qatar")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Algeria")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Argentina")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Austria")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Belgium")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Brazil")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Bulgaria")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("China")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Czech")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Denmark")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Estonia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Hong kong")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("India")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Indonesia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Ireland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Israel")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Italy")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Japan")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Latvia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Malaysia")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Mexico")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Netherlands")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Norway")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Philippines")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Poland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Portugal")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("Singapore")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("South africa")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Spain")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Sweden")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Switzerland")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Taiwan")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Thailand")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Turkey")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("UAE")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

        else if(countryNames[pos]. equals("UK")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }
        else if(countryNames[pos]. equals("Ukraine")){
            websitedata= getResources().getStringArray(R.array.qatar);
        }

    }


    @Override
    public void onBackPressed() {
        // The label text is the only connected-state check; any other label lets the normal back
        // action close the screen.
        if (txt_connect.getText().equals("Disconnect")) {
            // builder1 is reused, and each call replaces the previous buttons, so repeated back
            // presses do not stack listeners.
            builder1.setPositiveButton(
                    "Disconnect",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            onClickStop();
                            onClickReset();
                            rippleBackground.stopRippleAnimation();
                            txt_connect.setText("Connect");
                            txt_wait.setVisibility(View.GONE);
                            txt_ipproxy.setVisibility(View.GONE);
                            txt_portproxt.setVisibility(View.GONE);
                            soical_layout.setVisibility(View.GONE);
                            ring_red.setVisibility(View.GONE);
                            ring_blue.setVisibility(View.GONE);

                            onClickStop();
                            onClickReset();
                            ring_blue.clearAnimation();

                            // Finishing right after the reset means the handler no longer posts
                            // ticks; onDestroy clears it as well.
                            finish();
                        }
                    });
            builder1.setNegativeButton(
                    "Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });    AlertDialog alert11 = builder1.create();
            alert11.show();
        } else {

            super.onBackPressed();

        }
    }




    @Override
    public boolean onNavigateUp() {
        // Up navigation simply closes this screen rather than starting a parent activity.
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            case R.id.action_settings:
                // Settings replaces this screen, since finish follows; on return the connect state
                // is gone.
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
                return true;
            case R.id.action_what_is_vpn:
                // The explanation screen opens on top, so this screen and its connection state
                // remain underneath.
                startActivity(new Intent(this, WhatIsVPNActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    //////////////////--------  For_Chronometer --------/////////////////////////////////
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the elapsed-time counter so onCreate can restore it after recreation; the button
        // state itself is not saved.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("seconds", seconds);
        savedInstanceState.putBoolean("startRun", startRun);
    }

    /**
     * Elapsed seconds shown by Timer; it grows only while startRun is true and goes back to 0 in
     * onClickReset.
     */
    int seconds = 0;
    boolean startRun;

    /**
     * Only flips the flag; the ticks must already be running through Timer for the count to
     * advance.
     */
    public void onClickStart() {
        startRun = true;
    }

    public void onClickStop() {
        startRun = false;
    }

    /**
     * Stops counting and zeroes the value; the next Timer tick would then show 0:00:00.
     */
    public void onClickReset() {
        startRun = false;
        seconds = 0;
    }

    /**
     * Shared by the 3-second connect result and the timer ticker; removeCallbacksAndMessages(null)
     * on it cancels both at once.
     */
    final Handler handler = new Handler();

    private void Timer() {
        // Clearing first stops a second ticker chain from starting, which would otherwise count
        // twice per second.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Splits the total into h:mm:ss; for example, 3725 gives 3725/3600 = 1 hour, (3725
                // % 3600)/60 = 2 minutes and 3725 % 60 = 5 seconds, shown as "1:02:05".
                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                String time = String.format("%d:%02d:%02d", hours, minutes, secs);

                txt_wait.setText(time);

                // While stopped, ticks keep redrawing the same value without advancing it.
                if (startRun) {
                    seconds++; // If startRun is true, increment the seconds variable.
                }

                // Reposts itself every 1000 ms, so the chain runs until the handler is cleared.
                handler.postDelayed(this, 1000);
            }
        });
    }



    ///////////----banner----/////////////////

    FrameLayout adContainerView;
    private AdView adView;

    @Override
    protected void onDestroy() {
        // Removes pending connect results and timer ticks so they stop touching views after
        // destruction; the AdView is released before the superclass teardown.
        handler.removeCallbacksAndMessages(null);
        adView.destroy();
        super.onDestroy();
    }
    TextView lodingBaner;


    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        // The size must be set before loadAd; the listener then hides the lodingBaner placeholder
        // once a banner arrives.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                lodingBaner.setVisibility(View.GONE);

            }
        });
    }
    /**
     * Converts the screen width from pixels to dp for the anchored adaptive banner; for example,
     * 1080 px at density 2.625 gives an adWidth of 411.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    //////////----Big_Ads-----////

    private InterstitialAd interstitialAd;

    /**
     * Any previous interstitial is destroyed before a new one is built; this activity receives
     * every callback, and VIDEO caching preloads video assets.
     */
    public void loadBigAds() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(this,getString(R.string.facebook_interstitial_key));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The ad is released once dismissed; showBig's null check then stops a second show of the
        // same ad.
        interstitialAd.destroy();
        interstitialAd=null;
    }

    public void showBig() {
        // Shows only an ad that exists and has finished loading; otherwise nothing happens.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On failure, the loading dialog is still removed so the screen becomes usable without an
        // ad.
        if (ad == interstitialAd) {
            ads_Loading_Dialoge.dismiss();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // On success, the loading dialog is removed and the interstitial is shown straight away,
        // so the user sees it as soon as it is ready.
        if (ad == interstitialAd) {
            ads_Loading_Dialoge.dismiss();
            showBig();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
