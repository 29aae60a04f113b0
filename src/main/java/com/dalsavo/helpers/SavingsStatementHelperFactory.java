/*
 * Supplies SavingsStatementHelper instances to Dagger. It holds one provider per constructor
 * dependency, and on each get() it pulls a value from every provider and builds a new helper.
 * create is a static shortcut that wraps the five providers in a new factory.
 */
package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavingsStatementHelperFactory implements Factory<SavingsStatementHelper>
{
   private final Provider<DalsaVoAPIRoutes> routesProvider;
   private final Provider<DalsaVoAPIMicroServicesRoutes> microServicesRoutesProvider;
   private final Provider<NetworkOnlyTransformer> transformerProvider;
   private final Provider<SecurePrefs> tokenStoreProvider;
   private final Provider<AnalyticsTracker> analyticsProvider;

   public SavingsStatementHelperFactory( Provider<DalsaVoAPIRoutes> routesProvider,
                                         Provider<DalsaVoAPIMicroServicesRoutes> microServicesRoutesProvider,
                                         Provider<NetworkOnlyTransformer> transformerProvider,
                                         Provider<SecurePrefs> tokenStoreProvider,
                                         Provider<AnalyticsTracker> analyticsProvider )
   {
      // These asserts run only when Java assertions are enabled; otherwise a null provider is kept
      // and fails on the first get().
      assert routesProvider != null;
      this.routesProvider = routesProvider;
      assert microServicesRoutesProvider != null;
      this.microServicesRoutesProvider = microServicesRoutesProvider;
      assert transformerProvider != null;
      this.transformerProvider = transformerProvider;
      assert tokenStoreProvider != null;
      this.tokenStoreProvider = tokenStoreProvider;
      assert analyticsProvider != null;
      this.analyticsProvider = analyticsProvider;
   }

   @Override
   public SavingsStatementHelper get()
   {
      // Arguments follow the helper's constructor order: routes, micro-services routes,
      // transformer, token store, analytics. No helper is cached, so whether helpers share
      // dependencies depends on what each provider returns.
      return new SavingsStatementHelper(
            routesProvider.get(),
            microServicesRoutesProvider.get(),
            transformerProvider.get(),
            tokenStoreProvider.get(),
            analyticsProvider.get()
      );
   }

   public static Factory<SavingsStatementHelper> create( Provider<DalsaVoAPIRoutes> routesProvider,
                                                         Provider<DalsaVoAPIMicroServicesRoutes> microServicesRoutesProvider,
                                                         Provider<NetworkOnlyTransformer> transformerProvider,
                                                         Provider<SecurePrefs> tokenStoreProvider,
                                                         Provider<AnalyticsTracker> analyticsProvider )
   {
      // Nothing is checked here beyond the constructor's asserts.
      return new SavingsStatementHelperFactory( routesProvider, microServicesRoutesProvider, transformerProvider, tokenStoreProvider, analyticsProvider );
   }
}
