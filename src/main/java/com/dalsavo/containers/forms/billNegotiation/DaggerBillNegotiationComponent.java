/*
 * Wires the bill-negotiation presenter to the AppComponent. The builder takes an AppComponent,
 * initialize wraps its API-routes and transformer methods in providers, and a presenter factory
 * built on those providers answers getPresenter. Nothing is cached, so every getPresenter call
 * builds a new presenter and asks the AppComponent again for both dependencies.
 */
package com.dalsavo.containers.forms.billNegotiation;

import com.dalsavo.di.AppComponent;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillNegotiationComponent implements BillNegotiationComponent {
  private Provider<BillNegotiationPresenter> presenterFactory;
  private Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private Provider<NetworkOnlyTransformer> transformerProvider;

  private DaggerBillNegotiationComponent(DaggerBillNegotiationComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static DaggerBillNegotiationComponentBuilder builder() {
    return new DaggerBillNegotiationComponentBuilder();
  }

  private void initialize(final DaggerBillNegotiationComponentBuilder builder) {
    // Both providers are created before the factory that takes them; the other order would hand
    // null providers to create.
    this.apiRoutesProvider = new ApiRoutesProvider(builder.appComponent);

    this.transformerProvider = new TransformerProvider(builder.appComponent);

    // A no-op members injector is enough because the presenter receives everything through its
    // constructor.
    this.presenterFactory = BillNegotiationPresenter_Factory.create(
        MembersInjectors.noOp(), apiRoutesProvider, transformerProvider);
  }

  @Override
  public BillNegotiationPresenter getPresenter() {  
    return presenterFactory.get();
  }

  private static class TransformerProvider implements Provider<NetworkOnlyTransformer> {
    private final AppComponent appComponent;

    TransformerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkOnlyTransformer get() {
      // A null from the AppComponent becomes an immediate exception here instead of reaching the
      // presenter.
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
      // Like the transformer provider, this refuses a null from the AppComponent.
      return Preconditions.checkNotNull(appComponent.provideApiRoutes(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class DaggerBillNegotiationComponentBuilder {
    private AppComponent appComponent;

    private DaggerBillNegotiationComponentBuilder() {  
    }

    public BillNegotiationComponent build() {  
      // Fails when appComponent was never set, because initialize would otherwise wrap a null
      // component.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillNegotiationComponent(this);
    }

    public DaggerBillNegotiationComponentBuilder appComponent(AppComponent appComponent) {  
      // Null is rejected at the moment it is set, so build's check only catches a builder that was
      // never given a component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
