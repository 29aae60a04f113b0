/*
 * Passes any input exactly five characters long; content and the empty flag are not checked.
 */
package com.dalsavo.helpers.validation;

public class ZipCodeValidator extends Validator {
    public ZipCodeValidator() {
        super("Enter a valid zip code.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        return input.length() == 5;
    }
}
