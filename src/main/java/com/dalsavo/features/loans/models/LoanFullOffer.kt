/*
 * Holds one loan offer as a Realm object that Gson can also fill from JSON. It covers amount
 * bounds, payment and APR ranges, fees, term and status flags, plus an optional linked originator.
 * isValidData accepts every offer, so no field is checked before use.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey

open class LoanFullOffer : BaseRealmObject {

    /**
     * The JSON "uuid" value becomes the Realm primary key, so offers sharing a uuid map to one
     * row.
     */
    @PrimaryKey
    @SerializedName("uuid")
    var identifier: String = ""
    var url: String = ""

    var originatorId: String? = null
    var originator: LoanOriginator? = null

    var minAmount: Int = 0
    var maxAmount: Int = 0

    /**
     * A numeric field missing from the JSON keeps its zero default, so it cannot be told apart
     * from a real zero.
     */
    var minTotalPayment: Double = 0.toDouble()
    var maxTotalPayment: Double = 0.toDouble()
    var meanTotalPayment: Double = 0.toDouble()

    var monthlyPayment: Double = 0.toDouble()
    var minMonthlyPayment: Double = 0.toDouble()
    var maxMonthlyPayment: Double = 0.toDouble()
    var meanMonthlyPayment: Double = 0.toDouble()

    var minApr: Double = 0.toDouble()
    var maxApr: Double = 0.toDouble()
    var meanApr: Double = 0.toDouble()
    var recommendationScore: Int = 0
    var preApproved: Boolean = false
    var preQualified: Boolean = false
    var allowPrepayment: Boolean = false
    var prepaymentFee: Double = 0.toDouble()
    var sponsored: Boolean = false
    var termLength: Int = 0
    var termUnit: String? = null

    /**
     * These two rates are nullable, so an absent bound stays null rather than reading as zero.
     */
    var minFeeRate: Double? = null
    var maxFeeRate: Double? = null
    var feeRate: Double = 0.toDouble()
    var minFeeFixed: Double = 0.toDouble()
    var maxFeeFixed: Double = 0.toDouble()
    var feeFixed: Double = 0.toDouble()
    var terms: String? = null

    override fun isValidData(realmManager: RealmManager?): Boolean {
        return true
    }
}
