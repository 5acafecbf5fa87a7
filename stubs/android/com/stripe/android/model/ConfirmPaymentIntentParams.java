// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android.model;

public class ConfirmPaymentIntentParams {
    private final PaymentMethodCreateParams paymentMethodCreateParams;
    private final String clientSecret;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams params, String clientSecret) {
        this.paymentMethodCreateParams = params;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams params, String clientSecret) {
        return new ConfirmPaymentIntentParams(params, clientSecret);
    }

    public String getClientSecret() {
        return clientSecret;
    }
}
