/*
 * Builds the screen for reviewing and editing budget fixed expenses, where a list of rows is
 * rebuilt from the activity's own fields whenever they change. Last month's bill history and the
 * total spending figure are combined into one stream, and that stream fills the fields and asks
 * for a rebuild. Typing an amount stores it as an offset from the bills total. Done saves that
 * offset through the view model, and a dialog appears when the offset changes the rounded total.
 * Injection has to come before the injected fields are read, and setContentView has to come before
 * any synthetic view is touched.
 */
package com.dalsavo.ui.feed.budget

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.dpToPx
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.viewmodels.BudgetViewModel
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.BillHistoryObject
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.dividerModel
import com.dalsavo.ui.common.rows.transactionRowModel
import com.dalsavo.ui.common.widgets.textRowModel2
import com.dalsavo.ui.feed.budget.models.BudgetAmountModel
import com.dalsavo.ui.feed.budget.models.FixedExpense
import com.dalsavo.ui.feed.budget.models.budgetAdjustmentRowModel
import com.dalsavo.ui.feed.budget.models.budgetNumberInputModel
import com.dalsavo.ui.transactions.TransactionDetailsActivity
import com.dalsavo.ui.transactions.TransactionSearchActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_edit_budget_expenses.*
import kotlinx.android.synthetic.main.dialog_budget_message.*
import timber.log.Timber

/**
 * Each flag and amount below is read by the model builder block set up in onCreate, so any change
 * is followed by requestModelBuild to show it.
 */
class BudgetEditExpensesActivity : BaseActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    @Inject
    lateinit var vmFactory: BudgetViewModel.BudgetViewModelFactory
    private lateinit var viewModel: BudgetViewModel
    private var showAllTransactions = false
    private var fixedExpenses: Double = 0.0
    private var editedAmount: Double = 0.0
    private var examplesExpanded = false
    private var billHistory: List<BillHistoryObject> = emptyList()
    private val disposables = CompositeDisposable()

    /**
     * Stays -1.0 until the stream first emits, so the input shows -1 and the adjustment row stays
     * hidden, because both totals then round to -1.
     */
    private var billsTotal: Double = -1.0

    /**
     * Always billsTotal plus fixedExpenses once data arrives; for example, 850.0 plus 150.0 gives
     * 1000.0.
     */
    private var totalExpenses: Double = -1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the trackEvent call and the view model lookup, because reading a
        // lateinit field that is still unset throws.
        AppComponentProvider.getAppComponent(this).inject(this)
        analyticsHelper.trackEvent("display_budget_new_expenses_edit")
        viewModel = ViewModelProviders.of(this, vmFactory).get(BudgetViewModel::class.java)
        // Falls back to 0 when the extra is missing; the only use of this value here is choosing
        // which analytics event to send.
        val extraIncome = intent.getIntExtra("extra_income", 0)
        setContentView(R.layout.activity_edit_budget_expenses)
        recycler.withModels {
            budgetNumberInputModel {
                id("input_layout")
                withTitleString(getString(R.string.budgeting_heres_fixed_exp_we_calculated))
                withDescriptionString(getString(R.string.budgeting_we_will_subtract))
                // The amount field can be edited only while edit mode, tracked by
                // showAllTransactions, is on.
                editable(showAllTransactions)
                amount(totalExpenses.roundToInt())
                listener(object : BudgetAmountModel.AmountListener {
                    override fun onAmountChanged(amount: Int) {
                        // Keep only the difference to the calculated bills total
                        editedAmount = amount.toDouble() - billsTotal
                    }

                    override fun onEditRequested(editRequested: Boolean) {
                        if (editRequested) {
                            // For example, bills of 1200 against an extra income of 1000 send the
                            // exceed event.
                            if (billsTotal > extraIncome) {
                                analyticsHelper.trackEvent("tap_budget_new_exceed_expenses_edit_detail")
                            } else {
                                analyticsHelper.trackEvent("tap_budget_new_expenses_edit_detail")
                            }
                            AppUtils.showKeyboard(this@BudgetEditExpensesActivity)
                        }
                        // Turning this off also hides action_layout and shows more_transactions
                        // when the rows are rebuilt.
                        showAllTransactions = editRequested
                        requestModelBuild()
                    }
                })
            }

            textRowModel2 {
                id("see_more")
                val image = ContextCompat.getDrawable(
                    this@BudgetEditExpensesActivity,
                    if (examplesExpanded) {
                        R.drawable.ic_caret_up
                    } else {
                        R.drawable.ic_caret_down
                    }
                )
                val width = image.intrinsicWidth
                val height = image.intrinsicHeight
                // An ImageSpan draws nothing useful unless its drawable has bounds, so the
                // intrinsic size is used here.
                image.setBounds(0, 0, width, height)
                // The caret image span covers the single trailing space, so it shows after the
                // label and its three padding spaces.
                text(SpanTextBuilder()
                        .appendString(getString(R.string.budgeting_examples_of_fixed_exp) + "   ")
                        .openSpan(ImageSpan(image, DynamicDrawableSpan.ALIGN_BASELINE))
                        .appendChar(' ')
                        .build())
                gravity(Gravity.START or Gravity.CENTER_VERTICAL)
                paddingStart(this@BudgetEditExpensesActivity.dpToPx(30f).toInt())
                onClick(View.OnClickListener {
                    // Only expanding sends the event; collapsing sends nothing.
                    if (!examplesExpanded) {
                        analyticsHelper.trackEvent("tap_budget_new_expenses_examples_detail")
                    }
                    examplesExpanded = !examplesExpanded
                    requestModelBuild()
                })
            }

            if (examplesExpanded) {
                dividerModel {
                    id("divider_fe_1")
                    color(ContextCompat.getColor(this@BudgetEditExpensesActivity, R.color.clarity_background_blue))
                    height(this@BudgetEditExpensesActivity.dpToPx(16f).toInt())
                }

                expenseTypes.forEach {
                    textRowModel2 {
                        // Each example row's model id comes from its FixedExpense id, which
                        // keeps ids distinct from the divider ids.
                        id(it.id)
                        text(it.text)
                        drawableStart(it.drawableResource)
                        drawableEnd(ContextCompat.getColor(this@BudgetEditExpensesActivity, R.color.budgeting_offwhite_a))
                        gravity(Gravity.START or Gravity.CENTER_VERTICAL)
                        paddingStart(this@BudgetEditExpensesActivity.dpToPx(30f).toInt())
                        paddingTop(this@BudgetEditExpensesActivity.dpToPx(8f).toInt())
                        paddingBottom(this@BudgetEditExpensesActivity.dpToPx(8f).toInt())
                        textColor(ContextCompat.getColor(this@BudgetEditExpensesActivity, R.color.clarity_dark_blue_cta))
                    }
                }

                dividerModel {
                    id("divider_fe_2")
                    color(ContextCompat.getColor(this@BudgetEditExpensesActivity, R.color.budgeting_offwhite_a))
                    height(this@BudgetEditExpensesActivity.dpToPx(16f).toInt())
                }
            }

            // For example, bills of 850.4 plus fixed expenses of 150.0 give 1000.4, which rounds
            // to 1000 while the bills round to 850, so the row appears showing 150.0.
            if (totalExpenses.roundToInt() != billsTotal.roundToInt()) {
                budgetAdjustmentRowModel {
                    id("adjustment")
                    withAmount(fixedExpenses)
                }
            }

            // Adds one row per bill, whose id comes from its identifier; tapping a row opens the
            // details screen for that bill's transactionId.
            billHistory.forEach {
                transactionRowModel {
                    id(it.identifier!!)
                    transactionRowUiModel(it.transaction!!.toUiModel())
                    rowListener(object : RowClickListener {
                        override fun onRowClicked(id: String) {
                            startActivity(
                                TransactionDetailsActivity.createIntent(
                                    this@BudgetEditExpensesActivity, it.transactionId!!
                                )
                            )
                        }
                    })
                }
            }

            // These view updates run inside the builder block, so the visibility of both views
            // follows every rebuild.
            action_layout.setVisibleOrGone(showAllTransactions)
            more_transactions.setVisibleOrGone(!showAllTransactions)
            // The click listener is set again on each rebuild and replaces the previous one.
            more_transactions.setOnClickListener {
                analyticsHelper.trackEvent("tap_budget_new_expenses_missed_detail")
                startActivity(TransactionSearchActivity.createIntent(this@BudgetEditExpensesActivity))
            }
        }

        // combineLatest waits until both sources have emitted, then emits again each time either
        // source emits, pairing the new value with the latest value from the other.
        Flowables.combineLatest(viewModel.getLastMonthBillHistory(), viewModel.observeTotalSpending())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { emptyList<BillHistoryObject>() to 0.0 }
                .subscribe({
                    billHistory = it.first
                    // Null amounts count as zero; for example, 100.0, null and 50.5 add up to
                    // 150.5.
                    billsTotal = billHistory.fold(0.0, { sum, element -> sum + (element.amount ?: 0.0) })
                    fixedExpenses = it.second
                    totalExpenses = billsTotal + fixedExpenses
                    recycler.requestModelBuild()
                }, { Timber.e(it, "Error getting recurring") })
                .addTo(disposables)

        // Cancel leaves editedAmount unchanged, so a later Done would still save the last value
        // typed.
        cancel.setOnClickListener {
            showAllTransactions = false
            recycler.requestModelBuild()
            AppUtils.hideKeyboard(this)
        }

        done.setOnClickListener {
            showAllTransactions = false
            // Saves the offset, not the typed figure: typing 1000 with bills of 850 saves 150.
            viewModel.saveBudgetTotal(editedAmount)
            recycler.requestModelBuild()
            AppUtils.hideKeyboard(this)
            // Inform only when the adjustment changes the rounded total
            if ((billsTotal + editedAmount).roundToInt() != billsTotal.roundToInt()) {
                // For example, with bills of 850.2, an offset of 0.4 gives 850.6, which rounds to
                // 851, so the dialog shows; an offset of 0.2 gives 850.4, which rounds to 850, so
                // it does not.
                val title = getString(R.string.budgeting_just_so_you_know)
                val description = getString(R.string.budgeting_this_adj_amt_wont_apply_elsewhere)
                val buttonText = getString(R.string.budgeting_btn_got_it)
                showMessageDialog(title, description, buttonText)
            }
        }
    }

    /**
     * Shows a one-off dialog filled with the given texts; nothing is kept after it is dismissed.
     */
    private fun showMessageDialog(title: String, description: String, buttonText: String) {
        val dialog = Dialog(this).apply {
            setContentView(R.layout.dialog_budget_message)
            // The synthetic views are looked up inside the dialog's content view, not the
            // activity's, so the IDs resolve against dialog_budget_message.
            findViewById<View>(android.R.id.content).run {
                message_title.text = title
                message_description.text = description
                btn_ok.text = buttonText

                // The OK button and the close button do the same thing: both only dismiss the
                // dialog.
                btn_ok.setOnClickListener {
                    dismiss()
                }

                close.setOnClickListener {
                    dismiss()
                }
            }
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the combined subscription, so it cannot touch the recycler once the activity is
        // destroyed.
        disposables.dispose()
    }

    companion object {
        /**
         * The order of this array is the order in which the example rows appear when expanded.
         */
        private val EXPENSE_TYPES = arrayOf(
                FixedExpense("fe_rent", R.drawable.fe_rent, "Rent / Mortgage"),
                FixedExpense("fe_savings", R.drawable.fe_savings, "Savings deposits"),
                FixedExpense("fe_bills", R.drawable.fe_bills, "Bills / Subscriptions"),
                FixedExpense("fe_investments", R.drawable.fe_investments, "Investments"),
                FixedExpense("fe_payments", R.drawable.fe_payments, "Payments you make regularly")
        )

        /**
         * Every call returns the same array instance.
         */
        val expenseTypes: Array<FixedExpense>
            get() = EXPENSE_TYPES
    }
}
