/*
 * Opens the user's latest savings statement PDF in an external viewer. showStatement fetches a
 * micro-services token, stores it in the secure prefs, requests the monthly statements, takes the
 * PDF url of the first item and starts an ACTION_VIEW activity, logging an analytics event. A
 * failure at any step ends the chain and is shown as an error dialog.
 */
package com.dalsavo.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.dalsavo.model.savings.SavingsMonthlyStatement;
import com.dalsavo.model.savings.SavingsMonthlyStatementResponse;
import com.dalsavo.model.user.ModelMicroServiceToken;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SavingsStatementHelper
{
   private DalsaVoAPIRoutes routes;
   private DalsaVoAPIMicroServicesRoutes microServicesRoutes;
   private NetworkOnlyTransformer transformer;
   private SecurePrefs tokenStore;
   private AnalyticsTracker analytics;

   public SavingsStatementHelper( @NonNull DalsaVoAPIRoutes routes,
                                  @NonNull DalsaVoAPIMicroServicesRoutes microServicesRoutes,
                                  @NonNull NetworkOnlyTransformer transformer,
                                  @NonNull SecurePrefs tokenStore,
                                  @NonNull AnalyticsTracker analytics )
   {
      this.routes = routes;
      this.microServicesRoutes = microServicesRoutes;
      this.transformer = transformer;
      this.tokenStore = tokenStore;
      this.analytics = analytics;
   }

   public void showStatement( @NonNull Activity activity )
   {
      // Each flatMap runs only after the previous step emits, so the token is stored before the
      // statement request is made.
      requestMicroServiceToken()
            .flatMap( this::fetchStatement )
            .flatMap( result -> {
               final Object url = extractPdfUrl( result );
               // An empty statement list completes the chain quietly: no viewer opens and no error
               // dialog appears.
               return url != null ? Observable.just( url ) : Observable.<Object>empty();
            } )
            .subscribe(
                  pdfUrl -> openPdf( activity, pdfUrl ),
                  throwable -> showStatementError( activity, throwable )
            );
   }

   @NonNull
   private ObservableSource fetchStatement( @NonNull APIResponse<ModelMicroServiceToken> result ) throws Exception {
      // A response without a result throws here, and the error reaches showStatementError.
      tokenStore.setMicroservicesToken( result.result.token );
      return microServicesRoutes.getMonthlyStatement()
            .subscribeOn( Schedulers.io() )
            .observeOn( AndroidSchedulers.mainThread() )
            .compose( transformer );
   }

   private static Object extractPdfUrl( Object result ) throws Exception
   {
      @SuppressWarnings("unchecked")
      final List<SavingsMonthlyStatement> statements = (( APIResponse<SavingsMonthlyStatementResponse> ) result).result.items;
      return !statements.isEmpty() ? statements.get( 0 ).pdf.url : null;
   }

   private void openPdf( @NonNull Activity activity, Object pdfUrl ) throws Exception {
      if( pdfUrl != null )
      {
         //Open the PDF in an external viewer
         final Intent intent = new Intent( Intent.ACTION_VIEW );
         intent.setData( Uri.parse( (String) pdfUrl ) );
         // The analytics event is recorded only after a url has been handed to the viewer.
         activity.startActivityForResult( intent, 13 );
         analytics.trackEvent( "display_savings_statement_screen" );
      }
   }

   private static void showStatementError( @NonNull Activity activity, Object throwable ) throws Exception {
      DialogHelper.showError(
            (Exception )throwable,
            activity,
            null
      );
   }

   /**
    * Request a token for the micro-services API
    */
   private Observable<APIResponse<ModelMicroServiceToken>> requestMicroServiceToken()
   {
      // Both subscription and delivery use the io scheduler, so fetchStatement also runs off the
      // main thread.
      return this.routes.microServicesToken()
            .subscribeOn( Schedulers.io() )
            .observeOn( Schedulers.io() )
            .compose( this.transformer );
   }
}
