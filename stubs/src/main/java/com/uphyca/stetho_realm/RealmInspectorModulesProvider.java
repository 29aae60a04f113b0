/*
 * Stand-in for Stetho-Realm (com.uphyca:stetho_realm), which no registry reachable here serves: Stetho inspector
 * modules that show Realm files in Chrome DevTools, an outside tool. build() gives modules that inspect nothing.
 */
package com.uphyca.stetho_realm;

import android.content.Context;

import com.facebook.stetho.InspectorModulesProvider;

public class RealmInspectorModulesProvider implements InspectorModulesProvider {
    private RealmInspectorModulesProvider() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public RealmInspectorModulesProvider build() {
            return new RealmInspectorModulesProvider();
        }
    }
}
