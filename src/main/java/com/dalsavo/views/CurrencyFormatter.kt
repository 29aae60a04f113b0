/*
 * Turns a string of digits into a US-dollar amount, reading the last decimalDigits digits as the
 * fraction, then adds the suffix through SpanTextBuilder.
 */
package com.dalsavo.views

import com.dalsavo.core.text.SpanTextBuilder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {

    fun formatCurrency(value: String, append: CharSequence, decimalDigits: Int): CharSequence {
        var parsed: String
        val formatted: String
        val locale = Locale.US
        val currencyFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat

        // Every non-digit is dropped, so "$1,234.5" becomes "12345".
        parsed = value.replace(("[^\\d]").toRegex(), "")
        if (parsed.isEmpty()) {
            parsed = "0"
        }

        // Short input is left-padded with zeros: "5" with two digits becomes "05", and inserting
        // the point then gives ".05", which formats as $0.05.
        if (parsed.length <= decimalDigits) {
            val cents = String.format("%" + decimalDigits + "s", parsed)
            parsed = cents.replace(' ', '0')
        }

        val formattedString = StringBuilder(parsed).insert(parsed.length - decimalDigits, '.').toString()
        val parsedDouble = formattedString.toDouble()

        currencyFormat.minimumFractionDigits = decimalDigits
        formatted = currencyFormat.format(parsedDouble)

        return SpanTextBuilder()
                .appendString(formatted)
                .appendCharSequence(append)
                .build()
    }
}
