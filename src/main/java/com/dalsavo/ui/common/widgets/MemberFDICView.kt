/*
 * Compound RelativeLayout in which every constructor funnels into setup, which inflates
 * view_member_fdic into this view and picks the background from a styled boolean.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.dalsavo.android.prod.R

/**
 * View showing the Member FDIC notice, with a background that is either transparent or member_fdic_background
 */
class MemberFDICView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        setup(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setup(attrs)
    }

    fun setup(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_member_fdic, this)

        // Reads the first MemberFDICView styleable attribute as a boolean that defaults to false,
        // so with no value set the member_fdic_background color is used.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MemberFDICView, 0, 0)
        try {
            if (a.getBoolean(0, false)) {
                background = ContextCompat.getDrawable(context, android.R.color.transparent)
            } else {
                background = ContextCompat.getDrawable(context, R.color.member_fdic_background)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            a.recycle()
        }
    }
}
