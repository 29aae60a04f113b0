/*
 * Enumerates the five lifecycle states an account can be in.
 */
package com.dalsavo.core.viewmodels

enum class AccountStatus {
    NEW, OPEN, OFAC_PENDING, CLOSED, HIDDEN
}
