/*
 * Injects the SecurePrefs session into a BaseActivity by writing its package-private session field
 * from a Provider, asking the provider again on each injectMembers or injectSessionFromProvider
 * call.
 */
package com.dalsavo.containers.base;

import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  public BaseActivity_MembersInjector(Provider<SecurePrefs> sessionProvider) {  
    // Only checked when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SecurePrefs> sessionProvider) {  
      return new BaseActivity_MembersInjector(sessionProvider);
  }


  @Override
  public void injectMembers(BaseActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.session = sessionProvider.get();
  }

  public static void injectSessionFromProvider(BaseActivity instance,
      Provider<SecurePrefs> sessionProvider) {  
    // Unlike injectMembers, there is no explicit null check, so a null instance fails at the field
    // write.
    instance.session = sessionProvider.get();
  }
}
