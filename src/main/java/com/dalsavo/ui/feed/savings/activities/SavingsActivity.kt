/*
 * Hosts the savings flow in a single fragment container. The first screen comes from an optional
 * "savingAction" extra or, without one, from the account status the view model reports. Each
 * SavingsNavigator call builds a fragment and pushes it through showFragment, and the final
 * screens clear the back stack first. startMarcusLogin fetches a token, launches the web-view
 * sign-in with request code 14, and turns its returned "fields" into the KYC form screen.
 * Subscriptions are collected in disposables and disposed when the activity is destroyed.
 */
package com.dalsavo.ui.feed.savings.activities

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.dalsavo.android.prod.R
import com.dalsavo.containers.forms.base.BaseFormActivity
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.feed.savings.fragments.RecurringFragmentBuilder
import com.dalsavo.ui.feed.savings.fragments.NewSavingsFragment
import com.dalsavo.ui.feed.savings.fragments.SequenceFragmentBuilder
import com.dalsavo.ui.feed.savings.fragments.PendingTransfersFragment
import com.dalsavo.ui.feed.savings.fragments.SavingsConfirmTransferFragment
import com.dalsavo.ui.feed.savings.fragments.SavingsConsentFragment
import com.dalsavo.ui.feed.savings.fragments.SavingsDeclineFragmentBuilder
import com.dalsavo.ui.feed.savings.fragments.SavingsEditRecurringFragment
import com.dalsavo.ui.feed.savings.fragments.SavingsSuccessFragmentBuilder
import com.dalsavo.ui.feed.savings.fragments.SavingsKYCFragmentBuilder
import com.dalsavo.ui.feed.savings.fragments.SavingsOfacFragment
import com.dalsavo.ui.feed.savings.fragments.SavingsFragmentBuilder
import com.crashlytics.android.Crashlytics
import timber.log.Timber
import javax.inject.Inject

class SavingsActivity : BaseFormActivity(), SavingsNavigator {

    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    internal lateinit var viewModel: SavingsViewModel

    /**
     * After dispose() in onDestroy, any subscription still added here is disposed right away
     * instead of being kept.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentProvider.getAppComponent(this).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        // A missing extra becomes "", which matches none of the action cases, so routing falls
        // through to the account status.
        val savingAction = intent.extras?.getString("savingAction") ?: ""

        // take(1) routes only on the first status, so later emissions cannot push the start screen
        // a second time.
        viewModel.getSavingsStatus().take(1)
            .subscribe {
                // A requested action takes precedence over the account status
                when (savingAction) {
                    "deposit" -> {
                        showTransferFragment(true)
                        // Returning from the lambda skips the status-based routing below.
                        return@subscribe
                    }
                    "recurring" -> {
                        showRecurringFragment()
                        return@subscribe
                    }
                    "savingsDetail" -> {
                        showDefaultSavingsFragment()
                        return@subscribe
                    }
                }

                when (it) {
                    AccountStatus.NEW -> showNewSavingsFragment()
                    AccountStatus.OPEN -> showDefaultSavingsFragment()
                    // OFAC_PENDING clears the back stack and shows SavingsOfacFragment through
                    // enableSecureFlag.
                    AccountStatus.OFAC_PENDING -> enableSecureFlag()
                    else -> {
                        // Any other status is logged as a non-fatal error and the activity backs
                        // out. No fragment has been pushed yet, so the count is 0 and
                        // onBackPressed falls through to the default handling.
                        Crashlytics.logException(
                            IllegalStateException(
                                "This is non-fatal exception. " +
                                    "Something(most likely deeplinking) triggered this to be here." +
                                    " You should never ever be here!" + it
                            )
                        )
                        onBackPressed()
                    }
                }
            }.addTo(disposables)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // For example, after clearBackStack followed by showFragment the count is 1, and pressing
        // back finishes the activity instead of popping to an empty container.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data continues. A cancelled or failed sign-in leaves the current
        // screen as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The registration is flagged as existing before the returned fields are shown on the
            // KYC form.
            viewModel.getRegistrationInfo().isExisting = true
            val marcusForms = data.getParcelableArrayListExtra<FormV2Item>("fields")
            val fragment = SavingsKYCFragmentBuilder()
                .setMarcusForms(marcusForms).build()
            showFragment(fragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Each screen replaces the container's content and is added to the back stack without a
        // name, so back returns to the previous screen.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
            .addToBackStack(null).replace(R.id.container_fragment, fragment).commit()
    }

    private fun clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued, so a
        // showFragment right after it commits on top of an emptied stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showDeclineFragment(header: String, message: String) {
        clearBackStack()
        // The two decline screens differ only in this third builder argument: false here and true
        // for the final decline.
        val fragment = SavingsDeclineFragmentBuilder(header, message, false).build()
        showFragment(fragment)
    }

    override fun showFinalDeclineFragment(header: String, message: String) {
        clearBackStack()
        val fragment = SavingsDeclineFragmentBuilder(header, message, true).build()
        showFragment(fragment)
    }

    override fun enableSecureFlag() {
        clearBackStack()
        val fragment = SavingsOfacFragment()
        showFragment(fragment)
    }

    override fun showSavingsFragment(showConfetti: Boolean) {
        clearBackStack()
        val fragment = SavingsSuccessFragmentBuilder().setShowConfetti(showConfetti).build()
        showFragment(fragment)
    }

    /**
     * Unlike the other handlers nearby, this one keeps the back stack, so back returns to the
     * previous screen.
     */
    override fun disableSecureFlag() {
        val fragment = SavingsConsentFragment()
        showFragment(fragment)
    }

    override fun showDefaultSavingsFragment() {
        clearBackStack()
        val fragment = SavingsSuccessFragmentBuilder().build()
        showFragment(fragment)
    }

    override fun showErrorFragment(throwable: Throwable) {
        clearBackStack()
        val fragment = SavingsSuccessFragmentBuilder().setThrowable(throwable).build()
        showFragment(fragment)
    }

    override fun showKycFragment() {
        // Starts the KYC form with an empty list, whereas onActivityResult passes the fields
        // returned from the sign-in.
        val marcusForms = ArrayList<FormV2Item>()
        val fragment = SavingsKYCFragmentBuilder()
            .setMarcusForms(marcusForms).build()
        showFragment(fragment)
    }

    override fun showNewSavingsFragment() {
        val fragment = NewSavingsFragment()
        showFragment(fragment)
    }

    override fun showTransferFragment(isDeposit: Boolean) {
        val fragment = SavingsFragmentBuilder()
            .setDeposit(isDeposit)
            .build()
        showFragment(fragment)
    }

    override fun showInfoFragment() {
        val fragment = SavingsConfirmTransferFragment()
        showFragment(fragment)
    }

    override fun showScheduledTransferFragment(isRecurring: Boolean) {
        val fragment = RecurringFragmentBuilder().setRecurring(isRecurring).build()
        showFragment(fragment)
    }

    override fun showRecurringFragment() {
        val fragment = SavingsEditRecurringFragment()
        showFragment(fragment)
    }

    override fun showPlaceholderFragment() {
        val fragment = PendingTransfersFragment()
        showFragment(fragment)
    }

    override fun showPendingTransferDetail(sequence: String) {
        val fragment = SequenceFragmentBuilder(sequence).build()
        showFragment(fragment)

    }

    override fun startMarcusLogin() {
        // The token is passed as the "extraUrl" extra, and result code 14 brings the outcome back
        // to onActivityResult. Errors are only logged, so the user stays on the current screen.
        viewModel.getSavingsToken().subscribe({
            val intent = Intent(this, MarcusWebViewActivity::class.java)
            intent.putExtra("extraUrl", it)
            startActivityForResult(intent, 14)
        }, {
            Timber.e(it, "Something went wrong, cant login with marcus.")
        }).addTo(disposables)
    }

    companion object
}
