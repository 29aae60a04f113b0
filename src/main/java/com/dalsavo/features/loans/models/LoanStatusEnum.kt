/*
 * Values that LoanStatus.statusEnum resolves from stored strings by exact name.
 */
package com.dalsavo.features.loans.models

enum class LoanStatusEnum {
    new_,
    offered
}
