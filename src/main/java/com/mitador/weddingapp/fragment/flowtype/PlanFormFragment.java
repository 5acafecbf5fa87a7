/*
 * Collects the buyer's details for a plan purchase, charges a card through Stripe, then records
 * the subscription on the server. initView shows only the form fields named in the sidebar's field
 * list, and buyNow validates the form before opening AddCardBottomFragment with the plan price.
 * callAfterBookingCheckNew receives the card widget, validates again and asks the server for a
 * client secret, and generateClientSecret confirms the payment with Stripe. The result comes back
 * through onActivityResult into PaymentResultCallback, which on success posts the form and the
 * payment intent id to the subscription endpoint. cardInputWidget, client_secret, stripe and
 * progressDialog carry state between these steps, so initView must run before any payment starts.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.mitador.weddingapp.R;
import com.mitador.weddingapp.fragment.BaseFragment;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.CallBack;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.mitador.weddingapp.helper.WebApiHelper;
import com.mitador.weddingapp.model.PlanModel;
import com.mitador.weddingapp.model.SidebarDetailModel;
import com.mitador.weddingapp.model.SidebarModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardMultilineWidget;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class PlanFormFragment extends BaseFragment {

    /**
     * Each flag is flipped by its check image's click handler. validate only lets a purchase go
     * ahead when both are true.
     */
    boolean is_first_checked = false;
    boolean is_second_checked = false;

    /**
     * initView reads sidebarDetailModel and the payment calls read sidebarModel and planModel, so
     * these must come from the two-argument constructor before the view is created.
     */
    SidebarModel sidebarModel;
    SidebarDetailModel sidebarDetailModel;
    PlanModel planModel;

    @BindView(R.id.rel_top)
    RelativeLayout rel_top;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.edt_first_name)
    EditText edt_first_name;
    @BindView(R.id.edt_last_name)
    EditText edt_last_name;
    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_address_1)
    EditText edt_address_1;
    @BindView(R.id.edt_address_2)
    EditText edt_address_2;
    @BindView(R.id.edt_post_code)
    EditText edt_post_code;
    @BindView(R.id.edt_country)
    EditText edt_country;
    @BindView(R.id.edt_emergency_number)
    EditText edt_emergency_number;

    @BindView(R.id.imgCheck1)
    ImageView imgCheck1;
    @BindView(R.id.imgCheck2)
    ImageView imgCheck2;

    @BindView(R.id.txtCheckBox1)
    TextView txtCheckBox1;
    @BindView(R.id.txtCheckBox2)
    TextView txtCheckBox2;

    @BindView(R.id.edt_birthday)
    EditText edt_birthday;

    /**
     * Stored by callAfterBookingCheckNew and read when the client secret arrives.
     * PaymentResultCallback clears it when Stripe asks for another payment method.
     */
    CardMultilineWidget cardInputWidget;
    Stripe stripe;
    ProgressDialog progressDialog;
    String payment_method_id, client_secret;

    public PlanFormFragment() {
        // Required empty public constructor
    }

    /**
     * The detail model is read right away, so sidebarModel must not be null here.
     */
    public PlanFormFragment(PlanModel planModel, SidebarModel sidebarModel) {
        this.sidebarModel = sidebarModel;
        sidebarDetailModel = sidebarModel.getSidebarDetailsModel();
        this.planModel = planModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_form, container, false);
        // Binding must come before initView, because initView sets the visibility and colour of
        // bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // The Stripe client is built from the publishable key held by PaymentConfiguration. It is
        // later used for both confirmPayment and onPaymentResult.
        stripe = new Stripe(getActivity(), PaymentConfiguration.getInstance(getActivity()).getPublishableKey());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        // The header takes the app colour stored in preferences.
        rel_top.setBackgroundColor(SecurePreferences.getIntegerPreference(activity, AppConstant.APP_COLOR));
        txt_title.setText("Plan Purchase");

        // Each name is compared case-insensitively against fixed labels, and a match makes that
        // field VISIBLE. For example, the list ["email", "Country"] reveals edt_email and
        // edt_country. Names that match no label are ignored, and this loop never hides a field.
        List<String> fieldsList = sidebarDetailModel.getFieldsList();
        for (int i = 0; i < fieldsList.size(); i++) {
            if (fieldsList.get(i).equalsIgnoreCase("Title")) {
                edt_title.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("First Name")) {
                edt_first_name.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Last Name")) {
                edt_last_name.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Mobile")) {
                edt_mobile_number.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Email")) {
                edt_email.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Birth Date")) {
                edt_birthday.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Address Line 1")) {
                edt_address_1.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Address Line 2")) {
                edt_address_2.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Postcode")) {
                edt_post_code.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Country")) {
                edt_country.setVisibility(View.VISIBLE);
            }
            if (fieldsList.get(i).equalsIgnoreCase("Emergency Contact")) {
                edt_emergency_number.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.edt_birthday)
    public void onCalendarClick() {
        // The picker opens on today's date, and the chosen date is written into edt_birthday as
        // day/month/year.
        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        DatePickerDialog dpd = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so the padding is done after adding
                        // one. For example, monthOfYear 2 and dayOfMonth 5 give "05/03/" followed
                        // by the year.
                        int month = monthOfYear + 1;
                        String month_temp = (month < 10 ? ("0" + month) : ("" + month));
                        String day_temp = (dayOfMonth < 10 ? ("0" + dayOfMonth) : ("" + dayOfMonth));
                        edt_birthday.setText(day_temp + "/" + month_temp + "/" + year);
                    }
                }, year, month, day);
        dpd.show();
        dpd.getDatePicker();
    }

    /**
     * Each click flips is_first_checked and swaps the icon to match. onSecondCheckClick does the
     * same for the second box.
     */
    @OnClick(R.id.imgCheck1)
    public void onFirstCheckClick() {
        if (is_first_checked) {
            is_first_checked = false;
            imgCheck1.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck));
        } else {
            is_first_checked = true;
            imgCheck1.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
        }
    }

    @OnClick(R.id.imgCheck2)
    public void onSecondCheckClick() {
        if (is_second_checked) {
            is_second_checked = false;
            imgCheck2.setImageDrawable(getResources().getDrawable(R.drawable.ic_uncheck));
        } else {
            is_second_checked = true;
            imgCheck2.setImageDrawable(getResources().getDrawable(R.drawable.ic_checked));
        }
    }

    /**
     * The fields are checked in a fixed order, and the first empty one shows its message and
     * returns false. Each check reads the field's text whether or not initView made it visible.
     * The emergency number is not checked. If both boxes are ticked but AppConstant.isOnline is
     * false, this method returns false and shows no message of its own.
     */
    boolean validate() {
        if (edt_title.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_title), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_first_name.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_first_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_last_name.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_last_name), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_mobile_number.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_mobile_number), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_email.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_email), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_birthday.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_birthday), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_address_1.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_address_1), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_address_2.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_address_2), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_post_code.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_postal_code), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edt_country.getText().toString().isEmpty()) {
            Toast.makeText(activity, getResources().getString(R.string.msg_country), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (is_first_checked && is_second_checked) {
            if (AppConstant.isOnline(activity)) {
                return true;
            } else {
                return false;
            }
        } else {
            // The same message is shown whether one box or both boxes are unticked.
            Toast.makeText(activity, getResources().getString(R.string.msg_check_box_1), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @OnClick(R.id.lin_back)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * No charge happens here. The form is validated, then the card sheet opens with the plan
     * price.
     */
    @OnClick(R.id.btn_1)
    void buyNow() {
        if (validate()) {
            AddCardBottomFragment addCardBottomFragment = new AddCardBottomFragment(planModel.getPrice());
            addCardBottomFragment.show(getParentFragmentManager(), "AddCardBottomFragment");
        }
    }

    /**
     * The widget is stored before validating, because the server callback in generateClientSecret
     * reads this field once the secret arrives.
     */
    void callAfterBookingCheckNew(CardMultilineWidget cardInputWidget) {
        this.cardInputWidget = cardInputWidget;
        if (validate()) {
            generateClientSecret(planModel.getPrice());
        }
    }

    private void generateClientSecret(final String price) {
        // The request sends the user id, app id, sidebar id and the plan serialised as JSON by
        // Gson.
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getLongPreference(activity, AppConstant.LOGIN_USER_ID));
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("sidebar_id", sidebarModel.getId());
        Gson gson = new Gson();
        params.put("plan", gson.toJson(planModel));
        WebApiHelper.callPostApi(activity, AppConstant.GENERATE_CLIENT_SECRET, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A true status is expected to come with a setup_intent object holding
                    // client_secret. Otherwise the server's message is shown.
                    if (jsonObject.getBoolean("status")) {
                        JSONObject jsonSecret = jsonObject.getJSONObject("setup_intent");
                        client_secret = jsonSecret.getString("client_secret");
                        // Shown before confirming and hidden in PaymentResultCallback. When the
                        // widget returns null params, neither the dialog nor a confirmation starts.
                        PaymentMethodCreateParams paymentMethodParam = cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodParam != null) {
                            showDialog();
                            // Confirming with the secret hands control to Stripe, and the outcome
                            // comes back through onActivityResult.
                            ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodParam, client_secret);
                            stripe.confirmPayment(activity, confirmPaymentIntentParams);
                        }
                    } else {
                        Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to Stripe, and Stripe decides from requestCode whether
        // it belongs to a payment. The callback's weak reference holds the application context,
        // not the activity.
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(getActivity().getApplicationContext()));
    }

    /**
     * The request repeats the ids and plan JSON from generateClientSecret and adds payment_status
     * 1 and the payment intent id. It also sends the text of all eleven form fields, so the
     * emergency contact may be sent empty.
     */
    private void callPaySubscription(String paymentIntentId) {
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getLongPreference(activity, AppConstant.LOGIN_USER_ID));
        params.put("app_id", SecurePreferences.getStringPreference(activity, AppConstant.USER_ID));
        params.put("sidebar_id", sidebarModel.getId());
        Gson gson = new Gson();
        params.put("plan", gson.toJson(planModel));
        params.put("payment_status", 1);
        params.put("transaction_id", paymentIntentId);

        params.put("title", edt_title.getText().toString());
        params.put("first_name", edt_first_name.getText().toString());
        params.put("last_name", edt_last_name.getText().toString());
        params.put("mobile", edt_mobile_number.getText().toString());
        params.put("email", edt_email.getText().toString());
        params.put("birth_date", edt_birthday.getText().toString());
        params.put("address_line_1", edt_address_1.getText().toString());
        params.put("address_line_2", edt_address_2.getText().toString());
        params.put("postcode", edt_post_code.getText().toString());
        params.put("country", edt_country.getText().toString());
        params.put("emergency_contact", edt_emergency_number.getText().toString());

        WebApiHelper.callPostApi(activity, AppConstant.MAKE_SUBSCRIPTION_PAYMENT, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("status")) {

                        // On success two back-stack entries are popped one after the other: this
                        // form and the entry below it.
                        getParentFragmentManager().popBackStack();
                        getParentFragmentManager().popBackStack();
                        Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * The null check covers calls made before initView has created the dialog.
     */
    void showDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // hide() keeps the dialog object, so showDialog can show it again on a later attempt.
            progressDialog.hide();
        }
    }

    /**
     * Receives Stripe's payment outcome. The weak reference lets the callback stop early once its
     * context is gone.
     */
    private class PaymentResultCallback implements ApiResultCallback<PaymentIntentResult> {
        private final WeakReference<Context> activityRef;

        public PaymentResultCallback(Context activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(Exception e) {
            // payment failed – show the error to the customer
            hideDialog();
            // onError hides the progress dialog before checking the context, so the dialog closes
            // even when no toast can be shown.
            final Context context = activityRef.get();
            if (context == null) {
                return;
            }
            // Concatenating with "" turns a null message into the text "null" rather than
            // throwing.
            String message = "" + e.getMessage();
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess(PaymentIntentResult result) {
            final Context context = activityRef.get();
            if (context == null) {
                return;
            }
            hideDialog();
            PaymentIntent paymentIntent = result.getIntent();
            StripeIntent.Status status = paymentIntent.getStatus();
            // Only two statuses are handled. Any other status just closes the dialog and leaves
            // the form as it is.
            if (status == StripeIntent.Status.Succeeded) {
                // Payment completed successfully
                callPaySubscription(paymentIntent.getId());

            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // The card entry is cleared so the user can type a different card and tap through
                // again.
                cardInputWidget.clear();
            }
        }
    }

}
