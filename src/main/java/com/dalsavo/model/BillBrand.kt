/*
 * Realm and Gson model of a bill brand with a numeric id, a confirmation flag, a logo and a name.
 * It declares no primary key, and new instances start with id 0 and unconfirmed.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class BillBrand : BaseRealmObject, RealmModel {

    @SerializedName("id") var identifier: Long? = null
    @SerializedName("is_confirmed") var confirmed: Boolean? = null
    var logo: String? = null
    var name: String? = null

    init {
        identifier = 0
        confirmed = false
    }

    override fun isValidData(realm: RealmManager?) = true

}
