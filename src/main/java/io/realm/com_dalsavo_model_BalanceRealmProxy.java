/*
 * Maps the Balance model onto a Realm table with a string primary key "identifier" and two
 * nullable double columns, "available" and "current". BalanceColumnInfo resolves the column
 * indices from the schema. A proxy instance is bound to a realm and a row by c(), which reads them
 * from the thread's BaseRealm.objectContext; its getters and setters then read and write that row.
 * The static helpers copy objects into a realm (copyOrUpdate, copy, update), write rows through
 * the native table pointer (insert, insertOrUpdate, insertList), or build unmanaged copies
 * (createDetachedCopy), and each uses a caller-supplied identity cache so an object is handled
 * once per call.
 */
package io.realm;

import com.dalsavo.model.Balance;

import io.realm.exceptions.RealmException;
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

public class com_dalsavo_model_BalanceRealmProxy extends Balance
    implements RealmObjectProxy, com_dalsavo_model_BalanceRealmProxyInterface {

    /**
     * Holds the table column index of each of the three fields, looked up by name in the "Balance"
     * object schema; super(3) sizes the base for exactly three columns.
     */
    static final class BalanceColumnInfo extends ColumnInfo {
        long identifierIndex;
        long availableIndex;
        long currentIndex;

        BalanceColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Balance");
            // The names given here must match those declared in createSchemaInfo, or the lookup
            // cannot find the column.
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.availableIndex = addColumnDetails("available", "available", objectSchemaInfo);
            this.currentIndex = addColumnDetails("current", "current", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BalanceColumnInfo src_ = (BalanceColumnInfo) src;
            final BalanceColumnInfo dst_ = (BalanceColumnInfo) dst;
            dst_.identifierIndex = src_.identifierIndex;
            dst_.availableIndex = src_.availableIndex;
            dst_.currentIndex = src_.currentIndex;
        }
    }

    /**
     * Both fields stay null until c() runs, and every accessor dereferences them, so a proxy is
     * unusable before it is bound.
     */
    private BalanceColumnInfo columnInfo;
    private ProxyState<Balance> proxyState;

    /**
     * proxyState must already be set when this line runs; c() is what sets it from the thread's
     * object context, which copyOrUpdate fills just before calling this constructor.
     */
    com_dalsavo_model_BalanceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BalanceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$identifier() {
        // Each getter checks the realm's validity before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().l(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is under construction
            return;
        } else {
            // The validity check comes first, so a closed or invalid realm reports that problem
            // ahead of the primary-key error below.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    public Double realmGet$available() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is returned when the row's b check on the column is true; otherwise the value from
        // j is cast to double and boxed.
        if (proxyState.getRow$realm().b(columnInfo.availableIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().j(columnInfo.availableIndex);
    }

    @Override
    public void realmSet$available(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.availableIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.availableIndex, row.c(), value.doubleValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.availableIndex);
        } else {
            proxyState.getRow$realm().a(columnInfo.availableIndex, value.doubleValue());
        }
    }

    @Override
    public Double realmGet$current() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().b(columnInfo.currentIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().j(columnInfo.currentIndex);
    }

    @Override
    public void realmSet$current(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.currentIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.currentIndex, row.c(), value.doubleValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().c(columnInfo.currentIndex);
        } else {
            proxyState.getRow$realm().a(columnInfo.currentIndex, value.doubleValue());
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Built once into the static schemaInfo field; the three names and types declared here are
        // the ones BalanceColumnInfo later resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Balance", 3, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("available", RealmFieldType.DOUBLE, false, false, false);
        builder.a("current", RealmFieldType.DOUBLE, false, false, false);
        return builder.a();
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static BalanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BalanceColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when a realm with the same path already manages it, throws when
     * its realm belongs to another thread, and returns the cached proxy when the object was
     * already handled. When update is true, it looks up a row by identifier, using h for a null
     * key and a for a string; finding a row binds a new proxy to it and overwrites the fields, and
     * finding none falls back to copy, which creates a new row.
     */
    public static Balance copyOrUpdate(Realm realm, Balance object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean actualUpdate = update;
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Balance) cachedRealmObject;
        }
        Balance realmObject = null;
        if (actualUpdate) {
            Table table = realm.getTable(Balance.class);
            long pkColumnIndex = ((BalanceColumnInfo) realm.getSchema().getColumnInfo(Balance.class)).identifierIndex;
            String value = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row holds this key, so nothing exists to update.
            if (rowIndex == -1L) {
                actualUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call below and is cleared in
                    // finally, so later constructions on this thread cannot pick up this row even
                    // if construction throws.
                    realmContext.set(realm, table.e(rowIndex), realm.getSchema().getColumnInfo(Balance.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_BalanceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            }
        }

        return (actualUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's identifier as its primary key and caches it before copying
     * the doubles, so a repeat of the same source within one call returns this object.
     */
    public static Balance copy(Realm realm, Balance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Balance) cachedRealmObject;
        }

        Balance realmObject = realm.createObjectInternal(Balance.class, ((com_dalsavo_model_BalanceRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_BalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_BalanceRealmProxyInterface) newObject;
        com_dalsavo_model_BalanceRealmProxyInterface realmObjectCopy = (com_dalsavo_model_BalanceRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$available(realmObjectSource.realmGet$available());
        realmObjectCopy.realmSet$current(realmObjectSource.realmGet$current());
        return realmObject;
    }

    /**
     * Writes straight to the table through its native pointer and returns the row index. An object
     * already managed by a realm with the same path just yields its own row index; otherwise a row
     * is found or created by primary key.
     */
    public static long insert(Realm realm, Balance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.d().getRealm$realm() != null && objectProxy.d().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.d().getRow$realm().c();
            }
        }
        Table table = realm.getTable(Balance.class);
        final long tableNativePtr = table.getNativePtr();
        BalanceColumnInfo columnInfo = (BalanceColumnInfo) realm.getSchema().getColumnInfo(Balance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        Object primaryKeyValue = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$available = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$available();
        // A null field is skipped, leaving the column as it was. insertOrUpdate writes an explicit
        // null instead.
        if (realmGet$available != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, realmGet$available, false);
        }
        Double realmGet$current = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$current();
        if (realmGet$current != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, realmGet$current, false);
        }
        return rowIndex;
    }

    /**
     * Differs from insert in reusing an existing row without the Table.a call, and in writing
     * nulls explicitly. For example, an existing row with available 5.0 and an object with
     * available null ends with available null.
     */
    public static long insertOrUpdate(Realm realm, Balance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.d().getRealm$realm() != null && objectProxy.d().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.d().getRow$realm().c();
            }
        }
        Table table = realm.getTable(Balance.class);
        final long tableNativePtr = table.getNativePtr();
        BalanceColumnInfo columnInfo = (BalanceColumnInfo) realm.getSchema().getColumnInfo(Balance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        Object primaryKeyValue = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Double realmGet$available = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$available();
        if (realmGet$available != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, realmGet$available, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.availableIndex, rowIndex, false);
        }
        Double realmGet$current = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$current();
        if (realmGet$current != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, realmGet$current, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once for the whole iterator, then treats each object as
     * insertOrUpdate does. Objects already present in the cache are skipped, so duplicates in the
     * iterator are written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Balance.class);
        final long tableNativePtr = table.getNativePtr();
        BalanceColumnInfo columnInfo = (BalanceColumnInfo) realm.getSchema().getColumnInfo(Balance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        Balance object = null;
        while (objects.hasNext()) {
            object = (Balance) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.d().getRealm$realm() != null && objectProxy.d().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects from the same realm are only recorded with their row
                        // index, and nothing is written for them.
                        cache.put(object, objectProxy.d().getRow$realm().c());
                        continue;
                    }
                }
                long rowIndex;
                Object primaryKeyValue = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Double realmGet$available = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$available();
                if (realmGet$available != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, realmGet$available, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableIndex, rowIndex, false);
                }
                Double realmGet$current = ((com_dalsavo_model_BalanceRealmProxyInterface) object).realmGet$current();
                if (realmGet$current != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, realmGet$current, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth exceeds maxDepth or the input is null. The cache stores each
     * copy with the shallowest depth it was reached at. Example: first reached at depth 2 and
     * later at depth 1, the copy is refilled and minDepth becomes 1; reached again at depth 3, the
     * cached copy is returned unchanged.
     */
    public static Balance createDetachedCopy(Balance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Balance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Balance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Balance) cachedObject.object;
            }
            unmanagedObject = (Balance) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_BalanceRealmProxyInterface unmanagedCopy = (com_dalsavo_model_BalanceRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_BalanceRealmProxyInterface realmSource = (com_dalsavo_model_BalanceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$available(realmSource.realmGet$available());
        unmanagedCopy.realmSet$current(realmSource.realmGet$current());
        return unmanagedObject;
    }

    /**
     * Copies only available and current; identifier is left alone because it is the key the target
     * row was found by.
     */
    static Balance update(Realm realm, Balance realmObject, Balance newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_BalanceRealmProxyInterface realmObjectTarget = (com_dalsavo_model_BalanceRealmProxyInterface) realmObject;
        com_dalsavo_model_BalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_BalanceRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$available(realmObjectSource.realmGet$available());
        realmObjectTarget.realmSet$current(realmObjectSource.realmGet$current());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Balance = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available:");
        stringBuilder.append(realmGet$available() != null ? realmGet$available() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current:");
        stringBuilder.append(realmGet$current() != null ? realmGet$current() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().b().h();
        long rowIndex = proxyState.getRow$realm().c();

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

        com_dalsavo_model_BalanceRealmProxy aBalance = (com_dalsavo_model_BalanceRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBalance.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().b().h();
        String otherTableName = aBalance.proxyState.getRow$realm().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().c() != aBalance.proxyState.getRow$realm().c()) return false;

        return true;
    }

}
