/*
 * Signs a name and e-mail address up to the app's mailing list from the shared form screen.
 * initView adapts the form by revealing the name field and relabelling the button. onSubmitClick
 * checks both fields, posts them with the app and sidebar ids, and leaves the screen only when the
 * server reports success.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.FormFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.SidebarModel;
import com.mitador.weddingapp.model.StatusModel;

/**
 * Joins the app's mailing list with a name and an e-mail address.
 */
public class JoinMailFragment extends FormFragment {
    SidebarModel sidebarModel;

    public JoinMailFragment(SidebarModel sidebarModel) {
        this.sidebarModel = sidebarModel;
    }

    @Override
    public void initView() {
        txt_title.setText(sidebarModel.getSidebarName());
        edtName.setVisibility(View.VISIBLE);
        btnSubmit.setText("Join");
    }

    @Override
    public void onSubmitClick() {
        // A failed name check skips the e-mail check; either failure ends the submit with nothing
        // sent.
        if (!filled(edtName, R.string.msg_name) || !filled(edtEmail, R.string.msg_email)) {
            return;
        }
        RequestParams params = new RequestParams();
        // app_id is the id saved under USER_ID, not LOGIN_USER_ID.
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("sidebar_id", sidebarModel.getId());
        params.put("name", edtName.getText().toString().trim());
        params.put("email", edtEmail.getText().toString().trim());
        WebApiHelper.callPostApi(activity, AppConstant.JOIN_MAILING_LIST, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    // The toast shows the server's message for success and failure alike. A reply
                    // Gson can't parse is only logged, and the form stays open.
                    StatusModel model = new Gson().fromJson(result, StatusModel.class);
                    Toast.makeText(activity, model.getMessage(), Toast.LENGTH_SHORT).show();
                    if (model.getStatus()) {
                        onBack();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
