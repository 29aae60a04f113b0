/*
 * A Realm-stored spending entry keyed by its date string. isValidData fills epochDate from date
 * and always returns true, so epochDate holds 0 until it has run.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@RealmClass
public class ModelSpending implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String date;

    public long epochDate;

    public double total;

    public double amount;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        DateTimeZone zone = DateTimeZone.UTC;
        // The string is parsed in UTC: "2020-03-01" gives 1583020800000. Text that Joda cannot
        // parse throws IllegalArgumentException out of isValidData.
        this.epochDate = new DateTime(date, zone).getMillis();
        return true;
    }

    public long realmGet$epochDate() {
        return epochDate;
    }

    public void realmSet$total(double total) {
        this.total = total;
    }

    public double realmGet$amount() {
        return amount;
    }

    public void realmSet$amount(double amount) {
        this.amount = amount;
    }
}
