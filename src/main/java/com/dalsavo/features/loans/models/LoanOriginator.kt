/*
 * A Realm-stored description of a loan originator whose images, disclaimer, company id and
 * description may be null; isValidData accepts any instance.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject
import io.realm.RealmList

open class LoanOriginator : BaseRealmObject {

    var key: String = ""
    var name: String = ""
    var images: RealmList<Image>? = null
    var disclaimer: String? = null
    var companyUuid: String? = null
    var description: String? = null

    override fun isValidData(manager: RealmManager?): Boolean {
        return true
    }
}
