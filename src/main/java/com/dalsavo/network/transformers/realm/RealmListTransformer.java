package com.dalsavo.network.transformers.realm;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.network.APIResponse;
import com.dalsavo.network.errors.RetrofitException;

import io.c.a.b.a_2;
import io.c.n;
import io.c.s;
import io.c.t;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Stores every valid row of a list response inside one realm.a call and emits only the rows that
 * were stored.
 */
public class RealmListTransformer<T extends BaseRealmObject> extends BaseRealmTransformer<T> implements t<Response<APIResponse<List<T>>>, List<T>> {



  public RealmListTransformer(Retrofit restService, RealmManager helper, Class<T> clazz) {
    super(restService, helper, clazz);
  }

  @Override
  public s<List<T>> apply(n<Response<APIResponse<List<T>>>> observable) {
     return observable
            .subscribeOn(io.c.j.a_2.b())
            .observeOn(io.c.j.a_2.b())
            .map(
                    response -> {
                      if (response.errorBody() != null) {
                        throw new RetrofitException(response);
                      }
                      APIResponse<List<T>> result = response.body();
                      List<T> resultList = new ArrayList<>();
                      // The realm is closed when this block ends, whether or not saving throws.
                      try(io.realm.t realm = realmHelper.getRealm()) {
                        realm.a(realm1 -> {
                          // Clearing runs before saving and inside the same call. An empty list,
                          // or one where every row is invalid, still removes the existing rows.
                          if(clearExistingRows)
                            realm1.b(clazz);
                          for(T row : result.result) {
                            if(checkForValidDataAndSave(realm1, row, saveSyncTimeOnDownload)) {
                              // Invalid rows are logged and left out of both storage and the
                              // returned list.
                              resultList.add(row);
                            } else {
                              f.a.a_2.d("invalid data");
                            }
                          }
                        });
                      }
                      return resultList;
                    })
            .observeOn(a_2.a())
            .onErrorResumeNext((Throwable throwable) -> n.error(throwable));
  }

}
