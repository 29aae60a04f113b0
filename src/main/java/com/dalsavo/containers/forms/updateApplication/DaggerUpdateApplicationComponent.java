/*
 * Builds UpdateApplicationPresenter instances from an AppComponent. The Builder requires an
 * AppComponent before build succeeds. initialize wires two small providers that pull the API
 * routes and the network-only transformer out of that AppComponent, and the presenter factory
 * combines them. getPresenter runs the factory on every call, so each call returns a new presenter
 * rather than a shared one.
 */
package com.dalsavo.containers.forms.updateApplication;

import com.dalsavo.di.AppComponent;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateApplicationComponent implements UpdateApplicationComponent {
  private Provider<DalsaVoAPIRoutes> routesProvider;
  private Provider<NetworkOnlyTransformer> transformerProvider;
  private Provider<UpdateApplicationPresenter> presenterProvider;

  private DaggerUpdateApplicationComponent(Builder builder) {
    assert builder != null;
    // initialize must run here because the three provider fields stay null until it does, and
    // getPresenter would fail without them.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These providers keep the AppComponent and query it on every get, not once at construction.
    this.routesProvider = new DalsaVoAPIRoutesProvider(builder.appComponent);
    this.transformerProvider = new NetworkOnlyTransformerProvider(builder.appComponent);
    // The no-op members injector means only the two constructor arguments reach the presenter.
    this.presenterProvider =
        UpdateApplicationPresenter_Factory.create(
            MembersInjectors.<UpdateApplicationPresenter>noOp(),
            routesProvider,
            transformerProvider);
  }

  @Override
  public UpdateApplicationPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UpdateApplicationComponent build() {
      // builder().build() with no appComponent call fails at once with IllegalStateException
      // instead of producing a component that fails later.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateApplicationComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // An explicit null is rejected here, so build can only see null when appComponent was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DalsaVoAPIRoutesProvider implements Provider<DalsaVoAPIRoutes> {
    private final AppComponent appComponent;

    DalsaVoAPIRoutesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DalsaVoAPIRoutes get() {
      // A null from the AppComponent method becomes a NullPointerException carrying this message
      // instead of being passed into the presenter.
      return Preconditions.checkNotNull(
          appComponent.provideApiRoutes(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkOnlyTransformerProvider
      implements Provider<NetworkOnlyTransformer> {
    private final AppComponent appComponent;

    NetworkOnlyTransformerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkOnlyTransformer get() {
      return Preconditions.checkNotNull(
          appComponent.provideNetworkOnlyTransformer(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
