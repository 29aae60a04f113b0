/*
 * Error handler for the view-state subscription. Any error it receives is turned into a thrown
 * IllegalStateException.
 */
package com.dalsavo.ui.lts

import io.reactivex.functions.Consumer

internal object ViewStateErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = t.onError()
    private fun Throwable.onError() {
        throw IllegalStateException("View state obs should never error")
    }
}
