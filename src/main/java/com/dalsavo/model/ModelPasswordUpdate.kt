/*
 * Parcelable pair of current and updated passwords; recaptcha starts null and can be filled in
 * later.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelPasswordUpdate(val current: String,
                               val updated: String,
                               var recaptcha: String? = null) : Parcelable
