package com.dalsavo.ui.feed.bills

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.views.DalsaVoCurrency
import com.google.android.gms.common.util.JsonUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Epoxy generates BillHistoryModel_, which the fragment instantiates.
 */
@EpoxyModelClass
abstract class BillHistoryModel : EpoxyModel<View>() {
    @EpoxyAttribute
    lateinit var billHistory: BillHistoryObject

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Every view property is set on each bind, so values from an earlier item bound to this
     * recycled view never carry over.
     */
    override fun bind(view: View) {
        super.bind(view)

        // Stays null when no history item has a transaction; the icon, colour and logo below then
        // use their fallbacks.
        val transaction = billHistory.transaction ?:
        // For items that don't have a transaction match, take the transaction of the first history item that has one
        billHistory.bill?.history?.find { item -> item.transaction != null }?.transaction

        view.findViewById<TextView>(R.id.tv_title)
                .run {
                    text = billHistory.name
                }

        // Reset to the category-icon state; only a successful logo load below swaps them.
        view.findViewById<ImageView>(R.id.iv_logo)
                .setGone()

        view.findViewById<TextView>(R.id.tv_categoryImage)
                .run {
                    setVisible()

                    // With no transaction or category icon the text is left empty.
                    text = transaction?.category?.icon?.let { icon -> JsonUtils.unescapeString("""\u$icon""") } ?: ""

                    // Every colour string is parsed, so any unparseable one throws. An empty or
                    // missing list falls back to clarity_blue.
                    setTextColor(transaction?.category?.colors?.map { str -> Color.parseColor(str) }?.firstOrNull()
                            ?: view.resources.getColor(R.color.clarity_blue))
                }

        // Load the transaction logo, or the bill provider's brand logo when there is none
        if (!transaction?.logoUrl.isNullOrEmpty() || !billHistory.bill?.billProvider?.brand?.logo.isNullOrEmpty()) {
            // A non-empty transaction logo takes precedence over the provider's.
            Picasso.with(view.context)
                    .load(transaction?.logoUrl?.takeIf { it.isNotEmpty() } ?: billHistory.bill?.billProvider?.brand?.logo)
                    .into(view.findViewById<ImageView>(R.id.iv_logo), object : Callback {
                        override fun onSuccess() {
                            // Show the loaded logo in place of the category icon
                            view.findViewById<ImageView>(R.id.iv_logo)
                                    .setVisible()

                            view.findViewById<TextView>(R.id.tv_categoryImage)
                                    .setGone()
                        }

                        override fun onError() {}
                    })
        }

        // Display paid badge for history items that are paid
        view.findViewById<TextView>(R.id.tv_paid)
                .setVisibleOrGone(billHistory.paymentStatus == "paid")

        view.findViewById<DalsaVoCurrency>(R.id.tv_currency)
                .moneyValue = billHistory.amount

        // A null listener clears one left by an earlier bind.
        view.setOnClickListener(clickListener)
    }
}
