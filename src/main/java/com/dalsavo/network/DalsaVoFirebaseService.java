package com.dalsavo.network;

import com.appboy.Appboy;
import com.dalsavo.helpers.AppComponentProvider;
import com.dalsavo.helpers.NotificationRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import f.a.a_2;

public class DalsaVoFirebaseService extends FirebaseInstanceIdService {

    NotificationRegistrar notificationsHelper;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // Fields are injected on each refresh, before the helper is used.
        AppComponentProvider.getAppComponent(getApplicationContext()).inject(this);

        if (notificationsHelper != null) {
            notificationsHelper.registerForNotifications();
        }

        // Failures are caught and passed to a_2.b, so a token refresh never throws from here.
        try {
            Appboy.getInstance(this).registerAppboyPushMessages(FirebaseInstanceId.getInstance().getToken());
        } catch (Exception ex) {
            a_2.b(ex);
        }
    }
}
