package com.dalsavo.features.loans.activities

import android.os.Bundle
import android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.containers.forms.base.BaseFormActivity
import com.dalsavo.features.loans.form.LoanAmountFragment
import com.dalsavo.features.loans.form.LoanStartFragment
import com.dalsavo.features.loans.form.LoansFormFragment
import com.dalsavo.features.loans.form.LoanOffersFragment
import com.dalsavo.features.loans.form.LoansFragmentBuilder
import com.dalsavo.features.loans.form.InstitutionFragmentBuilder
import com.dalsavo.features.loans.form.OffersBaseFragment
import com.dalsavo.features.loans.models.LoanStatusEnum

/**
 * Hosts the loan flow in one container; each loan fragment is kept once per back stack, keyed by
 * its class name.
 */
class LoansActivity : BaseFormActivity(), OffersBaseFragment.OffersFragmentListener {

  /**
   * Id of the first loan transaction recorded by showFragment; -1 means none is recorded.
   */
  private var fragmentBackStackId = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Create a new fragment only if it's the initial creation of the LoansActivity.
    if (savedInstanceState == null) {
      // The offered status wins over the form deeplink when both extras are present.
      val fragment = if (intent.getSerializableExtra("intent_status") == LoanStatusEnum.offered) {
        // Open the LoansOffersFragment directly when the loan status is offered.
        LoanOffersFragment()
      } else if ("deeplink_form" == intent.getStringExtra("intent_deeplink")) {
        // Opens directly into the form for the form deeplink.
        LoansFormFragment()
      } else {
        // Otherwise opens to the start page.
        LoanStartFragment()
      }

      // Skipped on recreation because the fragment manager restores the existing fragments and
      // back stack itself.
      showFragment(fragment)
    }
  }

  val currentFragment: ClarityBaseFragment?
    get() {
      // Null when the container is empty or holds a fragment that is not a ClarityBaseFragment.
      return supportFragmentManager.findFragmentById(R.id.container_fragment) as? ClarityBaseFragment
    }

  /**
   * At one entry the activity finishes rather than popping the last fragment and leaving an empty
   * container.
   */
  override fun onBackPressed() {
    val currentFragment = currentFragment

    if (currentFragment == null) {
      super.onBackPressed()
    } else if (currentFragment.shouldTrackScreen()) {
      return
    } else if (supportFragmentManager.backStackEntryCount > 1) {
      // If we are nested in loans fragments, go back one fragment.
      supportFragmentManager.popBackStack()
    } else {
      // If we are on the start of loan.
      finish()
    }
  }

  private fun showFragment(fragment: OffersBaseFragment) {
    // The class name is both transaction name and tag, so only one instance per fragment class is
    // kept.
    val tag = fragment.javaClass.name

    if (supportFragmentManager.findFragmentByTag(tag) != null) {
      // Don't commit the fragment transaction if the fragment is already in back stack.
      supportFragmentManager.popBackStack(tag, 0)
    } else {
      val id = supportFragmentManager
          .beginTransaction()
          .replace(R.id.container_fragment, fragment, tag)
          .addToBackStack(tag)
          .commit()

      // Set the backstack ID only if it's the first loans fragment.
      if (fragmentBackStackId == -1) {
        // Later transactions never overwrite this, so the id marks the bottom of the loan stack.
        fragmentBackStackId = id
      }
    }
  }

  /**
   * Pops the entire loan fragment backstack from out of this activity. -1 is when no loan
   * fragment is on top of the backstack.
   */
  private fun popLoanFragment() {
    if (fragmentBackStackId == -1) return

    supportFragmentManager.popBackStack(fragmentBackStackId, POP_BACK_STACK_INCLUSIVE)
    // Reset so the next showFragment records the new bottom of the stack.
    fragmentBackStackId = -1
  }

  override fun disableSecureFlag() {
    if (supportFragmentManager.findFragmentByTag(LoanOffersFragment::class.java.name) != null) {
      popLoanFragment()
    }

    // Continue the backstack with the choose loan amount fragment.
    showFragment(LoanAmountFragment())
  }

  override fun onLoanAmountSaved() {
    // Continue the backstack with the loan form fragment.
    showFragment(LoansFormFragment())
  }

  override fun openOffersFragment(hasMockOffers: Boolean) {
    // Earlier loan screens are cleared first, so offers becomes the new bottom of the stack.
    popLoanFragment()
    showFragment(LoansFragmentBuilder().setMock(hasMockOffers).build())
  }

  override fun openOffer(institutionName: String) {
    popLoanFragment()
    // Same as for offers: the status screen replaces the whole earlier loan stack.
    showFragment(InstitutionFragmentBuilder(institutionName).build())
  }

  companion object
}
