/*
 * Describes one loan offer that Gson fills from JSON using the snake_case keys in @SerializedName,
 * and that Realm stores as a BaseRealmObject keyed by identifier; fullOffer holds nested detail
 * for the offer.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

open class LoanOffer : BaseRealmObject {

    /**
     * Read from loan_id and used as the Realm primary key, so each stored offer needs a distinct
     * value.
     */
    @PrimaryKey
    @SerializedName("loan_id")
    var identifier: String = ""

    var apr: Double = 0.0
    var fee: Double = 0.0
    var status: String = ""

    @SerializedName("loan_rate")
    var loanRate: Double = 0.0

    var disclaimer: String = ""

    @SerializedName("total_cost")
    var totalCost: Double = 0.0

    @SerializedName("loan_amount")
    var loanAmount: Double = 0.0

    @SerializedName("loan_term_in_months")
    var loanTermInMonths: Int = 0

    @SerializedName("est_monthly_payment")
    var estMonthlyPayment: Double = 0.0

    @SerializedName("offer_url")
    var offerUrl: String = ""

    @SerializedName("partner_image")
    var partnerImage: String = ""

    @SerializedName("full_offer")
    var fullOffer: LoanFullOffer? = null

    @SerializedName("recommendation_score")
    var recommendationScore: Int = 0

    /**
     * Accepts every offer, whatever manager is passed, including null.
     */
    override fun isValidData(manager: RealmManager?): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

}
