/*
 * Shows the details of one month: an expanded large month card followed by one row per transaction
 * in that month. The month comes from the required monthlyBalance argument, which supplies the
 * card id, its date and the transaction query. The model block always adds the card, then adds
 * rows from the transactions field. That field starts empty and is replaced when
 * getTransactionsForMonth emits on the main thread, which then requests a rebuild. Tapping the
 * card's toggle posts a ToggleChartEvent and logs an analytics event, and tapping the card posts a
 * SizeHolder event.
 */
package com.dalsavo.ui.feed.historical2

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.events.FeedHolders
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.rows.TransactionRowModel
import com.dalsavo.ui.feed.historical.holders.BigMonthlyModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_details_list.*
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import timber.log.Timber
import javax.inject.Inject

@FragmentWithArgs
class MonthlyDetailsFragment : Fragment() {

    private val disposables = CompositeDisposable()
    @Inject lateinit var analyticsHelper: AnalyticsTracker
    @Inject lateinit var viewModelFactory: HistoricalViewModel.HistoricalViewModelFactory
    private lateinit var viewModel: HistoricalViewModel
    /**
     * Empty until the first emission, so the first build shows only the month card.
     */
    private var transactions: List<ModelTransaction> = emptyList()

    @Arg(required = true) lateinit var monthlyBalance: MonthlyBalanceUiModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppComponentProvider.getAppComponent(context).inject(this)
        FragmentArgs.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[HistoricalViewModel::class.java]
        return inflater.inflate(R.layout.fragment_details_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recycler.withModels {
            // The id joins year and month index with a hyphen, so it stays stable across rebuilds.
            BigMonthlyModel().also { it.id("${monthlyBalance.year}-${monthlyBalance.monthIndex}") }
                    .viewModel(viewModel)
                    .month(LocalDate.of(monthlyBalance.year, monthlyBalance.monthIndex, 1))
                    .also { (it as BigMonthlyModel).isExpanded = true }
                    .setOnToggleClickListener(View.OnClickListener {
                        EventBus.getDefault().post(FeedHolders.ToggleChartEvent())
                        analyticsHelper.trackEvent("tap_MonthlyBudgetToggleChart", "LINE_GRAPH")
                    })
                    .clickListener { _ ->
                        EventBus.getDefault().post(FeedHolders.SizeHolder(monthlyBalance.year, monthlyBalance.monthIndex))
                    }
                    .let { (it as BigMonthlyModel).addTo(this) }

            for ((index, transaction) in transactions.withIndex()) {
                TransactionRowModel()
                        .id(transaction.identifier ?: "transaction-$index")
                        .transactionRowUiModel(transaction.toUiModel())
                        .addTo(this)
            }
        }

        disposables.clear()
        viewModel.getTransactionsForMonth(monthlyBalance.year, monthlyBalance.monthIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { transactions ->
                            this.transactions = transactions
                            // The ?. skips the rebuild when the view has already been torn down.
                            recycler?.requestModelBuild()
                        },
                        { Timber.e(it, "Failed to get transactions") }
                )
                .let { disposables.add(it) }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before super so that no late emission rebuilds a view that is
        // being destroyed.
        disposables.clear()
        super.onDestroyView()
    }
}
