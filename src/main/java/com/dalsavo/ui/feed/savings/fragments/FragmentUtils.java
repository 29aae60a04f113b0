/*
 * Its one static method takes a SavingsConfirmTransferFragment, and its body performs no action.
 */
package com.dalsavo.ui.feed.savings.fragments;

public final class FragmentUtils {
  public static final void attachFragment(final SavingsConfirmTransferFragment fragment) {
  }
}
