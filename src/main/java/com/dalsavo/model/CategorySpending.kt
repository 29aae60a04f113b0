package com.dalsavo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped spending figures for one named category, with every field nullable.
 */
data class CategorySpending(
        @SerializedName("name")
        val name: String?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("total")
        val total: Double?
)
