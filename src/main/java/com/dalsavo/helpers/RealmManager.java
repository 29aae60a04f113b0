/*
 * Configures the app's default Realm database and makes sure it holds one default record for each
 * preference and selection model. initializeRealm must run first, because every open method and
 * runMigrations rely on the default configuration it sets. Seeding checks each model's table and
 * inserts only where it is empty, so it can run repeatedly. runMigrations uses this to rebuild the
 * defaults after wiping the database. Failures in any step are logged, not thrown.
 */
package com.dalsavo.helpers;

import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile;
import com.dalsavo.features.loans.models.LoanAmount;
import com.dalsavo.features.loans.models.LoanTargetObject;
import com.dalsavo.model.BillSelectedMonth;
import com.dalsavo.model.prefs.ModelPrefsCategorySpendingTile;
import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;
import com.dalsavo.model.prefs.ModelPrefsPieChartAndLTSTile;
import com.dalsavo.model.prefs.ModelPrefsTransactionsTile;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import timber.log.Timber;

public class RealmManager {

    /**
     * Sets up Realm with the given configuration.
     *
     * @param configuration       realm configuration instance
     */
    public void initializeRealm(RealmConfiguration configuration) {
        // Set before any instance is opened, since openRealmInstance reads this default
        // configuration.
        Realm.setDefaultConfiguration(configuration);

        // Pre-fills the default preference model records
        try (Realm realm = openRealmInstance()) {
            // Inserts must happen inside a write transaction. The try-with-resources closes the
            // instance even when seeding throws.
            realm.executeTransaction(this::seedPrefsBlock);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void seedPrefsBlock(Realm realm) {
        seedDefaultPrefs(realm);
    }

    /**
     * Each call returns a Realm reference that the caller must close. openRealmInstance and
     * getRealm behave the same way.
     */
    public Realm openRealm() {
        return Realm.getDefaultInstance();
    }

    public Realm openRealmInstance() {
        return Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public void runMigrations() {
        // The wipe and the reseed each have their own try, so the defaults are seeded again even
        // if the delete step fails.
        try (DynamicRealm realm = DynamicRealm.getInstance(Realm.getDefaultConfiguration())) {
            realm.executeTransaction(this::compactRealm);
        } catch (Exception e) {
            Timber.e(e);
        }

        try (Realm realm = openRealmInstance()) {
            realm.executeTransaction(this::seedDefaultPrefs);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void compactRealm(DynamicRealm realm) {
        // Removes every object of every model in the database, not just the preference records.
        realm.deleteAll();
    }

    private boolean hasRecords(Realm realm, Class clazz) {
        // True when at least one object of the class is stored, whatever its field values.
        return realm.where(clazz).count() > 0;
    }

    /**
     * Adds a default record for each preference model that does not have one yet.
     *
     * @param realm Instance of a Realm
     */
    private void seedDefaultPrefs(Realm realm) {
        // ModelPrefsTransactionsTile
        if (!hasRecords(realm, ModelPrefsTransactionsTile.class)) {
            // Unlike the other models, this one uses copyToRealm, which also returns a managed
            // copy. That return value is unused here.
            realm.copyToRealm(new ModelPrefsTransactionsTile());
        }

        // ModelPrefsCategorySpendingTile
        if (!hasRecords(realm, ModelPrefsCategorySpendingTile.class)) {
            realm.insert(new ModelPrefsCategorySpendingTile());
        }

        // ModelPrefsPieChartAndLTSTile
        if(!hasRecords(realm, ModelPrefsPieChartAndLTSTile.class)) {
            realm.insert(new ModelPrefsPieChartAndLTSTile());
        }

        // ModelPrefsCreditCardTile
        if(!hasRecords(realm, ModelPrefsCreditCardTile.class)) {
            realm.insert(new ModelPrefsCreditCardTile());
        }

        // ModelPrefsTrackExpensesTile
        if(!hasRecords(realm, ModelPrefsTrackExpensesTile.class)) {
            realm.insert(new ModelPrefsTrackExpensesTile());
        }

        if(!hasRecords(realm, BillSelectedMonth.class)) {
            realm.insert(new BillSelectedMonth());
        }

        if(!hasRecords(realm, LoanAmount.class)) {
            realm.insert(new LoanAmount());
        }

        if(!hasRecords(realm, LoanTargetObject.class)) {
            realm.insert(new LoanTargetObject());
        }
    }
}
