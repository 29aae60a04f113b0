/*
 * Reformats a CurrencyEditText as the user types: each edit is cut to digits, stored in rawValue
 * as an Int, formatted by CurrencyFormatter and written back with the cursor after the last digit.
 * Because setText fires this watcher again from inside the call, selfChanging makes that nested
 * call only clear the flag and do nothing else.
 */
package com.dalsavo.views

import android.text.Editable
import android.text.TextWatcher

class CurrencyTextWatcher(private val editText: CurrencyEditText) : TextWatcher {
    private var previousText: CharSequence = ""
    private var selfChanging = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (selfChanging == true) {
            selfChanging = false
        } else {
            selfChanging = true


            // Clean the input; digits past what rawValue (an Int) holds are refused, and the last
            // good digits are kept.
            var input = editable.toString().replace("[^0-9]".toRegex(), "")
            if (input != "" && input.toIntOrNull() == null) input = previousText.replace("[^0-9]".toRegex(), "")
            if (input == "") {
                previousText = ""
                editText.rawValue = 0
                editText.setText("")
                return
            } else {
                editText.rawValue = input.toInt()
            }

            var formatted: CharSequence
            formatted = try {
                CurrencyFormatter.formatCurrency(input, editText.appendValue, editText.decimalDigits)
            } catch (exception: IllegalArgumentException) {
                // If formatting throws IllegalArgumentException, the text shown last is written
                // back instead.
                previousText
            }

            // Set the new text
            // Set the cursor to the proper position
            editText.setText(formatted)
            previousText = formatted
            val editTextString = editText.text.toString()
            // The cursor goes just after the last digit, so an appended suffix stays behind it; in
            // "$1.50" the last digit is at index 4, so the cursor goes to 5.
            val lastIndex = lastDigitIndex(editTextString) + 1
            if (editTextString.length >= lastIndex) {
                editText.setSelection(lastIndex)
            }
        }
    }

    /**
     * Returns the index of the last digit, or 0 when there is none.
     */
    private fun lastDigitIndex(input: String): Int {
        var lastIndex = 0
        for (i in 0 .. input.length - 1) {
            if (Character.isDigit(input[i])) {
                lastIndex = i
            }
        }
        return lastIndex
    }

}
