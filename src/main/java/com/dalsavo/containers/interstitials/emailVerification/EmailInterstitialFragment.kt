/*
 * Shows an email verification screen where the user can see, edit, resend or postpone verifying
 * their address, with the logic held in a view model. User taps become contract Actions pushed
 * into a relay. The view model gets them through bindIntents in onAttach and publishes a ViewState
 * and Navigation effects as LiveData, which onViewCreated routes to render and handleEvent. render
 * resets labels, button text and click listeners on every state, so what each button does follows
 * the latest state.
 */
package com.dalsavo.containers.interstitials.emailVerification

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.containers.interstitials.InterstitialFragment
import com.dalsavo.di.ApplicationComponent
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.views.DalsaVoEditText
import com.dalsavo.android.prod.R
import com.jakewharton.rxrelay2.PublishRelay
import io.intercom.android.sdk.Intercom
import io.reactivex.Observable

class EmailInterstitialFragment : InterstitialFragment() {

    /**
     * Built on first use, which is the first tracked tap.
     */
    private val analyticsHelperReal by lazy { component.provideEventTracker() }

    /**
     * Throws if the fragment has no arguments or no PROFILE_ID entry. newInstance supplies both,
     * and the value is first read when onAttach builds the view model.
     */
    private val profileId by lazy { arguments!!.getString("PROFILE_ID")!! }

    /**
     * Read first from onAttach, once the fragment has an activity to pass in.
     */
    private val component by lazy { AppComponentProvider.getAppComponent(activity) }

    /**
     * Builds a component bound to this profile's id. The cast throws if the app component is not
     * an ApplicationComponent.
     */
    private val emailComponent by lazy {
        EmailInterstitialComponent.builder()
                .setAppComponent(component as ApplicationComponent)
                .setEmailModule(EmailVerificationModule(profileId))
                .build()
    }

    /**
     * Carries UI actions to the view model. A PublishRelay replays nothing, so actions accepted
     * before the view model subscribes are dropped.
     */
    private val intentRelay = PublishRelay.create<EmailVerificationContract.Action>()

    // Mail providers for which the content text shows the spam hint
    private val spamDomains = setOf("outlook.com", "msn.com", "hotmail.com", "aol.com")

    /**
     * Each call goes through ViewModelProviders for this fragment, so repeated calls return the
     * same stored view model. The factory only matters the first time.
     */
    private fun createViewModel(): EmailInterstitialViewModel {
        val factory = EmailInterstitialViewModel.Factory(emailComponent)
        return ViewModelProviders.of(this, factory)[EmailInterstitialViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.fragment_email_interstitial

    override fun initialize() {

    }

    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push actions into it.
     */
    private fun intents(): Observable<EmailVerificationContract.Action> = intentRelay.hide()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Observes with the fragment as lifecycle owner and ignores null values.
        createViewModel().viewState.observe(this, Observer {
            if (it != null) {
                render(it)
            }
        })
        createViewModel().effects.observe(this, Observer {
            if (it != null) {
                handleEvent(it)
            }
        })

        // Always opens the support chat. Whether the button is visible is decided in render.
        view.findViewById<Button>(R.id.email_interstitial_contact).setOnClickListener { openSupportChat() }

        // Re-enables the secondary button before any state has been rendered.
        hideLoading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Binds in onAttach, before any view exists, so the relay is subscribed before the first
        // tap can happen.
        val viewModel = createViewModel()
        viewModel.bindIntents(intents())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the observers added in onViewCreated, so a recreated view does not get duplicate
        // callbacks.
        createViewModel().viewState.removeObservers(this)
        createViewModel().effects.removeObservers(this)
    }

    override fun hideLoading() {
        super.hideLoading()
        // render disables this button while loading, and this re-enables it. The call needs a live
        // view.
        view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).isEnabled = true
    }

    private fun openMailApp() {
        IntentNavigator.sendFeedbackEmail(context)
    }

    private fun onVerifyLaterClicked() {
        analyticsHelperReal.trackEvent("tap_NewUser_Verify_later")
        skipEmailVerification()
    }

    /**
     * Back opens the mail app. Skip unlocks the email field, focuses it and raises the keyboard.
     */
    private fun handleEvent(it: EmailVerificationContract.Navigation) {
        when (it) {
            EmailVerificationContract.Navigation.Back -> {
                openMailApp()
            }
            EmailVerificationContract.Navigation.Skip -> {
                val editText = view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text)
                editText.isEnabled = true
                editText.requestFocus()
                AppUtils.showKeyboard(activity, editText)
            }
        }
    }

    private fun render(viewState: EmailVerificationContract.ViewState) {
        if (viewState.email != null) {
            val contentText = view!!.findViewById<TextView>(R.id.email_interstitial_content)
            val domain = viewState.email.split("@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            contentText.setText(if (spamDomains.contains(domain)) getString(R.string.email_interstitial_spam_text) else getString(R.string.email_interstitial_text))
        }
        view!!.findViewById<TextView>(R.id.email_interstitial_email_label).visibility = View.VISIBLE
        view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text).visibility = View.VISIBLE
        // Edit mode: the main button saves the typed text and the secondary button leaves edit
        // mode.
        if (viewState.inEditMode) {
            view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text).isEnabled = true
            view!!.findViewById<Button>(R.id.email_interstitial_main_action).setText(getString(R.string.email_interstitial_save))
            view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setText(getString(R.string.email_interstitial_cancel))
            view!!.findViewById<ImageView>(R.id.email_interstitial_edit_button).visibility = View.GONE
            view!!.findViewById<Button>(R.id.email_interstitial_main_action).setOnClickListener({
                val text = view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text).text
                intentRelay.accept(EmailVerificationContract.Action.SaveEmail(text.toString()))
            })
            view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setOnClickListener({
                intentRelay.accept(EmailVerificationContract.Action.EditModeChange(false))
            })
        } else {
            // Read-only mode: the field shows the stored email, the main button retries, and the
            // pencil icon enters edit mode.
            view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text).setText(viewState.email)
            view!!.findViewById<DalsaVoEditText>(R.id.email_interstitial_email_edit_text).isEnabled = false
            view!!.findViewById<Button>(R.id.email_interstitial_main_action).setText(getString(R.string.email_interstitial_open_email))
            view!!.findViewById<ImageView>(R.id.email_interstitial_edit_button).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.email_interstitial_edit_button).setOnClickListener({
                intentRelay.accept(EmailVerificationContract.Action.EditModeChange(true))
            })
            view!!.findViewById<Button>(R.id.email_interstitial_main_action).setOnClickListener({
                intentRelay.accept(EmailVerificationContract.Action.Retry)
            })
            // Sets the resend label. The check below runs after this one, so it overrides the
            // label.
            if (viewState.emailResent) {
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setText(R.string.email_interstitial_email_sent)
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).isEnabled = true
            } else {
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setText(R.string.email_interstitial_resend)
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setOnClickListener { emitContactRequest() }
            }
            // When verification is optional, the secondary button always becomes "later" with a
            // skip handler, whatever emailResent says.
            if (!viewState.mustVerifyEmail) {
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setText(R.string.email_interstitial_later)
                view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).setOnClickListener { onVerifyLaterClicked() }
            }
        }
        // The support contact button is shown only when verification is required.
        if (viewState.mustVerifyEmail) {
            view!!.findViewById<Button>(R.id.email_interstitial_contact).visibility = View.VISIBLE
        } else {
            view!!.findViewById<Button>(R.id.email_interstitial_contact).visibility = View.GONE
        }

        // The secondary button is disabled during loading and re-enabled through hideLoading.
        if (viewState.loading) {
            showLoading()
            view!!.findViewById<Button>(R.id.email_interstitial_secondary_action).isEnabled = false
        } else {
            hideLoading()
        }

        // The error dialog's button sends Continue to the view model.
        viewState.error?.let {
            showError(it){ _, _ -> intentRelay.accept(EmailVerificationContract.Action.Continue) }
        }
    }

    /**
     * A resend tap is sent to the view model as the Verified action.
     */
    private fun emitContactRequest() {
        intentRelay.accept(EmailVerificationContract.Action.Verified)
    }

    private fun openSupportChat() {
        analyticsHelperReal.trackEvent("tap_contactsupport_ForcedEmailVerify")
        // Opens the Intercom messenger for support.
        Intercom.client().displayMessenger()
    }

    companion object {

        /**
         * Stores the profile id under the PROFILE_ID key that the lazy profileId property reads.
         */
        fun newInstance(profileId: String): EmailInterstitialFragment {
            val fragment = EmailInterstitialFragment()
            val bundle = Bundle()
            bundle.putString("PROFILE_ID", profileId)

            fragment.arguments = bundle

            return fragment
        }
    }
}
