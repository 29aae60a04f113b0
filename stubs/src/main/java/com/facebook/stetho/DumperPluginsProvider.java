/*
 * Stand-in for Stetho's DumperPluginsProvider (com.facebook.stetho:stetho), which no registry reachable here serves:
 * the plugins of Stetho's dumpapp tool.
 */
package com.facebook.stetho;

public interface DumperPluginsProvider {
}
