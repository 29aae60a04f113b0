/*
 * Routes incoming deep links to the splash screen in a fresh task, by two paths. handleIntent
 * handles plain VIEW intents with a matching host as soon as the activity is created or gets a new
 * intent. onStart also starts a Branch session, and its callback rebuilds a launch URI from the
 * link metadata, but only for a logged-in user. Both paths end in launchSplash, which finishes
 * this activity.
 */
package com.dalsavo.ui.deep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.BaseActivity
import com.dalsavo.containers.splash.SplashScreenActivity
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.SecurePrefs
import com.dalsavo.helpers.SessionManager
import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties
import javax.inject.Inject
import logging.util.ErrorLogger

class DeepLinkActivity : BaseActivity() {

    @Inject
    lateinit var authHelper: SessionManager

    @Inject
    lateinit var secureStorageHelper: SecurePrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deeplink_screen)
        // Injection must run before onStart, because the Branch callback reads both lateinit
        // helpers and would throw if they were unset.
        AppComponentProvider.getAppComponent(this).inject(this)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onStart logs the new link and passes its data to
        // Branch.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        ErrorLogger.debug(AppUtils.describeIntent(intent))

        val branch = Branch.getInstance()
        val branchReferralInitListener = object : Branch.BranchUniversalReferralInitListener {
            override fun onInitFinished(
                branchUniversalObject: io.branch.indexing.BranchUniversalObject?,
                linkProperties: LinkProperties?,
                error: io.branch.referral.BranchError?
            ) {
                if (error != null) {
                    ErrorLogger.error(error.message)
                    com.crashlytics.android.Crashlytics.log("Branch error: ${error.message}")
                } else if (branchUniversalObject != null) {
                    if (authHelper.isLoggedIn()) {
                        // With no custom metadata the callback returns, and nothing is stored or
                        // launched.
                        val metaData = branchUniversalObject.contentMetadata.customMetadata ?: return
                        metaData["token"]?.let(secureStorageHelper::setReferralToken)

                        // Without a deep_link entry the activity stays open and does not navigate.
                        metaData["deep_link"]?.let {
                            val launchUri = Uri.parse(it.trim()).buildUpon()
                            // Copy the other metadata entries into the query, skipping keys that start with a special char
                            metaData
                                .filter { (key) -> (key.isEmpty() || key[0] !in specialChars) && key != "deep_link" }
                                .forEach { (key, value) -> launchUri.appendQueryParameter(key, value) }
                            launchSplash(launchUri.build())
                        }
                    }
                }
            }
        }
        branch.initSession(branchReferralInitListener, intent.data, this)
    }

    /**
     * Launches only for ACTION_VIEW intents whose host equals the given string exactly and that
     * have an encoded path; the URI is passed on unchanged.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.action != Intent.ACTION_VIEW) {
            return
        }

        val data = intent.data ?: return
        if (data.host != "deeplinks.example") {
            return
        }

        data.encodedPath?.let { launchSplash(data) }
    }

    private fun launchSplash(uri: Uri) {
        val intent = Intent(this, SplashScreenActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK makes the splash screen the root of a cleared task, so back
            // does not return into the earlier stack.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            action = "com.dalsavo.intent.action.DEEPLINK"
            data = uri
        }

        startActivity(intent)
        finish()
    }

    private companion object {
        /**
         * Only a key's first character is checked against this set.
         */
        val specialChars = arrayOf('$', '~', '+')
    }
}
