// Stand-in for Stripe (a billing service that can't be had here): it reaches no payment service, makes
// no key, and answers every payment unpaid (status RequiresPaymentMethod).
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

/**
 * confirmPayment hands its answer back as the activity's result for PAYMENT_REQUEST_CODE, as the
 * real library does, and onPaymentResult reads it. The answer is always unpaid.
 */
public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    static final String EXTRA_CLIENT_SECRET = "client_secret";

    public Stripe(android.content.Context context, String publishableKey) {
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                activity.getClass().getMethod("onActivityResult", int.class, int.class, Intent.class)
                        .invoke(activity, PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        String secret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        String id = secret == null ? "" : secret.split("_secret")[0];
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(id, StripeIntent.Status.RequiresPaymentMethod)));
        return true;
    }
}
