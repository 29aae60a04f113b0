/*
 * Stored models implementing this report, through isValidData, whether their loaded data is
 * usable.
 */
package com.dalsavo.model;

import com.dalsavo.helpers.RealmManager;

import io.realm.RealmModel;

public interface BaseRealmObject extends RealmModel {

    boolean isValidData(RealmManager manager);
}
