/*
 * Realm and Gson model of the APR and the national average APR, each with its valid-since date,
 * all kept as strings. Every instance is accepted as valid.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class APR : BaseRealmObject, RealmModel {

    /**
     * Every instance shares the key current, so Realm holds at most one APR row.
     */
    @PrimaryKey
    var id = "current"
    @SerializedName("APR")
    var apr: String? = null
    @SerializedName("ValidSince")
    var aprValidDate: String? = null
    @SerializedName("national_avg")
    var nationalApr: String? = null
    @SerializedName("national_avg_valid_since")
    var nationalValidDate: String? = null

    override fun isValidData(realm: RealmManager?) = true
}
