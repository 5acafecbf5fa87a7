/*
 * Turns the shared form into a login screen. initView shows the password box and relabels the
 * screen, and onSubmitClick checks both boxes and posts them with the selected app's id. The
 * callback then stores the returned user and closes the screen. The stored login id is what the
 * chat screens send as user_id and compare against each message's sender.
 */
package com.mitador.weddingapp.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;

import org.json.JSONObject;

/**
 * Logs a user of this app in with e-mail and password, stores the user and closes.
 */
public class LoginFragment extends FormFragment {
    @Override
    public void initView() {
        txt_title.setText("Login");
        // Only the password box is made visible here; edtName and edtEmail keep whatever
        // visibility the layout gives them.
        edtPassword.setVisibility(View.VISIBLE);
        btnSubmit.setText("Login");
    }

    @Override
    public void onSubmitClick() {
        // The check stops at the first empty box, so when both boxes are empty only the e-mail
        // message is shown.
        if (!filled(edtEmail, R.string.msg_email) || !filled(edtPassword, R.string.msg_password)) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("email", edtEmail.getText().toString().trim());
        // The password is sent as typed, untrimmed, while the e-mail is trimmed. The emptiness
        // check trims both, so a password made only of spaces is refused.
        params.put("password", edtPassword.getText().toString());
        WebApiHelper.callPostApi(activity, AppConstant.LOGIN, params, true, new CallBack() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing "status" or "user" key throws a JSONException that lands in the
                    // catch, which only prints it; nothing is stored and the screen stays open.
                    if (jsonObject.getBoolean("status")) {
                        JSONObject user = jsonObject.getJSONObject("user");
                        SecurePreferences.savePreferences(activity, AppConstant.IS_LOGIN, true);
                        SecurePreferences.savePreferences(activity, AppConstant.LOGIN_USER_ID, user.getLong("id"));
                        SecurePreferences.savePreferences(activity, AppConstant.LOGIN_USER_NAME, user.getString("name"));
                        SecurePreferences.savePreferences(activity, AppConstant.LOGIN_USER_EMAIL, user.getString("email"));
                        ((MainActivity) activity).hideShowLoginBtn();
                        // onBack pops the back stack, which leads to onDestroyView below; the
                        // login button was refreshed just before.
                        onBack();
                    } else {
                        Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Leaving, logged in or not, lets the ticker that MainActivity froze for this screen move again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((RecyclerView) activity.findViewById(R.id.rvTicker)).suppressLayout(false);
    }
}
