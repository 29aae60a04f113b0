/*
 * Backs a BudgetWithMeta model object with a row in the Realm database. Getters and setters read
 * and write that row through column indexes cached in BudgetWithMetaColumnInfo. The static helpers
 * move whole objects in and out of a Realm: copyOrUpdate and copy build managed proxies, insert,
 * insertOrUpdate and insertAll write rows directly through the native table pointer, and
 * createDetachedCopy builds an unmanaged copy. Each helper threads a caller-supplied cache map
 * through itself and through the BudgetResponse proxy, so an object reached twice in one pass maps
 * to a single row or copy. The instance fields columnInfo and proxyState stay null until
 * injectObjectContext fills them from the thread-local context, and every accessor dereferences
 * them.
 */
package io.realm;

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

@SuppressWarnings("all")
public class com_dalsavo_core_data_model_BudgetWithMetaRealmProxy extends com.dalsavo.core.data.model.BudgetWithMeta
    implements RealmObjectProxy, com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface {

    /**
     * Holds the column index of each of the five persisted fields, resolved by name in the
     * "BudgetWithMeta" object schema when the instance is built.
     */
    static final class BudgetWithMetaColumnInfo extends ColumnInfo {
        long budgetDateIndex;
        long budgetIndex;
        long budgetTypeIndex;
        long userIdIndex;
        long isActiveIndex;

        BudgetWithMetaColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass matches the five addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BudgetWithMeta");
            // addColumnDetails returns the index that the accessors later pass to Row and Table;
            // here the Java field name and the stored column name are the same string.
            this.budgetDateIndex = addColumnDetails("budgetDate", "budgetDate", objectSchemaInfo);
            this.budgetIndex = addColumnDetails("budget", "budget", objectSchemaInfo);
            this.budgetTypeIndex = addColumnDetails("budgetType", "budgetType", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BudgetWithMetaColumnInfo srcInfo = (BudgetWithMetaColumnInfo) src;
            final BudgetWithMetaColumnInfo dstInfo = (BudgetWithMetaColumnInfo) dst;
            dstInfo.budgetDateIndex = srcInfo.budgetDateIndex;
            dstInfo.budgetIndex = srcInfo.budgetIndex;
            dstInfo.budgetTypeIndex = srcInfo.budgetTypeIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.isActiveIndex = srcInfo.isActiveIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private BudgetWithMetaColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flag and the excluded-field set
     * that every accessor consults.
     */
    private ProxyState<com.dalsavo.core.data.model.BudgetWithMeta> proxyState;

    /**
     * Ends the under-construction phase, so from here on setters take their normal write path
     * instead of the default-value path.
     */
    com_dalsavo_core_data_model_BudgetWithMetaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmThreadContext context = BaseRealm.localRealm.get();
        this.columnInfo = (BudgetWithMetaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalsavo.core.data.model.BudgetWithMeta>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$budgetDate() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.budgetDateIndex);
    }

    /**
     * While under construction the value is written only if default values are accepted, through
     * the Table setters with the trailing true flag, which marks the write as a default. Otherwise
     * it is a normal write to the row. In both paths a null value becomes setNull rather than an
     * empty string.
     */
    public void realmSet$budgetDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.budgetDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.budgetDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.budgetDateIndex);
        } else {
            proxyState.getRow().setString(columnInfo.budgetDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public com.dalsavo.core.data.model.BudgetResponse realmGet$budget() {
        proxyState.getRealm().checkIfValid();
        if (proxyState.getRow().isNullLink(columnInfo.budgetIndex)) {
            return null;
        }
        return (com.dalsavo.core.data.model.BudgetResponse) proxyState.getRealm().get(com.dalsavo.core.data.model.BudgetResponse.class, proxyState.getRow().getLink(columnInfo.budgetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to the row behind value, or clears the link on null.
     */
    public void realmSet$budget(com.dalsavo.core.data.model.BudgetResponse value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            // During construction a field listed in the exclude set is left untouched, and an
            // unmanaged value is first copied into the Realm, so the link always points at a
            // managed row.
            if (proxyState.getExcludeFields().contains("budget")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow();
            if (value == null) {
                row.nullifyLink(columnInfo.budgetIndex);
            } else {
                // checkValidObject runs before the link is set, and the link stores only the
                // target's row index, which requires value to be a proxy.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.budgetIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex(), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied; it goes straight to
        // checkValidObject.
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().nullifyLink(columnInfo.budgetIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow().setLink(columnInfo.budgetIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$budgetType() {
        proxyState.getRealm().checkIfValid();
        return (java.lang.String) proxyState.getRow().getString(columnInfo.budgetTypeIndex);
    }

    public void realmSet$budgetType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNull(columnInfo.budgetTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.budgetTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.budgetTypeIndex);
        } else {
            proxyState.getRow().setString(columnInfo.budgetTypeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$userId() {
        proxyState.getRealm().checkIfValid();
        // The column is stored as a long and narrowed to int here; since realmSet$userId only
        // writes int values, the round trip keeps the value, e.g. -7 is written as -7L and read
        // back as -7.
        return (int) proxyState.getRow().getLong(columnInfo.userIdIndex);
    }

    public void realmSet$userId(int value) {
        // Same default-value gating as the string setters, but with no null branch because the
        // field is a primitive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.userIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.userIdIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isActive() {
        proxyState.getRealm().checkIfValid();
        return (boolean) proxyState.getRow().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Writes the flag the same way realmSet$userId writes its number: a default write during
     * construction, a normal row write afterwards.
     */
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Declares the expected table: five persisted properties and no computed ones. The three
     * booleans are primary key, indexed and required, so the two strings may be null while userId
     * and isActive may not, and budget is a link column to the BudgetResponse table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BudgetWithMeta", 5, 0);
        builder.addPersistedProperty("budgetDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("budget", RealmFieldType.OBJECT, "BudgetResponse");
        builder.addPersistedProperty("budgetType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves the column indexes against a concrete schema; the result is what
     * injectObjectContext and the static helpers cast to BudgetWithMetaColumnInfo.
     */
    public static BudgetWithMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BudgetWithMetaColumnInfo(schemaInfo);
    }

    /**
     * An object already managed by a Realm at the same path is returned as is. One owned by a
     * Realm on another thread is rejected. Anything else is taken from the cache if it was already
     * copied in this pass, or else copied with copy.
     */
    public static com.dalsavo.core.data.model.BudgetWithMeta copyOrUpdate(Realm realm, com.dalsavo.core.data.model.BudgetWithMeta object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a same-path object from another thread
                // is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmThreadContext context = BaseRealm.localRealm.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalsavo.core.data.model.BudgetWithMeta) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills it field by field from newObject through the accessor interface.
     * The cache entry is stored before any field is copied, so a link path that leads back to
     * newObject resolves to realmObject instead of creating a second row.
     */
    public static com.dalsavo.core.data.model.BudgetWithMeta copy(Realm realm, com.dalsavo.core.data.model.BudgetWithMeta newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalsavo.core.data.model.BudgetWithMeta) cachedRealmObject;
        } else {
            com.dalsavo.core.data.model.BudgetWithMeta realmObject = realm.createObject(com.dalsavo.core.data.model.BudgetWithMeta.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) newObject;
            com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) realmObject;

            realmObjectCopy.realmSet$budgetDate(realmObjectSource.realmGet$budgetDate());

            // A null budget clears the link; a BudgetResponse already copied in this pass reuses
            // its proxy; any other goes through the BudgetResponse proxy with the same update flag
            // and cache.
            com.dalsavo.core.data.model.BudgetResponse budgetObj = realmObjectSource.realmGet$budget();
            if (budgetObj == null) {
                realmObjectCopy.realmSet$budget(null);
            } else {
                com.dalsavo.core.data.model.BudgetResponse cachebudget = (com.dalsavo.core.data.model.BudgetResponse) cache.get(budgetObj);
                if (cachebudget != null) {
                    realmObjectCopy.realmSet$budget(cachebudget);
                } else {
                    realmObjectCopy.realmSet$budget(com_dalsavo_core_data_model_BudgetResponseRealmProxy.copyOrUpdate(realm, budgetObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$budgetType(realmObjectSource.realmGet$budgetType());
            realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
            realmObjectCopy.realmSet$isActive(realmObjectSource.realmGet$isActive());
            return realmObject;
        }
    }

    /**
     * Returns the row index of an object already in a Realm with this path without writing
     * anything. Otherwise it creates a row, records it in the cache before writing fields, and
     * writes each field through the native pointer.
     */
    public static long insert(Realm realm, com.dalsavo.core.data.model.BudgetWithMeta object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(com.dalsavo.core.data.model.BudgetWithMeta.class);
        long tableNativePtr = table.getNativePtr();
        BudgetWithMetaColumnInfo columnInfo = (BudgetWithMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.core.data.model.BudgetWithMeta.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$budgetDate = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetDate();
        // Null strings are skipped, so the new row keeps whatever default its column holds;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$budgetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.budgetDateIndex, rowIndex, realmGet$budgetDate, false);
        }

        com.dalsavo.core.data.model.BudgetResponse budgetObj = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budget();
        if (budgetObj != null) {
            // A BudgetResponse already written in this pass is linked by its cached row index;
            // otherwise it is inserted first and its new index is linked. A null budget leaves the
            // link unset.
            Long cachebudget = cache.get(budgetObj);
            if (cachebudget == null) {
                cachebudget = com_dalsavo_core_data_model_BudgetResponseRealmProxy.insert(realm, budgetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.budgetIndex, rowIndex, cachebudget, false);
        }
        String realmGet$budgetType = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetType();
        if (realmGet$budgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.budgetTypeIndex, rowIndex, realmGet$budgetType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * Follows insert step for step, but writes explicit nulls for null strings, clears the link
     * when budget is null, and sends a nested BudgetResponse through insertOrUpdate. A new row is
     * created on every call that gets past the first check.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.core.data.model.BudgetWithMeta object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(com.dalsavo.core.data.model.BudgetWithMeta.class);
        long tableNativePtr = table.getNativePtr();
        BudgetWithMetaColumnInfo columnInfo = (BudgetWithMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.core.data.model.BudgetWithMeta.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$budgetDate = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetDate();
        if (realmGet$budgetDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.budgetDateIndex, rowIndex, realmGet$budgetDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.budgetDateIndex, rowIndex, false);
        }

        com.dalsavo.core.data.model.BudgetResponse budgetObj = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budget();
        if (budgetObj != null) {
            Long cachebudget = cache.get(budgetObj);
            if (cachebudget == null) {
                cachebudget = com_dalsavo_core_data_model_BudgetResponseRealmProxy.insertOrUpdate(realm, budgetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.budgetIndex, rowIndex, cachebudget, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.budgetIndex, rowIndex);
        }
        String realmGet$budgetType = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetType();
        if (realmGet$budgetType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.budgetTypeIndex, rowIndex, realmGet$budgetType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.budgetTypeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$userId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$isActive(), false);
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are looked up once before the loop and
     * reused for every object.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalsavo.core.data.model.BudgetWithMeta.class);
        long tableNativePtr = table.getNativePtr();
        BudgetWithMetaColumnInfo columnInfo = (BudgetWithMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.core.data.model.BudgetWithMeta.class);
        com.dalsavo.core.data.model.BudgetWithMeta object = null;
        while (objects.hasNext()) {
            object = (com.dalsavo.core.data.model.BudgetWithMeta) objects.next();
            // Objects already in the cache were written earlier in this pass, possibly as a nested
            // link, and are skipped; managed objects from a Realm at the same path are only
            // recorded with their existing row index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // From here each object is written as insertOrUpdate writes it: explicit nulls, a
                // cleared link on a null budget, and nested BudgetResponse objects through
                // insertOrUpdate.
                String realmGet$budgetDate = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetDate();
                if (realmGet$budgetDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.budgetDateIndex, rowIndex, realmGet$budgetDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.budgetDateIndex, rowIndex, false);
                }

                com.dalsavo.core.data.model.BudgetResponse budgetObj = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budget();
                if (budgetObj != null) {
                    Long cachebudget = cache.get(budgetObj);
                    if (cachebudget == null) {
                        cachebudget = com_dalsavo_core_data_model_BudgetResponseRealmProxy.insertOrUpdate(realm, budgetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.budgetIndex, rowIndex, cachebudget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.budgetIndex, rowIndex);
                }
                String realmGet$budgetType = ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$budgetType();
                if (realmGet$budgetType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.budgetTypeIndex, rowIndex, realmGet$budgetType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.budgetTypeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$userId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) object).realmGet$isActive(), false);
            }
        }
    }

    public static com.dalsavo.core.data.model.BudgetWithMeta createDetachedCopy(com.dalsavo.core.data.model.BudgetWithMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or on a null input, which is how links deeper than maxDepth
        // end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth at which each object was copied. A copy made at
        // that depth or shallower is reused as is. If the object is now reached at a shallower
        // depth, the same unmanaged object is filled again and minDepth is lowered. Example with
        // maxDepth 1: first reached at depth 1, its budget is cut off at depth 2; reached again at
        // depth 0, it is refilled and its budget copied at depth 1.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.core.data.model.BudgetWithMeta unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalsavo.core.data.model.BudgetWithMeta();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalsavo.core.data.model.BudgetWithMeta) cachedObject.object;
            }
            unmanagedObject = (com.dalsavo.core.data.model.BudgetWithMeta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface realmSource = (com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface) realmObject;
        // Scalars are copied directly. budget is copied through the BudgetResponse proxy one level
        // deeper with the same cache, so the depth limit and reuse rules apply to it too.
        unmanagedCopy.realmSet$budgetDate(realmSource.realmGet$budgetDate());

        // Deep copy of budget
        unmanagedCopy.realmSet$budget(com_dalsavo_core_data_model_BudgetResponseRealmProxy.createDetachedCopy(realmSource.realmGet$budget(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$budgetType(realmSource.realmGet$budgetType());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BudgetWithMeta = proxy[");
        stringBuilder.append("{budgetDate:");
        stringBuilder.append(realmGet$budgetDate() != null ? realmGet$budgetDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budget:");
        stringBuilder.append(realmGet$budget() != null ? "BudgetResponse" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budgetType:");
        stringBuilder.append(realmGet$budgetType() != null ? realmGet$budgetType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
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
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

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

        com_dalsavo_core_data_model_BudgetWithMetaRealmProxy aBudgetWithMeta = (com_dalsavo_core_data_model_BudgetWithMetaRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aBudgetWithMeta.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aBudgetWithMeta.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aBudgetWithMeta.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
