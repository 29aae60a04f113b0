/*
 * Backs the persisted ModelBalance type with a proxy subclass whose accessors read and write the
 * identifier, available and current columns of a row through ProxyState, using indices held in
 * ModelBalanceColumnInfo. copyOrUpdate moves a plain object into a Realm in one of two ways: it
 * refreshes the row that already has the same identifier through copyValues, or it creates a new
 * row through copy. insert, insertOrUpdate and insertAll write the columns straight into the
 * native table and record object-to-row mappings in the caller's cache. createDetachedCopy goes
 * the other way and builds a plain ModelBalance bounded by a depth limit.
 */
package io.realm;

import com.dalsavo.model.account.ModelBalance;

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

public class com_dalsavo_model_account_ModelBalanceRealmProxy extends ModelBalance
        implements RealmObjectProxy, com_dalsavo_model_account_ModelBalanceRealmProxyInterface {

    /**
     * Keeps, for each ModelBalance property, the column index that the accessors and the static
     * insert helpers pass to Row and Table calls.
     */
    static final class ModelBalanceColumnInfo extends ColumnInfo {
        long identifierIndex;
        long availableIndex;
        long currentIndex;

        ModelBalanceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns resolved below. Adding a property means raising it
            // and adding a field, a lookup here and a line in the copy method that follows.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelBalance");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.availableIndex = a("available", "available", objectSchemaInfo);
            this.currentIndex = a("current", "current", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelBalanceColumnInfo src = (ModelBalanceColumnInfo) rawSrc;
            final ModelBalanceColumnInfo dst = (ModelBalanceColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.availableIndex = src.availableIndex;
            dst.currentIndex = src.currentIndex;
        }
    }

    /**
     * Both fields stay null until c() runs, and the accessors dereference proxyState on every
     * call.
     */
    private ModelBalanceColumnInfo columnInfo;
    private ProxyState<ModelBalance> proxyState;
    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalsavo_model_account_ModelBalanceRealmProxy() {
        proxyState.f();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (ModelBalanceColumnInfo) context.c();
        proxyState = new ProxyState<ModelBalance>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // Each getter calls proxyState.a().e() first and then reads the current row by column
        // index; the String cast matches the STRING type declared for identifier in the schema.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    public void realmSet$identifier(String value) {
        // The passed value is never stored here. When proxyState.e() is false the call throws;
        // otherwise it returns without writing. So identifier is set only when the row is created,
        // through the key given to realm.a in copy or to createRowWithPrimaryKey in the insert
        // helpers.
        if (!proxyState.e()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$available() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.availableIndex);
    }

    public void realmSet$available(double value) {
        // proxyState.e() chooses between two write paths. When it is true, the write is skipped
        // unless proxyState.c() is true, and it then goes through the row's table with the row
        // index. Otherwise the value is set on the row directly, after proxyState.a().e().
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.availableIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.availableIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public double realmGet$current() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.currentIndex);
    }

    public void realmSet$current(double value) {
        // Same two-path write as realmSet$available, applied to the current column.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.currentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.currentIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 3 matches the three properties added below and the super(3) in
        // ModelBalanceColumnInfo. identifier is declared as STRING and is the only property with
        // the first two flags true, while the two DOUBLE columns set only the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelBalance", 3, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("available", RealmFieldType.DOUBLE, false, false, true);
        builder.a("current", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ModelBalanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelBalanceColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelBalance for object in one of four ways, in this order of checks: the
     * object itself, the proxy already cached for it, the existing row with the same identifier
     * refreshed by copyValues, or a new row made by copy. Example: with update true and identifier
     * a1 found at row 4, the result is a proxy on row 4 with available and current overwritten. If
     * a1 is not found, canUpdate turns false and copy runs.
     */
    @SuppressWarnings("cast")
    public static ModelBalance copyOrUpdate(Realm realm, ModelBalance object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Managed objects from another thread are rejected; ones already in this Realm are returned as they are.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.d().a() != null) {
                BaseRealm otherRealm = objectProxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps sources to results within one copy operation, so the same source met
        // twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelBalance) cachedRealmObject;
        }

        ModelBalance realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ModelBalance.class);
            long pkColumnIndex = ((ModelBalanceColumnInfo) realm.k().c(ModelBalance.class)).identifierIndex;
            String value = ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with table.h and a non-null one with table.a; the
            // result is compared with -1 below to tell a missing row.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy's c() reads its column info and row state from this same context
                    // object, so it is filled before the proxy is created; the finally makes
                    // objectContext.f() run even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelBalance.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_account_ModelBalanceRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row was found.
        return (canUpdate) ? copyValues(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source identifier via realm.a and records it in the cache
     * before the values are copied. Only available and current are then copied, because the
     * identifier already went in as the key.
     */
    public static ModelBalance copy(Realm realm, ModelBalance newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelBalance) cachedRealmObject;
        }

        ModelBalance realmObject = realm.a((Class<ModelBalance>) ModelBalance.class,
                ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_model_account_ModelBalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) newObject;
        com_dalsavo_model_account_ModelBalanceRealmProxyInterface realmObjectCopy = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$available(realmObjectSource.realmGet$available());
        realmObjectCopy.realmSet$current(realmObjectSource.realmGet$current());
        return realmObject;
    }

    public static long insert(Realm realm, ModelBalance object, Map<RealmModel,Long> cache) {
        // When the object is already managed by a Realm whose g() equals this one's, nothing is
        // written and its existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceColumnInfo columnInfo = (ModelBalanceColumnInfo) realm.k().c(ModelBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        String primaryKeyValue = ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$identifier();
        // The identifier is the primary key. Its row is searched with the null or the string
        // lookup, and a row with that key is created only when the search gives -1.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, when a row already holds this key, the key is handed to
            // Table.a rather than the row being reused without a check.
            Table.a((Object) primaryKeyValue);
        }
        // The object is mapped to its row index in the caller's cache, and the same index is
        // returned.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$available(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$current(), false);
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but a row that already has the identifier is reused and its
     * available and current are overwritten. For example, inserting identifier a1 first with
     * available 5.0 and then with 7.0 leaves that row holding 7.0.
     */
    public static long insertOrUpdate(Realm realm, ModelBalance object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceColumnInfo columnInfo = (ModelBalanceColumnInfo) realm.k().c(ModelBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        String primaryKeyValue = ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$available(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$current(), false);
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then handles each object like insertOrUpdate.
     * Objects already in the cache are skipped, so an instance that appears twice in the iterator
     * is written once. Objects already in this Realm are only recorded with their existing row
     * index.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(ModelBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelBalanceColumnInfo columnInfo = (ModelBalanceColumnInfo) realm.k().c(ModelBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelBalance object = null;
        while (objects.hasNext()) {
            object = (ModelBalance) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).d().b().c());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.availableIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$available(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.currentIndex, rowIndex, ((com_dalsavo_model_account_ModelBalanceRealmProxyInterface) object).realmGet$current(), false);
            }
        }
    }

    /**
     * Builds a plain ModelBalance holding the three values of realmObject. It returns null for a
     * null input or when currentDepth exceeds maxDepth, for example depth 2 with max 1.
     */
    public static ModelBalance createDetachedCopy(ModelBalance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelBalance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelBalance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ModelBalance) cachedObject.b;
            } else {
                unmanagedObject = (ModelBalance) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_dalsavo_model_account_ModelBalanceRealmProxyInterface unmanagedCopy = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_account_ModelBalanceRealmProxyInterface realmSource = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) realmObject;
        // All three values, identifier included, are copied onto the plain object.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$available(realmSource.realmGet$available());
        unmanagedCopy.realmSet$current(realmSource.realmGet$current());

        return unmanagedObject;
    }

    /**
     * Overwrites only available and current on realmObject; identifier is left alone because
     * copyOrUpdate found this row by that identifier.
     */
    static ModelBalance copyValues(Realm realm, ModelBalance realmObject, ModelBalance newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_account_ModelBalanceRealmProxyInterface realmObjectCopy = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) realmObject;
        com_dalsavo_model_account_ModelBalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelBalanceRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$available(realmObjectSource.realmGet$available());
        realmObjectCopy.realmSet$current(realmObjectSource.realmGet$current());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns Invalid object when RealmObject.b(this) is false. Otherwise it gives, for
        // example, ModelBalance = proxy[{identifier:a1},{available:10.5},{current:12.0}], with a
        // null identifier printed as null.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelBalance = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available:");
        stringBuilder.append(realmGet$available());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{current:");
        stringBuilder.append(realmGet$current());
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
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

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

        com_dalsavo_model_account_ModelBalanceRealmProxy aModelBalance = (com_dalsavo_model_account_ModelBalanceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelBalance.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.b().b().h();
        String otherTableName = aModelBalance.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aModelBalance.proxyState.b().c()) return false;

        return true;
    }
}
