/*
 * Shared completion action for the income save; its single instance writes one debug line via
 * Timber.
 */
package com.dalsavo.ui.feed.budget

import timber.log.Timber
import io.reactivex.functions.Action

internal class IncomeUpdatedLogger private constructor() : Action {
  @Throws(Exception::class)
  override fun run() {
    Timber.d("Updated income.")
  }

  companion object {
    val instance = IncomeUpdatedLogger()
  }
}
