/*
 * Untyped string-keyed map of savings user details; values need casting when read.
 */
package com.dalsavo.model

class ModelSavingsUserDetails : HashMap<String, Any>()
