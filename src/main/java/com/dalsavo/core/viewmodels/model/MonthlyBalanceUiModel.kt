/*
 * Carries one month's income, spending and balance, and implements Parcelable by hand so it can
 * travel in Android Bundles and Intents. writeToParcel and the nested creator must agree on field
 * order, because a Parcel stores values in sequence without field names. Adding, removing or
 * reordering a property means changing both methods the same way.
 */
package com.dalsavo.core.viewmodels.model

import android.os.Parcel
import android.os.Parcelable

data class MonthlyBalanceUiModel(
    val year: Int,
    val monthIndex: Int,
    val totalIncome: Double,
    val totalSpent: Double,
    val balance: Double,
    val overspent: Boolean,
    val isAvailable: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(monthIndex)
        dest.writeDouble(totalIncome)
        dest.writeDouble(totalSpent)
        dest.writeDouble(balance)
        // Booleans are written as the ints 1 or 0, and the creator reads any non-zero int back as
        // true.
        dest.writeInt(if (overspent) 1 else 0)
        dest.writeInt(if (isAvailable) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android finds by reflection when
         * it unparcels this type.
         */
        @JvmField @Suppress("unused")
        val CREATOR = MonthlyBalanceCreator()
    }

    class MonthlyBalanceCreator : Parcelable.Creator<MonthlyBalanceUiModel> {
        override fun createFromParcel(source: Parcel): MonthlyBalanceUiModel {
            // The reads run in the same order as the writes in writeToParcel: year, monthIndex,
            // three doubles, then the two flags.
            return MonthlyBalanceUiModel(source.readInt(), source.readInt(), source.readDouble(), source.readDouble(), source.readDouble(), source.readInt() != 0, source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MonthlyBalanceUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
