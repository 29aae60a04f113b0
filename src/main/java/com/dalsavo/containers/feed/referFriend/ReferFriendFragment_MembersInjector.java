/*
 * Dagger injector for ReferFriendFragment. injectMembers first runs the base-fragment injection
 * with the analytics provider, then sets userHelper and analyticsHelper. The analytics provider is
 * therefore read twice for each injection, once inside the base step and once for this fragment's
 * own field.
 */
package com.dalsavo.containers.feed.referFriend;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferFriendFragment_MembersInjector implements MembersInjector<ReferFriendFragment> {
  private final Provider<AnalyticsTracker> analyticsHelperProvider;

  private final Provider<RealmQueries> userHelperProvider;

  public ReferFriendFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<RealmQueries> userHelperProvider) {
    // Enforced only when assertions are enabled.
    assert analyticsHelperProvider != null;
    this.analyticsHelperProvider = analyticsHelperProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  public static MembersInjector<ReferFriendFragment> create(
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<RealmQueries> userHelperProvider) {
    return new ReferFriendFragment_MembersInjector(analyticsHelperProvider, userHelperProvider);
  }

  @Override
  public void injectMembers(ReferFriendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this fragment's own fields.
    FragmentMembersInjector.injectHelper(instance, analyticsHelperProvider);
    instance.userHelper = userHelperProvider.get();
    // A second get() on the same provider; whether it returns the same tracker as the base step
    // depends on the provider's scope.
    instance.analyticsHelper = analyticsHelperProvider.get();
  }
}
