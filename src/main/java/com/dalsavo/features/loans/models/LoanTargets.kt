/*
 * Holds target figures as a Realm object, and each field is nullable so a key missing from the
 * JSON stays null. The fields form matching loan and cc groups of apr, months and cost, plus
 * interestPaid; isValidData accepts any content.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.google.gson.annotations.SerializedName

open class LoanTargets : BaseRealmObject {
    @SerializedName("loan_apr")
    var loanApr: Double? = null

    @SerializedName("loan_months")
    var loanMonths: Int? = null

    @SerializedName("loan_cost")
    var loanCost: Double? = null

    @SerializedName("cc_apr")
    var ccApr: Double? = null

    @SerializedName("cc_months")
    var ccMonths: Int? = null

    @SerializedName("cc_cost")
    var ccCost: Double? = null

    @SerializedName("interest_paid")
    var interestPaid: Double? = null

    override fun isValidData(realmManager: RealmManager): Boolean {
        return true
    }
}
