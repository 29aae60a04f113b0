/*
 * Stand-in for Firebase Remote Config 16 (com.google.firebase:firebase-config), which no registry reachable here
 * serves: values that an outside server sets for the app. Here the "server" is the JVM's system properties named
 * firebase.remoteconfig.<key> (set with -D for a run, or with System.setProperty by a test): fetch() takes them in,
 * activateFetched() makes them the active values, and each get answers from the active values, else from the
 * defaults that the app set, else with the library's static default ("", 0, false).
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String SERVER_PROPERTY_PREFIX = "firebase.remoteconfig.";
    private static final List<String> TRUE = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE = Arrays.asList("0", "false", "f", "no", "n", "off", "");

    private static FirebaseRemoteConfig instance;
    private final Application application;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();
    private long lastFetch = -1;

    private FirebaseRemoteConfig(Application application) {
        this.application = application;
    }

    /** One instance per running app, as the real one is tied to the default FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseRemoteConfig(current);
        }
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
    }

    /** Takes in the server's values unless the last fetch is younger than cacheExpirationSeconds. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        long now = SystemClock.elapsedRealtime();
        if (lastFetch < 0 || now - lastFetch >= cacheExpirationSeconds * 1000L) {
            Map<String, String> values = new HashMap<>();
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith(SERVER_PROPERTY_PREFIX)) {
                    values.put(name.substring(SERVER_PROPERTY_PREFIX.length()), System.getProperty(name));
                }
            }
            fetched = values;
            lastFetch = now;
        }
        return Tasks.forResult(null);
    }

    /** Makes the last fetched values active; false when nothing new was fetched since the last activation. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    /** The active value, else the app's default, else null. */
    private synchronized String value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key).trim().toLowerCase();
        if (TRUE.contains(value)) {
            return true;
        }
        if (FALSE.contains(value)) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }
}
