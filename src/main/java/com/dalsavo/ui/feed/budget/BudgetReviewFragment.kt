/*
 * Shows the budget review list and saves the budget when the user confirms. After initialize
 * injects the view-model factory, onViewCreated registers a model-building block on the recycler
 * and subscribes to the budget stream on the main thread. Each emission is cached in budgetState
 * and triggers a rebuild. The build block reads that cached state and the displayTracked flag, so
 * the display event is sent once per view creation. Tapping next saves the budget metadata and, on
 * success, moves the activity to the confirmation screen.
 */
package com.dalsavo.ui.feed.budget

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.formatWholeCurrency
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import com.dalsavo.ui.feed.budget.models.budgetItemModel
import com.dalsavo.ui.feed.budget.models.reviewHeaderModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlinx.android.synthetic.main.budget_review.*

/**
 * A [BudgetActivity] fragment that shows the budget review form.
 */
class BudgetReviewFragment : ClarityBaseFragment() {

    @Inject
    lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    // Lateinit and read in onViewCreated, so initialize must have run before the view is created.
    private lateinit var viewModel: BudgetViewModel

    // Latest budget emission; while it is null the build block adds no models.
    private var budgetState: BudgetUiModel? = null

    // Reset in onViewCreated so a recreated view sends its display event again.
    private var displayTracked = false

    override fun initialize() {
        AppComponentProvider.getAppComponent(context)
                .inject(this)

        viewModel = ViewModelProviders.of(this, vmFactory)
                .get(BudgetViewModel::class.java)
    }

    override fun getContainerView(): View? = recycler

    override fun getLayoutResId() = R.layout.budget_review

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayTracked = false
        recycler.withModels {
            val state = budgetState ?: return@withModels
            // True only when categories is non-null and at least one is selected; a null list or
            // no selection falls through to the single-headline branch.
            val hasCategories = budgetState?.categories?.any { it.isSelected } == true
            // Only the first build after view creation sees true; later rebuilds from new
            // emissions see false.
            val trackDisplay = !displayTracked
            displayTracked = true

            if (hasCategories) {
                if (trackDisplay) analytics.trackEvent("display_budget_new_confirmation_categories")

                reviewHeaderModel {
                    id("reviewheadline")
                    applyHeadlineText(getString(R.string.budgeting_great_job_confirm_budget))
                }

                budgetItemModel {
                    id("budgetTotalText")
                    leftText(getString(R.string.budgeting_review_tot_weekly_budget))
                    rightText(getString(R.string.budgeting_dollar_format).format(formatWholeCurrency(state.budgetTotal)))
                    rightTextColor(Color.WHITE)
                    backgroundColor(ContextCompat.getColor(context, R.color.budgeting_white_alpha_50_pct))
                }

                state.categories?.filter { it.isSelected }?.forEach {
                    budgetItemModel {
                        // Each selected category gets its own categoryId-based id, so its row
                        // keeps the same id across rebuilds.
                        id("budgetedCategory${it.categoryId}")
                        leftText(it.name)
                        rightText(getString(R.string.budgeting_dollar_format).format(formatWholeCurrency(it.budget)))
                        rightTextColor(Color.WHITE)
                        backgroundColor(ContextCompat.getColor(context, R.color.budgeting_white_alpha_50_pct))
                    }
                }

                budgetItemModel {
                    id("budgetEverythingElseText")
                    leftText(getString(R.string.budgeting_review_everything_else))
                    // Remainder is the total minus the selected category budgets, e.g. a total of
                    // 300 with selections of 100 and 50 shows 150; null categories subtract 0, and
                    // the result is not clamped at zero.
                    rightText(getString(R.string.budgeting_dollar_format).format(formatWholeCurrency(state.budgetTotal - (state.categories
                            ?.filter { it.isSelected }
                            ?.sumBy { it.budget } ?: 0))))
                    rightTextColor(Color.WHITE)
                    backgroundColor(ContextCompat.getColor(context, R.color.budgeting_white_alpha_50_pct))
                }

            } else {
                if (trackDisplay) analytics.trackEvent("display_budget_new_confirmation")
                reviewHeaderModel {
                    id("reviewheadline")
                    applyHeadlineText(getString(R.string.budgeting_great_job_confirm_weekly_budget).format(formatWholeCurrency(state.budgetTotal)))
                }
            }
        }

        // If the stream errors, the subscription ends silently and the last built list stays on
        // screen.
        viewModel.observeBudgetWithCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    budgetState = it
                    recycler.requestModelBuild()
                }, IgnoreErrorConsumer)
                .addTo(disposables)

        next.setOnClickListener {
            // True only for a non-null list with no selection; a null list counts as not none and
            // sends the categories tap event.
            val noneSelected = budgetState?.categories?.none { it.isSelected } == true

            if (noneSelected) {
                analytics.trackEvent("tap_budget_new_confirmation_confirm")
            } else {
                analytics.trackEvent("tap_budget_new_confirmation_categories_confirm")
            }

            val activity = activity as BudgetActivity
            viewModel.saveBudgetMeta()
                    .subscribe(NavigateToRootConsumer(activity), LogErrorConsumer)
                    .addTo(disposables)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Drops errors from the budget stream without logging.
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }

    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            timber.log.Timber.e(t, "Failed to create a budget.")
        }
    }

    // Pops the back stack down to and including the "root" entry, then shows the confirmation
    // screen under that same tag; the emitted Int is not used.
    private class NavigateToRootConsumer(private val budgetActivity: BudgetActivity) : Consumer<Int> {
        override fun accept(t: Int?) {
            budgetActivity.popFragmentTo("root", true)

            budgetActivity.showFragment(BudgetConfirmationFragment(), "root")
        }
    }
}
