/*
 * Returns null on every call, with no state or input.
 */
package com.dalsavo.helpers;

public class PlaceholderHelper {

    public static String placeholder() {
        return null;
    }
}
