/*
 * Realm and Gson model of a bill with its provider, its list of history entries, its name, date
 * and amount. Validation accepts every instance.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.transactions.ModelBillProvider
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Bill : BaseRealmObject, RealmModel {

    @SerializedName("id") @PrimaryKey var identifier: String? = null
    @SerializedName("transaction_id") var transactionId: String? = null
    @SerializedName("is_cancelled") var cancelled: Boolean? = null
    @SerializedName("bill_provider") var billProvider: ModelBillProvider? = null
    var history: RealmList<BillHistoryObject>? = null
    var name: String? = null
    var date: String? = null
    var amount: Double? = null

    /**
     * New instances start with a zero amount and not cancelled. Values assigned afterwards, for
     * example from JSON, replace these.
     */
    init {
        amount = 0.0
        cancelled = false
    }

    override fun isValidData(realm: RealmManager?) = true

}
