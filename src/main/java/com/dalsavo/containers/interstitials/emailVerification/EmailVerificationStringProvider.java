/*
 * Supplies the profile id string by calling EmailVerificationModule.getProfileId() on every get(),
 * with no caching. A null id is never handed out: get() throws a NullPointerException with the
 * @Provides message instead.
 */
package com.dalsavo.containers.interstitials.emailVerification;

public final class EmailVerificationStringProvider implements dagger.internal.Factory<String> {
  private final EmailVerificationModule module;

  public EmailVerificationStringProvider(EmailVerificationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public String get() {  
    return dagger.internal.Preconditions.checkNotNull(module.getProfileId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<String> create(EmailVerificationModule module) {  
    return new EmailVerificationStringProvider(module);
  }
}
