/*
 * Logs errors from the profile stream through Timber at error level, as an RxJava Consumer.
 */
package com.dalsavo.core.viewmodels

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ProfileErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    fun logError(e: Throwable) {
        Timber.e(e)
    }
}
