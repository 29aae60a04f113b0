/*
 * Turns stored budgets, categories, transactions, bills and income from the repositories into
 * weekly budget UI models, and passes budget edits and deletions back to the repositories. Weeks
 * are keyed by their Sunday as a yyyy-MM-dd string. observeWeek and observeBudgetList load a
 * week's transactions and the previous week's. buildWeeklyBudget then drops monthly expenses,
 * bill-linked transactions and transfers, and totals the rest per budgeted category. Reads are
 * RxJava Flowables built with combineLatest, so a model is emitted again whenever any source
 * emits, and nothing appears until every source has emitted once.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.graphics.Color
import com.dalsavo.core.data.model.Budget
import com.dalsavo.core.data.model.BudgetCategory
import com.dalsavo.core.data.model.BudgetResponse
import com.dalsavo.core.data.model.BudgetWithMeta
import com.dalsavo.core.data.source.repository.BillRepository
import com.dalsavo.core.data.source.repository.BudgetRepository
import com.dalsavo.core.data.source.repository.CategoryRepository
import com.dalsavo.core.data.source.repository.IncomeRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.model.Bill
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.model.user.ModelIncome
import com.dalsavo.ui.feed.budget.models.BudgetCategoryUiModel
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.realm.RealmList
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import timber.log.Timber
import kotlin.math.roundToInt

class BudgetViewModel(
    private val budgetRepository: BudgetRepository,
    private val categoryRepository: CategoryRepository,
    private val transactionRepository: TransactionRepository,
    private val billsRepository: BillRepository,
    private val incomeRepository: IncomeRepository
) : ReactiveViewModel() {

    /**
     * Day keys for budgets and weeks. The pattern is a zero-padded year-month-day, so comparing or
     * sorting these strings as text orders them by date, which observeBudgetList relies on.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Month key used to fetch bill history, as getLastMonthBillHistory does for the month before
     * the current one.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")


    // Weekly Budgets

    fun observeHasBudget() = budgetRepository.hasCashOrCreditAccounts()

    /**
     * The stored budgets are brought up to date from the server first, then this week's stored
     * budget is read as observeWeeklyBudgets reads it, again whenever the stored budgets change.
     */
    fun budgetState(): Flowable<BudgetUiModel> =
        budgetRepository.refreshBudgets().observeOn(AndroidSchedulers.mainThread())
            .andThen(budgetRepository.getAllBudgets())
            .switchMap { observeWeeklyBudgets() }

    /**
     * Emits the same flag as observeHasBudget, the repository's cash-or-credit-accounts check.
     */
    fun showOnboarding(): Flowable<Boolean> = observeHasBudget()

    /**
     * The key is this week's Sunday (today on a Sunday), the first day of the week that
     * observeWeek counts. Any error becomes an empty placeholder model, so the stream never ends
     * in error.
     */
    fun observeWeeklyBudgets(): Flowable<BudgetUiModel> =
        Flowable
            .just(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY).adjustInto(LocalDate.now()))
            .map { formatter.format(it) }
            .flatMap { observeWeek(it) }
            .onErrorReturn { BudgetUiModel("", 0, 0, emptyList(), false) }

    /**
     * Uses the same Sunday key as observeWeeklyBudgets, so both read the same budget.
     */
    fun observeBudget(): Flowable<Budget> =
            Flowable
                    .just(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY).adjustInto(LocalDate.now()))
                    .map { formatter.format(it) }
                    .flatMap { budgetRepository.getBudgetForDate(it) }

    /**
     * Takes the monthly income, subtracts last month's bill total and the stored adjustment,
     * scales the result to one week by ×12×7/365 and floors it at zero. For income 3000, bills
     * 1000 and adjustment 500: 1500 × 12 × 7 / 365 ≈ 345.2. Only the first combined value is
     * taken, and 0.0 is returned if the sources complete without one.
     */
    fun getSafeToSpend(): Single<Double> =
        Flowables.combineLatest(observeIncome(),
                                getLastMonthBillHistory(),
                                observeTotalSpending()) { income,
                                                          lastMonthBills,
                                                          totalSpending ->
            income.monthlyIncome - (lastMonthBills.sumOf { it.amount ?: 0.0 } + totalSpending)
        }.map { (it * 12) * 7 / 365 }.map { Math.max(0.0, it) }
            .first(0.0)

    private fun observeIncome(): Flowable<ModelIncome> =
        incomeRepository.observeIncome()

    /**
     * Bill history of the previous calendar month. It keeps only entries linked to a transaction
     * and drops those whose transaction is in the transfers category; its amounts feed
     * getSafeToSpend and observeIncomeAndBalance.
     */
    fun getLastMonthBillHistory(): Flowable<List<BillHistoryObject>> =
        LocalDate.now().minusMonths(1).format(monthFormatter).let {
            billsRepository
                .getHistoryForMonth(it)
                .map {
                    it
                        .filter { it.transactionId != null }
                        .filter { it.transaction?.clarityCategory != "transfers" }
                }
        }
    
    /**
     * Stores the value that observeTotalSpending reads back; resetBudgetTotal writes 0.0 through
     * the same setter.
     */
    fun saveBudgetTotal(total: Double) {
        budgetRepository.setAdjustment(total)
    }

    /**
     * Emits the repository's stored adjustment, the value written by saveBudgetTotal, not a sum of
     * transactions.
     */
    fun observeTotalSpending(): Flowable<Double> =
        budgetRepository.observeAdjustment()

    /**
     * Pairs the income with last month's bill total plus the stored adjustment, the same sum
     * getSafeToSpend subtracts. It emits again whenever income, bill history or the adjustment
     * emits.
     */
    fun observeIncomeAndBalance(): Flowable<Pair<ModelIncome, Double>> =
        incomeRepository.observeIncome().let { income ->
            Flowables.combineLatest(
                    getLastMonthBillHistory(),
                    observeTotalSpending()
                ) { lastMonthBills,
                    totalAmount ->
                    lastMonthBills.sumOf { it.amount ?: 0.0 } + totalAmount
                }
                .let { Flowables.combineLatest(income, it) { income, spending ->  Pair(income, spending)} }
        }


    /**
     * Builds one model per week, from the latest stored budget's Sunday up to the current week,
     * newest first. Transactions are queried once for that whole span and split into per-week
     * windows in memory, while categories, bills and bill history are shared by every week. Any
     * error is logged and becomes an empty list.
     */
    fun observeBudgetList(): Flowable<List<BudgetUiModel>> =
        budgetRepository.getAllBudgets()
            .flatMap { budgets ->
                budgets
                    .sortedBy { it.budgetDate!! }
                    .let {
                        // With no stored budgets there is no start week, so an empty list is
                        // emitted and nothing else is queried.
                        if (it.isEmpty()) return@flatMap Flowable.just(emptyList<BudgetUiModel>())
                        // The range runs from midnight UTC of the latest budget's date to the
                        // current local date-time, converted with a UTC offset.
                        android.support.v4.util.Pair(LocalDate.parse(it.last().budgetDate, formatter).epochMillis(),
                             LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli())
                            .let { range ->
                                Flowables.combineLatest(
                                    Flowable.just(it),
                                    categoryRepository
                                        .fetchCategories()
                                        .observeOn(AndroidSchedulers.mainThread()),
                                    transactionRepository
                                        .queryTransactions(
                                            range = range,
                                            includeExcluded = false
                                        ),
                                    billsRepository.getBills(),
                                    billsRepository.getForecastHistory()
                                )
                                { budgetList,
                                    categories,
                                    transactions,
                                    bills,
                                    billsHistory ->
                                    getWeekDateList(budgetList.last().budgetDate!!)
                                        .map { Pair(it, budgetList.lastOrNull { budget -> budget.budgetDate!! <= it }) }
                                        .map { (f, budget) ->
                                            LocalDate.parse(f, formatter).let {
                                                // Each week was paired with the last sorted budget
                                                // dated on or before it. The week list starts at the
                                                // latest budget's date, so that match is always the
                                                // latest budget and budget!! below finds a value.
                                                // This week's window runs inclusively from midnight
                                                // UTC on the Sunday to midnight UTC six days later.
                                                val thisWeek =
                                                    transactions.filter { transaction ->
                                                        transaction.epochDate in
                                                                it.epochMillis()..it.plusDays(6).epochMillis()
                                                    }

                                                // The previous week's window spans the seven days
                                                // before the Sunday, from midnight UTC seven days
                                                // back to midnight UTC of the day before. It feeds
                                                // each category's last-week figure.
                                                val lastWeek =
                                                    transactions.filter { transaction ->
                                                        transaction.epochDate in
                                                                it.minusDays(7).epochMillis()..it.minusDays(1).epochMillis()
                                                    }

                                                // The model's period is replaced by the week's own
                                                // key, so each entry is labelled with its week
                                                // rather than with the budget's date.
                                                buildWeeklyBudget(budget!!,
                                                                  categories,
                                                                  thisWeek,
                                                                  lastWeek,
                                                                  bills,
                                                                  billsHistory).copy(period = f)
                                            }
                                        }
                                        .sortedByDescending { it.period }
                                }
                                    .doOnError { Timber.e(it, "What have just happened?" ) }
                                    .onErrorReturn { emptyList() }
                            }
                    }
            }

    /**
     * Lists weekly day keys, starting at the given date and stepping seven days while the next key
     * is still before today. The do-while adds the start date even when it is today or later, so
     * the list is never empty. A start 15 days ago gives the start, +7 and +14; +21 is not before
     * today, so three keys result.
     */
    private fun getWeekDateList(date: String): List<String> =
        mutableListOf<String>()
            .also {
                var f = LocalDate.parse(date, formatter)

                do {
                    it.add(formatter.format(f))
                    f = f.plusWeeks(1)
                } while (f.isBefore(LocalDate.now()))
            }.toList()

    /**
     * Live model for the week with the given Sunday key, built from its stored budget, categories,
     * this week's and last week's transactions, bills and bill history. The budget is dereferenced
     * with !!, so a null budget for the key ends the stream in error; observeWeeklyBudgets turns
     * that error into its placeholder.
     */
    fun observeWeek(date: String): Flowable<BudgetUiModel> =
        LocalDate.parse(date, formatter).let {
            Flowables.combineLatest(
                budgetRepository.getBudgetForDate(date),
                categoryRepository
                    .fetchCategories()
                    .observeOn(AndroidSchedulers.mainThread()),
                transactionRepository.queryTransactions(range = android.support.v4.util.Pair(it.epochMillis(), it.plusDays(6).epochMillis()), includeExcluded = false),
                transactionRepository.queryTransactions(range = android.support.v4.util.Pair(it.minusDays(7).epochMillis(), it.minusDays(1).epochMillis()), includeExcluded = false),
                billsRepository.getBills(),
                billsRepository.getForecastHistory()
            ) { budget,
                categories,
                thisWeek,
                lastWeek,
                bills,
                billsHistory ->
                buildWeeklyBudget(budget!!, categories, thisWeek, lastWeek, bills, billsHistory).copy(period = date)
            }
        }

    /**
     * Transactions in the given range and category filter, with the exclusions buildWeeklyBudget
     * applies: monthly expenses, transactions linked to a bill or to bill history, and transfers.
     * The filter runs again whenever bills, bill history or the query result emits.
     */
    fun observeTransactions(range: android.support.v4.util.Pair<Long, Long>, categoryIds: String): Flowable<List<ModelTransaction>> =
        Flowables.combineLatest(
            billsRepository.getBills(),
            billsRepository.getForecastHistory(),
            transactionRepository.queryTransactions(
                range = range,
                category = categoryIds,
                includeExcluded = false
            )
        ) { bills,
            billsHistory,
            transactions ->
            transactions
                .filter { !it.isMonthlyExpense }
                .filter { it.identifier !in (bills.map { it.transactionId }) }
                .filter { it.identifier !in (billsHistory.map { it.transactionId }) }
                .filter { it.clarityCategory != "transfers" }
        }

    /**
     * Both weeks are filtered the same way and grouped by category id. Each budgeted category
     * becomes a row only if its category is in the list. The catch drops rows whose category lacks
     * an icon, name or id, or whose colour cannot be parsed. Rows are sorted by name, and the
     * model's spending total is the sum of the rows' spending field.
     */
    private fun buildWeeklyBudget(budget: Budget,
                                  categories: List<Category>,
                                  thisWeek: List<ModelTransaction>,
                                  lastWeek: List<ModelTransaction>,
                                  bills: List<Bill>,
                                  billsHistory: List<BillHistoryObject>) =
        thisWeek
            .asSequence()
            .filter { !it.isMonthlyExpense }
            .filter { it.identifier !in (bills.map { it.transactionId }) }
            .filter { it.identifier !in (billsHistory.map { it.transactionId }) }
            .filter { it.clarityCategory != "transfers" }
            .groupBy { it.category.id }
            .let { thisWeekTransactions ->
                lastWeek
                    .asSequence()
                    .filter { !it.isMonthlyExpense }
                    .filter { it.identifier !in (bills.map { it.transactionId }) }
                    .filter { it.identifier !in (billsHistory.map { it.transactionId }) }
                    .filter { it.clarityCategory != "transfers" }
                    .groupBy { it.category.id }
                    .let { lastWeekTransactions ->
                        (budget
                            .budgetedCategories
                            ?.flatMap { budgetCategory ->
                                categories
                                    .firstOrNull { category -> category.id == budgetCategory.categoryId }
                                    .let { category ->
                                        if (category == null) {
                                            // A budgeted category with no matching category is
                                            // left out rather than failing the whole model.
                                            listOf()
                                        } else {
                                            try {
                                                // Colour is the category's first colour string, or
                                                // white. This week's and last week's amounts are the
                                                // summed transaction amounts for that category id,
                                                // rounded to whole units, and 0 when the category
                                                // had none; amounts 12.4 and 7.3 sum to 19.7 and
                                                // round to 20.
                                                listOf(
                                                    BudgetCategoryUiModel(category.icon!!,
                                                                        category.name!!,
                                                                        budgetCategory.budgetAmount,
                                                                        budgetCategory.isSelected,
                                                                        budgetCategory.categoryId!!,
                                                                        Color.parseColor(category.colors?.get(0) ?: "#ffffff"),
                                                                        thisWeekTransactions[budgetCategory.categoryId!!]?.sumOf { it.amount }?.roundToInt() ?: 0,
                                                                        lastWeekTransactions[budgetCategory.categoryId!!]?.sumOf { it.amount }?.roundToInt() ?: 0,
                                                                        budgetCategory.spendingAmount))
                                            } catch(e: Exception) { listOf() }
                                        }
                                    }
                            }
                            ?.sortedBy { it.name } ?: listOf())

                                    .let { BudgetUiModel(budget.budgetDate!!, budget.budgetTotal, it.sumOf { it.spending }, it, budget.isActive) }
                             }
                    }

    /**
     * Live model of the active progress budget with its category rows. With withSort the rows are
     * ordered by spendingAvg, highest first; otherwise they keep buildCategoryModels' order by
     * name. Unlike buildWeeklyBudget, this takes the spending total straight from the budget.
     */
    fun observeBudgetWithCategories(withSort: Boolean = false): Flowable<BudgetUiModel> =
            Flowables.combineLatest(
                budgetRepository.activeProgressBudget.subscribeOn(AndroidSchedulers.mainThread()),
                categoryRepository.fetchCategories().observeOn(AndroidSchedulers.mainThread())
            ) { budget, categories ->
                categories
                    .let { buildCategoryModels(budget, it) }
                    .let { if (withSort) it.sortedByDescending { it.spendingAvg }
                    else it }
                    .let { categoryModels ->
                        BudgetUiModel(
                            period = budget.budgetDate ?: "",
                            budgetTotal =  budget.budgetTotal,
                            spendingTotal = budget.spendingTotal,
                            categories = categoryModels,
                            isActive = budget.isActive
                        )
                    }
            }


    /**
     * Follows the same row-building and dropping rules as buildWeeklyBudget, but reads no
     * transactions. The stored spendingAmount fills the slot that the weekly model fills with this
     * week's total, and the last-week slot is 0.
     */
    private fun buildCategoryModels(budget: Budget, categories: List<Category>) = budget
            .budgetedCategories
            ?.flatMap { budgetCategory ->
                categories
                    .firstOrNull { category -> category.id == budgetCategory.categoryId }
                    .let { category ->
                        if (category == null) {
                            listOf()
                        } else {
                            try {
                                listOf(
                                    BudgetCategoryUiModel(category.icon!!,
                                                        category.name!!,
                                                        budgetCategory.budgetAmount,
                                                        budgetCategory.isSelected,
                                                        budgetCategory.categoryId!!,
                                                        Color.parseColor(category.colors?.get(0) ?: "#ffffff"),
                                                        budgetCategory.spendingAmount,
                                                        0,
                                                        budgetCategory.spendingAmount))
                            } catch(e: Exception) { listOf() }
                        }
                    }
            }
            ?.sortedBy { it.name } ?: listOf()

    /**
     * Millis at midnight UTC at the start of this date. Every week window and range in this class
     * uses it, so day boundaries are UTC days.
     */
    private fun LocalDate.epochMillis() =
            this
                .atStartOfDay(ZoneId.of("UTC"))
                .toInstant()
                .toEpochMilli()

    fun loadBudget() =
        budgetRepository.baseBudget


    fun saveBudget(budget: Budget) {
        budgetRepository.updateProgressBudget(budget)
    }

    fun updateBudgetCategory(categoryId: String, selected: Boolean, amount: Int) {
        budgetRepository.updateBudgetCategory(categoryId, selected, amount)
    }

    fun updateBudgetTotal(amount: Int) {
        budgetRepository.updateBudgetTotal(amount)
    }


    fun clearBudget(): Completable {
        return budgetRepository.removeBudget()
    }

    /**
     * Each time the active progress budget emits, the budget is converted and created through the
     * repository, and 1 is emitted once that creation completes. A later emission of the progress
     * budget triggers another creation.
     */
    fun saveBudgetMeta(): Flowable<Int> =
            budgetRepository
                .activeProgressBudget
                .map { it.toBudgetWithMeta() }
                .flatMap {
                    budgetRepository
                        .createBudget(it)
                        .andThen(Flowable.just(1))
                }

    /**
     * Copies date, type, totals and budgeted categories into a new record that is always marked
     * active with version "1". A missing category list becomes an empty RealmList.
     */
    private fun Budget.toBudgetWithMeta() =
            BudgetWithMeta().apply {
                budgetDate = this@toBudgetWithMeta.budgetDate
                budgetType = this@toBudgetWithMeta.budgetType
                isActive = true
                budget = BudgetResponse().also { budget ->
                    budget.spendingTotal = this@toBudgetWithMeta.spendingTotal
                    budget.version = "1"
                    budget.budgetTotal = this@toBudgetWithMeta.budgetTotal
                    budget.budgetedCategories = RealmList<BudgetCategory>().also {
                        it.addAll(this@toBudgetWithMeta.budgetedCategories ?: listOf())
                    }
                }
            }

    /**
     * Supplies the five repositories when the lifecycle library asks for a BudgetViewModel.
     */
    class BudgetViewModelFactory(
        private val budgetRepository: BudgetRepository,
        private val categoryRepository: CategoryRepository,
        private val transactionRepository: TransactionRepository,
        private val billsRepository: BillRepository,
        private val incomeRepository: IncomeRepository
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that BudgetViewModel can be assigned to, such as ViewModel
            // itself, gets a BudgetViewModel, which makes the unchecked cast hold. Any other class
            // throws.
            if (modelClass.isAssignableFrom(BudgetViewModel::class.java!!)) {
                return BudgetViewModel(budgetRepository,
                                       categoryRepository,
                                       transactionRepository,
                                       billsRepository,
                                       incomeRepository) as T
            }
            throw RuntimeException("Wrong ViewModel Factory for ${modelClass.simpleName}")
        }
    }

    /**
     * Calls the same removeBudget as clearBudget, but delivers completion on the main thread.
     */
    fun clearAllBudgets(): Completable {
        return budgetRepository.removeBudget().observeOn(AndroidSchedulers.mainThread())
    }

    fun saveIncome(amount: Double): Completable {
        return incomeRepository.updateIncome(amount)
    }

    /**
     * Writes 0.0 through the same setter saveBudgetTotal uses, so observeTotalSpending reads that
     * value afterwards.
     */
    fun resetBudgetTotal() {
        budgetRepository.setAdjustment(0.0)
    }
}
