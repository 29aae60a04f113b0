/*
 * A feed tile that draws a spending-by-category chart once the category view model has emitted a
 * UI model. subscribeToCategories stores each emitted model and builds a listener that sends
 * period and category picks back to the view model. It then reports success or failure on
 * loadedSubject. bindTile reads the stored model and listener and pushes them into the chart.
 * viewModel must be set before subscribing.
 */
package com.dalsavo.ui.categorySpending

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import com.dalsavo.android.prod.R as ViewIds
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.CategoryViewModel
import com.dalsavo.helpers.SpendingPeriodHolder
import com.dalsavo.model.Category
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.categorySpending.widgets.CategorySpendingView
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.tile.FeedTile
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * Contains a view to show spending by category with an input widget to toggles between different
 * spending periods.
 */
abstract class CategorySpendingTile(model: ModelFeed) : FeedTile(model) {

    lateinit var categories: CategoryViewModel.CategoryUiModel
    lateinit var viewModel: CategoryViewModel
    var listener: CategorySpendingView.CategorySpendingViewListener? = null
    /**
     * Being a BehaviorSubject, it replays the latest load result to late subscribers. The result
     * is true after a model arrives and false after an error.
     */
    private val dataLoadedSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    val loadedSubject: BehaviorSubject<Boolean>
        get() = dataLoadedSubject

    override fun bindTile(view: TileView) {
        super.bindTile(view)
        // Until the first model arrives, binding leaves the chart untouched.
        if (!this::categories.isInitialized) {
            return
        }
        val chartView = view.findViewById<CategorySpendingView>(ViewIds.id.category_spending)
        chartView.bind(categories)
        val accessibilityManager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The click overlay is wired and made visible only when touch exploration is off.
        if (!accessibilityManager.isTouchExplorationEnabled) {
            view.findViewById<FrameLayout>(ViewIds.id.view_click).setOnClickListener { clickListener?.onClick(view) }
            setVisible(view.findViewById<FrameLayout>(ViewIds.id.view_click))
        }
        chartView.listener = listener
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop updates.
     */
    fun subscribeToCategories(): Disposable = viewModel.observeUiModel().subscribe(Consumer { categories ->
        this.categories = categories
        // The listener is rebuilt on every emission and holds no state of its own; it only
        // forwards picks to the view model.
        listener = object : CategorySpendingView.CategorySpendingViewListener {
            override fun onPeriodSelected(newPeriod: SpendingPeriodHolder.SpendingPeriod) {
                viewModel.setSelectedPeriod(newPeriod)
            }

            override fun onCategorySelected(selectedCategory: Category) {
                viewModel.selectCategory(selectedCategory)
            }

            override fun onGradientDrawable(gradientDrawable: GradientDrawable) {}
        }
        dataLoadedSubject.onNext(true)
    }, Consumer { e ->
        dataLoadedSubject.onNext(false)
        timber.log.Timber.e(e, "Failed to get categories UI model.")
    })

}
