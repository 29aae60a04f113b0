/*
 * Supplies a ProfileRepository by calling EmailVerificationModule.createRepository() on every
 * get(), with no caching. A null from the module makes get() throw a NullPointerException carrying
 * the @Provides message instead of handing null on.
 */
package com.dalsavo.containers.interstitials.emailVerification;

public final class EmailVerificationObjectProvider implements dagger.internal.Factory<ProfileRepository> {
  private final EmailVerificationModule module;

  public EmailVerificationObjectProvider(EmailVerificationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ProfileRepository get() {  
    return dagger.internal.Preconditions.checkNotNull(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ProfileRepository> create(EmailVerificationModule module) {  
    return new EmailVerificationObjectProvider(module);
  }
}
