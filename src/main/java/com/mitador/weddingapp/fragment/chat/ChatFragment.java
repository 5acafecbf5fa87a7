/*
 * Shows and sends the chat messages for one sidebar entry. initView sets up the list and loads it
 * through callChatApi with listEndpoint. onSendClick clears the box and calls callChatApi with
 * sendEndpoint and the text. Either answer carries a chats array that replaces the shown list, and
 * ChatAdapter draws it. lastCall is a counter shared by all requests so that only the newest
 * request's answer is shown, and GroupChatFragment changes only the endpoints and the row text.
 */
package com.mitador.weddingapp.fragment.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.SidebarModel;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The logged-in user's conversation with the app's team, oldest message first; the user's own
 * messages stand on the right in the app colour.
 */
public class ChatFragment extends BaseFragment {
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.edtMessage)
    EditText edtMessage;
    SidebarModel sidebarModel;
    /**
     * Starts empty, so no rows appear before the first answer.
     */
    JSONArray chats = new JSONArray();
    /**
     * Counts the requests made so far. Example: the load is call 1 and a send is call 2; if call
     * 1's answer arrives after the send was made, it is dropped and call 2's answer is shown.
     */
    int lastCall;

    /**
     * The entry supplies the title and the sidebar_id sent with every request.
     */
    public ChatFragment(SidebarModel sidebarModel) {
        this.sidebarModel = sidebarModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText(sidebarModel.getSidebarName());
        rvChat.setLayoutManager(new LinearLayoutManager(activity));
        rvChat.setAdapter(new ChatAdapter());
        // The first load passes a null message, so no "message" parameter is posted.
        callChatApi(listEndpoint(), null);
    }

    /**
     * Package-private hook that GroupChatFragment overrides, along with sendEndpoint and text; the
     * rest of the flow is shared.
     */
    String listEndpoint() {
        return AppConstant.CHAT_LIST;
    }

    String sendEndpoint() {
        return AppConstant.SEND_CHAT;
    }

    /** The text of one message in the list; the group chat puts the sender's name before it. */
    String text(JSONObject chat) {
        return chat.optString("message");
    }

    @OnClick(R.id.btnSend)
    public void onSendClick() {
        String message = edtMessage.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(activity, getString(R.string.msg_message), Toast.LENGTH_SHORT).show();
            return;
        }
        // The box is cleared as soon as the request is made, whatever the answer turns out to be.
        edtMessage.setText("");
        callChatApi(sendEndpoint(), message);
    }

    /**
     * Posts to the endpoint (with the message, when sending) and shows the conversation that comes
     * back, unless a later call was made meanwhile (its answer is the newer one).
     */
    void callChatApi(String endpoint, String message) {
        // The pre-increment gives this call the new counter value, and the callback captures it
        // for the staleness check.
        int call = ++lastCall;
        RequestParams params = new RequestParams();
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("sidebar_id", sidebarModel.getId());
        // The stored login id goes out as the user; ChatAdapter compares each message's user_id
        // with the same value.
        params.put("user_id", SecurePreferences.getLongPreference(activity, AppConstant.LOGIN_USER_ID));
        if (message != null) {
            params.put("message", message);
        }
        WebApiHelper.callPostApi(activity, endpoint, params, false, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The stale check comes after parsing, so a malformed stale answer still
                    // reaches the catch and is printed.
                    if (call != lastCall) {
                        return;
                    }
                    if (jsonObject.getBoolean("status")) {
                        // The array is replaced rather than appended, so each answer must carry
                        // the complete conversation.
                        chats = jsonObject.getJSONArray("chats");
                        rvChat.getAdapter().notifyDataSetChanged();
                        // The list is oldest first, so the last row is the newest message.
                        rvChat.scrollToPosition(chats.length() - 1);
                    } else {
                        // When status is false, the shown list stays as it was.
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject chat = chats.optJSONObject(position);
            // optLong gives 0 when user_id is missing. The login id is read from preferences for
            // every bound row, and a message counts as mine when the two match.
            boolean mine = chat.optLong("user_id") == SecurePreferences.getLongPreference(activity, AppConstant.LOGIN_USER_ID);
            TextView row = (TextView) holder.itemView;
            // text is the overridable hook, so group rows get the sender's name in front of the
            // message.
            row.setText(text(chat));
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.setTextColor(mine ? SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR) : activity.getResources().getColor(R.color.text));
        }

        @Override
        public int getItemCount() {
            return chats.length();
        }
    }
}
