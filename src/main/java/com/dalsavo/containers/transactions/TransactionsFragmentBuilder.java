/*
 * Carries TransactionsFragment settings through the fragment's argument Bundle. The builder takes
 * the required view mode, chained setters add the optional filter, period and sort, and build
 * attaches the Bundle to a new fragment. The fragment later passes itself to injectArguments,
 * which copies the values back into its fields. Both sides use the same string keys, so a key
 * changed on one side must also change on the other.
 */
package com.dalsavo.containers.transactions;

import android.os.Bundle;

import com.dalsavo.enums.SortOption;
import com.dalsavo.enums.TransactionFilter;
import com.dalsavo.helpers.TransactionRepository;

public final class TransactionsFragmentBuilder {
  /**
   * Collects each value under its key until build attaches the Bundle to a fragment.
   */
  private final Bundle mArguments = new Bundle();

  public TransactionsFragmentBuilder(TransactionsFragment.ViewMode argMode) {
    mArguments.putSerializable("argMode", argMode);
  }

  public TransactionsFragmentBuilder setTransactionFilter(
      TransactionFilter transactionFilter) {
    mArguments.putSerializable("transactionFilter", transactionFilter);
    return this;
  }

  public TransactionsFragmentBuilder setTransactionPeriod(
      TransactionRepository.DateRangePreset transactionPeriod) {
    mArguments.putSerializable("transactionPeriod", transactionPeriod);
    return this;
  }

  public TransactionsFragmentBuilder setTransactionSort(
      SortOption transactionSort) {
    mArguments.putSerializable("transactionSort", transactionSort);
    return this;
  }

  /**
   * Throws if the fragment has no arguments at all or lacks argMode. The three optional keys are
   * assigned only when present, so an absent key leaves the fragment's own field value untouched.
   */
  public static final void injectArguments(TransactionsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }


    TransactionRepository.DateRangePreset period;


    // A key stored with a null value still passes containsKey, so the field is overwritten with
    // null.
    if (args != null && args.containsKey("transactionPeriod")) {
      period = (TransactionRepository.DateRangePreset) args.getSerializable("transactionPeriod");
      fragment.dateRange = period;
    }

    TransactionFilter filter;


    if (args != null && args.containsKey("transactionFilter")) {
      filter = (TransactionFilter) args.getSerializable("transactionFilter");
      fragment.filter = filter;
    }

    SortOption sort;


    if (args != null && args.containsKey("transactionSort")) {
      sort = (SortOption) args.getSerializable("transactionSort");
      fragment.sort = sort;
    }

    TransactionsFragment.ViewMode mode;

    // The required mode is checked after the optional fields. A Bundle missing argMode has
    // therefore already written period, filter and sort by the time this throws.
    if (!args.containsKey("argMode")) {
      throw new IllegalStateException("required argument argMode is not set");
    }
    mode = (TransactionsFragment.ViewMode) args.getSerializable("argMode");
    fragment.mode = mode;
  }

  public TransactionsFragment build() {
    TransactionsFragment fragment = new TransactionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
