/*
 * Realm model for an application status whose id and display status map from JSON through Gson.
 * The secondary constructor fills status, descriptionId and colorId for an instance built locally.
 * isValidData returns true, so any stored instance passes that check.
 */
package com.dalsavo.core.data.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import com.dalsavo.model.applicationStatus.ModelFeedback
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class UserApplicationStatus() : BaseRealmObject, RealmModel {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null
    @SerializedName("display_status")
    var displayed_status: String? = null
    var feedback: ModelFeedback? = null
    var status: String? = null
    var type: String? = null
    var descriptionId: Int = 0
    var colorId: Int = 0

    /**
     * The id stays null here, so a caller must set it before storing the object under its primary
     * key.
     */
    constructor(status: String, descriptionId: Int, colorId: Int) : this() {
        this.status = status
        this.descriptionId = descriptionId
        this.colorId = colorId
    }

    override fun isValidData(realmHelper: RealmManager): Boolean {
        return true
    }
}
