/*
 * Validation rule for an address's state: the input, trimmed and upper-cased, must equal the name
 * of one of the 51 State constants, the 50 states plus DC.
 */
package com.dalsavo.helpers.validation;

import java.util.Locale;

/**
 * Checks the state field of an address: a two-letter US state code, as the field's state picker
 * offers them.
 */
public class StateValidator extends Validator {
    /**
     * label holds the full name; validate() never reads it, so "California" fails while "ca"
     * passes.
     */
    public enum State {
        AL("Alabama"),
        AK("Alaska"),
        AZ("Arizona"),
        AR("Arkansas"),
        CA("California"),
        CO("Colorado"),
        CT("Connecticut"),
        DE("Delaware"),
        DC("District of Columbia"),
        FL("Florida"),
        GA("Georgia"),
        HI("Hawaii"),
        ID("Idaho"),
        IL("Illinois"),
        IN("Indiana"),
        IA("Iowa"),
        KS("Kansas"),
        KY("Kentucky"),
        LA("Louisiana"),
        ME("Maine"),
        MD("Maryland"),
        MA("Massachusetts"),
        MI("Michigan"),
        MN("Minnesota"),
        MS("Mississippi"),
        MO("Missouri"),
        MT("Montana"),
        NE("Nebraska"),
        NV("Nevada"),
        NH("New Hampshire"),
        NJ("New Jersey"),
        NM("New Mexico"),
        NY("New York"),
        NC("North Carolina"),
        ND("North Dakota"),
        OH("Ohio"),
        OK("Oklahoma"),
        OR("Oregon"),
        PA("Pennsylvania"),
        RI("Rhode Island"),
        SC("South Carolina"),
        SD("South Dakota"),
        TN("Tennessee"),
        TX("Texas"),
        UT("Utah"),
        VT("Vermont"),
        VA("Virginia"),
        WA("Washington"),
        WV("West Virginia"),
        WI("Wisconsin"),
        WY("Wyoming");

        public final String label;

        State(String label) {
            this.label = label;
        }
    }

    public StateValidator() {
        super("Enter a valid state.");
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        // The caller's empty flag decides first; an empty string passed with empty false still
        // fails, because valueOf("") throws.
        if (empty) {
            return false;
        }
        try {
            State.valueOf(input.toString().trim().toUpperCase(Locale.US));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
