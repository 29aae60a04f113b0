/*
 * Rejects empty input and otherwise accepts only what Android's Patterns.EMAIL_ADDRESS matches.
 */
package com.dalsavo.helpers.validation;

import android.util.Patterns;

public class EmailValidator extends Validator {
    public EmailValidator() {
        super("Email is invalid.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        if (empty) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
