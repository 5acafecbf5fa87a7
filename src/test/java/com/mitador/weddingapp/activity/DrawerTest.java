/*
 * Tests the home screen's side drawer, login, settings and notification list against the local
 * backend replacement. Each test opens the first listed app through openHome, drives taps through
 * AppTest's helpers, and then checks three things: which fragment ends up on top, what was written
 * to SecurePreferences, and which toasts appeared. The expectations rest on the backend's fixed
 * data: the drawer's order and entry types, the credentials, the settings rows and the
 * notifications.
 */
package com.mitador.weddingapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.LoginFragment;
import com.mitador.weddingapp.fragment.flowtype.AroundMapFragment;
import com.mitador.weddingapp.fragment.flowtype.CalendarFragment;
import com.mitador.weddingapp.fragment.flowtype.CategoryFragment;
import com.mitador.weddingapp.fragment.flowtype.ContactFragment;
import com.mitador.weddingapp.fragment.flowtype.ContactListFragment;
import com.mitador.weddingapp.fragment.flowtype.EmailPhotoFragment;
import com.mitador.weddingapp.fragment.flowtype.GuestFragment;
import com.mitador.weddingapp.fragment.flowtype.ImageGallaryFragment;
import com.mitador.weddingapp.fragment.flowtype.JoinMailFragment;
import com.mitador.weddingapp.fragment.flowtype.ListOfUrlInfoTier2;
import com.mitador.weddingapp.fragment.flowtype.ListOfUrlsFragment;
import com.mitador.weddingapp.fragment.flowtype.LocationFragment;
import com.mitador.weddingapp.fragment.flowtype.NotificationFragment;
import com.mitador.weddingapp.fragment.flowtype.PdfFragment;
import com.mitador.weddingapp.fragment.flowtype.RsvpFragment;
import com.mitador.weddingapp.fragment.flowtype.WebViewFragment;
import com.mitador.weddingapp.fragment.flowtype.WebviewListFragment;
import com.mitador.weddingapp.fragment.setting.SettingFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.stripe.android.PaymentConfiguration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class DrawerTest extends AppTest {
    /**
     * Reads the header text of a fragment's view, so the fragment must already have a view
     * containing txt_title. With no view, getView returns null and this throws.
     */
    static String title(Fragment fragment) {
        return ((TextView) fragment.getView().findViewById(R.id.txt_title)).getText().toString();
    }

    /**
     * The drawer rows must be measured and laid out before findViewHolderForAdapterPosition can
     * return them, so every tap on the drawer goes through this helper.
     */
    static View drawerRow(MainActivity home, int position) {
        return row(home.rv_nav_drawer, position);
    }

    /**
     * NATIVE graphics mode makes the hasGlyph calls below measure the icon font that is actually
     * loaded, so an icon that would render as a blank box fails the test.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachEntryShowsItsIconAndOpensTheScreenOfItsType() {
        MainActivity home = openHome(0);
        View beaches = drawerRow(home, 0);
        assertEquals("Beaches", ((TextView) beaches.findViewById(R.id.txt_nav_main)).getText().toString());
        TextView icon = beaches.findViewById(R.id.txt_awesome);
        // The first entry's icon text must be exactly this code point, and the paint's typeface
        // must hold a glyph for it. A wrong or unloaded icon font fails here.
        assertEquals("\uf5ca", icon.getText().toString());
        assertTrue(icon.getPaint().hasGlyph(icon.getText().toString()));
        // Finds the first entry whose icon name starts with "far". This checks the second icon
        // style as well. If no entry has such an icon, the loop runs past the list's end and
        // throws.
        int clock = 0;
        while (!home.sidebarList.get(clock).getSidebarIcon().startsWith("far")) {
            clock++;
        }
        TextView regular = drawerRow(home, clock).findViewById(R.id.txt_awesome);
        assertTrue(regular.getPaint().hasGlyph(regular.getText().toString()));
        // Entry 3 has no icon to show, so its icon view is hidden but still keeps its space.
        assertEquals(View.INVISIBLE, drawerRow(home, 3).findViewById(R.id.txt_awesome).getVisibility());
        // Gives the expected top fragment for each drawer position, in order. A null means that
        // tapping the entry must leave the top screen unchanged. The array holds 22 entries, so
        // the drawer must have at least that many rows.
        Class<?>[] screens = {CategoryFragment.class, WebviewListFragment.class, WebViewFragment.class, null,
                ContactListFragment.class, ContactFragment.class, ListOfUrlsFragment.class, LocationFragment.class,
                EmailPhotoFragment.class, ImageGallaryFragment.class, WebViewFragment.class, ListOfUrlInfoTier2.class,
                JoinMailFragment.class, AroundMapFragment.class, PdfFragment.class, CalendarFragment.class,
                LoginFragment.class, LoginFragment.class, LoginFragment.class, RsvpFragment.class, GuestFragment.class, null};
        for (int i = 0; i < screens.length; i++) {
            // The top fragment is read on both sides of each tap. For a null entry, the same
            // instance must still be on top, and that instance may itself be null.
            Fragment before = top(home);
            drawerRow(home, i).performClick();
            Fragment after = top(home);
            if (screens[i] == null) {
                // The entry's name is the failure message, so a failing assertion tells which
                // drawer entry went wrong.
                assertSame(home.sidebarList.get(i).getSidebarName(), before, after);
            } else {
                assertEquals(home.sidebarList.get(i).getSidebarName(), screens[i], after.getClass());
            }
        }
        // ShadowToast remembers every toast shown during the test, so this passes if any tapped
        // entry reported a missing website URL.
        assertTrue(ShadowToast.showedToast("Website URL not found."));
        // After all the taps, the drawer must be closed.
        assertFalse(home.nav_drawer.isDrawerOpen(android.view.Gravity.START));
    }

    /**
     * Tapping the first "subscription" entry asks for a login. Before that, it must have saved
     * both payment keys from the answer and given the publishable key to Stripe's
     * PaymentConfiguration.
     */
    @Test
    public void aSubscriptionEntryStoresItsKeysBeforeAskingForLogin() {
        MainActivity home = openHome(0);
        assertTrue(openEntry(home, "subscription") instanceof LoginFragment);
        assertEquals("pk_placeholder", SecurePreferences.getStringPreference(home, AppConstant.PUBLISHABLE_KEY));
        assertEquals("sk_placeholder", SecurePreferences.getStringPreference(home, AppConstant.SECRET_KEY));
        assertEquals("pk_placeholder", PaymentConfiguration.getInstance(home).getPublishableKey());
    }

    /**
     * The checks come in this order: an empty email is reported first, then an empty password.
     * Only after that does anything reach the server.
     */
    @Test
    public void loginNeedsBothFieldsAndRightCredentialsAndTheDrawerLogsOut() {
        MainActivity home = openHome(0);
        home.btn_nav_login.performClick();
        LoginFragment login = (LoginFragment) top(home);
        login.btnSubmit.performClick();
        step();
        assertEquals(home.getString(R.string.msg_email), ShadowToast.getTextOfLatestToast());
        login.edtEmail.setText("emma@example.com");
        login.btnSubmit.performClick();
        step();
        assertEquals(home.getString(R.string.msg_password), ShadowToast.getTextOfLatestToast());
        login.edtPassword.setText("wrong");
        login.btnSubmit.performClick();
        // The wrong-credentials answer comes from the backend, so this waits for it. The
        // missing-field toasts before it only needed one step.
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SecurePreferences.getBooleanPreference(home, AppConstant.IS_LOGIN));
        login.edtPassword.setText("secret1");
        // Clearing datamodel lets the waitFor below notice when the home answer has been loaded
        // again after the successful login.
        home.datamodel = null;
        login.btnSubmit.performClick();
        waitFor(() -> home.datamodel != null);
        assertTrue(SecurePreferences.getBooleanPreference(home, AppConstant.IS_LOGIN));
        assertEquals(501, SecurePreferences.getLongPreference(home, AppConstant.LOGIN_USER_ID));
        assertEquals("Emma Guest", home.txt_nav_login_user.getText().toString());
        assertEquals(View.VISIBLE, home.txt_nav_login_user.getVisibility());
        // A successful login removes the login screen, so nothing is left above the home page.
        assertNull(top(home));
        // When called while logged in, loginClick logs out: it clears IS_LOGIN and puts the drawer
        // button's text back to Login.
        home.loginClick();
        assertFalse(SecurePreferences.getBooleanPreference(home, AppConstant.IS_LOGIN));
        assertEquals("Login", home.btn_nav_login.getText().toString());
    }

    /**
     * Settings lists three rows. Row 0 opens the privacy policy screen. Row 2 clears the stored
     * app id and goes back to the app list.
     */
    @Test
    public void settingsOpenThePoliciesAndLeadBackToTheList() {
        MainActivity home = openHome(0);
        home.findViewById(R.id.lin_setting).performClick();
        SettingFragment settings = (SettingFragment) top(home);
        assertEquals(3, settings.rvList.getAdapter().getItemCount());
        row(settings.rvList, 0).performClick();
        assertEquals("Privacy Policy", title(top(home)));
        home.onBackPressed();
        // Pressing back from the policy screen must bring back the very same SettingFragment
        // instance, not a new one.
        assertSame(settings, top(home));
        row(settings.rvList, 2).performClick();
        assertEquals(StartActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SecurePreferences.getStringPreference(home, AppConstant.USER_ID));
    }

    /**
     * The backend sends two notifications. The first opens the calendar entry and the second opens
     * a titled page. Each back press then closes one screen.
     */
    @Test
    public void notificationsOpenWhatTheyPointToAndBackClosesTheTopScreen() {
        MainActivity home = openHome(0);
        home.findViewById(R.id.lin_notification).performClick();
        NotificationFragment notifications = (NotificationFragment) top(home);
        waitFor(() -> notifications.rvList.getAdapter().getItemCount() == 2);
        // Each notification row is itself a TextView, so the row view is cast directly.
        assertEquals("The events are online", ((TextView) row(notifications.rvList, 0)).getText().toString());
        row(notifications.rvList, 0).performClick();
        assertTrue(top(home) instanceof CalendarFragment);
        row(notifications.rvList, 1).performClick();
        assertEquals("Venue details", title(top(home)));
        // Three back presses close the page, the calendar and the notification list, in that
        // order. The fourth back press, with nothing left on top, finishes the activity.
        home.onBackPressed();
        home.onBackPressed();
        home.onBackPressed();
        assertNull(top(home));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
