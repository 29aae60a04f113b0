/*
 * Builds NotificationRegistrar instances for Dagger: each get() call reads the routes and
 * transformer from their providers and constructs a new registrar, and create is the static way to
 * obtain such a factory.
 */
package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationRegistrarFactory implements Factory<NotificationRegistrar>
{
   private final Provider<DalsaVoAPIRoutes> routesProvider;
   private final Provider<NetworkOnlyTransformer> transformerProvider;

   public NotificationRegistrarFactory( Provider<DalsaVoAPIRoutes> routesProvider,
                                        Provider<NetworkOnlyTransformer> transformerProvider )
   {
      // These asserts run only when Java assertions are enabled; otherwise a null provider is
      // stored and fails later on its first get().
      assert routesProvider != null;
      this.routesProvider = routesProvider;
      assert transformerProvider != null;
      this.transformerProvider = transformerProvider;
   }

   @Override
   public NotificationRegistrar get()
   {
      return new NotificationRegistrar(
            routesProvider.get(),
            transformerProvider.get()
      );
   }

   public static Factory<NotificationRegistrar> create( Provider<DalsaVoAPIRoutes> routesProvider,
                                                        Provider<NetworkOnlyTransformer> transformerProvider )
   {
      return new NotificationRegistrarFactory( routesProvider, transformerProvider );
   }
}
