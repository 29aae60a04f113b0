/*
 * Runs the savings consent screen. On view creation it fills a summary from the view model, using
 * the recurring registration config or, when that config is empty, the one-time transfer info. It
 * also lets a consent checkbox gate the start button and builds the list of link rows. Tapping
 * start records analytics, shows loading, stores the tax exemption answer in the registration
 * details and subscribes to submitSavings. Success picks a savings screen through
 * SavingsNavigator, while failure maps server error codes to navigator screens or a generic error
 * dialog. The loading flag set by showLoading and hideLoading also decides whether back presses
 * are consumed.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.insight.SpannableBuilder
import com.dalsavo.model.networking.ModelError
import com.dalsavo.network.errors.RetrofitException
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_savings_consent.*
import java.util.Collections
import javax.inject.Inject

class SavingsConsentFragment : ClarityBaseFragment() {
    /**
     * Filled by the inject call in initialize and must be set before onViewCreated builds the view
     * model from it.
     */
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory


    /**
     * Assigned in onViewCreated, and reading it earlier throws because it is lateinit.
     */
    internal lateinit var viewModel: SavingsViewModel
    /**
     * Holds the one submission in flight; it is replaced on each tap and disposed in
     * onDestroyView.
     */
    private var disposable: Disposable? = null
    /**
     * True from showLoading until hideLoading.
     */
    private var loading = false




    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getContainerView(): View = tv_title


    override fun getLayoutResId() = R.layout.fragment_savings_consent

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // Obtained first because every step below reads registration or transfer info from it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)
        val eventFactory = SavingsAnalytics
        analytics.trackEvent(eventFactory.consentViewed())

        val regInfo = viewModel.getRegistrationInfo()

        // An empty recurring config means a one-time transfer, so the amount, account disclosure
        // and date come from the transfer info instead of the schedule.
        if (regInfo.config.isEmpty) {
            val transferInfo = viewModel.getTransferInfo()

            tv_config_values.text = getString(R.string.text_savings_will_be_withdrawn_otd,
                    AppUtils.formatCurrencyWithCents(transferInfo.amount),
                    viewModel.getDisclosure(transferInfo.account_id ?: "", true))

            tv_date.text = SpannableBuilder()
                    .append(getString(R.string.text_savings_date))
                    .append(": ")
                    .append(
                            if (transferInfo.transfer_date.isNotEmpty()) DateHelper.formatSlashDate(transferInfo.transfer_date) else ""
                    )
            // Both views are hidden when the transfer info is empty, whatever text was set above.
            tv_config_values.setVisibleOrGone(!transferInfo.isEmpty())
            tv_date.setVisibleOrGone(!transferInfo.isEmpty())
        } else {
            // The schedule frequency picks the weekly or monthly template, and that same
            // frequency, together with the selected day, goes to periodLabel for the last
            // argument.
            tv_config_values.text = getString(
                    when (regInfo.config.selectedScheduleFrequency) {
                        "WEEKLY" -> {
                            R.string.text_savings_will_be_withdrawn_weekly
                        }
                        "MONTHLY" -> {
                            R.string.text_savings_will_be_withdrawn_monthly
                        }
                        else -> -1
                    },
                    AppUtils.formatCurrencyWithCents(regInfo.config.selectedMonetaryValue),
                    viewModel.getDisclosure(regInfo.config.selectedAccount, true),
                    DateHelper.periodLabel(regInfo.config.selectedScheduleFrequency, viewModel.getRegistrationInfo().config.selectedScheduleDay))
            // On the recurring path the date shown is today, formatted from the ISO string of a
            // Joda DateTime.
            tv_date.text = getString(R.string.text_savings_as_of, DateHelper.formatSlashDate(org.joda.time.DateTime().toString()))
        }
        setHtmlTextUnderlined(checkbox, R.string.text_savings_header_consent, true)
        // The start button follows the checkbox, so it can only be pressed once consent is ticked.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            button_start.isEnabled = isChecked
        }
        setHtmlTextWithLink(tv_recurring_transfer_consent,
                R.string.text_savings_consent_transfer_new_paused,
                eventFactory.recurringConsentUrl()
        )

        setupViews()

        // Disabled at the end of setup so the screen always opens with the button off until the
        // box is checked.
        button_start.isEnabled = false
    }

    override fun onStop() {
        // The submission keeps running while stopped, so its outcome is still delivered.
        super.onStop()
    }

    override fun showError(e: Throwable?, dismissAction: MaterialDialog.SingleButtonCallback?) {
        AppUtils.hideKeyboard(activity)
        hideLoading()
        super.showError(e, dismissAction)
        // Kotlin's toString on a null cause, or on a null throwable, gives the text "null", so the
        // event is logged even then.
        analytics.trackEvent(SavingsAnalytics.consentError(), Collections.singletonMap<String, Any>(
                "cause", e?.cause.toString()
        ))
    }

    override fun showLoading() {
        super.showLoading()
        loading = true
        loading_view.show()
        button_start.isEnabled = false
    }

    override fun hideLoading() {
        super.hideLoading()
        loading = false
        loading_view.hide()
        button_start.isEnabled = true
    }

    @OnClick(R.id.button_start)
    fun onStartSavingsClicked() {
        val eventFactory = SavingsAnalytics
        // The event parameters record whether the recurring config and the transfer info are
        // empty, and the existing-account flag is added to that map.
        analytics.trackEvent(eventFactory.startSavingsEvent(), eventFactory.toMap(
                eventFactory.savingsParams(viewModel.getRegistrationInfo().config.isEmpty, viewModel.getTransferInfo().isEmpty())
        ).apply {
            put(
                    eventFactory.existingAccountKey(),
                    viewModel.getRegistrationInfo().isExisting
            )
        })
        showLoading()

        // The tax exemption answer is written into the shared registration details before
        // submitSavings is called.
        viewModel.getRegistrationInfo().userDetails["tax_withholding_exempt"] = rb_yes.isChecked
        // Any earlier subscription is dropped, so a repeated tap delivers only the latest result.
        disposable?.dispose()
        disposable = viewModel.submitSavings().subscribe(
                {
                    analytics.trackAppsFlyerEvent(eventFactory.appsFlyerSavingsStarted())
                    analytics.trackEvent(eventFactory.savingsStarted())
                    // A recurring config or an empty transfer leads to showSavingsFragment(true),
                    // and only a pending one-time transfer leads to false.
                    if (!viewModel.getRegistrationInfo().config.isEmpty) {
                        (activity as SavingsNavigator).showSavingsFragment(true)
                    } else if (viewModel.getTransferInfo().isEmpty()) {
                        (activity as SavingsNavigator).showSavingsFragment(true)
                    } else {
                        (activity as SavingsNavigator).showSavingsFragment(false)
                    }
                },
                ::onSaveError
        )
    }

    /**
     * Loading is hidden first on every path. Only a RetrofitException is parsed into a ModelError
     * code, and unknown codes or other throwables fall back to the error dialog. OFAC_FAILED calls
     * only enableSecureFlag and shows nothing from here.
     */
    private fun onSaveError(e: Throwable) {
        hideLoading()
        if (e is RetrofitException) {
            val modelError = ModelError.from(context, e)
            when (modelError.code) {
                "TRANSFER_VALIDATION_FAILED" -> (activity as SavingsNavigator).showErrorFragment(e)
                "APPLICATION_CANCELED" -> (activity as SavingsNavigator).showErrorFragment(e)
                "OFAC_FAILED" -> (activity as SavingsNavigator).enableSecureFlag()
                "MARCUS_HARD_DECLINE" -> (activity as SavingsNavigator).showFinalDeclineFragment(modelError.header, modelError.message)
                "MARCUS_SOFT_DECLINE" -> (activity as SavingsNavigator).showDeclineFragment(modelError.header, modelError.message)
                "CREATING_MARCUS_TRANSFER_FAILED" -> (activity as SavingsNavigator).showErrorFragment(e)
                else -> showError(e, null)
            }
        } else {
            showError(e, null)
        }
    }

    // Back navigation is consumed while the submission is in progress
    fun onBackPressed() = loading

    /**
     * Each string-array entry is parsed as HTML into a list row with link styling, a divider goes
     * between entries, and the footer links layout is appended last.
     */
    private fun setupViews() {
        val links = resources.getStringArray(R.array.list_savings_links)

        links.forEach { description ->
            val descriptionTv = LayoutInflater.from(context).inflate(
                    android.R.layout.simple_list_item_1, links_container, false
            ) as TextView
            // A divider is inflated for every entry, but it is attached only when the entry is not
            // equal to the last one.
            val divider = LayoutInflater.from(context).inflate(
                    R.layout.layout_divider, links_container, false
            )

            divider.setBackgroundColor(ContextCompat.getColor(context,R.color.marcus_dark_blue))
            descriptionTv.setTextColor(resources.getColor(R.color.clarity_medium_blue_gray))

            setLinkText(descriptionTv, Html.fromHtml(description), true, R.color.clarity_medium_blue_gray)

            links_container.addView(descriptionTv)
            if (description != links.last()) {
                links_container.addView(divider)
            }
        }

        val footerLinks = LayoutInflater.from(context).inflate(
                R.layout.view_footer_links, links_container, false
        )
        links_container.addView(footerLinks)

        // Only the last four digits are shown
        val ssn = viewModel.getRegistrationInfo().userDetails["ssn"].toString().let { ssn ->
            ssn.substring(ssn.length - 4)
        }
        tv_ssn.text = getString(R.string.text_savings_ssn_itin, ssn)

        // "No" is preselected, so the exemption stored on submit is false unless the user picks
        // yes.
        rb_no.isChecked = true

    }

    override fun onDestroyView() {
        // Cancels a pending submission so its callbacks, which touch views such as loading_view,
        // do not run after the views are gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object
}
