/*
 * A Dagger members injector that fills the analytics field of ClarityBaseFragment from a provider.
 * injectMembers rejects a null instance. The static injectHelper does the same assignment without
 * the null check so that subclass injectors can reuse it.
 */
package com.dalsavo.containers.base;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector implements MembersInjector<ClarityBaseFragment> {
	private final Provider<AnalyticsTracker> helperProvider;

	public FragmentMembersInjector(Provider<AnalyticsTracker> helperProvider) {
		// This check runs only when assertions are enabled.
		assert helperProvider != null;
		this.helperProvider = helperProvider;
	}

	public static MembersInjector<ClarityBaseFragment> create(
			Provider<AnalyticsTracker> helperProvider) {
		return new FragmentMembersInjector(helperProvider);
	}

	@Override
	public void injectMembers(ClarityBaseFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.analytics = helperProvider.get();
	}

	public static void injectHelper(
			ClarityBaseFragment instance, Provider<AnalyticsTracker> helperProvider) {
		// CategoryChangeInjector uses this to set the base-class field. The provider is asked
		// again on each call.
		instance.analytics = helperProvider.get();
	}

}
