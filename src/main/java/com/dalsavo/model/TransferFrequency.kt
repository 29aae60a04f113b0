/*
 * Values that SavingsTransfer.transferFrequency derives from its raw frequency string.
 */
package com.dalsavo.model

enum class TransferFrequency {
    ONCE, RECURRING
}
