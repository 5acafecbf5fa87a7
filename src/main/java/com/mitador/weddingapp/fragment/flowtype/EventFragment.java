/*
 * Shows one event's details from the model passed in: title, name, start date and time, length in
 * days, and an optional address, email, phone, website and description. initView fills the views
 * and hides each optional section whose value is null. As a result, the email, phone and website
 * click handlers can only be reached when that value exists. Those handlers pass the value to
 * MainActivity, so the casts succeed only when the hosting activity is a MainActivity.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.model.SliderInnerDataModel;

public class EventFragment extends BaseFragment {


    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txtEventName)
    TextView txtEventName;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.txtWebsite)
    TextView txtWebsite;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.linEmail)
    LinearLayout linEmail;
    @BindView(R.id.linMobile)
    LinearLayout linMobile;
    @BindView(R.id.linWebsite)
    LinearLayout linWebsite;
    @BindView(R.id.linDescription)
    LinearLayout linDescription;
    @BindView(R.id.txtNumberOfDays)
    TextView txtNumberOfDays;
    @BindView(R.id.txtDes)
    TextView txtDes;
    @BindView(R.id.txtVanue)
    TextView txtVanue;
    @BindView(R.id.linAddress)
    LinearLayout linAddress;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.view_2)
    View view_2;
    /**
     * Event data shown on this screen; it is supplied through the constructor and read by every
     * handler.
     */
    SliderInnerDataModel global_model;

    public EventFragment(SliderInnerDataModel modelGlobal) {
        this.global_model = modelGlobal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {

        // The app colour from preferences tints the header, the venue and description labels, and
        // the two divider views.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txtVanue.setTextColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txtDes.setTextColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText(global_model.getEventTitle());
        txtEventName.setText(global_model.getEventName());
        view_1.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        view_2.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        // Each optional block follows the same rule: a non-null value shows its row and text, and
        // null hides the whole row with GONE so it takes no space. An empty string still counts as
        // present and shows an empty row.
        if (global_model.getAddress() != null) {
            linAddress.setVisibility(View.VISIBLE);
            txtAddress.setText(global_model.getAddress());
        } else {
            linAddress.setVisibility(View.GONE);
        }

        // Date and time both come from the event start; the end is used only for the day count.
        txtStartDate.setText(AppConstant.changeDateFormat(global_model.getEventStart()));
        txtStartTime.setText(AppConstant.getTime(global_model.getEventStart()));
        // AppConstant.Daybetween is given the start, the end and the pattern yyyy-MM-dd HH:mm, and
        // its result is followed by " Days Event".
        txtNumberOfDays.setText(AppConstant.Daybetween(global_model.getEventStart(), global_model.getEventEnd(), "yyyy-MM-dd HH:mm") + " Days Event");
        if (global_model.getEventEmail() != null) {
            linEmail.setVisibility(View.VISIBLE);
            txtEmail.setText(global_model.getEventEmail());
        } else {
            linEmail.setVisibility(View.GONE);
        }
        if (global_model.getEventPhone() != null) {
            linMobile.setVisibility(View.VISIBLE);
            txtMobile.setText(global_model.getEventPhone());
        } else {
            linMobile.setVisibility(View.GONE);
        }
        if (global_model.getEventWebsite() != null) {
            linWebsite.setVisibility(View.VISIBLE);
            txtWebsite.setText(global_model.getEventWebsite());
        } else {
            linWebsite.setVisibility(View.GONE);
        }
        if (global_model.getDescription() != null) {
            linDescription.setVisibility(View.VISIBLE);
            // The description is treated as HTML markup, so its tags become formatting rather than
            // literal text.
            txtDescription.setText(Html.fromHtml(global_model.getDescription()));
        } else {
            linDescription.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.linWebsite)
    public void onWebsiteClick() {
        // A website value containing http anywhere goes to openURL; any other value, such as a
        // bare host name, is passed to checkUrl instead.
        if (global_model.getEventWebsite().contains("http")) {
            ((MainActivity) activity).openURL(global_model.getEventWebsite());
        } else {
            ((MainActivity) activity).checkUrl(global_model.getEventWebsite());
        }
    }

    /**
     * Passes the phone value to MainActivity's dialer helper; this row is shown only when the
     * value is non-null.
     */
    @OnClick(R.id.linMobile)
    public void onCallClick() {
        ((MainActivity) activity).openDialer(global_model.getEventPhone());
    }

    @OnClick(R.id.linEmail)
    public void onEmailClick() {
        ((MainActivity) activity).openEmail(global_model.getEventEmail());
    }

    @Override
    @OnClick(R.id.lin_back)
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }
}
