/*
 * Realm object pairing one LoanStatus with its LoanTargets under a primary key that defaults to
 * "current", so objects left at that default share one key.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import io.realm.annotations.PrimaryKey

open class LoanTargetObject : BaseRealmObject {
    @PrimaryKey
    var identifier: String = "current"

    var loan: LoanStatus? = null
    var targets: LoanTargets? = null

    override fun isValidData(realmManager: RealmManager): Boolean {
        return true
    }
}
