/*
 * Callback contract: one method reports a confirmed item, the other a dismissal.
 */
package com.dalsavo.ui.feed.budget

interface BudgetActionListener {
  fun onItemConfirmed(identifier: String, isNew: Boolean, additionalValue: Int)
  fun onDismissed()
}
