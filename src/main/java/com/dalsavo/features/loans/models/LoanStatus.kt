/*
 * Holds one loan's status and its offers as a Realm object, and Gson fills the annotated fields
 * from their snake_case JSON keys. The raw status string is stored as is, and statusEnum turns it
 * into a LoanStatusEnum each time it is read. isValidData accepts any content.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.google.gson.annotations.SerializedName

import io.realm.RealmList

open class LoanStatus : BaseRealmObject {
    var type: String = ""
    var status: String = ""

    var selectedOffer: LoanOffer? = null

    @SerializedName("id")
    var identifier: Int = 0

    @SerializedName("loan_text")
    var loanText: String? = null

    @SerializedName("loan_apr")
    var loanApr: Double? = null

    @SerializedName("user_apr")
    var userApr: Double? = null

    @SerializedName("estimated_monthly_payment")
    var estimatedMonthlyPayment: Double? = null

    @SerializedName("loan_savings")
    var loanSavings: Double? = null

    var offers: RealmList<LoanOffer>? = null

    // Resolved from status on each read; unknown status values fall back to new_
    val statusEnum: LoanStatusEnum get() = try {
        LoanStatusEnum.valueOf(status)
    } catch (e: IllegalArgumentException) {
        // valueOf is case-sensitive, so a stored status of "OFFERED" throws here and resolves to
        // new_, not offered.
        LoanStatusEnum.new_
    }

    override fun isValidData(realmManager: RealmManager): Boolean {
        return true
    }
}
