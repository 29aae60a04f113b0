/*
 * Passes any input exactly four characters long; the empty flag is not read.
 */
package com.dalsavo.helpers.validation;

public class LastFourDigitsValidator extends Validator {
    public LastFourDigitsValidator() {
        super("Enter last four digits.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        return input.length() == 4;
    }
}
