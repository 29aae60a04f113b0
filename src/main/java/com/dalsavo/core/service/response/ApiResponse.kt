/*
 * Gson-mapped envelope for a service reply: a status code, a success flag, the payload read from
 * the "result" key and an optional error. Equality and hashing cover all four fields, so two
 * envelopes with equal contents compare and hash alike.
 */
package com.dalsavo.core.service.response

import com.dalsavo.model.networking.ModelError
import com.google.gson.annotations.SerializedName

class ApiResponse<out T>(
        @SerializedName("statusCode")
        val statusCode: Int,
        @SerializedName("success")
        val success: Boolean,
        @SerializedName("result")
        val data: T,
        @SerializedName("error")
        val error: ModelError?) {

    override fun toString(): String {
        return "ApiResponse(statusCode=$statusCode, success=$success, data=$data, error=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false

        if (statusCode != other.statusCode) return false
        if (success != other.success) return false
        if (data != other.data) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + (if (success) 1 else 0)
        // A null payload adds 0 here, matching equals, which treats two null payloads as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

}
