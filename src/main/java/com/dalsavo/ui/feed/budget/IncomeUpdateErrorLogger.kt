/*
 * Shared error consumer for the income save. Its single instance, built through the private
 * constructor, logs each throwable at error level via Timber.
 */
package com.dalsavo.ui.feed.budget

import timber.log.Timber
import io.reactivex.functions.Consumer

internal class IncomeUpdateErrorLogger private constructor() : Consumer<Throwable> {

  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    logError(throwable)
  }

  companion object {
    val instance = IncomeUpdateErrorLogger()
  }

  private fun logError(throwable: Throwable) {
    Timber.e(throwable, "Failed to update income.")
  }
}
