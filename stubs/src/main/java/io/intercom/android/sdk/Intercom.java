/*
 * Stand-in for Intercom 5 (io.intercom.android:intercom-sdk-base), which no registry reachable here serves at a
 * version that fits (only 9.x and later, AndroidX era): an outside customer-chat service. The client holds the
 * identity, user attributes and events that the app gives it until reset(); the messenger, a screen of the outside
 * service, is not shown.
 */
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Intercom {
    private static Intercom client;
    private Registration registration;
    private String userHash;
    private final Map<String, Object> attributes = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    private Intercom() {
    }

    /** Starts a new client for this app: what an earlier app start gave the client is gone. */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) {
            client = new Intercom();
        }
        return client;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
    }

    public void updateUser(UserAttributes userAttributes) {
        attributes.putAll(userAttributes.attributes);
    }

    public void logEvent(String eventName) {
        events.add(eventName);
    }

    public void displayMessenger() {
        Log.i("Intercom", "messenger requested; the chat service is outside this build");
    }

    /** Forgets the user: identity, hash, attributes and events. */
    public void reset() {
        registration = null;
        userHash = null;
        attributes.clear();
        events.clear();
    }
}
