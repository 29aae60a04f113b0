/*
 * Stand-in for Stripe's client (com.stripe.android.Stripe of com.stripe:stripe-android 8.1.0, whose other classes the
 * app uses as served): turning a card into a token takes Stripe's servers, a billing service that can't be had. Like
 * a card that the bank refuses, it answers declined, unless a test's own call to setApproving(true) lets it hand back
 * a token ("tok_" and a random id) for a card that passes the card's own checks.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Date;
import java.util.UUID;

public class Stripe {
    private static volatile boolean approving;

    public Stripe(Context context, String publishableKey) {
    }

    /** For a test's own call only. */
    public static void setApproving(boolean approving) {
        Stripe.approving = approving;
    }

    /** Answers on the main thread, as the client does after its request. */
    public void createToken(Card card, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approving && card != null && card.validateCard()) {
                callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", ""), false, new Date(), false, card));
            } else {
                callback.onError(new CardException("Your card was declined.", null, "card_declined", null,
                        "generic_decline", null, 402, null));
            }
        });
    }
}
