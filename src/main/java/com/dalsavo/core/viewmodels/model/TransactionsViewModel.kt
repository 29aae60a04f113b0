/*
 * Turns a stream of view intents into tile states that show a handful of transactions for a stored
 * filter and sort choice. Selection intents are written to the SortStore, and its observed pair of
 * indices drives each reload from the repository. Each load becomes a TransactionsIntent, or a
 * ResetIntent when it fails. The reducer folds these intents, starting from a fresh initial state,
 * into the emitted TransactionsTileUiModel values.
 */
package com.dalsavo.core.viewmodels.model

import com.dalsavo.android.prod.R
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.providers.SortStore
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.helpers.DateHelper
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.feed.transactions.toUiModel
import com.dalsavo.ui.feed.transactions.SpinnerItem
import com.dalsavo.ui.feed.transactions.TransactionsTileUiModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.realm.Sort
import java.util.concurrent.Callable

class TransactionsViewModel(
    private val transactionRepository: TransactionRepository,
    private val filterSortCache: SortStore
) : ReactiveViewModel() {

    /**
     * Order matters here: the sort index held by the store and carried in intents is a position in
     * this array, so 0 means MostRecentSort.
     */
    val sortOptions = arrayOf(
        SortOrder.MostRecentSort,
        SortOrder.HighToLowSort,
        SortOrder.LowToHighSort,
        SortOrder.OutliersSort
    )

    /**
     * The filter index is a position in this array in the same way, so 0 means AllFilter.
     */
    val filterOptions = arrayOf(
        FilterValue.AllFilter,
        FilterValue.SpendingFilter,
        FilterValue.IncomeFilter,
        FilterValue.TransfersFilter
    )

    private val initialStateProvider = InitialStateFactory

    private val reducer = ViewStateReducer

    fun viewStates(viewIntents: Observable<ViewIntent>): Observable<TransactionsTileUiModel> {
        return viewIntents
            .bindIntents()
            .scanWith(initialStateProvider, reducer)
    }

    private fun Observable<ViewIntent>.bindIntents(): Observable<ViewIntent> {
        // publish shares one subscription to the incoming intents. Each FilterSortSelectedIntent
        // only updates the store, and the new choice reaches the state later through observeState.
        val persistFilterSortSelectionIntents = publish { shared ->
            Observable.mergeArray(
                shared.ofType(ViewIntent.FilterSortSelectedIntent::class.java)
                    .flatMap { intent -> filterSortCache.updateSort(intent.filter, intent.sort).toObservable<ViewIntent>() }
            )
        }
        // switchMap drops a load that is still running when the stored pair changes. For example,
        // a pair of (1, 2) loads SpendingFilter with LowToHighSort. The inner onErrorReturn turns
        // a failed load into ResetIntent without ending this stream. The outer one catches other
        // errors, such as an index outside either array, and then completes.
        val observeTransactionsIntents = filterSortCache.observeState()
            .switchMap { (first, second) ->
                loadTransactions(filterOptions[first], sortOptions[second])
                    .map<ViewIntent> { transactions -> ViewIntent.TransactionsIntent(transactions.map(ModelTransaction::toUiModel), first, second) }
                    .onErrorReturn { ViewIntent.ResetIntent }
            }
            .onErrorReturn { ViewIntent.ResetIntent }
        return Observable.mergeArray(
            persistFilterSortSelectionIntents,
            observeTransactionsIntents
        )
    }

    // Loads the first five transactions of the last three years for the given filter and sort order.
    private fun loadTransactions(
        filter: FilterValue,
        sort: SortOrder
    ): Observable<List<ModelTransaction>> {
        val dateRange = DateHelper.yearToDate(3)
        val sortField = sortField(sort)
        // Only LowToHighSort runs ascending; the other three sorts, OutliersSort included, run
        // descending.
        val sortOrder = if (sort == SortOrder.LowToHighSort) Sort.ASCENDING else Sort.DESCENDING
        val includeOutlierTransactions = sort == SortOrder.OutliersSort
        // The fourth argument is true only for AllFilter; the filter object itself is also passed
        // as an argument.
        return transactionRepository.queryTransactions(dateRange, null, null, filter == FilterValue.AllFilter, filter, sortField, false, sortOrder, includeOutlierTransactions)
            .map { transactions -> transactions.take(5) }
            .toObservable()
    }

    private fun sortField(sort: SortOrder) = when (sort) {
        // Both amount sorts order by the absAmount field, while MostRecentSort and OutliersSort
        // order by date.
        SortOrder.HighToLowSort, SortOrder.LowToHighSort -> "absAmount"
        else -> "date"
    }

    /**
     * Each filter object passes its label string resource to SpinnerItem.
     */
    sealed class FilterValue(labelRes: Int) : SpinnerItem(labelRes) {

        object AllFilter : FilterValue(R.string.transaction_filter_value_all)

        object SpendingFilter : FilterValue(R.string.transaction_filter_value_spending)

        object IncomeFilter : FilterValue(R.string.transaction_filter_value_income)

        object TransfersFilter : FilterValue(R.string.transaction_filter_value_transfers)
    }

    sealed class SortOrder(labelRes: Int) : SpinnerItem(labelRes) {

        object MostRecentSort : SortOrder(R.string.transaction_sort_value_most_recent)

        object HighToLowSort : SortOrder(R.string.transaction_sort_value_high_to_low)

        object LowToHighSort : SortOrder(R.string.transaction_sort_value_low_to_hight)

        object OutliersSort : SortOrder(R.string.transaction_sort_value_outliers)
    }

    /**
     * TransactionsIntent replaces the filter, sort and list and shows the tile. ResetIntent hides
     * the tile but keeps the last data. FilterSortSelectedIntent leaves the state unchanged.
     */
    private object ViewStateReducer : BiFunction<TransactionsTileUiModel, ViewIntent, TransactionsTileUiModel> {

        override fun apply(previousViewState: TransactionsTileUiModel, intent: ViewIntent): TransactionsTileUiModel {
            return reduce(previousViewState, intent)
        }

        fun reduce(previousViewState: TransactionsTileUiModel, intent: ViewIntent): TransactionsTileUiModel {
            return when (intent) {
                is ViewIntent.TransactionsIntent -> previousViewState.copy(filter = intent.filter, sort = intent.sort, transactions = intent.transactions, hide = false)
                is ViewIntent.ResetIntent -> previousViewState.copy(hide = true)
                else -> previousViewState
            }
        }
    }

    /**
     * scanWith calls this once for each subscription, so every subscriber starts from its own
     * initial state, and that state is emitted first.
     */
    private object InitialStateFactory : Callable<TransactionsTileUiModel> {
        override fun call(): TransactionsTileUiModel {
            return createInitialState()
        }

        fun createInitialState(): TransactionsTileUiModel {
            return TransactionsTileUiModel(0, 0, null, false)
        }
    }
}
