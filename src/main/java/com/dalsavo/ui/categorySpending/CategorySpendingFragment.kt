/*
 * Shows spending detail for one selected category: a header view bound to the category UI model,
 * above a list of that category's transactions. Each category UI model emission resizes the
 * containers, rebinds the header and switches to the filter stream. Each filter loads the selected
 * category, falling back on error, then queries transactions for its period sorted by amount and
 * keeps those whose category id matches. Results are grouped by category id, ordered by descending
 * total and stored in categoryTransactions, which the Epoxy model builder reads. After each
 * rebuild or resize, a delayed runnable decides whether the collapsing toolbar may scroll; it is
 * removed when the view is destroyed or the fragment detached.
 */
package com.dalsavo.ui.categorySpending

import android.animation.LayoutTransition
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.data.source.repository.TransactionRepository
import com.dalsavo.core.viewmodels.CategoryViewModel
import com.dalsavo.events.TransactionDetails
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.SpendingPeriodHolder
import com.dalsavo.model.Category
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.categorySpending.widgets.CategorySpendingView
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.transactionRow
import com.dalsavo.ui.common.tools.StickyHeadersLinearLayoutManager
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_category_spending.*
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.Collections
import javax.inject.Inject

class CategorySpendingFragment : ClarityBaseFragment(), CategorySpendingView.CategorySpendingViewListener, RowClickListener {

    @Inject lateinit var viewModelFactory: CategoryViewModel.CategoryViewModelFactory
    @Inject lateinit var transactionRepository: TransactionRepository

    lateinit var viewModel: CategoryViewModel
    /**
     * Latest category UI model, read by the error fallback, the header percentage and the model
     * builder; it stays null until the first emission.
     */
    private var categoriesState: CategoryViewModel.CategoryUiModel? = null
    override fun getLayoutResId(): Int = R.layout.fragment_category_spending

    override fun onRowClicked(id: String) {
        EventBus.getDefault().post(TransactionDetails.TransactionBillHolder(id))
    }

    /**
     * Injection must run first, because the factory it supplies is what creates viewModel.
     */
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = viewModelFactory.create(CategoryViewModel::class.java)
    }

    override fun getContainerView(): View
        = category_spending_view

    private val handler = Handler()
    /**
     * The toolbar collapses with the list only when the list can scroll in some direction;
     * otherwise its scroll flags are cleared.
     */
    private val refreshRunnable: Runnable = Runnable {
        val listScrollable = isCategoryListScrollable(category_spending_transactions)
        setToolbarScrollFlags(ctl_cat_spend_frag, listScrollable)
    }

    /**
     * Maps each category id to its transactions in descending total order. It is replaced whole on
     * each result and stays empty until the first one, so the list builds no rows before then.
     */
    private var categoryTransactions: Map<String, List<ModelTransaction>> = emptyMap()

    /**
     * Drops any pending refresh, since the runnable reads the fragment's views.
     */
    override fun onDetach() {
        handler.removeCallbacks(refreshRunnable)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        category_spending_view.listener = this
        category_spending_view.viewType = CategorySpendingView.ViewType.DETAIL_VIEW

        analytics.trackEvent("display_category_spending_details1")

        val animGroup = cl_category_spending_fragment
        // Animates child size changes, such as the height switches made in applyContainerState.
        animGroup.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // switchMap drops the previous filter subscription each time a new UI model arrives, so
        // only the latest model's filter drives the query.
        val disposable = viewModel.observeUiModel()
                .switchMap { categories: CategoryViewModel.CategoryUiModel ->
                    categoriesState = categories
                    // An empty category list stretches the header containers to full height.
                    applyContainerState(categories.categories.isEmpty())
                    category_spending_view.bind(categories)
                    viewModel.observeFilter()
                }
                .switchMap { categoryFilter: CategoryViewModel.CategoryFilter ->
                    viewModel.categoryRepository
                            .getCategory(categoryFilter.selectedCategoryId)
                            .onErrorReturn {
                                // On a failed lookup, the everything-else id maps to the built-in
                                // bucket, and any other id falls back to the category with the
                                // largest total in the latest UI model.
                                if (categoryFilter.selectedCategoryId == "everything_else")
                                    Category.EVERYTHING_ELSE
                                else
                                    categoriesState!!.categories.maxBy { cat -> cat.total }!!.category
                            }
                            .flatMapPublisher {
                                // The everything-else bucket filters on its containingIds string,
                                // which CategoryTransactionsFilter splits on commas; a normal
                                // category filters on its own id.
                                val ids = if ("everything_else" == it.id) it.containingIds else it.id
                                val dateRange = categoryFilter.selectedPeriod.dateRange

                                // Excluded transactions are left out, and the amount sort carries
                                // through to the row order inside each group.
                                transactionRepository.queryTransactions(dateRange, includeExcluded = false, sortBy = "amount")
                                        .map(CategoryTransactionsFilter(ids))
                            }
                }
                .subscribe(Consumer {
                    // groupBy keeps the amount order inside each group, and the sorted map orders
                    // groups by summed amount, highest first: groups totalling 30 and 50 put the
                    // 50 group on top.
                    val groups = it.groupBy { e -> e.category.id }
                    categoryTransactions = groups.toSortedMap(Collections.reverseOrder(TransactionTotalComparator(groups)))

                    with(category_spending_transactions) {
                        // Item animations are turned off before the rebuild, so the list redraws
                        // without per-row animation.
                        setItemAnimator(null)
                        requestModelBuild()
                        // The toolbar check is deferred by 100 ms so it measures the list after
                        // the rebuilt models are laid out.
                        scheduleListRefresh()
                    }
                }, Consumer(Timber::e))

        disposable.addTo(disposables)

        // A sticky layout manager keeps header models pinned at the top while their rows scroll
        // beneath.
        category_spending_transactions.layoutManager = StickyHeadersLinearLayoutManager<EpoxyViewHolder>(context)

        // Rebuilt from categoryTransactions on each requestModelBuild. Headers are added only when
        // the selected category is everything-else, since several categories then share one list.
        category_spending_transactions.withModels {
            categoryTransactions.forEach { cat ->
                val category = categoriesState?.selectedCategory
                if (category?.id == "everything_else") {
                    categoryHeader {
                        id(System.nanoTime().toString())
                        withSticky(true)
                        transactionCategory(cat.value[0].category.name ?: cat.key.capitalize())
                        val transactionsTotal = cat.value.sumByDouble { it.amount }
                        // The percentage is the group total over the overall total: 25.0 of 100.0
                        // gives 0.25. Without a UI model it divides by 1.0.
                        totalPercent(transactionsTotal / (categoriesState?.totalAmount ?: 1.0))
                        totalAmount(transactionsTotal)
                    }
                }
                cat.value.forEach {
                    transactionRow {
                        id(System.nanoTime().toString())
                        transactionRowUiModel(it.toUiModel())
                        rowListener(this@CategorySpendingFragment)
                    }
                }
            }
        }
    }

    override fun onPeriodSelected(newPeriod: SpendingPeriodHolder.SpendingPeriod) {
        viewModel.setSelectedPeriod(newPeriod)
    }

    override fun onCategorySelected(selectedCategory: Category) {
        viewModel.selectCategory(selectedCategory)
    }

    /**
     * The header view hands its gradient to the app bar, so both share one background.
     */
    override fun onGradientDrawable(gradientDrawable: GradientDrawable) {
        abl_fragment_cat_spending.background = gradientDrawable
    }

    private fun scheduleListRefresh() {
        // Several posts can queue up; each run just recomputes the flags from the list's current
        // state.
        handler.postDelayed(refreshRunnable, 100)
    }

    private fun isCategoryListScrollable(epoxyRecyclerView: EpoxyRecyclerView): Boolean {
        // -1 checks upward and 1 downward; a list that fits on screen fails both checks.
        return epoxyRecyclerView.canScrollVertically(-1)
                || epoxyRecyclerView.canScrollVertically(1)
    }

    private fun setToolbarScrollFlags(toolbar: CollapsingToolbarLayout, listScrollable: Boolean) = with(toolbar) {
        val layoutParams = layoutParams as AppBarLayout.LayoutParams

        // SCROLL lets the toolbar scroll off with the list, and ENTER_ALWAYS brings it back on any
        // upward scroll; 0 keeps it pinned.
        val flags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

        layoutParams.scrollFlags = if (!listScrollable) 0 else flags

        // Assigning the params back requests a layout, so the new flags take effect.
        this.layoutParams = layoutParams
    }

    /**
     * Runs for every UI model, switching the three containers between match-parent when empty and
     * wrap-content otherwise, then rechecks toolbar scrolling.
     */
    private fun applyContainerState(isContainerEmpty: Boolean) {
        if (isContainerEmpty) {
            setViewHeight(category_spending_view, ViewGroup.LayoutParams.MATCH_PARENT)
            setViewHeight(ctl_cat_spend_frag, ViewGroup.LayoutParams.MATCH_PARENT)
            setViewHeight(abl_fragment_cat_spending, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            setViewHeight(category_spending_view, ViewGroup.LayoutParams.WRAP_CONTENT)
            setViewHeight(ctl_cat_spend_frag, ViewGroup.LayoutParams.WRAP_CONTENT)
            setViewHeight(abl_fragment_cat_spending, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        scheduleListRefresh()
    }

    private fun setViewHeight(view: ViewGroup, height: Int) = with(view) {
        val layoutParams = getLayoutParams()
        layoutParams.height = height
        // The params must be set back for the new height to apply.
        setLayoutParams(layoutParams)
    }


    override fun onDestroyView() {
        // Same removal as in onDetach, because the views go away here first.
        handler.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }
}
