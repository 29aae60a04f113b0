/*
 * Stand-in for Stetho's InspectorModulesProvider (com.facebook.stetho:stetho), which no registry reachable here
 * serves: the modules of Stetho's DevTools inspector.
 */
package com.facebook.stetho;

public interface InspectorModulesProvider {
}
