/*
 * Hosts the notification settings screen as a dialog activity, supplying a new settings fragment
 * and not posting transaction events.
 */
package com.dalsavo.containers.profile.notificationSettings;

import android.support.v4.app.Fragment;

import com.dalsavo.containers.base.DialogActivity;

public class NotificationSettingsActivity extends DialogActivity {
    @Override
    public Fragment createFragment() {
        return new NotificationSettingsFragment();
    }

    @Override
    public boolean postsTransactionEvents() {
        return false;
    }
}
