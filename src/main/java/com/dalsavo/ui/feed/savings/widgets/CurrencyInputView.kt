/*
 * An edit field for dollar amounts entered from the cents end: each typed digit becomes the lowest
 * cent, each deletion moves the amount one place right, and the text is rewritten as US currency.
 * The parsed amount is kept in tempValue, which moneyValue reads and isAmountInRange checks
 * against maximum and minimum.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.views.DalsaVoTextInput
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

class CurrencyInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    var tempValue: Double = 0.0

    var maximum: BigDecimal? = null
        get() {
            if (field == null) {
                field = BigDecimal.valueOf(Integer.MAX_VALUE.toDouble())
            }
            return field
        }

    var minimum: BigDecimal? = null
        get() {
            if (field == null) {
                field = BigDecimal.valueOf(0.0)
            }
            return field
        }

    var onDalsaVoTextChangedListener: DalsaVoTextInput.OnTextChangeListener? = null

    // The stored value is only kept; reading reports the value parsed from the text
    var moneyValue: Double = 0.0
        get() {
            return tempValue
        }
        set(moneyValue) {
            field = moneyValue
            setText(NumberFormat.getCurrencyInstance(Locale.US).format(moneyValue))
        }

    // Drops the first and the last character of the hint before parsing it
    val hintAmount: Double
        get() = hint
                .subSequence(1, hint.length - 1).toString()
                .toDouble()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        isFocusableInTouchMode = true
        isFocusable = true
    }

    val textWatcher: TextWatcher = object : TextWatcher {
        private var previousText = ""

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Skips the call caused by the setText below, whose text equals previousText.
            if (sequence.toString() != previousText) {
                // Detached while the text is rewritten, so setText does not re-enter this
                // callback.
                removeTextChangedListener(this)
                // Insertion keeps only the digits and reads them as cents: typing 1 after $0.00
                // leaves 0001, which gives 0.01.
                if (before < count) {
                    tempValue = sequence.toString().replace("\\D".toRegex(), "")
                            .ifBlank { "0" }.toDouble() / 100
                } else {
                    // Deletion ignores the text and moves the amount one place right, dropping the
                    // lost cent: 12.34 becomes 1.234, and floor then gives 1.23.
                    tempValue /= 10
                    tempValue = floor(tempValue * 100) / 100
                }
                previousText = NumberFormat.getCurrencyInstance(Locale.US).format(tempValue)
                setText(previousText)
                // Puts the cursor at the end so the next digit goes into the lowest place.
                setSelection(previousText.length)
                addTextChangedListener(this)
                onDalsaVoTextChangedListener?.onClarityTextChanged()
            }
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            // Intentionally blank
        }

        override fun afterTextChanged(s: Editable?) {
            // Intentionally blank
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The watcher is attached here, after inflation, and not in init.
        addTextChangedListener(textWatcher)
    }

    fun setHint(amount: Double) {
        hint = amount.formatCurrency(false, true)
    }

    fun isAmountInRange(): Boolean {
        // Both bounds are inclusive, so 0.00 passes with the default minimum of zero.
        return BigDecimal.valueOf(tempValue).compareTo(maximum) <= 0 && BigDecimal.valueOf(tempValue).compareTo(minimum) >= 0
    }
}
