/*
 * Fills the dependencies of an InstitutionsLinkSuccessActivity through Dagger's MembersInjector
 * interface. One provider is passed to BaseActivity_MembersInjector.injectSessionFromProvider, and
 * the other is read directly into the activity's package-visible helper field.
 */
package com.dalsavo.containers.institutionsLink.success;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionsLinkSuccessActivity_MembersInjector implements MembersInjector<InstitutionsLinkSuccessActivity> {
  private final Provider<SecurePrefs> navigatorProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  public InstitutionsLinkSuccessActivity_MembersInjector(Provider<SecurePrefs> navigatorProvider, Provider<AnalyticsTracker> helperProvider) {
    // These asserts reject a null provider only when assertions are enabled at run time.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<InstitutionsLinkSuccessActivity> create(Provider<SecurePrefs> navigatorProvider, Provider<AnalyticsTracker> helperProvider) {
      return new InstitutionsLinkSuccessActivity_MembersInjector(navigatorProvider, helperProvider);
  }

  @Override
  public void injectMembers(InstitutionsLinkSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, navigatorProvider);
    // get is called once per injection, so each activity keeps whatever instance the provider
    // returns at that moment.
    instance.helper = helperProvider.get();
  }
}
