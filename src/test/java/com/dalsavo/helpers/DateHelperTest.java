/*
 * Checks DateHelper's ordinals, period labels, month, week and year ranges, day truncation, string
 * formats and its day-window test against values that java.time computes here. A range is a pair
 * of epoch millis for midnight UTC on its first and last day. The helpers day and startOf convert
 * between those millis and UTC dates. Tests that depend on the clock read LocalDate.now()
 * themselves and compare it with DateHelper's own reading. The US locale rule fixes the English
 * month and day names.
 */
package com.dalsavo.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pair;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import com.dalsavo.TestRules;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** Date ranges, labels and formats that the feed, budgets and savings rest on. */
public class DateHelperTest {
    /**
     * Month and weekday names such as "March" and "Tuesday" come out in English only under this
     * locale.
     */
    @Rule
    public final TestRule usLocale = TestRules.usLocale();

    // DateHelper takes today's date in the default zone and keeps it as that day in UTC.
    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static long startOf(LocalDate date) {
        // Midnight UTC of the date, the form that every bound DateHelper returns takes.
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void ordinals() {
        assertEquals("1st", DateHelper.ordinal(1));
        assertEquals("2nd", DateHelper.ordinal(2));
        assertEquals("3rd", DateHelper.ordinal(3));
        assertEquals("4th", DateHelper.ordinal(4));
        // 11 and 13 take "th" even though they end in 1 and 3, while 21 below takes "st".
        assertEquals("11th", DateHelper.ordinal(11));
        assertEquals("13th", DateHelper.ordinal(13));
        assertEquals("21st", DateHelper.ordinal(21));
        // ordinalSuffix gives the suffix alone, without the number.
        assertEquals("nd", DateHelper.ordinalSuffix(22));
        assertEquals("th", DateHelper.ordinalSuffix(12));
    }

    @Test
    public void periodLabels() {
        assertEquals("3rd", DateHelper.periodLabel("monthly", 3));
        // The period name is matched regardless of case, and for a weekly period the number names
        // a weekday.
        assertEquals("Tuesday", DateHelper.periodLabel("WEEKLY", 2));
        // dayName also takes numbers above seven; 9 gives Monday.
        assertEquals("Monday", DateHelper.dayName(9));
        // A period that is neither monthly nor weekly gives an empty label.
        assertEquals("", DateHelper.periodLabel("yearly", 2));
    }

    @Test
    public void monthBoundsRunFromTheFirstToTheLastDayOfTheMonth() {
        LocalDate today = LocalDate.now();
        Pair<Long, Long> thisMonth = DateHelper.monthBounds(0);
        // The month may turn between the two readings of the clock; read again if so.
        if (!day(thisMonth.first).equals(today.withDayOfMonth(1))) {
            today = LocalDate.now();
        }
        assertEquals(startOf(today.withDayOfMonth(1)), (long) thisMonth.first);
        // The second bound is the start of the month's last day, not its end.
        assertEquals(startOf(today.withDayOfMonth(today.lengthOfMonth())), (long) thisMonth.second);

        LocalDate lastMonth = today.minusMonths(1);
        // A positive offset counts months back, so 1 is the previous month.
        Pair<Long, Long> previous = DateHelper.monthBounds(1);
        assertEquals(startOf(lastMonth.withDayOfMonth(1)), (long) previous.first);
        assertEquals(startOf(lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())), (long) previous.second);

        // A negative offset steps forward, so -1 starts on the first of next month.
        assertEquals(startOf(today.plusMonths(1).withDayOfMonth(1)), (long) DateHelper.monthBounds(-1).first);
        // The month-to-date range ends at the start of today.
        assertEquals(startOf(today), (long) DateHelper.monthToDate(0).second);
    }

    @Test
    public void weekBoundsRunFromSundayToSaturdayAndStepBackByWeeks() {
        Pair<Long, Long> thisWeek = DateHelper.weekBounds(0);
        Pair<Long, Long> lastWeek = DateHelper.weekBounds(1);
        assertEquals(DayOfWeek.SUNDAY, day(thisWeek.first).getDayOfWeek());
        assertEquals(DayOfWeek.SATURDAY, day(thisWeek.second).getDayOfWeek());
        assertEquals(day(thisWeek.first).plusDays(6), day(thisWeek.second));
        assertEquals(day(thisWeek.first).minusWeeks(1), day(lastWeek.first));
        // The week starts at midnight exactly, with no time of day left over.
        assertEquals(startOf(day(thisWeek.first)), (long) thisWeek.first);
    }

    @Test
    public void yearBoundsRunFromJanuaryFirstToDecemberThirtyFirst() {
        int year = LocalDate.now().getYear();
        // An offset of 1 is the previous calendar year.
        Pair<Long, Long> lastYear = DateHelper.yearBounds(1);
        assertEquals(startOf(LocalDate.of(year - 1, 1, 1)), (long) lastYear.first);
        assertEquals(startOf(LocalDate.of(year - 1, 12, 31)), (long) lastYear.second);
    }

    @Test
    public void truncateToDayKeepsTheCalendarDayInUtc() {
        // 23:30 at UTC-5 is 04:30 UTC on June 16, yet truncation keeps June 15, the date in the
        // value's own zone, as midnight UTC.
        DateTime evening = new DateTime(2021, 6, 15, 23, 30, DateTimeZone.forOffsetHours(-5));
        DateTime truncated = DateHelper.truncateToDay(evening);
        assertEquals(startOf(LocalDate.of(2021, 6, 15)), truncated.getMillis());
        assertEquals(DateTimeZone.UTC, truncated.getZone());
    }

    @Test
    public void formats() {
        long march3 = startOf(LocalDate.of(2020, 3, 3));
        assertEquals("2020-03-03", DateHelper.formatIsoDate(march3));
        // The day is zero-padded, so the 3rd is written "03".
        assertEquals("March 03, 2020", DateHelper.formatMonthDayYear(march3));
        assertEquals("2020/03", DateHelper.formatWithPattern(march3, "yyyy/MM"));
        // These formats take an ISO date string, not millis.
        assertEquals("March 3rd", DateHelper.formatOrdinalDay("2020-03-03"));
        assertEquals("03/03/2020", DateHelper.formatSlashDate("2020-03-03"));
    }

    @Test
    public void isWithinDaysCountsWholeDaysBothBoundsExclusive() {
        LocalDate today = LocalDate.now();
        // With bounds 3 and -1 the day difference must lie strictly between them: today (0) and +2
        // pass, while +3 and -1 fail.
        assertTrue(DateHelper.isWithinDays(today.toString(), 3, -1));
        assertTrue(DateHelper.isWithinDays(today.plusDays(2).toString(), 3, -1));
        assertFalse(DateHelper.isWithinDays(today.plusDays(3).toString(), 3, -1));
        assertFalse(DateHelper.isWithinDays(today.minusDays(1).toString(), 3, -1));
        // A string that does not parse as a date gives false rather than an exception.
        assertFalse(DateHelper.isWithinDays("not a date", 3, -1));
    }
}
