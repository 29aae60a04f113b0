/*
 * Holds one deposit or withdrawal request and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel must handle the same five fields in the same
 * order, or the values land in the wrong fields.
 */
package com.dalsavo.model

import android.os.Parcel
import android.os.Parcelable

data class TransferInfo(
        var isDeposit: Boolean = false,
        var account_id: String? = null,
        var amount: Double = 0.0,
        var transfer_date: String = "",
        var existingUser: Boolean = true) : Parcelable {

    /**
     * Derived from isDeposit each time it is read, so it always matches the flag.
     */
    val type: TransferType
        get() = if (isDeposit) TransferType.DEPOSIT else TransferType.WITHDRAWAL

    /**
     * True only when every field except existingUser still holds its default value.
     */
    fun isEmpty(): Boolean = amount == 0.0 && transfer_date.isEmpty() &&
                !isDeposit && account_id.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, 1 or 0, and are read back as != 0.
        parcel.writeInt(if (isDeposit) 1 else 0)
        parcel.writeString(account_id)
        parcel.writeDouble(amount)
        parcel.writeString(transfer_date)
        parcel.writeInt(if (existingUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransferInfo> {
        override fun createFromParcel(parcel: Parcel): TransferInfo {
            return TransferInfo(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TransferInfo?> {
            return arrayOfNulls(size)
        }
    }
}
