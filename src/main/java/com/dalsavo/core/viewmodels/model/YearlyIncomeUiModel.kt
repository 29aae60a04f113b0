/*
 * Carries one year's income summary and its month-by-month balances to the UI, and makes it
 * Parcelable by hand. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, so adding or reordering a property means changing both. Android uses the CREATOR
 * companion to rebuild instances.
 */
package com.dalsavo.core.viewmodels.model

import android.os.Parcel
import android.os.Parcelable

data class YearlyIncomeUiModel(
        val visible: Boolean,
        val empty: Boolean,
        val year: Int,
        val totalIncome: Double,
        val totalSpent: Double,
        val balance: Double,
        val monthlyBalance: List<MonthlyBalanceUiModel>
) : Parcelable {
    /**
     * Booleans are stored as ints, and any nonzero value reads back as true, matching the 1/0
     * written in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            mutableListOf<MonthlyBalanceUiModel>().apply {
                // The element count written just before the list tells how many
                // MonthlyBalanceUiModel records follow in the parcel.
                val size = parcel.readInt()
                repeat(size) {
                    add(MonthlyBalanceUiModel.CREATOR.createFromParcel(parcel))
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeInt(if (empty) 1 else 0)
        parcel.writeInt(year)
        parcel.writeDouble(totalIncome)
        parcel.writeDouble(totalSpent)
        parcel.writeDouble(balance)
        parcel.writeInt(monthlyBalance.size)
        monthlyBalance.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyIncomeUiModel> {
        override fun createFromParcel(parcel: Parcel): YearlyIncomeUiModel {
            return YearlyIncomeUiModel(parcel)
        }

        override fun newArray(size: Int): Array<YearlyIncomeUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
