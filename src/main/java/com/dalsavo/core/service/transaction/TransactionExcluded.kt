/*
 * Gson-mapped body holding a single is_excluded flag, with value equality on that flag.
 */
package com.dalsavo.core.service.transaction

import com.google.gson.annotations.SerializedName

class TransactionExcluded(
        @SerializedName("is_excluded")
        val excluded: Boolean) {

    override fun toString(): String {
        return "TransactionExcluded(isExcluded=$excluded)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionExcluded) return false

        if (excluded != other.excluded) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 1 when excluded and 0 otherwise, so equal flags always hash the same.
        return if (excluded) 1 else 0
    }

}
