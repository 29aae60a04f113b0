/*
 * Passes any input with at least one character; the empty flag is not read.
 */
package com.dalsavo.helpers.validation;

public class PasscodeValidator extends Validator {
    public PasscodeValidator() {
        super("Enter a passcode.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        return input.length() >= 1;
    }
}
