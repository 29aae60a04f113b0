package com.dalsavo.helpers.validation;

public class SsnValidator extends Validator {
    public SsnValidator() {
        super("Enter a valid Social Security number.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        // Nine digits, with or without the dashes that the field inserts, as in "123-45-6789".
        return !empty && input.toString().replace("-", "").matches("\\d{9}");
    }
}
