/*
 * Shows one year's monthly balances as a three-column grid of small month cells, with income and
 * spent totals above it. onCreateView injects dependencies and fragment arguments and gets the
 * HistoricalViewModel. onViewCreated registers a model-building block that reads yearlyIncome,
 * then subscribes to loadYear. Each emission from loadYear stores the data, picks a starting
 * month, rebuilds the grid and redraws the totals. All subscriptions share one CompositeDisposable
 * that is cleared when the view is destroyed, and tapping a month posts a PositionHolder event on
 * the default EventBus.
 */
package com.dalsavo.ui.feed.historical2

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.core.viewmodels.model.YearlyIncomeUiModel
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.common.tools.DividerItemDecoration
import com.dalsavo.ui.feed.historical.holders.SmallMonthlyModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_historical_year.*
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@FragmentWithArgs
class HistoricalYearFragment : Fragment() {

    /**
     * Holds every subscription made in onViewCreated; it is cleared before subscribing and again
     * in onDestroyView, so a recreated view does not keep the previous view's subscriptions.
     */
    private val disposables = CompositeDisposable()
    @Inject lateinit var viewModelFactory: HistoricalViewModel.HistoricalViewModelFactory
    private lateinit var viewModel: HistoricalViewModel
    /**
     * Filled by FragmentArgs.inject in onCreateView, before onViewCreated passes it to loadYear
     * and refreshYear.
     */
    @Arg(required = true) var year: Int = 0
    // -1 when no month was passed in
    @Arg(required = false) var selectedMonth: Int = -1
    /**
     * Stays null until loadYear first emits, so the model block adds nothing before then.
     */
    private var yearlyIncome: YearlyIncomeUiModel? = null
    /**
     * One-based month index used for scrolling when no selectedMonth was given; it is recomputed
     * on every loadYear emission.
     */
    private var initialMonth: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must run before viewModelFactory is read on the ViewModelProviders line.
        AppComponentProvider.getAppComponent(context).inject(this)
        FragmentArgs.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[HistoricalViewModel::class.java]
        return inflater.inflate(R.layout.fragment_historical_year, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list.layoutManager = GridLayoutManager(context, 3)
        list.addItemDecoration(DividerItemDecoration(context))
        list.withModels {
            val yearly = yearlyIncome?: return@withModels
            for (monthly in yearly.monthlyBalance) {
                // The month index is the model id, so each month keeps the same identity across
                // rebuilds.
                SmallMonthlyModel()
                        .also { it.id(monthly.monthIndex.toLong()) }
                        .monthlyBalance(monthly)
                        .setOnClickListener(View.OnClickListener {
                            // The event carries the tapped cell's own year and month, not the
                            // fragment's arguments.
                            val event = FeedHolders.PositionHolder(monthly.year, monthly.monthIndex)
                            EventBus.getDefault().post(event)
                        })
                        .let { (it as SmallMonthlyModel).addTo(this) }
            }

            val findMonth = if (selectedMonth != -1) selectedMonth else initialMonth
            // Months are one-based and adapter positions zero-based, so selectedMonth 3 scrolls to
            // position 2, and with no selection and month 5 as the first available month it
            // scrolls to position 4.
            list.scrollToPosition(findMonth - 1)
        }
        disposables.clear()
        viewModel.loadYear(year, true)
                .subscribe(
                        { yearlyIncome ->
                            this.yearlyIncome = yearlyIncome
                            // Months 1 to 4 unavailable and month 5 available gives 5; an empty
                            // list or no available month gives 1.
                            initialMonth = yearlyIncome.monthlyBalance.firstOrNull { it.isAvailable }?.monthIndex ?: 1
                            // Reruns the withModels block, which now finds yearlyIncome set and
                            // builds one cell per month.
                            list.requestModelBuild()
                            showTotals(yearlyIncome.totalIncome, yearlyIncome.totalSpent)
                        },
                        {}
                )
                .addTo(disposables)
        // Its emissions are not used here; only the subscription itself is kept.
        viewModel.refreshYear(year)
                .subscribe(
                        {},
                        {}
                )
                .addTo(disposables)

        viewModel.observeLoading()
                .subscribe({}, {})
                .addTo(disposables)
        viewModel.observeMessages()
                .subscribe({}, {})
                .addTo(disposables)
    }

    private fun showTotals(totalIncome: Double, totalSpent: Double) {
        // Without an attached context the colors cannot be resolved, so the totals are left
        // unchanged.
        val context = context ?: return
        // Each total is a label shrunk to 0.9 size, four spaces, then the formatted amount in a
        // colored span, turquoise for income and blue for spent.
        income.text = SpanTextBuilder().apply {
            openSpan(RelativeSizeSpan(0.9f))
            appendString(getString(R.string.historical_income))
            closeSpan()
            appendString("    ")
            openSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.balance_normal_turquoise)))
            appendCharSequence(formatCurrency(totalIncome, true, false))
            closeSpan()
        }.build()
        expense.text = SpanTextBuilder().apply {
            openSpan(RelativeSizeSpan(0.9f))
            appendString(getString(R.string.historical_spent))
            closeSpan()
            appendString("    ")
            openSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.balance_normal_blue)))
            appendCharSequence(formatCurrency(totalSpent, true, false))
            closeSpan()
        }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here ends the loadYear callback, which would otherwise write to views that no
        // longer exist.
        disposables.clear()
    }

    companion object
}
