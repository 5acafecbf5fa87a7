/*
 * Checks the submit path of the mailing-list form. An empty name and then an empty email each stop
 * it with their own toast. A full entry is stored on the test server and closes the screen. A
 * second entry whose email differs only in letter case is refused and leaves the form open.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class JoinMailFragmentTest extends AppTest {
    @Test
    public void joiningNeedsNameAndEmailAndIsStoredOnce() {
        MainActivity home = openHome(0);
        JoinMailFragment join = (JoinMailFragment) openEntry(home, "join_mailing_list");
        join.btnSubmit.performClick();
        step();
        assertEquals(home.getString(R.string.msg_name), ShadowToast.getTextOfLatestToast());
        join.edtName.setText("Anna");
        join.btnSubmit.performClick();
        step();
        assertEquals(home.getString(R.string.msg_email), ShadowToast.getTextOfLatestToast());
        join.edtEmail.setText("anna@example.com");
        join.btnSubmit.performClick();
        // A valid submit waits on the server's answer, so the test polls until no fragment is on
        // top rather than taking a single step.
        waitFor(() -> top(home) == null);
        assertEquals("Thank you for joining our mailing list", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> joined = server.stored("join_mailing_list");
        Map<String, String> last = joined.get(joined.size() - 1);
        assertEquals("anna@example.com", last.get("email"));
        assertEquals("13", last.get("sidebar_id"));
        JoinMailFragment again = (JoinMailFragment) openEntry(home, "join_mailing_list");
        again.edtName.setText("Anna");
        // Only the letter case differs from the stored address, so the test expects the duplicate
        // check to ignore case.
        again.edtEmail.setText("ANNA@example.com");
        again.btnSubmit.performClick();
        waitFor(() -> "You have already joined the mailing list".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(again, top(home));
    }
}
