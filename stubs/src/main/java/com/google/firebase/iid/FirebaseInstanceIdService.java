/*
 * Stand-in for Firebase Instance ID 17's FirebaseInstanceIdService (com.google.firebase:firebase-iid), which no
 * registry reachable here serves at a version that fits: the service that FirebaseInstanceId starts with
 * com.google.firebase.INSTANCE_ID_EVENT when the token is new; it calls onTokenRefresh, which the app overrides.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && FirebaseInstanceId.ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
