/*
 * Realm-stored image record pairing a URL with a size key; validation accepts every instance.
 */
package com.dalsavo.features.loans.models

import com.dalsavo.helpers.RealmManager
import com.dalsavo.model.BaseRealmObject

open class Image : BaseRealmObject {

    var url: String = ""
    var sizeKey: String = ""

    override fun isValidData(realmManager: RealmManager?): Boolean {
        return true
    }
}
