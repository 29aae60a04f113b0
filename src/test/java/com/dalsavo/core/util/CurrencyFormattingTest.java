/*
 * Checks the text that FormatExtensions and AppUtils write for money, compact numbers and
 * percents, with each case an input traced to its exact string. The rule sets the default locale
 * to US, so the grouping comma and the dollar sign don't depend on the JVM. Robolectric runs the
 * test with a plain Application, so the app's own Application class is not created.
 */
package com.dalsavo.core.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dalsavo.helpers.AppUtils;

import java.util.Locale;

import com.dalsavo.TestRules;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How amounts of money are written across the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyFormattingTest {
    /**
     * The expected strings assume US grouping and the "$" sign, which this rule sets before each
     * test and undoes after it.
     */
    @Rule
    public final TestRule usLocale = TestRules.usLocale();

    @Test
    public void formatCurrencyDropsZeroCentsAndCentsOfPositiveAmountsOnRequest() {
        assertEquals("$1,234.50", FormatExtensions.formatCurrency(1234.5, true, true).toString());
        // With the second flag set, an amount with zero cents loses its ".00"; the next line
        // clears that flag and keeps it.
        assertEquals("$12", FormatExtensions.formatCurrency(12.0, true, true).toString());
        assertEquals("$12.00", FormatExtensions.formatCurrency(12.0, false, true).toString());
        // With the last flag false, a positive 12.25 loses its cents, while the negative -3.25
        // below keeps them and puts the minus before the dollar sign.
        assertEquals("$12", FormatExtensions.formatCurrency(12.25, true, false).toString());
        assertEquals("-$3.25", FormatExtensions.formatCurrency(-3.25, true, false).toString());
    }

    @Test
    public void formatCurrencyWithSignAndCents() {
        // The second flag adds a plus to a positive amount; the third keeps the cents, so -1200.2
        // without it becomes -$1,200.
        assertEquals("+$5.00", FormatExtensions.formatCurrencyOf(5, true, true).toString());
        assertEquals("$5.00", FormatExtensions.formatCurrencyOf(5, false, true).toString());
        assertEquals("-$1,200", FormatExtensions.formatCurrencyOf(-1200.2, true, false).toString());
        // Zero takes no plus sign even when the sign is asked for.
        assertEquals("$0.00", FormatExtensions.formatCurrencyOf(0, true, true).toString());
    }

    @Test
    public void wholeCompactAndMoneyStrings() {
        assertEquals("$1,234", FormatExtensions.formatWholeCurrency(1234.4));
        assertEquals("$1.5K", FormatExtensions.formatCompact(1500));
        // A fractional amount keeps two decimals, 99.9 becoming $99.90, while a whole one such as
        // 100 gets none.
        assertEquals("$99.90", FormatExtensions.toMoneyString(99.9).toString());
        assertEquals("$100", FormatExtensions.toMoneyString(100).toString());
    }

    @Test
    public void appUtilsCurrency() {
        assertEquals("$1,234.50", AppUtils.formatCurrency(1234.5, false));
        // Whole dollars round half to even.
        assertEquals("$1,234", AppUtils.formatCurrency(1234.5, true));
        // 1235.5 sits between 1235 and 1236 and goes up to the even one.
        assertEquals("$1,236", AppUtils.formatCurrency(1235.5, true));
        // Here the minus comes after the dollar sign, unlike formatCurrencyOf, and -1500.9
        // shortens to 1.5 thousand.
        assertEquals("$-1.5K", AppUtils.formatDollarsAbbreviated(-1500.9));
        assertEquals("12.50%", AppUtils.formatPercent(12.5));
    }

    @Test
    public void compactNumbersKeepOneTruncatedDecimalBelowTen() {
        assertEquals("999", AppUtils.formatCompactNumber(999));
        assertEquals("1.5K", AppUtils.formatCompactNumber(1500));
        // 1999 is 1.999 thousand and is cut to 1.9K, not rounded up to 2K.
        assertEquals("1.9K", AppUtils.formatCompactNumber(1999));
        // 1050 gives 1.0 after the cut, and the ".0" is not written.
        assertEquals("1K", AppUtils.formatCompactNumber(1050));
        // At ten units or more no decimal is kept, so 25000 is 25K.
        assertEquals("25K", AppUtils.formatCompactNumber(25000));
        assertEquals("2.5M", AppUtils.formatCompactNumber(2500000));
        assertEquals("-1.5K", AppUtils.formatCompactNumber(-1500));
        // The smallest long cannot be negated; the one above it is written instead.
        assertEquals("-9223372036B", AppUtils.formatCompactNumber(Long.MIN_VALUE));
    }
}
