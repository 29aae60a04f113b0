package com.dalsavo.core.viewmodels

import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TransferFrequency
import io.reactivex.functions.Function

/**
 * This is used as a map operator, so the filter applies to every list the transfer stream emits.
 */
internal object OneTimeTransferFilter : Function<List<SavingsTransfer>, List<SavingsTransfer>> {

    override fun apply(t: List<SavingsTransfer>): List<SavingsTransfer> {
        return filterOneTime(t)
    }

    /**
     * Gets all [SavingsTransfer] objects with [TransferFrequency.ONCE].
     * @param savingsTransferList list of all [SavingsTransfer] objects
     *
     * @return transfers with [TransferFrequency.ONCE]
     */
    fun filterOneTime(savingsTransferList: List<SavingsTransfer>): List<SavingsTransfer> {
        // Order is kept. An empty input, or one with no ONCE transfers, gives an empty list.
        return savingsTransferList.filter { it.transferFrequency == TransferFrequency.ONCE }
    }
}
