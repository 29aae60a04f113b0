/*
 * Single-object counterpart of the list transformer. The response is unwrapped on an io thread,
 * its result is validated and written to Realm in one transaction, and the same object is
 * delivered on the Android main thread. clearExistingRows is not read here, so existing rows of
 * clazz are kept.
 */
package com.dalsavo.network.transformers.realm;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.Response;
import retrofit2.Retrofit;

public class RealmTransformer<T extends BaseRealmObject> extends BaseRealmTransformer<T> implements ObservableTransformer<Response<APIResponse<T>>, T> {



  public RealmTransformer(Retrofit restService, RealmManager helper, Class<T> clazz) {
    super(restService, helper, clazz);

  }

  @Override
  public ObservableSource<T> apply(Observable<Response<APIResponse<T>>> observable) {

    return observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map(
                    response -> {
                      // Throwing here skips the Realm write and surfaces as onError carrying the
                      // Response.
                      if (response.errorBody() != null) {
                        throw new RetrofitException(response);
                      }
                      APIResponse<T> result = response.body();
                      try(io.realm.Realm realm = realmHelper.getRealm()) {
                        realm.executeTransaction(transactionRealm -> {
                            // The boolean result is not used, so an object that fails isValidData
                            // is not stored but is still emitted below.
                            checkForValidDataAndSave(transactionRealm, result.result, saveSyncTimeOnDownload);
                        });
                      }
                      // The emitted object is the unmanaged one from the response, so it stays
                      // usable after the Realm above is closed.
                      return result.result;
                    })
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable));
  }

}
