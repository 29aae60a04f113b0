package com.dalsavo.ui.feed.savings.fragments

import com.dalsavo.model.SavingsTransfer
import com.dalsavo.ui.feed.savings.widgets.TransferRowUiModel

/**
 * Builds a row model by passing each field in constructor order; the type label depends on
 * isDeposit: true gives "Deposit", false gives "Withdrawal".
 */
fun SavingsTransfer.toUiModel(): TransferRowUiModel {
  return TransferRowUiModel(sequenceNumber,
      amount,
      if (isDeposit) "Deposit" else "Withdrawal",
      startDate,
      transferFrequency,
      frequency,
      isDeposit)
}
