/*
 * Base class: each subclass sets its message and decides validity from the input.
 */
package com.dalsavo.helpers.validation;

public abstract class Validator {
    protected String message;

    public Validator(String message) {
        this.message = message;
    }

    public abstract boolean validate(CharSequence input, boolean empty);
}
