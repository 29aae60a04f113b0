/*
 * Handles broadcast intents from push notifications and ignores any intent without an action. When
 * the intent has no data, it first copies any extra whose key matches "uri", ignoring case, into
 * the data. Then, only for the push-opened action built from the package name, it redirects that
 * same intent to SplashScreenActivity in a new task.
 */
package com.dalsavo.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalsavo.containers.splash.SplashScreenActivity;

public class DalsaVoFcmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (intent.getExtras() != null && intent.getData() == null) {
            for (String key : intent.getExtras().keySet()) {
                if (key.equalsIgnoreCase("uri")) {
                    String uri = (String) intent.getExtras().get(key);
                    intent.setData(Uri.parse(uri));
                }
            }
        }

        if (getBrazePushOpenedString(context).equals(action)) {
            intent.setClass(context, SplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Example: the package com.example.app gives
     * com.example.app.intent.APPBOY_NOTIFICATION_OPENED.
     */
    public static final String getBrazePushOpenedString(Context context) {
        return context.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED";
    }
}
