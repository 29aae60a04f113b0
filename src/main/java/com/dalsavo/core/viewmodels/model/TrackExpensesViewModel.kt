/*
 * Builds the track-expenses tile's UI model from three streams: this year's transactions, the last
 * two years of transactions, and the saved tile preferences. getTopVendors groups this year's
 * transactions by vendor, ranks the groups by transaction count and then by name, and gives the
 * tenth place to a fees entry. getTotalAmount narrows the two-year list to the saved time period
 * and vendor and sums the amounts. getUiModel joins these streams and, when the saved vendor is
 * missing from the ranked list, saves a new selection through the preferences repository.
 */
package com.dalsavo.core.viewmodels.model

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile
import com.dalsavo.core.data.source.repository.TrackExpensesPrefsRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.helpers.TransactionRepository as TransactionHelper
import com.dalsavo.helpers.option.DisplayItem
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Flowables
import io.realm.Realm
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Backs the track-expenses tile: the top vendors of this year (with fees as a separate entry),
 * and the total spent with the selected vendor over the selected time period.
 */
class TrackExpensesViewModel
(
    private val transactionRepository: TransactionRepository,
    private val trackExpensesRepository: TrackExpensesPrefsRepository
) : ReactiveViewModel() {

    // String forms of the category types that categoryIdsCsv matches against the Realm "type"
    // field.
    private val transactionTypes = arrayListOf(Category.Type.DEBIT.toString(), Category.Type.BOTH.toString())
    // This value has three uses: the clarity category that marks fee transactions, the grouping
    // key for those transactions, and the vendor name saved when the fees entry is selected. Every
    // comparison against it ignores case.
    private val feesLabel = "Fees"

    // Emitted by getUiModel: the current preferences, up to ten vendor entries (fees, if present,
    // come last), and the total for the selected vendor and period.
    data class TrackExpensesUiModel(
        val prefs: ModelPrefsTrackExpensesTile,
        val topTenVendors: List<Displayable>,
        val totalAmount: Double
    )

    // Stores the vendor id string. getUiModel also calls this method on its own to select the
    // first vendor or NO_VENDORS.
    fun saveSelectedVendor(data: String): Completable {
        return trackExpensesRepository.setSelectedVendorName(data)
    }

    fun saveTimePeriod(data: TransactionHelper.DateRangePreset): Completable {
        return trackExpensesRepository.setTimePeriod(data)
    }

    fun getUiModel(): Flowable<TrackExpensesUiModel> {
        // combineLatest emits only after all three streams have emitted at least once. After that
        // it emits again whenever any one of them emits.
        return Flowables.combineLatest(getTopVendors(), getTotalAmount(), getTrackExpensesTile())
                .map { (first: List<Displayable>, second: Double, third: ModelPrefsTrackExpensesTile) ->
                    val selectedVendorName = third.selectedVendorName
                    val prefs = third
                    val topTenVendors = first
                    val totalAmount = second

                    /**
                     * If the selected vendor is no longer among the top vendors, select the first one,
                     * or NO_VENDORS when there are none.
                     */
                    var match = topTenVendors.firstOrNull { it.id.toString().equals(selectedVendorName, true) }
                    if (match == null) {
                        if (!topTenVendors.isEmpty()) {
                            // The save runs without keeping its subscription. The model emitted in
                            // this pass still carries the old preferences.
                            saveSelectedVendor(topTenVendors.first().id.toString()).subscribe()
                        } else if (!ModelPrefsTrackExpensesTile.NO_VENDORS.equals(selectedVendorName, true)) {
                            // Checking for NO_VENDORS first stops the same value from being
                            // written again on every emission while the list stays empty.
                            saveSelectedVendor(ModelPrefsTrackExpensesTile.NO_VENDORS).subscribe()
                        }
                    }

                    return@map TrackExpensesUiModel(prefs, topTenVendors, totalAmount)
                }
    }

    // getFilteredTransactions narrows this list in memory to the saved period, so a period that
    // reaches back further than this start finds nothing before it.
    fun getTransactionsLastTwoYears(): Flowable<List<ModelTransaction>> {
        // The end is the last millisecond of today in UTC; the start is midnight UTC two years
        // before today.
        val endMillis = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(1).minusMillis(1).millis
        // This line and the end bound each read the clock separately.
        val startMillis = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay().minusYears(2).millis
        return transactionRepository
                .queryTransactions(
                    android.support.v4.util.Pair(startMillis, endMillis),
                    categoryIdsCsv,
                    null,
                    false,
                    TransactionsViewModel.FilterValue.AllFilter,
                    "epochDate",
                    false,
                    io.realm.Sort.DESCENDING,
                    false)
    }

    // Uses the same filters as the two-year query but with the THIS_YEAR preset. It feeds only
    // getTopVendors, so vendors are ranked on this year even when the total covers a different
    // period.
    private fun getTransactionsThisYear(): Flowable<List<ModelTransaction>> {
        return transactionRepository
                .queryTransactions(
                        TransactionHelper.DateRangePreset.THIS_YEAR.dateRange,
                        categoryIdsCsv,
                        null,
                        false,
                        TransactionsViewModel.FilterValue.AllFilter,
                        "epochDate",
                        false,
                        io.realm.Sort.DESCENDING,
                        false)
    }

    fun getTrackExpensesTile(): Flowable<ModelPrefsTrackExpensesTile> {
        return trackExpensesRepository.queryTile()
    }

    private fun filterByPeriodAndVendor(list: List<ModelTransaction>, tile: ModelPrefsTrackExpensesTile): List<ModelTransaction> {
        /**
         * - filters everything by the selected time period
         * - filters this down to only the currently selected vendor (or the fees category)
         */
        val startTime = tile.timePeriod.dateRange.first
        val endTime = tile.timePeriod.dateRange.second
        // Both bounds are forced non-null, so a preset with a null bound throws here. The range is
        // inclusive at both ends.
        val timePeriod = startTime!!..endTime!!
        val transactionsFilteredByVendor = when {
            // When fees are selected, transactions match on clarity category instead of name, the
            // same rule groupTransactionsByVendor uses to group fees.
            feesLabel.equals(tile.selectedVendorName, true) -> {
                list.filter {
                    timePeriod.contains(it.epochDate)
                            && it.getClarityCategory().equals(feesLabel, true)
                }
            }
            else -> {
                list.filter {
                    timePeriod.contains(it.epochDate)
                            && it.getName().equals(tile.selectedVendorName, true)
                }
            }
        }

        return transactionsFilteredByVendor
    }

    fun getTotalAmount(): Flowable<Double> {
        // The sum uses signed amounts, and an empty filtered list gives 0.0.
        return getFilteredTransactions()
                .map { TotalAmountSummer.sumAmounts(it) }
    }

    fun getTopVendors(): Flowable<List<Displayable>> {
        return getTransactionsThisYear()
                .map { groupTransactionsByVendor(it) }
                .map { buildTopVendorList(it.mapValues { entry -> entry.value.toMutableList() }.toMutableMap()) }
    }

    private fun groupTransactionsByVendor(list: List<ModelTransaction>): Map<String, List<ModelTransaction>> {
        /**
         * Groups transactions by vendor name. Fee transactions are grouped under the fees label,
         * other transactions with a negative amount are skipped.
         */
        val map = LinkedHashMap<String, MutableList<ModelTransaction>>()
        for (transaction in list) {
            // The fee check comes first, so fee transactions are kept whatever the sign of their
            // amount.
            if (transaction.clarityCategory.equals(feesLabel, true)) {
                map.getOrPut(feesLabel) { ArrayList() }.add(transaction)
            } else if (transaction.amount < 0) {
                continue
            } else {
                // The grouping key is the exact, case-sensitive name, whereas
                // filterByPeriodAndVendor matches names ignoring case. Because the query sorts by
                // epochDate descending, the first entry of each group is its newest transaction.
                map.getOrPut(transaction.name) { ArrayList() }.add(transaction)
            }
        }
        return map
    }

    // Computed on every read. It opens the default Realm on the calling thread, and use closes it
    // again. Each query builder reads this property once.
    private val categoryIdsCsv: String
        /**
         * Comma separated ids of the debit and both-type categories, without transfers.
         */
        get() = Realm.getDefaultInstance().use { realm ->
            realm.where(Category::class.java)
                .`in`("type", transactionTypes.toTypedArray())
                .notEqualTo("id", "transfers")
                .findAll()
                .map(Category::id)
                .joinToString(separator = ",")
        }

    private fun buildTopVendorList(map: MutableMap<String, MutableList<ModelTransaction>>): List<Displayable> {
        val fees: MutableList<ModelTransaction>? = map[feesLabel]
        val feeTransaction = when {
            // Only the first fee transaction is kept, and only for its category icon and colors.
            fees != null -> fees[0]
            else -> null
        }
        // Removed before sorting so that fees are left out of the vendor ranking.
        map.remove(feesLabel)
        // The sort puts larger counts first, and equal counts go by name in ascending order. For
        // example, A with 5, B with 5 and C with 7 sort as C, A, B.
        val sorted = map.toList()
                .sortedWith(
                        compareBy(
                                { VendorCountComparator.negativeVendorCount(it) },
                                { VendorNameSelector.firstTransactionName(it) }))

        val list = ArrayList<Displayable>()
        for ((vendorName) in sorted.take(10)) {
            val transaction = map[vendorName]?.get(0)
            val logoUrl = transaction?.logoUrl
            // Without a logo, the entry uses the category icon and the category's first color.
            // With a logo, the icon is 0 and the logo URL is passed instead.
            if (logoUrl.isNullOrEmpty()) {
                val icon = transaction?.category?.icon
                val color = transaction?.category?.colors?.first()
                list.add(
                        DisplayItem(
                                icon,
                                color,
                                vendorName,
                                vendorName))
            } else {
                list.add(
                    DisplayItem(
                        0,
                        vendorName,
                        vendorName,
                        logoUrl))
            }
        }
        // The fees entry takes the last of the ten places
        if (feeTransaction != null) {
            // With ten vendors already listed, the tenth is dropped so the list stays at ten. With
            // fewer, fees are simply appended: four vendors plus fees give five entries.
            if (list.size == 10) {
                list.removeAt(9)
            }
            val category = feeTransaction.category
            // The fees entry is added only when the first fee transaction has a category.
            if (category != null) {
                list.add(DisplayItem(
                        category.icon,
                        category.colors?.first(),
                        feesLabel,
                        feesLabel))
            }
        }
        return list
    }

    /**
     * Transactions of the last two years, filtered by the selected time period and vendor.
     */
    fun getFilteredTransactions(): Flowable<List<ModelTransaction>> {
        // When either the transaction list or the preferences change, the whole two-year list is
        // filtered again.
        return Flowable.combineLatest(
                getTransactionsLastTwoYears(),
                getTrackExpensesTile(),
                BiFunction(::filterByPeriodAndVendor))
    }

    private object TotalAmountSummer {
        fun sumAmounts(list: List<ModelTransaction>): Double {
            var total = 0.0
            for (transaction in list) {
                total += transaction.amount
            }
            return total
        }
    }

    private object VendorNameSelector {
        fun firstTransactionName(pair: Pair<String, MutableList<ModelTransaction>>): String {
            // For the non-fee groups being ranked, this name equals the group key, because the
            // groups were keyed by name.
            return pair.second[0].name
        }
    }

    private object VendorCountComparator {
        fun negativeVendorCount(pair: Pair<String, MutableList<ModelTransaction>>): Int {
            // The count is negated so that the ascending compareBy puts the largest groups first.
            return -pair.second.size
        }
    }

    class ViewModelFactory(private val transactionRepository: TransactionRepository, private val trackExpensesRepository: TrackExpensesPrefsRepository) : ViewModelProvider.Factory {
        /**
         * Returns a new view model only for classes assignable from TrackExpensesViewModel, using
         * an unchecked cast to T. Any other class throws.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(TrackExpensesViewModel::class.java)) {
                TrackExpensesViewModel(transactionRepository, trackExpensesRepository) as T
            } else {
                throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
            }
        }

    }
}
