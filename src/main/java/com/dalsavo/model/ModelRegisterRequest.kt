/*
 * Parcelable registration payload that wraps a ModelUser with device data; referralToken may be
 * null, and recaptcha starts null for later assignment.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class ModelRegisterRequest(val user: ModelUser,
                                @SerializedName("device_uuid")
                                val deviceUuid: String,
                                val referralToken: String?,
                                var recaptcha: String? = null) : Parcelable {

    /**
     * These body properties sit outside the constructor, so each request sends android and
     * accepted terms, and Parcelize ignores both.
     */
    @SerializedName("device_type")
    val deviceType = "android"

    @SerializedName("accept_terms")
    val acceptTerms = true
}
