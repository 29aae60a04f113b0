/*
 * Draws a rate comparison. setApy fills the product rate text, turns the national-average label
 * into a tappable link, and loads a coin GIF that plays once. The national valid date is kept in a
 * field, so the link's span reads it only when tapped and shows it in an explanatory dialog. The
 * dialog therefore reflects the date from the latest setApy call.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.setTextSizeRes
import com.dalsavo.helpers.markup.MarkupRenderer
import com.dalsavo.helpers.insight.SpannableBuilder
import com.dalsavo.model.APR

class CoinComparisonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * One span instance is reused on every setApy call and reads the outer view's state only at
   * click time.
   */
  private val nationalAverageSpan = NationalAverageSpan(this, context)
  /**
   * Empty until setApy runs, and null after setApy receives a null APR.
   */
  private var apyValidDate: String? = ""

  init {
    inflate(context, R.layout.view_coin_comparison, this)
  }

  fun setApy(apr: APR?) {
    apyValidDate = apr?.nationalValidDate
    // With a null APR, the rate argument handed to the format is null.
    findViewById<TextView>(ViewIds.tv_marcus_apy).text = getFormattedString(R.string.text_savings_apy, apr?.apr)
    findViewById<TextView>(ViewIds.tv_national_average).text = SpannableBuilder()
        .appendWithSpan(getString(R.string.text_savings_national_average), nationalAverageSpan)
    // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
    findViewById<TextView>(ViewIds.tv_national_average).movementMethod = LinkMovementMethod.getInstance()
    // Each call restarts the load, and coin_1 is shown until the GIF is ready.
    com.bumptech.glide.Glide.with(context).asGif().listener(GlideImageListener()).placeholder(R.drawable.coin_1).load(R.drawable.coin_short).into(findViewById<ImageView>(ViewIds.iv_marcus_coin))
  }

  private class NationalAverageSpan(private val view: CoinComparisonView, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
      val dialog = MaterialDialog.Builder(context)
          .title(R.string.text_savings_national_avr_title)
          .content(MarkupRenderer.render(view.getFormattedString(R.string.text_savings_national_avr_explanation, view.apyValidDate, view.apyValidDate)))
          .positiveText(R.string.button_ok)
          .onPositive(DismissClickListener)
          .build()
      // Done after build, when the dialog's title view exists, and before show, so the new size is
      // used from the start.
      setTextSizeRes(dialog.findViewById(R.id.md_title) as TextView, R.dimen.text_body)
      dialog.show()
    }

    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      // Forces an underline after the superclass has applied its link styling.
      ds.isUnderlineText = true
    }

    /**
     * Holds no state, so one object serves every dialog this span opens.
     */
    private object DismissClickListener : MaterialDialog.SingleButtonCallback {

      override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
      }
    }
  }

  private class GlideImageListener : RequestListener<GifDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
      return false
    }

    override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
      // Limits the animation to a single loop. Returning false in both callbacks lets Glide go on
      // with its normal handling of the result or the failure.
      resource?.setLoopCount(1)
      return false
    }
  }
}
