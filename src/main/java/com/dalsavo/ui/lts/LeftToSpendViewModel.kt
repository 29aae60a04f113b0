/*
 * Drives the left-to-spend screen by folding user actions and repository data into one UiModel,
 * which it exposes as LiveData. The view must call bindIntents with its action stream.
 * processIntents turns that stream into actions, merging three sources: per-day transaction loads,
 * navigation side effects, and a graph action built from income, daily averages, daily spendings
 * and category spending. ViewStateReducer folds these actions starting from the initial state, and
 * only states that differ from the previous one are posted to viewState. Navigation requests go
 * out through viewEffects, not through the state, and subscriptions are added to the inherited
 * disposables.
 */
package com.dalsavo.ui.lts

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.util.Pair
import com.dalsavo.core.data.model.Spending
import com.dalsavo.core.data.source.repository.CategoryRepository
import com.dalsavo.core.data.source.repository.DailyAverageRepository
import com.dalsavo.core.data.source.repository.IncomeRepository
import com.dalsavo.core.data.source.repository.SpendingRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.core.viewmodels.model.DataEntry
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.SpendingPeriodHolder
import com.dalsavo.model.CategorySpending
import com.dalsavo.model.transactions.ModelDailyAverage
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.model.user.ModelIncome
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.NoSelection
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.OtherInfo
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.SelectedDay
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.TransactionSelected
import com.dalsavo.ui.lts.LeftToSpendContract.LeftToSpendAction.Transactions
import com.dalsavo.ui.lts.LeftToSpendContract.SpendingTarget.MonthlySpending
import com.dalsavo.ui.lts.LeftToSpendContract.SpendingTarget.Transaction
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class LeftToSpendViewModel(
        private val transactionRepository: TransactionRepository,
        private val incomeRepository: IncomeRepository,
        private val dailyAverageRepository: DailyAverageRepository,
        private val spendingRepository: SpendingRepository,
        private val categoryRepository: CategoryRepository,
        private val analyticsHelper: AnalyticsTracker) : ReactiveViewModel() {
    private val reducer = ViewStateReducer

    /**
     * The mutable relays stay private, and the public getters hand out only read-only LiveData
     * views of them.
     */
    private val viewStateRelay = MutableLiveData<LeftToSpendContract.UiModel>()
    private val viewStateData: LiveData<LeftToSpendContract.UiModel> = viewStateRelay
    private val viewEffectRelay = MutableLiveData<LeftToSpendContract.SpendingTarget>()
    private val viewEffectData: LiveData<LeftToSpendContract.SpendingTarget> = viewEffectRelay
    private val initialStateSupplier = InitialStateSupplier

    val viewState: LiveData<LeftToSpendContract.UiModel>
        get() = viewStateData

    val viewEffects: LiveData<LeftToSpendContract.SpendingTarget>
        get() = viewEffectData

    /**
     * The window starts at midnight UTC on the given day and ends one second before the next
     * day's midnight, both in epoch milliseconds, so it covers only the given day (the query
     * includes both ends).
     */
    private fun loadMonthTransactions(year: Int, month: Int, day: Int): Flowable<List<ModelTransaction>> {
        val startDate = LocalDate.of(year, month, day).atStartOfDay()
        val endDate = startDate.plusDays(1).minusSeconds(1)

        return transactionRepository.queryTransactions(Pair(
                startDate.toEpochSecond(ZoneOffset.UTC) * 1000,
                endDate.toEpochSecond(ZoneOffset.UTC) * 1000
        ), includeExcluded = false).map(NonSpendingTransactionFilter)
    }

    /**
     * Each call makes a new subscription and adds it to disposables. postValue lets states be
     * emitted from any thread. Errors and completion go to handlers that throw, because the state
     * stream is expected to stay open.
     */
    fun bindIntents(intents: Observable<LeftToSpendAction>) {
        val obs = intents.processIntents()
                .scanWith(initialStateSupplier, reducer)
                .distinctUntilChanged()
        disposables += obs.subscribe(Consumer { viewStateRelay.postValue(it) }, ViewStateErrorConsumer, ViewStateCompletionAction)
    }

    /**
     * Turns the latest income, daily averages, daily spendings and category spending into one
     * graph action whose max bounds every plotted value.
     */
    private fun buildViewState(income: ModelIncome,
                               dailyAverages: List<ModelDailyAverage>,
                               spendings: List<Spending>,
                               categorySpendings: List<CategorySpending>): LeftToSpendContract.LeftToSpendAction.OtherInfo {
        // The spent amount is the total of the last entry whose total is non-null. If there is no
        // such entry, it is 0.0.
        val categorySpendSum = categorySpendings.findLast { cs -> cs.total != null }?.total ?: 0.0
        // max starts as the larger of income and spent. It then grows to cover any daily total and
        // the final cumulative average.
        var max = Math.max(income.monthlyIncome, categorySpendSum)
        val dailySpending = mutableListOf<DataEntry>()
        val today = DateHelper.truncateToDay(DateTime()).dayOfMonth
        // Only spendings dated on or before today's day of month are plotted. For example, on day
        // 10 a spending on day 12 is dropped.
        for ((dateValue, total) in spendings
                .map { spending -> kotlin.Pair(DateTime(spending.date, DateTimeZone.UTC).dayOfMonth, spending.total) }
                .filter { (dateValue, _) -> dateValue <= today }) {
            if (total > max) max = total
            dailySpending.add(DataEntry(dateValue, total))
        }
        // The number of days in the current month, for example 30 in April. Averages for later
        // days are ignored.
        val endOfMonth = DateHelper
                .truncateToDay(DateTime())
                .dayOfMonth()
                .maximumValue

        var sum = 0.0
        val dailyAv = mutableListOf<DataEntry>()
        // Builds a running total. Averages of 5, 7 and 3 on days 1 to 3 give the entries (1,5),
        // (2,12) and (3,15).
        dailyAverages
                .filter { da -> da.dayOfMonth <= endOfMonth }
                .forEach { da ->
                    sum += da.average
                    dailyAv.add(DataEntry(da.dayOfMonth, sum))
                }
        // After the loop, sum holds the final cumulative average, so max also covers the top of
        // the average line.
        if (sum > max) max = sum

        // The full month name, formatted in the default locale.
        val monthTitle = DateTimeFormatter.ofPattern("MMMM").format(LocalDate.now())
        val monthlyIncome = income.monthlyIncome
        // For example, an income of 2000 and spending of 2150 give a leftover of -150, and
        // overspent is true.
        val remainingIncome = (income.monthlyIncome - categorySpendSum)
        val overspent = (income.monthlyIncome - categorySpendSum < 0)
        return LeftToSpendAction.OtherInfo(
                monthTitle,
                dailySpending,
                dailyAv,
                remainingIncome,
                categorySpendSum, monthlyIncome, max, overspent)
    }

    /**
     * Converts raw intents into reducer actions. publish shares one upstream subscription among
     * the three ofType branches.
     */
    private fun Observable<LeftToSpendAction>.processIntents(): Observable<LeftToSpendAction> {
        val dateTime = DateHelper.truncateToDay(DateTime())
        val incomeInput = incomeRepository.observeIncome().toObservable()
        // The sync must complete before the averages are read, and the same ordering applies to
        // caching and querying the daily spendings below.
        val dailyAverages = dailyAverageRepository.syncDailyAverages()
                .andThen(dailyAverageRepository.getDailyAverages())
                .toObservable()
        val dailySpendings = spendingRepository.cacheDailySpendings(dateTime.year, dateTime.monthOfYear)
                .andThen(spendingRepository.queryDailySpendings(dateTime.year, dateTime.monthOfYear))
                .toObservable()
        // The current month's range, formatted as ISO dates for the category spending query.
        val dateTimeRange = SpendingPeriodHolder.SpendingPeriod.THIS_MONTH.dateRange
        val startDate = DateHelper.formatIsoDate(dateTimeRange.first)
        val endDate = DateHelper.formatIsoDate(dateTimeRange.second)
        val catSpend = categoryRepository.loadCategorySpending(startDate, endDate)
                .toObservable()
        // combineLatest emits only after all four inputs have emitted at least once, and from then
        // on it emits whenever any of them changes.
        val combinedObs = Observable
                .combineLatest<ModelIncome, List<ModelDailyAverage>, List<Spending>, List<CategorySpending>, OtherInfo>(
                        incomeInput, dailyAverages, dailySpendings, catSpend, Function4(this@LeftToSpendViewModel::buildViewState))

        return Observable.mergeArray(publish { intents ->
            val daySelection = intents.ofType<SelectedDay>()
                    .startWith(SelectedDay(LocalDate.now().dayOfMonth))
                    .toFlowable(BackpressureStrategy.LATEST).switchMap { selectedDayIntent ->
                        val today = LocalDate.now()
                        // The year and month come from the current date, and the day comes from
                        // the intent. The sum adds up the amounts, so 12.5 and 7.5 give 20.0.
                        loadMonthTransactions(today.year, today.monthValue, selectedDayIntent.day)
                                .map { transactions ->
                                    Transactions(transactions,
                                            transactions
                                                    .asSequence()
                                                    .fold(0.0) { sum, t ->
                                                        sum + t.amount
                                                    }, selectedDayIntent.day)
                                }
                    }.toObservable()
            // Posts a navigation effect for the tapped transaction. The action also flows on to
            // the reducer.
            val txnSelect = intents.ofType<TransactionSelected>()
                    .doOnNext { tr -> viewEffectRelay.postValue(Transaction(tr.id)) }
            // Posts a navigation effect to the current month's spending and records an analytics
            // event.
            val monthSelect = intents.ofType<NoSelection>()
                    .doOnNext {
                        val now = LocalDate.now()
                        viewEffectRelay.postValue(MonthlySpending(now.year, now.monthValue))
                        analyticsHelper.trackEvent("tap_MonthlyBudgetToggleChart", "PIE_CHART")
                    }
            Observable.mergeArray(daySelection, monthSelect, txnSelect)
        }, combinedObs)
    }

    /**
     * Returns the component's view model only when the requested class is LeftToSpendViewModel or
     * one of its supertypes. Any other class throws.
     */
    class ViewModelFactory(private val component: LeftToSpendComponent) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(LeftToSpendViewModel::class.java)) {
                component.getViewModel() as T
            } else {
                throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
            }
        }
    }
}
