/*
 * Text helpers for the savings widgets: one appends an account name and a smaller detail line to a
 * TextView, the other turns a yyyy-MM-dd string into a display label.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.dalsavo.android.prod.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun TextView.appendAccountDetails(keepExisting: Boolean, primary: String?, secondary: String?) {
    // With keepExisting, the earlier text stays and a blank line separates the new block;
    // otherwise the view is cleared.
    text = if (keepExisting) text else ""
    append(if (keepExisting) "\n\n" else "")
    append(primary ?: "")
    append("\n")

    secondary?.let { secondary ->
        if (secondary.isNotEmpty()) {
            append(secondary)
            (text as Spannable).setSpan(
                    RelativeSizeSpan(0.8f),
                    (text as Spannable).length - secondary.length,
                    (text as Spannable).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun String.formatDateLabel(context: Context): String {
    val dateParser = DateTimeFormat.forPattern("yyyy-MM-dd")
    val dateFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy")

    return when {
        // Today's date gives the today text, an empty string gives an empty label, and any other
        // string must parse as yyyy-MM-dd.
        this == dateParser.print(DateTime()) -> context.getString(R.string.text_savings_today)
        isEmpty() -> ""
        else -> dateFormatter.print(dateParser.parseDateTime(this))
    }
}
