/*
 * Stand-in for Answers (com.crashlytics.sdk.android:answers), which no registry reachable here serves: Fabric's
 * outside analytics kit. The app only hands an instance to Fabric.with; it records nothing.
 */
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
}
