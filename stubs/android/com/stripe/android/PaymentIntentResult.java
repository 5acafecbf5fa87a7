// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
