/*
 * Gson-mapped Realm model for one savings transfer between two accounts, keyed in Realm by
 * sequenceNumber. The raw JSON strings are kept as they are, and read-only properties derive the
 * display values from them on each access: a two-value frequency and "name last-four" labels for
 * both accounts.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class SavingsTransfer : BaseRealmObject, RealmModel {

    @SerializedName("amount")
    var amount: Double = 0.toDouble()

    @SerializedName("frequency")
    var frequency: String = ""

    @SerializedName("from_account_name")
    var fromAccountName: String = ""

    @SerializedName("from_account_last_four")
    var fromAccountNumber: String = ""

    @SerializedName("is_deposit")
    var isDeposit: Boolean = false

    @SerializedName("sequence")
    var responseSequence: String = ""

    /**
     * Realm primary key, filled from "sequence_number"; the separate "sequence" key goes to
     * responseSequence instead.
     */
    @PrimaryKey
    @SerializedName("sequence_number")
    var sequenceNumber: String = ""

    @SerializedName("start_date")
    var startDate: String = ""

    @SerializedName("to_account_name")
    var toAccountName: String = ""

    @SerializedName("to_account_last_four")
    var toAccountNumber: String = ""

    /**
     * Only the exact string "ONE_TIME" gives ONCE; any other value, including the empty default,
     * counts as RECURRING.
     */
    val transferFrequency: TransferFrequency
        get() = if (frequency == FREQUENCY_ONE_TIME) {
            TransferFrequency.ONCE
        } else TransferFrequency.RECURRING

    /**
     * Joins name and last four with one space, so "Savings" and "1234" give "Savings 1234".
     */
    val toAccountFullName: String
        get() = "$toAccountName $toAccountNumber"

    val fromAccountFullName: String
        get() = "$fromAccountName $fromAccountNumber"

    /**
     * Accepts every record without checking or filling any field.
     */
    override fun isValidData(realmHelper: RealmManager?): Boolean {
        return true
    }

    companion object {

        private val FREQUENCY_ONE_TIME = "ONE_TIME"
    }
}
