/*
 * Runs a step-by-step budget setup screen that goes from an intro, through confirming income and
 * fixed expenses, to a weekly spending summary. The current step is an index into STEPS, and every
 * assignment to it is pushed into indexSubject. That subject feeds the combined stream
 * BudgetLoader builds from the view model's income, the budget and a two-second timer. Each
 * emission of that stream stores the rounded income and expenses, rebuilds the two amount labels,
 * and then either leaves the intro or redraws the current step through updateStepView. In the
 * information-only experiment variant the loaded budget is saved straight away and the details
 * screen opens instead.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.arch.lifecycle.ViewModelProviders
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextSwitcher
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.data.model.Budget
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.dpToPx
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.formatWholeCurrency
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setInvisible
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.ExperimentVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.model.user.ModelIncome
import com.dalsavo.ui.common.widgets.VerticalProgressBar
import com.dalsavo.ui.feed.budget.BudgetNumbersFragment.BudgetStep.Confirmation
import com.dalsavo.ui.feed.budget.BudgetNumbersFragment.BudgetStep.ExpensesStep
import com.dalsavo.ui.feed.budget.BudgetNumbersFragment.BudgetStep.IncomeStep
import com.dalsavo.ui.feed.budget.BudgetNumbersFragment.BudgetStep.IntroStep
import timber.log.Timber
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.properties.Delegates

class BudgetNumbersFragment : ClarityBaseFragment() {

    /**
     * Filled by the injection in initialize, which must run before the view model is fetched with
     * it.
     */
    @Inject
    lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory

    private lateinit var viewModel: BudgetViewModel

    /**
     * Holds the delayed loader start and the queued budget saves; onDestroy drops whatever is
     * still pending.
     */
    private val handler = Handler()

    /**
     * Whole-currency amounts rounded from the latest loaded values. Both stay 0 until the first
     * combined emission, which decides the income header wording and whether the expenses bar gets
     * any height.
     */
    private var income = 0
    private var fixedExpenses = 0

    /**
     * -1 means not yet loaded. The first emission records its values here once, so the confirm
     * analytics can report the loaded figure next to the possibly edited one.
     */
    private var defaultIncome = -1
    private var defaultExpenses = -1

    /**
     * The step rendered last. Show methods compare against it before it is updated, so entrance
     * animations play only on arriving at a step, not when the same step is redrawn.
     */
    private var displayedStep: BudgetStep = IntroStep

    /**
     * The observer fires on every assignment, even of an unchanged value. Each set, including the
     * clamping in goBack and advanceStep, makes the loader's stream emit again and redraw.
     */
    private var currentStepIndex: Int by Delegates.observable(0) { _, _, newValue ->
        indexSubject.onNext(newValue)
    }

    /**
     * Starts at 0 and replays the latest index, so a loader subscribed after a restore still
     * receives the current step.
     */
    private val indexSubject = BehaviorSubject.createDefault(0)

    sealed class BudgetStep {
        object IntroStep : BudgetStep()
        object IncomeStep : BudgetStep()
        object ExpensesStep : BudgetStep()
        // As a data class, two Confirmations compare equal by status, so STEPS entries can be
        // matched with ==.
        data class Confirmation(val status: Boolean) : BudgetStep()
    }

    companion object {

        /**
         * Index 3 blocks continuing when expenses exceed income; index 4 is the same summary once
         * that overrun has been accepted. goBack skips index 3 when leaving index 4.
         */
        private val STEPS = arrayOf(IntroStep, IncomeStep, ExpensesStep, Confirmation(false), Confirmation(true))
    }

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)

        viewModel = ViewModelProviders.of(this, vmFactory).get(BudgetViewModel::class.java)

    }

    override fun getLayoutResId() = R.layout.budget_numbers

    override fun getContainerView() = findCachedView(ViewIds.ll_budget_numbers_container) as LinearLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header switcher fades between texts set with setText; setCurrentText on the intro
        // changes the text without this animation.
        val fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in)
        val fadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out)

        (findCachedView(ViewIds.header) as TextSwitcher).setInAnimation(fadeIn)
        (findCachedView(ViewIds.header) as TextSwitcher).setOutAnimation(fadeOut)

        // Reads the key written in onSaveInstanceState; a fresh start uses 0, the intro.
        currentStepIndex = savedInstanceState?.getInt("current_step") ?: 0

        updateStepView()
        // A restored later step starts loading at once. The intro instead schedules the loader
        // itself, three seconds later, in showIntroStep.
        if (STEPS[currentStepIndex] != IntroStep) {
            handler.post(BudgetLoader())
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)

        outState?.putInt("current_step", currentStepIndex)
    }

    /**
     * From index 4 (the accepted confirmation) the extra decrement lands on 2, the expenses step.
     * From index 1 the index lands on 0 and false is returned without calling updateStepView.
     */
    private fun goBack(): Boolean {
        if (currentStepIndex == STEPS.size - 1) {
            currentStepIndex -= 1
        }
        currentStepIndex -= 1

        if (currentStepIndex < 0) {
            currentStepIndex = 0
        }

        if (STEPS[currentStepIndex] == IntroStep) {
            return false
        } else {
            updateStepView()
            return true
        }
    }

    /**
     * Each call moves one step back through goBack and returns whether a non-intro step is now
     * shown.
     */
    override fun shouldTrackScreen() = goBack()

    /**
     * Clamped at the last index, so further taps on the final step keep the accepted confirmation
     * and only redraw it.
     */
    private fun advanceStep() {
        currentStepIndex += 1

        if (currentStepIndex >= STEPS.size) {
            currentStepIndex = STEPS.size - 1
        }

        updateStepView()
    }

    /**
     * Review text is cleared and hidden first; only the confirmation step shows it again.
     */
    private fun updateStepView() {
        (findCachedView(ViewIds.review) as TextView).text = ""
        setInvisible(findCachedView(ViewIds.review) as TextView)

        val step = STEPS[currentStepIndex]
        when (step) {
            IntroStep -> {
                showIntroStep()
            }
            IncomeStep -> {
                showIncomeStep()
            }
            ExpensesStep -> {
                showExpensesStep()
            }
            is Confirmation -> {
                showConfirmationStep(step.status)
            }
        }

        // Set after rendering so the show methods still see the previous step.
        displayedStep = step
    }

    private fun showIntroStep() {
        setVisible(findCachedView(ViewIds.header) as TextSwitcher)
        setVisible(findCachedView(ViewIds.logo) as ImageView)
        setGone(findCachedView(ViewIds.next) as Button)
        setGone(findCachedView(ViewIds.progress) as VerticalProgressBar)
        setGone(findCachedView(ViewIds.income) as TextView)
        setInvisible(findCachedView(ViewIds.expenses) as TextView)

        if (ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.InformationOnlyVariant) {
            (findCachedView(ViewIds.header) as TextSwitcher).setCurrentText(getString(R.string.budgeting_lets_start_read_only))
        } else {
            (findCachedView(ViewIds.header) as TextSwitcher).setCurrentText(getString(R.string.budgeting_lets_start))
        }

        viewModel.resetBudgetTotal()

        // The next button is gone on the intro, so leaving it happens when this loader's first
        // emission calls advanceStep.
        handler.postDelayed(BudgetLoader(), 3000)

        (findCachedView(ViewIds.next) as Button).setOnClickListener {
            advanceStep()
        }
    }

    /**
     * Each budgeted category is updated with false and 0 before the meta save. categoryId is
     * forced non-null, so a category without one throws here before anything is saved.
     */
    private fun applyBudget(budget: Budget) {
        budget.budgetedCategories?.forEach { it ->
            viewModel.updateBudgetCategory(it.categoryId!!, false, 0)
        }

        // Only on success does this open the details screen and finish the activity; failures are
        // logged and shown in the message dialog.
        viewModel.saveBudgetMeta()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    (activity as BudgetActivity).startActivity(
                            Intent(getActivity(), BudgetDetailsActivity::class.java)
                    )
                    (activity as BudgetActivity).finish()
                }, Consumer<Throwable> { e ->
                    CreateBudgetErrorConsumer().accept(e)
                    showMessageDialog()
                })
                .addTo(disposables)
    }

    private fun showIncomeStep() {
        analytics.trackEvent("display_budget_new_income")

        setVisible(findCachedView(ViewIds.header) as TextSwitcher)
        setVisible(findCachedView(ViewIds.logo) as ImageView)
        setVisible(findCachedView(ViewIds.next) as Button)
        setVisible(findCachedView(ViewIds.progress) as VerticalProgressBar)
        setVisible(findCachedView(ViewIds.income) as TextView)
        setInvisible(findCachedView(ViewIds.expenses) as TextView)

        // With no income loaded yet, income is 0 and the header asks for it rather than asking to
        // confirm it.
        if (income > 0) {
            (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_confirm_mo_takehome_inc))
        } else {
            (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_enter_mo_takehome_inc))
        }

        // Slides the income label up 50dp from a faded start over 600 ms, only when arriving from
        // another step.
        if (displayedStep != IncomeStep) {
            (findCachedView(ViewIds.income) as TextView).alpha = 0.3f
            (findCachedView(ViewIds.income) as TextView).translationY = dpToPx(context, 50f)
            (findCachedView(ViewIds.income) as TextView).animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(600L)
                    .start()
        }

        (findCachedView(ViewIds.progress) as VerticalProgressBar).max = income
        (findCachedView(ViewIds.progress) as VerticalProgressBar).progress = 0

        (findCachedView(ViewIds.next) as Button).setText(R.string.looks_good)
        (findCachedView(ViewIds.next) as Button).setOnClickListener {
            // Reports the first loaded income alongside the current one, then moves to the
            // expenses step.
            analytics.trackEvent("tap_budget_new_income_confirm", mapOf("default_income" to defaultIncome, "edited_income" to income))
            advanceStep()
        }
    }

    private fun showExpensesStep() {
        analytics.trackEvent("display_budget_new_expenses")

        setVisible(findCachedView(ViewIds.header) as TextSwitcher)
        setVisible(findCachedView(ViewIds.logo) as ImageView)
        setVisible(findCachedView(ViewIds.next) as Button)
        setVisible(findCachedView(ViewIds.progress) as VerticalProgressBar)
        setVisible(findCachedView(ViewIds.income) as TextView)
        setVisible(findCachedView(ViewIds.expenses) as TextView)

        (findCachedView(ViewIds.progress) as VerticalProgressBar).max = Math.max(income, fixedExpenses)
        // Bar fill is 0 without expenses. Otherwise it is the larger of income scaled by the bar's
        // width-to-height ratio (integer division) and the expenses. Example: income 3000, a 40 by
        // 400 px bar and expenses 1200 give max(300, 1200) = 1200, against a max of 3000.
        val expensesYPercent = if (fixedExpenses == 0) 0
        else Math.max(income * (findCachedView(ViewIds.progress) as VerticalProgressBar).width / (findCachedView(ViewIds.progress) as VerticalProgressBar).height, fixedExpenses)
        (findCachedView(ViewIds.progress) as VerticalProgressBar).progress = expensesYPercent

        // Places the expenses label at the top of the filled part, but never above the income
        // label plus 24dp, and at least its own height above the bar's bottom. Continuing with a
        // 60 px label and an income label ending at 152 px: top is min(400 × 0.6 = 240, 340) =
        // 240, and max(152, 240) = 240.
        val incomeBottomY = (findCachedView(ViewIds.income) as TextView).height + dpToPx(context, 24f).toInt()
        val expensesTopY = Math.min(
                ((findCachedView(ViewIds.progress) as VerticalProgressBar).height * (1f - (findCachedView(ViewIds.progress) as VerticalProgressBar).progress.toFloat() / (findCachedView(ViewIds.progress) as VerticalProgressBar).max)).toInt(),
                (findCachedView(ViewIds.progress) as VerticalProgressBar).height - (findCachedView(ViewIds.expenses) as TextView).height)
        val expensesBottomY = Math.max(incomeBottomY, expensesTopY)

        // Animates into that offset from 50dp lower over 600 ms, only on arrival at this step.
        if (displayedStep != ExpensesStep) {
            (findCachedView(ViewIds.expenses) as TextView).alpha = 0.3f
            (findCachedView(ViewIds.expenses) as TextView).translationY = expensesBottomY + dpToPx(context, 50f)
            (findCachedView(ViewIds.expenses) as TextView).animate()
                    .alpha(1f)
                    .translationY(expensesBottomY.toFloat())
                    .setDuration(600L)
                    .start()
        }

        (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_confirm_fixed_monthly))

        (findCachedView(ViewIds.next) as Button).setText(R.string.looks_good)
        (findCachedView(ViewIds.next) as Button).setOnClickListener {
            // Reports the first loaded expenses next to the current value, then moves to the first
            // confirmation.
            analytics.trackEvent("tap_budget_new_expenses_confirm", mapOf("default_expenses" to defaultExpenses, "edited_expenses" to fixedExpenses))
            advanceStep()
        }
    }

    /**
     * Used by both clickable spans on the expenses label; passes the current rounded income along.
     */
    private fun openEditExpenses() {
        val intent = Intent(getActivity(), BudgetEditExpensesActivity::class.java)
        intent.putExtra("extra_income", income)
        startActivity(intent)
    }

    private fun showConfirmationStep(allowExceed: Boolean) {
        setVisible(findCachedView(ViewIds.review) as TextView)

        // Same bar-fill formula as the expenses step, so the bar keeps its height on the
        // confirmation screens.
        val incomeBottomY = if (fixedExpenses == 0) 0
        else Math.max(income * (findCachedView(ViewIds.progress) as VerticalProgressBar).width / (findCachedView(ViewIds.progress) as VerticalProgressBar).height, fixedExpenses)
        (findCachedView(ViewIds.progress) as VerticalProgressBar).progress = incomeBottomY

        // A negative leftover is floored at 0. Example: income 3000 and expenses 2000 leave 1000 a
        // month, and 1000 × 84 / 365 ≈ 230.1 rounds to 230 a week.
        val freeToSpendPerMonth = Math.max(income - fixedExpenses, 0)
        // Monthly amount spread over a year, expressed per week
        val freeToSpendPerWeek = (freeToSpendPerMonth * 12 * 7 / 365.0).roundToInt()

        // Only the first confirmation stops on the exceed warning. The accepted one falls through
        // to the weekly summary, which then shows 0 because of the floor above.
        if (income < fixedExpenses && !allowExceed) {
            analytics.trackEvent("display_budget_new_exceed")

            (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_expenses_exceed_income))
            (findCachedView(ViewIds.review) as TextView).text = getString(R.string.budgeting_review_numbers_or_cont)
        } else {
            analytics.trackEvent("display_budget_new_left")

            (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_tx_for_confirm))
            (findCachedView(ViewIds.review) as TextView).text = getString(R.string.budgeting_leaves_u_with_x_per_wk,
                    formatWholeCurrency(freeToSpendPerWeek))
        }

        (findCachedView(ViewIds.next) as Button).setText(R.string.button_continue)
        (findCachedView(ViewIds.next) as Button).setOnClickListener {
            // If income covers expenses, or the overrun was already accepted, the tap leads to
            // BudgetIntroFragment. An unaccepted overrun instead advances to the accepted
            // confirmation and stays on this fragment.
            if (income >= fixedExpenses) {
                analytics.trackEvent("tap_budget_new_left_continue", mapOf("left_per_week" to freeToSpendPerWeek))
            } else {
                if (!allowExceed) {
                    analytics.trackEvent("tap_budget_new_exceed_continue")
                    advanceStep()
                    return@setOnClickListener
                }
            }

            (activity as BudgetActivity).showFragment(BudgetIntroFragment())
        }

        (findCachedView(ViewIds.scroll_view) as ScrollView).postDelayed({
            (findCachedView(ViewIds.scroll_view) as? ScrollView)?.fullScroll(ScrollView.FOCUS_DOWN)
        }, 1500)
    }

    /**
     * Shown for stream errors and failed budget saves; both dialog buttons finish the hosting
     * activity.
     */
    private fun showMessageDialog() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_budget_message)

        val content = dialog.findViewById<View>(io.intercom.android.sdk.R.id.content)
        val title = dialog.findViewById<TextView>(ViewIds.message_title)
        setGone(title)
        val message = dialog.findViewById<TextView>(ViewIds.message_description)
        message.text = "Oops, something went wrong. Please try again later."

        val okButton = content.findViewById<Button>(ViewIds.btn_ok)
        okButton.text = "Okay"
        content.findViewById<Button>(ViewIds.btn_ok).setOnClickListener(DialogOkClickListener(dialog, this))

        content.findViewById<ImageView>(ViewIds.close).setOnClickListener(
                DialogCloseClickListener(dialog, this))

        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including a loader still waiting out its
        // delay and queued saveBudget runs.
        handler.removeCallbacksAndMessages(null)
    }

    private inner class BudgetLoader : Runnable {

        override fun run() {
            // Outside the information-only variant, the header switches to a working message while
            // data loads.
            if (ExperimentVariantProvider.getExperimentVariant() != ExperimentVariant.InformationOnlyVariant) {
                (findCachedView(ViewIds.header) as TextSwitcher).setText(getString(R.string.budgeting_lets_figure))
            }

            // combineLatest emits only after all four sources have emitted once, so nothing shows
            // for at least two seconds. After that, each new income value or step index re-runs
            // the combiner and the update consumer; the timer contributes a single value.
            val f = Flowable.combineLatest(
                    viewModel.observeIncomeAndBalance(),
                    viewModel.loadBudget().toFlowable().observeOn(AndroidSchedulers.mainThread()),
                    Flowable.timer(2000, TimeUnit.MILLISECONDS),
                    indexSubject.hide().toFlowable(BackpressureStrategy.LATEST),
                    BudgetCombiner()
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BudgetUpdateConsumer(), BudgetLoadErrorConsumer())

            f.addTo(disposables)
        }

        private inner class BudgetCombiner : Function4<Pair<ModelIncome, Double>, Budget, Long, Int, Pair<Pair<ModelIncome, Double>, Budget>> {
            override fun apply(t1: Pair<ModelIncome, Double>, t2: Budget, t3: Long, t4: Int): Pair<Pair<ModelIncome, Double>, Budget> {
                // A zero spending total becomes an error, which ends the stream and reaches
                // BudgetLoadErrorConsumer.
                if (t2.spendingTotal == 0) {
                    throw IllegalArgumentException("Typicall spent can not be 0")
                }
                // The save is queued on the handler rather than done inside the combiner, which
                // runs on the thread of whichever source emitted last. It repeats on every
                // emission, including those caused by step changes.
                handler.post(PostBudgetRunnable(t2))

                return Pair(t1, t2)
            }

            private inner class PostBudgetRunnable constructor(
                    private val budget: Budget) : Runnable {

                override fun run() {
                    viewModel.saveBudget(budget)
                }
            }
        }

        private inner class BudgetUpdateConsumer : Consumer<Pair<Pair<ModelIncome, Double>, Budget>> {
            override fun accept(t: Pair<Pair<ModelIncome, Double>, Budget>) {
                // In the information-only variant the budget is applied at once, and no step or
                // label is updated.
                if (ExperimentVariantProvider.getExperimentVariant() == ExperimentVariant.InformationOnlyVariant) {
                    applyBudget(t.second)
                    return
                }

                // Income comes from the model's monthly income and expenses from the second value
                // of the income-and-balance pair, both rounded to whole units.
                income = t.first.first.monthlyIncome.roundToInt()
                fixedExpenses = t.first.second.roundToInt()
                if (defaultIncome == -1) defaultIncome = income
                if (defaultExpenses == -1) defaultExpenses = fixedExpenses

                (findCachedView(ViewIds.progress) as VerticalProgressBar).max = income

                val currentStep = STEPS[currentStepIndex]
                // Edit controls are hidden only on a confirmation step where income covers
                // expenses or the overrun was accepted. Example: the first confirmation with
                // income 2000 and expenses 2500 keeps them, while the accepted confirmation never
                // has them.
                val showIncomeEditIcon = !(currentStep is Confirmation && (income >= fixedExpenses || currentStep.status))

                val incomeSpanText = SpanTextBuilder().openSpan(RelativeSizeSpan(.7f))
                        .appendString(getString(R.string.budgeting_mo_inc)).closeSpan().appendChar('\n')
                        .appendCharSequence(income.formatCurrency(includeCentsIfPositive = false))

                // When the controls are hidden, the no-op listener replaces any earlier edit
                // listener.
                if (showIncomeEditIcon) {
                    incomeSpanText.openSpan(RelativeSizeSpan(.65f))
                            .openSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.budgeting_blue_aqua_c)))
                            .appendString("    " + getString(R.string.budgeting_btn_edit))
                    (findCachedView(ViewIds.income) as TextView).setOnClickListener(EditIncomeClickListener(showIncomeEditIcon))
                } else {
                    (findCachedView(ViewIds.income) as TextView).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // NoOp
                        }
                    })
                }

                (findCachedView(ViewIds.income) as TextView).text = incomeSpanText.build()

                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_budgeting_numbers_edit)
                // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
                // size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

                val expensesSpanText = SpanTextBuilder()

                if (showIncomeEditIcon) {
                    // This tooltip span is closed by the second closeSpan after the icon, so the
                    // label and icon share one click target.
                    expensesSpanText.openSpan(ExpensesTooltipSpan())
                }

                expensesSpanText.openSpan(RelativeSizeSpan(.7f))
                        .appendString(getString(R.string.budgeting_mo_exp) + "   ").closeSpan()

                if (showIncomeEditIcon) {
                    expensesSpanText.openSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))
                        .appendChar(' ').closeSpan().closeSpan()
                }

                expensesSpanText.appendChar('\n')
                        .appendCharSequence(fixedExpenses.formatCurrency(includeCentsIfPositive = false))

                // The edit text gets its own clickable span; spans receive taps only through the
                // LinkMovementMethod set on the label.
                if (showIncomeEditIcon) {
                    expensesSpanText.openSpan(EditExpensesSpan()).openSpan(RelativeSizeSpan(.65f))
                            .appendString("     " + getString(R.string.budgeting_btn_edit))
                }

                (findCachedView(ViewIds.expenses) as TextView).text = expensesSpanText.build()
                (findCachedView(ViewIds.expenses) as TextView).movementMethod = LinkMovementMethod.getInstance()

                // The first emission moves from the intro to the income step; later ones redraw
                // the current step with the new numbers. advanceStep changes the index, which
                // makes the stream emit and redraw once more.
                if (STEPS[currentStepIndex] == IntroStep) {
                    advanceStep()
                } else {
                    updateStepView()
                }
            }

            private inner class EditIncomeClickListener constructor(
                    private val showIncomeEditIcon: Boolean) : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!showIncomeEditIcon) {
                        return
                    }

                    // Analytics separate edits made while the exceed warning is shown from
                    // ordinary ones; the editor receives the current income.
                    if (STEPS[currentStepIndex] is Confirmation && income < fixedExpenses) {
                        analytics.trackEvent("tap_budget_new_exceed_income_edit")
                    } else {
                        analytics.trackEvent("tap_budget_new_income_edit")
                    }

                    val intent = Intent(getActivity(), BudgetEditIncomeActivity::class.java)
                    intent.putExtra("extra_income", income)
                    startActivity(intent)
                }
            }

            /**
             * Covers the expenses label and icon, drawn in white without underline; a tap opens
             * the expenses editor.
             */
            private inner class ExpensesTooltipSpan : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (STEPS[currentStepIndex] is Confirmation && income < fixedExpenses) {
                        analytics.trackEvent("tap_budget_new_exceed_expenses_tooltip")
                    } else {
                        analytics.trackEvent("tap_budget_new_expenses_tooltip")
                    }

                    openEditExpenses()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.linkColor = Color.WHITE
                    ds.color = Color.WHITE
                    ds.isUnderlineText = false
                }
            }

            /**
             * Covers the expenses edit text, drawn in the aqua colour without underline; a tap
             * also opens the expenses editor.
             */
            private inner class EditExpensesSpan : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (STEPS[currentStepIndex] is Confirmation && income < fixedExpenses) {
                        analytics.trackEvent("tap_budget_new_exceed_expenses_edit")
                    } else {
                        analytics.trackEvent("tap_budget_new_expenses_edit")
                    }

                    openEditExpenses()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    val textColor = ContextCompat.getColor(context, R.color.budgeting_blue_aqua_c)
                    ds.linkColor = textColor
                    ds.color = textColor
                    ds.isUnderlineText = false
                }
            }
        }

        /**
         * Reached for any stream error, including a zero spending total; the subscription has
         * ended, so no further updates arrive.
         */
        private inner class BudgetLoadErrorConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                showMessageDialog()
                Timber.e(e, "Failed to set budget numbers!")
            }
        }
    }

    /**
     * Returns null while the fragment has no view. A lookup that finds nothing stores null, which
     * reads as a miss, so that id is searched again next time.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Clearing here keeps views of a destroyed layout from being returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Finishes the hosting activity instead of only closing the dialog, the same as the close
     * listener below.
     */
    private class DialogOkClickListener(
            private val dialog: Dialog,
            private val fragment: BudgetNumbersFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.activity.finish()
        }
    }

    private class DialogCloseClickListener(
            private val dialog: Dialog,
            private val fragment: BudgetNumbersFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.activity.finish()
        }
    }

    /**
     * Only logs; applyBudget shows the message dialog after calling it.
     */
    private class CreateBudgetErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "Failed to create a budget.")
        }
    }
}
