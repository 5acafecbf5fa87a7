/*
 * Robolectric tests cover the event calendar. One test opens it from the home drawer and reads
 * each event row's month heading, date parts and span. It then checks that tapping a card opens
 * the event screen. The other test parses a model from JSON with Gson and checks date splitting
 * and the day count across a month end.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.model.SliderInnerDataModel;

import org.junit.Test;

public class CalendarFragmentTest extends AppTest {

    /**
     * Looks up a child of a row by id and reads its text.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEventsUnderMonthHeadings() {
        MainActivity home = openHome(0);
        CalendarFragment calendar = (CalendarFragment) openEntry(home, "event_calendar");
        assertEquals("Events", calendar.txt_title.getText().toString());
        View drinks = row(calendar.rvEvents, 0);
        // A month heading shows on the first event of each month.
        assertEquals(View.VISIBLE, drinks.findViewById(R.id.linMonth).getVisibility());
        assertEquals("May 2027", text(drinks, R.id.txtMonthTitle));
        assertEquals("28", text(drinks, R.id.txtDate));
        assertEquals("May", text(drinks, R.id.txtMonth));
        assertEquals("Welcome Drinks", text(drinks, R.id.txtEventTitle));
        assertEquals("Drinks", text(drinks, R.id.txtWent));
        // A same-day event spans one day
        assertEquals("1 Days Event", text(drinks, R.id.txtEventDate));
        View weekend = row(calendar.rvEvents, 1);
        // Row 1 is in the same month as row 0, so its heading is hidden.
        assertEquals(View.GONE, weekend.findViewById(R.id.linMonth).getVisibility());
        assertEquals("3 Days Event", text(weekend, R.id.txtEventDate));
        View brunch = row(calendar.rvEvents, 2);
        assertEquals(View.VISIBLE, brunch.findViewById(R.id.linMonth).getVisibility());
        assertEquals("June 2027", text(brunch, R.id.txtMonthTitle));

        // Tapping the card pushes an EventFragment for that event on top of the calendar.
        weekend.findViewById(R.id.cardContent).performClick();
        assertTrue(top(home) instanceof EventFragment);
        assertEquals("The Wedding Weekend", ((EventFragment) top(home)).txtEventName.getText().toString());
    }

    @Test
    public void datePartsOfAnEventOverAMonthBoundary() {
        // Dates are given in the "yyyy-MM-dd HH:mm" form that Daybetween is also called with
        // below.
        SliderInnerDataModel event = new Gson().fromJson("{\"event_start\":\"2027-05-31 22:00\",\"event_end\":\"2027-06-01 01:30\"}", SliderInnerDataModel.class);
        assertEquals("May 2027", event.getYearMonthName());
        assertEquals("31", event.getDateMonthName("date"));
        // Times come out in 12-hour form: 22:00 becomes 10:00 PM.
        assertEquals("10:00 PM", event.getDateMonthName("time"));
        // The end date keeps its zero padding ("01"), and the month is abbreviated ("Jun").
        assertEquals("01", event.getEndDateMonthName("date"));
        assertEquals("Jun", event.getEndDateMonthName("month"));
        // Days are counted inclusively by calendar date, so 31 May 22:00 to 1 June 01:30 is 2 days
        // although only 3.5 hours pass.
        assertEquals(2, AppConstant.Daybetween(event.getEventStart(), event.getEventEnd(), "yyyy-MM-dd HH:mm"));
    }
}
