/*
 * Maps one ModelNotificationSettings object onto a row of a Realm table, so that reads and writes
 * go straight to stored columns instead of Java fields. ModelNotificationSettingsColumnInfo
 * resolves each property's column index once from the schema, and injectObjectContext binds a
 * proxy to its Realm, row and column info by reading a thread-local context that callers set just
 * before construction. The static helpers move data the other way. copyOrUpdate routes to update
 * or copy to turn a plain object into a managed one. insert and the two insertOrUpdate methods
 * write rows directly through native table calls, and createDetachedCopy builds a plain copy back
 * out of a managed one. The string identifier is the primary key: it is fixed when the row is
 * created and rejected by the setter afterward.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("all")
public class com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy extends com.dalsavo.model.profile.ModelNotificationSettings
    implements RealmObjectProxy, com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface {

    /**
     * Holds the column index of each of the 14 properties, looked up by name in the schema, so
     * that accessors and insert helpers address columns by number. The proxy gets its instance
     * from the thread-local object context. The static helpers fetch it from realm.getSchema().
     */
    static final class ModelNotificationSettingsColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled once in the constructor. After that it changes only when copy
         * overwrites it from another ColumnInfo.
         */
        long identifierIndex;
        long dailySpendingIndex;
        long cashBalanceIndex;
        long weeklySpendingIndex;
        long monthlySpendingIndex;
        long highSpendingAlertIndex;
        long lowBalanceAlertIndex;
        long lowBalanceAlertCutoffIndex;
        long budgetSpendAlertIndex;
        long budgetSpendAlertCutoffIndex;
        long incomeAlertIndex;
        long billDueAlertIndex;
        long highSpendingCutoffIndex;
        long importantUpdatesIndex;

        ModelNotificationSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed up matches the number of addColumnDetails calls below. Adding a
            // property means raising this count as well as adding the call and a field.
            super(14);
            // Every lookup below resolves against this object schema. The name must match the one
            // used when building the expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelNotificationSettings");
            // The Java field name and the stored column name are passed as the same string for
            // every property. If a column were ever renamed in storage, only the second argument
            // would change.
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.dailySpendingIndex = addColumnDetails("dailySpending", "dailySpending", objectSchemaInfo);
            this.cashBalanceIndex = addColumnDetails("cashBalance", "cashBalance", objectSchemaInfo);
            this.weeklySpendingIndex = addColumnDetails("weeklySpending", "weeklySpending", objectSchemaInfo);
            this.monthlySpendingIndex = addColumnDetails("monthlySpending", "monthlySpending", objectSchemaInfo);
            this.highSpendingAlertIndex = addColumnDetails("highSpendingAlert", "highSpendingAlert", objectSchemaInfo);
            this.lowBalanceAlertIndex = addColumnDetails("lowBalanceAlert", "lowBalanceAlert", objectSchemaInfo);
            this.lowBalanceAlertCutoffIndex = addColumnDetails("lowBalanceAlertCutoff", "lowBalanceAlertCutoff", objectSchemaInfo);
            this.budgetSpendAlertIndex = addColumnDetails("budgetSpendAlert", "budgetSpendAlert", objectSchemaInfo);
            this.budgetSpendAlertCutoffIndex = addColumnDetails("budgetSpendAlertCutoff", "budgetSpendAlertCutoff", objectSchemaInfo);
            this.incomeAlertIndex = addColumnDetails("incomeAlert", "incomeAlert", objectSchemaInfo);
            this.billDueAlertIndex = addColumnDetails("billDueAlert", "billDueAlert", objectSchemaInfo);
            this.highSpendingCutoffIndex = addColumnDetails("highSpendingCutoff", "highSpendingCutoff", objectSchemaInfo);
            this.importantUpdatesIndex = addColumnDetails("importantUpdates", "importantUpdates", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModelNotificationSettingsColumnInfo src1 = (ModelNotificationSettingsColumnInfo) src;
            final ModelNotificationSettingsColumnInfo dst1 = (ModelNotificationSettingsColumnInfo) dst;
            dst1.identifierIndex = src1.identifierIndex;
            dst1.dailySpendingIndex = src1.dailySpendingIndex;
            dst1.cashBalanceIndex = src1.cashBalanceIndex;
            dst1.weeklySpendingIndex = src1.weeklySpendingIndex;
            dst1.monthlySpendingIndex = src1.monthlySpendingIndex;
            dst1.highSpendingAlertIndex = src1.highSpendingAlertIndex;
            dst1.lowBalanceAlertIndex = src1.lowBalanceAlertIndex;
            dst1.lowBalanceAlertCutoffIndex = src1.lowBalanceAlertCutoffIndex;
            dst1.budgetSpendAlertIndex = src1.budgetSpendAlertIndex;
            dst1.budgetSpendAlertCutoffIndex = src1.budgetSpendAlertCutoffIndex;
            dst1.incomeAlertIndex = src1.incomeAlertIndex;
            dst1.billDueAlertIndex = src1.billDueAlertIndex;
            dst1.highSpendingCutoffIndex = src1.highSpendingCutoffIndex;
            dst1.importantUpdatesIndex = src1.importantUpdatesIndex;
        }
    }

    /**
     * Null until injectObjectContext runs. From then on it is the column info taken from the
     * object context, and every accessor reads its indices from here.
     */
    private ModelNotificationSettingsColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the under-construction flag, the default-value flag and the
     * excluded fields. All accessors and equals/hashCode go through it.
     */
    private ProxyState<com.dalsavo.model.profile.ModelNotificationSettings> proxyState;
    /**
     * Built once when the class is initialised and shared by all instances through
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy() {
        // Requires proxyState to be set already by injectObjectContext; otherwise this call would
        // hit a null field. Until this line runs, setters see the object as under construction and
        // handle writes as default values.
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it only carries what was set on the calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelNotificationSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalsavo.model.profile.ModelNotificationSettings>(this);
        // The four values copied here fix which Realm and row the proxy reads, and whether writes
        // made before the constructor finishes are kept as defaults or dropped.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$identifier() {
        // checkIfValid runs before every read, so a Realm that is no longer usable fails here
        // instead of touching the row. The result is the stored string and may be null, because
        // the schema declares this column as not required.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
            return;
        }
        // This field cannot be changed after object was created.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$dailySpending() {
        // Same pattern as every getter below: validity check first, then a typed read from the row
        // at the cached column index.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.dailySpendingIndex);
    }

    @Override
    public void realmSet$dailySpending(boolean value) {
        // Writes arriving before the constructor has finished are handled as default values. When
        // the context was set with acceptDefaultValue false, as copyOrUpdate does for existing
        // rows, they are dropped, so a freshly bound proxy cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the trailing true flag, which marks the value as a
            // default rather than an ordinary Row set. The other boolean, double and int setters
            // below follow this same branch structure.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dailySpendingIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the write is checked against the Realm first and then applied to
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dailySpendingIndex, value);
    }

    @Override
    public boolean realmGet$cashBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.cashBalanceIndex);
    }

    @Override
    public void realmSet$cashBalance(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cashBalanceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cashBalanceIndex, value);
    }

    @Override
    public boolean realmGet$weeklySpending() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.weeklySpendingIndex);
    }

    @Override
    public void realmSet$weeklySpending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.weeklySpendingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.weeklySpendingIndex, value);
    }

    @Override
    public boolean realmGet$monthlySpending() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.monthlySpendingIndex);
    }

    @Override
    public void realmSet$monthlySpending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.monthlySpendingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.monthlySpendingIndex, value);
    }

    @Override
    public boolean realmGet$highSpendingAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.highSpendingAlertIndex);
    }

    @Override
    public void realmSet$highSpendingAlert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.highSpendingAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.highSpendingAlertIndex, value);
    }

    @Override
    public boolean realmGet$lowBalanceAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.lowBalanceAlertIndex);
    }

    @Override
    public void realmSet$lowBalanceAlert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lowBalanceAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lowBalanceAlertIndex, value);
    }

    @Override
    public double realmGet$lowBalanceAlertCutoff() {
        // Returned exactly as stored; the column is a required DOUBLE, so no null case exists.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.lowBalanceAlertCutoffIndex);
    }

    @Override
    public void realmSet$lowBalanceAlertCutoff(double value) {
        // Same construction handling as the boolean setters, using setDouble for the cutoff value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lowBalanceAlertCutoffIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lowBalanceAlertCutoffIndex, value);
    }

    @Override
    public boolean realmGet$budgetSpendAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.budgetSpendAlertIndex);
    }

    @Override
    public void realmSet$budgetSpendAlert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.budgetSpendAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.budgetSpendAlertIndex, value);
    }

    @Override
    public int realmGet$budgetSpendAlertCutoff() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit INTEGER and narrowed to int on read. Values written
        // through the int setter round-trip unchanged. A stored value outside int range would lose
        // its high bits: for example, 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.budgetSpendAlertCutoffIndex);
    }

    @Override
    public void realmSet$budgetSpendAlertCutoff(int value) {
        // The int argument is widened to long for setLong, both here and in the non-construction
        // branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.budgetSpendAlertCutoffIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.budgetSpendAlertCutoffIndex, value);
    }

    @Override
    public boolean realmGet$incomeAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.incomeAlertIndex);
    }

    @Override
    public void realmSet$incomeAlert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.incomeAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.incomeAlertIndex, value);
    }

    @Override
    public boolean realmGet$billDueAlert() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.billDueAlertIndex);
    }

    @Override
    public void realmSet$billDueAlert(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.billDueAlertIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.billDueAlertIndex, value);
    }

    @Override
    public double realmGet$highSpendingCutoff() {
        proxyState.getRealm$realm().checkIfValid();
        // Like lowBalanceAlertCutoff, this is a required double column read with getDouble.
        return proxyState.getRow$realm().getDouble(columnInfo.highSpendingCutoffIndex);
    }

    @Override
    public void realmSet$highSpendingCutoff(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.highSpendingCutoffIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.highSpendingCutoffIndex, value);
    }

    @Override
    public boolean realmGet$importantUpdates() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.importantUpdatesIndex);
    }

    @Override
    public void realmSet$importantUpdates(boolean value) {
        // Same default-value handling as the other setters; importantUpdates is the last of the 13
        // non-key columns that copy, update and the insert helpers each write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.importantUpdatesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.importantUpdatesIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 matches the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelNotificationSettings", 14, 0);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("dailySpending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("cashBalance", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("weeklySpending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("monthlySpending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("highSpendingAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lowBalanceAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lowBalanceAlertCutoff", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("budgetSpendAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("budgetSpendAlertCutoff", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("incomeAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("billDueAlert", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("highSpendingCutoff", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("importantUpdates", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation; no new schema object is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of indices from the given schema on every call. The result depends on
     * that schema, not on expectedObjectSchemaInfo.
     */
    public static ModelNotificationSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelNotificationSettingsColumnInfo(schemaInfo);
    }

    /**
     * Turns a source object into a managed one in realm. It either reuses an object already in
     * this Realm, reuses the entry already copied in this operation, overwrites the row with the
     * same key when update is true, or creates a new row through copy. The cache maps each source
     * object to the proxy made for it.
     */
    public static com.dalsavo.model.profile.ModelNotificationSettings copyOrUpdate(Realm realm, com.dalsavo.model.profile.ModelNotificationSettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects already bound to some Realm take this branch; plain objects have no Realm
        // in their proxy state and skip it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm$realm();
            // Managed objects can only be handed across on the thread that owns both Realms, so a
            // mismatch throws before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm and is returned
            // unchanged. A managed object from a different file on the same thread falls through
            // and is copied like a plain one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in the same operation maps to the proxy already made for it, so it
        // is neither copied twice nor given a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.profile.ModelNotificationSettings) cachedRealmObject;
        }

        io.realm.com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy objectProxy = null;
        // canUpdate starts as the caller's flag and is cleared when no row carries the key. For
        // example, with update true and identifier "a" absent, it becomes false and the object is
        // copied into a new row keyed "a".
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalsavo.model.profile.ModelNotificationSettings.class);
            long pkColumnIndex = ((ModelNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.profile.ModelNotificationSettings.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) object).realmGet$identifier();
            // A null key is a legal value for this column, so it is matched with findFirstNull
            // instead of a string search.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds the next proxy to the matching row, with acceptDefaultValue false so
                    // that setter calls made during its construction cannot overwrite the stored
                    // values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalsavo.model.profile.ModelNotificationSettings.class), false, Collections.<String> emptyList());
                    objectProxy = new io.realm.com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy();
                    // Cached before update runs, so a repeat of the same source resolves to this
                    // proxy.
                    cache.put(object, objectProxy);
                } finally {
                    // Clearing in finally keeps a stale row from being picked up by the next proxy
                    // constructed on this thread, even when construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites the 13 non-key columns of the existing row with the source's values and
            // returns that managed object.
            return update(realm, objectProxy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's identifier and fills it from the source's values
     * through the managed proxy's setters. A cached entry for the same source short-circuits and
     * returns the earlier proxy.
     */
    public static com.dalsavo.model.profile.ModelNotificationSettings copy(Realm realm, com.dalsavo.model.profile.ModelNotificationSettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.profile.ModelNotificationSettings) cachedRealmObject;
        }

        // The false argument is the acceptDefaultValue flag, so default writes made while the new
        // proxy is under construction are dropped. Every non-key column gets its value from the
        // explicit copies below.
        com.dalsavo.model.profile.ModelNotificationSettings realmObject2 = realm.createObjectInternal(com.dalsavo.model.profile.ModelNotificationSettings.class, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Recorded before the fields are set, so any lookup of the same source during the copy
        // finds this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject2);

        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface realmObjectSource = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) newObject;
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface realmObjectCopy = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) realmObject2;

        // These setters run after construction has finished, so each one checks validity and
        // writes to the new row. identifier is left out because it was already written by
        // createObjectInternal.
        realmObjectCopy.realmSet$dailySpending(realmObjectSource.realmGet$dailySpending());
        realmObjectCopy.realmSet$cashBalance(realmObjectSource.realmGet$cashBalance());
        realmObjectCopy.realmSet$weeklySpending(realmObjectSource.realmGet$weeklySpending());
        realmObjectCopy.realmSet$monthlySpending(realmObjectSource.realmGet$monthlySpending());
        realmObjectCopy.realmSet$highSpendingAlert(realmObjectSource.realmGet$highSpendingAlert());
        realmObjectCopy.realmSet$lowBalanceAlert(realmObjectSource.realmGet$lowBalanceAlert());
        realmObjectCopy.realmSet$lowBalanceAlertCutoff(realmObjectSource.realmGet$lowBalanceAlertCutoff());
        realmObjectCopy.realmSet$budgetSpendAlert(realmObjectSource.realmGet$budgetSpendAlert());
        realmObjectCopy.realmSet$budgetSpendAlertCutoff(realmObjectSource.realmGet$budgetSpendAlertCutoff());
        realmObjectCopy.realmSet$incomeAlert(realmObjectSource.realmGet$incomeAlert());
        realmObjectCopy.realmSet$billDueAlert(realmObjectSource.realmGet$billDueAlert());
        realmObjectCopy.realmSet$highSpendingCutoff(realmObjectSource.realmGet$highSpendingCutoff());
        realmObjectCopy.realmSet$importantUpdates(realmObjectSource.realmGet$importantUpdates());
        return realmObject2;
    }

    /**
     * Adds a row without building a managed proxy, writing columns through native table calls, and
     * returns its row index. An object already in this Realm (same path) returns its current row
     * index and nothing is written. A key that already exists throws.
     */
    public static long insert(Realm realm, com.dalsavo.model.profile.ModelNotificationSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalsavo.model.profile.ModelNotificationSettings.class);
        // The native pointer is fetched once and reused for the key search and all 13 column
        // writes.
        long tableNativePtr = table.getNativePtr();
        ModelNotificationSettingsColumnInfo columnInfo = (ModelNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.profile.ModelNotificationSettings.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        // Held as Object because createRowWithPrimaryKey takes the key untyped. It is cast back to
        // String only for the non-null search.
        Object primaryKeyValue = ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, which is why identifier is not among the
            // column writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws, so the cache and the column writes below are never reached for a duplicate.
            // For example, inserting two plain objects that both have identifier "x" creates the
            // row for the first and throws on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row index for callers that collect results in the cache.
        cache.put(object, rowIndex);
        // Trailing false marks each write as an ordinary value, not a default. Values are read
        // straight from the source object's getters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dailySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$dailySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cashBalanceIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$cashBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.weeklySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$weeklySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.monthlySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$monthlySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.highSpendingAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lowBalanceAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlert(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lowBalanceAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlertCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.budgetSpendAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlert(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.budgetSpendAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlertCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.incomeAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$incomeAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.billDueAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$billDueAlert(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.highSpendingCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.importantUpdatesIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$importantUpdates(), false);
        return rowIndex;
    }

    /**
     * Like insert, except that a row already holding the key is reused and all 13 non-key columns
     * are overwritten instead of throwing. For example, if identifier "k" exists at row 4, the
     * method returns 4 with row 4 rewritten from the object.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.model.profile.ModelNotificationSettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalsavo.model.profile.ModelNotificationSettings.class);
        long tableNativePtr = table.getNativePtr();
        ModelNotificationSettingsColumnInfo columnInfo = (ModelNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.profile.ModelNotificationSettings.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row. Otherwise rowIndex stays at the found row and the
        // writes below replace its contents.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dailySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$dailySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cashBalanceIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$cashBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.weeklySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$weeklySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.monthlySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$monthlySpending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.highSpendingAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lowBalanceAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlert(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lowBalanceAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlertCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.budgetSpendAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlert(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.budgetSpendAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlertCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.incomeAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$incomeAlert(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.billDueAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$billDueAlert(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.highSpendingCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingCutoff(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.importantUpdatesIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$importantUpdates(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table, native pointer and column info once,
     * then finds or creates a row per object and rewrites its columns. Nothing is returned; each
     * object's row index is left in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalsavo.model.profile.ModelNotificationSettings.class);
        long tableNativePtr = table.getNativePtr();
        ModelNotificationSettingsColumnInfo columnInfo = (ModelNotificationSettingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.profile.ModelNotificationSettings.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        // Each element is cast to ModelNotificationSettings, so the iterator must yield only that
        // type.
        com.dalsavo.model.profile.ModelNotificationSettings object = null;
        while (objects.hasNext()) {
            object = (com.dalsavo.model.profile.ModelNotificationSettings) objects.next();
            // Objects already in the cache are skipped. For example, for an iterator [a, b, a],
            // the second a is not written again. Two distinct objects with the same key both pass
            // this check, and the later one's values end up in the shared row.
            if(!cache.containsKey(object)) {
                // A managed object from this same Realm path only has its current row index
                // recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm$realm() != null && ((RealmObjectProxy)object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Recorded before the column writes, mirroring the single-object path.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dailySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$dailySpending(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cashBalanceIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$cashBalance(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.weeklySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$weeklySpending(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.monthlySpendingIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$monthlySpending(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.highSpendingAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lowBalanceAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlert(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lowBalanceAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$lowBalanceAlertCutoff(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.budgetSpendAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlert(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.budgetSpendAlertCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$budgetSpendAlertCutoff(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.incomeAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$incomeAlert(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.billDueAlertIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$billDueAlert(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.highSpendingCutoffIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$highSpendingCutoff(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.importantUpdatesIndex, rowIndex, ((com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface)object).realmGet$importantUpdates(), false);
            }
        }
    }

    /**
     * Produces a plain, unmanaged ModelNotificationSettings holding the source's values. The cache
     * maps each source to its copy and the shallowest depth at which it was reached. It returns
     * null for a null source or once currentDepth passes maxDepth.
     */
    public static com.dalsavo.model.profile.ModelNotificationSettings createDetachedCopy(com.dalsavo.model.profile.ModelNotificationSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.model.profile.ModelNotificationSettings unmanagedObject;
        // A source seen before at the same or a shallower depth returns its existing copy
        // untouched. Seen only deeper before, the same copy is refilled and its minDepth lowered.
        // For example, a copy cached at depth 3 and met again at depth 1 has minDepth set to 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalsavo.model.profile.ModelNotificationSettings)cachedObject.object;
            }
            unmanagedObject = (com.dalsavo.model.profile.ModelNotificationSettings)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // This is the base class, not this proxy. Its identifier setter is therefore not the
            // one above that throws, which lets identifier be copied too.
            unmanagedObject = new com.dalsavo.model.profile.ModelNotificationSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface unmanagedCopy = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface realmSource = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) realmObject;

        // Each getter on the managed source runs checkIfValid, so a source whose Realm is no
        // longer valid fails here.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$dailySpending(realmSource.realmGet$dailySpending());
        unmanagedCopy.realmSet$cashBalance(realmSource.realmGet$cashBalance());
        unmanagedCopy.realmSet$weeklySpending(realmSource.realmGet$weeklySpending());
        unmanagedCopy.realmSet$monthlySpending(realmSource.realmGet$monthlySpending());
        unmanagedCopy.realmSet$highSpendingAlert(realmSource.realmGet$highSpendingAlert());
        unmanagedCopy.realmSet$lowBalanceAlert(realmSource.realmGet$lowBalanceAlert());
        unmanagedCopy.realmSet$lowBalanceAlertCutoff(realmSource.realmGet$lowBalanceAlertCutoff());
        unmanagedCopy.realmSet$budgetSpendAlert(realmSource.realmGet$budgetSpendAlert());
        unmanagedCopy.realmSet$budgetSpendAlertCutoff(realmSource.realmGet$budgetSpendAlertCutoff());
        unmanagedCopy.realmSet$incomeAlert(realmSource.realmGet$incomeAlert());
        unmanagedCopy.realmSet$billDueAlert(realmSource.realmGet$billDueAlert());
        unmanagedCopy.realmSet$highSpendingCutoff(realmSource.realmGet$highSpendingCutoff());
        unmanagedCopy.realmSet$importantUpdates(realmSource.realmGet$importantUpdates());

        return unmanagedObject;
    }

    /**
     * Copies the 13 non-key columns from newObject onto realmObject and returns realmObject.
     * identifier is skipped because the target was found by that key and its setter would throw
     * once construction has finished.
     */
    static com.dalsavo.model.profile.ModelNotificationSettings update(Realm realm, com.dalsavo.model.profile.ModelNotificationSettings realmObject, com.dalsavo.model.profile.ModelNotificationSettings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The target is expected to be a managed proxy bound to a row, so each set goes through
        // the validity check to the row. The source may be either plain or managed.
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface realmObjectTarget = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) realmObject;
        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface realmObjectSource = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$dailySpending(realmObjectSource.realmGet$dailySpending());
        realmObjectTarget.realmSet$cashBalance(realmObjectSource.realmGet$cashBalance());
        realmObjectTarget.realmSet$weeklySpending(realmObjectSource.realmGet$weeklySpending());
        realmObjectTarget.realmSet$monthlySpending(realmObjectSource.realmGet$monthlySpending());
        realmObjectTarget.realmSet$highSpendingAlert(realmObjectSource.realmGet$highSpendingAlert());
        realmObjectTarget.realmSet$lowBalanceAlert(realmObjectSource.realmGet$lowBalanceAlert());
        realmObjectTarget.realmSet$lowBalanceAlertCutoff(realmObjectSource.realmGet$lowBalanceAlertCutoff());
        realmObjectTarget.realmSet$budgetSpendAlert(realmObjectSource.realmGet$budgetSpendAlert());
        realmObjectTarget.realmSet$budgetSpendAlertCutoff(realmObjectSource.realmGet$budgetSpendAlertCutoff());
        realmObjectTarget.realmSet$incomeAlert(realmObjectSource.realmGet$incomeAlert());
        realmObjectTarget.realmSet$billDueAlert(realmObjectSource.realmGet$billDueAlert());
        realmObjectTarget.realmSet$highSpendingCutoff(realmObjectSource.realmGet$highSpendingCutoff());
        realmObjectTarget.realmSet$importantUpdates(realmObjectSource.realmGet$importantUpdates());
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below calls checkIfValid, which would fail on an
        // object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like ModelNotificationSettings =
        // proxy[{identifier:a},{dailySpending:true},...,{importantUpdates:false}], with each
        // property in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ModelNotificationSettings = proxy[");
        stringBuilder.append("{identifier:");
        // A null identifier is printed as the text null.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailySpending:");
        stringBuilder.append(realmGet$dailySpending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashBalance:");
        stringBuilder.append(realmGet$cashBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeklySpending:");
        stringBuilder.append(realmGet$weeklySpending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthlySpending:");
        stringBuilder.append(realmGet$monthlySpending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highSpendingAlert:");
        stringBuilder.append(realmGet$highSpendingAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowBalanceAlert:");
        stringBuilder.append(realmGet$lowBalanceAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowBalanceAlertCutoff:");
        // Doubles use StringBuilder's standard double formatting, so a cutoff of 50 appears as
        // 50.0.
        stringBuilder.append(realmGet$lowBalanceAlertCutoff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budgetSpendAlert:");
        stringBuilder.append(realmGet$budgetSpendAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budgetSpendAlertCutoff:");
        stringBuilder.append(realmGet$budgetSpendAlertCutoff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeAlert:");
        stringBuilder.append(realmGet$incomeAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billDueAlert:");
        stringBuilder.append(realmGet$billDueAlert());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highSpendingCutoff:");
        stringBuilder.append(realmGet$highSpendingCutoff());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importantUpdates:");
        stringBuilder.append(realmGet$importantUpdates());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0. For example, with both null and rowIndex 5, the
        // result goes 17, 527, 16337, then 31 * 16337 + 5 = 506452.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain ModelNotificationSettings is never
        // equal to a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy aModelNotificationSettings = (com_dalsavo_model_profile_ModelNotificationSettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelNotificationSettings.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelNotificationSettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table agree.
        if (proxyState.getRow$realm().getIndex() != aModelNotificationSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
