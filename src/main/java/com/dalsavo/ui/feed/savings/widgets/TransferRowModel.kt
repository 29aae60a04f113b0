/*
 * Epoxy model that binds one transfer row. It shows the amount and type from rowUiModel and
 * forwards cancel-button and row taps to listener, with the row's seqNum and an analytics map.
 * Both rowUiModel and listener must be set before bind.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.views.DalsaVoCurrency

abstract class TransferRowModel : EpoxyModel<View>() {

    lateinit var rowUiModel: TransferRowUiModel
    lateinit var listener: RowActionListener

    private lateinit var analyticsMap: HashMap<String, Any>

    override fun bind(view: View) {
        super.bind(view)

        // Rebuilt on every bind, and the click lambdas read this field only when clicked, so they
        // report the map of the latest bound row.
        analyticsMap = SavingsAnalytics.eventFactory.toAnalyticsMap(rowUiModel)

        view.findViewById<DalsaVoCurrency>(ViewIds.tv_amount).moneyValue = rowUiModel.amountDouble
        view.findViewById<TextView>(ViewIds.tv_type).text = rowUiModel.typeString

        view.findViewById<Button>(ViewIds.button_cancel)
                .setOnClickListener { listener.onCancelClick(rowUiModel.seqNum, analyticsMap) }

        view.setOnClickListener { listener.onRowClick(rowUiModel.seqNum, analyticsMap) }
    }
}
