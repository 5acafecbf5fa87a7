/*
 * Robolectric tests drive the one-on-one and group chat fragments from the home screen. A
 * logged-in user is set in SecurePreferences before home opens. Messages are typed into the edit
 * field and sent through the same handler the send button uses. Rows are then read back from the
 * chat RecyclerView. The group test switches the stored user id between two sends to check that
 * each message carries its sender's name.
 */
package com.mitador.weddingapp.fragment.chat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChatFragmentTest extends AppTest {
    /**
     * The login flag and user id must be stored before openHome, so the activity reads them when
     * it starts.
     */
    static MainActivity loggedIn(long user) {
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.IS_LOGIN, true);
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.LOGIN_USER_ID, user);
        return openHome(0);
    }

    /**
     * Assumes each chat row view is itself a TextView.
     */
    static String text(ChatFragment chat, int position) {
        return ((TextView) row(chat.rvChat, position)).getText().toString();
    }

    static void send(ChatFragment chat, String message) {
        // Sets the text first, because onSendClick reads the message from edtMessage.
        chat.edtMessage.setText(message);
        chat.onSendClick();
    }

    @Test
    public void aSentMessageComesBackAfterTheTeamsGreeting() {
        MainActivity home = loggedIn(501);
        ChatFragment chat = (ChatFragment) openEntry(home, "one_on_one_chat");
        waitFor(() -> chat.chats.length() == 1);
        assertEquals("Hello! Ask us anything about the day.", text(chat, 0));
        // Whitespace only counts as empty, so a toast appears and no row is added; the later wait
        // for two rows depends on that.
        send(chat, "  ");
        assertEquals(home.getString(R.string.msg_message), ShadowToast.getTextOfLatestToast());
        send(chat, "Is there parking?");
        waitFor(() -> chat.chats.length() == 2);
        assertEquals("Is there parking?", text(chat, 1));
        // The user's own message is drawn in the app colour kept in preferences.
        assertEquals(SecurePreferences.getIntegerPreference(home, AppConstant.APP_COLOR), ((TextView) row(chat.rvChat, 1)).getCurrentTextColor());
    }

    @Test
    public void theGroupChatShowsEveryUsersMessagesWithTheirNames() {
        MainActivity home = loggedIn(501);
        GroupChatFragment group = (GroupChatFragment) openEntry(home, "group_chat");
        send(group, "See you all there!");
        // Earlier group messages may already be on the server, so the check looks at the last row,
        // not a fixed index.
        waitFor(() -> group.chats.length() > 0 && text(group, group.chats.length() - 1).equals("Emma Guest: See you all there!"));
        // Changing the stored id, then opening a fresh fragment, makes the next send come from
        // user 502.
        SecurePreferences.savePreferences(home, AppConstant.LOGIN_USER_ID, 502L);
        GroupChatFragment other = (GroupChatFragment) openEntry(home, "group_chat");
        send(other, "Can't wait!");
        waitFor(() -> other.chats.length() > 1 && text(other, other.chats.length() - 1).equals("Ben Guest: Can't wait!"));
        // The first user's message sits just above the second's, so both users see one shared
        // thread.
        assertEquals("Emma Guest: See you all there!", text(other, other.chats.length() - 2));
    }
}
