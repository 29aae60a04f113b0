/*
 * Holds one Retrofit and one RealmManager and passes them to each new RealmTransformer or
 * RealmListTransformer, so callers supply only the entity class. Each call returns a fresh
 * transformer, so flag changes on one do not affect another.
 */
package com.dalsavo.network.transformers.realm;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import retrofit2.Retrofit;

public class RealmTransformerBuilder {
  RealmManager realmHelper;

  Retrofit retrofit;

  public RealmTransformerBuilder(Retrofit r, RealmManager h) {
    realmHelper = h;
    retrofit = r;
  }

  public <T extends BaseRealmObject> RealmTransformer<T> getNewTransformer(Class<T> clazz) {
    return new RealmTransformer<>(retrofit, realmHelper, clazz);
  }

  public <T extends BaseRealmObject> RealmListTransformer<T> getNewListTransformer(Class<T> clazz) {
    return new RealmListTransformer<>(retrofit, realmHelper, clazz);
  }

}
