/*
 * Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart, served by no registry reachable here).
 * The stand-in charts draw no legend; the app only switches it off.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
