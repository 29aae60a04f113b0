package com.dalsavo.helpers;

import android.support.v4.util.Pair;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date/time utility methods for parsing, formatting and date ranges.
 */
public class DateHelper {

    /**
     * Converts a number to its ordinal string representation.
     *
     * @param number the number to convert (e.g. 1, 2, 3, 4, 21)
     * @return the ordinal string (e.g. "1st", "2nd", "3rd", "4th", "21st")
     */
    public static String ordinal(int number) {
        String suffix;
        // Below 20 the whole number is used, so 11, 12 and 13 miss the st/nd/rd cases and get
        // "th". From 20 up only the last digit counts, so 23 gives 3 and "23rd".
        int remainder = number < 20 ? number : number % 10;
        switch (remainder) {
            case 1:
                suffix = "st";
                break;
            case 2:
                suffix = "nd";
                break;
            case 3:
                suffix = "rd";
                break;
            default:
                suffix = "th";
                break;
        }
        return String.format("%d%s", number, suffix);
    }

    /**
     * Converts a day-of-week number (1..7) to the full day name.
     * Values outside that range fall back to 1.
     */
    public static String dayName(int dayOfWeek) {
        // Any value outside 1..7, including 0 and negatives, is shown with the name for 1 instead
        // of failing.
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            dayOfWeek = 1;
        }
        LocalDate dayofWeek = new LocalDate().withDayOfWeek(dayOfWeek);
        return DateTimeFormat.forPattern("EEEE").print(dayofWeek);
    }

    /**
     * Returns a Pair of (start, end) millisecond timestamps for a month-long range
     * offset from the current month by the given number of months.
     */
    public static Pair<Long, Long> monthBounds(int month) {
        DateTime firstDayofMonth = truncateToDay(new DateTime())
                .minusMonths(month)
                .withDayOfMonth(1);

        // The end is built from the start rather than from today, so it always lands on the last
        // day of that month whatever today's date is.
        DateTime firstDayOfNextMonth = firstDayofMonth.plusMonths(1).minusDays(1);

        return Pair.create(
                firstDayofMonth.getMillis(),
                firstDayOfNextMonth.getMillis()
        );
    }

    /**
     * Returns a Pair of (start, end) millisecond timestamps where the start is the first day
     * of the month offset by the given number of months, and the end is today.
     */
    public static Pair<Long, Long> monthToDate(int month) {
        // Unlike monthBounds, the end is the start of today. For an offset of 0, anything later
        // today falls after the end timestamp.
        DateTime firstDayofMonth = truncateToDay(new DateTime()).minusMonths(month).withDayOfMonth(1);
        DateTime today = truncateToDay(new DateTime());
        return Pair.create(
                firstDayofMonth.getMillis(),
                today.getMillis()
        );
    }

    /**
     * Returns a Pair of (start, end) millisecond timestamps for a year-long range
     * offset from the current year by the given number of years.
     */
    public static Pair<Long, Long> yearBounds(int year) {
        DateTime firstYearDay = truncateToDay(new DateTime())
                .minusYears(year)
                .withDayOfYear(1);

        // The end is derived from the start and truncated again, so it also sits at the beginning
        // of a day in zone UTC.
        DateTime lastYearDay = truncateToDay(
                firstYearDay.dayOfYear().withMaximumValue()
        );

        return Pair.create(
                firstYearDay.getMillis(),
                lastYearDay.getMillis()
        );
    }

    /**
     * Returns a Pair of (start, end) millisecond timestamps where the start is the first day
     * of the year offset by the given number of years, and the end is today.
     */
    public static Pair<Long, Long> yearToDate(int year) {
        DateTime firstYearDay = truncateToDay(new DateTime())
                .minusYears(year)
                .withDayOfYear(1);

        // The end is the start of today, so with an offset of 0 the range stops at today's
        // midnight rather than at the end of the year.
        DateTime today = truncateToDay(new DateTime());

        return Pair.create(
                firstYearDay.getMillis(),
                today.getMillis()
        );
    }

    /**
     * Returns a Pair of (startOfWeek, endOfWeek) millisecond timestamps for the week
     * offset from today by the given number of weeks.
     */
    public static Pair<Long, Long> weekBounds(int weeks) {
        DateTime today = truncateToDay(new DateTime());

        // The offset is in whole days (weeks * 7), so weeks = 1 moves back seven days before the
        // start of the week is located.
        DateTime startOfWeek = today.minusDays(weeks * 7)
                .withDayOfWeek(1)
                .withTimeAtStartOfDay()
                .minusDays(1);

        // The end is recomputed from a fresh current time rather than from startOfWeek, applying
        // the same weeks * 7 day offset.
        DateTime endOfWeek = truncateToDay(new DateTime())
                .minusDays(weeks * 7)
                .withDayOfWeek(6)
                .plus(0L);

        return Pair.create(
                startOfWeek.getMillis(),
                endOfWeek.getMillis()
        );
    }

    /**
     * Returns a new date time in the zone {@code DateTimeZone.UTC} that holds the year, month and day
     * of the given date time, at the start of that day.
     */
    public static DateTime truncateToDay(DateTime dateTime) {
        // Year, month and day are copied field by field into a new value in zone UTC. The result
        // is the start of that calendar day there, whatever zone the input was in.
        return new DateTime(DateTimeZone.UTC)
                .withYear(dateTime.getYear())
                .withMonthOfYear(dateTime.getMonthOfYear())
                .withDayOfMonth(dateTime.getDayOfMonth())
                .withTimeAtStartOfDay();
    }

    /**
     * Formats a timestamp (epoch millis) with the given pattern.
     */
    public static String formatWithPattern(long timestamp, String pattern) {
        // These formatters use zone UTC, the same zone as truncateToDay, so a formatted date
        // matches the ranges above.
        DateTime dateTime = new DateTime(timestamp, DateTimeZone.UTC);
        return DateTimeFormat.forPattern(pattern).print(dateTime);
    }

    /**
     * Formats a timestamp (epoch millis) to "MMMM dd, yyyy" format.
     */
    public static String formatMonthDayYear(long timestamp) {
        DateTime dateTime = new DateTime(timestamp, DateTimeZone.UTC);
        return DateTimeFormat.forPattern("MMMM dd, yyyy").print(dateTime);
    }

    /**
     * Converts a timestamp in milliseconds to a DateTime object.
     */
    public static DateTime toDateTime(long timestamp) {
        return new DateTime(timestamp, DateTimeZone.UTC);
    }

    /**
     * Returns the ordinal suffix for a day of month (e.g. "st", "nd", "rd", "th").
     */
    public static String ordinalSuffix(int day) {
        // This follows the same rule as ordinal. Below 20 the whole day is used, so 11 to 13 get
        // "th". From 20 the last digit decides: 22 gives "nd" and 30 gives "th".
        int mod = day >= 20 ? day % 10 : day;
        switch (mod) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Formats a timestamp (epoch millis) to "yyyy-MM-dd" (ISO date) format.
     */
    public static String formatIsoDate(long timestamp) {
        DateTime dateTime = new DateTime(timestamp, DateTimeZone.UTC);
        return DateTimeFormat.forPattern("yyyy-MM-dd").print(dateTime);
    }

    /**
     * Formats a billing period label for display.
     * Returns the ordinal day for MONTHLY periods, the day name for WEEKLY periods,
     * or an empty string for other or unknown period types.
     *
     * @param period the billing period type (e.g. "MONTHLY", "WEEKLY")
     * @param day    the day of month (for MONTHLY) or day of week (for WEEKLY)
     * @return a human-friendly period label or empty string
     */
    public static String periodLabel(String period, int day) {
        // MONTHLY treats day as a day of month. WEEKLY treats it as a day of week in 1..7, and
        // out-of-range values show the name for 1.
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(period, new String[]{"MONTHLY"})) {
            return DateHelper.ordinal(day);
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(period, new String[]{"WEEKLY"})) {
            return DateHelper.dayName(day);
        }
        return "";
    }

    /**
     * Checks if a date string falls between {@code daysBefore} and {@code daysAfter} days
     * from today (exclusive).
     *
     * @param dateStr    ISO date string to check
     * @param daysAfter  upper bound in days from today (exclusive)
     * @param daysBefore lower bound in days from today (exclusive, can be negative)
     * @return true if the date is within the window, false otherwise or if parsing fails
     */
    public static boolean isWithinDays(String dateStr, int daysAfter, int daysBefore) {
        try {
            // Both sides are cut to the start of their day, so the difference counts calendar
            // days, not hours. Any parse failure lands in the catch and returns false.
            Date changeDate = truncateToDay(DateTime.parse(dateStr)).toDate();
            Date today = truncateToDay(DateTime.now()).toDate();
            long diff = changeDate.getTime() - today.getTime();
            // TimeUnit.convert truncates toward zero, so a difference short of a whole day rounds
            // toward 0.
            long daysFromNow = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

            // Both bounds are exclusive. With daysBefore -1 and daysAfter 3, only dates 0, 1 or 2
            // days from today pass.
            return daysBefore < daysFromNow && daysFromNow < daysAfter;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Parses an ISO date string and returns it formatted as a locale-specific short date.
     */
    public static String formatLocalDate(String isoDateString) {
        DateTime jodaTime = DateTime.parse(isoDateString);
        java.util.Date date = jodaTime.toDate();
        // DateFormat renders in the device's default time zone and locale, unlike the fixed-zone
        // patterns elsewhere in this class.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Parses a date string and returns it formatted as "MM/dd/yyyy".
     */
    public static String formatSlashDate(String dateString) {
        DateTime dateTime = DateTime.parse(dateString);
        return DateTimeFormat.forPattern("MM/dd/yyyy").print(dateTime);
    }

    /**
     * Parses a date string and returns it formatted as "MMMM dd, yyyy".
     */
    public static String formatLongDate(String dateString) {
        DateTime dateTime = DateTime.parse(dateString);
        return DateTimeFormat.forPattern("MMMM dd, yyyy").print(dateTime);
    }

    /**
     * Parses a date string and returns it formatted as "MMMM dd" (month name + day).
     */
    public static String formatMonthDay(String dateString) {
        DateTime dateTime = DateTime.parse(dateString);
        return DateTimeFormat.forPattern("MMMM dd").print(dateTime);
    }

    /**
     * Parses a date string and returns it formatted as "{Month} {Nth}" (e.g. "March 3rd").
     */
    public static String formatOrdinalDay(String dateString) {
        DateTime dateTime = DateTime.parse(dateString);
        // "dd" is zero padded. Integer.valueOf turns "03" into 3, so the result reads "March 3rd"
        // rather than "March 03rd".
        String dayOfmonthString = DateTimeFormat.forPattern("dd").print(dateTime);
        String monthString = DateTimeFormat.forPattern("MMMM").print(dateTime);
        return monthString + " " + DateHelper.ordinal(Integer.valueOf(dayOfmonthString));
    }

    /**
     * Returns the full month name of the date one month away from now.
     */
    public static String getNextMonthName() {
        // This is not truncated to a day, so the month is taken from the current instant one month
        // ahead.
        DateTime nextMonth = new DateTime().plusMonths(1);
        return DateTimeFormat.forPattern("MMMM").print(nextMonth);
    }

    /**
     * Returns the full month name of the date one month before now.
     */
    public static String getPreviousMonthName() {
        return DateTimeFormat.forPattern("MMMM").print(new DateTime().minusMonths(1));
    }

    /**
     * Returns the full name of the current month (e.g. "February").
     */
    public static String getCurrentMonthName() {
        DateTime currentMonth = new DateTime();
        return DateTimeFormat.forPattern("MMMM").print(currentMonth);
    }
}
