package com.dalsavo.containers.feed.pieChartAndLTS;

/**
 * The daily total row for one day: the summed amount and the day of the month.
 */
public class DailyTotalRowModel_ extends DailyTotalRowModel {

    public DailyTotalRowModel_(double dailyTotal, int day) {
        this.dailyTotal = dailyTotal;
        this.day = day;
    }

    @Override
    public DailyTotalRowModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }
}
