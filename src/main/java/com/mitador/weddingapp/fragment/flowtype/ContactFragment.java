/*
 * Shows one contact from the SliderInnerDataModel passed to the constructor. onCreateView inflates
 * the layout, binds the fields and only then fills them in initView, so every bound field is set
 * before it is used. Each optional value gets its own row, hidden when the value is empty. The
 * phone, e-mail and website rows turn a tap into a dial, e-mail or browser action on the hosting
 * MainActivity.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SliderInnerDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * One contact: name, phone, e-mail, address and website, each row shown only when present. The
 * rows dial, write an e-mail and open the website.
 */
public class ContactFragment extends BaseFragment {
    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtWebsite)
    TextView txtWebsite;
    @BindView(R.id.linPhone)
    LinearLayout linPhone;
    @BindView(R.id.linEmail)
    LinearLayout linEmail;
    @BindView(R.id.linAddress)
    LinearLayout linAddress;
    @BindView(R.id.linWebsite)
    LinearLayout linWebsite;
    /**
     * Supplied by the constructor and read on every fill and every tap; it is never replaced.
     */
    SliderInnerDataModel contact;

    public ContactFragment(SliderInnerDataModel contact) {
        this.contact = contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        // Must come before initView, which uses the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // The header takes the integer app colour stored under APP_COLOR.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText(contact.getName());
        txtName.setText(contact.getName());
        show(linPhone, txtPhone, contact.getPhone());
        show(linEmail, txtEmail, contact.getEmail());
        show(linAddress, txtAddress, contact.getAddress());
        show(linWebsite, txtWebsite, contact.getWebsite());
    }

    private void show(LinearLayout row, TextView text, String value) {
        // Shown only for a non-empty value: a null or "" phone hides the whole phone row. The text
        // is set in both cases.
        row.setVisibility(value != null && !value.isEmpty() ? View.VISIBLE : View.GONE);
        text.setText(value);
    }

    @OnClick(R.id.linPhone)
    public void onCallClick() {
        ((MainActivity) activity).openDialer(contact.getPhone());
    }

    @OnClick(R.id.linEmail)
    public void onEmailClick() {
        ((MainActivity) activity).openEmail(contact.getEmail());
    }

    @OnClick(R.id.linWebsite)
    public void onWebsiteClick() {
        if (contact.getWebsite().contains("http")) {
            ((MainActivity) activity).openURL(contact.getWebsite());
        } else {
            ((MainActivity) activity).checkUrl(contact.getWebsite());
        }
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        // Pops the parent fragment manager's latest back-stack entry in place of the inherited
        // back behaviour.
        getParentFragmentManager().popBackStack();
    }
}
