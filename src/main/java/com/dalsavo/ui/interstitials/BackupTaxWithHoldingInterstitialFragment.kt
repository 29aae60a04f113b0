/*
 * Shows the backup tax withholding interstitial. It reads its configuration from remote config,
 * greets the user by first name from the profile, and asks a yes/no question answered through the
 * rb_yes radio button. Submitting first dismisses the interstitial in the view model and then
 * sends the answer, with a loading view shown until both calls finish and the interstitial
 * completes. Every subscription is added to the inherited disposables, and taps on the screen are
 * tracked through analytics.
 */
package com.dalsavo.ui.interstitials

import android.os.Bundle
import android.os.SystemClock
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.insight.SpannableBuilder
import com.dalsavo.model.ConfigurableInterstitial
import com.dalsavo.ui.common.returnFeedbackOnLoadingEnd
import com.google.gson.Gson
import io.intercom.android.sdk.Intercom
import kotlinx.android.synthetic.main.fragment_bwt_savings_interstitial.*
import timber.log.Timber
import java.util.Collections

class BackupTaxWithHoldingInterstitialFragment : BaseInterstitialFragment(), ClarityBaseFragment.LinkClickListener {

    override fun initialize() {
        AppComponentProvider
                .getAppComponent(context)
                .inject(this)
    }

    override fun getContainerView(): View = rl_savings_interstitial_container

    @Suppress("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val remoteInterstitial: String = RemoteConfig.get(RemoteConfig.RemoteConfigKey.INTERSTITIAL_BACKUP_TAXWITHHOLDING).toString()
        // Must be assigned before super.onViewCreated, because the base class checks whether this
        // property is initialized to decide whether the close button is shown.
        configurableInterstitial = Gson().fromJson(remoteInterstitial, ConfigurableInterstitial::class.java)
        super.onViewCreated(view, savedInstanceState)

        analytics.trackEvent("display_bwsv_interstitial")

        // Fills the title with the profile's first name. A failure is only logged, so the title
        // keeps the text from the layout.
        viewModel.getProfile()
                .subscribe({ profile ->
                    tv_title_name.text = getString(R.string.title_savings_bwt, profile.firstName)
                }, { Timber.e(it) }).apply {
                    addTo(disposables)
                }

        val tvExplanation = tv_explanation

        tvExplanation.text = SpannableBuilder()
                .append(getString(R.string.text_savings_bwt))
                .appendWithSpan(getString(R.string.button_learn_more), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        analytics.trackEvent("tap_bwsv_interstitial_learn_more")
                        showLearnMoreDialog(R.string.text_savings_bwt_learn_more_title)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the link styling applied by super but removes the underline.
                        ds.isUnderlineText = false
                    }
                })
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvExplanation.movementMethod = LinkMovementMethod.getInstance()

        // Keep only the part of the label before the first "-"
        val button = button_submit
        // If the label has no dash, split returns a single element and the whole label is kept.
        button.text = button.text.split("-")[0]

        setHtmlTextUnderlined(tv_tax_certificate, R.string.text_savings_bwt_tax_certification, true)

        // Replaces the plain dismiss listener set by the base class, so closing here first records
        // the dismissal time in the view model. The interstitial closes only if that call
        // succeeds; otherwise an error is shown.
        dismissButton.setOnClickListener {
            viewModel
                    .dismiss(SystemClock.elapsedRealtime())
                    .subscribe({
                        analytics.trackEvent("tap_bwsv_interstitial_dismiss")
                        dismissInterstitial()
                    }, { showError(it, null) })
                    .addTo(disposables)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bwt_savings_interstitial

    /**
     * Lets the superclass handle the tapped URL, then records the certification-link tap.
     */
    override fun handleUrl(url: String?) {
        super.handleUrl(url)
        analytics.trackEvent("tap_bwsv_interstitial_certification_link")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showLearnMoreDialog(titleRes: Int) {
        MaterialDialog.Builder(requireContext())
                .title(titleRes)
                .content(R.string.text_savings_bwt_learn_more_content)
                .positiveText(R.string.button_ok)
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
                .show()
    }

    @OnCheckedChanged(R.id.rb_yes)
    fun onYesChecked(checked: Boolean) {
        // Only selecting yes opens the confirmation dialog; unchecking does nothing.
        if (checked) {
            showLearnMoreDialog(R.string.text_savings_bwt_learn_more_title_sure)
        }
    }

    @OnClick(R.id.button_submit)
    fun onAgreeClicked() {
        // With andThen, the tax-exempt submission starts only after the dismissal completes, and a
        // failure in either call goes to the error branch. The value sent is rb_yes's checked
        // state, so submitting while yes is unchecked sends false.
        viewModel
                .dismiss(SystemClock.elapsedRealtime())
                .andThen(viewModel.submitTaxExempt(rb_yes.isChecked))
                .doOnSubscribe {
                    // The button is disabled while the request runs so repeated taps cannot start
                    // a second submission; the error branch enables it again.
                    loading_view.show()
                    button_submit.isEnabled = false
                }
                .subscribe({
                    analytics.trackEvent("tap_bwsv_interstitial_confirm", "SUCCESS", Collections.singletonMap<String, Any>("value", rb_yes.isChecked))
                    // The interstitial completes only after the loading view has finished its
                    // all-set feedback.
                    loading_view
                            .returnFeedbackOnLoadingEnd(
                                    R.string.text_savings_all_set, R.string.loading_view_thank_you_body)
                            .subscribe({
                                completeInterstitial()
                            }, { Timber.e(it) })
                            .addTo(disposables)
                },
                        {
                            loading_view.hide()
                            button_submit.isEnabled = true
                            analytics.trackEvent("tap_bwsv_interstitial_confirm", "FAILED", Collections.singletonMap<String, Any>("value", rb_yes.isChecked))
                            showError(it, null)
                        })
                .addTo(disposables)
    }

    @OnClick
    fun contactSupport() {
        analytics.trackEvent("tap_bwsv_interstitial_contact_support")
        Intercom.client().displayMessenger()
    }
}
