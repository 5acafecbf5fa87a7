/*
 * Drives the event screen as a user would: it opens the calendar from home, taps an event row and
 * checks the EventFragment on top. The first event fills every field, and its email, phone and
 * website rows each start an activity whose data string is read back. The second event lacks an
 * email and a phone and has a website that already starts with http.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;

import org.junit.Test;

public class EventFragmentTest extends AppTest {

    /** Opens the calendar from the drawer and taps the event at position. */
    private static EventFragment open(MainActivity home, int position) {
        // Both casts must hold: the drawer entry has to open a CalendarFragment, and the tap on
        // cardContent has to leave an EventFragment on top.
        CalendarFragment calendar = (CalendarFragment) openEntry(home, "event_calendar");
        row(calendar.rvEvents, position).findViewById(R.id.cardContent).performClick();
        return (EventFragment) top(home);
    }

    private static String started(MainActivity home) {
        // Robolectric's getNextStartedActivity removes the next started intent from its queue and
        // gives null when none is left. Each call therefore pairs with the click just before it,
        // and a click that starts nothing makes getDataString throw.
        return shadowOf(home).getNextStartedActivity().getDataString();
    }

    @Test
    public void showsTheEventAndItsActions() {
        MainActivity home = openHome(0);
        EventFragment event = open(home, 0);
        assertEquals("Welcome Drinks", event.txt_title.getText().toString());
        assertEquals("Welcome Drinks at the Pump Room", event.txtEventName.getText().toString());
        assertEquals("The Pump Room, Bath", event.txtAddress.getText().toString());
        assertEquals("28 May 2027", event.txtStartDate.getText().toString());
        assertEquals("06:00 PM", event.txtStartTime.getText().toString());
        assertEquals("1 Days Event", event.txtNumberOfDays.getText().toString());
        assertEquals("Smart casual, canapes served.", event.txtDescription.getText().toString());
        // The cast to Spanned needs text that carries spans. So this also checks that the
        // description is set as styled text, with a style span over its first five characters.
        assertTrue(((Spanned) event.txtDescription.getText()).getSpans(0, 5, StyleSpan.class).length > 0);

        event.linEmail.performClick();
        step();
        assertEquals("mailto:events@example.com", started(home));
        event.linMobile.performClick();
        step();
        assertEquals("tel:+44 7700 900201", started(home));
        // A website without http gets https://www. put in front
        event.linWebsite.performClick();
        step();
        assertEquals("https://www.example.com/drinks", started(home));
    }

    @Test
    public void absentRowsAreHiddenAndAnHttpWebsiteOpensAsIs() {
        MainActivity home = openHome(0);
        EventFragment event = open(home, 1);
        // The test expects the rows for the second event's absent email and phone to be hidden,
        // not shown empty.
        assertEquals(View.GONE, event.linEmail.getVisibility());
        assertEquals(View.GONE, event.linMobile.getVisibility());
        assertEquals("3 Days Event", event.txtNumberOfDays.getText().toString());
        event.linWebsite.performClick();
        step();
        assertEquals("https://example.com/wedding", started(home));
    }
}
