/*
 * Shows a dialog that takes a password for a protected app. On submit it refuses a blank entry,
 * stores the trimmed password and sets IS_DIALOG_SHOW to false. It then dismisses itself and asks
 * the hosting MainActivity to call the home API again.
 */
package com.mitador.weddingapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Asks for a protected app's password, stores it and reloads the home page with it.
 */
public class PasswordSetFragment extends DialogFragment {
    @BindView(R.id.edtPassword)
    EditText edtPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_password, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick() {
        // Trimming means leading and trailing spaces are neither stored nor counted, so a password
        // made only of spaces gets the toast.
        String password = edtPassword.getText().toString().trim();
        if (password.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.msg_password), Toast.LENGTH_SHORT).show();
            return;
        }
        // Both preferences are written before dismiss and before the reload request.
        SecurePreferences.savePreferences(getActivity(), AppConstant.USER_PASSWORD, password);
        SecurePreferences.savePreferences(getActivity(), AppConstant.IS_DIALOG_SHOW, false);
        // getActivity is still used after dismiss, and the cast that follows assumes the dialog
        // was shown from MainActivity.
        dismiss();
        ((MainActivity) getActivity()).callHomeAPI(true);
    }
}
