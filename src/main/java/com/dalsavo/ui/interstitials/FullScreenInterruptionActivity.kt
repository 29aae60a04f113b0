/*
 * Hosts interstitial fragments full screen. It closes itself when an interstitial is dismissed,
 * cancelled, refreshed or skipped, or when back is pressed. On creation it combines the latest
 * savings and savings-status values from SavingsViewModel. For an open account with the tax
 * withholding flag set, it shows the backup tax withholding interstitial; any other status, or a
 * stream error, finishes the activity.
 */
package com.dalsavo.ui.interstitials

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseContainerActivity
import com.dalsavo.containers.interstitials.InterstitialFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_full_screen_interruption.*
import timber.log.Timber
import javax.inject.Inject

class FullScreenInterruptionActivity : BaseContainerActivity(), InterstitialFragment.InterstitialListener {
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory
    internal lateinit var viewModel: SavingsViewModel
    private lateinit var status: AccountStatus
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_interruption)
        // Injection must run before the factory is used on the next line.
        AppComponentProvider.getAppComponent(this).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        // combineLatest emits only after both streams have produced a value, pairing savings as
        // value0 and status as value1. distinctUntilChanged drops a pair equal to the previous
        // one, so an unchanged state does not show the fragment again.
        Flowable.combineLatest(viewModel.getSavings(), viewModel.getSavingsStatus(), com.pacoworks.rxtuples2.RxTuples.toPair())
                .distinctUntilChanged()
                .subscribe(
                        {
                            status = it.value1
                            when(status) {
                                AccountStatus.OPEN -> {
                                    // An open account without the flag leaves the activity on
                                    // screen with no fragment added.
                                    if (it.value0.displayTaxWithHoldingInterstitial) {
                                        showFragment(BackupTaxWithHoldingInterstitialFragment())
                                    }
                                }
                                else -> finish()
                            }
                        },
                        {
                            Timber.e(it)
                            finish()
                        }
                ).addTo(disposables)
    }

    override fun onDestroy() {
        // Disposing stops later stream updates from calling showFragment or finish after the
        // activity is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDismissRequested() = finish()

    override fun onCancelRequested() = finish()

    override fun refresh() = finish()

    override fun onSkipEmailVerification() = finish()

    override fun showFragment(fragment: Fragment) {
        // Using replace keeps only one fragment in container_fragment, and nothing is added to the
        // back stack.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
                .replace(R.id.container_fragment, fragment)
                .commit()
    }

    /**
     * Here the secure flag callbacks only show and hide the loading view.
     */
    override fun enableSecureFlag() {
        loading_view.show()
    }

    override fun disableSecureFlag() {
        loading_view.hide()
    }

    /**
     * Finishes the activity instead of using the default back behaviour.
     */
    override fun onBackPressed() {
        finish()
    }
}
