/*
 * Epoxy model that fills a bill history row view with the bill date as its title, a paid or
 * upcoming label and the bill amount.
 */
package com.dalsavo.ui.transactions

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getColor
import com.dalsavo.helpers.DateHelper
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.views.DalsaVoCurrency

abstract class BillHistoryModel : EpoxyModel<View>() {

    @EpoxyAttribute
    lateinit var billHistory: BillHistoryObject

    override fun bind(view: View) {
        super.bind(view)
        with(view) {
            findViewById<TextView>(ViewIds.tv_title).text = DateHelper.formatLongDate(billHistory.date)
            // Only the exact lowercase string "paid" counts as paid; any other status shows
            // upcoming in the blue-gray color.
            if (billHistory.paymentStatus == "paid") {
                findViewById<TextView>(ViewIds.tv_paid).setText(R.string.bill_paid)
                findViewById<TextView>(ViewIds.tv_paid).setTextColor(view.getColor(R.color.clarity_bright_green))
            } else {
                findViewById<TextView>(ViewIds.tv_paid).setText(R.string.bill_upcoming)
                findViewById<TextView>(ViewIds.tv_paid).setTextColor(view.getColor(R.color.clarity_dark_blue_gray))
            }
            findViewById<DalsaVoCurrency>(ViewIds.tv_currency).moneyValue = billHistory.amount
        }
    }
}
