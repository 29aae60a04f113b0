/*
 * Direction of a transfer, chosen by TransferInfo.type from isDeposit.
 */
package com.dalsavo.model

enum class TransferType {
    DEPOSIT,
    WITHDRAWAL
}
