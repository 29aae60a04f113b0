/*
 * Holds spending totals and amounts for one date as a Realm object, with Gson mapping the server's
 * JSON names. The type field tells monthly and daily records apart.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class Spending : RealmModel {
    @SerializedName("total")
    var total: Double = 0.toDouble()
    var type: String = MONTHLY
    @SerializedName("discretionary_spending_total")
    var discretionaryTotal: Double? = 0.0
    @SerializedName("monthly_charges_total")
    var monthlyChargesTotal: Double? = 0.0
    /**
     * With the date as primary key, only one Spending row is kept for each date string.
     */
    @PrimaryKey
    @SerializedName("date")
    lateinit var date: String
    @SerializedName("amount")
    var amount: Double? = 0.0
    @SerializedName("discretionary_spending_amount")
    var discretionaryAmount: Double? = 0.0
    @SerializedName("monthly_charges_amount")
    var monthlyChargesAmount: Double? = 0.0

    companion object {

        const val MONTHLY = "M"
        const val DAILY = "D"
    }

}
