/*
 * Drives the app end to end on the JVM. Each test resolves the launcher activity, fills in the
 * settings screen, picks a country through the countries list, and saves to reach the VPN screen.
 * It then checks that screen's text, flag, timer, dialogs and links. Helpers chain the screens by
 * taking the intent an activity started and building the named activity with it, so each screen
 * sees the extras the app really sent. The main looper only advances when a test calls idle or
 * idleFor, so delayed connect steps and timer ticks run exactly when a test moves the clock.
 */
package com.renviro.free.vpn.renviro_free_vpn_client;

import static android.os.Looper.getMainLooper;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.renviro.free.vpn.renviro_free_vpn_client.Activity.SettingsActivity;
import com.renviro.free.vpn.renviro_free_vpn_client.Activity.VPNActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Robolectric shadows let tests read started intents, results and dialogs, and drive the paused
 * main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The app's start: the manifest's launcher activity, resolved as Android does, then opened.
    @Test
    public void start() throws Exception {
        Activity settings = launch();
        assertTrue(settings instanceof SettingsActivity);
        // Before any choice, the screen already shows this address and port 8080.
        assertEquals("192.0.2.10", text(settings, R.id.txt_ipproxy));
        assertEquals("8080", text(settings, R.id.txt_portproxt));
    }

    @Test
    public void chosenCountryAndPortReachTheVpnScreen() throws Exception {
        Activity settings = launch();
        ((EditText) settings.findViewById(R.id.txt_portproxt)).setText("3128");
        // The country row starts the list for a result. choose then answers it with index 2.
        settings.findViewById(R.id.layout_country).performClick();
        choose(settings, 2);
        // In these tests the address ends in 10 plus the chosen index: USA at 2 gives .12, Korea
        // at 1 gives .11, Australia at 3 gives .13.
        assertEquals("USA", text(settings, R.id.txtnameflag));
        assertEquals("192.0.2.12", text(settings, R.id.txt_ipproxy));

        // Saving finishes settings and starts the VPN screen, which must show the same name,
        // address and edited port.
        Activity vpn = save(settings);
        assertTrue(settings.isFinishing());
        assertEquals("USA", text(vpn, R.id.txtnameflag));
        // The flag is compared by the resource id its drawable came from, so Global.flags is
        // expected in countries-array order.
        assertEquals(Global.flags[2], flag(vpn));
        assertEquals("192.0.2.12", text(vpn, R.id.txt_ipproxy));
        assertEquals("3128", text(vpn, R.id.txt_portproxt));
    }

    // the screen turned while the list was open: Settings is made anew and hears the answer before its menu exists
    @Test
    public void chosenCountryReachesSettingsMadeAnew() throws Exception {
        Activity settings = launch();
        settings.findViewById(R.id.layout_country).performClick();
        // The request intent is kept so its answer can be delivered to a different settings
        // instance.
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity countries = open(pick);
        ((ListView) countries.findViewById(R.id.list_countries)).performItemClick(null, 1, 1);
        // Only created and started, not resumed, so the result lands before onResume.
        Activity again = Robolectric.buildActivity(SettingsActivity.class, settings.getIntent()).create().start().get();
        // receiveResult matches on the original request, so the new instance answers the old
        // instance's request.
        shadowOf(again).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Korea", text(again, R.id.txtnameflag));
        assertEquals("192.0.2.11", text(again, R.id.txt_ipproxy));
    }

    @Test
    public void saveWithoutChoosingKeepsTheSavedCountry() throws Exception {
        Activity settings = launch();
        // Here the list is reached through the options menu item instead of the country row.
        shadowOf(settings).clickMenuItem(R.id.action_country);
        choose(settings, 3);
        Activity vpn = save(settings);

        // Leaving for settings finishes the VPN screen and starts a new settings screen.
        shadowOf(vpn).clickMenuItem(R.id.action_settings);
        assertTrue(vpn.isFinishing());
        settings = open(shadowOf(vpn).getNextStartedActivity());
        // Nothing is picked on this new settings screen, yet it and the next VPN screen must still
        // carry Australia's values from the earlier choice.
        assertEquals("192.0.2.13", text(settings, R.id.txt_ipproxy));
        vpn = save(settings);
        assertEquals("Australia", text(vpn, R.id.txtnameflag));
        assertEquals(Global.flags[3], flag(vpn));
        assertEquals("192.0.2.13", text(vpn, R.id.txt_ipproxy));
    }

    @Test
    public void connectCountsTimeThenDisconnect() throws Exception {
        Activity vpn = save(launch());
        // The ad loading dialog is expected to exist but not be showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ab_Big_Ads_LoadingDialoge);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((FrameLayout) vpn.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        // A positive height checks the button was laid out, not merely inflated.
        assertTrue(vpn.findViewById(R.id.vpnenable).getHeight() > 0);

        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals("Connecting..", text(vpn, R.id.txt_connect));
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.ring_blue).getVisibility());
        // a second tap while connecting cancels it
        vpn.findViewById(R.id.vpnenable).performClick();
        // Three seconds lets any pending connect step run. Ending on Connect proves the second tap
        // cancelled the attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        connect(vpn);
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.soical_layout).getVisibility());
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.txt_ipproxy).getVisibility());
        // Two separate one-second steps must give 0:00:02, one tick per second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:00:02", text(vpn, R.id.txt_wait));

        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        assertEquals(View.GONE, vpn.findViewById(R.id.soical_layout).getVisibility());
        assertEquals(View.GONE, vpn.findViewById(R.id.txt_wait).getVisibility());

        // connected again: the timer starts from zero and still counts one second a second
        connect(vpn);
        // After reconnecting, one second must read 0:00:01. That means the count restarted and no
        // ticker from the first session doubles the rate.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:00:01", text(vpn, R.id.txt_wait));
    }

    @Test
    public void backWhileConnectedAsksFirst() throws Exception {
        Activity vpn = save(launch());
        connect(vpn);
        // While connected, back asks for confirmation instead of finishing.
        vpn.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to disconnect ?", text(dialog, android.R.id.message));
        // The negative answer keeps both the activity and the connection.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(vpn.isFinishing());
        assertEquals("Disconnect", text(vpn, R.id.txt_connect));

        vpn.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive answer disconnects and finishes.
        shadowOf(getMainLooper()).idle();
        assertTrue(vpn.isFinishing());
        assertEquals("Connect", text(vpn, R.id.txt_connect));
        // After destroy, no main-looper task may remain. getNextScheduledTaskTime is zero only
        // when nothing is scheduled, so timer and connect callbacks must be removed with the
        // activity.
        getInstrumentation().callActivityOnDestroy(vpn);
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void noNetworkTellsTheUserAndClosesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no active network, VPNUtility.isNetworkAvailable reports offline and the VPN screen
        // shows its alert.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity vpn = save(launch());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog, android.R.id.message).startsWith("No internet connection"));
        // OK closes the VPN screen, as the alert's listener does.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(vpn.isFinishing());

        // The offline state still holds. Back without a connection finishes at once, with no
        // dialog.
        vpn = save(launch());
        vpn.onBackPressed();
        assertTrue(vpn.isFinishing());
    }

    @Test
    public void siteIconsOpenTheCountrysSitesInTheApp() throws Exception {
        Activity settings = launch();
        settings.findViewById(R.id.layout_country).performClick();
        // Index 4's search link ends in .fr, while the video site stays the global address.
        choose(settings, 4);
        Activity vpn = save(settings);
        connect(vpn);

        vpn.findViewById(R.id.img_yt).performClick();
        // Site icons start the in-app Webview, passing the URL in the "website" extra.
        assertEquals("https://www.youtube.com/", shadowOf(vpn).getNextStartedActivity().getStringExtra("website"));
        vpn.findViewById(R.id.img_google).performClick();
        Activity page = open(shadowOf(vpn).getNextStartedActivity());
        // Opening the started intent runs Webview, whose view reports the last URL loaded.
        assertEquals("https://www.google.fr/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void menuOpensWhatIsVpn() throws Exception {
        VPNActivity vpn = save(launch());
        // The menu is built by hand so an item can be selected directly.
        Menu menu = new RoboMenu(vpn);
        vpn.onCreateOptionsMenu(menu);
        vpn.onOptionsItemSelected(menu.findItem(R.id.action_what_is_vpn));
        assertFalse(vpn.isFinishing());

        AppCompatActivity page = open(shadowOf(vpn).getNextStartedActivity());
        // The explanation screen needs an action bar and a laid-out text showing vpn_explanation.
        assertNotNull(page.getSupportActionBar());
        assertTrue(page.findViewById(R.id.txt_what_is_vpn).getHeight() > 0);
        assertEquals(page.getString(R.string.vpn_explanation), text(page, R.id.txt_what_is_vpn));
    }

    /**
     * Resolves the launcher activity the way the platform does, then opens it. launcher is null if
     * none matches, which fails the test.
     */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        return open(main.setClassName(app, launcher.activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // Settings has asked for the countries list: pick one there and hand the answer back.
    private static void choose(Activity settings, int position) throws Exception {
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // Pausing before the list opens, and resuming after the result, follows the platform's
        // order, where onActivityResult runs before onResume.
        getInstrumentation().callActivityOnPause(settings);
        Activity countries = open(pick);
        ((ListView) countries.findViewById(R.id.list_countries)).performItemClick(null, position, position);
        // The list must finish itself after a single tap.
        assertTrue(countries.isFinishing());
        shadowOf(settings).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        getInstrumentation().callActivityOnResume(settings);
    }

    /**
     * Taps save and opens whatever settings started. The generic return lets callers assign a
     * VPNActivity without a cast.
     */
    private static <T extends Activity> T save(Activity settings) throws Exception {
        settings.findViewById(R.id.imageview_save).performClick();
        return open(shadowOf(settings).getNextStartedActivity());
    }

    // the outcome is random: tap until connected
    private static void connect(Activity vpn) {
        // This allows at most 100 rounds. A round taps only when not already connecting, since a
        // tap then would cancel, and then advances three seconds so the attempt resolves.
        for (int i = 0; i < 100 && !text(vpn, R.id.txt_connect).equals("Disconnect"); i++) {
            if (!text(vpn, R.id.txt_connect).equals("Connecting..")) {
                vpn.findViewById(R.id.vpnenable).performClick();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // Fails when no attempt out of 100 connected.
        assertEquals("Disconnect", text(vpn, R.id.txt_connect));
    }

    /**
     * Reads a TextView by id. The overload below does the same inside a dialog.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the resource id the flag drawable was created from, so flags compare as plain ints.
     */
    private static int flag(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.img_flag)).getDrawable()).getCreatedFromResId();
    }
}
