/*
 * Persists a single loan amount in Realm, defaulting to 3000 when constructed without an argument.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import io.realm.annotations.PrimaryKey

open class LoanAmount(amount: Int = 3000) : BaseRealmObject {
    var amount: Int = amount
    /**
     * Every instance starts with the same primary key, and Realm allows only one row per key.
     */
    @PrimaryKey var identifier: String = "current"

    override fun isValidData(realmManager: RealmManager?): Boolean {
        return true
    }
}
