/*
 * Maps a ModelBrand onto a Realm table row whose primary key is the string id and whose only other
 * column is a string logo that may be null. Each instance reads and writes those columns through
 * proxyState and through the indices held in ModelBrandColumnInfo, and c() fills both. The static
 * methods move plain objects into a realm. copyOrUpdate looks up the id and either refreshes the
 * row it finds through update or creates a new one through copy. insert, insertOrUpdate and
 * insertList write rows directly through native table calls and record each object's row index in
 * a cache. createDetachedCopy goes the other way, building a plain ModelBrand within a depth
 * limit, and equals and hashCode identify a proxy by three values read through proxyState.
 */
package io.realm;

import com.dalsavo.model.transactions.ModelBrand;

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

public class com_dalsavo_model_transactions_ModelBrandRealmProxy extends com.dalsavo.model.transactions.ModelBrand
    implements com_dalsavo_model_transactions_ModelBrandRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalsavo_model_transactions_ModelBrandRealmProxy() {
        proxyState.f();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call takes effect. Otherwise
     * it reads the column info and four more values from the context returned by
     * BaseRealm.f.get(). That context must already hold a ModelBrandColumnInfo, or the cast fails
     * with ClassCastException.
     */
    public void c() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        columnInfo = (ModelBrandColumnInfo) context.c();
        proxyState = new ProxyState<com.dalsavo.model.transactions.ModelBrand>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the id cell of this proxy's row using the index cached in columnInfo, so c() must have
     * set columnInfo and proxyState first.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed for each row. When proxyState.e() is true the value is ignored and
     * nothing is written; otherwise the call always ends in RealmException. For this reason copy
     * passes the id when it creates the row instead of using this setter.
     */
    public void realmSet$id(String value) {
        if (proxyState.e()) {
            // Primary Key
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads logo the same way as realmGet$id but at logoIndex; the String cast lets a null cell
     * through as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.logoIndex);
    }

    /**
     * Takes one of three paths. With proxyState.e() true and proxyState.c() false, the value is
     * dropped. With both true, it is written through the row's table, and null and non-null values
     * go to different overloads. With e() false, it is written on the row directly, and null again
     * goes to a separate call.
     */
    public void realmSet$logo(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.logoIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoIndex);
            } else {
                proxyState.b().a(columnInfo.logoIndex, value);
            }
        }
    }

    /**
     * Declares the two properties under the name ModelBrand, and the count 2 here matches super(2)
     * in ModelBrandColumnInfo. The property names must match the ones that ModelBrandColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelBrand", 2, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("logo", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ModelBrandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelBrandColumnInfo(schemaInfo);
    }

    /**
     * Returns the argument itself when it is already a proxy whose realm has an equal g() value,
     * and throws IllegalArgumentException when the two realms' c fields are different references.
     * With update true, the id is looked up in the ModelBrand table. A hit wraps that row in a new
     * proxy and passes it to update. A miss falls through to copy, which creates a new row: for
     * example, an id "b7" that is absent makes the lookup return -1.
     */
    public static com.dalsavo.model.transactions.ModelBrand copyOrUpdate(Realm realm, com.dalsavo.model.transactions.ModelBrand object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        boolean canUpdate = update;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice yields one managed object.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.transactions.ModelBrand) cachedRealmObject;
        }
        com.dalsavo.model.transactions.ModelBrand realmObject = null;
        if (canUpdate) {
            Table table = realm.c(com.dalsavo.model.transactions.ModelBrand.class);
            long pkColumnIndex = ((ModelBrandColumnInfo) realm.k().c(com.dalsavo.model.transactions.ModelBrand.class)).idIndex;
            String value = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            // A null id is not skipped; it is looked up as the null primary key.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is cached before update runs, and the finally block makes sure f() is
                // called even when building the proxy throws.
                try {
                    realmObjectContext.a(realm, table.e(rowIndex), realm.k().c(ModelBrand.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_transactions_ModelBrandRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.f();
                }
            }
        }
        return canUpdate ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the row with the source's id as its primary key in a single call, then copies logo,
     * the only other field. The new object is cached before logo is copied, so a repeat of
     * newObject within the same cache returns this object.
     */
    public static com.dalsavo.model.transactions.ModelBrand copy(Realm realm, com.dalsavo.model.transactions.ModelBrand newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.transactions.ModelBrand) cachedRealmObject;
        }

        com.dalsavo.model.transactions.ModelBrand realmObject = realm.a(
            com.dalsavo.model.transactions.ModelBrand.class,
            ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) newObject).realmGet$id(),
            false,
            Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) newObject;
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface realmObjectCopy = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
        return realmObject;
    }

    /**
     * Writes the object's row without creating a proxy. An object already managed by a realm with
     * an equal g() value returns the c() value of its row and is not added to the cache. Otherwise
     * the row is found by id or created; when it already exists, Table.a is called with the key
     * instead. A null logo is skipped, so the row keeps whatever logo it already held.
     */
    public static long insert(Realm realm, com.dalsavo.model.transactions.ModelBrand object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(com.dalsavo.model.transactions.ModelBrand.class);
        long tableNativePtr = table.getNativePtr();
        ModelBrandColumnInfo columnInfo = (ModelBrandColumnInfo) realm.k().c(com.dalsavo.model.transactions.ModelBrand.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a((Object) primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$logo = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, but an existing row with the same id is reused and written to. A null
     * logo is written as null, so after the call the row's logo matches the object's.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.model.transactions.ModelBrand object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(com.dalsavo.model.transactions.ModelBrand.class);
        long tableNativePtr = table.getNativePtr();
        ModelBrandColumnInfo columnInfo = (ModelBrandColumnInfo) realm.k().c(com.dalsavo.model.transactions.ModelBrand.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$logo = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, sharing one Table and one
     * column lookup. Objects already in the cache are skipped, so a duplicate in the input is
     * written only once. Objects already managed by the same realm are cached with their current
     * row's c() value and are not written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(com.dalsavo.model.transactions.ModelBrand.class);
        long tableNativePtr = table.getNativePtr();
        ModelBrandColumnInfo columnInfo = (ModelBrandColumnInfo) realm.k().c(com.dalsavo.model.transactions.ModelBrand.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.dalsavo.model.transactions.ModelBrand object = null;
        while (objects.hasNext()) {
            object = (com.dalsavo.model.transactions.ModelBrand) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).d().b().c());
                    continue;
                }
                String primaryKeyValue = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$logo = ((com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) object).realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for a null input: with maxDepth 0, an object at depth 0 is
     * copied and one at depth 1 gives null.
     */
    public static com.dalsavo.model.transactions.ModelBrand createDetachedCopy(com.dalsavo.model.transactions.ModelBrand realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.model.transactions.ModelBrand unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalsavo.model.transactions.ModelBrand();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.dalsavo.model.transactions.ModelBrand)cachedObject.b;
            }
            // The object was cached earlier at a greater depth, for example at 2, and is now
            // reached at 1. The same instance is kept, its a field is lowered to 1 and its fields
            // are copied again.
            unmanagedObject = (com.dalsavo.model.transactions.ModelBrand)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface unmanagedCopy = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface realmSource = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) realmObject;
        // unmanagedObject was created with new ModelBrand(), so these setters are ModelBrand's
        // own, not this proxy's, and the id setter's RealmException branch is not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

        return unmanagedObject;
    }

    /**
     * Copies only logo onto the existing managed object. id is left alone because the row was
     * found by that same id and the proxy's id setter refuses changes.
     */
    static com.dalsavo.model.transactions.ModelBrand update(Realm realm, com.dalsavo.model.transactions.ModelBrand realmObject, com.dalsavo.model.transactions.ModelBrand newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface realmObjectTarget = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) realmObject;
        com_dalsavo_model_transactions_ModelBrandRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelBrandRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$logo(realmObjectSource.realmGet$logo());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.b prints as "Invalid object". Otherwise a brand with id
        // x and no logo prints as ModelBrand = proxy[{id:x},{logo:null}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelBrand = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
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
        // Combines the realm's g() string, the table's h() string and the row's c() value using
        // the 17/31 scheme. The long value is folded to an int by XOR with its high half:
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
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
        // Matches hashCode: two proxies are equal only when both are exactly this class and they
        // agree on the g() string, the h() string and the row's c() value. Two null strings count
        // as equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_transactions_ModelBrandRealmProxy aModelBrand = (com_dalsavo_model_transactions_ModelBrandRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelBrand.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelBrand.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aModelBrand.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Both fields stay null until c() runs, and the getters and setters use them without any null
     * check.
     */
    private ModelBrandColumnInfo columnInfo;
    private ProxyState<com.dalsavo.model.transactions.ModelBrand> proxyState;

    /**
     * Holds the column index of each property, resolved by name against the ModelBrand entry of
     * the schema info.
     */
    static final class ModelBrandColumnInfo extends ColumnInfo
    {
        long idIndex;
        long logoIndex;

        ModelBrandColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelBrand");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.logoIndex = a("logo", "logo", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst){
            final ModelBrandColumnInfo srcInfo = (ModelBrandColumnInfo) src;
            final ModelBrandColumnInfo dstInfo = (ModelBrandColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.logoIndex = srcInfo.logoIndex;
        }
    }
}
