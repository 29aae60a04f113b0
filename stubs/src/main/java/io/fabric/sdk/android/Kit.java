/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric), which no registry reachable here serves: the base of the
 * crash-reporting kits that Fabric.with takes.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
