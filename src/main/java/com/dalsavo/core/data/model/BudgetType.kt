/*
 * String constants naming the two budget periods, weekly and monthly.
 */
package com.dalsavo.core.data.model

interface BudgetType {
  companion object {
    const val WEEKLY = "WEEKLY"
    const val MONTHLY = "MONTHLY"
  }
}
