/*
 * Registers the device for push notifications by reading the current Firebase instance-id token
 * and, when it is not blank, sending it to the server through the injected routes and network
 * transformer. The subscription's handlers are all empty, so the outcome, including any error, is
 * not passed back to the caller.
 */
package com.dalsavo.helpers;

import android.support.annotation.NonNull;

import com.dalsavo.model.user.ModelNotificationToken;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.firebase.iid.FirebaseInstanceId;

public class NotificationRegistrar
{
   private DalsaVoAPIRoutes routes;
   private NetworkOnlyTransformer transformer;

   public NotificationRegistrar( @NonNull DalsaVoAPIRoutes routes,
                                 @NonNull NetworkOnlyTransformer transformer )
   {
      this.routes = routes;
      this.transformer = transformer;
   }

   public void registerForNotifications()
   {
      // getToken may return null while Firebase is still generating the token.
      final String token = FirebaseInstanceId.getInstance()
            .getToken();
      if( !AppUtils.isBlank( token ) )
      {
         this.routes.subscribeToNotifications( new ModelNotificationToken( token ) )
               .compose( this.transformer )
               .subscribe(
                     NotificationRegistrar::onSuccess,
                     NotificationRegistrar::onError,
                     NotificationRegistrar::onComplete
               );
      }
   }

   private static void onSuccess( @NonNull Object result ) throws Exception {}
   private static void onError( @NonNull Object throwable ) throws Exception {}
   private static void onComplete() throws Exception {}
}
