/*
 * Robolectric tests cover the category (places) screen against the test backend. open waits for
 * the first ten-record page. The tests check row actions and paging, which is triggered by binding
 * the last row. They check the nearest-first switch, which needs permission, enabled location
 * settings and a simulated GPS fix. Other tests cover holding server replies to race page loads
 * with the switch, and ad rows. The helpers share the home activity's LocationManager shadow, and
 * each started-activity check consumes one intent from Robolectric's queue.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SidebarModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

public class CategoryFragmentTest extends AppTest {

    /** Opens the app's category from the drawer once its first page is shown. */
    private static CategoryFragment open(MainActivity home) {
        CategoryFragment category = (CategoryFragment) openEntry(home, "category");
        // A page holds ten records, so ten means page 1 has arrived.
        waitFor(() -> category.recordList.size() == 10);
        return category;
    }

    private static void grantLocation() {
        // With the permission granted up front, the switch goes straight to the location request
        // instead of the Dexter prompt seen in permanentDenialOffersTheAppSettings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static ShadowLocationManager gps(MainActivity home) {
        return shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE));
    }

    /** A GPS fix near Croyde Bay. */
    private static void fix(MainActivity home) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.13);
        location.setLongitude(-4.24);
        // The simulated location is delivered only to listeners registered with this
        // LocationManager at that moment.
        gps(home).simulateLocation(location);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String started(MainActivity home) {
        // Takes the next started intent off Robolectric's queue, so each call returns a different
        // intent.
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    @Test
    public void listsPlacesPageByPageWithTheirActions() {
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        assertEquals("Beaches", category.txt_category.getText().toString());
        View first = row(category.rv_beaches, 0);
        assertEquals("Weston Beach", text(first, R.id.txt_name));
        assertEquals("Marine Parade, Weston-super-Mare BS23 1AL", text(first, R.id.txt_description));
        first.findViewById(R.id.img_location).performClick();
        // The map link is built from the record's coordinates as q=loc:lat,lng.
        assertEquals("http://maps.google.com/maps?q=loc:51.3446,-2.9790", started(home));
        first.findViewById(R.id.img_call).performClick();
        assertEquals("tel:+44 7700 900301", started(home));
        first.findViewById(R.id.img_what3word).performClick();
        assertEquals("https://what3words.com/sand.waves.pier", started(home));

        // The last row of page 1 has no coordinates, website, phone or what3words; binding it
        // loads page 2
        View last = row(category.rv_beaches, 9);
        for (int id : new int[]{R.id.img_location, R.id.img_web, R.id.img_call, R.id.img_what3word}) {
            assertEquals(View.GONE, last.findViewById(id).getVisibility());
        }
        // Page 2 adds five records, 10 + 5 = 15.
        waitFor(() -> category.recordList.size() == 15);
        assertEquals("Saunton Sands", category.recordList.get(14).getName());

        // The web icon opens an in-app WebViewFragment rather than starting an external intent.
        row(category.rv_beaches, 0).findViewById(R.id.img_web).performClick();
        assertTrue(top(home) instanceof WebViewFragment);
    }

    @Test
    public void switchOnListsPlacesNearestTheFix() {
        grantLocation();
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        category.getView().findViewById(R.id.switch_view).performClick();
        // Lets the switch's work run so a location listener is registered before the fix arrives.
        step();
        fix(home);
        // The list is reloaded, nearest to 51.13,-4.24 first; the ad record keeps index 2 within
        // that order.
        waitFor(() -> category.recordList.size() == 10 && category.recordList.get(0).getName().equals("Croyde Bay"));
        assertEquals("Saunton Sands", category.recordList.get(1).getName());
        assertEquals("advertise", category.recordList.get(2).getType());
        assertEquals("Woolacombe Beach", category.recordList.get(3).getName());
        // The fix is saved as strings in preferences.
        assertEquals("51.13", SecurePreferences.getStringPreference(home, AppConstant.LATITUDE));
        assertEquals("-4.24", SecurePreferences.getStringPreference(home, AppConstant.LONGITUDE));
        assertEquals("Switch off to see closest to app's location", category.txtSwitch.getText().toString());
    }

    @Test
    public void theLastRowBoundAgainWhileTheNextPageLoadsAsksForItOnce() {
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        // Holding replies keeps the page 2 request in flight while row 9 is bound a second time;
        // only one request may count, so pagination must end at 2 and the list at 15, not 20.
        server.hold();
        try {
            row(category.rv_beaches, 9);
            category.beachesAdapter.notifyItemChanged(9);
            row(category.rv_beaches, 9);
        } finally {
            // Released in finally so a failing step cannot leave the server holding later replies.
            server.release();
        }
        waitFor(() -> category.recordList.size() == 15);
        assertEquals(2, category.pagination);
    }

    @Test
    public void aPageAskedBeforeTheSwitchIsNotShownAfterIt() throws InterruptedException {
        grantLocation();
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        server.hold();
        try {
            row(category.rv_beaches, 9);
            // The switch flips while the page 2 reply for the old list is still held back.
            category.getView().findViewById(R.id.switch_view).performClick();
        } finally {
            server.release();
        }
        // Gives the released background reply time to arrive before step delivers it; the stale
        // page must be dropped, leaving the list empty until a fix comes.
        Thread.sleep(300);
        step();
        assertTrue(category.recordList.isEmpty());
        fix(home);
        waitFor(() -> category.recordList.size() == 10 && category.recordList.get(0).getName().equals("Croyde Bay"));
    }

    @Test
    public void aFixAfterLeavingWithTheSwitchOnIsNotUsed() {
        grantLocation();
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        category.getView().findViewById(R.id.switch_view).performClick();
        step();
        // Leaving the screen with the switch on must stop location updates, so the later fix
        // stores no latitude.
        home.onBackPressed();
        step();
        fix(home);
        step();
        assertEquals("", SecurePreferences.getStringPreference(home, AppConstant.LATITUDE));
    }

    @Test
    public void permanentDenialOffersTheAppSettings() {
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        // Without a grant, the switch starts DexterActivity, which is taken off the queue and
        // built by hand.
        category.getView().findViewById(R.id.switch_view).performClick();
        Intent prompt = shadowOf(home).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, prompt).create().get();
        // Creating DexterActivity makes it ask the system for permissions.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        // Delivers a denial for fine location as the system would.
        dexter.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's positive button leads to the app's details page in system settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals("Go to Permissions to Grant Location", ShadowToast.getTextOfLatestToast());
        // After the denial, the label shows the switch-off text again.
        assertEquals("Switch on to see closest to your phone", category.txtSwitch.getText().toString());
    }

    @Test
    public void locationSettingsAreResolvedBeforeTheFix() {
        grantLocation();
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        // With GPS disabled, turning the switch on first asks the user to change location
        // settings.
        gps(home).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        category.getView().findViewById(R.id.switch_view).performClick();
        step();
        Intent asked = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, asked.getAction());
        gps(home).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only after the settings screen returns RESULT_OK is the fix used and saved.
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, null);
        step();
        fix(home);
        waitFor(() -> SecurePreferences.getStringPreference(home, AppConstant.LATITUDE).equals("51.13"));
    }

    @Test
    public void adRowsShowOwnImagesOnly() {
        MainActivity home = openHome(0);
        CategoryFragment category = open(home);
        // Row 2 is an ad with its own image; tapping it opens the ad's link.
        View own = row(category.rv_beaches, 2);
        assertEquals(View.VISIBLE, own.findViewById(R.id.lin_advertise).getVisibility());
        own.performClick();
        assertEquals("https://example.com/surf-school", started(home));
        // A google ad and an ad without an image take no room
        assertEquals(0, row(category.rv_beaches, 5).getHeight());
        assertEquals(0, row(category.rv_beaches, 8).getHeight());
    }

    @Test
    public void emptyCategoryShowsRecordsNotFound() {
        MainActivity home = openHome(0);
        SidebarModel empty = new Gson().fromJson("{\"sidebar_name\":\"Soon\",\"sidebar_details\":{\"id\":32}}", SidebarModel.class);
        // Category id 32 has no records on the test backend.
        CategoryFragment category = new CategoryFragment(empty);
        home.loadFullFragment(null, category, "CategoryFragment");
        // The null check is needed because the views are bound only after the fragment's view is
        // created.
        waitFor(() -> category.lin_no_data != null && category.lin_no_data.getVisibility() == View.VISIBLE);
        assertEquals("Records Not Found!", category.txt_no_data.getText().toString());
    }
}
