/*
 * Callback reporting a new integer value for a string-identified item.
 */
package com.dalsavo.ui.feed.budget

interface BudgetItemListener {
    fun onItemUpdated(identifier: String, value: Int)
}
