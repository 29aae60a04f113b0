package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.source.repository.IncomeRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.feed.dailySummary.widget.DailySummaryView.DailySummaryUiModel
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * ViewModel for the DailySummary component.
 */
class DailySummaryViewModel(
        private val transactionRepository: TransactionRepository,
        private val incomeRepository: IncomeRepository
) : ReactiveViewModel() {

    /**
     * Total spending in the 48 hours before the start of yesterday (UTC).
     */
    fun observeRecentSpending(): Flowable<Double> {
        // An empty window sums to 0.0.
        return observeRecentTransactions()
                .map { transactions -> transactions.sumByDouble { it.absAmount } }
    }

    /**
     * All expenses, excluding transfers, in the 48 hours before the start of yesterday (UTC).
     */
    fun observeRecentTransactions(): Flowable<List<ModelTransaction>> {
        // The window runs from UTC midnight three days before today to UTC midnight yesterday, so
        // it spans 48 hours and leaves out yesterday and today.
        val today = DateTime(DateTimeZone.UTC).withTimeAtStartOfDay()
        val yesterdayMills = today.minusDays(1).millis
        val twoDaysAgoMills = today.minusDays(3).millis
        return transactionRepository
                .queryTransactions(range = android.support.v4.util.Pair(twoDaysAgoMills, yesterdayMills), includeExcluded = false)
                .map { transactions ->
                    transactions.filter { it.amount > 0 }
                            .filter { it.clarityCategory != "transfers" }
                }
    }

    fun observeIncome() = incomeRepository.observeIncome()

    @SuppressWarnings("MagicNumber")
    fun observeSummary(): Flowable<DailySummaryUiModel> {
        // Nothing is emitted until both income and spending have emitted once. After that, any
        // update from either one produces a new summary.
        return Flowables.combineLatest(observeIncome(), observeRecentSpending())
                .flatMap { combinedResult ->
                    val (income, spent) = combinedResult
                    val spentPercent = calculateSpendingPercent(income.monthlyIncome, spent)
                    Flowable.just(DailySummaryUiModel(spentPercent, spent, income.monthlyIncome))
                }
    }

    /**
     * Based on the amount spent, and the user's income, we calculate the percentage spent.
     */
    @SuppressWarnings("MagicNumber")
    private fun calculateSpendingPercent(income: Double, spent: Double): Int {
        // The month length comes from the device's default time zone, not UTC.
        val now = DateTime()
        val daysInMonth = now.dayOfMonth().maximumValue
        val averageDailyIncome = income / daysInMonth
        // Two days' worth of income, matching the 48-hour spending window; a non-positive income
        // falls back to 1.0 per day
        val goal = (if (averageDailyIncome <= 0.0) 1.0 else averageDailyIncome) * 2.0
        // For example, an income of 3000 in a 30-day month gives a goal of 200, so spending 150
        // yields 75. The result truncates toward zero and can exceed 100.
        return (spent / goal * 100).toInt()
    }

    class Factory(
            private val transactionRepository: TransactionRepository,
            private val incomeRepository: IncomeRepository
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a requested supertype such as ViewModel, which the
            // cast below relies on.
            if (!modelClass.isAssignableFrom(DailySummaryViewModel::class.java)) {
                throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
            }

            @Suppress("UNCHECKED_CAST")
            return DailySummaryViewModel(transactionRepository, incomeRepository) as T
        }
    }
}
