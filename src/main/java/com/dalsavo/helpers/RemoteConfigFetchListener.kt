/*
 * Handles the end of a Firebase remote config fetch. It activates the fetched values only on
 * success, logs the outcome with the instance ID token, and then invokes the callback.
 */
package com.dalsavo.helpers

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The callback runs after logging whatever task.isSuccessful returns, so callers are notified on every
 * outcome.
 */
class RemoteConfigFetchListener(private val config: FirebaseRemoteConfig, private val callback: () -> Unit) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful)
            // Without activation, the fetched values would not replace the ones that the config
            // getters return.
            config.activateFetched()

        val successful = task.isSuccessful
        val appInstanceId = FirebaseInstanceId.getInstance()
        timber.log.Timber.w("firebaseRemoteConfigFetched: $successful, Token: [ ${appInstanceId.token} ]")
        callback()
    }
}
