/*
 * Parcelable password-reset submission, in which only confirmPassword is renamed, to
 * confirm_password, and recaptcha is mutable and starts null.
 */
package com.dalsavo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelForgotPasswordSubmit(
        val password: String?,
        @SerializedName("confirm_password")
        val confirmPassword: String?,
        val token: String?,
        var recaptcha: String? = null
) : Parcelable
