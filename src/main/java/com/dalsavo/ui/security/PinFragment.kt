/*
 * A four-digit PIN screen that sets, changes, removes or checks a stored PIN, and in unlock mode
 * can also accept a fingerprint. Keypad taps build the entered PIN through updateCircles, and the
 * fourth digit triggers checkPin, which branches on mode and on the pinNotSet and newPin state.
 * After a result, a cover view is shown and a delayed task on the handler restores the prompt.
 * Wrong PINs are counted in SecurePrefs and lead to a forced logout at five. Success reaches the
 * host through PinCallback.
 */
package com.dalsavo.ui.security

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.support.annotation.StringRes
import android.support.annotation.StyleRes
import android.support.v4.app.Fragment
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.splash.SplashScreenActivity
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.util.setVisibleOrInvisible
import com.dalsavo.events.RangeHolders
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.DialogHelper
import com.dalsavo.helpers.SecurePrefs
import com.dalsavo.helpers.SessionManager
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.greenrobot.eventbus.EventBus

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

@FragmentWithArgs
class PinFragment : Fragment() {
    /**
     * The label is sent as the analytics parameter when the screen is created.
     */
    enum class PinMode(val label: String) {
        ENABLE_PIN("set"),
        DISABLE_PIN("remove"),
        CHANGE_PIN("change"),
        UNLOCK("enter")
    }

    @Arg
    var mode: PinMode = PinMode.UNLOCK

    @Arg
    @StyleRes
    var themeResId = R.style.Theme_DalsaVo_PinDark

    @Arg(required = false)
    var title = ""

    @Arg(required = false)
    var message = ""

    @Arg(required = false)
    var showLogo = false

    /**
     * Filled by the app component in onCreate, so it can't be used before that.
     */
    @Inject
    lateinit var secureStorageHelper: SecurePrefs
    @Inject
    lateinit var authHelper: SessionManager
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    interface PinCallback {
        fun onPinSuccess()
    }

    /**
     * Taken from the activity or, failing that, the parent fragment; stays null if neither
     * implements PinCallback.
     */
    private var callback: PinCallback? = null
    private val handler = Handler()
    /**
     * These three resource ids are resolved from the theme in onCreateView, and updateCircles and
     * resetPinPrompt depend on them.
     */
    private var emptyCircleResId = 0
    private var filledCircleResId = 0
    private var textColorResId = 0
    private var vibrator: Vibrator? = null
    private var cancellationSignal: CancellationSignal? = null
    /**
     * True when no PIN was stored at onStart. In CHANGE_PIN it is also set once the current PIN is
     * verified, and that moves the flow on to entering the new PIN.
     */
    private var pinNotSet: Boolean = false
    /**
     * Holds the digits typed so far and is written only through updateCircles.
     */
    private var pinEntered = ""
    /**
     * Holds the first entry of a new PIN until the confirming entry matches it; it is reset to
     * empty on a mismatch.
     */
    private var newPin = ""

    /**
     * Pending delayed resets run this task, and it is removed before another is posted, so at most
     * one reset is pending.
     */
    private val clearMessageTask = Runnable { resetPinPrompt() }

    /**
     * Throws if no view exists, so every helper that calls it must run between view creation and
     * onDestroyView.
     */
    private fun requireView() = view!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? PinCallback ?: parentFragment as? PinCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because onCreate goes on to use analyticsHelper; FragmentArgs then
        // fills the @Arg fields from the arguments bundle, and absent optional ones keep their
        // defaults.
        AppComponentProvider.getAppComponent(requireContext()).inject(this)
        FragmentArgs.inject(this)
        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        analyticsHelper.trackEvent("display_passcode_screen", mode.label)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A fresh theme with the chosen style applied lets the circle drawables and text colour be
        // read for this screen regardless of the host's theme.
        val resTheme = resources.newTheme()
        resTheme.applyStyle(themeResId, true)
        // One TypedValue is reused, so each resourceId is copied out before the next resolve
        // overwrites it.
        val value = TypedValue()
        resTheme.resolveAttribute(R.attr.pinCircleEmpty, value, true)
        emptyCircleResId = value.resourceId
        resTheme.resolveAttribute(R.attr.pinCircleFull, value, true)
        filledCircleResId = value.resourceId
        resTheme.resolveAttribute(android.R.attr.textColor, value, true)
        textColorResId = value.resourceId

        // The layout is inflated with the same style, so its views match the resolved attributes.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, themeResId))
        return themedInflater.inflate(R.layout.fragment_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is already assigned when onViewCreated runs, so requireView inside setupKeypad
        // works here.
        setupKeypad()
        view.findViewById<ImageView>(R.id.iv_logo).setVisibleOrGone(showLogo)

        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.tv_title).text = title
            view.findViewById<TextView>(R.id.tv_title).setVisible()
        } else {
            view.findViewById<TextView>(R.id.tv_title).setGone()
        }

        // The logout link is only shown in unlock mode, and it stays invisible rather than gone so
        // the layout keeps its size.
        view.findViewById<TextView>(R.id.tv_log_out).setVisibleOrInvisible(mode == PinMode.UNLOCK)
    }

    override fun onStart() {
        super.onStart()

        if (mode == PinMode.UNLOCK) startFingerprint()
        // This is re-read on each start, so a PIN saved or cleared elsewhere changes the flow.
        pinNotSet = secureStorageHelper.pin == null
        updateCircles("")

        if (message.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_message).text = message
        }
    }

    override fun onStop() {
        // Cancelling the fingerprint listener first stops its callbacks from touching the view
        // once the fragment is no longer visible.
        stopFingerprint()
        super.onStop()
    }

    override fun onDestroyView() {
        // Drops any pending prompt reset, which would otherwise call requireView after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * The cover and progress bar stay visible afterwards, with no reset scheduled, while the host
     * acts on the callback.
     */
    private fun onPinSuccess() {
        handler.removeCallbacks(clearMessageTask)
        showCover()
        secureStorageHelper.clearPinErrors()
        secureStorageHelper.setLocked(false)

        requireView().findViewById<MaterialProgressBar>(R.id.progress_bar).setVisible()
        if (mode == PinMode.CHANGE_PIN) {
            // Sticky, so a subscriber that registers later still receives the pin-changed snackbar
            // text.
            EventBus.getDefault().postSticky(RangeHolders.RangeHolder(R.string.snackbar_pin_changed))
        }

        callback?.onPinSuccess()
    }

    /**
     * Shows the cover first so no further input is taken while the stored PIN is cleared and the
     * session is logged out.
     */
    private fun clearSecureSession() {
        showCover()
        EventBus.getDefault().post(RangeHolders.MonthRangeOption())
        secureStorageHelper.clearPin()
        authHelper.logout()
    }

    private fun showCover() {
        requireView().findViewById<View>(R.id.cover).setVisible()
    }

    private fun hideCover() {
        requireView().findViewById<View>(R.id.cover).setGone()
    }

    /**
     * The cover stays up until clearMessageTask runs. For a delay that is not positive, nothing is
     * scheduled and the cover remains.
     */
    private fun resetAfterDelay(delayMillis: Long) {
        handler.removeCallbacks(clearMessageTask)
        showCover()
        if (delayMillis > 0) handler.postDelayed(clearMessageTask, delayMillis)
    }

    /**
     * Picks the prompt from the flow state. For example, in ENABLE_PIN after a first entry of
     * 1234, newPin is not empty, so it asks for the new PIN again.
     */
    private fun resetPinPrompt() {
        handler.removeCallbacks(clearMessageTask)
        updateCircles("")
        requireView().findViewById<TextView>(R.id.tv_message).setTextColor(resources.getColor(textColorResId))
        requireView().findViewById<ImageView>(R.id.iv_message).setImageDrawable(null)

        requireView().findViewById<TextView>(R.id.tv_message).setText(
                when (mode) {
                    PinMode.ENABLE_PIN -> if (newPin.isEmpty()) {
                        R.string.please_enter_your_new_pin
                    } else {
                        R.string.please_enter_your_new_pin_again
                    }
                    PinMode.CHANGE_PIN -> when {
                        !pinNotSet -> R.string.please_enter_your_pin
                        newPin.isEmpty() -> R.string.please_enter_your_new_pin
                        else -> R.string.please_enter_your_new_pin_again
                    }
                    else -> R.string.please_enter_your_pin
                }
        )

        hideCover()
    }

    /**
     * The success text and icon show for 600 ms before the prompt is restored.
     */
    private fun showSuccess(message: CharSequence) {
        resetAfterDelay(600)

        requireView().findViewById<ImageView>(R.id.iv_message).setImageResource(R.drawable.ic_fingerprint_success)
        requireView().findViewById<TextView>(R.id.tv_message).setTextColor(
                resources.getColor(R.color.success_color))
        requireView().findViewById<TextView>(R.id.tv_message).text = message
    }

    private fun showSuccessResource(@StringRes message: Int, vararg formatArgs: Any) {
        showSuccess(getString(message, *formatArgs))
    }

    /**
     * Error messages last 1200 ms, twice as long as success messages, and come with a 200 ms
     * vibration.
     */
    private fun showError(message: CharSequence) {
        resetAfterDelay(1200)

        requireView().findViewById<ImageView>(R.id.iv_message).setImageResource(R.drawable.ic_fingerprint_error)
        requireView().findViewById<TextView>(R.id.tv_message).setTextColor(resources.getColor(R.color.warning_color))
        requireView().findViewById<TextView>(R.id.tv_message).text = message

        // VibrationEffect exists only from API 26, so older devices use the deprecated duration
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(200)
        }
    }

    private fun showErrorResource(@StringRes message: Int, vararg formatArgs: Any) {
        showError(getString(message, *formatArgs))
    }

    /**
     * Only grid children with a tag get a listener, and the tag's string is appended as the digit,
     * so untagged cells are ignored.
     */
    private fun setupKeypad() {
        for (i in 0..(requireView().findViewById<GridLayout>(R.id.grid_pin).childCount - 1)) {
            val pinButton = requireView().findViewById<GridLayout>(R.id.grid_pin).getChildAt(i)
            if (pinButton.tag != null) {
                pinButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        enterDigit(v.tag.toString())
                    }
                })
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                deleteLastDigit()
            }
        })

        requireView().findViewById<TextView>(R.id.tv_log_out).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                confirmLogout()
            }
        })

        updateCircles("")
    }

    /**
     * The fourth digit triggers checkPin straight away, so a PIN never exceeds four characters.
     */
    private fun enterDigit(digit: String) {
        updateCircles(pinEntered + digit)
        if (pinEntered.length == 4) checkPin()
    }

    /**
     * For example, "123" becomes "12"; with nothing entered the call does nothing.
     */
    private fun deleteLastDigit() {
        if (pinEntered.isNotEmpty()) updateCircles(
                pinEntered.substring(0, pinEntered.length - 1))
    }

    /**
     * Only the confirm button has a callback; cancel just dismisses the dialog.
     */
    private fun confirmLogout() {
        DialogHelper.showConfirmDialog(requireContext(), getString(R.string.button_logout),
                getString(R.string.dialog_logout_message), getString(R.string.button_logout), object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                clearSecureSession()
            }
        }, getString(R.string.dialog_button_cancel), null)
    }

    /**
     * Circle i is filled when i < pin.length, so "12" fills circles 0 and 1. The delete key is
     * hidden when nothing is entered or all four digits are in, since checkPin has taken over by
     * then.
     */
    private fun updateCircles(pin: String) {
        pinEntered = pin

        for (i in 0..(requireView().findViewById<LinearLayout>(R.id.layout_circles).childCount - 1)) {
            requireView().findViewById<LinearLayout>(R.id.layout_circles).getChildAt(i)
                    .setBackgroundResource(if (i < pin.length) filledCircleResId else emptyCircleResId)
        }

        requireView().findViewById<ImageView>(R.id.iv_delete).setVisibleOrInvisible(pin.isNotEmpty() && pin.length != 4)
    }

    private fun checkPin() {
        when (mode) {
            // Takes three passes: verify the current PIN, take the new one, then confirm it;
            // pinNotSet and newPin record which pass is next.
            PinMode.CHANGE_PIN -> if (!pinNotSet) {
                if (pinEntered == secureStorageHelper.pin) {
                    pinNotSet = true
                    secureStorageHelper.clearPinErrors()
                    showSuccessResource(R.string.please_enter_your_pin)
                } else {
                    handleWrongPin()
                }
            } else if (newPin.isEmpty()) { // user is entering the new pin for the first time
                newPin = pinEntered
                // The delayed reset clears the circles and, because newPin is now set, asks for
                // the PIN again.
                resetAfterDelay(600)
            } else { // user is entering new pin again
                if (newPin == pinEntered) {
                    secureStorageHelper.savePin(pinEntered)
                    onPinSuccess()
                } else {
                    // Clearing newPin sends the user back to the first entry of the new PIN once
                    // the error reset runs.
                    newPin = ""
                    showErrorResource(R.string.pins_do_not_match)
                }
            }
            PinMode.ENABLE_PIN -> if (newPin.isEmpty()) {
                newPin = pinEntered
                resetAfterDelay(600)
            } else {
                if (newPin == pinEntered) {
                    secureStorageHelper.savePin(pinEntered)
                    onPinSuccess()
                } else {
                    newPin = ""
                    showErrorResource(R.string.pins_do_not_match)
                }
            }
            // Clears the stored PIN only after the current one matches.
            PinMode.DISABLE_PIN -> if (pinEntered == secureStorageHelper.pin) {
                secureStorageHelper.clearPin()
                onPinSuccess()
            } else {
                handleWrongPin()
            }
            PinMode.UNLOCK -> if (pinEntered == secureStorageHelper.pin) {
                onPinSuccess()
                // Cancelling the listener raises the canceled error, which the callback ignores.
                stopFingerprint()
            } else {
                handleWrongPin()
            }
        }
    }

    /**
     * Errors are counted within a two-minute window. If more than 120000 ms have passed since the
     * last error, the count is cleared before this one is recorded.
     */
    private fun handleWrongPin() {
        val lastWrong = System.currentTimeMillis()
        if (lastWrong - secureStorageHelper.lastPinErrorTime > 2 * 60 * 1000) {
            secureStorageHelper.clearPinErrors()
        }
        secureStorageHelper.recordPinError(lastWrong)

        // The count includes the error just recorded. For example, 2 gives 3 attempts left, 4
        // gives the last-attempt message, and 5 logs out.
        val pinErrorCount = secureStorageHelper.pinErrorCount

        if (pinErrorCount >= 5) {
            authHelper.logoutUser(true, false)
            MaterialDialog.Builder(requireContext())
                    .title(R.string.invalid_pin_dialog_title)
                    .content(R.string.invalid_pin_dialog_message)
                    .positiveText(R.string.dialog_button_ok)
                    .dismissListener { _ ->
                        showErrorResource(R.string.invalid_pin_logging_out)
                        // These flags start the splash screen in a new task and clear the existing
                        // one, so the user can't navigate back to this screen.
                        val loginIntent = Intent(requireContext(), SplashScreenActivity::class.java)
                        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(loginIntent)
                    }
                    .show()
        } else if (pinErrorCount > 1) {
            val numAttemptsLeft = 5 - pinErrorCount
            if (numAttemptsLeft == 1) {
                showErrorResource(R.string.invalid_pin_last_attempt)
            } else {
                showErrorResource(R.string.invalid_pin_attempts, 5 - pinErrorCount)
            }
        } else {
            showErrorResource(R.string.invalid_pin)
        }
    }

    /**
     * Fingerprint is offered only on API 23 and above, with a secure lock screen, enrolled
     * fingerprints and the user's setting on. Any failure is logged, and the PIN keypad remains
     * the only way in.
     */
    private fun startFingerprint() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val kgRav = requireContext().getSystemService(KeyguardManager::class.java)
            if (kgRav != null && kgRav.isKeyguardSecure) {
                val fgpRav = requireContext().getSystemService(FingerprintManager::class.java)
                val fingerprintAvailable = fgpRav != null && fgpRav.isHardwareDetected && fgpRav.hasEnrolledFingerprints()
                val useFingerprint = secureStorageHelper.isUseFingerprint
                if (fingerprintAvailable && useFingerprint) {
                    try {
                        createFingerprintKey()

                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        keyStore.load(null)
                        // Each start first regenerates the key under this alias, so the key loaded
                        // here is always the one just created.
                        val secretKey = keyStore.getKey("default_key", null) as SecretKey
                        val cipher = Cipher.getInstance(
                                KeyProperties.KEY_ALGORITHM_AES + "/"
                                        + KeyProperties.BLOCK_MODE_CBC + "/"
                                        + KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        // Because the key requires user authentication, this cipher is only usable
                        // once a fingerprint succeeds, and the CryptoObject binds it to that
                        // check.
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                        listenFingerprint(fgpRav, FingerprintManager.CryptoObject(cipher))
                    } catch (e: Exception) {
                        timber.log.Timber.e(e)
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun createFingerprintKey() {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(KeyGenParameterSpec.Builder("default_key",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build())
        keyGenerator.generateKey()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun listenFingerprint(fgpRav: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject) {
        // Kept in a field so stopFingerprint can cancel this session.
        cancellationSignal = CancellationSignal()
        fgpRav.authenticate(cryptoObject, cancellationSignal, 0,
                object : FingerprintManager.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // 5 is the "canceled" error raised when listening is stopped
                        if (errorCode != 5) showError(errString)
                    }

                    // Help hints are shown as errors, so they also vibrate and reset after 1200
                    // ms.
                    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
                        showError(helpString)
                    }

                    // A fingerprint only unlocks in UNLOCK mode; in other modes it just shows the
                    // message.
                    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
                        showSuccessResource(R.string.fingerprint_success)
                        if (mode == PinMode.UNLOCK) {
                            onPinSuccess()
                        }
                    }

                    // A rejected fingerprint is not recorded as a PIN error.
                    override fun onAuthenticationFailed() {
                        showErrorResource(R.string.fingerprint_not_recognized)
                    }
                }, null)

        // The icon is shown only after listening has started, so it signals that fingerprint input
        // is live.
        requireView().findViewById<ImageView>(R.id.iv_fingerprint).setVisible()
    }

    /**
     * Safe to call when nothing is listening, since the signal is null-checked and then cleared.
     */
    private fun stopFingerprint() {
        cancellationSignal?.cancel()
        cancellationSignal = null
        requireView().findViewById<ImageView>(R.id.iv_fingerprint).setGone()
    }
}
