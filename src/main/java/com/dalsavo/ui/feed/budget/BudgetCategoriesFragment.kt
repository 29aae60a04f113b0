/*
 * Drives the budget-category screen, where the user sets a total budget and divides it among
 * categories. After the view exists, an Epoxy recycler is filled with a headline, a sticky tuner
 * row and one row per category, each category row followed by a divider except the last. Each
 * emission from the view model's budget-with-categories stream is stored in `categories` and
 * `goal`, and then a model rebuild is requested, so the rows always reflect the latest emission.
 * Row and button clicks open dialogs whose results go back to the view model, which produces the
 * next emission. The host activity must be a `BudgetActivity`, whose `editMode` chooses between
 * editing an existing budget and creating a new one.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.dpToPx
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.ui.common.rows.DividerModel
import com.dalsavo.ui.common.tools.StickyHeadersLinearLayoutManager
import com.dalsavo.ui.common.widgets.TextRowModel_
import com.dalsavo.ui.feed.budget.models.BudgetCategoryModel_
import com.dalsavo.ui.feed.budget.models.BudgetTunerModel
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import com.dalsavo.ui.feed.budget.widget.BudgetGoalPicker
import com.dalsavo.ui.feed.budget.widget.BigBudgetGoalPicker
import com.dalsavo.views.CurrencyEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BudgetCategoriesFragment : ClarityBaseFragment() {

    /**
     * Filled by the app component in `initialize`, before it is used to build `viewModel`.
     */
    @Inject lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    private lateinit var viewModel: BudgetViewModel

    /**
     * Latest emission from the view model. It stays null until the first one arrives, and until
     * then the model build shows a zero total and no category rows.
     */
    private var categories: BudgetUiModel? = null

    /**
     * Amount still unallocated: the budget total minus the budgets of the selected categories. It
     * is shown as the tuner's left amount and caps how far a single category's budget can be
     * raised.
     */
    private var goal: Int = 0

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders
                .of(this, vmFactory)
                .get(BudgetViewModel::class.java)
    }

    /**
     * Uses `view!!`, so it may only be called after the fragment's view has been created.
     */
    override fun getContainerView(): View
        = view!!.findViewById<FrameLayout>(ViewIds.budget_category_fl_logo)

    override fun getLayoutResId(): Int
        = R.layout.budget_categories

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only in edit mode are changes to the existing budget saved continuously, through
        // `subscribeToViewModel`.
        if ((activity as BudgetActivity).editMode) {
            analytics.trackEvent("display_budget_active_categories")
            subscribeToViewModel()
        } else {
            analytics.trackEvent("display_budget_new_categories")
        }

        val recycler = view!!.findViewById<EpoxyRecyclerView>(ViewIds.recycler)
        // The sticky layout manager lets the tuner row, marked `stickyModel(true)` below, stay
        // pinned at the top while the category rows scroll.
        recycler.layoutManager = StickyHeadersLinearLayoutManager<Any>(requireContext())
        recycler.withModels {
            // Read fresh on every build. The total-click listener below captures this value as the
            // picker's starting amount.
            val budgetTotal = categories?.budgetTotal ?: 0

            TextRowModel_().apply {
                    id("budget_categories_headline")
                    text(if ((activity as BudgetActivity).editMode)
                        getString(R.string.budgeting_edit)
                    else
                        getString(R.string.budgeting_lets_get_organized))
                    textColor(Color.WHITE)
                    backgroundColor = ContextCompat.getColor(context, R.color.clarity_dark_blue_cta)
                    gravity(Gravity.START)
                    paddingStart(context.resources.getDimension(R.dimen.horizontal_margin_large).toInt())
                    paddingEnd(context.resources.getDimension(R.dimen.horizontal_margin_large).toInt())
                    paddingTop(context.resources.getDimension(R.dimen.budgeting_space_12).toInt())
                    paddingBottom(context.resources.getDimension(R.dimen.budgeting_space_24).toInt())
                    textSize(resources.getDimension(R.dimen.text_title_budget))
                    }.addTo(this@withModels)

            BudgetTunerModel()
                    .id("budget_categories_tuner")
                    .withLeftAmount(goal)
                    .withTotalAmount(budgetTotal)
                    .withTotalClickListener(View.OnClickListener {
                        val title = getString(R.string.budgeting_edit_tot_wk_budget)
                        // Lowest total the user may save: the sum of the selected category
                        // budgets. For example, with selected budgets of 50 and 30 the minimum is
                        // 80, so picking 70 disables Save. When there are no categories yet,
                        // `Integer.MIN_VALUE` removes the lower bound.
                        val minimum = categories?.categories?.filter { it.isSelected }?.sumBy { it.budget } ?: Integer.MIN_VALUE
                        showGoalPicker(title, budgetTotal, object : BudgetGoalPicker.GoalChangeListener {
                            override fun onGoalChanged(oldGoal: Int, newGoal: Int) {
                                viewModel.updateBudgetTotal(newGoal)
                            }
                        }, minimum)
                    })
                    .withLeftClickListener(View.OnClickListener {
                        if ((activity as BudgetActivity).editMode) {
                            analytics.trackEvent("tap_budget_active_categories_tooltip")
                        } else {
                            analytics.trackEvent("tap_budget_new_categories_tooltip")
                        }
                        showDisclaimerDialog()
                    })
                    .withShowLeftText(categories?.categories?.any { it.isSelected } ?: true)
                    .stickyModel(true)
                    .addTo(this@withModels)

            // Each row uses the category id as its Epoxy id, so rows stay stable across rebuilds.
            categories?.categories?.forEachIndexed { i, budgetCategory ->

                BudgetCategoryModel_()
                        .id(budgetCategory.categoryId)
                        .withBudgetCategory(budgetCategory)
                        .withGoal(goal)
                        .withCategoryListener(object : BudgetActionListener {

                            override fun onItemConfirmed(categoryId: String, selected: Boolean, budget: Int) {
                                // Negative budgets are clamped to zero before they reach the view
                                // model.
                                viewModel.updateBudgetCategory(categoryId, selected, Math.max(0, budget))
                            }

                            // Dismissal of a category row always answers with the limit dialog.
                            override fun onDismissed() {
                                showLimitDialog()
                            }
                        })
                        .withGoalListener(object : BudgetItemListener {
                            override fun onItemUpdated(categoryId: String, goal: Int) {
                                showGoalPicker(getString(R.string.budgeting_edit_category), goal,
                                        object : BudgetGoalPicker.GoalChangeListener {
                                            override fun onGoalChanged(oldGoal: Int, newGoal: Int) {
                                                // An increase may not exceed the unallocated amount.
                                                // With `goal` at 120, raising a category from 50 to
                                                // 200 (an increase of 150) shows the limit dialog.
                                                // Raising it to 170 (an increase of exactly 120) is
                                                // saved, and the category is marked selected.
                                                if (newGoal - oldGoal > this@BudgetCategoriesFragment.goal) {
                                                    showLimitDialog()
                                                } else {
                                                    viewModel.updateBudgetCategory(categoryId, true, newGoal)
                                                }
                                            }
                                        })
                            }
                        })
                        .addTo(this@withModels)

                // No divider follows the last category row.
                if (i != this@BudgetCategoriesFragment.categories!!.categories.size - 1) {
                    DividerModel()
                            .id("dividercategories" + i)
                            .horizontalPadding(context.resources.getDimension(R.dimen.horizontal_margin_large).toInt())
                            .height(dpToPx(context, 0.5f).toInt())
                            .color(ContextCompat.getColor(context, R.color.landing_page_btn_container_bkg_color_alpha_20_pct))
                            .addTo(this@withModels)
                }
            }
        }

        // Each emission updates `categories` and `goal` before `requestModelBuild`, so the rebuild
        // reads the new values. Errors are only logged and end the subscription.
        viewModel.observeBudgetWithCategories(true)
                .subscribe({ budgetUiModel ->
                    categories = budgetUiModel
                    val selectedCategories = budgetUiModel.categories.filter { it.isSelected }
                    // For example, a total of 300 with selected budgets of 100 and 80 gives a
                    // `goal` of 120.
                    goal = budgetUiModel.budgetTotal - selectedCategories.sumBy { it.budget }
                    // A selection is only required for a new budget or when categories are forced
                    val enableNextButton =
                            (activity as BudgetActivity).editMode && ExperimentVariantProvider.getExperimentVariant() != ExperimentVariant.ForceCategoriesVariant

                    // Outside the edit-mode exception, Next is enabled only when at least one
                    // category is selected.
                    view!!.findViewById<Button>(ViewIds.next).isEnabled =
                            enableNextButton || budgetUiModel.categories.any { it.isSelected }
                    recycler.requestModelBuild()
                }, { e -> timber.log.Timber.e(e, "Could not create progress budget for categories.") })
                .addTo(disposables)

        // In both modes Next leads to the review screen. In edit mode its label is Save.
        view!!.findViewById<Button>(ViewIds.next).setOnClickListener {
            if ((activity as BudgetActivity).editMode) {
                analytics.trackEvent("tap_budget_active_categories_next")
            } else {
                analytics.trackEvent("tap_budget_new_categories_next")
            }

            (activity as BudgetActivity).showFragment(BudgetReviewFragment())
        }
        // Skip is reachable only for a new budget outside the forced-categories variant, because
        // it is hidden in both other cases.
        view!!.findViewById<Button>(ViewIds.skip).setOnClickListener {
            analytics.trackEvent("tap_budget_new_categories_skip")
            // Every category is saved as unselected while its budget amount is kept, and then the
            // review screen is shown.
            categories?.categories?.forEach({
                viewModel.updateBudgetCategory(it.categoryId, false, it.budget)
            })

            (activity as BudgetActivity).showFragment(BudgetReviewFragment())
        }

        // Edit mode shows the close control and hides Skip. A new budget does the reverse.
        if ((activity as BudgetActivity).editMode) {
            setVisible(view!!.findViewById<TextView>(ViewIds.close_budget))
            setGone(view!!.findViewById<Button>(ViewIds.skip))
            view!!.findViewById<Button>(ViewIds.next).setText(R.string.save)
        } else {
            setGone(view!!.findViewById<TextView>(ViewIds.close_budget))
            setVisible(view!!.findViewById<Button>(ViewIds.skip))
            view!!.findViewById<Button>(ViewIds.next).setText(R.string.next)
        }

        // Applied after the mode branch, so this variant hides Skip even for a new budget.
        if (ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.ForceCategoriesVariant) {
            setGone(view!!.findViewById<Button>(ViewIds.skip))
        }

        // The listener is set in both modes, but the close control is visible only in edit mode.
        view!!.findViewById<TextView>(ViewIds.close_budget).setOnClickListener { showExitDialog() }
    }

    /**
     * Confirming through the stop button deletes every budget. The close icon and the "nevermind"
     * button only dismiss the dialog.
     */
    private fun showExitDialog() {
        analytics.trackEvent("tap_budget_active_exit")

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_budget_close)
        dialog.findViewById<View>(io.intercom.android.sdk.R.id.content).findViewById<ImageView>(ViewIds.close).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(ViewIds.btn_nevermind).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(ViewIds.btn_stop).setOnClickListener {
            analytics.trackEvent("tap_budget_active_exit_confirm")
            dialog.dismiss()
            deleteBudget()
        }
        dialog.show()
    }

    /**
     * Once `clearAllBudgets` completes, the app returns to its root screen. A failure is only
     * logged, and the user stays on this screen.
     */
    private fun deleteBudget() {
        viewModel.clearAllBudgets()
                .subscribe({ IntentNavigator.openRoot(activity, true) }, { e -> timber.log.Timber.e(e, "Failed to delete budget") })
                .addTo(disposables)
    }

    /**
     * Save passes the `goal` argument as the old value and the picker's current value as the new
     * one, so callers can compute the change from the starting amount.
     */
    private fun showGoalPicker(title: String, goal: Int, listener: BudgetGoalPicker.GoalChangeListener, minimum: Int = Integer.MIN_VALUE) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_goal_picker)
        val view = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        val picker = dialog.findViewById<BigBudgetGoalPicker>(ViewIds.picker)
        picker.setGoal(goal)
        // The picker moves in steps of 10.
        picker.setStep(10)
        picker.setTextColor(ContextCompat.getColor(view.context, R.color.budgeting_blue_aqua),
                ContextCompat.getColor(view.context, R.color.budgeting_blue_med_b))
        picker.setTint(ContextCompat.getColor(view.context, R.color.clarity_dark_blue))
        val titleView = dialog.findViewById<TextView>(ViewIds.dialog_title)
        titleView.text = title
        dialog.findViewById<Button>(ViewIds.save).setOnClickListener {
            listener.onGoalChanged(goal, picker.getGoal())
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(ViewIds.dialog_close).setOnClickListener { dialog.dismiss() }
        val text = dialog.findViewById<CurrencyEditText>(ViewIds.budget_goal)
        text.inputType = InputType.TYPE_CLASS_NUMBER
        text.requestFocus()
        // Each picker change re-checks `minimum`: below it, Save is disabled and the too-small
        // notice is shown, and otherwise the notice is hidden.
        picker.listener = (object : BudgetGoalPicker.GoalChangeListener {
            override fun onGoalChanged(oldGoal: Int, newGoal: Int) {
                dialog.findViewById<Button>(ViewIds.save).isEnabled = newGoal >= minimum
                val notice = dialog.findViewById<TextView>(ViewIds.notice)
                if (newGoal < minimum) {
                    setVisible(notice)
                    notice.text = view.context.getString(R.string.budget_too_small_notice)
                } else {
                    setGone(notice)
                }
            }
        })

        dialog.show()
        // Runs after `show()`, when the dialog's window exists. Clearing these flags and forcing
        // the soft input visible lets the keyboard open for the focused amount field.
        dialog.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val attributes = dialog.window?.attributes
        // Places the dialog at the top of the screen, 48dp down and centred horizontally, so the
        // keyboard does not cover it.
        attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        attributes?.y = dpToPx(context, 48f).toInt()
        dialog.window?.attributes = attributes
    }

    /**
     * Purely informational: both buttons only dismiss the dialog, and no budget changes.
     */
    private fun showLimitDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_budget_limit)
        val view = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        view.findViewById<Button>(ViewIds.btn_ok).setOnClickListener { dialog.dismiss() }
        view.findViewById<ImageView>(ViewIds.close).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Opened from the tuner's left amount. Both buttons only dismiss the dialog.
     */
    private fun showDisclaimerDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_budget_disclaimer)
        val view = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        view.findViewById<ImageView>(ViewIds.btn_close).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(ViewIds.btn_got_it).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Called only in edit mode. Each budget the view model emits is passed back to `saveBudget` on
     * the main thread, and errors are only logged.
     */
    private fun subscribeToViewModel() {
        viewModel.observeBudget()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ budget -> viewModel.saveBudget(budget) }, { e -> timber.log.Timber.e(e) })
                .addTo(disposables)
    }
}
