/*
 * Shared error consumer for the transactions stream. Its single instance, built through the
 * private constructor, logs each throwable at error level via Timber.
 */
package com.dalsavo.ui.feed.budget

import timber.log.Timber
import io.reactivex.functions.Consumer

internal class TransactionsErrorLogger private constructor() : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    logError(throwable)
  }

  companion object {
    val instance = TransactionsErrorLogger()
  }

  private fun logError(throwable: Throwable) {
    Timber.e(throwable, "Could not get transactions")
  }
}
