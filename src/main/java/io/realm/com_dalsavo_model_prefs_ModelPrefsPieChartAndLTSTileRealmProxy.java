/*
 * Backs a stored model whose string "identifier" column is the primary key and whose "mode" column
 * holds a nullable integer. Instance accessors read and write the current row through proxyState,
 * using column indexes from the nested column info, and c() must run before they are used. Static
 * helpers copy an unmanaged object into a Realm, reusing the row found by primary key when
 * updating. Other helpers insert rows through native table calls, or build detached copies limited
 * by depth. Each helper keeps a cache map so a source object met twice is handled once.
 */
package io.realm;

import com.dalsavo.model.prefs.ModelPrefsPieChartAndLTSTile;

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

public class com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy extends ModelPrefsPieChartAndLTSTile
    implements RealmObjectProxy, com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface {

    /**
     * Holds the column indexes of the two fields, looked up by name in the schema entry
     * "ModelPrefsPieChartAndLTSTile", so accessors never search columns by name.
     */
    static final class ModelPrefsPieChartAndLTSTileColumnInfo extends ColumnInfo {
        long identifierIndex;
        long modeIndex;

        ModelPrefsPieChartAndLTSTileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 2 matches the two columns resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelPrefsPieChartAndLTSTile");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.modeIndex = a("mode", "mode", objectSchemaInfo);
        }

        /**
         * Copies both indexes from source to destination; both arguments must be this column info
         * type or the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelPrefsPieChartAndLTSTileColumnInfo src = (ModelPrefsPieChartAndLTSTileColumnInfo) rawSrc;
            final ModelPrefsPieChartAndLTSTileColumnInfo dst = (ModelPrefsPieChartAndLTSTileColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.modeIndex = src.modeIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by the static a().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ModelPrefsPieChartAndLTSTileColumnInfo columnInfo;
    private ProxyState<ModelPrefsPieChartAndLTSTile> proxyState;

    com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy() {
        proxyState.f();
    }

    /**
     * Sets up state only once: when proxyState already exists, later calls return at once. The
     * column info and four proxyState values come from the context in BaseRealm.f at call time, so
     * that context must be filled first, as the copy path does before it constructs a proxy.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ModelPrefsPieChartAndLTSTileColumnInfo) context.c();
        this.proxyState = new ProxyState<ModelPrefsPieChartAndLTSTile>(this);

        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // The same proxyState.e() check guards realmSet$mode, where writes are allowed during that
        // phase.
        if (proxyState.e()) {
            // ignored while the object is being constructed
            return;
        }

        // Every call that gets past the check reaches the throw, so the key of an existing proxy
        // can never be reassigned here.
        proxyState.a().e();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
     }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$mode() {
        proxyState.a().e();
        // A null cell gives null, so nullability survives a round trip; otherwise the stored long
        // is narrowed with an int cast.
        if (proxyState.b().b(columnInfo.modeIndex)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.modeIndex);
    }

    @Override
    public void realmSet$mode(Integer value) {
        // While proxyState.e() holds, the value is written through the row's table, and only when
        // proxyState.c() is also true; otherwise it is dropped without error.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.modeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.modeIndex, row.c(), value.intValue(), true);
            }
            return;
        }

        proxyState.a().e();
        // Null clears the cell; any other value is stored as its int.
        if (value == null) {
            proxyState.b().c(columnInfo.modeIndex);
        } else {
            proxyState.b().a(columnInfo.modeIndex, value.intValue());
        }
    }

    /**
     * Declares the two properties in the same order that the column info resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelPrefsPieChartAndLTSTile", 2, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("mode", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    public static ModelPrefsPieChartAndLTSTileColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ModelPrefsPieChartAndLTSTileColumnInfo(schemaInfo);
    }

    /**
     * A proxy from a Realm whose g() value equals realm.g() comes back unchanged. A proxy whose
     * Realm has a different c value makes the method throw IllegalArgumentException.
     */
    public static ModelPrefsPieChartAndLTSTile a(Realm realm, ModelPrefsPieChartAndLTSTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                final BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A cache hit returns the copy already made, so an object reached twice maps to one
        // managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelPrefsPieChartAndLTSTile) cachedRealmObject;
        }

        ModelPrefsPieChartAndLTSTile realmObject = null;
        boolean canUpdate = update;
        // When updating, the row is searched by identifier, and a null key takes its own lookup.
        // Example: identifier "abc" with no matching row gives -1, canUpdate turns false, and b()
        // creates a new row.
        if (canUpdate) {
            Table table = realm.c(ModelPrefsPieChartAndLTSTile.class);
            ModelPrefsPieChartAndLTSTileColumnInfo columnInfo = (ModelPrefsPieChartAndLTSTileColumnInfo) realm.k().c(ModelPrefsPieChartAndLTSTile.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before the proxy is built so its c() can read it, and f()
                // runs in finally even if construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelPrefsPieChartAndLTSTile.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates the managed object with the identifier as its primary key. The new object is cached
     * before any field copy, and only mode is copied afterwards, since the key is fixed at
     * creation.
     */
    public static ModelPrefsPieChartAndLTSTile b(Realm realm, ModelPrefsPieChartAndLTSTile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelPrefsPieChartAndLTSTile) cachedRealmObject;
        }

        ModelPrefsPieChartAndLTSTile realmObject = realm.a(ModelPrefsPieChartAndLTSTile.class, ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface realmObjectSource = (com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) newObject;
        com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface realmObjectCopy = (com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$mode(realmObjectSource.realmGet$mode());
        return realmObject;
    }

    /**
     * Returns the existing row index for a proxy from this Realm; otherwise it finds the row by
     * primary key or creates one.
     */
    public static long a(Realm realm, ModelPrefsPieChartAndLTSTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelPrefsPieChartAndLTSTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsPieChartAndLTSTileColumnInfo columnInfo = (ModelPrefsPieChartAndLTSTileColumnInfo) realm.k().c(ModelPrefsPieChartAndLTSTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When the key already has a row, this path calls Table.a with the key rather than
            // writing into that row as b() below does.
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$mode = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface)object).realmGet$mode();
        // Only a non-null mode is written, so a null mode leaves the cell at its default.
        if (realmGet$mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Works like a() above, except that a matching row is reused and mode is always written. A
     * null mode therefore overwrites the stored value with null.
     */
    public static long b(Realm realm, ModelPrefsPieChartAndLTSTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelPrefsPieChartAndLTSTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsPieChartAndLTSTileColumnInfo columnInfo = (ModelPrefsPieChartAndLTSTileColumnInfo) realm.k().c(ModelPrefsPieChartAndLTSTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$mode = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface)object).realmGet$mode();
        if (realmGet$mode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of b(), with the table and column info fetched once for the whole iterator.
     * Objects already in the cache are skipped, so a duplicate in the iterator is written once.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(ModelPrefsPieChartAndLTSTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsPieChartAndLTSTileColumnInfo columnInfo = (ModelPrefsPieChartAndLTSTileColumnInfo) realm.k().c(ModelPrefsPieChartAndLTSTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelPrefsPieChartAndLTSTile object = null;
        while (objects.hasNext()) {
            object = (ModelPrefsPieChartAndLTSTile) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    // A proxy already stored in this Realm only records its row index, and nothing
                    // is written.
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                String primaryKeyValue = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = -1L;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGet$mode = ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface)object).realmGet$mode();
                if (realmGet$mode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.modeIndex, rowIndex, realmGet$mode.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. A cached copy made at the same or a shallower
     * depth is returned as it is. Example: cached at depth 3, now visited at depth 1, 1 >= 3
     * fails, so the same instance gets its fields copied again and depth 1 is recorded.
     */
    public static ModelPrefsPieChartAndLTSTile a(ModelPrefsPieChartAndLTSTile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelPrefsPieChartAndLTSTile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelPrefsPieChartAndLTSTile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (ModelPrefsPieChartAndLTSTile) cachedObject.b;
            }
            unmanagedObject = (ModelPrefsPieChartAndLTSTile) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) unmanagedObject).realmSet$identifier(((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) realmObject).realmGet$identifier());
        ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) unmanagedObject).realmSet$mode(((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) realmObject).realmGet$mode());
        return unmanagedObject;
    }

    /**
     * Only mode is copied, because the identifier is the primary key and already matches.
     */
    static ModelPrefsPieChartAndLTSTile update(Realm realm, ModelPrefsPieChartAndLTSTile realmObject, ModelPrefsPieChartAndLTSTile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) realmObject).realmSet$mode(((com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface) newObject).realmGet$mode());
        return realmObject;
    }

    @Override
    public String toString() {
        // RealmObject.b(this) returning false yields "Invalid object" without reading any column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Produces text such as ModelPrefsPieChartAndLTSTile = proxy[{identifier:abc},{mode:2}],
        // with "null" printed for null values.
        StringBuilder stringBuilder = new StringBuilder("ModelPrefsPieChartAndLTSTile = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        stringBuilder.append(realmGet$mode() != null ? (Object) realmGet$mode() : "null");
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
        // Mixes the same three values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a plain model instance never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy aModelPrefsPieChartAndLTSTile = (com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelPrefsPieChartAndLTSTile.proxyState.a().g();
        // Null-safe comparison, so two null g() values still count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelPrefsPieChartAndLTSTile.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aModelPrefsPieChartAndLTSTile.proxyState.b().c()) return false;

        return true;
    }

}
