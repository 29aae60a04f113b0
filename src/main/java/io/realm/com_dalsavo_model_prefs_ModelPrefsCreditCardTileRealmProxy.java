/*
 * Binds the ModelPrefsCreditCardTile model to a Realm table with two string columns: identifier,
 * used as the primary key, and a nullable accountId. The nested column-info class finds each
 * column's index by name in the schema, and the proxy's getters and setters read and write its
 * backing row through proxyState using those indexes. Static helpers move plain objects into the
 * table: copyOrUpdate looks up a row by key and either refreshes it through update or makes a new
 * row through copy, while insert and insertOrUpdate write directly with native table calls.
 * createDetachedCopy goes the other way, filling a new plain object from a managed one. The copy
 * and insert helpers share a cache map, so an object met twice maps to one row or one copy.
 */
package io.realm;

import com.dalsavo.model.prefs.ModelPrefsCreditCardTile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("all")
public class com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy extends ModelPrefsCreditCardTile
    implements RealmObjectProxy, com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface {

    /**
     * Holds the table column index of each model field, looked up by field name in the
     * ModelPrefsCreditCardTile object schema.
     */
    static final class ModelPrefsCreditCardTileColumnInfo extends ColumnInfo {
        long identifierIndex;
        long accountIdIndex;

        ModelPrefsCreditCardTileColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the two columns added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelPrefsCreditCardTile");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.accountIdIndex = addColumnDetails("accountId", "accountId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModelPrefsCreditCardTileColumnInfo src1 = (ModelPrefsCreditCardTileColumnInfo) src;
            final ModelPrefsCreditCardTileColumnInfo dst1 = (ModelPrefsCreditCardTileColumnInfo) dst;
            dst1.identifierIndex = src1.identifierIndex;
            dst1.accountIdIndex = src1.accountIdIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; getObjectSchemaInfo hands out
     * this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Both fields stay null until c() runs, so the accessors, hashCode and equals must not be used
     * before then.
     */
    private ModelPrefsCreditCardTileColumnInfo columnInfo;
    private ProxyState<ModelPrefsCreditCardTile> proxyState;

    com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy() {
        proxyState.f();
    }

    @Override
    @SuppressWarnings("cast")
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        columnInfo = (ModelPrefsCreditCardTileColumnInfo) context.c();
        proxyState = new ProxyState<ModelPrefsCreditCardTile>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.a().e();
        // Reads the key from the backing row at identifierIndex on each call; the Java object
        // keeps no copy of the value.
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // The stored key never changes here. In one proxyState case the call is simply ignored;
        // otherwise it throws. So the key can only be given when the row is created, as copy does
        // by passing it to the Realm.
        if (proxyState.e()) {
            // Primary Key
            return;
        } else {
            proxyState.a().e();
            throw new io.realm.exceptions.RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.accountIdIndex);
    }

    @Override
    public void realmSet$accountId(String value) {
        // In this branch a false check returns without writing. Otherwise the value goes to the
        // row's table by column and row index, with null taking its own call.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.accountIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.accountIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        // The column is nullable, so null takes a separate null-writing call rather than the
        // string write below.
        if (value == null) {
            proxyState.b().c(columnInfo.accountIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.accountIdIndex, value);
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares both fields as STRING. The boolean flags for identifier differ from those for
        // accountId, and the rest of this class treats identifier as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelPrefsCreditCardTile", 2, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("accountId", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getObjectSchemaInfo() {
        return schemaInfo;
    }

    public static ModelPrefsCreditCardTileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelPrefsCreditCardTileColumnInfo(schemaInfo);
    }

    /**
     * A proxy already stored in a Realm with the same g() value is returned unchanged. A proxy
     * whose Realm differs in the c field throws IllegalArgumentException. Anything else is found
     * by primary key and updated, or copied into a new row.
     */
    public static ModelPrefsCreditCardTile copyOrUpdate(Realm realm, ModelPrefsCreditCardTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm existingRealm = proxy.d().a();
            if (existingRealm != null) {
                if (existingRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // An object already handled in this pass returns its earlier result, so repeated
        // references map to a single managed object.
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (ModelPrefsCreditCardTile)realmObject;
        }

        ModelPrefsCreditCardTile realmObject1 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ModelPrefsCreditCardTile.class);
            long pkColumnIndex = ((ModelPrefsCreditCardTileColumnInfo) realm.k().c(ModelPrefsCreditCardTile.class)).identifierIndex;
            long rowIndex;
            String value = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$identifier();
            // A null key is searched with a null-matching lookup, because identifier may hold
            // null.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // With no stored row for this key, control falls through to copy, which creates
                // one.
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built so that the proxy's c()
                    // picks up this row. The finally call runs even if construction throws.
                    context.a(realm, table.e(rowIndex), realm.k().c(ModelPrefsCreditCardTile.class), false, Collections.<String> emptyList());
                    realmObject1 = new io.realm.com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    context.f();
                }
            }
        }

        // Example: with update true and an identifier that is already stored, only accountId is
        // overwritten. With update false, or a key not yet stored, copy adds a new row.
        return (canUpdate) ? update(realm, realmObject1, object, cache) : copy(realm, object, update, cache);
    }

    public static ModelPrefsCreditCardTile copy(Realm realm, ModelPrefsCreditCardTile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (ModelPrefsCreditCardTile) realmObject;
        }

        // The key is supplied when the row is created, because the managed identifier setter
        // refuses later changes. The row is cached before its fields are filled.
        ModelPrefsCreditCardTile realmObject1 = realm.a(ModelPrefsCreditCardTile.class, ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject1);
        ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) realmObject1).realmSet$accountId(((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$accountId());
        return realmObject1;
    }

    public static long insert(Realm realm, ModelPrefsCreditCardTile object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm with the same g() value returns its own row index and writes
        // nothing.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        // From here the object's values are written through native calls on the table pointer,
        // without building a managed proxy.
        Table table = realm.c(ModelPrefsCreditCardTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsCreditCardTileColumnInfo columnInfo = (ModelPrefsCreditCardTileColumnInfo) realm.k().c(ModelPrefsCreditCardTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        String value = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$identifier();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            // A row with this primary key already exists
            Table.a((Object)value);
        }
        cache.put(object, rowIndex);

        String realmGet$accountId = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$accountId();
        // A null accountId is skipped and the fresh row keeps its initial value. insertOrUpdate
        // writes null explicitly instead, since it may be overwriting an existing row.
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, except that an existing row with the same key is reused and both of its
     * columns are overwritten.
     */
    public static long insertOrUpdate(Realm realm, ModelPrefsCreditCardTile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelPrefsCreditCardTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsCreditCardTileColumnInfo columnInfo = (ModelPrefsCreditCardTileColumnInfo) realm.k().c(ModelPrefsCreditCardTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        String value = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$identifier();
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);

        String realmGet$accountId = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        } else {
            // A null must be written here so that an old accountId on a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column indexes are fetched once, before the loop, and
        // shared by every object in the batch.
        Table table = realm.c(ModelPrefsCreditCardTile.class);
        long tableNativePtr = table.getNativePtr();
        ModelPrefsCreditCardTileColumnInfo columnInfo = (ModelPrefsCreditCardTileColumnInfo) realm.k().c(ModelPrefsCreditCardTile.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelPrefsCreditCardTile object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (ModelPrefsCreditCardTile) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once. Results stay in the cache, since this form returns nothing.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).d().a() != null
                    && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }
            long rowIndex;
            String value = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$identifier();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);

            String realmGet$accountId = ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) object).realmGet$accountId();
            if (realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
            }
        }
    }

    public static ModelPrefsCreditCardTile createDetachedCopy(ModelPrefsCreditCardTile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The cache stores the smallest depth at which each object was copied. A visit at that
        // depth or deeper reuses the earlier copy; a shallower visit refills it and lowers
        // minDepth. Example: an object first copied at depth 2 with maxDepth 3, then reached at
        // depth 1, is refilled and its minDepth becomes 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelPrefsCreditCardTile unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelPrefsCreditCardTile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelPrefsCreditCardTile)cachedObject.object;
            }
            unmanagedObject = (ModelPrefsCreditCardTile)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) unmanagedObject).realmSet$identifier(((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) realmObject).realmGet$identifier());
        ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) unmanagedObject).realmSet$accountId(((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) realmObject).realmGet$accountId());
        return unmanagedObject;
    }

    /**
     * Only accountId is overwritten. identifier is left alone, since the row was matched on it and
     * the managed setter refuses key changes.
     */
    static ModelPrefsCreditCardTile update(Realm realm, ModelPrefsCreditCardTile realmObject, ModelPrefsCreditCardTile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) realmObject).realmSet$accountId(((com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface) newObject).realmGet$accountId());
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, the getters below are never called. A valid row
        // prints as, for example, ModelPrefsCreditCardTile =
        // proxy[{identifier:x},{accountId:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelPrefsCreditCardTile = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId() != null ? realmGet$accountId() : "null");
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
        // The hash comes from the Realm's g() value, the table name and the row index, not from
        // field values, so proxies on the same row hash alike, in line with equals. The row
        // index's high 32 bits are folded into the low bits before the narrowing cast.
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

        com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy aModelPrefsCreditCardTile = (com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelPrefsCreditCardTile.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelPrefsCreditCardTile.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aModelPrefsCreditCardTile.proxyState.b().c();

    }
}
