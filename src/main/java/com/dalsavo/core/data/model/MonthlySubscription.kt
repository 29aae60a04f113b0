package com.dalsavo.core.data.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.dalsavo.model.transactions.ModelBillProvider
import com.dalsavo.model.transactions.ModelTransaction
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class MonthlySubscription : BaseRealmObject, RealmModel, Comparable<MonthlySubscription> {

    @PrimaryKey
    @SerializedName("id")
    var identifier: String? = null
    @SerializedName("bill_provider")
    var billProvider: ModelBillProvider? = null
    var name: String? = null
    @SerializedName("is_estimated")
    var isEstimated: Boolean? = false
    @SerializedName("cancel_status")
    var status: String? = null
    @SerializedName("date_of_month_due")
    var dateOfMonthDue: Int? = 0
    @SerializedName("transaction_id")
    var transactionId: String? = null
    @SerializedName("is_cancellable")
    var isCancellable: Boolean? = false
    @SerializedName("is_negotiable")
    var isNegotiable: Boolean? = false
    var amount: Double? = 0.0
    // Not stored by Realm, only filled from the server response
    @Ignore
    @SerializedName("history")
    var history: RealmList<ModelTransaction>? = null
    @SerializedName("bill_provider.brand.logo")
    var logoUrl: String? = null
    @SerializedName("application")
    var userApplicationStatus: UserApplicationStatus? = null
    @SerializedName("application.display_status")
    var applicationStatus: String? = null
    @SerializedName("is_cancelled")
    var isCancelled: Boolean? = false


    constructor() {}

    val transaction: ModelTransaction
        get() {
            val trans = ModelTransaction()
            val bP = billProvider
            // Gives the day of month as text, or "null" when dateOfMonthDue is null.
            trans.date = dateOfMonthDue.toString()
            trans.name = name
            // amount must be non-null here.
            trans.amount = amount!!
            trans.brand = bP?.brand
            trans.logoUrl = logoUrl
            return trans
        }

    /**
     * Rebuilds logoUrl and applicationStatus from the nested objects on every call, replacing earlier
     * values even with null, and amount from the first history entry when one exists; always reports valid.
     */
    override fun isValidData(realmManager: RealmManager?): Boolean {
        //copy consolidated logo_url and status from BillProvider to Subscription parent object
        val bP = billProvider
        val brand = bP?.brand
        logoUrl = brand?.logo //copy image and overwrite any previous one
        val status = userApplicationStatus
        applicationStatus = if (status == null)
            null
        else
            status.displayed_status //copy status and overwrite any previous one
        val trans = this.history
        // Keeps the previous amount when history is null or empty.
        amount = trans?.firstOrNull()?.amount ?: amount //copy amount from history when present
        return true
    }

    /**
     * Subscriptions whose application status is null or empty sort first; otherwise larger amounts
     * come first.
     */
    override fun compareTo(other: MonthlySubscription): Int {
        if ((userApplicationStatus?.status?.isEmpty() ?: true) && (!(other.userApplicationStatus?.status?.isEmpty() ?: true)))
            return -1
        else if ((!(userApplicationStatus?.status?.isEmpty() ?: true)) && (other.userApplicationStatus?.status?.isEmpty() ?: true))
            return 1
        else
            return other.amount!!.compareTo(amount!!)
    }
}
