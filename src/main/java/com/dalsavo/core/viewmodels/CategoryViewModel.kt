/*
 * Turns repository streams into a spending-by-category screen model. observeUiModel recomputes the
 * model through buildUiModel whenever the selected period, the selected category id or the queried
 * transaction list emits. buildUiModel takes the categories seen in those transactions, then asks
 * the category repository for each one's transactions in the selected period to get counts, totals
 * and shares. The setters write the period and selection to the repository, and its observable
 * streams feed the changes back into both combined flows. The nested factory builds the view model
 * with its two repositories.
 */
package com.dalsavo.core.viewmodels

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.dalsavo.core.data.source.repository.CategoryRepository
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.base.ReactiveViewModel
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.util.Collections

class CategoryViewModel(val categoryRepository: CategoryRepository, private val transactionRepository: TransactionRepository) : ReactiveViewModel() {

    data class CategoryUiModel(
            val selectedPeriod: SpendingPeriod,
            val allPeriods: List<SpendingPeriod>,
            val totalAmount: Double,
            val categories: List<CategoryWithMeta>,
            val selectedCategory: Category
    )

    data class CategoryWithMeta(
            val category: Category,
            val nrOfTransactions: Int,
            val total: Double,
            val percentage: Double
    )

    data class CategoryFilter(
            val selectedPeriod: SpendingPeriod,
            val selectedCategoryId: String
    )

    /**
     * combineLatest emits nothing until all three sources have emitted once. After that, any
     * emission rebuilds the whole model, including one synchronous repository lookup per category.
     */
    fun observeUiModel(): Flowable<CategoryUiModel> {
        return Flowable.combineLatest(
                categoryRepository.observeSelectedPeriod(),
                categoryRepository.observeSelectedCategory(),
                transactionRepository.queryTransactions(
                        range = DateHelper.monthToDate(1),
                        includeExcluded = false
                ),
                Function3 { selectedPeriod: SpendingPeriod, selectedCategoryId: String, transactions: List<ModelTransaction> ->
                    buildUiModel(selectedCategoryId, selectedPeriod, transactions)
                })
    }

    /**
     * Emits the period and category id pair without touching transactions, so a filter can react
     * without a full rebuild.
     */
    fun observeFilter(): Flowable<CategoryFilter> {
        return Flowable.combineLatest(
                categoryRepository.observeSelectedPeriod(),
                categoryRepository.observeSelectedCategory(),
                BiFunction { selectedPeriod: SpendingPeriod, selectedCategoryId: String ->
                    CategoryFilter(selectedPeriod, selectedCategoryId)
                }
        )
    }

    /**
     * Categories come from transactions in the range given by DateHelper.monthToDate(1). Their
     * counts and totals, however, come from selectedPeriod.dateRange. Any category with no
     * transactions in that period is dropped, and the rest are ordered from largest total to
     * smallest.
     */
    private fun buildUiModel(selectedCategoryId: String, selectedPeriod: SpendingPeriod, transactions: List<ModelTransaction>): CategoryUiModel {
        val periods = SpendingPeriod.values().toList()
        // Collecting into a HashSet removes categories repeated across transactions, relying on
        // Category equality.
        val categories = transactions
                .filter { it.clarityCategory != "transfers" }
                .filter { it.category.type == Category.Type.DEBIT.toString() || it.category.type == Category.Type.BOTH.toString() }
                .mapTo(HashSet()) { it.category }
                .map { category ->
                    val categoryTransactions = categoryRepository.getTransactionsForCategory(category.id, selectedPeriod.dateRange)
                    CategoryWithMeta(
                            category = category,
                            nrOfTransactions = categoryTransactions.size,
                            total = categoryTransactions.sumByDouble(ModelTransaction::amount),
                            percentage = 0.0
                    )
                }
                .filter { it.nrOfTransactions > 0 }
                .sortedBy { it.total }
                .reversed()
        // With no qualifying categories, the model has a zero total, an empty list and
        // Category.UNKNOWN as the selection.
        if (categories.isEmpty()) {
            return CategoryUiModel(selectedPeriod, periods, 0.0, Collections.emptyList(), Category.UNKNOWN)
        }

        val totalAmount = categories.sumByDouble(CategoryWithMeta::total)
        // Each share is a percentage of the summed totals. For example, totals 90, 8, 1 and 1 give
        // 90, 8, 1 and 1 percent.
        val categoriesWithMeta = categories.map { it.copy(percentage = it.total * 100 / totalAmount) }

        // Categories at or below 2% of the total are collected into "everything else"
        val smallGroup = categoriesWithMeta.filter { Math.abs(it.percentage) <= 2 }
        val smallGroupTotal = smallGroup.sumByDouble(CategoryWithMeta::total)
        // Stores the grouped ids on the shared EVERYTHING_ELSE category, comma-joined, for example
        // "a,b". The selection check below reads them back.
        val everythingElseCategory = Category.EVERYTHING_ELSE
                .apply { containingIds = smallGroup.joinToString(separator = ",", prefix = "", postfix = "") { it.category.id } }
        val everythingElse = CategoryWithMeta(
                category = everythingElseCategory,
                nrOfTransactions = smallGroup.sumBy(CategoryWithMeta::nrOfTransactions),
                total = smallGroupTotal,
                percentage = smallGroupTotal * 100 / totalAmount

        )
        val bigGroup = categoriesWithMeta
                .filter { Math.abs(it.percentage) > 2 }
                .toMutableList()
        // Two or more small entries are replaced by one combined entry. In the example, the two 1%
        // entries become "everything else" with total 2 and 2%, giving [90, 8, else]. A single
        // small entry is kept as itself.
        if (smallGroup.isNotEmpty()) {
            if (smallGroup.size > 1) {
                bigGroup.add(everythingElse)
            } else {
                bigGroup.addAll(smallGroup)
            }
        }

        // A selected id that was folded into "everything else" selects that group
        val selectedCategoryWithMeta = bigGroup.find { it.category.id == selectedCategoryId }?.category
        // True only when the id is not an entry of bigGroup and equals, ignoring case, one of the
        // comma-separated ids of the group.
        val selectedEverythingElse = !(selectedCategoryWithMeta != null || everythingElseCategory.containingIds?.split(",")?.any { it.equals(selectedCategoryId, ignoreCase = true) } != true)
        val selectedCategory = if (selectedEverythingElse) {
            everythingElseCategory
        } else {
            // When nothing matches, the fallback is the last entry. That is the smallest kept
            // category, or the combined entry when it was added.
            selectedCategoryWithMeta ?: bigGroup.last().category
        }
        return CategoryUiModel(
                selectedPeriod = selectedPeriod,
                allPeriods = periods,
                totalAmount = totalAmount,
                categories = bigGroup,
                selectedCategory = selectedCategory
        )
    }

    fun setSelectedPeriod(newPeriod: SpendingPeriod) = categoryRepository.setSelectedPeriod(newPeriod)

    fun selectCategory(selectedCategory: Category) = categoryRepository.selectCategory(selectedCategory)

    /**
     * A null id leaves the current selection unchanged.
     */
    fun selectCategoryId(id: String?) {
        if (id == null) {
            return
        }
        categoryRepository.selectCategoryById(id)
    }

    fun observeDebitCategories(): Flowable<List<Category>> {
        return categoryRepository.fetchCategories(Category.Type.DEBIT)
    }

    fun observeCreditCategories(): Flowable<List<Category>> {
        return categoryRepository.fetchCategories(Category.Type.CREDIT)
    }

    fun syncCategories(): Completable {
        return categoryRepository.syncCategories()
    }

    class CategoryViewModelFactory(private val categoryRepository: CategoryRepository, private val transactionRepository: TransactionRepository) : ViewModelProvider.Factory {

        /**
         * Accepts CategoryViewModel or any supertype of it. Any other requested class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CategoryViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return CategoryViewModel(categoryRepository, transactionRepository) as T
            }
            throw RuntimeException("Wrong ViewModel Factory for " + modelClass.simpleName)
        }
    }

}
