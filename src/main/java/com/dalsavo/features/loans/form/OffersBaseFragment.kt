/*
 * Base for the loan offer fragments that holds the host as an OffersFragmentListener, but only
 * between attach and detach.
 */
package com.dalsavo.features.loans.form

import android.content.Context
import com.dalsavo.containers.base.ClarityBaseFragment

/**
 * Base class of the loan offer fragments, keeping the attached [OffersFragmentListener]
 **/
abstract class OffersBaseFragment : ClarityBaseFragment() {

    interface OffersFragmentListener {
        fun openOffer(offerUrl: String)
        fun openOffersFragment(isReturningUser: Boolean = false)
        fun disableSecureFlag()
        fun onLoanAmountSaved()
    }

    var listener: OffersFragmentListener? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host does not implement the interface, so every listener?. call does
        // nothing.
        listener = context as? OffersFragmentListener
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the host is not referenced after detaching.
        listener = null
        super.onDetach()
    }
}
