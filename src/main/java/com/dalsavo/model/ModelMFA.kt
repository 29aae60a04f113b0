/*
 * Parcelable multi-factor prompt data; every field, including the answers list, is nullable and
 * must be checked before use.
 */
package com.dalsavo.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelMFA(val mask: String?,
                    val type: String?,
                    val question: String?,
                    val message: String?,
                    val answers: List<String>?) : Parcelable
