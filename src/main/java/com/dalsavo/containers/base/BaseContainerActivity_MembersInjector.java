/*
 * Sets the session field that BaseContainerActivity inherits from BaseActivity, which is reachable
 * because both classes share this package, using a value fetched from the provider on each
 * injectMembers call.
 */
package com.dalsavo.containers.base;

import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContainerActivity_MembersInjector implements MembersInjector<BaseContainerActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  public BaseContainerActivity_MembersInjector(Provider<SecurePrefs> sessionProvider) {  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BaseContainerActivity> create(
      Provider<SecurePrefs> sessionProvider) {  
      return new BaseContainerActivity_MembersInjector(sessionProvider);
  }


  @Override
  public void injectMembers(BaseContainerActivity instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh provider.get() runs per injection; whether it returns the same SecurePrefs depends
    // on the provider's scope.
    instance.session = sessionProvider.get();
  }
}
