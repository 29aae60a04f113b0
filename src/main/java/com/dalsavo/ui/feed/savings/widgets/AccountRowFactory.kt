/*
 * Declares a row builder whose createRow takes a SavingsWidgetAction and returns another
 * AccountRowFactory.
 */
package com.dalsavo.ui.feed.savings.widgets

interface AccountRowFactory {
    fun createRow(listener: SavingsWidgetAction): AccountRowFactory
}
