// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
