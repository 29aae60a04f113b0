/*
 * Dagger factory that returns the AppModule's Application on each get() and throws a
 * NullPointerException with Dagger's message if getApplication returns null.
 */
package com.dalsavo.di;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {

  private final AppModule module;

  @Override public Application get() {
    return provideApplication();
  }

  public ApplicationFactory(AppModule module) {
    // Assertions run only when they are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  public Application provideApplication() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
