/*
 * Realm and Gson model of an account balance that holds the current and available amounts as
 * nullable doubles.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class Balance : BaseRealmObject, RealmModel {

    /**
     * The JSON id field feeds this Realm primary key, which is nullable.
     */
    @PrimaryKey
    @SerializedName("id")
    var identifier: String? = null
    @SerializedName("current_balance")
    var current: Double? = null
    @SerializedName("available_balance")
    var available: Double? = null

    override fun isValidData(realm: RealmManager?) = true
}
