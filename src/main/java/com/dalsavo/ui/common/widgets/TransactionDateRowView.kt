/*
 * ConstraintLayout row that inflates view_transaction_date_row into itself when constructed and
 * shows a date formatted by DateHelper.formatMonthDayYear.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.DateHelper

class TransactionDateRowView : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.view_transaction_date_row, this)
    }

    @Suppress("RedundantOverride")
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Looks up tv_date on each call, so the inflated layout must contain that id.
     */
    fun setDate(date: Long) {
        findViewById<TextView>(R.id.tv_date).text = DateHelper.formatMonthDayYear(date)
    }
}
