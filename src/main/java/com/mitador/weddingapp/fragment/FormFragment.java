package com.mitador.weddingapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A small form under the usual header: name, e-mail and password boxes (each screen shows the
 * ones it asks for) and a submit button.
 */
public abstract class FormFragment extends BaseFragment {
    @BindView(R.id.rel_top)
    public RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    public TextView txt_title;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtEmail)
    public EditText edtEmail;
    @BindView(R.id.edtPassword)
    public EditText edtPassword;
    @BindView(R.id.btnSubmit)
    public Button btnSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_form, container, false);
        ButterKnife.bind(this, view);
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        btnSubmit.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        initView();
        return view;
    }

    @OnClick(R.id.btnSubmit)
    public abstract void onSubmitClick();

    /** A shown box left empty is refused with its message; true when every shown box is filled. */
    public boolean filled(EditText box, int message) {
        if (box.getText().toString().trim().isEmpty()) {
            Toast.makeText(activity, getString(message), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
