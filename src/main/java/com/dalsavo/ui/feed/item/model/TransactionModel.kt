/*
 * Binds one transaction row in an Epoxy list from the model field, which must be set before bind
 * runs. The row shows the name and the amount with its sign flipped. It then shows either the
 * institution logo loaded by Glide or a category glyph tinted with the first category colour,
 * never both. Every tap posts the same event on the default EventBus, and excluded transactions
 * have all row children dimmed.
 */
package com.dalsavo.ui.feed.item.model

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.events.FeedHolders
import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel
import com.dalsavo.views.DalsaVoCurrency
import com.google.android.gms.common.util.JsonUtils

abstract class TransactionModel : EpoxyModel<View>() {

    lateinit var model: FeedTransactionItemUiModel

    override fun bind(view: View) {
        super.bind(view)
        val visibilityToggle = VisibilityToggle(view)

        val title = view.findViewById<TextView>(ViewIds.transaction_name)
        title.text = model.name

        val amountText = view.findViewById<DalsaVoCurrency>(ViewIds.transaction_amount)
        // The sign is negated for display, so an amount of 25 shows as -25.
        amountText.setMoneyValue(model.amount * -1)

        val logoUrl = model.logoUrl
        if (!logoUrl.isNullOrEmpty()) {
            visibilityToggle.updateLogoVisibility(true)

            io.intercom.com.bumptech.glide.Glide.with(view)
                    .load(logoUrl)
                    .into(view.findViewById(ViewIds.transaction_institution_logo) as ImageView)
        } else {
            visibilityToggle.updateLogoVisibility(false)

            val textView = view.findViewById<TextView>(ViewIds.transaction_category_image)
            // Falls back to the app blue when there are no category colours; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            val categoryColor = if (model.categoryColors.isEmpty())
                ContextCompat.getColor(view.context, R.color.clarity_blue)
            else
                Color.parseColor(model.categoryColors.first())
            textView.setTextColor(categoryColor)
            // Prefixes a backslash-u escape to icon and unescapes it, so icon must hold the hex
            // digits of a single character.
            textView.text = JsonUtils.unescapeString("\\u" + model.icon)
        }

        view.setOnClickListener(null)
        view.setOnClickListener(TransactionModel.TransactionClickListener)

        setChildrenAlpha(view, model.isExcluded)
    }

    private fun setChildrenAlpha(view: View, isExcluded: Boolean) {
        // The cast requires the row layout's root to be a RelativeLayout. Alpha is set back to 1.0
        // when a transaction is not excluded, because a recycled view may still be dimmed from an
        // earlier bind.
        val layout = view as RelativeLayout

        val childCount = layout.childCount
        for (i in 0 until childCount) {
            val child = layout.getChildAt(i)
            child.alpha = (if (isExcluded) 0.3f else 1.0f)
        }
    }

    private inner class VisibilityToggle(private val view: View) {

        fun updateLogoVisibility(toggle: Boolean) {
            val logoImage = view.findViewById<ImageView>(ViewIds.transaction_institution_logo)
            logoImage.visibility = (if (toggle) View.VISIBLE else View.GONE)

            val textView = view.findViewById<TextView>(ViewIds.transaction_category_image)
            textView.visibility = (if (toggle) View.GONE else View.VISIBLE)
        }
    }

    private object TransactionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            org.greenrobot.eventbus.EventBus.getDefault().post(FeedHolders.EmptyAr())
        }
    }
}
