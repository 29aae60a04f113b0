/*
 * Wraps a Provider of ImageLoader in a Dagger MembersInjector for DalsaVoNonExpandableTransaction.
 * create and the constructor only keep the provider, so nothing is fetched until injectMembers
 * runs on a view.
 */
package com.dalsavo.views;

import com.dalsavo.helpers.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * This is a Dagger members injector for DalsaVoNonExpandableTransaction. Each injection calls
 * provider.get() once and stores the result in imageLoader.
 */
public final class DalsaVoNonExpandableTransactionMembersInjector
    implements MembersInjector<DalsaVoNonExpandableTransaction> {
  private final Provider<ImageLoader> provider;

  public DalsaVoNonExpandableTransactionMembersInjector(Provider<ImageLoader> provider) {
    // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is accepted here and fails later at provider.get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DalsaVoNonExpandableTransaction> create(
      Provider<ImageLoader> provider) {
    return new DalsaVoNonExpandableTransactionMembersInjector(provider);
  }

  @Override
  public void injectMembers(DalsaVoNonExpandableTransaction instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imageLoader = provider.get();
  }
}
