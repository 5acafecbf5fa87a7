// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android.model;

/** A complete card's number, expiry and CVC. */
public class PaymentMethodCreateParams {
    final String number;
    final String expiry;
    final String cvc;

    public PaymentMethodCreateParams(String number, String expiry, String cvc) {
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }
}
