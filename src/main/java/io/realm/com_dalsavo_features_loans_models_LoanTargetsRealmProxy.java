/*
 * Backs a LoanTargets object with a row of the "LoanTargets" table in a Realm, for seven fields
 * that can each hold null. LoanTargetsColumnInfo holds each field's column index as found in the
 * opened schema, and each proxy reads and writes its row through ProxyState using those indexes.
 * The constructor body calls setConstructionFinished on proxyState, so proxyState must already be
 * set by then, and realm$injectObjectContext is the only shown method that sets it. The static
 * methods copy plain objects into a Realm (copyOrUpdate, copy), write rows through native table
 * calls (insert, insertOrUpdate) and take plain snapshots (createDetachedCopy). Each takes a
 * caller-owned cache map so an object met twice in one operation is handled once.
 */
package io.realm;

import com.dalsavo.features.loans.models.LoanTargets;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public  class com_dalsavo_features_loans_models_LoanTargetsRealmProxy extends LoanTargets
    implements RealmObjectProxy, com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface {

    /**
     * Holds the column index of each LoanTargets field in the opened file's table. The indexes
     * come from the live schema rather than fixed numbers, so every read and write in the proxy
     * must go through these fields.
     */
    static final class LoanTargetsColumnInfo extends ColumnInfo {
        long loanAprIndex;
        long ccMonthsIndex;
        long loanMonthsIndex;
        long ccAprIndex;
        long loanCostIndex;
        long ccCostIndex;
        long interestPaidIndex;

        /**
         * super(7) sizes the info for seven columns, one per addColumnDetails call below. The
         * lookup name "LoanTargets" must match the table name used in
         * createExpectedObjectSchemaInfo, and adding a field means adding both a call here and a
         * new index field.
         */
        LoanTargetsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoanTargets");
            this.loanAprIndex = addColumnDetails("loanApr", "loanApr", objectSchemaInfo);
            this.ccMonthsIndex = addColumnDetails("ccMonths", "ccMonths", objectSchemaInfo);
            this.loanMonthsIndex = addColumnDetails("loanMonths", "loanMonths", objectSchemaInfo);
            this.ccAprIndex = addColumnDetails("ccApr", "ccApr", objectSchemaInfo);
            this.loanCostIndex = addColumnDetails("loanCost", "loanCost", objectSchemaInfo);
            this.ccCostIndex = addColumnDetails("ccCost", "ccCost", objectSchemaInfo);
            this.interestPaidIndex = addColumnDetails("interestPaid", "interestPaid", objectSchemaInfo);
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo src, ColumnInfo dst) {
            final LoanTargetsColumnInfo src1 = (LoanTargetsColumnInfo) src;
            final LoanTargetsColumnInfo dst1 = (LoanTargetsColumnInfo) dst;
            dst1.loanAprIndex = src1.loanAprIndex;
            dst1.ccMonthsIndex = src1.ccMonthsIndex;
            dst1.loanMonthsIndex = src1.loanMonthsIndex;
            dst1.ccAprIndex = src1.ccAprIndex;
            dst1.loanCostIndex = src1.loanCostIndex;
            dst1.ccCostIndex = src1.ccCostIndex;
            dst1.interestPaidIndex = src1.interestPaidIndex;
        }
    }

    /**
     * Built once when the class loads, then shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a check.
     */
    private LoanTargetsColumnInfo columnInfo;
    private ProxyState<LoanTargets> proxyState;

    com_dalsavo_features_loans_models_LoanTargetsRealmProxy() {
        // Throws NullPointerException unless proxyState was injected before this body runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoanTargetsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LoanTargets>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Double realmGet$loanApr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.loanAprIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.loanAprIndex);
    }

    @Override
    public void realmSet$loanApr(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanAprIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.loanAprIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanAprIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.loanAprIndex, value);
        }
    }

    @Override
    public Integer realmGet$ccMonths() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ccMonthsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ccMonthsIndex);
    }

    @Override
    public void realmSet$ccMonths(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccMonthsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ccMonthsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccMonthsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ccMonthsIndex, value);
        }
    }

    @Override
    public Integer realmGet$loanMonths() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.loanMonthsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.loanMonthsIndex);
    }

    @Override
    public void realmSet$loanMonths(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanMonthsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.loanMonthsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanMonthsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.loanMonthsIndex, value);
        }
    }

    @Override
    public Double realmGet$ccApr() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ccAprIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.ccAprIndex);
    }

    @Override
    public void realmSet$ccApr(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccAprIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.ccAprIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccAprIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.ccAprIndex, value);
        }
    }

    @Override
    public Double realmGet$loanCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.loanCostIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.loanCostIndex);
    }

    @Override
    public void realmSet$loanCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loanCostIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.loanCostIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loanCostIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.loanCostIndex, value);
        }
    }

    @Override
    public Double realmGet$ccCost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ccCostIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.ccCostIndex);
    }

    @Override
    public void realmSet$ccCost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccCostIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.ccCostIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccCostIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.ccCostIndex, value);
        }
    }

    @Override
    public Double realmGet$interestPaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.interestPaidIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.interestPaidIndex);
    }

    @Override
    public void realmSet$interestPaid(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interestPaidIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.interestPaidIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interestPaidIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.interestPaidIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares seven persisted properties and no computed ones. Every property passes false
        // for all three flags, so no column is a primary key. Because of that, insertOrUpdate has
        // nothing to match an existing row on and always creates a new row.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoanTargets", 7, 0);
        builder.addPersistedProperty("loanApr", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("ccMonths", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("loanMonths", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ccApr", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("loanCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("ccCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("interestPaid", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LoanTargetsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column indexes against the given schema on each call; nothing is cached
        // here.
        return new LoanTargetsColumnInfo(schemaInfo);
    }

    /**
     * Takes one of three paths. An object already managed by a Realm on another thread throws. An
     * object already managed by a Realm with the same path is returned unchanged. Any other object
     * is copied, unless the cache already holds a copy of it.
     */
    public static LoanTargets copyOrUpdate(Realm realm, LoanTargets object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a cross-thread object is rejected even
                // when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the proxy made earlier in the same operation, so one source object
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoanTargets) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static LoanTargets copy(Realm realm, LoanTargets newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The new managed object is registered in the cache before any field is copied, so a
        // lookup of the same source during the copy finds this row. Every field is then copied
        // through the accessor interface, including nulls.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoanTargets) cachedRealmObject;
        } else {
            // Creates a fresh managed row and its proxy. The false argument and the empty
            // exclusion list are passed straight to createObjectInternal.
            LoanTargets realmObject = realm.createObjectInternal(LoanTargets.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) newObject;
            com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface realmObjectCopy = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$loanApr(realmObjectSource.realmGet$loanApr());
            realmObjectCopy.realmSet$ccMonths(realmObjectSource.realmGet$ccMonths());
            realmObjectCopy.realmSet$loanMonths(realmObjectSource.realmGet$loanMonths());
            realmObjectCopy.realmSet$ccApr(realmObjectSource.realmGet$ccApr());
            realmObjectCopy.realmSet$loanCost(realmObjectSource.realmGet$loanCost());
            realmObjectCopy.realmSet$ccCost(realmObjectSource.realmGet$ccCost());
            realmObjectCopy.realmSet$interestPaid(realmObjectSource.realmGet$interestPaid());
            return realmObject;
        }
    }

    /**
     * Returns the object's own row index when it is already managed by a Realm with the same path.
     * Otherwise it creates a new row and records it in the cache. Null fields are skipped, so
     * those cells keep whatever value a new row starts with.
     */
    public static long insert(Realm realm, LoanTargets object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LoanTargets.class);
        long tableNativePtr = table.getNativePtr();
        LoanTargetsColumnInfo columnInfo = (LoanTargetsColumnInfo) realm.getSchema().getColumnInfo(LoanTargets.class);
        long rowIndex = OsObject.createRow(table);
        // Records the new row before the field writes, so the caller can map the object to its
        // row.
        cache.put(object, rowIndex);
        com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface loanTargets = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) object;

        Double realmGet$loanApr = loanTargets.realmGet$loanApr();
        if (realmGet$loanApr != null) {
            // The trailing false is passed as the default-value flag on every native write in
            // these insert methods.
            Table.nativeSetDouble(tableNativePtr, columnInfo.loanAprIndex, rowIndex, realmGet$loanApr, false);
        }
        Integer realmGet$ccMonths = loanTargets.realmGet$ccMonths();
        if (realmGet$ccMonths != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ccMonthsIndex, rowIndex, realmGet$ccMonths, false);
        }
        Integer realmGet$loanMonths = loanTargets.realmGet$loanMonths();
        if (realmGet$loanMonths != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.loanMonthsIndex, rowIndex, realmGet$loanMonths, false);
        }
        Double realmGet$ccApr = loanTargets.realmGet$ccApr();
        if (realmGet$ccApr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ccAprIndex, rowIndex, realmGet$ccApr, false);
        }
        Double realmGet$loanCost = loanTargets.realmGet$loanCost();
        if (realmGet$loanCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.loanCostIndex, rowIndex, realmGet$loanCost, false);
        }
        Double realmGet$ccCost = loanTargets.realmGet$ccCost();
        if (realmGet$ccCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ccCostIndex, rowIndex, realmGet$ccCost, false);
        }
        Double realmGet$interestPaid = loanTargets.realmGet$interestPaid();
        if (realmGet$interestPaid != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.interestPaidIndex, rowIndex, realmGet$interestPaid, false);
        }
        return rowIndex;
    }
    /**
     * Same shortcut for an object managed by a Realm with the same path as insert. The difference
     * is that a null field is written as an explicit null cell instead of being skipped. With no
     * primary key, "update" never finds an existing row, so a new row is always created.
     */
    public static long insertOrUpdate(Realm realm, LoanTargets object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(LoanTargets.class);
        long tableNativePtr = table.getNativePtr();
        LoanTargetsColumnInfo columnInfo = (LoanTargetsColumnInfo) realm.getSchema().getColumnInfo(LoanTargets.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface loanTargets = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) object;

        Double realmGet$loanApr = loanTargets.realmGet$loanApr();
        if (realmGet$loanApr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.loanAprIndex, rowIndex, realmGet$loanApr, false);
        } else {
            // An explicit null write; this null branch is what separates this method from the
            // single-object insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.loanAprIndex, rowIndex, false);
        }
        Integer realmGet$ccMonths = loanTargets.realmGet$ccMonths();
        if (realmGet$ccMonths != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ccMonthsIndex, rowIndex, realmGet$ccMonths, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccMonthsIndex, rowIndex, false);
        }
        Integer realmGet$loanMonths = loanTargets.realmGet$loanMonths();
        if (realmGet$loanMonths != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.loanMonthsIndex, rowIndex, realmGet$loanMonths, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loanMonthsIndex, rowIndex, false);
        }
        Double realmGet$ccApr = loanTargets.realmGet$ccApr();
        if (realmGet$ccApr != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ccAprIndex, rowIndex, realmGet$ccApr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccAprIndex, rowIndex, false);
        }
        Double realmGet$loanCost = loanTargets.realmGet$loanCost();
        if (realmGet$loanCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.loanCostIndex, rowIndex, realmGet$loanCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loanCostIndex, rowIndex, false);
        }
        Double realmGet$ccCost = loanTargets.realmGet$ccCost();
        if (realmGet$ccCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.ccCostIndex, rowIndex, realmGet$ccCost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccCostIndex, rowIndex, false);
        }
        Double realmGet$interestPaid = loanTargets.realmGet$interestPaid();
        if (realmGet$interestPaid != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.interestPaidIndex, rowIndex, realmGet$interestPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interestPaidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once, then loops. An object already in
     * the cache is skipped, so a duplicate in the iterator yields one row. An object already
     * managed by a Realm with the same path is recorded under its own row index and not copied.
     * Null fields are written as null cells, as in insertOrUpdate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowIndex;
        Table table = realm.getTable(LoanTargets.class);
        long tableNativePtr = table.getNativePtr();
        LoanTargetsColumnInfo columnInfo = (LoanTargetsColumnInfo) realm.getSchema().getColumnInfo(LoanTargets.class);
        while (objects.hasNext()) {
            LoanTargets realmObject = (LoanTargets) objects.next();
            // Also skips objects that an earlier call sharing the same cache map has already
            // written.
            if(cache.containsKey(realmObject)) {
                continue;
            }
            if (realmObject instanceof RealmObjectProxy && ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm() != null) {
                if (((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Caches the existing row index so later lookups see the object as handled,
                    // without writing anything.
                    cache.put(realmObject, ((RealmObjectProxy)realmObject).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // The new row is cached before its fields are filled, matching the single-object
            // methods.
            rowIndex = OsObject.createRow(table);
            cache.put(realmObject, rowIndex);
            com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface object = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) realmObject;

            Double realmGet$loanApr = object.realmGet$loanApr();
            if (realmGet$loanApr != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.loanAprIndex, rowIndex, realmGet$loanApr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loanAprIndex, rowIndex, false);
            }
            Integer realmGet$ccMonths = object.realmGet$ccMonths();
            if (realmGet$ccMonths != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ccMonthsIndex, rowIndex, realmGet$ccMonths, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccMonthsIndex, rowIndex, false);
            }
            Integer realmGet$loanMonths = object.realmGet$loanMonths();
            if (realmGet$loanMonths != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.loanMonthsIndex, rowIndex, realmGet$loanMonths, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loanMonthsIndex, rowIndex, false);
            }
            Double realmGet$ccApr = object.realmGet$ccApr();
            if (realmGet$ccApr != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.ccAprIndex, rowIndex, realmGet$ccApr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccAprIndex, rowIndex, false);
            }
            Double realmGet$loanCost = object.realmGet$loanCost();
            if (realmGet$loanCost != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.loanCostIndex, rowIndex, realmGet$loanCost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.loanCostIndex, rowIndex, false);
            }
            Double realmGet$ccCost = object.realmGet$ccCost();
            if (realmGet$ccCost != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.ccCostIndex, rowIndex, realmGet$ccCost, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccCostIndex, rowIndex, false);
            }
            Double realmGet$interestPaid = object.realmGet$interestPaid();
            if (realmGet$interestPaid != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.interestPaidIndex, rowIndex, realmGet$interestPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interestPaidIndex, rowIndex, false);
            }
        }
    }

    public static LoanTargets createDetachedCopy(LoanTargets realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits how far the copy goes. With maxDepth 0, a call at depth 0 copies the
        // object, while a call at depth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoanTargets unmanagedObject;
        if (cachedObject == null) {
            // On first sight a new plain object is cached with the current depth as its minimum
            // depth. Example: an object first reached at depth 3 and later at depth 1 is refilled,
            // and minDepth drops to 1; a later visit at depth 3 returns the cached copy untouched.
            unmanagedObject = new LoanTargets();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it only when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LoanTargets) cachedObject.object;
            }
            unmanagedObject = (LoanTargets) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copies all seven fields through the accessor interface, so nulls carry over as nulls.
        com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface unmanagedCopy = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) unmanagedObject;
        com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface realmSource = (com_dalsavo_features_loans_models_LoanTargetsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$loanApr(realmSource.realmGet$loanApr());
        unmanagedCopy.realmSet$ccMonths(realmSource.realmGet$ccMonths());
        unmanagedCopy.realmSet$loanMonths(realmSource.realmGet$loanMonths());
        unmanagedCopy.realmSet$ccApr(realmSource.realmGet$ccApr());
        unmanagedCopy.realmSet$loanCost(realmSource.realmGet$loanCost());
        unmanagedCopy.realmSet$ccCost(realmSource.realmGet$ccCost());
        unmanagedCopy.realmSet$interestPaid(realmSource.realmGet$interestPaid());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoanTargets = proxy[");
        stringBuilder.append("{loanApr:");
        stringBuilder.append(realmGet$loanApr() != null ? realmGet$loanApr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccMonths:");
        stringBuilder.append(realmGet$ccMonths() != null ? realmGet$ccMonths() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanMonths:");
        stringBuilder.append(realmGet$loanMonths() != null ? realmGet$loanMonths() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccApr:");
        stringBuilder.append(realmGet$ccApr() != null ? realmGet$ccApr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanCost:");
        stringBuilder.append(realmGet$loanCost() != null ? realmGet$loanCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccCost:");
        stringBuilder.append(realmGet$ccCost() != null ? realmGet$ccCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interestPaid:");
        stringBuilder.append(realmGet$interestPaid() != null ? realmGet$interestPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_features_loans_models_LoanTargetsRealmProxy aLoanTargets = (com_dalsavo_features_loans_models_LoanTargetsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoanTargets.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoanTargets.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aLoanTargets.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
