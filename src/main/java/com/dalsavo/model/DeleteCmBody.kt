/*
 * Request body with one boolean flag that defaults to false and has no key annotation.
 */
package com.dalsavo.model

class DeleteCmBody(val delete_marcus: Boolean = false)
