/*
 * Gson-mapped interstitial settings whose defaults stay when JSON omits a key: replayTime -1.0,
 * not dismissable, enabled.
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName

class ConfigurableInterstitial {
  @SerializedName("replayTime")
  var replayTime: Double = -1.0
  @SerializedName("dismissable")
  var dismissable: Boolean = false
  @SerializedName("enabled")
  var enabled: Boolean = true
}
