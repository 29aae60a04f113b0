/*
 * Reads transactions from Realm as filtered, sorted streams and applies user edits (exclusion,
 * category) both locally and on the remote TransactionService. queryTransactions builds one Realm
 * query step by step and adds each optional condition only when its argument asks for it.
 * applyCategoryFilter adds the spending, income or transfer condition onto that same query. The
 * two write methods first change the local copy in a Realm transaction and only then subscribe to
 * the matching service call, on the io scheduler.
 */
package com.dalsavo.core.data.source.repository

import android.support.v4.util.Pair
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.TransactionService
import com.dalsavo.core.service.transaction.TransactionCategoryChange
import com.dalsavo.core.service.transaction.TransactionExcluded
import com.dalsavo.core.util.whereNotIn
import com.dalsavo.core.viewmodels.model.TransactionsViewModel
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.TransactionRepository as TransactionHelper
import com.dalsavo.helpers.AppUtils.appendEqualToFilters
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Case
import io.realm.Realm
import com.dalsavo.core.util.RealmQuery
import io.realm.Sort

class TransactionRepository(private val dao: RealmDataSource,
                            private val transactionService: TransactionService) {

    fun queryTransactionById(id: String): Flowable<ModelTransaction> =
            dao.queryFirst { realm ->
                realm.where(ModelTransaction::class.java)
                        .equalTo("identifier", id)
            }

    /**
     * Conditions are combined with AND, and a null or blank category or accountId adds no
     * condition. A range pair with a null bound throws NullPointerException when the query is
     * built.
     */
    fun queryTransactions(
            range: Pair<Long, Long> = DateHelper.monthBounds(0),
            category: String? = null,
            accountId: String? = null,
            includeExcluded: Boolean,
            filterBy: TransactionsViewModel.FilterValue = TransactionsViewModel.FilterValue.AllFilter,
            sortBy: String = "epochDate",
            includePending: Boolean = true,
            sortingOrder: Sort = Sort.DESCENDING,
            outliersOnly: Boolean = false
    ): Flowable<List<ModelTransaction>> =
            dao.queryList { realm ->
                var query = realm.where(ModelTransaction::class.java)
                if (category.isNullOrBlank().not()) {
                    // Category takes three shapes: "a,b" becomes an IN over the split values,
                    // "other" becomes a NOT IN over the other known category ids, and anything
                    // else is an exact match.
                    query = if (category?.contains(',') == true) {
                        val categories = category
                                ?.split(',')
                                ?.toTypedArray()
                        query.`in`("clarityCategory", categories)
                    } else if (category == "other") {
                        // "other" matches transactions whose category is none of the remaining known ones
                        val categories = realm.where(Category::class.java)
                                .notEqualTo("id", "other")
                                .findAll()
                                .map(Category::id)

                        // With stored categories food, travel and other, this keeps transactions
                        // whose category is neither food nor travel.
                        query.whereNotIn("clarityCategory", categories)
                    } else {
                        query.equalTo("clarityCategory", category)
                    }
                }

                if (accountId.isNullOrBlank().not()) {
                    query = query.equalTo("accountId", accountId)
                }

                if(outliersOnly) {
                    query = query.equalTo("isOutlier", true)
                }

                if (includePending.not()) {
                    query = query.equalTo("pending", false)
                }

                // This comes in addition to the category argument above, so a view-model filter
                // narrows the results further rather than replacing that condition.
                applyCategoryFilter(filterBy, query)

                if (includeExcluded.not()) {
                    query = query.equalTo("isExcluded", false)
                }
                // With a range of (1000, 2000), epochDate values from 1000 through 2000 are kept
                // inclusively. The results are then sorted by sortBy, which by default is
                // epochDate in descending order.
                query.between("epochDate", range.first!!, range.second!!)
                        .sort(sortBy, sortingOrder)
            }

    private fun applyCategoryFilter(
            filterBy: TransactionsViewModel.FilterValue,
            query: RealmQuery<ModelTransaction>) {
        when (filterBy) {
            TransactionsViewModel.FilterValue.AllFilter -> {
            }
            // Spending categories go through appendEqualToFilters, while income and transfers use
            // an IN condition over their category lists.
            TransactionsViewModel.FilterValue.SpendingFilter ->
                    appendEqualToFilters(query, "clarityCategory", TransactionHelper.SPENDING_CATEGORIES)

            TransactionsViewModel.FilterValue.IncomeFilter ->
                    query.`in`("clarityCategory",
                            TransactionHelper.INCOME_CATEGORIES)

            TransactionsViewModel.FilterValue.TransfersFilter ->
                    query.`in`("clarityCategory",
                            TransactionHelper.TRANSFER_CATEGORIES)
        }
    }

    /**
     * Matches the whole name regardless of case, so "Coffee" and "COFFEE" return the same rows,
     * delivered once as a Single.
     */
    fun queryByName(name: String?): Single<List<ModelTransaction>> =
            dao.queryListSingle { realm ->
                realm.where(ModelTransaction::class.java)
                        .equalTo("name", name, Case.INSENSITIVE)
            }

    /**
     * The Realm write runs first; if it throws, the service call is never subscribed. If no local
     * row has this id, the write is skipped but the remote call still runs.
     */
    fun setExcluded(transactionId: String,
                    excluded: Boolean): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    realm
                            .where(ModelTransaction::class.java)
                            .equalTo("identifier", transactionId)
                            .findFirst()
                            ?.isExcluded = excluded
                }
            }
        }
                .andThen(transactionService.setAsExcluded(transactionId, TransactionExcluded(excluded))
                )
                .subscribeOn(Schedulers.io())
    }


    /**
     * Every id in transactionIds is updated inside one Realm transaction, so all local changes
     * commit together, and ids without a local row are skipped. The server is called only after
     * the commit, and its result is reduced to completion or error.
     */
    fun updateCategory(category: TransactionCategoryChange): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    category.transactionIds
                            .forEach {
                                transactionRealm
                                        .where(ModelTransaction::class.java)
                                        .equalTo("identifier", it)
                                        .findFirst()
                                        ?.clarityCategory = category.userCategory
                            }
                }
            }
        }
                .andThen(
                        transactionService.updateCategory(category).toCompletable())
                .subscribeOn(Schedulers.io())
    }
}
