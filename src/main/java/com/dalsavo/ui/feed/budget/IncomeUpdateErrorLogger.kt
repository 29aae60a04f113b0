package com.dalsavo.ui.feed.budget

import f.a.a_2
import io.reactivex.functions.Consumer

/**
 * Stateless error Consumer for the income save, so one shared instance is enough.
 */
internal class IncomeUpdateErrorLogger private constructor() : Consumer<Throwable> {

  @Throws(Exception::class)
  override fun accept(throwable: Throwable) {
    logError(throwable)
  }

  companion object {
    val instance = IncomeUpdateErrorLogger()
  }

  private fun logError(throwable: Throwable) {
    a_2.a(throwable, "Failed to update income.")
  }
}
