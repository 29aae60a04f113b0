/*
 * Passes whenever the caller reports the input as non-empty. The optional form field type is only
 * stored and returned by getCondition; validate never reads it.
 */
package com.dalsavo.helpers.validation;

import com.dalsavo.helpers.FormFieldUtils;

public class RequiredValidator extends Validator {
    private FormFieldUtils.FormFieldType condition;

    public RequiredValidator() {
        super("Required.");
    }

    public RequiredValidator(FormFieldUtils.FormFieldType condition) {
        super("Required.");
        this.condition = condition;
    }

    public FormFieldUtils.FormFieldType getCondition() {
        return condition;
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        return !empty;
    }
}
