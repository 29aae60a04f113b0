/*
 * Feed tile that shows a transactions list with filter and sort spinners, driven by a
 * TransactionsViewModel. On each bind it creates a new FeedTransactionController, whose adapter
 * backs the RecyclerView, and fills both spinners from the view model's option arrays. Spinner
 * selections are combined into FilterSortSelectedIntent values and fed to viewModel.viewStates.
 * Each resulting TransactionsTileUiModel is rendered back into the list and spinners. A hidden
 * state is reported to hideShowListener. viewModel and hideShowListener must be assigned before
 * binding, and the subscription is cleared on unbind and before each resubscribe.
 */
package com.dalsavo.ui.feed.transactions

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.containers.feed.transactions.FeedTransactionController
import com.dalsavo.core.viewmodels.model.TransactionsViewModel
import com.dalsavo.core.viewmodels.model.ViewIntent
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import com.dalsavo.views.DalsaVoSpinner
import com.jakewharton.rxbinding2.widget.RxAdapterView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.plusAssign

abstract class TransactionsTile(model: ModelFeed) : FeedTile(model) {


    internal lateinit var viewModel: TransactionsViewModel
    internal lateinit var hideShowListener: FeedTile.FeedTileListener
    private lateinit var controller: FeedTransactionController
    private val disposables = CompositeDisposable()

    override fun unbind(view: Any) {
        super.unbind(view)
        // Stops rendering into a view that is no longer bound to this tile.
        disposables.clear()
    }

    public override fun onTileBound(view: TileView) {
        super.onTileBound(view)
        controller = FeedTransactionController()

        val listView = view.findViewById<RecyclerView>(ViewIds.list_transactions)
        listView.layoutManager = LinearLayoutManager(listView.context)
        listView.adapter = controller.adapter

        val filterView = view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_filter)
        filterView.bindSpinner(viewModel.filterOptions)
        val sortView = view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_sort)
        sortView.bindSpinner(viewModel.sortOptions)

        // skipInitialValue drops the selection emitted at subscription, so only user changes reach
        // the stream.
        val filterChanges = RxAdapterView.itemSelections(view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_filter)).skipInitialValue()
        val sortChanges = RxAdapterView.itemSelections(view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_sort)).skipInitialValue()
        // combineLatest emits only once both spinners have changed, and skip(1) then drops that
        // first pair. For example, filter to 2 then sort to 1 gives (2,1), which is skipped, and a
        // later filter change to 0 sends (0,1).
        val filterSortSelections = Observable.combineLatest(
            filterChanges, sortChanges, CombineSpinnerSelections).skip(1)

        // Clearing first keeps a previous bind's subscription from rendering into the old view
        // alongside the new one.
        disposables.clear()
        // onErrorReturn turns any upstream error into the fallback state and then ends the stream,
        // so upstream errors never reach ViewStateErrorHandler.
        val subscription = viewModel.viewStates(filterSortSelections.map { it })
            .onErrorReturn(ErrorToStateMapper).subscribe({ viewState -> renderState(viewState, view) }, ViewStateErrorHandler)
        disposables += subscription
    }

    /**
     * Packs the filter position then the sort position, in that order, into one intent.
     */
    private object CombineSpinnerSelections : BiFunction<Int, Int, ViewIntent.FilterSortSelectedIntent>
    {
        override fun apply(t1: Int, t2: Int): ViewIntent.FilterSortSelectedIntent
        {
            return ViewIntent.FilterSortSelectedIntent(t1, t2)
        }
    }

    /**
     * The fallback has filter 0, sort 0, no rows and hidden true, so rendering it makes the tile
     * report itself hidden.
     */
    private object ErrorToStateMapper : Function<Throwable, TransactionsTileUiModel>
    {
        override fun apply(t: Throwable): TransactionsTileUiModel
        {
            return TransactionsTileUiModel(
                    0,
                    0,
                    emptyList(),
                    true
            )
        }
    }

    private object ViewStateErrorHandler : Consumer<Throwable>
    {
        override fun accept(t: Throwable)
        {
            throw IllegalStateException("Viewstate should never error", t)
        }
    }

    private fun renderState(model: TransactionsTileUiModel, view: TileView) {
        // Null transactions are rendered as an empty list.
        controller.setData(model.transactions ?: emptyList())

        val filterView = view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_filter)
        // Applies the state's positions so the spinners match what the view model reports.
        filterView.setSelection(model.filter)
        val sortView = view.findViewById<DalsaVoSpinner>(ViewIds.transactions_tile_sort)
        sortView.setSelection(model.sort)

        // Only a hidden state calls the listener, and a visible state makes no call.
        if (model.isHidden) hideShowListener.accept(this)
    }
}
