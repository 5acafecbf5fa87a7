/*
 * Tests the app listing screen against the local backend. The areas covered are: pages of ten
 * loaded when the last row is shown, one request per page, a search that restarts at page one,
 * bookmarks sent as favorites, choosing an app, reseller redirects, error messages and device
 * registration. server.stored(name) gives the parameter maps that the backend recorded for each
 * endpoint, so tests can check what was sent. After each test, resetReseller puts back the static
 * reseller id that some tests change.
 */
package com.mitador.weddingapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.DbHelper;
import com.mitador.weddingapp.helper.SecurePreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StartActivityTest extends AppTest {
    /**
     * Set by launch or by a test, and read by row and the other checks.
     */
    StartActivity activity;

    /**
     * The listing loads asynchronously, so launch returns only after page one has arrived.
     */
    StartActivity launch() {
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> activity.appList.size() > 0);
        return activity;
    }

    /**
     * Shortcut to AppTest's row for this screen's app list.
     */
    View row(int position) {
        return row(activity.rv_app_listing, position);
    }

    @After
    public void resetReseller() {
        // RESELLER_ID_VALUE is a static, so it would outlive the test. Later tests, such as the
        // device test, expect "26".
        AppConstant.RESELLER_ID_VALUE = "26";
    }

    @Test
    public void listsPageOneThenLoadsTheNextPageWhenTheLastRowIsShown() {
        // The backend lists 25 apps: pages of 10, 10 and 5. Laying out row 9 loads page two, and
        // row 19 loads the final five.
        launch();
        assertEquals(10, activity.appList.size());
        assertEquals(25, activity.total_record);
        assertEquals("Emma & James Wedding", activity.appList.get(0).getName());
        row(9);
        waitFor(() -> activity.appList.size() == 20);
        row(19);
        waitFor(() -> activity.appList.size() == 25);
        assertEquals("Anna & Adam Wedding", activity.appList.get(24).getName());
    }

    @Test
    public void theLastRowBoundAgainWhileTheNextPageLoadsAsksForItOnce() {
        launch();
        // Holding the answers keeps the page-two request open while row 9 is bound a second time.
        server.hold();
        try {
            row(9);
            activity.appListAdapter.notifyItemChanged(9);
            row(9);
        } finally {
            server.release();
        }
        waitFor(() -> activity.appList.size() >= 20);
        // pagination stays at 2 once page two arrives, so the second binding did not ask for
        // another page.
        assertEquals(2, activity.pagination);
    }

    @Test
    public void aSearchTypedWhileTheNextPageLoadsIsAnsweredByTheSearchAlone() throws InterruptedException {
        launch();
        List<String> firstShown = new ArrayList<>();
        // Records the first app each time the adapter announces a full change, so the test can see
        // every list that was shown.
        activity.rv_app_listing.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                firstShown.add(activity.appList.get(0).getName());
            }
        });
        // Counts the listing requests sent so far, so the two new ones can be found below.
        int asked = server.stored("default_app_listing").size();
        server.hold();
        try {
            row(9);
            // The search is typed while the page-two request is still held. Both requests then
            // reach the server.
            activity.edt_search.setText("SOPHIE");
        } finally {
            server.release();
        }
        waitFor(() -> server.stored("default_app_listing").size() == asked + 2 && activity.appList.size() == 1);
        // The pause and the step give a late page answer time to arrive and be handled before the
        // check.
        Thread.sleep(300);
        step();
        // Only the search result must ever have been shown. The page-two answer must not have
        // changed the list at all.
        assertEquals(Collections.singletonList("Sophie & Liam Wedding"), firstShown);
    }

    @Test
    public void searchReloadsPageOneAndTheCloseIconClearsIt() {
        launch();
        // A search for "SOPHIE" is answered with a single app, and the close icon appears.
        activity.edt_search.setText("SOPHIE");
        waitFor(() -> activity.appList.size() == 1);
        assertEquals("Sophie & Liam Wedding", activity.appList.get(0).getName());
        assertEquals(View.VISIBLE, activity.imgClose.getVisibility());
        // Closing the search clears it, reloads page one of ten and hides the icon again.
        activity.imgClose.performClick();
        waitFor(() -> activity.appList.size() == 10);
        assertEquals(View.GONE, activity.imgClose.getVisibility());
    }

    @Test
    public void anEmptyFirstPageClearsTheListAndAnEmptyLaterPageKeepsIt() {
        launch();
        // Page 5 lies beyond the 25 apps, so the answer is empty, and the ten rows already shown
        // must stay.
        activity.pagination = 5;
        activity.callDefaultAppListingAPI();
        waitFor(() -> server.stored("end_user_master").size() > 0);
        // Twenty steps let the empty answer be handled before the list is checked.
        for (int i = 0; i < 20; i++) {
            step();
        }
        assertEquals(10, activity.appList.size());
        // An empty first page, here for a search that matches no app, must clear the list.
        activity.edt_search.setText("nobody");
        waitFor(() -> activity.appList.isEmpty());
    }

    @Test
    public void theHeartBookmarksAndUnbookmarksAndBookmarksGoOutAsFavorites() {
        launch();
        DbHelper db = new DbHelper(activity);
        // The heart on row 2 bookmarks app 1003 in the database and shows a toast.
        row(2).findViewById(com.mitador.weddingapp.R.id.imgBookMark).performClick();
        assertTrue(db.chekId("1003"));
        assertEquals("Added to Bookmark", ShadowToast.getTextOfLatestToast());
        // The next start sends the bookmark as favoriteID
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> second.appList.size() > 0);
        List<Map<String, String>> requests = server.stored("default_app_listing");
        // A new start sends the stored bookmark ids in favoriteID, checked on the latest listing
        // request.
        assertEquals("1003", requests.get(requests.size() - 1).get("favoriteID"));
        // row reads the first screen's list, whose heart now removes the bookmark again.
        row(2).findViewById(com.mitador.weddingapp.R.id.imgBookMark).performClick();
        assertFalse(db.chekId("1003"));
        assertEquals("Remove from BookMark", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingAnAppStoresItAndOpensItsHomeAndALaterStartGoesStraightThere() {
        launch();
        // Choosing row 1 stores the app's id and name, opens its home page and finishes the list.
        row(1).performClick();
        assertEquals("1002", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        assertEquals("Sophie & Liam Wedding", SecurePreferences.getStringPreference(activity, AppConstant.USER_NAME));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Because an app id is now stored, a later start goes straight to MainActivity.
        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aResellerRedirectOpensItsAppUnlessStartedWithExtras() {
        // The backend gives reseller 27 one app that it redirects to. Started with extras, the
        // screen lists it and stores nothing.
        AppConstant.RESELLER_ID_VALUE = "27";
        StartActivity withExtras = Robolectric.buildActivity(StartActivity.class, new Intent().putExtra("FROM", "BACK")).setup().get();
        waitFor(() -> withExtras.appList.size() == 1);
        assertEquals("", SecurePreferences.getStringPreference(withExtras, AppConstant.USER_ID));
        // Without extras, the screen stores the redirect app's id, opens its home page and
        // finishes.
        StartActivity plain = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(plain::isFinishing);
        assertEquals("2001", SecurePreferences.getStringPreference(plain, AppConstant.USER_ID));
        assertEquals(MainActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFalseStatusShowsTheServerMessage() {
        // The backend does not know reseller 99, so the false status shows its message and the
        // list stays empty.
        AppConstant.RESELLER_ID_VALUE = "99";
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> "Reseller not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.appList.isEmpty());
    }

    @Test
    public void theDeviceIsRegisteredWithItsPushToken() {
        launch();
        // The registration request is sent in the background, so the test waits for it and reads
        // the latest one.
        waitFor(() -> server.stored("end_user_master").size() > 0);
        Map<String, String> device = server.stored("end_user_master").get(server.stored("end_user_master").size() - 1);
        // The request must carry the FCM token saved in preferences, and that token must not be
        // empty, along with reseller id 26 and app_id "0".
        assertEquals(SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(), AppConstant.FCM_TOKEN), device.get("firebase_token"));
        assertFalse(device.get("firebase_token").isEmpty());
        assertEquals("26", device.get("reseller_id"));
        assertEquals("0", device.get("app_id"));
    }
}
