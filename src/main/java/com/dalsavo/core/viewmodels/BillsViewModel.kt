/*
 * Builds the data behind the bill screens by combining the bill history from the repository with
 * the selected month stored in Realm. It produces a chart-ready history of up to seven months,
 * with a scale and axis labels, and a detail model for a single month. updateSelectedMonth writes
 * the selected month to Realm, and getSelectedMonth observes that record, so observeBills and
 * observeSelectedMonthBills both re-emit after a change. Both refresh methods call the repository
 * only when the remote-config feature flag is on. Instances can be created only through
 * ViewModelFactory, because the constructor is private.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.data.source.repository.BillRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.RemoteConfig.RemoteConfigKey.FEATURE_TILE_RECURRING_EXPENSES
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.model.BillSelectedMonth
import com.dalsavo.ui.feed.bills.data.BillsHistory as BillsUiModel
import com.dalsavo.ui.feed.bills.data.MonthlyBill as MonthlyBillsUiModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmQuery
import java.util.Collections

class BillsViewModel private constructor(private val billsRepository: BillRepository, private val realmDao: RealmDataSource) : ReactiveViewModel() {

    /**
     * create accepts BillsViewModel or any of its supertypes; any other class throws a
     * RuntimeException that names the class.
     */
    class ViewModelFactory(private val billsRepository: BillRepository, private val realmDao: RealmDataSource) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>) =
            if (modelClass.isAssignableFrom(BillsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                BillsViewModel(billsRepository, realmDao) as T
            } else throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
    }

    /**
     * combineLatest emits nothing until both sources have emitted, and after that it emits again
     * whenever either source emits.
     */
    fun observeBills(): Flowable<BillsUiModel> =
        Flowable.combineLatest(billsRepository.getForecastHistory(), getSelectedMonth(), MonthlyBillsCombiner)

    object MonthlyBillsCombiner : BiFunction<List<BillHistoryObject>, BillSelectedMonth, BillsUiModel> {

        override fun apply(bills: List<BillHistoryObject>, selectedMonth: BillSelectedMonth): BillsUiModel {
            return buildBillsUiModel(bills, selectedMonth)
        }

        private fun buildBillsUiModel(bills: List<BillHistoryObject>, selectedMonth: BillSelectedMonth): BillsUiModel {
            // Generate 7 months
            var history: List<MonthlyBillsUiModel> = (0..6).map { monthOffset ->
                val bounds = DateHelper.monthBounds(monthOffset - 1)
                // The month key is text in the form yyyy-MM, so a bill matches a month when its
                // date string starts with that text. Bills with a null date never match.
                val formattedMonth = DateHelper.formatWithPattern(bounds.first!!, "yyyy-MM")
                val monthRelatedBills = bills.filter { it.date?.startsWith(formattedMonth) == true }
                // A null amount counts as zero in the month total.
                val totalBilled = monthRelatedBills.sumByDouble { it.amount ?: 0.0 }
                MonthlyBillsUiModel(
                    bills = monthRelatedBills,
                    total = totalBilled,
                    timestamp = bounds.first!!,
                    monthShort = DateHelper.formatWithPattern(bounds.first!!, "MMM").toLowerCase().capitalize(),
                    monthLong = DateHelper.formatWithPattern(bounds.first!!, "MMMM")
                )
            }

            // Remove the first month if it has no data
            if (history.getOrNull(0)?.bills?.isEmpty() == true) {
                // Only one empty leading month is removed here. If the next month is also empty,
                // the loop below finds that pair at index 1 and clears the whole history.
                history = history.subList(1, history.size)
            }

            // Cut the history at the first two consecutive months with no data
            for (i in 1 until history.size) {
                val current = history[i]
                val older = history[i - 1]
                // The earlier month of the empty pair is kept. For example, with months [bills,
                // bills, empty, empty, bills], i is 3 and the first three entries remain.
                if (current.bills.isEmpty() && older.bills.isEmpty()) {
                    val start = 0
                    val end = i
                    // When end is 1, the first two months are both empty, so no history is shown
                    // at all.
                    history = if (end > 1) {
                        history.subList(start, end)
                    } else {
                        Collections.emptyList()
                    }
                    break
                }
            }

            // Determine highest total for scale offsets
            val maxTotal = history.maxBy { it.total }?.total ?: 0.0
            val scale = when {
                // The total is rounded up to a whole number first, so 150.4 scales to 200, not 150.
                maxTotal <= 250 -> roundToNearest(Math.ceil(maxTotal).toInt(), 50)
                // For example, 620.3 is rounded up to 621, and then to 700. An empty history gives
                // a maxTotal of 0, which roundToNearest turns into a scale of 50.
                maxTotal <= 1000 -> roundToNearest(Math.ceil(maxTotal).toInt(), 100)
                else -> roundToNearest(Math.ceil(maxTotal).toInt(), 500)
            }
            // The axis gets four evenly spaced labels up to the scale. For example, a scale of
            // 2000 gives "$500", "$1k", "$1.5k" and "$2k".
            val bin = 4
            val interval = scale / bin.toDouble()
            val labels = (1..bin)
                .map { interval * it }
                .map {
                    when {
                        // Values below 1000 are truncated, so a scale of 50 gives "$12", "$25",
                        // "$37" and "$50". The "%.1f" format uses the default locale's decimal
                        // separator.
                        it < 1000 -> String.format("$%d", it.toInt())
                        it % 1000 == 0.0 -> String.format("$%dk", (it / 1000).toInt())
                        else -> String.format("$%.1fk", it / 1000)
                    }
                }
                .toTypedArray()

            // Look for selected month or fallback to the first month
            val selectedMonthToUse =
                history
                    .find { it.timestamp == selectedMonth.time }
                    ?: history.getOrNull(0)

            // If the stored month is not in the trimmed history, the first month is used instead.
            // If the history is empty, the selected month is null.
            return BillsUiModel(history, selectedMonthToUse, scale, labels)
        }

        private fun roundToNearest(toRound: Int, roundTo: Int): Int {
            // Rounds up to the next multiple, and exact multiples stay unchanged. For example, 200
            // with a step of 50 gives (199/50+1)*50 = 200, and 1200 with a step of 500 gives
            // (1199/500+1)*500 = 1500. Because integer division truncates toward zero, an input of
            // 0 returns roundTo.
            return ((((toRound - 1) / roundTo) + 1) * roundTo)
        }
    }

    //region Bills Detail

    fun observeSelectedMonthBills(): Flowable<MonthlyBillsUiModel> {
        // switchMap drops the previous month's history stream each time a new month is selected.
        // Flowable.just pairs the selected month with that month's bill list for the combiner.
        return getSelectedMonth()
            .switchMap { selectedMonth ->
                val values = Flowable.just(selectedMonth)
                val monthId = DateHelper.formatWithPattern(selectedMonth.time, "YYYY-MM")
                Flowable.combineLatest(values, billsRepository.getHistoryForMonth(monthId), SelectedMonthBillsCombiner)
            }
    }

    object SelectedMonthBillsCombiner : BiFunction<BillSelectedMonth, List<BillHistoryObject>, MonthlyBillsUiModel> {

        override fun apply(selectedMonth: BillSelectedMonth, bills: List<BillHistoryObject>): MonthlyBillsUiModel {
            return buildMonthlyBillsUiModel(selectedMonth, bills)
        }

        private fun buildMonthlyBillsUiModel(selectedMonth: BillSelectedMonth, bills: List<BillHistoryObject>): MonthlyBillsUiModel {
            // The total covers every bill the repository returned for the month, with null amounts
            // counted as zero.
            val totalSpending = bills.sumByDouble { it.amount ?: 0.0 }
            return MonthlyBillsUiModel(
                bills = bills,
                total = totalSpending,
                timestamp = selectedMonth.time,
                monthShort = DateHelper.formatWithPattern(selectedMonth.time, "MMM").toLowerCase().capitalize(),
                monthLong = DateHelper.formatWithPattern(selectedMonth.time, "MMMM")
            )
        }
    }
    //endregion

    //region Selected Month

    fun getSelectedMonth(): Flowable<BillSelectedMonth> =
        realmDao.queryFirst(SelectedMonthQuery)

    /**
     * Reads synchronously on the calling thread from the shared Realm instance, and returns null
     * when no month has been stored yet.
     */
    fun findSelectedMonth(): BillSelectedMonth? =
        realmDao.realm.where(BillSelectedMonth::class.java).findFirst()

    /**
     * Matches every stored BillSelectedMonth row; getSelectedMonth passes this query to
     * queryFirst.
     */
    object SelectedMonthQuery : (Realm) -> RealmQuery<BillSelectedMonth> {

        override fun invoke(realm: Realm): RealmQuery<BillSelectedMonth> = querySelectedMonths(realm)

        private fun querySelectedMonths(realm: Realm): RealmQuery<BillSelectedMonth> {
            return realm.where(BillSelectedMonth::class.java)
        }
    }

    /**
     * Update the selected month to view bill details
     *
     * @return true if changed, false if no change
     */
    fun updateSelectedMonth(monthlyBillsUiModel: MonthlyBillsUiModel): Boolean {
        // Realm Transaction
        var changed = false
        realmDao.realm.executeTransaction { realm ->
            val selectedMonth = realm.where(BillSelectedMonth::class.java).findFirst()
            // Writes only when nothing is stored yet or the stored time differs, so selecting the
            // same month again returns false.
            if (selectedMonth == null || selectedMonth.time != monthlyBillsUiModel.timestamp) {
                realm.copyToRealmOrUpdate(BillSelectedMonth(monthlyBillsUiModel.timestamp))
                changed = true
            }
        }
        // executeTransaction runs synchronously, so the flag set inside the block is already final
        // here.
        return changed
    }

    //endregion

    //region Refresh

    fun prepareRecurringExpenses(): Completable {
        // The flag value is cast to Boolean, so the cast fails if the remote value is not a
        // Boolean. When the flag is off, the caller gets a Completable that completes at once.
        return if (RemoteConfig.get(FEATURE_TILE_RECURRING_EXPENSES) as Boolean) {
            billsRepository.refreshBills()
        } else {
            Completable.complete()
        }
    }

    fun refreshRecurringExpenses(): Completable {
        // Works like prepareRecurringExpenses, but refreshes transactions instead of bills.
        return if (RemoteConfig.get(FEATURE_TILE_RECURRING_EXPENSES) as Boolean) {
            billsRepository.refreshTransactions()
        } else {
            Completable.complete()
        }
    }

    //endregion
}
