/*
 * Collects the know-your-customer details needed to open a savings account and stores them in the
 * shared SavingsViewModel. It uses form items passed as an optional argument and fetches the
 * latest items from the view model only when that list is empty. Both paths fill the list view
 * through populateForm, which hides the progress view two seconds later on a Handler. Each
 * WeekRangeOption event re-validates the form to enable or disable the finish button. Finishing
 * writes the collected fields into the registration info. A separate button fetches a token URL
 * and opens it in a web view activity for result.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.FragmentManager
import android.view.View
import butterknife.OnClick
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.events.RangeHolders
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.DialogHelper
import com.dalsavo.helpers.FormFieldUtils
import com.dalsavo.model.ModelSavingsUserDetails
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.MarcusWebViewActivity
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings_kyc.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@FragmentWithArgs
class SavingsKYCFragment : ClarityBaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    internal lateinit var viewModel: SavingsViewModel
    /**
     * An empty list means no forms were supplied, and onViewCreated then loads them from the view
     * model instead.
     */
    @Arg(required = false)
    @JvmField
    var marcusForms: ArrayList<FormV2Item> = ArrayList()

    lateinit var supportFragmentManager: FragmentManager
    /**
     * Created when the fragment is constructed, so it is bound to that thread's looper; every
     * delayed hide runs on that looper.
     */
    private val handler = Handler()

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getContainerView(): View {
        return view_root
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_savings_kyc
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[SavingsViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        supportFragmentManager = activity.supportFragmentManager

        progress_view.show()
        tv_information.text = getString(R.string.text_savings_account_create)

        // Records whether the forms had to be fetched, so the analytics event can tell the two
        // entry paths apart.
        val map = SavingsAnalytics.SavingsEvents.propertiesOf(SavingsAnalytics.SavingsEvents.formsEmptyProperty(marcusForms.isEmpty()))
        analytics.trackEvent(SavingsAnalytics.SavingsEvents.kycViewedEvent(), map)

        if (marcusForms.isEmpty()) {
            viewModel.getLatestFormItems().subscribe(
                    { populateForm(it) },
                    {
                        // On a fetch error, populateForm is never called, so nothing is scheduled
                        // to hide progress_view.
                        hideLoading()
                        showError(it, null)
                    }
            )
                    .addTo(disposables)
        } else {
            populateForm(marcusForms)
        }
    }

    @OnClick
    fun onButtonFinishClicked() {
        AppUtils.hideKeyboard(activity)

        val map = SavingsAnalytics.SavingsEvents.propertiesOf(
                SavingsAnalytics.SavingsEvents.registrationEmptyProperty(
                        viewModel.getRegistrationInfo().config.isEmpty,
                        viewModel.getTransferInfo().isEmpty()
                )
        )

        // Adds a third flag to the map alongside the two registration and transfer emptiness
        // flags, so the one event carries all three.
        map[SavingsAnalytics.SavingsEvents.hasMarcusFormsKey()] = !marcusForms.isEmpty()

        analytics.trackEvent(SavingsAnalytics.SavingsEvents.kycFinishClickedEvent(), map)

        val userDetails = ModelSavingsUserDetails()
        // collectFormValues returns a pair: first is the validity flag used in textChanged, and
        // second holds the submitted fields copied here.
        val formSubmit = FormFieldUtils.collectFormValues(list_view).second
        userDetails.putAll(formSubmit.fields)

        viewModel.getRegistrationInfo().userDetails = userDetails

        // The is-check guards the cast, so a host that is not a SavingsNavigator still gets the
        // details stored but skips disableSecureFlag.
        if (activity is SavingsNavigator) {
            (activity as SavingsNavigator).disableSecureFlag()
        }
    }

    @OnClick
    fun onButtonMarcusLoginClicked() {
        AppUtils.hideKeyboard(activity)
        analytics.trackEvent(SavingsAnalytics.SavingsEvents.marcusLoginClickedEvent())

        viewModel.getSavingsToken()
                .subscribe(
                        { url ->
                            val marcusLoginIntent = Intent(activity, MarcusWebViewActivity::class.java)
                            marcusLoginIntent.putExtra("extraUrl", url)
                            // The activity's result comes back to this fragment's onActivityResult
                            // with request code 14.
                            startActivityForResult(marcusLoginIntent, 14)
                        },
                        { e ->
                            timber.log.Timber.e(e, "Something went wrong, cant login with marcus.")
                        }
                )
                .addTo(disposables)
    }

    @OnClick
    fun onPatriotActClicked() {
        analytics.trackEvent(SavingsAnalytics.SavingsEvents.patriotActClickedEvent())
        DialogHelper.showTitledMessage(
                getString(R.string.text_savings_patriot_act_disclosure),
                getString(R.string.text_savings_patriot_act_disclosure_message),
                context
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun textChanged(event: RangeHolders.WeekRangeOption) {
        // Runs on the main thread for every event and reads the whole list view again, so the
        // enabled state always matches the current field values.
        val submit = FormFieldUtils.collectFormValues(list_view)
        button_finish.isEnabled = submit.first
    }

    private fun populateForm(items: List<FormV2Item>) {
        // Items are sorted before they are handed to the list, so the display order comes from
        // sortItems and not from the order received.
        list_view.populateItems(FormFieldUtils.sortItems(items))

        // Hide the loading view after a fixed delay
        handler.postDelayed({
            progress_view.hide()
            // A null token clears every pending callback on this handler, including hides queued
            // by any earlier populateForm call.
            handler.removeCallbacksAndMessages(null)
        }, 2000)
    }

    override fun onDestroyView() {
        // Drops a hide that has not run yet, so it cannot touch progress_view after the view has
        // been torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
