/*
 * Custom row view for one transaction, showing its name, its amount with the sign flipped, and
 * either a remote logo or a category glyph drawn as text. Each constructor injects dependencies,
 * inflates view_transaction into this layout and applies a selectable background. bind is the
 * entry point. It tries the logo through Picasso and falls back to the glyph when there is no URL
 * or the load fails, then dims excluded rows.
 */
package com.dalsavo.ui.transactions

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.common.rows.TransactionRowUiModel
import com.dalsavo.views.DalsaVoCurrency
import com.google.android.gms.common.util.JsonUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject

class TransactionView : android.support.constraint.ConstraintLayout {
    /**
     * Filled by the app component's inject call that each constructor makes before inflating.
     */
    @Inject
    internal lateinit var imageHelper: com.dalsavo.helpers.ImageLoader

    constructor(context: Context?) : super(context) {
        AppComponentProvider.getAppComponent(getContext()).inject(this)
        View.inflate(getContext(), R.layout.view_transaction, this)
        setSelectableBackground()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppComponentProvider.getAppComponent(getContext()).inject(this)
        View.inflate(getContext(), R.layout.view_transaction, this)
        setSelectableBackground()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppComponentProvider.getAppComponent(getContext()).inject(this)
        View.inflate(getContext(), R.layout.view_transaction, this)
        setSelectableBackground()
    }

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource, so the row shows
     * pressed feedback.
     */
    private fun setSelectableBackground() {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    fun bind(row: TransactionRowUiModel?) {
        // A null row leaves whatever the previous bind displayed.
        if (row == null) {
            return
        }

        val name = findViewById<TextView>(ViewIds.name)
        name.text = row.name

        val amount = findViewById<DalsaVoCurrency>(ViewIds.amount)
        // The sign is flipped for display; an amount of 25 is shown as -25.
        amount.moneyValue = row.amount * -1

        // A missing category icon becomes an empty string, so both logo and glyph paths receive a
        // non-null code.
        if (!row.logoUrl.isNullOrEmpty()) {
            bindLogo(row.logoUrl, row.categoryIcon ?: "", row.colorsList)
        } else {
            bindCategoryIcon(row.categoryIcon ?: "", row.colorsList)
        }

        setDimmed(row.isExcluded)
    }

    private fun bindLogo(logoUrl: String?, categoryIcon: String, colors: List<String>?) {
        val logoImage = findViewById<ImageView>(ViewIds.logoImage)
        // Clears any tint left on the image from earlier use before the new logo is drawn.
        logoImage.colorFilter = null
        Picasso.with(context)
                .load(logoUrl)
                .into(findViewById<ImageView>(ViewIds.logoImage), object : Callback {
                    // Visibility only changes once the load succeeds, so until then the image and
                    // glyph keep their visibility from the previous bind.
                    override fun onSuccess() {
                        val logoImage = findViewById<ImageView>(ViewIds.logoImage)
                        logoImage.setVisible()

                        val categoryImage = findViewById<TextView>(ViewIds.categoryImage)
                        categoryImage.setGone()
                    }

                    // A failed logo load shows the category glyph with the same colors instead.
                    override fun onError() {
                        bindCategoryIcon(categoryIcon, colors)
                    }
                })
    }

    private fun bindCategoryIcon(categoryIcon: String, colors: List<String>?) {
        val logoImage = findViewById<ImageView>(ViewIds.logoImage)
        logoImage.setGone()

        val categoryImage = findViewById<TextView>(ViewIds.categoryImage)
        categoryImage.setVisible()
        categoryImage.text = JsonUtils.unescapeString("\\u" + categoryIcon)

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        val colorInts = colors?.map { Color.parseColor(it) }

        // Only the first color is used; a null or empty list falls back to clarity_blue.
        categoryImage.setTextColor(colorInts?.firstOrNull() ?: resources.getColor(R.color.clarity_blue))
    }

    private fun setDimmed(dimmed: Boolean) {
        // Excluded rows drop to 30% opacity and others return to full. Setting it per child leaves
        // the layout's own background opaque.
        val alpha = if (dimmed) .3f else 1f
        (0 until childCount).forEach { i ->
            val child = getChildAt(i)
            child.alpha = alpha
        }
    }
}
