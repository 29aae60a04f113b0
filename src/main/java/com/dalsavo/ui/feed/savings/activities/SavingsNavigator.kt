/*
 * Declares the navigation calls of the savings flow: fragment switches chosen by flags or
 * arguments, a login start, and a pair of calls that set and clear a secure flag.
 */
package com.dalsavo.ui.feed.savings.activities

/**
 * Screen changes of the savings flow; SavingsActivity implements it and its fragments call it.
 */
interface SavingsNavigator {
    fun showDeclineFragment(header: String, message: String)
    fun showFinalDeclineFragment(header: String, message: String)
    fun enableSecureFlag()
    fun showSavingsFragment(showConfetti: Boolean)
    fun disableSecureFlag()
    fun showDefaultSavingsFragment()
    fun showErrorFragment(throwable: Throwable)
    fun showKycFragment()
    fun showNewSavingsFragment()
    /**
     * NewSavingsFragment passes true from its make_otd button.
     */
    fun showTransferFragment(isDeposit: Boolean)
    fun showInfoFragment()
    fun showScheduledTransferFragment(isRecurring: Boolean)
    fun showRecurringFragment()
    fun showPlaceholderFragment()
    fun showPendingTransferDetail(sequence: String)
    fun startMarcusLogin()
}
