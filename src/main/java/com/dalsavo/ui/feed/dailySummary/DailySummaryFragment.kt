/*
 * Shows a daily spending summary above a list of recent transactions. onViewCreated gets the view
 * model, attaches an Epoxy controller to the recycler view, and combines the summary and
 * transaction streams. Each combined value rebinds the summary view and replaces the list on the
 * main thread. Row clicks become EventBus posts.
 */
package com.dalsavo.ui.feed.dailySummary

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.TransactionsEpoxyController
import com.dalsavo.android.prod.R as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.viewmodels.DailySummaryViewModel
import com.dalsavo.events.TransactionDetails
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.feed.dailySummary.widget.DailySummaryView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

class DailySummaryFragment : ClarityBaseFragment(), RowClickListener {

    @Inject
    lateinit var viewModelFactory: DailySummaryViewModel.Factory

    private lateinit var viewModel: DailySummaryViewModel

    private lateinit var transactionsEpoxyController: TransactionsEpoxyController

    /**
     * viewModelFactory is lateinit, so it must be injected here before onViewCreated reads it.
     */
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getLayoutResId() = R.layout.fragment_details_daily_summary

    /**
     * Uses view!!, so this throws if called while the fragment has no view.
     */
    override fun getContainerView(): View? = view!!.findViewById<DailySummaryView>(ViewIds.id.dailySummaryView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(DailySummaryViewModel::class.java)

        // Gets this fragment, which implements RowClickListener.
        transactionsEpoxyController = TransactionsEpoxyController(this)

        val recyclerView = view!!.findViewById<EpoxyRecyclerView>(ViewIds.id.recycler_view)

        recyclerView.adapter = transactionsEpoxyController.adapter

        // combineLatest emits only once both streams have a value, then on each new value from
        // either, paired with the latest from the other. For example, a new transaction list
        // re-emits with the last summary.
        Flowable.combineLatest(
                viewModel.observeSummary(), viewModel.observeRecentTransactions(),
                BiFunction { summary: DailySummaryView.DailySummaryUiModel, transactions: List<ModelTransaction> ->
                    summary to transactions
                }
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (summary, transactions) ->

                    view!!.findViewById<DailySummaryView>(ViewIds.id.dailySummaryView).apply {
                        bindSummary(summary)
                    }

                    // An error is only logged, and the subscription then ends.
                    transactionsEpoxyController.setData(transactions.map { it.toUiModel() })
                }, { Timber.e(it, "error:$it") })
                .addTo(disposables)
    }

    //region Epoxy callbacks
    override fun onRowClicked(id: String) {
        // Only the id is posted, wrapped in TransactionBillHolder.
        EventBus.getDefault().post(TransactionDetails.TransactionBillHolder(id))
    }
    //endregion
}
