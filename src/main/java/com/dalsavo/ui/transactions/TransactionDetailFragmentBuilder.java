/*
 * Passes an optional bill id and an optional transaction id to a TransactionDetailFragment through
 * its arguments Bundle, and reads them back. Neither key is required.
 */
package com.dalsavo.ui.transactions;

import android.os.Bundle;

public final class TransactionDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TransactionDetailFragmentBuilder setBillId(String billId) {
    mArguments.putString("billId", billId);
    return this;
  }

  public TransactionDetailFragmentBuilder setTransactionId(String transactionId) {
    mArguments.putString("transactionId", transactionId);
    return this;
  }

  /**
   * A missing Bundle or key is not an error here. Each setter runs only when its key is present. A
   * fragment built with only setBillId gets setBillId and never setTransactionId.
   */
  public static final void injectArguments(TransactionDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("billId")) {
      fragment.setBillId(args.getString("billId"));
    }
    if (args != null && args.containsKey("transactionId")) {
      fragment.setTransactionId(args.getString("transactionId"));
    }
  }

  public TransactionDetailFragment build() {
    TransactionDetailFragment fragment = new TransactionDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
