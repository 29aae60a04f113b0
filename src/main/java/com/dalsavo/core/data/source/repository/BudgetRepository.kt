/*
 * Provides budget data from a local Realm store and a remote budget service, and holds an
 * in-memory budget being edited plus an adjustment value. Local reads come as Flowables from Realm
 * queries, with errors mapped to false or an empty list. Remote calls run on the IO scheduler and
 * pass through the response transformer; refreshBudgets converts the results and replaces every
 * stored budget with them. createBudget and removeBudget end by calling refreshBudgets so the
 * local copy follows the server. The edit methods change the current value of progressBudget in
 * place and emit it again to observers.
 */
package com.dalsavo.core.data.source.repository

import com.dalsavo.core.data.model.Budget
import com.dalsavo.core.data.model.BudgetCategory
import com.dalsavo.core.data.model.BudgetWithMeta
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.BudgetService
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.model.account.ModelAccount
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import timber.log.Timber

class BudgetRepository constructor(private val realmDao: RealmDataSource, private val budgetService: BudgetService) {

    /**
     * Empty until updateProgressBudget is called; before that, updateBudgetTotal and
     * updateBudgetCategory do nothing.
     */
    private val progressBudget = BehaviorSubject.create<Budget>()

    /**
     * Starts at 0.0, so a new observer gets a value at once.
     */
    private val adjustmentSubject = BehaviorSubject.createDefault(0.0)

    // Whole hours of the device's current offset from UTC
    private val timezoneOffsetHours = (ZoneOffset.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 3600)

    /**
     * The offset is computed once, at construction, by truncating division: +05:30 is 19800
     * seconds, which gives 5, and -03:30 gives -3.
     */
    init {
        Timber.d("TIMEZONE OFFSET: $timezoneOffsetHours")
    }


    /**
     * Returns visible accounts made distinct by type, so each type appears at most once.
     */
    private object VisibleAccountsQuery : Function1<Realm, RealmQuery<ModelAccount>>{
        override fun invoke(p1: Realm): RealmQuery<ModelAccount> {
           return p1.where(ModelAccount::class.java)
                    .equalTo("isHidden", false)
                    .distinct("type")
        }
    }

    /**
     * An empty list, or one with no credit or depository type, gives false.
     */
    private object HasCashOrCreditAccount : Function<List<ModelAccount>, Boolean> {
        @Throws(Exception::class)
        override fun apply(t: List<ModelAccount>): Boolean {
            for (account in t) {
                when (account.type) {

                    "credit", "depository" -> return true
                    else -> {
                    }
                }
            }
            return false
        }
    }

    /**
     * Turns any query error into one false value, after which the stream completes.
     */
    private object FalseOnError : Function<Throwable, Boolean> {
        @Throws(Exception::class)
        override fun apply(t: Throwable): Boolean {
            return false
        }
    }

    /**
     * Orders by budgetDate string from newest to oldest, which BudgetOnOrBeforeDate relies on.
     */
    private object SortedBudgetsQuery : (Realm) -> RealmQuery<Budget>{
        override fun invoke(p1: Realm): RealmQuery<Budget> {
            return p1
                    .where(Budget::class.java)
            .sort("budgetDate", Sort.DESCENDING)
        }

    }

    /**
     * On error the stream emits one empty list and then completes.
     */
    private object FallbackBudgets : Function<Throwable, List<Budget>> {

        @Throws(Exception::class)
        override fun apply(t: Throwable): List<Budget> {
            return emptyList()
        }

    }

    /**
     * With dates "2020-03", "2020-02" and "2020-01" and date "2020-02", the scan matches "2020-01"
     * and then "2020-02", so the result is "2020-02". That is the newest budget not later than
     * date, compared by string order.
     */
    private class BudgetOnOrBeforeDate constructor(private val date: String) : Function<List<Budget>, Budget?> {
        @Throws(Exception::class)
        override fun apply(t: List<Budget>): Budget? {
            var result: Budget? = null
            var index = t.listIterator(t.size)
            // Scans backwards, so the last match kept is the one nearest the front of the list
            while (index.hasPrevious()) {
                val budget = index.previous()
                // A budget with a null budgetDate throws here. That error is not covered by the
                // fallback in getAllBudgets, because it is raised after that operator.
                if(budget.budgetDate!!.compareTo(date) <= 0){
                    result = budget
                }
            }
            // Null when the list is empty or every budgetDate sorts after date.
            return result
        }

    }

    fun hasCashOrCreditAccounts(): Flowable<Boolean> {
        return realmDao.queryList(VisibleAccountsQuery).map(HasCashOrCreditAccount).onErrorReturn(FalseOnError)
    }

    fun getAllBudgets(): Flowable<List<Budget>> {
        return realmDao.queryList(SortedBudgetsQuery)
                .onErrorReturn(FallbackBudgets)
    }


    fun getBudgetForDate(date: String): Flowable<Budget?> {
        return getAllBudgets().map(BudgetOnOrBeforeDate(date))
    }

    /**
     * Each access builds a new Single, and each subscription to it makes a new service call.
     */
    val baseBudget: Single<Budget>
        get() = budgetService.getBaseBudget(timezoneOffsetHours)
                .subscribeOn(Schedulers.io())
                .compose<BudgetWithMeta>(ScheduledApiResponseTransformer())
                .map { convertToBudget(it) }

    /**
     * hide stops callers from casting back to the subject. LATEST keeps only the newest budget
     * when the observer falls behind.
     */
    val activeProgressBudget: Flowable<Budget>
        get() = progressBudget.hide().toFlowable(BackpressureStrategy.LATEST)

    /**
     * The delete and insert run only after the fetch and conversion succeed, so a failed fetch
     * leaves the stored budgets in place.
     */
    fun refreshBudgets(): Completable {
        return budgetService.getBudgets()
                .subscribeOn(Schedulers.io())
                .compose<List<BudgetWithMeta>>(ScheduledApiResponseTransformer())
                .map { it.map { convertToBudget(it) } }
                .flatMapCompletable { replaceAllBudgets(it) }
    }

    /**
     * A missing inner budget gives totals of 0 and null categories.
     */
    private fun convertToBudget(budgetWithMeta: BudgetWithMeta): Budget {
        return Budget().also {
            it.budgetDate = budgetWithMeta.budgetDate
            it.budgetType = budgetWithMeta.budgetType
            it.budgetTotal = budgetWithMeta.budget?.budgetTotal ?: 0
            it.budgetedCategories = budgetWithMeta.budget?.budgetedCategories
            it.spendingTotal = budgetWithMeta.budget?.spendingTotal ?: 0
            it.isActive = budgetWithMeta.isActive
        }

    }

    /**
     * andThen subscribes to the insert only after the delete completes.
     */
    private fun replaceAllBudgets(items: List<Budget>): Completable {
        return realmDao.deleteAll(Budget::class.java).andThen(realmDao.insertAll(items))

    }

    /**
     * copyFromRealm returns a detached copy that can be edited outside a transaction. It throws
     * for an object that is already unmanaged, and that object is then used as it is.
     */
    fun updateProgressBudget(budget: Budget) {
        val managedBudget = try {
            realmDao.realm.copyFromRealm(budget)
        }catch (e: Exception){
            budget
        }
        progressBudget.onNext(managedBudget)
    }

    /**
     * Changes the held instance and emits that same instance again.
     */
    fun updateBudgetTotal(total: Int) {
        progressBudget.value?.also {
            it.budgetTotal = total
            progressBudget.onNext(it)
        }
    }

    /**
     * Every category whose id matches is changed in place, and an unknown id changes nothing. Null
     * categories become an empty RealmList.
     */
    fun updateBudgetCategory(categoryId: String, selected: Boolean, budgetAmount: Int) {
            progressBudget.value?.also {

                val updatedCategories = (it.budgetedCategories?.map {
                    if (it.categoryId == categoryId) {
                        it.isSelected = selected
                        it.budgetAmount = budgetAmount
                    }
                    it
                } ?: emptyList()).let{
                    val list = RealmList<BudgetCategory>()
                    list.addAll(it)
                    list
                }

                it.budgetedCategories = updatedCategories

                progressBudget.onNext(it)
            }
    }

    /**
     * Runs in order: create on the server, enable the budget, then refresh the local budgets.
     */
    fun createBudget(budgetWithMeta: BudgetWithMeta): Completable {
        return budgetService.createBudget(timezoneOffsetHours, budgetWithMeta)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { activateBudget() }
                .andThen(refreshBudgets()
                )
    }

    /**
     * Discards whatever the service emits and signals only completion or error.
     */
    fun activateBudget(): Completable {
        return budgetService.enableBudget().subscribeOn(Schedulers.io()).ignoreElements()
    }

    /**
     * After the server delete, refreshBudgets replaces the local copies with what the server
     * returns.
     */
    fun removeBudget(): Completable {
        return budgetService.deleteBudget()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { refreshBudgets() }
    }


    fun observeAdjustment(): Flowable<Double> {
        return adjustmentSubject.hide().toFlowable(BackpressureStrategy.LATEST)
    }

    fun setAdjustment(adjustment: Double) {
        adjustmentSubject.onNext(adjustment)
    }
}
