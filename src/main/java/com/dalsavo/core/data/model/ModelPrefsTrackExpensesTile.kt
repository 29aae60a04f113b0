/*
 * Holds the expenses tile preferences as a Realm object: a chosen vendor name and a date-range
 * preset stored as an integer index. The timePeriod property translates between that index and the
 * preset enum and falls back to THIS_WEEK when the stored index matches no preset.
 */
package com.dalsavo.core.data.model

import com.dalsavo.helpers.RealmManager
import com.dalsavo.helpers.TransactionRepository
import com.dalsavo.model.BaseRealmObject
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey

open class ModelPrefsTrackExpensesTile : BaseRealmObject, RealmModel {

    var timePeriod: TransactionRepository.DateRangePreset
        get() {
            try {
                // An index outside the enum throws here and lands in the catch, so a stored filter
                // of 99 reads back as THIS_WEEK.
                return TransactionRepository.DateRangePreset.values()[filter]
            } catch (e: Exception) {
                return TransactionRepository.DateRangePreset.THIS_WEEK
            }
        }
        set(timePeriod) {
            // The ordinal is what gets stored, so reordering the preset constants changes what
            // existing records mean.
            filter = timePeriod.ordinal
        }

    //Have some default values defined, but remain editable
    @PrimaryKey
    var identifier = "current"
    /**
     * Starts at the NO_VENDORS text until a vendor is picked.
     */
    var selectedVendorName = NO_VENDORS

    var filter: Int = 0

    override fun isValidData(realmManager: RealmManager?): Boolean {
        //all values are valid, no checks needed
        return true
    }

    override fun toString(): String {
        return "PREFS [identifier: $identifier, selVendName: $selectedVendorName, " +
                "filter: '${TransactionRepository.DateRangePreset.values()[filter].name}' (${filter})]"
    }

    companion object {

        val NO_VENDORS = "No vendors"
    }


}
