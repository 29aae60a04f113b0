/*
 * Callbacks for choosing a month, or a transaction by date and name.
 */
package com.dalsavo.ui.lts

interface LeftToSpendListener {
    fun onMonthSelected(year: Int, month: Int)
    fun onTransactionSelected(date: String, name: String)
}
