/*
 * On a Firebase token refresh, it injects its NotificationRegistrar through the app component and
 * asks it to register for notifications. It then hands the current Firebase token to Appboy for
 * push delivery.
 */
package com.dalsavo.network;

import com.appboy.Appboy;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.NotificationRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import timber.log.Timber;

public class DalsaVoFirebaseService extends FirebaseInstanceIdService {

    NotificationRegistrar notificationsHelper;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // Injection must run before the check below, because only inject sets notificationsHelper.
        AppComponentProvider.getAppComponent(getApplicationContext()).inject(this);

        if (notificationsHelper != null) {
            notificationsHelper.registerForNotifications();
        }

        // Failures are caught and passed to Timber.e, so a token refresh never throws from here.
        try {
            Appboy.getInstance(this).registerAppboyPushMessages(FirebaseInstanceId.getInstance().getToken());
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }
}
