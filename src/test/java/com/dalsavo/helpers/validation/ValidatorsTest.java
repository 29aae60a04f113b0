/*
 * These tests check the form validators, and each test gives one validator sample inputs that pass
 * and fail. In every test that calls validate with a second argument of true, a value that passes
 * with false is rejected, and an empty email is rejected too. AmountValidator also has a static
 * parseAmount, which turns text into a BigDecimal of cents.
 */
package com.dalsavo.helpers.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that the form fields check their input with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorsTest {

    @Test
    public void email() {
        Validator v = new EmailValidator();
        assertTrue(v.validate("jane.doe@example.com", false));
        assertFalse(v.validate("jane.doe@", false));
        assertFalse(v.validate("jane doe@example.com", false));
        assertFalse(v.validate("", true));
    }

    @Test
    public void nameTakesTwoOrMoreAsciiLettersAndSpaces() {
        Validator v = new NameValidator();
        assertTrue(v.validate("Al", false));
        assertTrue(v.validate("Mary Ann", false));
        // A single letter is one short of the minimum of two.
        assertFalse(v.validate("A", false));
        // An apostrophe and an accented letter are both outside ASCII letters and spaces, so these
        // names fail.
        assertFalse(v.validate("O'Neil", false));
        assertFalse(v.validate("José", false));
        assertFalse(v.validate("Al", true));
    }

    @Test
    public void phone() {
        Validator v = new PhoneValidator();
        // Parentheses, a space and a dash around ten digits pass, and so do the bare ten digits.
        assertTrue(v.validate("(212) 555-0100", false));
        assertTrue(v.validate("2125550100", false));
        assertFalse(v.validate("call me", false));
        assertFalse(v.validate("2125550100", true));
    }

    @Test
    public void zipCodeIsFiveCharacters() {
        Validator v = new ZipCodeValidator();
        assertTrue(v.validate("10001", false));
        // Four characters and six characters both fail, so only exactly five passes.
        assertFalse(v.validate("1000", false));
        assertFalse(v.validate("100011", false));
    }

    @Test
    public void ssnIsNineDigitsWithOrWithoutDashes() {
        Validator v = new SsnValidator();
        assertTrue(v.validate("123-45-6789", false));
        assertTrue(v.validate("123456789", false));
        // Eight digits fail, and so do nine characters with a letter in the last place.
        assertFalse(v.validate("123-45-678", false));
        assertFalse(v.validate("123-45-678a", false));
        assertFalse(v.validate("123-45-6789", true));
    }

    @Test
    public void amountReadsDigitsAsCentsUpToTheMaximum() {
        // Only digits count and the last two are cents. "$12.34" gives 1234 cents, which is 12.34.
        // "1,234" gives the same, since the comma is ignored.
        assertEquals(new BigDecimal("12.34"), AmountValidator.parseAmount("$12.34"));
        assertEquals(new BigDecimal("12.34"), AmountValidator.parseAmount("1,234"));
        // Text with no digits parses to zero, not null.
        assertEquals(0, AmountValidator.parseAmount("no digits").signum());

        Validator v = new AmountValidator(BigDecimal.valueOf(100));
        assertTrue(v.validate("0.01", false));
        // The maximum of 100 is inclusive and 0.01 is the smallest amount accepted. One cent over
        // the maximum fails, and so does zero.
        assertTrue(v.validate("100.00", false));
        assertFalse(v.validate("100.01", false));
        assertFalse(v.validate("0", false));
        assertFalse(v.validate("50", true));
    }

    @Test
    public void passwordIsSixOrMoreCharacters() {
        Validator v = new PasswordValidator();
        assertTrue(v.validate("secret", false));
        // "short" has five characters, one below the minimum that "secret" meets.
        assertFalse(v.validate("short", false));
        assertFalse(v.validate("secret", true));
    }
}
