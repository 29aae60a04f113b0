/*
 * Names backend error codes, each object carrying its wire string.
 */
package com.dalsavo.network

sealed class BackendErrorCode(val serialString: String) {

  object EmailAlreadySet : BackendErrorCode("EMAIL_ALREADY_SET")
}
