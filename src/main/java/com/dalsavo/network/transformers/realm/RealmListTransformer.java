/*
 * Connects a list endpoint to the local Realm store. Each Retrofit response is checked, its rows
 * are written to Realm on an io thread, and the list of stored rows is delivered on the Android
 * main thread. The inherited flags and realmHelper are read inside map, so setter calls made
 * before the response arrives still take effect.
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stores every valid row of a list response inside one executeTransaction call and emits only the rows that
 * were stored.
 */
public class RealmListTransformer<T extends BaseRealmObject> extends BaseRealmTransformer<T> implements ObservableTransformer<Response<APIResponse<List<T>>>, List<T>> {



  public RealmListTransformer(Retrofit restService, RealmManager helper, Class<T> clazz) {
    super(restService, helper, clazz);
  }

  @Override
  public ObservableSource<List<T>> apply(Observable<Response<APIResponse<List<T>>>> observable) {
     // subscribeOn puts the upstream call on io; the extra observeOn(io) keeps the Realm writes in
     // map on an io thread even if upstream emits elsewhere.
     return observable
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map(
                    response -> {
                      // A failed request throws before any delete, so rows already stored stay
                      // untouched.
                      if (response.errorBody() != null) {
                        throw new RetrofitException(response);
                      }
                      APIResponse<List<T>> result = response.body();
                      List<T> resultList = new ArrayList<>();
                      // try-with-resources closes this Realm instance on the same worker thread
                      // that opened it, which Realm's thread confinement requires.
                      try(io.realm.Realm realm = realmHelper.getRealm()) {
                        realm.executeTransaction(transactionRealm -> {
                          // The delete and the inserts share one transaction, so if anything
                          // throws Realm cancels it and the old rows remain. Example: with 5 rows
                          // stored and a response of 3 rows, 1 of them invalid, 2 rows end up
                          // stored and 2 are emitted.
                          if(clearExistingRows)
                            transactionRealm.delete(clazz);
                          // A null result list throws here, which cancels the transaction and
                          // emits an error.
                          for(T row : result.result) {
                            if(checkForValidDataAndSave(transactionRealm, row, saveSyncTimeOnDownload)) {
                              // The rows added are the unmanaged objects from the response, not
                              // the managed copies, so they stay readable after this Realm closes.
                              resultList.add(row);
                            } else {
                              timber.log.Timber.w("invalid data");
                            }
                          }
                        });
                      }
                      return resultList;
                    })
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext((Throwable throwable) -> Observable.error(throwable));
  }

}
