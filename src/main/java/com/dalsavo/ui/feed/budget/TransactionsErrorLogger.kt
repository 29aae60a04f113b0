package com.dalsavo.ui.feed.budget

import f.a.a_2
import io.reactivex.functions.Consumer

/**
 * Stateless error Consumer for the transactions stream, so one shared instance serves every
 * subscription.
 */
internal class TransactionsErrorLogger private constructor() : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    logError(throwable)
  }

  companion object {
    val instance = TransactionsErrorLogger()
  }

  private fun logError(throwable: Throwable) {
    a_2.a(throwable, "Could not get transactions")
  }
}
