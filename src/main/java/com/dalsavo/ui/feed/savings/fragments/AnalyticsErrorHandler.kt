/*
 * Handles errors from the edit screen's analytics subscription by writing each one, with a fixed
 * prefix, to the Crashlytics log.
 */
package com.dalsavo.ui.feed.savings.fragments

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

internal object AnalyticsErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(error)
    }

    private fun logError(error: Throwable) {
        Crashlytics.log("edit screen analytics:" + error)
    }
}
