/*
 * Declares the email verification screen's message types: Action values for user events and
 * results, a ViewState snapshot of what is shown, and two Navigation exits.
 */
package com.dalsavo.containers.interstitials.emailVerification

interface EmailVerificationContract {
    sealed class Action {
        data class Email(val email: String, val mustVerifyEmail: Boolean) : Action()
        object Dismiss : Action()
        data class SaveEmail(val email: String) : Action()
        data class EditModeChange(val requested: Boolean) : Action()
        object Retry : Action()
        object Continue : Action()
        data class Error(val throwable: Throwable) : Action()
        object ResendEmail : Action()
        object Verified : Action()
        object Close : Action()
    }

    data class ViewState(
        val email: String?,
        val inEditMode: Boolean,
        val emailResent: Boolean,
        val loading: Boolean,
        val error: Throwable?,
        val mustVerifyEmail: Boolean
    )

    sealed class Navigation {
        object Back : Navigation()
        object Skip : Navigation()
    }
}
