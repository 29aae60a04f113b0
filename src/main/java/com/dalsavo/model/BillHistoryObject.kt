/*
 * Realm and Gson model of one entry in a Bill's history list. It links to its transaction and its
 * parent Bill and carries an amount, a date and a payment status.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.transactions.ModelTransaction
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class BillHistoryObject : BaseRealmObject, RealmModel {

    @SerializedName("id") @PrimaryKey var identifier: String? = null
    @SerializedName("payment_status") var paymentStatus: String? = null
    @SerializedName("expense_id") var expenseId: Int? = null
    @SerializedName("transaction_id") var transactionId: String? = null
    var amount: Double? = null
    var date: String? = null
    var transaction: ModelTransaction? = null
    var name: String? = null
    var bill: Bill? = null

    /**
     * New entries start as unpaid with a zero amount and expense id 0 until values are assigned,
     * such as from JSON.
     */
    init {
        amount = 0.0
        paymentStatus = "unpaid"
        expenseId = 0
    }

    override fun isValidData(realm: RealmManager?) = true

}
