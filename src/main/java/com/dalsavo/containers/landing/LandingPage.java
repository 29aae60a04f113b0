/*
 * Pairs a string resource for a page title with a drawable resource for its icon.
 */
package com.dalsavo.containers.landing;

public class LandingPage {
    public final int titleRes;
    public final int iconRes;

    LandingPage(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
