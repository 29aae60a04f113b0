package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import org.b.a.b_2;
import org.b.a.f_2;

@RealmClass
public class ModelSpending implements BaseRealmObject, RealmModel {

    public String date;

    public long epochDate;

    public double total;

    public double amount;

    /**
     * Fills epochDate from the date string, the same way ModelTransaction does; it always returns
     * true.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        f_2 zone = f_2.a;
        this.epochDate = new b_2(date, zone).c();
        return true;
    }
}
