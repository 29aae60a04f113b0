/*
 * Parcelable form field with id, value, required and editable flags, a type string and its list of
 * Option values.
 */
package com.dalsavo.core.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FormV2Item(
    var id: String = "",
    var value: String? = "",
    var required: Boolean = false,
    var name: String? = "",
    var type: String = "",
    var values: List<Option> = mutableListOf(),
    var editable: Boolean = true
) : Parcelable
