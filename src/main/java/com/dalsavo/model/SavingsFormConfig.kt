/*
 * Holds the selections from a savings form and passes them across an Android Parcel, along with a
 * nested Parcelable in superState. isEmpty and hasBeenSet test different subsets of the fields
 * under different rules. writeToParcel and CREATOR must handle the fields in exactly the same
 * order.
 */
package com.dalsavo.model

import android.os.Parcel
import android.os.Parcelable

data class SavingsFormConfig
constructor(
        var selectedMonetaryValue: Double = 0.0,
        var selectedType: String? = null,
        var selectedScheduleFrequency: String? = null,
        var selectedScheduleDay: Int = 0,
        var oneTimeDate: String? = null,
        var selectedAccount: String? = null,
        var superState: Parcelable? = null
) : Parcelable {

    // All six fields must be zero, null or empty for this to be true, and superState is ignored.
    // An empty string counts as empty here.
    val isEmpty: Boolean
        get() = selectedMonetaryValue == 0.0 && selectedType.isNullOrEmpty() && selectedScheduleFrequency.isNullOrEmpty()
                && selectedScheduleDay == 0 && oneTimeDate.isNullOrEmpty()
                && selectedAccount.isNullOrEmpty()

    // Checks only for non-null values and ignores schedule day and oneTimeDate. So amount 25.0
    // with type, frequency and account all "" returns true, even though isEmpty treats "" as
    // unset.
    fun hasBeenSet(): Boolean {
        return selectedMonetaryValue != 0.0 && selectedType != null
                && selectedScheduleFrequency != null && selectedAccount != null
    }

    override fun describeContents(): Int {
        return 0
    }

    // This write order must match the read order in createFromParcel. Swapping any two writes
    // would silently put values into the wrong fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(this.selectedMonetaryValue)
        parcel.writeString(this.selectedType)
        parcel.writeString(this.selectedScheduleFrequency)
        parcel.writeInt(this.selectedScheduleDay)
        parcel.writeString(this.oneTimeDate)
        parcel.writeString(this.selectedAccount)
        parcel.writeParcelable(this.superState, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavingsFormConfig> = object : Parcelable.Creator<SavingsFormConfig> {
            // Reads values in positional constructor order, and superState is loaded with this
            // class's class loader.
            override fun createFromParcel(source: Parcel): SavingsFormConfig {
                return SavingsFormConfig(
                        source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(SavingsFormConfig::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SavingsFormConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
