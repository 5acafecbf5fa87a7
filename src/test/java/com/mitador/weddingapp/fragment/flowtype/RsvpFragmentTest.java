/*
 * Checks the RSVP screen from opening to sending. open() saves the login state and the user's name
 * and email before the screen is built, so a logged-in form starts prefilled. The tests choose
 * attendance and a guest count, tick dietary rows and fill guest cards. They then either read the
 * toast of a failed check or wait for the answer stored on the test server and compare its rsvp
 * JSON string in full.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class RsvpFragmentTest extends AppTest {
    MainActivity home;
    RsvpFragment screen;

    void open(boolean loggedIn) {
        Context app = RuntimeEnvironment.getApplication();
        // These values are saved before openHome, so the screen sees them when it is built. With
        // loggedIn false they are still saved, but the form is expected not to use them.
        SecurePreferences.savePreferences(app, AppConstant.IS_LOGIN, loggedIn);
        SecurePreferences.savePreferences(app, AppConstant.LOGIN_USER_ID, 42L);
        SecurePreferences.savePreferences(app, AppConstant.LOGIN_USER_NAME, "Jane Doe");
        SecurePreferences.savePreferences(app, AppConstant.LOGIN_USER_EMAIL, "jane@example.com");
        home = openHome(0);
        screen = (RsvpFragment) openEntry(home, "rsvp");
    }

    /** Taps a view and lets ButterKnife take the next tap. */
    void tap(View view) {
        view.performClick();
        step();
    }

    /**
     * Returns the latest toast, so a send that shows no toast gives back the toast from an earlier
     * step.
     */
    String send() {
        tap(screen.getView().findViewById(R.id.btnSendRSVP));
        return ShadowToast.getTextOfLatestToast();
    }

    void attendWith(int guests) {
        screen.edtTitle.setText("Ms");
        tap(screen.radioYes);
        advance(100);
        // Spinner position n is expected to give n guest cards; position 2 gives two rows in
        // rvGuest.
        screen.spinnerTotalPeople.setSelection(guests);
        advance(100);
    }

    void tick(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.checkBox).performClick();
    }

    void guest(int position, String title, String first, String last, int tick) {
        View card = row(screen.rvGuest, position);
        ((EditText) card.findViewById(R.id.edtTitle)).setText(title);
        ((EditText) card.findViewById(R.id.edtFirst)).setText(first);
        ((EditText) card.findViewById(R.id.edtLast)).setText(last);
        // A negative tick leaves the guest's dietary list untouched, so the send stops at that
        // guest's missing dietary choice.
        if (tick >= 0) {
            tick(card.findViewById(R.id.rvGuestAllergy), tick);
        }
    }

    Map<String, String> waitForAnswer(int before) {
        waitFor(() -> server.stored("rsvp").size() > before);
        // Index before is the first answer stored after the count was taken.
        return server.stored("rsvp").get(before);
    }

    @Test
    public void anAnswerWithTwoGuestsIsSentAsBuiltAndTheFormCloses() {
        open(true);
        assertEquals("The Wedding of Emma & James", screen.txtName.getText().toString());
        assertEquals("Please reply by 1 April.", screen.txtDescription.getText().toString().trim());
        assertEquals("Emma & James", screen.mMap.getMarkers().get(0).getTitle());
        assertEquals(51.3811, screen.mMap.getCameraPosition().latitude, 0);
        assertEquals(-2.3590, screen.mMap.getMarkers().get(0).getPosition().longitude, 0);
        tap(screen.txtWhat3Words);
        assertEquals("https://what3words.com/filled.count.soap", shadowOf(home).getNextStartedActivity().getDataString());
        // The user name saved as "Jane Doe" is expected to be split at the space into first and
        // last name.
        assertEquals("Jane", screen.edtFirstName.getText().toString());
        assertEquals("Doe", screen.edtLastName.getText().toString());
        assertEquals("jane@example.com", screen.edtEmail.getText().toString());
        int before = server.stored("rsvp").size();
        attendWith(2);
        assertEquals(View.VISIBLE, screen.cardAllergies.getVisibility());
        // Position 10 of the main list gives Vegan in the sent JSON, and positions 5 and 0 of the
        // guests' lists give Fish and No requirements.
        tick(screen.rvAllergy, 10);
        guest(0, "Mr", "John", "Doe", 5);
        guest(1, "Dr", "Ann", "Lee", 0);
        send();
        Map<String, String> sent = waitForAnswer(before);
        // The whole JSON string is compared, so its key order, the empty note fields and the
        // nesting of guests under data must all stay as they are.
        assertEquals("{\"rsvp\":true,\"dietary\":\"Vegan\",\"note\":\"\",\"title\":\"Ms\",\"email\":\"jane@example.com\","
                + "\"lname\":\"Doe\",\"fname\":\"Jane\",\"guests\":{\"data\":["
                + "{\"fname\":\"John\",\"title\":\"Mr\",\"note\":\"\",\"lname\":\"Doe\",\"dietary\":\"Fish\"},"
                + "{\"fname\":\"Ann\",\"title\":\"Dr\",\"note\":\"\",\"lname\":\"Lee\",\"dietary\":\"No requirements\"}]}}", sent.get("rsvp"));
        // The user id 42 saved in open() is sent alongside the rsvp JSON.
        assertEquals("20", sent.get("sidebar_id"));
        assertEquals("42", sent.get("user_id"));
        waitFor(() -> "Thank you, see you there!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(top(home) instanceof RsvpFragment);
    }

    @Test
    public void eachCheckStopsTheSendWithItsMessage() {
        // Logged out, the form is expected to start with empty name and email, so each required
        // field can be left empty in turn.
        open(false);
        int before = server.stored("rsvp").size();
        assertEquals("Please enter title.", send());
        screen.edtTitle.setText("Mr");
        assertEquals("Please enter first name.", send());
        screen.edtFirstName.setText("Tom");
        assertEquals("Please enter email.", send());
        screen.edtEmail.setText("tom@example.com");
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The network check runs after the field checks and before the attendance check. The saved
        // network info is then put back so that later sends pass it.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("No internet connection.", send());
        shadowOf(cm).setActiveNetworkInfo(network);
        assertEquals("Please choose whether you will attend.", send());
        tap(screen.radioYes);
        assertEquals("Please select your requirements", send());
        assertEquals(before, server.stored("rsvp").size());
    }

    @Test
    public void aGuestMissingAFieldStopsTheSend() {
        open(true);
        int before = server.stored("rsvp").size();
        attendWith(1);
        tick(screen.rvAllergy, 10);
        guest(0, "Mr", "John", "", -1);
        // Guests are numbered from 1 in the messages, so the card at position 0 is Guest 1.
        assertEquals("Guest 1: Last Name Missing", send());
        guest(0, "Mr", "John", "Doe", -1);
        assertEquals("Guest 1: Dietary Missing", send());
        assertEquals(before, server.stored("rsvp").size());
    }

    @Test
    public void answeringNoHidesTheDietaryCardAndDropsTheGuests() {
        open(true);
        int before = server.stored("rsvp").size();
        attendWith(2);
        assertEquals(2, screen.rvGuest.getAdapter().getItemCount());
        tap(screen.radioNo);
        assertEquals(View.GONE, screen.cardAllergies.getVisibility());
        // Answering no hides the dietary card and empties the guest list. The answer then goes out
        // with rsvp false, an empty dietary and no guests.
        assertEquals(0, screen.rvGuest.getAdapter().getItemCount());
        send();
        assertEquals("{\"rsvp\":false,\"dietary\":\"\",\"note\":\"\",\"title\":\"Ms\",\"email\":\"jane@example.com\","
                + "\"lname\":\"Doe\",\"fname\":\"Jane\",\"guests\":{\"data\":[]}}", waitForAnswer(before).get("rsvp"));
        waitFor(() -> "Thank you for letting us know.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
