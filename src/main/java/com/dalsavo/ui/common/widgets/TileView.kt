/*
 * CardView tile that adds its own dismiss button in init. bind shows or hides that button from the
 * feed model's dismissable flag, and a click on it calls whatever function
 * setOnDismissClickListener last stored.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.model.feed.ModelFeed

class TileView : CardView {

    internal var dismiss: ImageButton

    /**
     * Defaults to a no-op, so a click before any listener is set does nothing.
     */
    private var dismissListener: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        radius = resources.getDimension(R.dimen.card_radius)
        cardElevation = resources.getDimension(R.dimen.card_elevation)

        // Resolves the theme's selectableItemBackground and uses it as the card's touch
        // foreground.
        val outValue = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        val drawable = outValue.getDrawable(0)
        outValue.recycle()

        foreground = drawable

        dismiss = ImageButton(context).apply {
            // The button gets a new, mutated copy from the same constant state, so its pressed
            // state does not show on the card's foreground.
            background = drawable?.constantState?.newDrawable()?.mutate()

            // A square button sized by card_dismiss_button_size and placed at the end edge of the
            // card.
            layoutParams = FrameLayout.LayoutParams(
                    resources.getDimension(R.dimen.card_dismiss_button_size).toInt(),
                    resources.getDimension(R.dimen.card_dismiss_button_size).toInt(),
                    Gravity.END
            )
            setImageResource(R.drawable.ic_close_filled)

            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismissListener()
                }
            })

            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        addView(dismiss)
    }

    fun bind(model: ModelFeed) {
        if (model.meta.isDismissable) {
            dismiss.setVisible()
        } else {
            dismiss.setGone()
        }
    }

    fun setOnDismissClickListener(function: () -> Unit) {
        this.dismissListener = function
    }
}
