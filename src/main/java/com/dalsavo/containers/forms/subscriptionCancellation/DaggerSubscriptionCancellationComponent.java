/*
 * Connects the subscription-cancellation presenter to the AppComponent. The builder takes the
 * AppComponent, initialize wraps its API routes and network transformer in providers, and a
 * presenter factory over those providers answers getPresenter. Since nothing is cached, every
 * getPresenter call constructs a fresh presenter and asks the AppComponent again for its
 * dependencies. build throws unless appComponent has been set first.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import com.dalsavo.di.AppComponent;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubscriptionCancellationComponent implements SubscriptionCancellationComponent {
  private Provider<SubscriptionCancellationPresenter> presenterFactory;
  private Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private Provider<NetworkOnlyTransformer> transformerProvider;

  private DaggerSubscriptionCancellationComponent(DaggerSubscriptionCancellationComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerSubscriptionCancellationComponentBuilder builder() {
    return new DaggerSubscriptionCancellationComponentBuilder();
  }

  private void initialize(final DaggerSubscriptionCancellationComponentBuilder builder) {
    // The providers must exist before the factory is created, because create receives them as
    // arguments.
    this.apiRoutesProvider = new ApiRoutesProvider(builder.appComponent);

    this.transformerProvider = new TransformerProvider(builder.appComponent);

    // The presenter needs no field injection, so a no-op members injector is passed.
    this.presenterFactory = SubscriptionCancellationPresenter_Factory.create(
        MembersInjectors.noOp(), apiRoutesProvider, transformerProvider);
  }

  @Override
  public SubscriptionCancellationPresenter getPresenter() {  
    return presenterFactory.get();
  }

  private static class TransformerProvider implements Provider<NetworkOnlyTransformer> {
    private final AppComponent appComponent;

    TransformerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkOnlyTransformer get() {
      // A null transformer from the AppComponent fails here with the given message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(appComponent.provideNetworkOnlyTransformer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiRoutesProvider implements Provider<DalsaVoAPIRoutes> {
    private final AppComponent appComponent;

    ApiRoutesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DalsaVoAPIRoutes get() {
      // The same null check as the transformer provider, applied to the API routes.
      return Preconditions.checkNotNull(appComponent.provideApiRoutes(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DaggerSubscriptionCancellationComponentBuilder {
    private AppComponent appComponent;

    private DaggerSubscriptionCancellationComponentBuilder() {  
    }

    public SubscriptionCancellationComponent build() {  
      // Catches a builder that never got an AppComponent before initialize could wrap a null
      // component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubscriptionCancellationComponent(this);
    }

    public DaggerSubscriptionCancellationComponentBuilder appComponent(AppComponent appComponent) {  
      // A null argument is refused right away, so build's check only covers a setter that was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
