/*
 * Shows one category's share of spending. bind writes a bold percentage, a bold category name and
 * a currency-formatted amount into three TextViews. Callers must set transactionCategory before
 * bind, because it is lateinit and reading it unset throws.
 */
package com.dalsavo.ui.categorySpending

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R as ViewIds
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.ui.common.tools.BaseBinder
import java.text.DecimalFormat

abstract class CategorySpendingRow : BaseBinder<View>() {

    /**
     * Keeps at most one decimal place and drops a trailing zero, so 25.0 prints as "25".
     */
    private val percentageFormat = DecimalFormat("#.#")
    var totalPercent = 0.0
    var totalAmount = 0.0
    lateinit var transactionCategory: String

    override fun bind(view: View) {
        super.bind(view)
        // totalPercent is a fraction that is scaled here, so 0.256 becomes 25.6 and is shown as
        // "25.6%".
        view.findViewById<TextView>(ViewIds.id.percent).text = SpanTextBuilder()
                .openSpan(StyleSpan(Typeface.BOLD))
                .appendString(percentageFormat.format(totalPercent * 100))
                .appendChar('%')
                .build()
        view.findViewById<TextView>(ViewIds.id.category).text = SpanTextBuilder()
                .openSpan(StyleSpan(Typeface.BOLD))
                .appendString(transactionCategory)
                .build()
        view.findViewById<TextView>(ViewIds.id.amount).text = formatCurrency(totalAmount)
    }

}
