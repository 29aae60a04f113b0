/*
 * Requires at least two characters, all of them ASCII letters or spaces. For example, "Al" passes
 * and "Al3" fails.
 */
package com.dalsavo.helpers.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameValidator extends Validator {
    public NameValidator() {
        super("Name must be at least 2 characters.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        if (empty) {
            return false;
        }

        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile("[a-zA-Z ]+");
        Matcher matcher = pattern.matcher(input);

        return input.length() >= 2 && matcher.matches();
    }
}
