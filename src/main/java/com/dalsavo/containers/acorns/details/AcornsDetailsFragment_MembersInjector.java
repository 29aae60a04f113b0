/*
 * Supplies AcornsDetailsFragment's dependencies from Dagger providers. The AnalyticsTracker
 * provider goes to FragmentMembersInjector.injectHelper for the base fragment, and instances from
 * the RealmQueries and AccountsManager providers are stored into modelRepository and
 * accountRepository.
 */
package com.dalsavo.containers.acorns.details;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcornsDetailsFragment_MembersInjector implements MembersInjector<AcornsDetailsFragment> {
  private final Provider<AnalyticsTracker> busProvider;
  private final Provider<RealmQueries> modelRepositoryProvider;
  private final Provider<AccountsManager> accountRepositoryProvider;

  public AcornsDetailsFragment_MembersInjector(
      Provider<AnalyticsTracker> busProvider,
      Provider<RealmQueries> modelRepositoryProvider,
      Provider<AccountsManager> accountRepositoryProvider) {
    // These null checks run only when Java assertions are enabled.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert modelRepositoryProvider != null;
    this.modelRepositoryProvider = modelRepositoryProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<AcornsDetailsFragment> create(
      Provider<AnalyticsTracker> busProvider,
      Provider<RealmQueries> modelRepositoryProvider,
      Provider<AccountsManager> accountRepositoryProvider) {
    return new AcornsDetailsFragment_MembersInjector(busProvider, modelRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(AcornsDetailsFragment instance) {
    // Fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are injected first, then this fragment's two repositories, each
    // with a fresh get() call per injection.
    FragmentMembersInjector.injectHelper(instance, busProvider);
    instance.modelRepository = modelRepositoryProvider.get();
    instance.accountRepository = accountRepositoryProvider.get();
  }
}
