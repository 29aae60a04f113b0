package com.dalsavo.network.transformers.realm;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;

import io.c.a.b.a_2;
import io.c.n;
import io.c.s;
import io.c.t;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Single-object counterpart of RealmListTransformer. Existing rows are never cleared here,
 * whatever clearExistingRows holds.
 */
public class RealmTransformer<T extends BaseRealmObject> extends BaseRealmTransformer<T> implements t<Response<APIResponse<T>>, T> {



  public RealmTransformer(Retrofit restService, RealmManager helper, Class<T> clazz) {
    super(restService, helper, clazz);

  }

  @Override
  public s<T> apply(n<Response<APIResponse<T>>> observable) {

    return observable
            .subscribeOn(io.c.j.a_2.b())
            .observeOn(io.c.j.a_2.b())
            .map(
                    response -> {
                      if (response.errorBody() != null) {
                        throw new RetrofitException(response);
                      }
                      APIResponse<T> result = response.body();
                      try(io.realm.t realm = realmHelper.getRealm()) {
                        realm.a(realm1 -> {
                            // The save result is ignored: the object is emitted even when
                            // isValidData fails and nothing is written.
                            checkForValidDataAndSave(realm1, result.result, saveSyncTimeOnDownload);
                        });
                      }
                      return result.result;
                    })
            .observeOn(a_2.a())
            .onErrorResumeNext((Throwable throwable) -> n.error(throwable));
  }

}
