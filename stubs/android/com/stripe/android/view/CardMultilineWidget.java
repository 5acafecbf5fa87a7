// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Card number, expiry (MM/YY) and CVC boxes; the params exist only once all three are complete.
 */
public class CardMultilineWidget extends LinearLayout {
    final EditText number;
    final EditText expiry;
    final EditText cvc;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        number = box(context, "Card number");
        expiry = box(context, "MM/YY");
        cvc = box(context, "CVC");
    }

    private EditText box(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        addView(editText);
        return editText;
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String n = number.getText().toString().replace(" ", "");
        String e = expiry.getText().toString();
        String c = cvc.getText().toString();
        if (!n.matches("\\d{13,19}") || !e.matches("(0[1-9]|1[0-2])/\\d{2}") || !c.matches("\\d{3,4}")) {
            return null;
        }
        return new PaymentMethodCreateParams(n, e, c);
    }

    public void clear() {
        number.setText("");
        expiry.setText("");
        cvc.setText("");
    }
}
