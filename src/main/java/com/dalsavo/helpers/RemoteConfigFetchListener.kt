package com.dalsavo.helpers

import com.google.firebase.iid.FirebaseInstanceId

/**
 * The callback runs after logging whatever task.b() returns, so callers are notified on every
 * outcome.
 */
class RemoteConfigFetchListener(private val config: com.google.firebase.e.a_2, private val callback: () -> Unit) : com.google.android.gms.e.c_2<Void> {
    override fun a(task: com.google.android.gms.e.g<Void>) {
        if (task.b())
            config.b()

        val successful = task.b()
        val appInstanceId = FirebaseInstanceId.getInstance()
        f.a.a_2.d("firebaseRemoteConfigFetched: $successful, Token: [ ${appInstanceId.token} ]")
        callback()
    }
}
