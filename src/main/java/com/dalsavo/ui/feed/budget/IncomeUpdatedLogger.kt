package com.dalsavo.ui.feed.budget

import f.a.a_2
import io.reactivex.functions.Action

/**
 * Stateless completion Action, so the single shared instance serves every subscribe call.
 */
internal class IncomeUpdatedLogger private constructor() : Action {
  @Throws(Exception::class)
  override fun run() {
    a_2.b("Updated income.")
  }

  companion object {
    val instance = IncomeUpdatedLogger()
  }
}
