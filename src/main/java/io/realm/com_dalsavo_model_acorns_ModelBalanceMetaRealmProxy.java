/*
 * Binds the ModelBalanceMeta model to one row of a Realm table through seven columns: three
 * doubles, one boolean and three single-object links. A nested column-info class resolves the
 * column keys by property name, and each realmGet$/realmSet$ pair reads or writes one column of
 * the row held in the shared ProxyState. Static helpers build the object schema, copy unmanaged
 * graphs into a Realm, insert objects through native table calls, and make detached unmanaged
 * copies down to a depth limit. Each of these helpers keeps a per-call cache so that an object
 * reached twice is written or copied once. realm$injectObjectContext must run before any accessor,
 * because every accessor dereferences both the ProxyState and the column info.
 */
package io.realm;

import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.acorns.ModelBalanceMetaAccount;
import com.dalsavo.model.acorns.ModelInvestments30Day;
import com.dalsavo.model.acorns.ModelRecurringDepositSettings;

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
public class com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy extends ModelBalanceMeta
    implements RealmObjectProxy, com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface {

    /**
     * Holds one native column key per persisted property, looked up by name in the
     * "ModelBalanceMeta" object schema. Accessors use these keys rather than fixed positions, so
     * they keep working however the columns are laid out in the file.
     */
    static final class ModelBalanceMetaColumnInfo extends ColumnInfo {
        /**
         * Column key of the balance double, from the constructor below.
         */
        long a;
        /**
         * Column key of the account link.
         */
        long b;
        /**
         * Column key of the automaticRoundup boolean.
         */
        long c;
        /**
         * Column key of the dollarRoundupAmount double.
         */
        long d;
        /**
         * Column key of the roundupMultiplier double.
         */
        long e;
        /**
         * Column key of the modelInvestments30DaySummary link.
         */
        long f;
        /**
         * Column key of the recurringDepositSettings link.
         */
        long g;

        ModelBalanceMetaColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 equals the number of addColumnDetails calls below. If a property
            // is added, both this count and the property count in the schema builder must grow
            // with it.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelBalanceMeta");
            this.a = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.b = addColumnDetails("account", "account", objectSchemaInfo);
            this.c = addColumnDetails("automaticRoundup", "automaticRoundup", objectSchemaInfo);
            this.d = addColumnDetails("dollarRoundupAmount", "dollarRoundupAmount", objectSchemaInfo);
            this.e = addColumnDetails("roundupMultiplier", "roundupMultiplier", objectSchemaInfo);
            this.f = addColumnDetails("modelInvestments30DaySummary", "modelInvestments30DaySummary", objectSchemaInfo);
            this.g = addColumnDetails("recurringDepositSettings", "recurringDepositSettings", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModelBalanceMetaColumnInfo src1 = (ModelBalanceMetaColumnInfo) src;
            final ModelBalanceMetaColumnInfo dst1 = (ModelBalanceMetaColumnInfo) dst;
            dst1.a = src1.a;
            dst1.b = src1.b;
            dst1.c = src1.c;
            dst1.d = src1.d;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }

    /**
     * Built once when the class loads and shared by all instances, so the schema description never
     * has to be rebuilt.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column keys for this object's table, taken from the object context at injection time; null
     * until then.
     */
    private ModelBalanceMetaColumnInfo b;
    /**
     * Holds the bound realm, the row, the accept-default-value flag and the excluded field names.
     * Every accessor reads through it, and it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ModelBalanceMeta> c;

    /**
     * Expects c to be set already. Marking construction finished switches every setter from its
     * default-value branch to its normal validated write.
     */
    com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.b = (ModelBalanceMetaColumnInfo) context.getColumnInfo();
        this.c = new ProxyState<ModelBalanceMeta>(this);
        c.setRealm$realm(context.getRealm());
        c.setRow$realm(context.getRow());
        c.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        c.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public double realmGet$balance() {
        c.getRealm$realm().checkIfValid();
        return (double) c.getRow$realm().getDouble(b.a);
    }

    @Override
    public void realmSet$balance(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            // The trailing true marks this write as a default value rather than a user change.
            row.getTable().setDouble(b.a, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.a, value);
    }

    @Override
    public ModelBalanceMetaAccount realmGet$account() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNullLink(b.b)) {
            return null;
        }
        return c.getRealm$realm().get(ModelBalanceMetaAccount.class, c.getRow$realm().getLink(b.b), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$account(ModelBalanceMetaAccount value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("account")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm exists only on Realm, hence the cast of the proxy's BaseRealm. The
                // copy replaces value, so the link refers to the managed copy and never to the
                // caller's unmanaged instance.
                value = ((Realm) c.getRealm$realm()).copyToRealm(value);
            }

            Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(b.b);
            } else {
                c.checkValidObject(value);
                // A link column stores the target row's index, read through the target's own proxy
                // state. The trailing true again marks this as a default-value write.
                row.getTable().setLink(b.b, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.b);
        } else {
            c.checkValidObject(value);
            // Same link write as above, without the default flag, because the object is fully
            // constructed.
            c.getRow$realm().setLink(b.b, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public boolean realmGet$automaticRoundup() {
        c.getRealm$realm().checkIfValid();
        return (boolean) c.getRow$realm().getBoolean(b.c);
    }

    @Override
    public void realmSet$automaticRoundup(boolean value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            row.getTable().setBoolean(b.c, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setBoolean(b.c, value);
    }

    @Override
    public double realmGet$dollarRoundupAmount() {
        c.getRealm$realm().checkIfValid();
        return (double) c.getRow$realm().getDouble(b.d);
    }

    @Override
    public void realmSet$dollarRoundupAmount(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            row.getTable().setDouble(b.d, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.d, value);
    }

    @Override
    public double realmGet$roundupMultiplier() {
        c.getRealm$realm().checkIfValid();
        return (double) c.getRow$realm().getDouble(b.e);
    }

    @Override
    public void realmSet$roundupMultiplier(double value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = c.getRow$realm();
            row.getTable().setDouble(b.e, row.getIndex(), value, true);
            return;
        }

        c.getRealm$realm().checkIfValid();
        c.getRow$realm().setDouble(b.e, value);
    }

    @Override
    public ModelInvestments30Day realmGet$modelInvestments30DaySummary() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNullLink(b.f)) {
            return null;
        }
        return c.getRealm$realm().get(ModelInvestments30Day.class, c.getRow$realm().getLink(b.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$modelInvestments30DaySummary(ModelInvestments30Day value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("modelInvestments30DaySummary")) {
                return;
            }
            // An unmanaged target is copied in before linking, so that it has a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.getRealm$realm()).copyToRealm(value);
            }

            Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(b.f);
            } else {
                c.checkValidObject(value);
                row.getTable().setLink(b.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.f);
        } else {
            c.checkValidObject(value);
            c.getRow$realm().setLink(b.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public ModelRecurringDepositSettings realmGet$recurringDepositSettings() {
        c.getRealm$realm().checkIfValid();
        if (c.getRow$realm().isNullLink(b.g)) {
            return null;
        }
        return c.getRealm$realm().get(ModelRecurringDepositSettings.class, c.getRow$realm().getLink(b.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$recurringDepositSettings(ModelRecurringDepositSettings value) {
        if (c.isUnderConstruction()) {
            if (!c.getAcceptDefaultValue$realm()) {
                return;
            }
            if (c.getExcludeFields$realm().contains("recurringDepositSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) c.getRealm$realm()).copyToRealm(value);
            }

            Row row = c.getRow$realm();
            if (value == null) {
                row.nullifyLink(b.g);
            } else {
                c.checkValidObject(value);
                row.getTable().setLink(b.g, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        c.getRealm$realm().checkIfValid();
        if (value == null) {
            c.getRow$realm().nullifyLink(b.g);
        } else {
            c.checkValidObject(value);
            c.getRow$realm().setLink(b.g, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares seven persisted properties and no computed ones, matching the count given to the
     * builder. For the scalar properties the three flags mean not a primary key, not indexed and
     * required, so balance and the other scalars can never be null. The link properties name their
     * target classes by schema name.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelBalanceMeta", 7, 0);
        builder.addPersistedProperty("balance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("account", RealmFieldType.OBJECT, "ModelBalanceMetaAccount");
        builder.addPersistedProperty("automaticRoundup", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("dollarRoundupAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("roundupMultiplier", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedLinkProperty("modelInvestments30DaySummary", RealmFieldType.OBJECT, "ModelInvestments30Day");
        builder.addPersistedLinkProperty("recurringDepositSettings", RealmFieldType.OBJECT, "ModelRecurringDepositSettings");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; every call gets the same instance.
     */
    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Resolves fresh column keys against the given schema; nothing is cached here.
     */
    public static ModelBalanceMetaColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ModelBalanceMetaColumnInfo(schemaInfo);
    }

    /**
     * An object already managed on another thread is rejected with IllegalArgumentException. An
     * object already managed in a realm with the same path is returned unchanged. A managed object
     * from a realm file with a different path falls through and is copied like an unmanaged one. A
     * cache hit returns the copy made earlier in the same operation; otherwise the full copy runs.
     */
    public static ModelBalanceMeta a(Realm realm, ModelBalanceMeta object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelBalanceMeta) cachedRealmObject;
        } else {
            return b(realm, object, update, cache);
        }
    }

    /**
     * The update flag is only passed on to the linked proxies; this model has no primary key, so
     * every call that reaches the copy step creates a new row.
     */
    public static ModelBalanceMeta b(Realm realm, ModelBalanceMeta newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelBalanceMeta) cachedRealmObject;
        } else {
            // the new object is created without default values
            ModelBalanceMeta realmObject = realm.createObjectInternal(ModelBalanceMeta.class, false, Collections.<String>emptyList());
            // The cache entry is added before any link is copied. If a link path leads back to
            // newObject, the lookup then finds this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface realmObjectSource = (com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) newObject;
            com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface realmObjectCopy = (com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) realmObject;

            // The row is past construction at this point, so these setters perform ordinary
            // validated writes.
            realmObjectCopy.realmSet$balance(realmObjectSource.realmGet$balance());

            // For each link, a null source nulls the link, a target already in the cache is
            // reused, and otherwise the target's proxy handles it and its result becomes the link.
            // A target shared by several fields is therefore copied only once.
            ModelBalanceMetaAccount accountObj = realmObjectSource.realmGet$account();
            if (accountObj == null) {
                realmObjectCopy.realmSet$account(null);
            } else {
                ModelBalanceMetaAccount cachemodelBalanceMetaAccount = (ModelBalanceMetaAccount) cache.get(accountObj);
                if (cachemodelBalanceMetaAccount != null) {
                    realmObjectCopy.realmSet$account(cachemodelBalanceMetaAccount);
                } else {
                    realmObjectCopy.realmSet$account(com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realm, accountObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$automaticRoundup(realmObjectSource.realmGet$automaticRoundup());
            realmObjectCopy.realmSet$dollarRoundupAmount(realmObjectSource.realmGet$dollarRoundupAmount());
            realmObjectCopy.realmSet$roundupMultiplier(realmObjectSource.realmGet$roundupMultiplier());

            ModelInvestments30Day modelInvestments30DaySummaryObj = realmObjectSource.realmGet$modelInvestments30DaySummary();
            if (modelInvestments30DaySummaryObj == null) {
                realmObjectCopy.realmSet$modelInvestments30DaySummary(null);
            } else {
                ModelInvestments30Day cachemodelInvestments30Day = (ModelInvestments30Day) cache.get(modelInvestments30DaySummaryObj);
                if (cachemodelInvestments30Day != null) {
                    realmObjectCopy.realmSet$modelInvestments30DaySummary(cachemodelInvestments30Day);
                } else {
                    realmObjectCopy.realmSet$modelInvestments30DaySummary(com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realm, modelInvestments30DaySummaryObj, update, cache));
                }
            }

            ModelRecurringDepositSettings recurringDepositSettingsObj = realmObjectSource.realmGet$recurringDepositSettings();
            if (recurringDepositSettingsObj == null) {
                realmObjectCopy.realmSet$recurringDepositSettings(null);
            } else {
                ModelRecurringDepositSettings cachemodelRecurringDepositSettings = (ModelRecurringDepositSettings) cache.get(recurringDepositSettingsObj);
                if (cachemodelRecurringDepositSettings != null) {
                    realmObjectCopy.realmSet$recurringDepositSettings(cachemodelRecurringDepositSettings);
                } else {
                    realmObjectCopy.realmSet$recurringDepositSettings(com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realm, recurringDepositSettingsObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns the existing row index when the object is already managed in a realm with the same
     * path. Otherwise it creates one row and caches its index before following links, so cycles
     * end at this row. Scalars are written with the default flag false. A null link is not written
     * at all, so the column keeps the new row's initial value. Linked objects go through the
     * targets' a variant.
     */
    public static long a(Realm realm, ModelBalanceMeta object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelBalanceMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceMetaColumnInfo columnInfo = (ModelBalanceMetaColumnInfo) realm.getSchema().getColumnInfo(ModelBalanceMeta.class);
        // Creates a new empty row every time; this model has no primary key to look up.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false marks the write as not a default value.
        Table.nativeSetDouble(tableNativePtr, columnInfo.a, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$balance(), false);

        ModelBalanceMetaAccount accountObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$account();
        if (accountObj != null) {
            Long cacheaccount = cache.get(accountObj);
            if (cacheaccount == null) {
                cacheaccount = com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realm, accountObj, cache);
            }
            // The link stores the target's row index, either taken from the cache or returned by
            // the target proxy.
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheaccount, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$automaticRoundup(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.d, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$dollarRoundupAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$roundupMultiplier(), false);

        ModelInvestments30Day modelInvestments30DaySummaryObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$modelInvestments30DaySummary();
        if (modelInvestments30DaySummaryObj != null) {
            Long cachemodelInvestments30Day = cache.get(modelInvestments30DaySummaryObj);
            if (cachemodelInvestments30Day == null) {
                cachemodelInvestments30Day = com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realm, modelInvestments30DaySummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemodelInvestments30Day, false);
        }

        ModelRecurringDepositSettings recurringDepositSettingsObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$recurringDepositSettings();
        if (recurringDepositSettingsObj != null) {
            Long cachemodelRecurringDepositSettings = cache.get(recurringDepositSettingsObj);
            if (cachemodelRecurringDepositSettings == null) {
                cachemodelRecurringDepositSettings = com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realm, recurringDepositSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemodelRecurringDepositSettings, false);
        }
        return rowIndex;
    }

    /**
     * Same as the single insert above, with two differences: a null link is nulled explicitly, and
     * linked objects go through the targets' b variant instead of their a variant.
     */
    public static long b(Realm realm, ModelBalanceMeta object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelBalanceMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceMetaColumnInfo columnInfo = (ModelBalanceMetaColumnInfo) realm.getSchema().getColumnInfo(ModelBalanceMeta.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.a, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$balance(), false);

        ModelBalanceMetaAccount accountObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$account();
        if (accountObj != null) {
            Long cacheaccount = cache.get(accountObj);
            if (cacheaccount == null) {
                cacheaccount = com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.b(realm, accountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheaccount, false);
        } else {
            // Explicitly clears the link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$automaticRoundup(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.d, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$dollarRoundupAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$roundupMultiplier(), false);

        ModelInvestments30Day modelInvestments30DaySummaryObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$modelInvestments30DaySummary();
        if (modelInvestments30DaySummaryObj != null) {
            Long cachemodelInvestments30Day = cache.get(modelInvestments30DaySummaryObj);
            if (cachemodelInvestments30Day == null) {
                cachemodelInvestments30Day = com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.b(realm, modelInvestments30DaySummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemodelInvestments30Day, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }

        ModelRecurringDepositSettings recurringDepositSettingsObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$recurringDepositSettings();
        if (recurringDepositSettingsObj != null) {
            Long cachemodelRecurringDepositSettings = cache.get(recurringDepositSettingsObj);
            if (cachemodelRecurringDepositSettings == null) {
                cachemodelRecurringDepositSettings = com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.b(realm, recurringDepositSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemodelRecurringDepositSettings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch of objects, looking up the table, its native pointer and the column info
     * once for the whole batch. Objects already in the cache are skipped, so duplicates in the
     * iterator produce one row. For example, an iterator yielding X, Y, X creates two rows. An
     * object already managed in a realm with the same path only records its existing row index.
     * Every other object gets a new row, filled as in the single insert that clears null links. An
     * empty iterator writes nothing.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModelBalanceMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceMetaColumnInfo columnInfo = (ModelBalanceMetaColumnInfo) realm.getSchema().getColumnInfo(ModelBalanceMeta.class);
        ModelBalanceMeta object = null;
        while (objects.hasNext()) {
            object = (ModelBalanceMeta) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // No row is written; recording the index lets later links to this object
                    // resolve from the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before its links are followed, so a link from a later or nested object
                // back to this one reuses the row.
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.a, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$balance(), false);

                ModelBalanceMetaAccount accountObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$account();
                if (accountObj != null) {
                    Long cacheaccount = cache.get(accountObj);
                    if (cacheaccount == null) {
                        cacheaccount = com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.b(realm, accountObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cacheaccount, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.c, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$automaticRoundup(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.d, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$dollarRoundupAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.e, rowIndex, ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$roundupMultiplier(), false);

                ModelInvestments30Day modelInvestments30DaySummaryObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$modelInvestments30DaySummary();
                if (modelInvestments30DaySummaryObj != null) {
                    Long cachemodelInvestments30Day = cache.get(modelInvestments30DaySummaryObj);
                    if (cachemodelInvestments30Day == null) {
                        cachemodelInvestments30Day = com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.b(realm, modelInvestments30DaySummaryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachemodelInvestments30Day, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }

                ModelRecurringDepositSettings recurringDepositSettingsObj = ((com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) object).realmGet$recurringDepositSettings();
                if (recurringDepositSettingsObj != null) {
                    Long cachemodelRecurringDepositSettings = cache.get(recurringDepositSettingsObj);
                    if (cachemodelRecurringDepositSettings == null) {
                        cachemodelRecurringDepositSettings = com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.b(realm, recurringDepositSettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachemodelRecurringDepositSettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }
            }
        }
    }

    /**
     * Returns null for a null source, and for any object deeper than maxDepth. With maxDepth 1,
     * for example, the root at depth 0 and its direct links at depth 1 are copied, while links at
     * depth 2 come back as null. The cache maps each managed source to one unmanaged copy and the
     * shallowest depth at which it has been filled.
     */
    public static ModelBalanceMeta a(ModelBalanceMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelBalanceMeta unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelBalanceMeta();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; it is refilled when reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or a shallower one, so its links reach
                // at least as deep as needed. For example, minDepth 1 reached again at depth 2
                // returns the cached copy without refilling it.
                return (ModelBalanceMeta) cachedObject.object;
            }
            // The object is now reached at a shallower depth, so the same instance is refilled and
            // its links can go one level deeper. For example, a copy first made at depth 2 and
            // reached again at depth 1 is refilled, and minDepth becomes 1.
            unmanagedObject = (ModelBalanceMeta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface unmanagedCopy = (com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface realmSource = (com_dalsavo_model_acorns_ModelBalanceMetaRealmProxyInterface) realmObject;

        // The unmanaged copy's setters take plain values; scalars are copied directly, with no
        // depth cost.
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());

        // Deep copy of account
        unmanagedCopy.realmSet$account(com_dalsavo_model_acorns_ModelBalanceMetaAccountRealmProxy.a(realmSource.realmGet$account(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$automaticRoundup(realmSource.realmGet$automaticRoundup());
        unmanagedCopy.realmSet$dollarRoundupAmount(realmSource.realmGet$dollarRoundupAmount());
        unmanagedCopy.realmSet$roundupMultiplier(realmSource.realmGet$roundupMultiplier());

        // Deep copy of modelInvestments30DaySummary
        unmanagedCopy.realmSet$modelInvestments30DaySummary(com_dalsavo_model_acorns_ModelInvestments30DayRealmProxy.a(realmSource.realmGet$modelInvestments30DaySummary(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recurringDepositSettings
        unmanagedCopy.realmSet$recurringDepositSettings(com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy.a(realmSource.realmGet$recurringDepositSettings(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelBalanceMeta = proxy[");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{account:");
        stringBuilder.append(realmGet$account() != null ? "ModelBalanceMetaAccount" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{automaticRoundup:");
        stringBuilder.append(realmGet$automaticRoundup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dollarRoundupAmount:");
        stringBuilder.append(realmGet$dollarRoundupAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundupMultiplier:");
        stringBuilder.append(realmGet$roundupMultiplier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelInvestments30DaySummary:");
        stringBuilder.append(realmGet$modelInvestments30DaySummary() != null ? "ModelInvestments30Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringDepositSettings:");
        stringBuilder.append(realmGet$recurringDepositSettings() != null ? "ModelRecurringDepositSettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public int hashCode() {
        String realmName = c.getRealm$realm().getPath();
        String tableName = c.getRow$realm().getTable().getClassName();
        long rowIndex = c.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged ModelBalanceMeta never equals a proxy, even
        // for the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy aModelBalanceMeta = (com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy)o;

        String path = c.getRealm$realm().getPath();
        String otherPath = aModelBalanceMeta.c.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.getRow$realm().getTable().getClassName();
        String otherTableName = aModelBalanceMeta.c.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last; rows in the same table and file differ only by index.
        if (c.getRow$realm().getIndex() != aModelBalanceMeta.c.getRow$realm().getIndex()) return false;

        return true;
    }
}
