/*
 * Holds the state and save logic shared by the Realm-backed transformers: the Realm source, the
 * entity class and two flags read at save time. Subclasses call checkForValidDataAndSave inside an
 * open write transaction. It writes an object only when the object's own isValidData check passes,
 * then optionally records a sync timestamp through saveLastSync.
 */
package com.dalsavo.network.transformers.realm;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.misc.ModelSync;

import io.realm.Realm;

import org.joda.time.DateTime;

import retrofit2.Retrofit;

public class BaseRealmTransformer<T extends BaseRealmObject> {

  /**
   * When true, each successful save also writes a ModelSync record keyed by the saved object's
   * class name.
   */
  protected boolean saveSyncTimeOnDownload = true;


  /**
   * RealmListTransformer reads this to delete every stored row of clazz before writing a fresh
   * list; RealmTransformer ignores it.
   */
  protected boolean clearExistingRows = true;


  protected RealmManager realmHelper;


  protected Retrofit retrofit;


  protected Class<T> clazz;



  public BaseRealmTransformer(Retrofit restService, RealmManager helper, Class<T> clazz) {
    realmHelper = helper;
    retrofit = restService;
    this.clazz = clazz;
  }


  public void setSaveSyncTimeOnDownload(boolean b) {
    saveSyncTimeOnDownload = b;
  }

  public void setClearExistingRows(boolean b) {
    clearExistingRows = b;
  }


  /**
   * Must run inside a Realm write transaction, since copyToRealmOrUpdate writes. It returns true
   * only when obj passed isValidData and was written. Its type parameter hides the class's T, so
   * any BaseRealmObject is accepted.
   */
  public <T extends BaseRealmObject> boolean checkForValidDataAndSave(Realm realm, T obj, boolean saveSyncTime) {
    if (((BaseRealmObject) obj).isValidData(realmHelper)) {
      realm.copyToRealmOrUpdate(obj);
      if (saveSyncTime)
        saveLastSync(obj.getClass().getName(), realm);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Each call adds one ModelSync entry for objectName, using the value from a fresh DateTime.
   */
  public <T extends BaseRealmObject> void saveLastSync(String objectName, Realm realm) {
    // The timestamp is wall-clock milliseconds since the epoch, taken at the moment of the call.
    DateTime now = new DateTime();
    realm.copyToRealmOrUpdate(new ModelSync(objectName, now.getMillis()));
  }

}
