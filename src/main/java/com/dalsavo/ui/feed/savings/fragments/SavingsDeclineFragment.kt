/*
 * Shows a declined result for a savings application. The header, explanation and applied flag come
 * from fragment arguments, and the rest comes from the savings object emitted by the view model,
 * which is built with the factory injected in initialize. When applied is true it shows the
 * application id and a restyled OK button. When applied is false it shows a reapply button that
 * clears the entered user details and returns the host to the KYC form. OK posts an event on the
 * default bus and then finishes the host activity.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import butterknife.OnClick
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setBackgroundColor
import com.dalsavo.core.util.setTextColor
import com.dalsavo.core.util.show
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.events.RangeHolders
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.ModelSavingsUserDetails
import com.dalsavo.model.Savings
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings_decline.*
import org.greenrobot.eventbus.EventBus

@FragmentWithArgs
class SavingsDeclineFragment : ClarityBaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    /**
     * Assigned in onViewCreated; the subscription and both click handlers read it, so they rely on
     * that assignment having happened first.
     */
    internal lateinit var viewModel: SavingsViewModel

    /**
     * Set only when getSavings emits; before that or after an error it stays uninitialised, and
     * reading it then throws.
     */
    lateinit var claritySavings: Savings

    @Arg
    var header: String? = null

    @Arg
    var explanation: String? = null

    @Arg
    var applied: Boolean = false

    override fun initialize() {
        AppComponentProvider.getAppComponent(activity).inject(this)
    }

    override fun getContainerView(): View { return view_root_kyc_fail }

    override fun getLayoutResId(): Int { return R.layout.fragment_savings_decline }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // The lateinit factory is filled by the injection in initialize, so that injection has to
        // run before this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SavingsViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)

        viewModel.getSavings().subscribe({ savings ->
            claritySavings = savings

            // Chooses the layout branch. The two branches also record different analytics events,
            // so each view logs exactly one of them.
            if (applied) {
                analytics.trackEvent(SavingsAnalytics.SavingsEvents.declineAppliedEvent())

                // Uses a strict greater-than test: a balance of 250 gives the withdraw-and-close
                // label, while 0 or any negative balance gives the got-it label.
                button_ok.setText(if (claritySavings.balance > 0) R.string.button_withdraw_close else R.string.got_it)
                button_ok.setBackgroundColor(context, R.color.savings_primary_w)
                button_ok.setTextColor(context, R.color.white)

                tv_application.show()
                // Appends to the text already in the view, so a label such as "Application"
                // becomes "Application " followed by the id.
                tv_application.append(" ")
                tv_application.append(claritySavings.applicationId)
            } else {
                analytics.trackEvent(SavingsAnalytics.SavingsEvents.declineNotAppliedEvent())
                button_reapply.show()
            }

            button_ok.show()
            tv_explanation.text = explanation
            tv_header.text = header
            hideLoading()
        }, { e ->
            timber.log.Timber.e(e, "Something went wrong.")
            hideLoading()

            showError(e, null)
        })
                .addTo(disposables)

        // Phone numbers found in the explanation text become tappable links; the movement method
        // is what passes the taps through to those links.
        tv_explanation.autoLinkMask = Linkify.PHONE_NUMBERS
        tv_explanation.linksClickable = true
        tv_explanation.movementMethod = LinkMovementMethod.getInstance()
    }

    @OnClick(R.id.button_ok)
    fun onOkayClicked() {
        EventBus.getDefault().post(RangeHolders.YearRangeOption())

        activity.finish()
    }

    @OnClick(R.id.button_reapply)
    fun onReapplyClicked() {
        // Swaps in a new empty details object, so the KYC form collects the values again from
        // scratch; the host must implement SavingsNavigator or the cast throws.
        viewModel.getRegistrationInfo().userDetails = ModelSavingsUserDetails()
        (activity as SavingsNavigator).showKycFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
