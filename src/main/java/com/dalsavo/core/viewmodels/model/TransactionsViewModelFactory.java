/*
 * Dagger factory for TransactionsViewModel. get first builds the view model from a
 * TransactionRepository and a SortStore, both taken from providers. It then passes the new object
 * to a members injector to fill its injected fields before returning it. The SortStore provider is
 * stored under the name preferencesProvider, and both providers are asked again on every get.
 */
package com.dalsavo.core.viewmodels.model;

import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.providers.SortStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TransactionsViewModelFactory implements Factory<TransactionsViewModel> {
  private final MembersInjector<TransactionsViewModel> transactionsViewModelMembersInjector;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<SortStore> preferencesProvider;

  public TransactionsViewModelFactory(
      MembersInjector<TransactionsViewModel> transactionsViewModelMembersInjector,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SortStore> preferencesProvider) {
    // All three asserts are enforced only when assertions are enabled. Otherwise a null argument
    // is stored and only fails, with NullPointerException, inside get.
    assert transactionsViewModelMembersInjector != null;
    this.transactionsViewModelMembersInjector = transactionsViewModelMembersInjector;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // The constructor runs before field injection, so injected fields are not yet set inside the
    // constructor. injectMembers returns the same instance it was given, now with its fields
    // filled.
    return MembersInjectors.injectMembers(
        transactionsViewModelMembersInjector,
        new TransactionsViewModel(transactionRepositoryProvider.get(), preferencesProvider.get()));
  }

  public static Factory<TransactionsViewModel> create(
      MembersInjector<TransactionsViewModel> transactionsViewModelMembersInjector,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<SortStore> preferencesProvider) {
    return new TransactionsViewModelFactory(
        transactionsViewModelMembersInjector, transactionRepositoryProvider, preferencesProvider);
  }
}
