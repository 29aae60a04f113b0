/*
 * Shows a budget as a scrolling list: either the live budget, or the budget of the week passed in
 * as an argument. In live mode a bottom sheet can be pulled up, and on its first expansion it
 * loads the budget history. On view creation the fragment subscribes to a budget stream from the
 * view model and stores each emission in budget. It then asks the recycler to rebuild, and the
 * withModels block turns that budget into header, budgeted-category, everything-else and
 * unbudgeted rows. Dialogs handle the one-time tooltip and the stop-budget confirmation. Deleting
 * the budget resets the tooltip flag, so it appears again later.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.content.ContextCompat
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.dpToPx
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.spToPx
import com.dalsavo.core.util.toCurrency
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.helpers.SecurePrefs
import com.dalsavo.ui.common.rows.DividerModel
import com.dalsavo.ui.common.widgets.TextRowModel_
import com.dalsavo.ui.feed.budget.models.BudgetSummaryModel
import com.dalsavo.ui.feed.budget.models.BudgetDoubleTextModel
import com.dalsavo.ui.feed.budget.models.BudgetActionsHeaderModel
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.intercom.android.sdk.R as IntercomR
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.budget_details.*

@FragmentWithArgs
class BudgetDetailsFragment : ClarityBaseFragment() {

    // Key-value store that holds the experiment_dialog_shown flag, which is read and written by
    // the tooltip and delete paths.
    @Inject
    lateinit var secureStorageHelper: SecurePrefs

    // Factory for BudgetViewModel; initialize must inject it before ViewModelProviders uses it, or
    // reading the lateinit throws.
    @Inject
    lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    // Null means the live budget; a value switches the screen into history mode and is passed to
    // observeWeek.
    @Arg(required = false)
    var week: String? = null

    // Assigned in initialize and used by onViewCreated and deleteBudget, so initialize has to run
    // first.
    private lateinit var viewModel: BudgetViewModel
    // Latest emission from the budget stream, read by every model build; while it is null the
    // build adds no rows.
    private var budget: BudgetUiModel? = null

    // Opens BudgetActivity with extra_edit_mode set to true. It is reached only from the header's
    // edit click, when the experiment variant is not InformationOnlyVariant.
    private fun startEditActivity() {
        val intent = Intent(activity, BudgetActivity::class.java).apply {
            putExtra("extra_edit_mode", true)
        }
        startActivity(intent)
    }

    // Nullable because the recycler comes from the view hierarchy, which may not exist yet.
    fun getScrollableView(): View? = recycler

    // In live mode with the sheet expanded, it collapses the sheet and returns true without
    // consulting the base class; in every other case it defers to super.
    override fun shouldTrackScreen(): Boolean {
        val bottomSheet = BottomSheetBehavior.from(bottom_sheet)
        if (week == null && bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return super.shouldTrackScreen()
    }

    // Shows the dialog at most once across launches unless force is true, because the flag is set
    // before the dialog is built. The disclaimer icon's click passes force, so it always opens.
    private fun showTooltipDialog(title: String, description: String, ctaText: String, force: Boolean = false) {
        if (!force && secureStorageHelper.getBoolean("experiment_dialog_shown", false)) {
            return
        }
        secureStorageHelper.setBoolean("experiment_dialog_shown", true)

        val dialog = Dialog(context).apply {
            setContentView(R.layout.dialog_budget_message)
        }

        // The OK button and close icon are looked up inside the layout's content view, while the
        // title and description are looked up on the dialog itself.
        val content = dialog.findViewById<View>(IntercomR.id.content)
        dialog.findViewById<TextView>(R.id.message_title).text = title
        dialog.findViewById<TextView>(R.id.message_description).text = description
        content.findViewById<Button>(R.id.btn_ok).text = ctaText

        content.findViewById<Button>(R.id.btn_ok).setOnClickListener { dialog.dismiss() }
        content.findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // Asks the user to confirm stopping the budget. Nevermind and close only dismiss, and only
    // Stop tracks the confirm event and deletes.
    private fun showExitDialog() {
        analytics.trackEvent("tap_budget_active_exit")

        val exitDialog = Dialog(context).also {
            it.setContentView(R.layout.dialog_budget_close)
        }

        // The close icon sits inside the content view, so it is found through that view and not
        // directly on the dialog.
        exitDialog.findViewById<View>(IntercomR.id.content)
                .findViewById<ImageView>(R.id.close)
                .setOnClickListener { exitDialog.dismiss() }
        exitDialog.findViewById<Button>(R.id.btn_nevermind).setOnClickListener { exitDialog.dismiss() }
        // Dismisses before deleting, so the dialog is gone while the asynchronous clear runs.
        exitDialog.findViewById<Button>(R.id.btn_stop).setOnClickListener {
            analytics.trackEvent("tap_budget_active_exit_confirm")
            exitDialog.dismiss()
            deleteBudget()
        }

        exitDialog.show()
    }

    // Clears the stored budget. On success it clears the tooltip flag, so a new budget shows the
    // tooltip again, then opens the root screen; a failure is only logged and the user stays here.
    private fun deleteBudget() {
        viewModel.clearBudget()
                .subscribe(
                        {
                            secureStorageHelper.setBoolean("experiment_dialog_shown", false)
                            IntentNavigator.openRoot(activity, true)
                        },
                        { timber.log.Timber.e(it, "Failed to delete budget") }
                )
                .addTo(disposables)
    }

    // Order matters: injection fills vmFactory, which the view model lookup needs, and
    // FragmentArgs.inject then fills week from the arguments.
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders
                .of(this, vmFactory)
                .get(BudgetViewModel::class.java)
        FragmentArgs.inject(this)
    }

    override fun getLayoutResId(): Int
        = R.layout.budget_details

    // Sets up the screen mode, the bottom sheet and the list builder, then subscribes to the
    // stream that feeds them.
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only InformationOnlyVariant users get the tooltip on entry, and showTooltipDialog still
        // limits it to the first time.
        val variant = ExperimentVariantProvider.getExperimentVariant()
        if (variant is ExperimentVariant.InformationOnlyVariant) {
            val title = context.getString(R.string.budgeting_control_tooltip_title)
            val desc = context.getString(R.string.budgeting_control_tooltip_description)
            val cta = context.getString(R.string.got_it)

            showTooltipDialog(title, desc, cta)
        }

        // History mode hides the sheet and uses a dark background. Row colors further down branch
        // on the same flag.
        val isHistory = week != null
        if (isHistory) {
            analytics.trackEvent("display_budget_history", mapOf("week" to week))
            bottom_sheet.setGone()
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_a))
        } else {
            container.setBackgroundColor(ContextCompat.getColor(context, R.color.budgeting_offwhite_a))
        }

        // Captured once, before any slide adds the status-bar inset, so a collapse can restore the
        // original top padding.
        val topPadding = bottom_sheet.paddingTop
        val bottomBehavior = BottomSheetBehavior.from(bottom_sheet)

        // A tap expands the sheet only from the collapsed state; taps in any other state do
        // nothing.
        bottom_sheet.setOnClickListener {
            if (bottomBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                analytics.trackEvent("tap_budget_history_tray")
                bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        bottomBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The drawable is reset on every state change, and the expanded branch then
                // replaces it with a solid color.
                bottom_sheet.background = ContextCompat.getDrawable(context, R.drawable.budget_history_bg)
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottom_sheet
                            .setPadding(
                                    bottomSheet.paddingLeft,
                                    topPadding,
                                    bottom_sheet.paddingRight,
                                    bottom_sheet.paddingBottom
                            )
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottom_sheet
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_a))
                    analytics.trackEvent("display_budget_history_overview")

                    // The history fragment is added only the first time the sheet expands; the tag
                    // lookup stops later expansions from adding it again.
                    if (childFragmentManager.findFragmentByTag("history") == null) {
                        childFragmentManager.beginTransaction()
                                .replace(R.id.budget_history_container, BudgetHistoryFragment(), "history")
                                .commit()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // While sliding, the top padding grows by the status-bar height so the content
                // clears it, and collapsing puts the original padding back.
                bottom_sheet
                        .setPadding(
                                bottomSheet.paddingLeft,
                                topPadding + AppUtils.getStatusBarHeight(bottom_sheet.resources),
                                bottom_sheet.paddingRight,
                                bottom_sheet.paddingBottom
                        )
                // Turns the arrow in step with the sheet: offset 0 gives 0°, 0.5 gives -90° and
                // fully expanded (1) gives -180°.
                budget_history_arrow.rotation = -180 * slideOffset
            }
        })

        // Runs on every requestModelBuild. Rows are added top to bottom: header, explanation,
        // budgeted categories, everything else, then the remaining categories.
        recycler.withModels {
            // Builds can run after the fragment has lost its context, and every row below needs it
            // for colors and sizes.
            if (context == null) return@withModels
            budget?.let { budget ->
                if (budget.isActive) {
                    BudgetActionsHeaderModel().apply {
                        id("header$isHistory")
                        applyBudget(budget)
                        compact(isHistory)
                        budgeting(!isHistory)
                        closeVisible(!isHistory)
                        // The close control finishes the whole host activity, not just this
                        // fragment.
                        onCloseClick { activity.finish() }
                        // Edit is hidden for InformationOnlyVariant; if the click still fires in
                        // that variant, it opens the exit dialog instead of the editor.
                        editVisible(ExperimentVariantProvider.getExperimentVariant() != ExperimentVariant.InformationOnlyVariant)
                        onEditClick {
                            if (ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.InformationOnlyVariant) {
                                showExitDialog()
                            } else {
                                startEditActivity()
                            }
                        }
                    }.addTo(this)
                    DividerModel().apply {
                        id("divider$isHistory")
                        height(context.dpToPx(1.0f).toInt())
                        color(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_09_pct))
                    }.addTo(this)
                }

                // The explanation row is live-only. For InformationOnlyVariant it adds a 12dp
                // disclaimer icon and a click that forces the tooltip open.
                if (!isHistory) {
                    TextRowModel_().apply {
                        id("budget_explain")
                        textSize(context.spToPx(12.0f))
                        gravity(Gravity.CENTER)
                        paddingTop(context.dpToPx(8.0f).toInt())
                        paddingBottom(context.dpToPx(8.0f).toInt())
                        textColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                        val explanation = SpanTextBuilder()
                                .appendString(context.getString(R.string.budget_active_explanation))
                        if (ExperimentVariantProvider.getExperimentVariant() is ExperimentVariant.InformationOnlyVariant) {
                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_disclaimer)
                            drawable.setBounds(0, 0, context.dpToPx(12.0f).toInt(), context.dpToPx(12.0f).toInt())
                            // The image span covers one padding character, with spaces on either
                            // side separating it from the text.
                            explanation.appendChar(' ').openSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)).appendChar(' ').closeSpan()
                            onClick(View.OnClickListener {
                                val title = context.getString(R.string.budgeting_control_tooltip_title)
                                val desc = context.getString(R.string.budgeting_control_tooltip_description)
                                val cta = context.getString(R.string.got_it)
                                showTooltipDialog(title, desc, cta, true)
                            })
                        }
                        text(explanation.build())
                    }.addTo(this)
                    DividerModel().apply {
                        id("divider_explain")
                        height(context.dpToPx(0.5f).toInt())
                        horizontalPadding(context.dpToPx(12.0f).toInt())
                        color(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                    }.addTo(this)
                }

                // True when at least one category is selected; this decides whether the budgeted
                // and everything-else sections appear, and it also changes the row filter further
                // down.
                val hasBudgetedCategories = budget.categories.filter { it.isSelected }.isNotEmpty()
                if (hasBudgetedCategories) {
                    BudgetTitleModel().apply {
                        id("main_budget_categories_title$isHistory")
                        withText(getString(R.string.budgeting_budgeted))
                        if (isHistory) {
                            withTextColor(R.color.white)
                        }
                    }.addTo(this)

                    // Selected categories are ordered by spending divided by budget, highest
                    // first: 90 of 100 (0.9) comes before 20 of 50 (0.4).
                    budget.categories.filter { it.isSelected }
                            .sortedByDescending { it.spending.toFloat() / it.budget }
                            .forEachIndexed { index, category ->
                                BudgetSummaryModel().apply {
                                    id("category$isHistory${category.categoryId}${System.nanoTime()}")
                                    // Above 1 means overspent, and the bar uses the
                                    // yellow-to-orange gradient: spending 150 on a budget of 100
                                    // gives 1.5.
                                    val ratio = category.spending.toFloat() / category.budget
                                    progress(ratio)
                                    if (ratio > 1) {
                                        progressStartColor(ContextCompat.getColor(context, R.color.budgeting_yellow_med))
                                        progressEndColor(ContextCompat.getColor(context, R.color.budgeting_orange_med))
                                    } else {
                                        progressStartColor(ContextCompat.getColor(context, R.color.budgeting_blue_aqua))
                                        progressEndColor(ContextCompat.getColor(context, R.color.budgeting_blue_med_b))
                                    }
                                    primaryText(category.name)
                                    secondaryText(getString(R.string.budgeting_one_over_the_other,
                                            category.spending.toCurrency(), category.budget.toCurrency()))
                                    if (isHistory) {
                                        backgroundColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_b))
                                        textColor = Color.WHITE
                                    } else {
                                        backgroundColor(Color.WHITE)
                                        textColor = ContextCompat.getColor(context, R.color.clarity_dark_blue_cta)
                                    }
                                    // Only categories with non-zero spending open a drill-down.
                                    // The host must be BudgetDetailsActivity, otherwise the cast
                                    // throws ClassCastException.
                                    onClick {
                                        if (category.spending != 0) {
                                            val fragment = CategoryBudgetFragmentBuilder(category.categoryId)
                                                    .setPeriod(budget.period)
                                                    .build()
                                            (activity as BudgetDetailsActivity).showFragment(fragment)
                                        }
                                    }
                                }.addTo(this)
                                DividerModel().apply {
                                    id("eedivider$index")
                                    height(context.dpToPx(1.0f).toInt())
                                    color(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_09_pct))
                                    horizontalPadding(context.dpToPx(28.0f).toInt())
                                }.addTo(this)
                            }

                    BudgetTitleModel().apply {
                        id("ee_budget_categories_title$isHistory")
                        withText(getString(R.string.everything_else))
                        if (isHistory) {
                            withTextColor(R.color.white)
                        }
                    }.addTo(this)

                    BudgetSummaryModel().apply {
                        id("wweverything_else_category${System.nanoTime()}")
                        // The remainder of the totals after the selected categories: budget total
                        // 500 minus selected budgets 300 gives 200, and spending 400 minus
                        // selected spending 250 gives 150, so progress is 0.75.
                        val everythingElseAmount = budget.budgetTotal -
                                budget.categories.filter { it.isSelected }.sumBy { it.budget }
                        val everythingElseSpent = budget.spendingTotal -
                                budget.categories.filter { it.isSelected }.sumBy { it.spending }
                        // History always draws a full bar in a single dark color, whatever the
                        // ratio.
                        progress(if (isHistory) 1.0f else everythingElseSpent.toFloat() / everythingElseAmount)
                        if (isHistory) {
                            progressStartColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_b))
                            progressEndColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_b))
                            backgroundColor(ContextCompat.getColor(context, R.color.budgeting_blue_dark_b))
                            textColor = Color.WHITE
                        } else {
                            progressStartColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                            progressEndColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                            backgroundColor(Color.WHITE)
                        }
                        primaryText(everythingElseSpent.toCurrency())
                        secondaryText(everythingElseAmount.toCurrency())
                        // Overspent remainder, for example 250 spent of 200: the primary text is
                        // cleared, the secondary text shows spent over amount, and the bar turns
                        // yellow-orange. These calls override the values set just above.
                        if (everythingElseAmount < everythingElseSpent) {
                            primaryText("")
                            secondaryText(getString(R.string.budgeting_one_over_the_other,
                                    everythingElseSpent.toCurrency(), everythingElseAmount.toCurrency()))
                            progressStartColor(ContextCompat.getColor(context, R.color.budgeting_yellow_med))
                            progressEndColor(ContextCompat.getColor(context, R.color.budgeting_orange_med))
                        }
                        onClick {
                            // The drill-down covers every unselected category, passed as one
                            // comma-joined id string; it opens only when the remainder spending is
                            // non-zero.
                            val categoryIds = budget.categories
                                    .filter { !it.isSelected }
                                    .map { it.categoryId }
                                    .joinToString(",")
                            if (everythingElseSpent != 0) {
                                val fragment = CategoryBudgetFragmentBuilder(categoryIds)
                                        .setPeriod(budget.period)
                                        .build()
                                (activity as BudgetDetailsActivity).showFragment(fragment)
                            }
                        }
                    }.addTo(this)
                    DividerModel().apply {
                        id("eedivider${System.nanoTime()}")
                        height(context.dpToPx(1.0f).toInt())
                        color(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_09_pct))
                        horizontalPadding(context.dpToPx(28.0f).toInt())
                    }.addTo(this)
                }

                // With no budgeted categories every category with activity is listed,
                // otherwise only unbudgeted categories that have spending
                val rows = budget.categories
                        .filter {
                            (!hasBudgetedCategories && (it.spending > 0 || it.lastWeekSpending > 0)) ||
                                    (!it.isSelected && it.spending > 0)
                        }
                        .sortedByDescending { it.lastWeekSpending }
                        .sortedByDescending { it.spending }
                // Spending is sorted last, and the sort is stable, so rows are ordered by spending
                // with ties broken by last-week spending. Zero-spending rows can only come from
                // the no-budget branch of the filter.
                for (category in rows) {
                    // InformationOnlyVariant hides rows that have no spending this period.
                    if (category.spending == 0 &&
                            ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.InformationOnlyVariant) {
                        continue
                    }
                    BudgetDoubleTextModel().apply {
                        id("text${category.categoryId}$isHistory$week${System.nanoTime()}")
                        leftText(category.name)
                        rightText(category.spending.toCurrency().toString())
                        // A zero-spending row is greyed out and shows last week's amount instead,
                        // labelled as the previous week in history mode.
                        if (category.spending == 0) {
                            backgroundColor(ContextCompat.getColor(context, R.color.budgeting_offwhite_b))
                            leftTextColor(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_50_pct))
                            rightTextColor(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_50_pct))
                            rightText(getString(
                                    if (isHistory) R.string.budgeting_dollars_prev_wk else R.string.budgeting_dollars_last_wk,
                                    category.lastWeekSpending.toCurrency()))
                        } else {
                            backgroundColor(ContextCompat.getColor(context, R.color.budgeting_offwhite_a))
                            leftTextColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                            rightTextColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                            rightText(getString(R.string.budgeting_dollar_format, category.spending.toCurrency()))
                        }
                        // History colors are applied after the branch above, so they override its
                        // background and left-text color in both cases.
                        if (isHistory) {
                            backgroundColor(ContextCompat.getColor(context, R.color.clarity_dark_blue_cta))
                            leftTextColor(Color.WHITE)
                            rightTextColor(if (category.spending == 0)
                                ContextCompat.getColor(context, R.color.budgeting_white_alpha_50_pct)
                            else Color.WHITE)
                        }
                        // As with budgeted rows, a tap opens the category drill-down only when
                        // there is spending.
                        onClick {
                            if (category.spending != 0) {
                                val fragment = CategoryBudgetFragmentBuilder(category.categoryId)
                                        .setPeriod(budget.period)
                                        .build()
                                (activity as BudgetDetailsActivity).showFragment(fragment)
                            }
                        }
                    }.addTo(this)
                    DividerModel().apply {
                        id("eedivider${System.nanoTime()}")
                        height(context.dpToPx(1.0f).toInt())
                        color(ContextCompat.getColor(context, R.color.budgeting_clarity_dark_blue_cta_alpha_09_pct))
                        horizontalPadding(context.dpToPx(28.0f).toInt())
                    }.addTo(this)
                }
            }
        }

        // The live view starts from the stored budget, put in progress as the edit screen does.
        if (!isHistory) viewModel.observeBudget().firstElement().subscribe({ viewModel.saveBudget(it) }, { timber.log.Timber.e(it) }).addTo(disposables)
        // Live mode follows the current budget with its categories; history mode follows the
        // requested week, and week is non-null there by definition of isHistory.
        val budgetObservable = if (isHistory.not()) {
            viewModel.observeBudgetWithCategories()
        } else {
            viewModel.observeWeek(week!!)
        }

        budgetObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An inactive budget is kept with every category unselected, so the
                            // build skips the budgeted sections and lists every category that has
                            // activity.
                            budget = if (it.isActive) it else it.copy(
                                    categories = it.categories.map { category -> category.copy(isSelected = false) }
                            )
                            // Triggers the withModels block above, which reads the budget field
                            // that was just set.
                            recycler.requestModelBuild()
                        },
                        { timber.log.Timber.e(it, "Failed to get budget details!?") }
                )
                .addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the stream subscriptions, which touch the recycler, so none of them outlives
        // the view.
        disposables.clear()
    }

    companion object
}
