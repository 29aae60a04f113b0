/*
 * Parcelable holder for institution login fields; every field is fixed except recaptcha, which
 * starts null and can be set after construction.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelInstitutionCredentials(val username: String,
                                       val password: String,
                                       val institution: String,
                                       val pin: String,
                                       var recaptcha: String? = null) : Parcelable
