/*
 * Fetches categories from a remote service, mirrors them into Realm, and reads categories and
 * their transactions back from Realm, while holding the selected category id and spending period.
 * syncCategories fills the table that fetchCategories, getCategory and getTransactionsForCategory
 * query. The two selections live in BehaviorSubjects: the setters push values, and the observe
 * methods replay the latest one to new subscribers and drop consecutive repeats.
 */
package com.dalsavo.core.data.source.repository

import android.support.v4.util.Pair
import com.dalsavo.core.data.source.local.RealmDataSource
import com.dalsavo.core.service.CategoryService
import com.dalsavo.core.service.rx.RetrofitResponseTransformer
import com.dalsavo.core.service.rx.ScheduledApiResponseTransformer
import com.dalsavo.core.util.whereNotIn
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod
import com.dalsavo.model.Category
import com.dalsavo.model.CategorySpending
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

class CategoryRepository(private val dao: RealmDataSource,
                         private val categoryService: CategoryService) {

    /**
     * Starts at "unknown", so observers get a value before any selection is made.
     */
    private val selectedCategory = BehaviorSubject.createDefault("unknown")
    private val selectedPeriod = BehaviorSubject.createDefault(SpendingPeriod.THIS_MONTH)

    fun loadCategorySpending(startDate: String, endDate: String): Single<List<CategorySpending>> {
        // The date strings go to the service unchanged; the call is subscribed on the io scheduler
        // and passes through both response transformers.
        return categoryService.getCategoriesForSpending(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .compose(RetrofitResponseTransformer())
                .compose(ScheduledApiResponseTransformer())
    }

    /**
     * Loads categories from the api and stores it in realm
     */
    fun syncCategories(): Completable = categoryService.getCategories()
            .compose(ScheduledApiResponseTransformer())
            .subscribeOn(Schedulers.io())
            .map {
                // A category whose id contains "refund" or "return", in any letter case, becomes
                // BOTH, so fetchCategories lists it for both CREDIT and DEBIT requests; an id such
                // as "Refunds" matches too.
                it.map { category ->
                    // Refund and return categories are treated as both credit and debit
                    if (category.id.contains("refund", ignoreCase = true) || category.id.contains("return", ignoreCase = true)) {
                        category.type = Category.Type.BOTH.toString()
                    }
                    category
                }
            }
            .flatMapCompletable { categories ->
                Completable.fromAction {
                    // The Realm is opened on the io thread this action runs on and closed by use
                    // after the transaction.
                    Realm.getDefaultInstance().use {
                        // An empty server list skips the whole body, so it never wipes the cached
                        // categories.
                        it.executeTransaction { transactionRealm ->

                            // Prevent deletion of categories
                            if (categories.isNotEmpty()) {
                                // Get cached categories
                                val cachedCategories = transactionRealm.where(Category::class.java).findAll()
                                val cachedCategoryIds = cachedCategories.map(Category::id)

                                // Delete and clean local cache
                                transactionRealm.where(Category::class.java)
                                        .whereNotIn("id", categories.map(Category::id))
                                        .findAll()
                                        .toList()
                                        .forEach { it.deleteFromRealm() }

                                // Insert categories that are not inside the local cache
                                val categoriesToAdd = categories.filterNot { cachedCategoryIds.contains(it.id) }
                                // Only ids absent from the cache are inserted, using the ids read
                                // before the deletion above; categories already cached keep their
                                // stored fields. Example: cache {a, b}, server {b, c}: a is
                                // deleted, c inserted, b left untouched.
                                if (categoriesToAdd.isNotEmpty()) {
                                    transactionRealm.insertOrUpdate(categoriesToAdd)
                                }
                            }
                        }
                    }
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }

    fun fetchCategories(kind: Category.Type = Category.Type.BOTH, excludeTransfers: Boolean = false): Flowable<List<Category>> {
        return dao.queryList { realm ->
            val types = when (kind) {
                Category.Type.NONE -> arrayOf(Category.Type.NONE.toString())
                Category.Type.CREDIT -> arrayOf(Category.Type.CREDIT.toString(), Category.Type.BOTH.toString())
                Category.Type.DEBIT -> arrayOf(Category.Type.DEBIT.toString(), Category.Type.BOTH.toString())
                // NONE rows match only a NONE request; BOTH asks for every other type.
                Category.Type.BOTH -> arrayOf(Category.Type.CREDIT.toString(), Category.Type.DEBIT.toString(), Category.Type.BOTH.toString())
            }
            // The with block returns the query unchanged when excludeTransfers is false; otherwise
            // the row with id "transfers" is left out.
            with(realm.where(Category::class.java).`in`("type", types)) {
                if (excludeTransfers) {
                    notEqualTo("id", "transfers")
                } else this
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * hide keeps callers from pushing into the subject, and LATEST keeps only the newest id for a
     * slow consumer.
     */
    fun observeSelectedCategory(): Flowable<String> {
        return selectedCategory
                .hide()
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }


    fun observeSelectedPeriod(): Flowable<SpendingPeriod> {
        return selectedPeriod
                .hide()
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getCategory(categoryId: String): Single<Category> {
        return dao.queryFirstSingle { realm ->
            realm.where(Category::class.java)
                    .equalTo("id", categoryId)
        }
    }

    fun getTransactionsForCategory(categoryId: String,
                                   timeRange: Pair<Long, Long>): List<ModelTransaction> {
        // Runs synchronously on the caller's thread; results are copied out with copyFromRealm
        // before use closes the Realm, so the returned list stays readable. Both ends of timeRange
        // must be non-null, or !! throws.
        return Realm.getDefaultInstance().use { realm ->

            with(realm.where(ModelTransaction::class.java)
                    .notEqualTo("isExcluded", true)) {
                // "other" is a catch-all: it matches transactions whose clarityCategory is not a
                // stored id apart from "other". Example: stored {food, other}; transactions tagged
                // "travel" and "other" both match, and "food" does not.
                if ("other" == categoryId) {
                    val allCategories = realm.where(Category::class.java)
                            .notEqualTo("id", "other")
                            .findAll()
                            .map { it.id }
                    whereNotIn("clarityCategory", allCategories)
                } else {
                    equalTo("clarityCategory", categoryId)
                }
            }.between("epochDate", timeRange.first!!, timeRange.second!!)
                    .findAll()
                    .let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Observers see the new period only if it differs from the last one.
     */
    fun setSelectedPeriod(newPeriod: SpendingPeriod) {
        this.selectedPeriod.onNext(newPeriod)
    }

    fun selectCategory(category: Category) {
        this.selectCategoryById(category.id)
    }

    fun selectCategoryById(categoryId: String) {
        this.selectedCategory.onNext(categoryId)
    }
}
