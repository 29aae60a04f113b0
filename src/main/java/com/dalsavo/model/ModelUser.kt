/*
 * Holds a user's credentials and optional names, with the name fields mapped to snake_case JSON
 * keys by Gson. The login-request constructor copies only email and password, leaving names null.
 * getName trims the joined names, so "Ana" with a null last name gives "Ana".
 */
package com.dalsavo.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a user can be put in an Intent or Bundle.
 */
@Parcelize
data class ModelUser(
        val email: String?,
        val password: String?,
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("last_name") val lastName: String? = null
): Parcelable {

    //-------------------------------------------------
    // Constructor
    //-------------------------------------------------

    constructor(loginRequest: ModelLoginRequest): this(
            email = loginRequest.email,
            password = loginRequest.password
    )

    //-------------------------------------------------
    // Methods
    //-------------------------------------------------

    fun getName(): String = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
}
