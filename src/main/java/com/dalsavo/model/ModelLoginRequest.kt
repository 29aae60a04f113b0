/*
 * Gson-serializable, Parcelable login payload; the deviceUuid field is written under the key
 * device_uuid.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ModelLoginRequest(val email: String,
                             val password: String,
                             @SerializedName("device_uuid")
                             val deviceUuid: String) : Parcelable {

    /**
     * Declared in the class body, so every instance sends android, and Parcelize and the data
     * class equals ignore it.
     */
    @SerializedName("device_type")
    val deviceType = "android"
}
