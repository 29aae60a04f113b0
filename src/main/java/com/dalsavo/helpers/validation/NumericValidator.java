/*
 * Accepts only a non-empty run of ASCII digits: "042" passes, while "-3", "1.5" and " 7" fail.
 */
package com.dalsavo.helpers.validation;

public class NumericValidator extends Validator {
    public NumericValidator() {
        super("Enter a number.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        // Digits only, at least one.
        return !empty && input.toString().matches("\\d+");
    }
}
