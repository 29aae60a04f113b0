/*
 * Realm model pairing an income record with a month; the JSON date string is its primary key, so
 * dates must be unique.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class IncomeHistory : RealmModel {

    @SerializedName("income")
    var income: Income? = null
    @PrimaryKey
    @SerializedName("date")
    lateinit var monthDate: String
    @SerializedName("month")
    var monthIndex: Int? = 0

}
