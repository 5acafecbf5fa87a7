package com.mitador.weddingapp.fragment.chat;

import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.model.SidebarModel;

import org.json.JSONObject;

/**
 * The chat of every logged-in user of the app, each message with its sender's name.
 */
public class GroupChatFragment extends ChatFragment {
    public GroupChatFragment(SidebarModel sidebarModel) {
        super(sidebarModel);
    }

    @Override
    String listEndpoint() {
        return AppConstant.GROUP_CHAT_LIST;
    }

    @Override
    String sendEndpoint() {
        return AppConstant.SEND_GROUP_CHAT;
    }

    @Override
    String text(JSONObject chat) {
        return chat.optString("name") + ": " + chat.optString("message");
    }
}
