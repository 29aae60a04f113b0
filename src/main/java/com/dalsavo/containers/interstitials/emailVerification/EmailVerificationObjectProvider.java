package com.dalsavo.containers.interstitials.emailVerification;

public final class EmailVerificationObjectProvider implements a.a.b_2<ProfileRepository> {
  private final EmailVerificationModule module;

  public EmailVerificationObjectProvider(EmailVerificationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ProfileRepository get() {  
    // Every get() calls createRepository again. The wrapping call carries the error text for a
    // null result.
    return a.a.d_2.a(module.createRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ProfileRepository> create(EmailVerificationModule module) {  
    return new EmailVerificationObjectProvider(module);
  }
}
