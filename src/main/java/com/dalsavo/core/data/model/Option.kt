/*
 * Makes a form option Parcelable together with its nested follow-up items. writeToParcel writes
 * id, then name, then the item count, then each item. CREATOR reads the same values back in the
 * same order.
 */
package com.dalsavo.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
    val id: String = "",
    val name: String = "",
    val followup_fields: MutableList<FormV2Item> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            // The count goes before the items so the reader knows how many to rebuild. For
            // example, two follow-up fields write 2 and then two item payloads.
            writeInt(followup_fields.size)
            for (item in followup_fields) {
                // Each item writes itself straight into this parcel with flags 0.
                item.writeToParcel(this, 0)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(source: Parcel): Option {
                source.run {
                    val mId = readString()
                    val mName = readString()
                    val followupFieldsSize = readInt()
                    val mFollowupFields: MutableList<FormV2Item> = mutableListOf()
                    for (i in 0 until followupFieldsSize) {
                        // Finds the CREATOR of FormV2Item through reflection and uses it to
                        // rebuild each item in turn from the shared parcel position.
                        mFollowupFields.add((FormV2Item::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>).createFromParcel(this) as FormV2Item)
                    }
                    // The rebuilt list is a fresh mutable list, not the instance that was written.
                    return Option(mId, mName, mFollowupFields)
                }
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }

}
