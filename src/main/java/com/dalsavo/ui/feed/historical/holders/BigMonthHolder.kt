/*
 * Renders one month's large card in the historical feed. bind shows the action icon only when the
 * month is the current calendar month, and forwards clicks on the card and the icon to the
 * holder's listeners. It then subscribes to viewModel.loadMonth, so each emitted
 * MonthlyBalanceUiModel is drawn into BigMonthView with the holder's isExpanded flag. viewModel
 * and month are lateinit and must be set before bind. The load subscription lives in disposables,
 * which is cleared on every bind and on unbind, so a rebound holder stops rendering its previous
 * month.
 */
package com.dalsavo.ui.feed.historical.holders

import android.view.View
import android.widget.FrameLayout
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.feed.historical.widgets.BigMonthView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.threeten.bp.LocalDate

abstract class BigMonthHolder : BaseBinder<FrameLayout>() {

    /**
     * Holds only the loadMonth subscription, so clearing it stops updates for the month that was
     * bound before.
     */
    private val disposables = CompositeDisposable()

    lateinit var viewModel: HistoricalViewModel

    lateinit var month: LocalDate
    /**
     * BigMonthBinder reads this on every emission, so a change shows up on the next emitted
     * balance rather than only at bind.
     */
    var isExpanded: Boolean = false

    /**
     * The click lambdas read these fields when a click happens, so either listener can be set or
     * replaced after bind.
     */
    var onMonthClickListener: View.OnClickListener? = null
    var onActionClickListener: View.OnClickListener? = null

    @Suppress("unused", "UNUSED_EXPRESSION")
    val onDetailClickListener: View.OnClickListener? = null

    override fun bind(view: FrameLayout) {
        super.bind(view)

        val now = LocalDate.now()

        // The action icon is only shown for the current month
        view.findViewById<View>(ViewIds.iv_historical_action).apply {
            // Year and month must both match; the same month of last year hides the icon.
            if (now.year == month.year && now.monthValue == month.monthValue) setVisible() else setGone()
        }

        view.findViewById<View>(ViewIds.big_month).setOnClickListener { onMonthClickListener?.onClick(it) }
        view.findViewById<View>(ViewIds.iv_historical_action).setOnClickListener{ onActionClickListener?.onClick(it)}

        // Cleared before subscribing again, otherwise the old month's stream would keep calling
        // render on a recycled view.
        disposables.clear()

        // A load error is only logged, and the view keeps whatever it showed before.
        viewModel.loadMonth(month.year, month.monthValue)
                .subscribe(BigMonthBinder(view, this), Consumer<Throwable>{
                    timber.log.Timber.d("Could not load month $month")
                }).addTo(disposables)

        viewModel.refreshMonth(month.year, month.monthValue)
                .subscribe(NoOpAction.NO_OP, Consumer<Throwable>{
                    timber.log.Timber.d("Could not update spendings $month")
                })
    }

    override fun unbind(view: FrameLayout) {
        disposables.clear()
        super.unbind(view)
    }

    /**
     * Looks up big_month on each emission, so it always draws into the layout it was created with.
     */
    private class BigMonthBinder(private val layout: FrameLayout, private val holder: BigMonthHolder) : Consumer<MonthlyBalanceUiModel> {

        override fun accept(monthlyBalance: MonthlyBalanceUiModel) {
            render(monthlyBalance)
        }

        private fun render(monthlyBalance: MonthlyBalanceUiModel) {
            val bigMonthView = layout.findViewById<BigMonthView>(ViewIds.big_month)
            bigMonthView.bind(monthlyBalance, holder.isExpanded)
        }
    }

    /**
     * A completion action that does nothing, shared through the single NO_OP instance.
     */
    private class NoOpAction : Action {
        @Throws(Exception::class)
        override fun run() {}

        companion object {
            val NO_OP = NoOpAction()
        }
    }
}
