/*
 * Wraps one Stripe Android SDK Card in a public, reassignable field.
 */
package com.dalsavo.events;

public class PaymentHolders {
    public static class PaymentMethodHolder {public PaymentMethodHolder(com.stripe.android.model.Card paymentMethod) { this.paymentMethod = paymentMethod;} public com.stripe.android.model.Card paymentMethod;}
}
