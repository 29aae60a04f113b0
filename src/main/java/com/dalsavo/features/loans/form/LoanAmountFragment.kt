/*
 * Lets the user pick a loan amount between 3000 and 40000 with a seek bar and a text field that
 * stay in sync. Every source of change (a slider drag, typing, a focus change or the loaded total
 * balance) goes through updateAmountViews. That method stores loanAmount, rewrites the text, moves
 * the slider and shifts the amount label along the track. An AtomicBoolean stops the text watcher
 * from reacting to its own setText. The action button saves loanAmount through the view model and
 * notifies the attached listener when the save succeeds.
 */
package com.dalsavo.features.loans.form

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Rect
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.setVisibleOrInvisible
import com.dalsavo.features.loans.LoansViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.DialogHelper
import timber.log.Timber
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_loans_amount.*
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Screen where the user chooses the loan amount
 **/
class LoanAmountFragment : OffersBaseFragment(), TextWatcher, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    private companion object {
        /**
         * US grouping with ',' as separator, so 12500 is shown as "12,500".
         */
        private val amountFormatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        /**
         * Strips everything except ASCII digits, so "12,500" parses back to 12500.
         */
        private val nonDigitRegex = Regex("[^0-9]")

        init {
            // The symbols getter returns a copy, so the edited copy must be assigned back for the
            // separator to take effect.
            amountFormatter.decimalFormatSymbols = amountFormatter.decimalFormatSymbols.apply {
                groupingSeparator = ','
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_loans_amount

    @Inject
    lateinit var viewModelFactory: LoansViewModel.ViewModelFactory

    lateinit var viewModel: LoansViewModel

    /**
     * Starts at the lower bound until the balance or user input replaces it.
     */
    private var loanAmount = 3000
    /**
     * Set while onTextChanged runs, so the setText it triggers is ignored instead of recursing.
     */
    private val textUpdating = AtomicBoolean(false)

    override fun initialize() {
        // Injection must happen first because viewModelFactory is lateinit and is read on the next
        // line.
        AppComponentProvider.getAppComponent(context).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoansViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnTouchListener(this)

        et_amount.addTextChangedListener(this)
        // Reformats on each focus change: plain digits while focused, grouped text otherwise.
        et_amount.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> updateAmountViews(loanAmount) }

        seekBar.setOnSeekBarChangeListener(this)
        // Progress is offset by 3000, so 0 means 3000 and the maximum of 37000 means 40000.
        seekBar.max = 40000 - 3000

        tv_title.setOnClickListener {
            DialogHelper.showTitledMessage(getString(R.string.loans_amount_dialog_title),
                    getString(R.string.loans_amount_dialog_text), context)
        }

        btn_action.setOnClickListener {
            analytics.trackEvent("tap_even_loans_borrow_amount_next", viewModel.getAnalyticsProperties())
            submitLoanAmount()
        }

        iv_edit.setOnClickListener {
            et_amount.requestFocus()
            et_amount.selectAll()
            AppUtils.showKeyboard(activity)
        }

        observeTotalCredit()
        analytics.trackEvent("display_even_loans_borrow_amount", viewModel.getAnalyticsProperties())

    }

    private fun observeTotalCredit() {
        viewModel.getTotalBalance()
                .subscribe({
                    // Round the debt up to the next 1000, kept within the loan range
                    var totalLoanAmt = (((it.toInt() / 1000) + 1) * 1000).let {
                        // For example, a balance of 4250.7 gives 4250, then 4, then 5, so 5000. An
                        // exact 4000 becomes 5000, 0 becomes 1000 and is raised to 3000, and 45000
                        // becomes 46000 and is capped at 40000.
                        amount -> if (amount < 3000) 3000 else amount
                    }.let { amount -> if (amount > 40000) 40000 else amount }
                    updateAmountViews(totalLoanAmt)
                    tv_text.text = getString(R.string.loans_amount_debt, formatCurrency(it))
                    tv_text.setVisibleOrInvisible(it != 0.0)
                }, TotalCreditErrorHandler).addTo(disposables)
    }

    private fun submitLoanAmount() {
        // Disabled against repeat taps while saving. Only the error path turns it back on.
        btn_action.isEnabled = false
        viewModel.saveLoanAmount(loanAmount)
                .subscribe({
                    listener?.onLoanAmountSaved()
                }, {
                    btn_action.isEnabled = true
                    Timber.e(it, "Unable to set loan amount.")
                }).addTo(disposables)
    }

    private fun updateAmountViews(value: Int) {
        loanAmount = value
        // A value of 0 from cleared text, or any out-of-range value, disables the button.
        btn_action.isEnabled = loanAmount in 3000..40000
        et_amount.setText(if (et_amount.hasFocus()) {
            // While focused, commas are left out so they do not shift what the user is typing, and
            // 0 shows as an empty field.
            if (loanAmount == 0) "" else loanAmount.toString()
        } else {
            amountFormatter.format(loanAmount)
        })

        // The slider is clamped even when loanAmount is out of range, such as 0 during typing.
        val barValue = value.coerceIn(3000, 40000)
        seekBar.progress = barValue - 3000
        // For example, 21500 gives 18500 / 37000 = 0.5, which centres the label and its pointer.
        val bias = (barValue - 3000).toFloat() / (40000 - 3000)
        val rootConstraintLayout = view as ConstraintLayout
        // Apply the slider fraction to the amount label and its pointer
        ConstraintSet().apply {
            clone(rootConstraintLayout)
            setHorizontalBias(R.id.layout_amount, bias)
            setHorizontalBias(R.id.iv_card_triangle, bias)
            applyTo(rootConstraintLayout)
        }
    }

    // SeekBar
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Setting progress in updateAmountViews fires this callback with fromUser false, so
        // ignoring those calls prevents a loop.
        if (fromUser) updateAmountViews(progress + 3000)
    }

    // EditText
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /* no-op */
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // getAndSet returns the previous value, so true here means this call is the echo of our
        // own setText.
        if (textUpdating.getAndSet(true)) return
        val parsedText = try {
            // Empty text, or digits that overflow Int, throw and fall back to 0.
            nonDigitRegex.replace(s, "").toInt()
        } catch (e: NumberFormatException) {
            0
        }
        // While focused, partial input such as "3" is kept so typing can continue. Unfocused
        // values below 3000 are raised to 3000.
        var value = if (et_amount.hasFocus() || parsedText >= 3000) parsedText else 3000
        if (value > 40000) value = 40000
        updateAmountViews(value)

        // Places the cursor after the inserted characters, clamped because reformatting can change
        // the text length.
        var cursorPosition = start + count
        if (cursorPosition >= et_amount.text.length) {
            cursorPosition = et_amount.text.length
        } else if (cursorPosition < 0) {
            cursorPosition = 0
        }
        et_amount.setSelection(cursorPosition)

        textUpdating.set(false)
    }

    override fun afterTextChanged(s: Editable) {
        /* no-op */
    }

    // Touch
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A tap outside the focused field clears its focus, which also triggers the focus
            // listener's reformat.
            v.findFocus()?.let { focus ->
                if (focus is EditText) {
                    val outRect = Rect()
                    focus.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        focus.clearFocus()
                        AppUtils.hideKeyboard(context, focus)
                    }
                }
            }
        }
        // Returns false so the touch is not consumed.
        return false
    }

    // Not implementing
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        /* no-op */
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        /* no-op */
    }

    /**
     * Only logs the error, so the views keep their current values.
     */
    private object TotalCreditErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.e(it, "Unable to load total credit.")
        }
    }
}
