/*
 * Checks that a typed amount lies between 0.01 and a maximum given at construction. parseAmount
 * reads only the digits of the input as a count of cents.
 */
package com.dalsavo.helpers.validation;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class AmountValidator extends Validator {
    private BigDecimal maxAmount = BigDecimal.valueOf(100);

    public AmountValidator(BigDecimal maxAmount) {
        super("Enter an amount.");
        this.maxAmount = maxAmount;
    }

    @Override
    public boolean validate(CharSequence input, boolean empty) {
        if (empty) {
            return false;
        }
        // Empty input always fails. Otherwise the parsed amount must be at least 0.01.
        return isInRange(BigDecimal.valueOf(0.01), maxAmount, parseAmount(input.toString()));
    }

    private boolean isInRange(BigDecimal from, BigDecimal to, BigDecimal target) {
        // When to is greater than from, both bounds are inclusive; with max 100, both 0.01 and
        // 100.00 pass and 100.01 fails. Otherwise the test becomes the strict condition target >
        // to and target < from.
        return to.compareTo(from) > 0 ? target.compareTo(from) >= 0 && target.compareTo(to) <= 0 : target.compareTo(to) > 0 && target.compareTo(from) < 0;
    }

    public static BigDecimal parseAmount(String input) {
        NumberFormat format = createNumberFormat();
        try {
            // Only the digits are kept and read as cents
            Number number = format.parse(input.replaceAll("[^\\d]", ""));
            return new BigDecimal(number.doubleValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
        } catch (ParseException e) {
            return new BigDecimal(0);
        }
    }

    private static NumberFormat createNumberFormat() {
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        format.setMinimumFractionDigits(1);
        return format;
    }
}
