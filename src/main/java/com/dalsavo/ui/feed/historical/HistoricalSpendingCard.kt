/*
 * Shows a card that pages through months and a left-to-spend chart, with a ViewSwitcher flipping
 * between them. onViewBound injects dependencies and ties a snap helper and page indicator to the
 * spendings list; onTileBound defines the month models, fills the chart and calls loadMonths.
 * loadMonths stores the view model's months in spendings and requests a rebuild, which re-runs the
 * model lambda.
 */
package com.dalsavo.ui.feed.historical

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.PagerSnapHelper
import android.view.View
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.HistoricalViewModel
import com.dalsavo.core.viewmodels.model.LeftToSpendUiModel
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.historical.holders.bigMonthly
import com.dalsavo.ui.feed.lts.widgets.LeftToSpendView
import com.dalsavo.ui.feed.tile.FeedTile
import com.github.mikephil.charting.data.Entry
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import io.reactivex.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import org.greenrobot.eventbus.EventBus

abstract class HistoricalSpendingCard protected constructor() : FeedTile(ModelFeed()) {
    private var spendings: List<LocalDate>? = null
    private var leftToSpendData: LeftToSpendUiModel? = null
    /**
     * lateinit: a read before assignment throws UninitializedPropertyAccessException, and both the
     * month models and loadMonths read it.
     */
    lateinit var viewModel: HistoricalViewModel
    lateinit var analyticsHelper: AnalyticsTracker
    private val disposables = CompositeDisposable()


    /**
     * Every bind runs through rebind, which binds via super and then calls disposables.clear().
     */
    override fun bind(view: Any) = rebind(view as TileView)

    override fun onViewBound(view: View) {
        AppComponentProvider.getAppComponent(view.context).inject(this)
        PagerSnapHelper().apply {
            attachToRecyclerView(null as RecyclerView?)
            attachToRecyclerView(view.findViewById<EpoxyRecyclerView>(ViewIds.spendings))
        }

        view.findViewById<IndefinitePagerIndicator>(ViewIds.indicator).attachToRecyclerView(null as RecyclerView?)
        view.findViewById<IndefinitePagerIndicator>(ViewIds.indicator).attachToRecyclerView(view.findViewById<EpoxyRecyclerView>(ViewIds.spendings))
    }

    override fun onTileBound(view: TileView) {

        view.findViewById<EpoxyRecyclerView>(ViewIds.spendings).withModels {
            // While spendings is null the list builds no models; the requestModelBuild in
            // loadMonths re-runs this lambda once months arrive.
            val safeSpendings = spendings ?: return@withModels
            safeSpendings.forEach { spending ->
                bigMonthly {
                    // The id joins year and monthValue, e.g. 5 and 7 give "5-7", so two entries with the
                    // same pair get the same id.
                    id("${spending.year}-${spending.monthValue}")
                    month(spending)
                    viewModel(this@HistoricalSpendingCard.viewModel)
                    // Posts the entry's year and month, e.g. 5 and 7 give PositionHolder(5, 7).
                    clickListener { _ ->
                        EventBus.getDefault().post(FeedHolders.PositionHolder(spending.year, spending.monthValue))
                    }
                    // Flips to the container's other child, as the action image in the
                    // left-to-spend block does, under a different analytics label.
                    setOnToggleClickListener { _ ->
                        analyticsHelper.trackEvent("tap_MonthlyBudgetToggleChart", "LINE_GRAPH")
                        view.findViewById<ViewSwitcher>(ViewIds.container).showNext()
                    }
                }
            }
        }

        (view.findViewById<EpoxyRecyclerView>(ViewIds.spendings).layoutManager as LinearLayoutManager).stackFromEnd = true

        // When leftToSpendData is null this block is skipped, and the chart and its listeners keep
        // the state an earlier bind gave them.
        leftToSpendData?.let { data ->
            view.findViewById<LeftToSpendView>(ViewIds.ltsView).run {
                // A null title becomes an empty string and null series become empty lists; each
                // daily item maps to an Entry at x dayOfMonth and y amount, e.g. day 3 with 12.5
                // gives x 3, y 12.5.
                updateView(data.hasOverSpent,
                        data.monthTitle ?: "",
                        data.leftOver,
                        data.spent,
                        data.dailySpending.orEmpty().map { Entry(it.dayOfMonth, it.amount.toFloat()) },
                        data.dailyAverages.orEmpty().map { Entry(it.dayOfMonth, it.amount.toFloat()) },
                        data.max,
                        data.income,
                        false)
            }

            view.findViewById<LeftToSpendView>(ViewIds.ltsView).setOnClickListener {
                EventBus.getDefault().post(FeedHolders.LeftToSpendTapped())
            }
            view.findViewById<ImageView>(ViewIds.iv_historical_action).setOnClickListener {
                analyticsHelper.trackEvent("tap_MonthlyBudgetToggleChart", "PIE_CHART")
                view.findViewById<ViewSwitcher>(ViewIds.container).showNext()
            }
        }



        loadMonths(view)
    }


    private fun loadMonths(view: TileView) {
        // Disposes any earlier month subscription, so a late result from a previous bind cannot
        // overwrite spendings, and the container stays usable for the new one.
        disposables.clear()
        // On failure only a log line is written, and spendings keeps its previous value.
        viewModel.getAllMonths()
                .subscribe(
                        {
                            spendings = it
                            view.findViewById<EpoxyRecyclerView>(ViewIds.spendings).requestModelBuild()
                        },
                        { timber.log.Timber.e("Failed to get all months.") }
                ).addTo(disposables)
    }

    fun rebind(view: TileView) {
        super.bind(view)
        disposables.clear()
    }

}
