/*
 * Binds a SmallMonthView to the lateinit monthlyBalance, which must be set before bind, and sends
 * taps on the whole view to clickListener, which is read at tap time.
 */
package com.dalsavo.ui.feed.historical.holders

import android.view.View
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.feed.historical.widgets.SmallMonthView

abstract class SmallMonthHolder : BaseBinder<SmallMonthView>() {
    lateinit var monthlyBalance: MonthlyBalanceUiModel
    var clickListener: View.OnClickListener? = null

    override fun bind(view: SmallMonthView) {
        super.bind(view)

        view.bind(monthlyBalance)

        view.setOnClickListener { clickListener?.onClick(it) }
    }
}
