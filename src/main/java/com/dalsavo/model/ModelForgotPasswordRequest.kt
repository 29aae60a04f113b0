/*
 * Parcelable reset request holding an email, plus a recaptcha that stays null until assigned.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelForgotPasswordRequest(
        val email: String?,
        var recaptcha: String? = null
) : Parcelable
