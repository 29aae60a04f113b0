/*
 * Static table of the three landing pages, where a page's array index is its position in the
 * pager.
 */
package com.dalsavo.containers.landing;

import com.dalsavo.android.prod.R;

public class LandingPages {
    /**
     * The order here sets the page order, and the array length sets the cycle length that the
     * adapter and fragments use.
     */
    private static LandingPage[] pages = {
            new LandingPage(R.string.landing_page_frame_1_title, R.drawable.landing_screen_icon_1),
            new LandingPage(R.string.landing_page_frame_2_title, R.drawable.landing_screen_icon_2),
            new LandingPage(R.string.landing_page_frame_3_title, R.drawable.landing_screen_icon_3)
    };

    public static LandingPage[] getPages() {
        return pages;
    }
}
