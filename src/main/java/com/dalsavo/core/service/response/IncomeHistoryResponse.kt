/*
 * Gson-mapped income history reply holding the earliest income month as a string and the list of
 * history items; either may be absent from the JSON and so be null. Equality and hashing cover
 * both fields.
 */
package com.dalsavo.core.service.response

import com.dalsavo.core.data.model.IncomeHistory
import com.google.gson.annotations.SerializedName

class IncomeHistoryResponse(
        @SerializedName("earliest_income_month")
        val earliestIncomeMonth: String?,
        @SerializedName("items")
        val items: List<IncomeHistory>?) {

    override fun toString(): String {
        return "IncomeHistoryResponse(earliestIncome=$earliestIncomeMonth, historyItems=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeHistoryResponse) return false

        if (earliestIncomeMonth != other.earliestIncomeMonth) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 0 when the month is null; for example, with both fields null the hash is 31
        // * 0 + 0 = 0.
        var result = earliestIncomeMonth?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

}
