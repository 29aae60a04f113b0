/*
 * Holds an unchecked day count, plus field-less markers for week, month and year range choices.
 */
package com.dalsavo.events;

public class RangeHolders {
    public static class RangeHolder {public RangeHolder(int days) {this.days = days;}public int days;}
    public static class WeekRangeOption {}
    public static class MonthRangeOption {}
    public static class YearRangeOption {}
}
