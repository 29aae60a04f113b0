/*
 * Gson-parsed reply with a pending flag and an optional UUID.
 */
package com.dalsavo.features.loans.models

import com.google.gson.annotations.SerializedName

data class LoanGetResponse(
    val pending: Boolean,
    @SerializedName("even_uuid")
    val evenUuid: String?
)
