/*
 * Binds an amount row whose CurrencyEditText is either editable or read-only with a small trailing
 * edit label, and reports changes to an AmountListener. Each bind detaches the previous watcher
 * before setting the amount and attaches a fresh AmountTextWatcher afterwards, so only changes
 * made after binding reach onAmountChanged; unbind detaches it again. Tapping the read-only field
 * asks the listener to enter edit mode.
 */
package com.dalsavo.ui.feed.budget.models

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.getString2
import com.dalsavo.views.CurrencyEditText

abstract class BudgetAmountModel : EpoxyModel<View>() {
    @EpoxyAttribute lateinit var titleString: String
    @EpoxyAttribute var amount: Int = 0
    @EpoxyAttribute lateinit var descriptionString: String
    @EpoxyAttribute var editable: Boolean = false

    @EpoxyAttribute
    var listener: AmountListener? = null

    /**
     * Watcher currently attached to the amount field, kept so it can be removed on rebind and
     * unbind.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<TextView>(ViewIds.title).text = titleString
        view.findViewById<TextView>(ViewIds.description).text = descriptionString

        view.findViewById<CurrencyEditText>(ViewIds.amount).run {
            // Detached before setValue so the programmatic update does not report the bound amount
            // back as a user change.
            textWatcher?.also { removeTextChangedListener(it) }
            setValue(amount)

            if (editable) {
                setBackgroundColor(view.getColor(R.color.budgeting_offwhite_c))
                setAppendValue("")
            } else {
                setBackgroundColor(Color.TRANSPARENT)
                // Read-only suffix: two spaces followed by the edit string, drawn at half size in
                // the medium blue.
                setAppendValue(
                    SpanTextBuilder()
                        .openSpan(RelativeSizeSpan(0.5f))
                        .openSpan(ForegroundColorSpan(view.getColor(R.color.budgeting_blue_med_c)))
                        .appendString("  ")
                        .appendCharSequence(view.getString2(R.string.edit))
                        .build())
            }

            isCursorVisible = editable
            isFocusable = editable
            isFocusableInTouchMode = editable

            // In editable mode the click does nothing here; in read-only mode it requests editing
            // by passing true.
            setOnClickListener {
                if (!editable) listener?.onEditRequested(true)
            }

            textWatcher?.also { removeTextChangedListener(it) }
            textWatcher = AmountTextWatcher(view, this@BudgetAmountModel)
            addTextChangedListener(textWatcher)
        }
    }

    override fun unbind(view: View) {
        super.unbind(view)
        textWatcher?.also {
            view.findViewById<CurrencyEditText>(ViewIds.amount).removeTextChangedListener(it)
        }
        textWatcher = null
    }

    /**
     * On every change it reads the value back from the field's innerValue rather than from the
     * editable text, and passes it to the model's current listener.
     */
    class AmountTextWatcher(private val view: View, private val model: BudgetAmountModel) : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            model.listener?.onAmountChanged(view.findViewById<CurrencyEditText>(ViewIds.amount).innerValue)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    interface AmountListener {
        fun onAmountChanged(amount: Int)
        fun onEditRequested(editable: Boolean)
    }
}
