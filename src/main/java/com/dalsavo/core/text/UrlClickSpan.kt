/*
 * Clickable span that, on tap, sends an analytics event with the URL under the key info, then
 * passes the URL to IntentNavigator.openWebViewUrl; underlining follows the constructor flag.
 */
package com.dalsavo.core.text

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.IntentNavigator
import java.util.HashMap

class UrlClickSpan(
    private val context: Context,
    private val targetUrl: String,
    private val underlined: Boolean,
    private val eventName: String?,
    private val listener: AnalyticsTracker?
) : ClickableSpan() {

  override fun onClick(view: View) {
    // With no tracker, nothing is logged, but the URL still opens.
    listener?.trackEvent(eventName, HashMap<String, Any?>().apply {
      put("info", targetUrl)
    })

    IntentNavigator.openWebViewUrl(context, targetUrl)
  }

  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.isUnderlineText = underlined
  }
}
