/*
 * Fixes the pages of the how-it-works carousel; each page pairs a background colour, a text and an
 * icon resource.
 */
package com.dalsavo.ui.feed.howitworks

import com.dalsavo.android.prod.R

enum class Slide(
    val colorRes: Int,
    val textRes: Int,
    val iconRes: Int,
) {
    /**
     * Declaration order sets page order and the order of the colour blend in SlidesFeedTile.
     */
    SLIDE_0(
        colorRes = R.color.clarity_marine_blue,
        textRes = R.string.text_how_it_works_0,
        iconRes = R.drawable.icon_phone_white
    ),
    SLIDE_1(
        colorRes = R.color.clarity_turquoise,
        textRes = R.string.text_how_it_works_2,
        iconRes = R.drawable.icon_pig_white
    ),
    SLIDE_2(
        colorRes = R.color.clarity_intro_light_turquoise,
        textRes = R.string.text_how_it_works_1,
        iconRes = R.drawable.icon_pie_white
    )
}
