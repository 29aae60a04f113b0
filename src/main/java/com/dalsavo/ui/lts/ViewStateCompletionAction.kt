/*
 * Completion handler for the view-state subscription. It throws IllegalStateException, because
 * that stream must never complete.
 */
package com.dalsavo.ui.lts

import io.reactivex.functions.Action

internal object ViewStateCompletionAction : Action {
    override fun run() = onCompletion()
    private fun onCompletion() {
        throw IllegalStateException("View state obs never complete")
    }
}
