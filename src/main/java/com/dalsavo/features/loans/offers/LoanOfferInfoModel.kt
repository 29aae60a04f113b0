/*
 * Binds the header row of the loan offers list: it sets the header text from title and wires the
 * advertiser-disclosure and APR labels to open explanatory dialogs and log a tap event. Injection
 * runs on every bind, so the analytics tracker is set only once bind has run. The two nested
 * listeners keep the model and read its tracker when clicked.
 */
package com.dalsavo.features.loans.offers

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.DialogHelper
import javax.inject.Inject

abstract class LoanOfferInfoModel : EpoxyModel<View>() {

  @EpoxyAttribute lateinit var title: String
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  @Inject lateinit var analyticsHelper: AnalyticsTracker

  override fun bind(view: View) {
    super.bind(view)
    // analyticsHelper is lateinit and stays unset until this first bind, and both listeners below
    // read it.
    AppComponentProvider.getAppComponent(view.context).inject(this@LoanOfferInfoModel)

    val tvHeader = view.findViewById<TextView>(ViewIds.tv_header)
    tvHeader.text = title

    view.findViewById<TextView>(ViewIds.tv_advertiser_disclosure)
        .setOnClickListener(AdvertiserDisclosureClickListener(view, this@LoanOfferInfoModel))

    view.findViewById<TextView>(ViewIds.tv_wtf_apr)
        .setOnClickListener(AprClickListener(view, this@LoanOfferInfoModel))
  }

  /**
   * The view is kept only for its context, to load the dialog strings.
   */
  private class AdvertiserDisclosureClickListener(private val view: View, private val model: LoanOfferInfoModel) : View.OnClickListener {

    override fun onClick(v: View) {
      DialogHelper.showTitledMessage(
          view.context.getString(R.string.loans_advertiser_disclosure_title),
          view.context.getString(R.string.loans_advertiser_disclosure_text),
          view.context
      )
      model.analyticsHelper.trackEvent("tap_even_loans_offers_advertiser_disclosure")
    }
  }

  private class AprClickListener(private val view: View, private val model: LoanOfferInfoModel) : View.OnClickListener {

    override fun onClick(v: View) {
      DialogHelper.showTitledMessage(
          view.context.getString(R.string.loans_wtf_apr_title),
          view.context.getString(R.string.loans_wtf_apr_text),
          view.context
      )
      model.analyticsHelper.trackEvent("tap_even_loans_offers_apr")
    }
  }
}
