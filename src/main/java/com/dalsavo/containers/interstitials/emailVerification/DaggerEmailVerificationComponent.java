/*
 * Dagger component that produces the email-verification view model. Its builder needs both an
 * email module and the application component. initialize wires the email string and the
 * ProfileRepository from the module, and the API routes, analytics tracker and Realm transformer
 * builder from the application component. The local data source comes from its own factory. Each
 * getViewModel call goes through EmailInterstitialViewModelFactory.get, which constructs a new
 * view model.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import com.dalsavo.core.data.source.local.LocalDataSourceFactory;
import com.dalsavo.di.ApplicationComponent;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEmailVerificationComponent implements EmailInterstitialComponent {
  private Provider<String> emailProvider;

  private Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<ProfileRepository> routerProvider;

  private Provider<RealmTransformerBuilder> transformerBuilderProvider;

  private Provider<EmailInterstitialViewModel> viewModelProvider;

  private DaggerEmailVerificationComponent(DaggerEmailVerificationComponentBuilder builder) {
    assert builder != null;
    // The application-component providers built here only store the component and call into it
    // when a view model is built.
    initialize(builder);
  }

  public static EmailInterstitialComponent.Builder builder() {
    return new DaggerEmailVerificationComponentBuilder();
  }

  private void initialize(final DaggerEmailVerificationComponentBuilder builder) {
    this.emailProvider = EmailVerificationStringProvider.create(builder.module);
    this.apiRoutesProvider = new ApiRoutesProvider(builder.appComponent);
    this.analyticsProvider = new AnalyticsProvider(builder.appComponent);
    this.routerProvider = EmailVerificationObjectProvider.create(builder.module);
    this.transformerBuilderProvider = new RealmTransformerBuilderProvider(builder.appComponent);
    // The argument order must match the factory's parameters; noOp means no member injection runs
    // after construction.
    this.viewModelProvider = EmailInterstitialViewModelFactory.create(
        MembersInjectors.noOp(),
        emailProvider,
        LocalDataSourceFactory.create(),
        apiRoutesProvider,
        analyticsProvider,
        routerProvider,
        transformerBuilderProvider);
  }

  @Override
  public EmailInterstitialViewModel getViewModel() {
    return viewModelProvider.get();
  }

  private static final class DaggerEmailVerificationComponentBuilder
      implements EmailInterstitialComponent.Builder {
    private EmailVerificationModule module;

    private ApplicationComponent appComponent;

    @Override
    public DaggerEmailVerificationComponentBuilder setAppComponent(
        ApplicationComponent appComponent) {
      // checkNotNull makes a null argument fail here in the setter rather than later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerEmailVerificationComponentBuilder setEmailModule(
        EmailVerificationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public EmailInterstitialComponent build() {
      // Both setters must be called before build; each missing part raises an
      // IllegalStateException that names its type.
      if (module == null) {
        throw new IllegalStateException(
            EmailVerificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEmailVerificationComponent(this);
    }
  }

  /**
   * The three nested providers adapt ApplicationComponent methods to Provider; each get calls the
   * component again and throws a NullPointerException if it returns null.
   */
  private static class ApiRoutesProvider implements Provider<DalsaVoAPIRoutes> {
    private final ApplicationComponent component;

    ApiRoutesProvider(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DalsaVoAPIRoutes get() {
      return provideApiRoutes();
    }

    public DalsaVoAPIRoutes provideApiRoutes() {
      return Preconditions.checkNotNull(
          component.provideApiRoutes(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsProvider implements Provider<AnalyticsTracker> {
    private final ApplicationComponent component;

    AnalyticsProvider(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      return provideAnalytics();
    }

    public AnalyticsTracker provideAnalytics() {
      // The tracker comes from the component's provideEventTracker method.
      return Preconditions.checkNotNull(
          component.provideEventTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RealmTransformerBuilderProvider implements Provider<RealmTransformerBuilder> {
    private final ApplicationComponent component;

    RealmTransformerBuilderProvider(
        ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RealmTransformerBuilder get() {
      return provideRealmTransformerBuilder();
    }

    public RealmTransformerBuilder provideRealmTransformerBuilder() {
      return Preconditions.checkNotNull(
          component.provideRealmTransformerBuilder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
