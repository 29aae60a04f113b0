/*
 * Callback pair for a budget view's primary and secondary actions.
 */
package com.dalsavo.ui.feed.budget

interface BudgetEventListener {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
