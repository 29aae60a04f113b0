/*
 * Request body with one non-null email, sent under the JSON key "email".
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName

data class EmailRequest(
        @SerializedName("email")
        val email: String
)
