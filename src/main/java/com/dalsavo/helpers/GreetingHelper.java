/*
 * Picks a greeting word and a matching two-colour background gradient from the device's current
 * hour. getTimeOfDay maps the hour to a TimeOfDay bucket, and getGreeting and getGreetingGradient
 * each switch on that bucket. Each call reads the clock again, so two calls made near a boundary
 * can fall in different buckets.
 */
package com.dalsavo.helpers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GreetingHelper {
    public static String getGreeting() {
        String greeting;
        switch (getTimeOfDay()) {
            case MORNING:
                greeting = "Morning";
                break;
            case AFTERNOON:
                greeting = "Afternoon";
                break;
            case NIGHT:
                greeting = "Night";
                break;
            default:
                greeting = "Morning";
                break;
        }
        return greeting;
    }

    public static TimeOfDay getTimeOfDay() {
        org.joda.time.DateTime dateTime = new org.joda.time.DateTime();
        int hour = dateTime.getHourOfDay();
        // Hours 6 to 11 are MORNING and 12 to 17 are AFTERNOON; everything else, including 0 to 5,
        // is NIGHT. For example, 5:59 gives NIGHT and 6:00 gives MORNING.
        if ( hour > 5 && hour < 12) {
            return TimeOfDay.MORNING;
        } else if (hour >= 12 && hour < 18) {
            return TimeOfDay.AFTERNOON;
        } else {
            return TimeOfDay.NIGHT;
        }
    }

    public static GradientDrawable getGreetingGradient() {
        GradientDrawable gradient;
        switch (getTimeOfDay()) {
            case MORNING:
                gradient = createGradient(new int[]{
                        Color.parseColor("#11A666"),
                        Color.parseColor("#203CCD")});
                break;
            case AFTERNOON:
                gradient = createGradient(new int[]{
                        Color.parseColor("#27AED3"),
                        Color.parseColor("#0646AA")});
                break;
            case NIGHT:
            default:
                gradient = createGradient(new int[]{
                        Color.parseColor("#E9649b"),
                        Color.parseColor("#2B0096")});
                break;
        }
        return gradient;
    }

    /**
     * The colours run from top-left to bottom-right in array order.
     */
    static GradientDrawable createGradient(int[] colors) {
        return new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors
        );
    }

    public enum TimeOfDay {
        MORNING,
        AFTERNOON,
        NIGHT
    }
}
