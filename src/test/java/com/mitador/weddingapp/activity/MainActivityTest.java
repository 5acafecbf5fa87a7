/*
 * Tests MainActivity against the local backend. The areas covered are: the home page built from
 * the answer, ads after a delay, the ticker, the call, map and share buttons, the action button,
 * password-protected apps, entries opened by intent extras or records, recreation, and bookmarks.
 * Most tests choose an app by its list position through openHome, and those positions map to fixed
 * apps in the backend data. The others store USER_ID and start the screen through launchHome,
 * which holds the answers until setup has finished.
 */
package com.mitador.weddingapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.PasswordSetFragment;
import com.mitador.weddingapp.fragment.flowtype.BookmarkFragment;
import com.mitador.weddingapp.fragment.flowtype.CalendarFragment;
import com.mitador.weddingapp.fragment.flowtype.RsvpFragment;
import com.mitador.weddingapp.fragment.flowtype.WebViewFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.DbHelper;
import com.mitador.weddingapp.helper.FontCache;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.RecordModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * Steps the looper first, so that activity starts queued by a click are recorded.
     * getNextStartedActivity then hands out each started intent once, in order.
     */
    static Intent next(MainActivity home) {
        step();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Reads the header of whatever fragment is on top, so a screen must be showing.
     */
    static String title(MainActivity home) {
        return ((android.widget.TextView) top(home).getView().findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void theHomePageIsBuiltFromTheAnswer() {
        MainActivity home = openHome(0);
        assertEquals("Our Wedding", home.txt_header.getText().toString());
        // assertSame requires the header to use the very Typeface instance that FontCache gives
        // for this path, not an equal copy.
        assertSame(FontCache.getTypeface("fonts/Roboto-Regular.ttf", home), home.txt_header.getTypeface());
        // The centre text joins two values from the answer with a line break.
        assertEquals("Emma & James\n29.05.2027", home.txt_center.getText().toString());
        // The answer's layout settings decide these rules: the text is centred vertically and the
        // image is pinned to the top.
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) home.txt_center.getLayoutParams()).getRule(RelativeLayout.CENTER_VERTICAL));
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) home.img_center.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals("Call us", home.btn_1.getText().toString());
        assertEquals(View.VISIBLE, home.btn_3.getVisibility());
        assertEquals("RSVP now", home.btnAppAction.getText().toString());
        assertEquals("Emma & James Wedding", home.txt_nav_name.getText().toString());
        assertEquals("+44 7700 900001", home.txt_nav_mobile.getText().toString());
        // The app colour from the answer is saved as the int that Color.parseColor produces.
        assertEquals(Color.parseColor("#F8BBD0"), SecurePreferences.getIntegerPreference(home, AppConstant.APP_COLOR));
        // The ads come two seconds after the answer: a banner, and a popup that closes
        advance(2100);
        // 2100 ms passes the two-second delay, so the banner's first child is now an AdView.
        assertTrue(home.relative_banner_ads.getChildAt(0) instanceof AdView);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.dismiss();
    }

    @Test
    public void aBadColourLeavesTheRestOfThePageAsItWas() {
        // App 3's answer carries a colour that cannot be used. The header, the hidden action
        // button and the missing ads show that the rest of the page keeps its defaults.
        MainActivity home = openHome(3);
        assertEquals("Welcome", home.txt_header.getText().toString());
        assertEquals(View.GONE, home.btnAppAction.getVisibility());
        advance(2100);
        assertEquals(0, home.relative_banner_ads.getChildCount());
        // In the bookmark test, loading a good answer bookmarks the app. This app's id must stay
        // out of the database.
        assertFalse(new DbHelper(home).chekId("1004"));
    }

    @Test
    public void theTickerScrollsAndOnlyEntriesWithAPageOpenOne() {
        MainActivity home = openHome(0);
        // The adapter reports Integer.MAX_VALUE items, so the ticker never reaches the end of its
        // list while scrolling.
        assertEquals(Integer.MAX_VALUE, home.rvTicker.getAdapter().getItemCount());
        RecyclerView ticker = home.rvTicker;
        View plain = row(ticker, 0);
        assertEquals("Welcome to our wedding app!", ((android.widget.TextView) plain.findViewById(R.id.txtTicker)).getText().toString());
        // The ticker reports taps through a touch listener, so performClick is not enough and real
        // touch events are sent. Entry 0 has no page, so nothing opens.
        tap(ticker, plain);
        assertNull(top(home));
        // Entry 1 has a page, and tapping it opens a screen whose header shows that entry's page
        // title.
        tap(ticker, row(ticker, 1));
        assertEquals("See the venue", title(home));
        // The login screen freezes the ticker while it is shown; leaving it without a login thaws it
        home.onBackPressed();
        home.btn_nav_login.performClick();
        top(home).getView().findViewById(R.id.lin_back).performClick();
        assertNull(top(home));
        // Three seconds later the scroll offset must have moved, which proves the ticker is
        // running again after the login screen closed.
        int offset = ticker.computeHorizontalScrollOffset();
        advance(3000);
        assertNotEquals(offset, ticker.computeHorizontalScrollOffset());
        // After the thaw, taps on the ticker must still open pages.
        tap(ticker, row(ticker, 1));
        assertEquals("See the venue", title(home));
    }

    @Test
    public void theButtonsCallDirectAndShare() {
        // App 0 has several phone numbers. Its first button opens a chooser dialog, and row 1 of
        // that dialog is dialled.
        MainActivity home = openHome(0);
        home.btn_1.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        row(chooser.findViewById(R.id.rvDialog), 1).performClick();
        assertEquals("tel:+44 7700 900012", next(home).getData().toString());
        home.btn_2.performClick();
        assertEquals("https://maps.example.com/?q=Bath+Abbey", next(home).getData().toString());
        home.btn_3.performClick();
        // The started intent is a chooser. The share text sits in the send intent it wraps under
        // EXTRA_INTENT.
        Intent share = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Click this link to view this amazing app - https://example.com/app/1001", share.getStringExtra(Intent.EXTRA_TEXT));
        // The drawer's phone number opens the dialer rather than calling at once.
        home.txt_nav_mobile.performClick();
        assertEquals(Intent.ACTION_DIAL, next(home).getAction());
    }

    @Test
    public void oneNumberIsDialledAndSeveralPlacesAreChosen() {
        // App 2 has a single number, so it is dialled without a chooser. Its places are several,
        // so the map button asks which one to open first.
        MainActivity home = openHome(2);
        home.btn_1.performClick();
        assertEquals("tel:+44 7700 900050", next(home).getData().toString());
        home.btn_2.performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialog), 1).performClick();
        assertEquals("https://maps.example.com/?q=Reception", next(home).getData().toString());
    }

    @Test
    public void theActionButtonGoesBackToTheListOrOpensAPageOrAnEntry() {
        // Apps without a ticker first: a running ticker never lets a new screen finish starting
        MainActivity back = openHome(4);
        // App 4's action button goes back to the list: it clears the stored app id, starts
        // StartActivity and finishes this screen.
        back.btnAppAction.performClick();
        Intent list = next(back);
        assertEquals(StartActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("", SecurePreferences.getStringPreference(back, AppConstant.USER_ID));
        assertTrue(back.isFinishing());
        // App 2's action button opens its web page through an intent.
        MainActivity url = openHome(2);
        url.btnAppAction.performClick();
        assertEquals("https://www.example.com/wedding", next(url).getData().toString());
        // App 0's action opens an entry. Pressing back and tapping again opens it a second time,
        // so the action is not a one-off.
        MainActivity home = openHome(0);
        home.btnAppAction.performClick();
        assertTrue(top(home) instanceof RsvpFragment);
        home.onBackPressed();
        home.btnAppAction.performClick();
        assertTrue(top(home) instanceof RsvpFragment);
    }

    /**
     * The app at list position 1 is password protected. Its dialog cannot be dismissed. An empty
     * password is refused locally, and a wrong one brings up a fresh dialog.
     */
    @Test
    public void aProtectedAppAsksForItsPasswordUntilItIsRight() {
        StartActivity start = org.robolectric.Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> start.appList.size() > 1);
        row(start.rv_app_listing, 1).performClick();
        MainActivity home = launchHome(shadowOf(start).getNextStartedActivity());
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment") != null);
        PasswordSetFragment dialog = (PasswordSetFragment) home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment");
        assertFalse(dialog.isCancelable());
        // onSubmitClick is called directly, so the dialog's own validation runs without any button
        // layout.
        dialog.onSubmitClick();
        assertEquals(home.getString(R.string.msg_password), ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) dialog.getView().findViewById(R.id.edtPassword)).setText("wrong");
        dialog.onSubmitClick();
        // A wrong password replaces the dialog: the tag must point at a new, non-null instance
        // before the test goes on.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment") != dialog
                && home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment") != null);
        PasswordSetFragment again = (PasswordSetFragment) home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment");
        ((android.widget.EditText) again.getView().findViewById(R.id.edtPassword)).setText("love2026");
        // The right password loads the protected app's home page, which the drawer name then
        // shows.
        again.onSubmitClick();
        waitFor(() -> home.datamodel != null);
        assertEquals("Sophie & Liam Wedding", home.txt_nav_name.getText().toString());
    }

    @Test
    public void aFalseStatusWithoutProtectionShowsTheMessage() {
        // The stored id is one the backend does not know. A false status without password
        // protection shows the server's message and must not open the password dialog.
        SecurePreferences.savePreferences(org.robolectric.RuntimeEnvironment.getApplication(), AppConstant.USER_ID, "9999");
        MainActivity home = launchHome(new Intent());
        waitFor(() -> "App not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PasswordSetFragment"));
    }

    @Test
    public void anIntentOrARecordOpensAnEntryOrAPageOnce() {
        SecurePreferences.savePreferences(org.robolectric.RuntimeEnvironment.getApplication(), AppConstant.USER_ID, "1001");
        // SIDEBAR_ID opens an entry and GLOBAL_URL opens a page titled by TITLE. Both come from
        // the same intent.
        MainActivity home = launchHome(new Intent().putExtra("SIDEBAR_ID", 16).putExtra("GLOBAL_URL", "https://example.com/news").putExtra("TITLE", "News"));
        waitFor(() -> top(home) instanceof CalendarFragment);
        // A reload, as after a login, opens neither again
        home.datamodel = null;
        home.callHomeAPI(false);
        waitFor(() -> home.datamodel != null);
        assertTrue(top(home) instanceof CalendarFragment);
        // After the reload there are still two back stack entries: the page lies under the
        // calendar entry, and neither was added again.
        assertEquals(2, home.getSupportFragmentManager().getBackStackEntryCount());
        View page = home.getSupportFragmentManager().findFragmentByTag("WebViewFragment").getView();
        assertEquals("News", ((android.widget.TextView) page.findViewById(R.id.txt_title)).getText().toString());
        // A record of type "sidebar" that names sidebar id 20 opens that entry at once through
        // setActionPending.
        RecordModel record = new com.google.gson.Gson().fromJson("{\"type\":\"sidebar\",\"data\":\"20\"}", RecordModel.class);
        home.setActionPending(record);
        assertTrue(top(home) instanceof RsvpFragment);
    }

    @Test
    public void aRecreatedHomeComesBackWithoutItsScreensOrItsIntent() {
        // An app without a ticker: a running ticker never lets a screen finish starting
        SecurePreferences.savePreferences(org.robolectric.RuntimeEnvironment.getApplication(), AppConstant.USER_ID, "1005");
        // Built without launchHome because this app has no ticker, so setup can idle the looper.
        // GLOBAL_URL shows the page straight away.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("GLOBAL_URL", "https://example.com/news").putExtra("TITLE", "News")).setup();
        assertTrue(top(controller.get()) instanceof WebViewFragment);
        // After recreate, the new instance must neither bring back the page fragment nor open it
        // again from the same intent.
        controller.recreate();
        MainActivity home = controller.get();
        waitFor(() -> home.datamodel != null);
        assertNull(top(home));
    }

    @Test
    public void theAppIsBookmarkedOnItsFirstLoadAndTheHeartSwitchesOrRemovesBookmarks() {
        // Opening app 2 first and then app 0 bookmarks both apps on their first loads, so the
        // bookmark list holds two rows.
        openHome(2);
        MainActivity home = openHome(0);
        DbHelper db = new DbHelper(home);
        assertTrue(db.chekId("1001"));
        home.findViewById(R.id.lin_bookmark).performClick();
        BookmarkFragment bookmarks = (BookmarkFragment) top(home);
        assertEquals(2, bookmarks.rvList.getAdapter().getItemCount());
        // Row 1 is app 0's bookmark, and its heart removes it from the database.
        row(bookmarks.rvList, 1).findViewById(R.id.imgBookMark).performClick();
        assertFalse(db.chekId("1001"));
        // Tapping the other bookmark stores that app's id and restarts MainActivity for it,
        // finishing this instance.
        row(bookmarks.rvList, 0).performClick();
        assertEquals("1003", SecurePreferences.getStringPreference(home, AppConstant.USER_ID));
        assertEquals(MainActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
