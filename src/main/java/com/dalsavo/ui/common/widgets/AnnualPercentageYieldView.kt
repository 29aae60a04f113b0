/*
 * Shows a short label followed by a clickable, non-underlined learn-more link in small secondary
 * text. Tapping the link opens a dialog whose remote-config text has validSinceDate formatted into
 * it. The label and the remote string are fixed at construction, while validSinceDate is read only
 * when the link is tapped, so callers can change it any time before then.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.setTextColor
import com.dalsavo.core.util.setTextSizeRes
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.insight.SpannableBuilder
import org.joda.time.DateTime

class AnnualPercentageYieldView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Defaults to the construction time as a DateTime string. String.format puts it into the first
     * format specifier of the popover text.
     */
    var validSinceDate: String = DateTime().toString()

    init {
        // Read once here, so later remote-config changes do not reach an existing view.
        val popoverText: String = RemoteConfig.instance.get(RemoteConfig.RemoteConfigKey.SAVINGS_NEW_APY_POPOVER_TEXT).toString()

        text = SpannableBuilder()
                .append(getString(R.string.text_savings_annual_percentage_yield_learn_more))
                .append(" ")
                .appendWithSpan(getString(R.string.button_learn_more), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        MaterialDialog.Builder(context)
                                .content(String.format(popoverText, validSinceDate))
                                .positiveText(R.string.button_ok)
                                .onPositive(DismissClickListener)
                                .build()
                                .show()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link color set by the parent class but removes the underline.
                        ds.isUnderlineText = false
                    }
                })

        // Without a LinkMovementMethod the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        setTextColor(context, R.color.savings_secondary_w)
        setTextSizeRes(R.dimen.text_small)
    }

    /**
     * Stateless, so one instance is shared by every dialog.
     */
    private object DismissClickListener : MaterialDialog.SingleButtonCallback {
        override fun onClick(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }
}
