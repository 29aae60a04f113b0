/*
 * Builds income-versus-spending summaries for months and years, lists the months and years from
 * the earliest income date up to now, and lists a month's spending transactions as RxJava streams
 * for a screen. The load streams combine one income source with one spending source through the
 * two build methods. The refresh methods return Completables that run repository sync work. Load
 * and refresh calls push true to the inherited loadingSubject on subscribe and false when they
 * complete or fail. Their failures also push a user-facing text to messageSubject.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.support.v4.util.Pair
import com.dalsavo.core.data.model.IncomeHistory
import com.dalsavo.core.data.model.Spending
import com.dalsavo.core.data.source.repository.IncomeRepository
import com.dalsavo.core.data.source.repository.SpendingRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.core.viewmodels.model.YearlyIncomeUiModel
import com.dalsavo.helpers.TransactionRepository.SPENDING_CATEGORIES as CATEGORY_TYPE_NON_SPENDING
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import timber.log.Timber

class HistoricalViewModel(
    private val incomeRepository: IncomeRepository,
    private val spendingRepository: SpendingRepository,
    private val transactionRepository: TransactionRepository
) : ReactiveViewModel() {

    /**
     * Results come from getTransactionsBetween, so they are already limited to spending
     * categories.
     */
    fun getTransactionsForMonth(year: Int, month: Int): Flowable<List<ModelTransaction>> {
        // The range runs from midnight on day 1 to midnight on day 1 of the next month, and
        // plusMonths rolls month 12 into January of year + 1. A month outside 1..12 makes
        // LocalDate.of throw before any stream exists.
        val from = LocalDate.of(year, month, 1).atStartOfDay()
        val to = from.plusMonths(1)

        return getTransactionsBetween(from, to)
    }

    // Epoch millis in UTC; non-spending categories are filtered out
    private fun getTransactionsBetween(from: LocalDateTime, to: LocalDateTime): Flowable<List<ModelTransaction>> =
        transactionRepository.queryTransactions(Pair(from.toEpochSecond(ZoneOffset.UTC) * 1000, to.toEpochSecond(ZoneOffset.UTC) * 1000), includeExcluded = false)
            .map { it.filter { transaction -> !CATEGORY_TYPE_NON_SPENDING.contains(transaction.clarityCategory) } }

    fun getAllMonths(): Flowable<List<LocalDate>> = incomeRepository.observeEarliestDate()
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(fun(date: LocalDate): Flowable<List<LocalDate>> {
            // The loop keeps the earliest date's day of month. Say the earliest date is the 15th
            // of the month two months back and today is the 10th. The loop lists that date and the
            // 15th of last month, then stops, so the current month is left out.
            var workingDate = date
            val list = mutableListOf<LocalDate>()

            // The do-while always adds the first date, even when it is not before today. A day
            // clamped by plusMonths, such as 31 becoming 28, stays clamped for every later month.
            do {
                list += workingDate

                workingDate = workingDate.plusMonths(1)
            } while (workingDate.isBefore(LocalDate.now()))

            return Flowable.just(list.toList())
        })
        .doOnError { Timber.e(it, "Could not get months.") }
        .switchIfEmpty(Flowable.just(listOf(LocalDate.now())))

    fun getAllYearlyIncome(): Flowable<List<MonthlyBalanceUiModel>> =
        getAllYears()
            .flatMap(fun(years: List<Int>): Flowable<List<MonthlyBalanceUiModel>> {
                // combineLatest emits only after every year's stream has emitted once, then
                // re-emits when any year changes. An empty years list completes without any value.
                return Flowable.combineLatest(years.map { loadYear(it, false) }, {
                    val collection = mutableListOf<MonthlyBalanceUiModel>()
                    // Months are flattened in year order. Because loadYear gets false, only months
                    // that have income history appear.
                    it.flatMapTo(collection, { (it as YearlyIncomeUiModel).monthlyBalance })
                    return@combineLatest collection
                })
            })

    fun getAllYears(): Flowable<List<Int>> = incomeRepository.observeEarliestDate()
        .map { it.year }
        .observeOn(AndroidSchedulers.mainThread())
        .map(fun(startYear: Int): List<Int> {
            // The range includes both ends. It is empty if the start year is later than the
            // current year.
            return (startYear..LocalDate.now().year).toList()
        })
        .doOnError { Timber.e(it, "Could not get years.") }
        .switchIfEmpty(Flowable.just(listOf(LocalDate.now().year)))

    /**
     * Emits a new model whenever either the income source or the daily spending source emits, once
     * both have emitted at least once.
     */
    fun loadMonth(year: Int, month: Int) = Flowable.combineLatest(
        incomeRepository.getIncomeHistoryForMonth(year, month),
        spendingRepository.queryDailySpendings(year, month),
        BiFunction { income: IncomeHistory, spending ->
            buildMonthModel(year, month, income, spending)
        }
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doOnTerminate { loadingSubject.onNext(false) }
        .doOnError {
            // messageSubject gets the short text for the UI, and Timber gets the full error for
            // logs.
            messageSubject.onNext("Could not load income history for $year and $month")
            Timber.e(it, "Failed to load income history for $year and $month")
        }

    fun loadYear(year: Int, fillMonths: Boolean): Flowable<YearlyIncomeUiModel> = Flowable.combineLatest(
        incomeRepository.getIncomeHistoryForYear(year),
        spendingRepository.queryMonthlySpendings(year),
        BiFunction { incomeHistory, spendingHistory ->
            buildYearModel(year, incomeHistory, spendingHistory, fillMonths)
        }
    )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doOnTerminate { loadingSubject.onNext(false) }
        .doOnError {
            messageSubject.onNext("Could not load income history for $year")
            Timber.e(it, "Failed to load income history for $year")
        }

    /**
     * concatArray subscribes to the spending cache only after the income sync completes, so a
     * failed sync skips the spending cache.
     */
    fun refreshYear(year: Int): Completable = Completable.concatArray(
        incomeRepository.syncIncomeHistory(year),
        spendingRepository.cacheSpendings(year))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doOnTerminate { loadingSubject.onNext(false) }
        .doOnError { messageSubject.onNext("Failed to refresh list") }

    fun refreshMonth(year: Int, month: Int): Completable = spendingRepository.cacheDailySpendings(year, month)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doOnTerminate { loadingSubject.onNext(false) }
        .doOnError { messageSubject.onNext("Failed to refresh month") }

    private fun buildYearModel(
        year: Int,
        incomeHistory: List<IncomeHistory>,
        spendingHistory: List<Spending>,
        fillMonths: Boolean
    ): YearlyIncomeUiModel {
        // An entry with no income, or no amount, counts as 0.
        val income = incomeHistory.sumByDouble { it.income?.amount ?: 0.0 }

        // Yearly spending counts only spending whose date equals some income entry's monthDate.
        // With spending in months 1, 2 and 3 but income history only for 1 and 3, month 2's
        // spending is left out of the total and the balance.
        val spending = spendingHistory.filter {
            incomeHistory.any { history ->
                history.monthDate == it.date
            }
        }.sumByDouble { it.amount ?: 0.0 }

        val months = incomeHistory.map {
            // monthIndex!! throws a NullPointerException for any income entry without a month
            // index.
            buildMonthModel(year, it.monthIndex!!, it, spendingHistory.filter { spending -> spending.date == it.monthDate })
        }

        val allMonthsFilledWithZeroMonths = mutableListOf<MonthlyBalanceUiModel>()

        // Months 1 to 12 with no income entry get a placeholder model with zero amounts.
        for (i in 1..12) {
            val monthFromAPI = months.firstOrNull { it.monthIndex == i }

            allMonthsFilledWithZeroMonths += monthFromAPI
                ?: MonthlyBalanceUiModel(year, i, 0.0, 0.0, 0.0, false, false)
        }

        val shownMonths = if (fillMonths) allMonthsFilledWithZeroMonths else months

        // The first two arguments are opposite flags taken from shownMonths. With fillMonths it
        // always holds 12 months, so it is never empty.
        return YearlyIncomeUiModel(
            shownMonths.isNotEmpty(),
            shownMonths.isEmpty(),
            year,
            income,
            spending,
            income - spending,
            shownMonths
        )
    }

    private fun buildMonthModel(year: Int, month: Int, income: IncomeHistory, spending: List<Spending>): MonthlyBalanceUiModel {
        val monthlyIncome: Double = income.income?.amount ?: 0.0

        val monthlySpending: Double = spending.sumByDouble { it.amount ?: 0.0 }

        val monthlyBalance: Double = monthlyIncome - monthlySpending

        // A zero balance is not negative, and only a balance strictly below zero is.
        val negative = monthlyBalance < 0

        return MonthlyBalanceUiModel(year, month, monthlyIncome, monthlySpending, monthlyBalance, negative)
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes subscriptions held in the inherited disposables.
        disposables.clear()
    }

    class HistoricalViewModelFactory(
        private val incomeRepository: IncomeRepository,
        private val spendingRepository: SpendingRepository,
        private val transactionRepository: TransactionRepository
    ) : ViewModelProvider.Factory {

        /**
         * Accepts HistoricalViewModel or any of its supertypes and builds it from the three
         * repositories. Any other class throws a RuntimeException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HistoricalViewModel::class.java)) {
                return HistoricalViewModel(incomeRepository, spendingRepository, transactionRepository) as T
            } else {
                throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
            }
        }
    }
}
