/*
 * Stores the selected bills month as a Long time under the fixed key current, so Realm holds only
 * one such row.
 */
package com.dalsavo.model

import com.dalsavo.helpers.RealmManager
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class BillSelectedMonth(var time: Long = 0L) : BaseRealmObject, RealmModel {

    @PrimaryKey
    var identifier = "current"

    override fun isValidData(realm: RealmManager?) = true

}
