/*
 * Stores one user's paycheck summary in Realm after Gson deserialization, with every field
 * nullable and dates kept as strings. The validation hook accepts every record unconditionally.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel

/**
 * Realm needs model classes to be open so that it can generate proxy subclasses.
 */
open class Paycheck : BaseRealmObject, RealmModel {
    @SerializedName("id") var id: Int? = null
    @SerializedName("user_id") var userId: Int? = null
    /**
     * The Kotlin name drops the most_recent prefix that the JSON key carries.
     */
    @SerializedName("most_recent_paycheck_amount") var amount: Double? = null
    @SerializedName("income_frequency") var incomeFrequency: String? = null
    @SerializedName("most_recent_paycheck_transaction_id") var recentTransactionId: String? = null
    @SerializedName("most_recent_paycheck_date") var recentPaycheckDate: String? = null
    @SerializedName("pending_paycheck_transaction_id") var pendingTransactionId: String? = null
    @SerializedName("pending_paycheck_date") var pendingPaycheckDate: String? = null
    @SerializedName("next_paycheck_date") var nextPaycheckDate: String? = null

    //-------------------------------------------------
    // Data Handling
    //-------------------------------------------------

    override fun isValidData(realmManager: RealmManager): Boolean {
        // Returns true even when every field is null.
        return true
    }
}
