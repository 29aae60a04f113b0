/*
 * Callback for when the user picks a date range preset in the header.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin.widget

import com.dalsavo.helpers.TransactionRepository as TransactionHelper

interface DateRangeListener {
  fun onDateRangeSelected(dateRange: TransactionHelper.DateRangePreset)
}
