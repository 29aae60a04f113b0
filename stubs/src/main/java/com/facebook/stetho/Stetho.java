/*
 * Stand-in for Stetho (com.facebook.stetho:stetho), which no registry reachable here serves: a debug bridge to
 * Chrome DevTools on a desktop, an outside tool. The builder holds the plugins it is given; initialize opens no
 * bridge.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static InitializerBuilder newInitializerBuilder(Context context) {
        return new InitializerBuilder(context);
    }

    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) {
        return new DumperPluginsProvider() {
        };
    }

    /**
     * Does nothing in this stub, unlike Stetho, whose initialize starts the servers that Chrome
     * DevTools and dumpapp connect to.
     */
    public static void initialize(Initializer initializer) {
    }

    public static final class InitializerBuilder {
        private final Context context;
        private DumperPluginsProvider dumperPlugins;
        private InspectorModulesProvider inspectorModules;

        private InitializerBuilder(Context context) {
            this.context = context.getApplicationContext();
        }

        public InitializerBuilder enableDumpapp(DumperPluginsProvider plugins) {
            dumperPlugins = plugins;
            return this;
        }

        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider modules) {
            inspectorModules = modules;
            return this;
        }

        public Initializer build() {
            return new Initializer(context, dumperPlugins, inspectorModules);
        }
    }

    public static final class Initializer {
        final Context context;
        final DumperPluginsProvider dumperPlugins;
        final InspectorModulesProvider inspectorModules;

        Initializer(Context context, DumperPluginsProvider dumperPlugins, InspectorModulesProvider inspectorModules) {
            this.context = context;
            this.dumperPlugins = dumperPlugins;
            this.inspectorModules = inspectorModules;
        }
    }
}
