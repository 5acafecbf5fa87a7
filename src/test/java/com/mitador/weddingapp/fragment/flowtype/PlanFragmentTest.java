/*
 * Covers buying a plan: the plan list and its detail sheet, the checks on the purchase form, and
 * payment through a card sheet and Stripe. Each test logs in as user 501, opens the form from the
 * first plan row, fills it and pays through pay(), which waits for the request's dialog to close.
 * The tests then differ in the payment answer: the default unpaid answer, a succeeded result from
 * a replaced Stripe object, or a false status from the server for an unknown user.
 */
package com.mitador.weddingapp.fragment.flowtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitador.weddingapp.R;
import com.mitador.weddingapp.activity.AppTest;
import com.mitador.weddingapp.activity.MainActivity;
import com.mitador.weddingapp.helper.AppConstant;
import com.mitador.weddingapp.helper.SecurePreferences;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardMultilineWidget;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class PlanFragmentTest extends AppTest {
    MainActivity home;
    PlanFormFragment form;

    @Before
    public void logIn() {
        // Runs before each test, so every form opens for user 501, the user_id later expected in
        // the stored payment. A test can overwrite it before opening the form, as the unknown-user
        // test does with 999.
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.IS_LOGIN, true);
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.LOGIN_USER_ID, 501L);
    }

    PlanFragment openPlans() {
        home = openHome(0);
        return (PlanFragment) openEntry(home, "subscription");
    }

    void openForm() {
        row(openPlans().rvPlan, 0).findViewById(R.id.btnPurchasePlan).performClick();
        form = (PlanFormFragment) top(home);
    }

    void click(View view) {
        view.performClick();
        step();
    }

    EditText[] fields() {
        return new EditText[]{form.edt_title, form.edt_first_name, form.edt_last_name, form.edt_mobile_number, form.edt_email,
                form.edt_birthday, form.edt_address_1, form.edt_address_2, form.edt_post_code, form.edt_country};
    }

    /**
     * Fills all ten fields and ticks both boxes, the state in which validate is expected to pass.
     * Each box tap goes through click(), so a step follows it.
     */
    void fill() {
        for (EditText field : fields()) {
            field.setText("Jo");
        }
        click(form.imgCheck1);
        click(form.imgCheck2);
    }

    /** Buys, types the card and pays, and waits until the secret's answer is handled. */
    CardMultilineWidget pay(String number) {
        click(form.getView().findViewById(R.id.btn_1));
        AddCardBottomFragment sheet = (AddCardBottomFragment) top(home);
        assertEquals("Pay £49.00", ((TextView) sheet.getView().findViewById(R.id.btnPay)).getText().toString());
        // The first three children of the card widget are taken as the number, expiry and CVC
        // fields, in the same order as the values array.
        CardMultilineWidget card = sheet.getView().findViewById(R.id.card_multiline_widget);
        String[] values = {number, "12/30", "123"};
        for (int i = 0; i < 3; i++) {
            ((EditText) card.getChildAt(i)).setText(values[i]);
        }
        click(sheet.getView().findViewById(R.id.btnPay));
        // This is taken right after the pay tap as the request's dialog. If the tap showed no new
        // dialog, it is the last dialog shown before, such as the already closed date picker, and
        // the wait ends at once.
        Dialog request = ShadowDialog.getLatestDialog();
        waitFor(() -> !request.isShowing());
        step();
        return card;
    }

    @Test
    public void listsThePlansAndTheDetailsSheetShowsAPlan() {
        View row = row(openPlans().rvPlan, 1);
        assertEquals("Video Package", ((TextView) row.findViewById(R.id.txtPlanTitle)).getText().toString());
        assertEquals("Buy £99.00", ((TextView) row.findViewById(R.id.btnPurchasePlan)).getText().toString());
        row.findViewById(R.id.txtViewPlans).performClick();
        View sheet = ((PlanDetailBottomSheet) top(home)).getView();
        assertEquals("Video Package", ((TextView) sheet.findViewById(R.id.txtPlanName)).getText().toString());
        assertEquals("£99.00", ((TextView) sheet.findViewById(R.id.txtPlanPrice)).getText().toString());
        assertEquals("The highlights film and the full ceremony.", ((TextView) sheet.findViewById(R.id.txtPlanDescription)).getText().toString());
        // Tapping the row itself, rather than its view-plans link, opens the form for that row's
        // plan, even while the detail sheet is on top.
        row.performClick();
        assertEquals("Video Package", ((PlanFormFragment) top(home)).planModel.getName());
    }

    @Test
    public void buyerFillsTheFormEntersACardAndGetsTheUnpaidAnswer() {
        openForm();
        assertEquals(View.VISIBLE, form.edt_emergency_number.getVisibility());
        fill();
        click(form.edt_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January, and the field reads
        // day/month/year: 05/01/1990.
        picker.updateDate(1990, 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05/01/1990", form.edt_birthday.getText().toString());
        int recorded = server.stored(AppConstant.MAKE_SUBSCRIPTION_PAYMENT).size();
        // An incomplete card starts no confirmation and leaves no dialog showing
        pay("4242");
        assertFalse(form.progressDialog.isShowing());
        CardMultilineWidget card = pay("4242424242424242");
        // With the unpaid answer, the test expects the card number to be cleared, the progress
        // dialog to be hidden and no payment to be recorded.
        waitFor(() -> ((EditText) card.getChildAt(0)).getText().length() == 0);
        assertFalse(form.progressDialog.isShowing());
        assertEquals(recorded, server.stored(AppConstant.MAKE_SUBSCRIPTION_PAYMENT).size());
    }

    @Test
    public void validateStopsAtEachEmptyFieldAndUntickedBox() {
        openForm();
        int[] messages = {R.string.msg_title, R.string.msg_first_name, R.string.msg_last_name, R.string.msg_mobile_number,
                R.string.msg_email, R.string.msg_birthday, R.string.msg_address_1, R.string.msg_address_2,
                R.string.msg_postal_code, R.string.msg_country};
        // The messages follow the order of fields(), so the loop also checks that validate tests
        // the fields in that order and stops at the first empty one. On the first pass all ten are
        // empty, and the toast must name the title.
        for (int i = 0; i < messages.length; i++) {
            assertFalse(form.validate());
            assertEquals(home.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            fields()[i].setText("Jo");
        }
        // Two taps on the first box tick it and then untick it, so only the second box is ticked
        // when validate next runs.
        click(form.imgCheck1);
        click(form.imgCheck1);
        click(form.imgCheck2);
        assertFalse(form.is_first_checked);
        assertFalse(form.validate());
        assertEquals(home.getString(R.string.msg_check_box_1), ShadowToast.getTextOfLatestToast());
        click(form.imgCheck1);
        assertTrue(form.validate());
    }

    @Test
    public void aSucceededResultRecordsThePaymentAndClosesTheForm() {
        openForm();
        fill();
        // The replacement Stripe object answers any payment result at once with a succeeded
        // intent, pi_paid, which is later expected as the stored transaction_id.
        form.stripe = new Stripe(home, "") {
            @Override
            public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
                callback.onSuccess(new PaymentIntentResult(new PaymentIntent("pi_paid", StripeIntent.Status.Succeeded)));
                return true;
            }
        };
        int recorded = server.stored(AppConstant.MAKE_SUBSCRIPTION_PAYMENT).size();
        pay("4242424242424242");
        waitFor(() -> server.stored(AppConstant.MAKE_SUBSCRIPTION_PAYMENT).size() > recorded);
        // Index recorded is the first entry added after the count was taken, so earlier payments
        // in the shared server store don't affect the check.
        Map<String, String> payment = server.stored(AppConstant.MAKE_SUBSCRIPTION_PAYMENT).get(recorded);
        assertEquals("pi_paid", payment.get("transaction_id"));
        assertEquals("501", payment.get("user_id"));
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("PlanFormFragment") == null);
        // After success, the test expects both the form and the plan list to be gone from the
        // fragment manager.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("PlanFragment"));
        assertEquals("Subscription purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFalseStatusForTheSecretShowsItsMessage() {
        // Overwrites the id 501 saved in logIn. The server is expected to answer the request for
        // id 999 with a false status and its message.
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), AppConstant.LOGIN_USER_ID, 999L);
        openForm();
        fill();
        CardMultilineWidget card = pay("4242424242424242");
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        // Unlike the unpaid case, the 16-digit card number stays in the field.
        assertEquals(16, ((EditText) card.getChildAt(0)).getText().length());
    }
}
