/*
 * Holds one optional credential id, read and written by Gson under the key "credential".
 */
package com.dalsavo.model

import com.google.gson.annotations.SerializedName

class Credential(
        @SerializedName("credential") val credentialId: String? = null
)
