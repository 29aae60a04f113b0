package com.dalsavo.core.analytics

import android.app.Application
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.SecurePrefs
import io.intercom.android.sdk.Intercom

/**
 * Static entry for events, set up once by the application. AnalyticsTracker sends each event to
 * Segment and then here, where it goes on to Intercom for a signed-in user; so a caller that has
 * no tracker at hand reaches Intercom alone.
 */
object Analytics {
    private var preferences: SecurePrefs? = null

    @JvmStatic
    fun initialize(application: Application, eventTracker: AnalyticsTracker, preferences: SecurePrefs) {
        this.preferences = preferences
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, properties: Map<String, Any?>? = null) {
        if (preferences?.token != null) {
            Intercom.client().logEvent(name)
        }
    }
}
