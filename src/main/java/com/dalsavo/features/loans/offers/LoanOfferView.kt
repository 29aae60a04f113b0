/*
 * Renders one loan offer as a card. The constructor inflates the row layout into this card and
 * injects the analytics tracker, and populate copies the fields of loanOffer into the child views.
 * Callers must set loanOffer before calling populate. They must also set onClick first if the
 * apply button should respond, since populate reads both.
 */
package com.dalsavo.features.loans.offers

import android.content.Context
import android.support.v7.widget.CardView
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getString
import com.dalsavo.features.loans.models.LoanOffer
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.DialogHelper
import com.squareup.picasso.Picasso
import javax.inject.Inject

class LoanOfferView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

  @Inject lateinit var analyticsHelper: AnalyticsTracker

  /**
   * lateinit, so populate throws if it runs before this is assigned.
   */
  lateinit var loanOffer: LoanOffer
  /**
   * Read only in populate, so a later change takes effect only when populate runs again.
   */
  var onClick: View.OnClickListener? = null

  init {
    View.inflate(context, R.layout.recycler_view_loan_offer_row, this)
    AppComponentProvider.getAppComponent(context).inject(this@LoanOfferView)
  }

  fun populate() {
    val picasso = Picasso.with(context)
    // The institution icon shows while the logo loads and stays if the logo fails.
    picasso.load(loanOffer.partnerImage)
        .placeholder(R.drawable.ic_tab_institutions)
        .error(R.drawable.ic_tab_institutions)
        .into(findViewById<ImageView>(ViewIds.iv_institution_logo))

    findViewById<TextView>(ViewIds.tv_institution_name).text = loanOffer.fullOffer?.originator?.name
    findViewById<TextView>(ViewIds.tv_apr).text = getFormattedString(R.string.loan_offer_apr_value, loanOffer.apr)
    findViewById<TextView>(ViewIds.tv_amount_value).text = loanOffer.loanAmount.formatCurrency()
    // Payment and term share one label: the formatted payment, a space, then the term text filled
    // with loanTermInMonths. The cast requires formatCurrency to return a SpannableStringBuilder.
    findViewById<TextView>(ViewIds.tv_terms_value).text =
        (loanOffer.estMonthlyPayment.formatCurrency() as SpannableStringBuilder)
            .append(" ")
            .append(getFormattedString(R.string.loan_offer_terms_value, loanOffer.loanTermInMonths))
    findViewById<TextView>(ViewIds.tv_cost_value).text = loanOffer.totalCost.formatCurrency()

    findViewById<TextView>(ViewIds.tv_terms).setOnClickListener({
      DialogHelper.showTitledMessage(
          getFormattedString(R.string.loans_offers_disclaimer_title, loanOffer.fullOffer?.originator?.name),
          loanOffer.disclaimer,
          context
      )
      analyticsHelper.trackEvent("tap_even_loans_offers_terms")
    })

    val originationFeeTextView = findViewById<TextView>(ViewIds.tv_origination_fee)
    // A missing fullOffer or maxFeeRate counts as 0.0 and gives the "none" text. With maxFeeRate
    // 0.05 and minFeeRate 0.01 the range text is used, and with minFeeRate null only the maximum
    // is shown.
    originationFeeTextView.text = if ((loanOffer.fullOffer?.maxFeeRate ?: 0.0) > 0) {
      if (loanOffer.fullOffer?.minFeeRate != null) {
        getFormattedString(
            R.string.loans_offer_origination_fee_range, loanOffer.fullOffer?.minFeeRate, loanOffer.fullOffer?.maxFeeRate
        )
      } else {
        getFormattedString(R.string.loans_offer_origination_fee_value, loanOffer.fullOffer?.maxFeeRate)
      }
    } else {
      getString(R.string.loans_offer_origination_fee_none)
    }

    findViewById<Button>(ViewIds.btn_apply).setOnClickListener(onClick)
  }
}
