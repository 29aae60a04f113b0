/*
 * Fills one carousel card with the text and icon of its assigned slide, after the base binding.
 */
package com.dalsavo.ui.feed.howitworks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.ui.common.tools.BaseBinder

abstract class SlideCard : BaseBinder<View>() {
    /**
     * Must be set before bind runs; otherwise reading this lateinit throws.
     */
    lateinit var slide: Slide

    override fun bind(card: View) {
        super.bind(card)
        card
            .findViewById<TextView>(ViewIds.tv_card_text)
            .apply {
                setText(slide.textRes)
            }
        card
            .findViewById<ImageView>(ViewIds.iv_card_icon)
            .apply {
                setImageResource(slide.iconRes)
            }
    }
}
