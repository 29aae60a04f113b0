/*
 * Turns a failed Retrofit response, or a plain code and message, into an unchecked exception
 * carrying the status code and error body text.
 */
package com.dalsavo.network.errors

import retrofit2.Response
import java.io.IOException

class RetrofitException : RuntimeException {
    val responseCode: Int
    var errorBody: String? = null
        private set

    constructor(response: Response<*>) : super("${response.code()} " + response.message()) {
        responseCode = response.code()

        // A null body or a failed read both leave errorBody as an empty string.
        try {
            errorBody = response.errorBody()?.string() ?: ""
        } catch (ioException: IOException) {
            errorBody = ""
        }
    }

    constructor(responseCode: Int, message: String) : super(message) {
        this.responseCode = responseCode
        errorBody = ""
    }
}
