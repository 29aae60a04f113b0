/*
 * Rejects empty input and otherwise accepts only what Android's Patterns.PHONE matches.
 */
package com.dalsavo.helpers.validation;

import android.util.Patterns;

public class PhoneValidator extends Validator {
    public PhoneValidator() {
        super("Enter a valid phone number.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        return !empty && Patterns.PHONE.matcher(input.toString()).matches();
    }
}
