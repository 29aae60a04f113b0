/*
 * Backs the ModelMissingInformation model with a proxy subclass whose one string property, name,
 * is read from and written to a Realm table row through a column index resolved from the schema.
 * The static methods serve Realm's copy and insert paths. copyOrUpdate and copy build a managed
 * object from a source, while insert, insertOrUpdate and insertList write rows directly.
 * createDetachedCopy builds an unmanaged copy. Each static path keys a caller-supplied map by
 * source object, so a source is handled once per call. Instance accessors need c() to have run
 * first, since it fills columnInfo and proxyState, which every getter and setter dereferences.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelMissingInformation;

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

public class com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy extends ModelMissingInformation
        implements RealmObjectProxy, com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface {

    /**
     * Holds the column index of the name property, looked up once by name in the
     * ModelMissingInformation object schema so accessors can address the column by number.
     */
    static final class ModelMissingInformationColumnInfo extends ColumnInfo {
        long nameColumnIndex;

        ModelMissingInformationColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelMissingInformation");
            this.nameColumnIndex = a("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the resolved index from one column-info instance into another; both casts throw
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo dest) {
            final ModelMissingInformationColumnInfo src = (ModelMissingInformationColumnInfo) other;
            final ModelMissingInformationColumnInfo dst = (ModelMissingInformationColumnInfo) dest;
            dst.nameColumnIndex = src.nameColumnIndex;
        }
    }

    private ModelMissingInformationColumnInfo columnInfo;
    private ProxyState<ModelMissingInformation> proxyState;
    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy() {
        proxyState.f();
    }

    /**
     * Lazily initialises the proxy. The null check makes repeat calls no-ops. The column info and
     * the four context values all come from one context object fetched once, so they stay
     * consistent with each other.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ModelMissingInformationColumnInfo) context.c();
        this.proxyState = new ProxyState<ModelMissingInformation>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Relies on c() having set proxyState and columnInfo; before that, this dereferences null
        // and throws NullPointerException.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameColumnIndex);
    }

    public void realmSet$name(String value) {
        // Two write paths. When proxyState.e() is true, the write goes through the row's table
        // with the row index, and it is silently dropped if proxyState.c() is false. Otherwise it
        // goes through the row object directly.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Null and non-null values use different table calls, so a null name is stored as null
            // rather than handed to the String overload.
            if (value == null) {
                row.b().a(columnInfo.nameColumnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameColumnIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        // A null value returns after its own call, so the String setter below never receives null.
        if (value == null) {
            proxyState.b().c(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.b().a(columnInfo.nameColumnIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected schema as a single property, name, of type STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelMissingInformation", 1, 0);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ModelMissingInformationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelMissingInformationColumnInfo(schemaInfo);
    }

    public static ModelMissingInformation copyOrUpdate(Realm realm, ModelMissingInformation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm with the same g() value is returned as is, with
        // nothing copied. One whose Realm differs in c is rejected with the cross-thread exception
        // before any write.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).d().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // A source already copied during this operation returns its earlier copy, so repeats in
        // one batch map to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelMissingInformation) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static ModelMissingInformation copy(Realm realm, ModelMissingInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelMissingInformation) cachedRealmObject;
        }
        // The new managed object is cached before its field is set, so a re-entrant copy of the
        // same source during this call gets this object instead of a second one.
        ModelMissingInformation realmObject = realm.a(ModelMissingInformation.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface realmObjectSource = (com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) newObject;
        com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface realmObjectCopy = (com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        return realmObject;
    }

    public static long insert(Realm realm, ModelMissingInformation object, Map<RealmModel, Long> cache) {
        // A source already managed by this same Realm is not written again; its existing row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelMissingInformation.class);
        long tableNativePtr = table.getNativePtr();
        ModelMissingInformationColumnInfo columnInfo = (ModelMissingInformationColumnInfo) realm.k().c(ModelMissingInformation.class);
        long rowIndex = OsObject.createRow(table);
        // Records the source-to-row mapping so callers sharing the cache can resolve this object
        // to the row just created.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, leaving the new row's column as it was created.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    /**
     * Unlike insert, this always writes the name column and stores null explicitly when the source
     * value is null. Like insert, it creates a new row for every source not already in this Realm.
     */
    public static long insertOrUpdate(Realm realm, ModelMissingInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelMissingInformation.class);
        long tableNativePtr = table.getNativePtr();
        ModelMissingInformationColumnInfo columnInfo = (ModelMissingInformationColumnInfo) realm.k().c(ModelMissingInformation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once and reused for every object in
        // the iteration.
        Table table = realm.c(ModelMissingInformation.class);
        long tableNativePtr = table.getNativePtr();
        ModelMissingInformationColumnInfo columnInfo = (ModelMissingInformationColumnInfo) realm.k().c(ModelMissingInformation.class);
        ModelMissingInformation object = null;
        while (objects.hasNext()) {
            object = (ModelMissingInformation) objects.next();
            // Sources already in the cache, including repeats within this iterator, are skipped,
            // so each distinct object yields at most one row.
            if(cache.containsKey(object)) {
            continue;
        }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                // Objects managed by this Realm are not rewritten; they are only mapped to their
                // existing row index.
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = ((com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
        }
    }

    public static ModelMissingInformation createDetachedCopy(ModelMissingInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops recursion. With maxDepth 1, a call at currentDepth 2 returns null, as does a null
        // source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelMissingInformation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelMissingInformation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned unchanged. One
            // recorded deeper (say at 3, now reached at 1) is reused, but its recorded depth is
            // lowered and its field copied again, so the shallower visit is not cut short.
            if (currentDepth >= cachedObject.a) {
                return (ModelMissingInformation) cachedObject.b;
            }
            unmanagedObject = (ModelMissingInformation) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface unmanagedCopy = (com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface realmSource = (com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy failing RealmObject.b is reported as Invalid object without reading any field.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // For name Bob this builds ModelMissingInformation = proxy[{name:Bob}]; a null name prints
        // as null.
        StringBuilder stringBuilder = new StringBuilder("ModelMissingInformation = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("name");
            stringBuilder.append(":");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the values held as realmName, tableName and rowIndex using the 17-and-31
        // scheme. These are the same three values equals compares, so equal proxies hash alike.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR with its high 32 bits; rowIndex 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so a plain ModelMissingInformation
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy aModelMissingInformation = (com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelMissingInformation.proxyState.a().g();
        // Null-safe string comparison: two nulls count as equal, a single null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelMissingInformation.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects match only when path, table name and row index all agree, so separate proxy
        // instances for the same row are equal.
        if (proxyState.b().c() != aModelMissingInformation.proxyState.b().c()) return false;

        return true;
    }

}
