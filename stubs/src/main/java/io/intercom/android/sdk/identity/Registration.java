/*
 * Stand-in for Intercom 5's Registration (io.intercom.android:intercom-sdk-base), which no registry reachable here
 * serves at a version that fits: the identity (user id, email) that registerIdentifiedUser hands to the client.
 */
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;
    private String email;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }
}
