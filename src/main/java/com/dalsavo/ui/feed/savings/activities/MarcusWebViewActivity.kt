/*
 * Runs an OAuth sign-in inside a web view and returns the resulting form items to the activity
 * that started it. onCreate injects dependencies, gets the savings view model, logs the start
 * event and registers a JavaScript bridge under the name "OAuthInterceptor", whose callbacks land
 * in onOAuthResult or onOAuthFailed. A result's code and an account id are exchanged through the
 * view model for form items, which are sent back under "fields" with RESULT_OK before the activity
 * finishes. Failures end in a dialog that finishes the activity when dismissed.
 */
package com.dalsavo.ui.feed.savings.activities

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.webview.WebViewActivity
import com.dalsavo.containers.webview.helpers.ModelOAuthResult
import com.dalsavo.containers.webview.helpers.OAuthJavascriptBridge
import com.dalsavo.containers.webview.helpers.OAuthJavascriptBridge.OAuthCallback
import com.dalsavo.core.data.model.FormV2Item
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.ui.feed.savings.SavingsAnalytics.SavingsEvents
import com.google.gson.Gson
import javax.inject.Inject

class MarcusWebViewActivity : WebViewActivity(), OAuthCallback {

    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    internal lateinit var viewModel: SavingsViewModel

    /**
     * Created in onCreate, so onDestroy depends on onCreate having run.
     */
    lateinit var disposables: io.reactivex.disposables.CompositeDisposable

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentProvider.getAppComponent(this).inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        disposables = io.reactivex.disposables.CompositeDisposable()
        analyticsHelper.trackEvent(SavingsEvents.oAuthStarted())
        // Methods called from JavaScript through this bridge run on the web view's background
        // thread, not the main thread.
        webView.addJavascriptInterface(
            OAuthJavascriptBridge(gson, this),
            "OAuthInterceptor"
        )
    }

    override fun onOAuthResult(oAuthResult: ModelOAuthResult) {
        // The progress bar is a view, so it is shown on the UI thread because this callback
        // arrives on the bridge thread.
        runOnUiThread {
            showProgress()
        }
        // Fall back to the transfer account when no account was selected
        var accountId: String? = viewModel.getRegistrationInfo().config.selectedAccount
        if (accountId == null) {
            accountId = viewModel.getTransferInfo().account_id
        }
        viewModel.getFormItems(oAuthResult.code, accountId)
            .subscribe({ formItem ->
                val resultIntent = Intent()
                // The result is copied into an ArrayList because putParcelableArrayListExtra
                // accepts only that type.
                val list = ArrayList<FormV2Item>()
                list.addAll(formItem)
                // SavingsActivity.onActivityResult reads the list back under this same "fields"
                // key.
                resultIntent.putParcelableArrayListExtra("fields", list)
                analyticsHelper.trackEvent(SavingsEvents.oAuthCompleted())
                setResult(RESULT_OK, resultIntent)
                finish()
            }, {
                // On a failed exchange, no result is set, so the caller sees the default cancelled
                // result once the dialog finishes the activity.
                disableSecureFlag()
                onOAuthFailed(false)
            }).addTo(disposables)
    }

    override fun onDestroy() {
        // clear() leaves the container usable, unlike dispose().
        disposables.clear()
        super.onDestroy()
    }

    private fun showProgress() {
        findViewById<android.view.View>(R.id.progress_bar).visibility = android.view.View.VISIBLE
    }

    override fun onOAuthFailed(error: Boolean) {
        MaterialDialog.Builder(this)
                .positiveText(R.string.button_ok)
                .cancelable(false)
                .dismissListener {
                    // The dialog cannot be cancelled, so it is dismissed only through its OK
                    // button, and that dismissal always closes the activity.
                    finish()
                }
                .title(R.string.oauth_web_view_error_title)
                .content(R.string.oauth_web_view_error_message)
                .show()
    }

}
