/*
 * Gson reads and writes the token under the notification_token key, and the constructor sets it
 * directly.
 */
package com.dalsavo.model.user;

import com.google.gson.annotations.SerializedName;

public class ModelNotificationToken {
    @SerializedName("notification_token")
    public String notificationToken;

    public ModelNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
