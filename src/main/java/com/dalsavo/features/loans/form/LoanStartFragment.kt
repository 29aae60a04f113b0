/*
 * Shows the loans welcome screen, with an HTML-formatted intro text and a next button that logs a
 * tap and calls the listener's disableSecureFlag. A display event is logged each time the view is
 * created.
 */
package com.dalsavo.features.loans.form

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.AppUtils

class LoanStartFragment : OffersBaseFragment() {

    override fun getLayoutResId(): Int
        = R.layout.fragment_loans_start

    override fun initialize() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view!!.findViewById<TextView>(ViewIds.tv_loans_1).text = Html.fromHtml(getString(R.string.loans_start_1))
        view!!.findViewById<Button>(ViewIds.btn_action).setOnClickListener {
            analytics.trackEvent("tap_even_loans_welcome_next")
            listener?.disableSecureFlag()
        }
        // The long-press shortcut to the offers screen is attached only when AppUtils.isEnabled()
        // returns true, and it passes true to openOffersFragment.
        if (AppUtils.isEnabled()) {
            view!!.findViewById<Button>(ViewIds.btn_action).setOnLongClickListener {
                listener?.openOffersFragment(true)
                true
            }
        }
        analytics.trackEvent("display_even_loans_welcome")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
