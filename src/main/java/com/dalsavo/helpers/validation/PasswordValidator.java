/*
 * Rejects empty input and otherwise passes anything six or more characters long.
 */
package com.dalsavo.helpers.validation;

public class PasswordValidator extends Validator {
    public PasswordValidator() {
        super("Password must be at least 6 characters.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        if (empty) {
            return false;
        }
        return input.length() >= 6;
    }
}
