/*
 * Realm and Gson model for an income entry; the amount field maps from the monthly_income key.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel

open class Income : RealmModel {
  @SerializedName("id")
  var id: Int = 0
  @SerializedName("user_id")
  var userId: Int? = null
  @SerializedName("monthly_income")
  var amount: Double? = null
  @SerializedName("income_frequency")
  var frequency: String? = null
  @SerializedName("is_estimated")
  var isEstimated: Boolean? = null

  /**
   * Gives a new instance zero and false in place of the declared nulls.
   */
  init {
    amount = 0.00
    isEstimated = false
  }
}
