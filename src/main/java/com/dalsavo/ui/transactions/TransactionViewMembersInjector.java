/*
 * Injects a TransactionView by storing one ImageLoader, taken from its provider, into imageHelper.
 * A null view throws first, and the provider is asked once per injectMembers call.
 */
package com.dalsavo.ui.transactions;

import com.dalsavo.helpers.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionViewMembersInjector
    implements MembersInjector<TransactionView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public TransactionViewMembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TransactionView> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new TransactionViewMembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TransactionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageHelper = imageLoaderProvider.get();
  }
}
