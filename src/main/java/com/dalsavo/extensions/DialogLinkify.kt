/*
 * Configures a MaterialDialog from an optional title, message, button labels and callbacks, then
 * shows it. Each null argument hides the matching view. The message resource is parsed as HTML,
 * and its links are rewritten into clickable spans that open the support messenger, start the
 * dialer, or log an analytics event and open an in-app web view. A shorter overload covers a
 * message with a single button.
 */
package com.dalsavo.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.MDButton
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setTextColor
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.IntentNavigator

import io.intercom.android.sdk.Intercom

fun MaterialDialog.linkify(
        context: Context,
        title: String?,
        message: Int?,
        positive: Int?,
        negative: Int?,
        actionPositive: MaterialDialog.SingleButtonCallback?,
        actionNegative: MaterialDialog.SingleButtonCallback?,
        colorUnderline: Boolean,
        eventName: String?,
        tracker: AnalyticsTracker?
) {

    titleView.setVisibleOrGone(title != null)

    (findViewById(ViewIds.md_buttonDefaultNegative) as MDButton).setVisibleOrGone(negative != null)

    (findViewById(ViewIds.md_buttonDefaultPositive) as MDButton).setVisibleOrGone(positive != null)

    contentView?.setVisibleOrGone(message != null)

    // A null title clears the text while the view stays gone. The button labels below are set even
    // for hidden buttons, falling back to the OK and Cancel strings when no resource is given.
    titleView.text = title ?: ""

    (findViewById(ViewIds.md_buttonDefaultPositive) as MDButton).text =
            context.getString(positive ?: R.string.button_ok)

    (findViewById(ViewIds.md_buttonDefaultNegative) as MDButton).text =
            context.getString(negative ?: R.string.button_cancel)

    // Runs the action if one was passed, then dismisses.
    (findViewById(ViewIds.md_buttonDefaultPositive) as MDButton).setOnClickListener {
        actionPositive?.onClick(this, DialogAction.POSITIVE)
        dismiss()
    }
    (findViewById(ViewIds.md_buttonDefaultNegative) as MDButton).setOnClickListener {
        actionNegative?.onClick(this, DialogAction.NEGATIVE)
        dismiss()
    }

    if (message != null) {
        val messageText = context.getString(message)
        val spanText = SpannableStringBuilder(Html.fromHtml(messageText))
        // Every URLSpan that Html.fromHtml made from anchor tags is swapped for a ClickableSpan
        // covering the same range with the same flags.
        val spans = spanText.getSpans(0, messageText.length, URLSpan::class.java)
        for (span in spans) {
            val start = spanText.getSpanStart(span)
            val end = spanText.getSpanEnd(span)
            val flags = spanText.getSpanFlags(span)
            spanText.setSpan(object : ClickableSpan() {
                // "support" opens Intercom, tel: links open the dialer, anything else is tracked and opened as a web page
                override fun onClick(view: View) {
                    val url = span.url
                    if ("support" == url) {
                        Intercom.client().displayMessenger()
                    } else if (url.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(url)
                        // Starts the dialer from the dialog's own context, not the context
                        // argument.
                        this@linkify.context.startActivity(intent)
                    } else {
                        // The link is logged under the key info. With a null tracker nothing is
                        // logged, but the page still opens.
                        val item = HashMap<String, Any>()
                        item["info"] = url
                        tracker?.trackEvent(eventName, item)
                        IntentNavigator.openWebViewUrl(this@linkify.context, url)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super sets the link colour and turns on underlining, and this line then
                    // switches underlining on or off according to colorUnderline.
                    ds.isUnderlineText = colorUnderline
                }
            }, start, end, flags)
            // The original URLSpan is itself a ClickableSpan, so it is removed to stop
            // LinkMovementMethod from picking it instead of the replacement.
            spanText.removeSpan(span)
        }
        contentView?.text = spanText
        contentView?.setTextColor(context, R.color.clarity_blue)
        // Without LinkMovementMethod, taps on the spans would not reach onClick.
        contentView?.movementMethod = LinkMovementMethod.getInstance()
    }

    show()
}

/**
 * Shows a message with one button and no title, negative button, callbacks or underline. The
 * button still dismisses the dialog.
 */
fun MaterialDialog.linkify(
        context: Context,
        message: Int?,
        positive: Int?,
        eventName: String?,
        tracker: AnalyticsTracker?
) {
    linkify(context, null, message, positive, null, null, null, false, eventName, tracker)
}
