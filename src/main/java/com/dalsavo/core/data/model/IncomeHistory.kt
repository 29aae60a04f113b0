package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel

open class IncomeHistory : RealmModel {

    @SerializedName("income")
    var income: Income? = null
    @SerializedName("date")
    lateinit var monthDate: String
    @SerializedName("month")
    var monthIndex: Int? = 0

}
