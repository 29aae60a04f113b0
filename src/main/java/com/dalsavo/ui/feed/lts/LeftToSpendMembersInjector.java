/*
 * Supplies a left-to-spend fragment with its analytics tracker through Dagger. The provider is
 * held from construction, and injectMembers casts its argument to the fragment type.
 * create(instance) rejects null, then passes the fragment and the provider itself, not a value
 * from it, to the shared fragment helper.
 */
package com.dalsavo.ui.feed.lts;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LeftToSpendMembersInjector implements MembersInjector {
  private final Provider<AnalyticsTracker> helperProvider;

  @Override
  public void injectMembers(Object instance) {
    create((LeftToSpendFragment) instance);
  }

  public LeftToSpendMembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // Only checked when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<LeftToSpendFragment> create(Provider<AnalyticsTracker> helperProvider) {
      return new LeftToSpendMembersInjector(helperProvider);
  }

  public void create(LeftToSpendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
  }
}
