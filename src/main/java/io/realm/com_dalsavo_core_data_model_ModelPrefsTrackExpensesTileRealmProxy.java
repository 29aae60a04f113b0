/*
 * Binds ModelPrefsTrackExpensesTile objects to rows of a Realm table with three required columns:
 * a string primary key identifier, a string selectedVendorName and an integer filter. Each proxy
 * instance carries a ProxyState that holds its Realm, its row and the column indices taken from
 * the thread-local object context. Every getter and setter validates the Realm and then reads or
 * writes that row. Static helpers move data between plain objects and the table: copyOrUpdate and
 * copy build managed proxies, insert, insertOrUpdate and insertList write through native table
 * calls, and createDetachedCopy builds an unmanaged copy.
 */
package io.realm;

import com.dalsavo.core.data.model.ModelPrefsTrackExpensesTile;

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

/**
 * A managed subclass whose accessors go to the bound row instead of to any state held by the model
 * class, so it is only usable once proxyState has been set.
 */
public class com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy extends ModelPrefsTrackExpensesTile
        implements RealmObjectProxy, com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface {
    
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; supplies the column indices that every accessor
     * passes to the row.
     */
    private ModelPrefsTrackExpensesTileColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and a non-null value is what that method treats
     * as already bound.
     */
    private ProxyState<ModelPrefsTrackExpensesTile> proxyState;

    com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy() {
        // proxyState must be non-null by the time this body runs or this call throws
        // NullPointerException; after it, setters take the managed path and the primary key setter
        // throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Everything is copied out of the thread-local context, so a caller must fill that context
     * before constructing the proxy, as copyOrUpdate does with objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        // Already bound to a Realm context
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (ModelPrefsTrackExpensesTileColumnInfo) realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludedFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Validates the Realm before any row access, so a read on an invalid Realm fails here and
        // never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // While under construction the call does nothing, because copy has already created the row
        // with its key through createObjectInternal; any later call throws.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedVendorName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedVendorNameIndex);
    }

    @Override
    public void realmSet$selectedVendorName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, writes made during construction are
            // dropped, so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is required, so null is rejected in both branches before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedVendorName' to null.");
            }
            // During construction the write goes through the table with the row's index and a
            // trailing true flag, unlike the row-level write used afterwards.
            row.getTable().setString(columnInfo.selectedVendorNameIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedVendorName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.selectedVendorNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$filter() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit value and the cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.filterIndex);
    }

    @Override
    public void realmSet$filter(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.filterIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.filterIndex, value);
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The two counts are three persisted properties and zero computed ones; the ColumnInfo
        // constructor relies on the same three names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelPrefsTrackExpensesTile", 3, 0);
        // The flags after the type are primary key, indexed and required, and identifier sets all
        // three.
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, true);
        // Required but neither key nor indexed, which matches the null checks in
        // realmSet$selectedVendorName.
        builder.addPersistedProperty("selectedVendorName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("filter", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column indices for this class from the schema the Realm actually opened,
     * which the accessors then use.
     */
    public static ModelPrefsTrackExpensesTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelPrefsTrackExpensesTileColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given source, reusing an existing row with the same
     * identifier when update is true and otherwise creating a new one.
     */
    public static ModelPrefsTrackExpensesTile copyOrUpdate(Realm realm, ModelPrefsTrackExpensesTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies from a Realm on another thread are refused outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // An object already managed by a Realm with the same path is returned unchanged,
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (ModelPrefsTrackExpensesTile) cachedRealmObject;
        }

        ModelPrefsTrackExpensesTile realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ModelPrefsTrackExpensesTile.class);
            long pkColumnIndex = ((ModelPrefsTrackExpensesTileColumnInfo) realm.getSchema().getColumnInfo(ModelPrefsTrackExpensesTile.class)).identifierIndex;
            // The source's identifier is looked up in the primary key column; with no match
            // canUpdate turns false and the call falls through to copy.
            long rowIndex = table.findFirstString(pkColumnIndex, ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$identifier());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the context to the found row with default values refused, so the proxy
                    // built next attaches to that row without its construction overwriting it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModelPrefsTrackExpensesTile.class), false, Collections.<String>emptyList());
                    realmObject = new com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this row from leaking into the next proxy built on
                    // this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }

        // Update writes the non-key fields into the found row; copy creates a fresh row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's identifier and copies the two remaining fields into
     * it through the proxy's setters.
     */
    public static ModelPrefsTrackExpensesTile copy(Realm realm, ModelPrefsTrackExpensesTile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelPrefsTrackExpensesTile) cachedRealmObject;
        }

        // Passes false and an empty list of excluded fields, so the new proxy's construction does
        // not write defaults and no field is skipped.
        ModelPrefsTrackExpensesTile realmObject = realm.createObjectInternal(ModelPrefsTrackExpensesTile.class, ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Caching happens before the fields are copied, so any lookup of the same source during
        // the copy returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) newObject;
        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) realmObject;


        realmObjectCopy.realmSet$selectedVendorName(realmObjectSource.realmGet$selectedVendorName());
        realmObjectCopy.realmSet$filter(realmObjectSource.realmGet$filter());
        return realmObject;
    }

    /**
     * Writes the object as a new row and returns its row index; an object already managed by this
     * Realm just returns its existing index.
     */
    public static long insert(Realm realm, ModelPrefsTrackExpensesTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelPrefsTrackExpensesTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsTrackExpensesTileColumnInfo columnInfo = (ModelPrefsTrackExpensesTileColumnInfo) realm.getSchema().getColumnInfo(ModelPrefsTrackExpensesTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        // A null identifier skips the lookup, so a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same identifier makes this insert throw, unlike
            // insertOrUpdate, which reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$selectedVendorName = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$selectedVendorName();
        // A null name is not written, so the new row keeps whatever value its column starts with.
        if (realmGet$selectedVendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedVendorNameIndex, rowIndex, realmGet$selectedVendorName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.filterIndex, rowIndex, ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$filter(), false);
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same identifier is overwritten instead of raising
     * an error.
     */
    public static long insertOrUpdate(Realm realm, ModelPrefsTrackExpensesTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelPrefsTrackExpensesTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsTrackExpensesTileColumnInfo columnInfo = (ModelPrefsTrackExpensesTileColumnInfo) realm.getSchema().getColumnInfo(ModelPrefsTrackExpensesTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$selectedVendorName = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$selectedVendorName();
        if (realmGet$selectedVendorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedVendorNameIndex, rowIndex, realmGet$selectedVendorName, false);
        } else {
            // A null name is written as null here, rather than being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedVendorNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.filterIndex, rowIndex, ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$filter(), false);
        return rowIndex;
    }

    // Inserts or updates each object, reusing rows of objects already managed by this Realm
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModelPrefsTrackExpensesTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsTrackExpensesTileColumnInfo columnInfo = (ModelPrefsTrackExpensesTileColumnInfo) realm.getSchema().getColumnInfo(ModelPrefsTrackExpensesTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelPrefsTrackExpensesTile object = null;
        while (objects.hasNext()) {
            object = (ModelPrefsTrackExpensesTile) objects.next();
            // Objects already in the cache were written earlier in this batch, so a repeated
            // element is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm is only recorded with its own row
                    // index; nothing is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$selectedVendorName = ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$selectedVendorName();
                if (realmGet$selectedVendorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedVendorNameIndex, rowIndex, realmGet$selectedVendorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedVendorNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.filterIndex, rowIndex, ((com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) object).realmGet$filter(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, or returns null when the object is null or
     * currentDepth is past maxDepth, for example depth 2 with maxDepth 1.
     */
    public static ModelPrefsTrackExpensesTile createDetachedCopy(ModelPrefsTrackExpensesTile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelPrefsTrackExpensesTile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelPrefsTrackExpensesTile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (ModelPrefsTrackExpensesTile) cachedObject.object;
        } else {
            unmanagedObject = (ModelPrefsTrackExpensesTile) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface realmSource = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) realmObject;
        // The identifier is copied too, since the copy is unmanaged and its setter is not the
        // proxy's key-locked one.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$selectedVendorName(realmSource.realmGet$selectedVendorName());
        unmanagedCopy.realmSet$filter(realmSource.realmGet$filter());
        return unmanagedObject;
    }

    /**
     * Copies every field except the primary key from newObject into the proxy bound to the
     * existing row; the row's identifier already equals the source's.
     */
    static ModelPrefsTrackExpensesTile update(Realm realm, ModelPrefsTrackExpensesTile realmObject, ModelPrefsTrackExpensesTile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface realmObjectTarget = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) realmObject;
        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxyInterface) newObject;

        realmObjectTarget.realmSet$selectedVendorName(realmObjectSource.realmGet$selectedVendorName());
        realmObjectTarget.realmSet$filter(realmObjectSource.realmGet$filter());
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies hash alike.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; for index 5 the high half
        // is zero and this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, and then only when they point at the
        // same row of the same table in the same Realm file.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy otherObj = (com_dalsavo_core_data_model_ModelPrefsTrackExpensesTileRealmProxy)o;

        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = otherObj.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index alone decides, so two proxies for one row
        // compare equal even if they are different instances.
        if (this.proxyState.getRow$realm().getIndex() != otherObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column indices of the three properties, resolved by name from the schema so the
     * accessors do not depend on column order.
     */
    static final class ModelPrefsTrackExpensesTileColumnInfo extends ColumnInfo {

        long identifierIndex;
        long selectedVendorNameIndex;
        long filterIndex;

        ModelPrefsTrackExpensesTileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given here matches the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelPrefsTrackExpensesTile");
            // Each call maps the Java field name to its column name, which are identical here, and
            // returns the column's index.
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.selectedVendorNameIndex = addColumnDetails("selectedVendorName", "selectedVendorName", objectSchemaInfo);
            this.filterIndex = addColumnDetails("filter", "filter", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three indices with src's, so a ColumnInfo can be refreshed in place
         * from another instance.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModelPrefsTrackExpensesTileColumnInfo src1 = (ModelPrefsTrackExpensesTileColumnInfo) src;
            final ModelPrefsTrackExpensesTileColumnInfo dst1 = (ModelPrefsTrackExpensesTileColumnInfo) dst;
            dst1.identifierIndex = src1.identifierIndex;
            dst1.selectedVendorNameIndex = src1.selectedVendorNameIndex;
            dst1.filterIndex = src1.filterIndex;
        }
    }
}
