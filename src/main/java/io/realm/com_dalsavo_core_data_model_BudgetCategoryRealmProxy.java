/*
 * Maps the four BudgetCategory fields (categoryId string, isSelected boolean, budgetAmount and
 * spendingAmount ints) onto columns of a Realm table. Instance accessors read and write through a
 * ProxyState bound to a Row, using column indexes resolved once into BudgetCategoryColumnInfo; c()
 * must fill both before any accessor runs. Static helpers copy an object into a realm
 * (copyOrUpdate then copy), write rows directly with native table setters (insert, insertOrUpdate,
 * insertList), or build an unmanaged copy (createDetachedCopy), each sharing an identity cache so
 * an object met twice maps to one result. Equality and hashing rest on the realm string, the table
 * string and the row index, not on field values.
 */
package io.realm;

import com.dalsavo.core.data.model.BudgetCategory;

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

public class com_dalsavo_core_data_model_BudgetCategoryRealmProxy extends BudgetCategory
    implements RealmObjectProxy, com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface {

    /**
     * Holds the four column indexes looked up by property name in the "BudgetCategory" object
     * schema, so accessors index columns without a name lookup per call.
     */
    static final class BudgetCategoryColumnInfo extends ColumnInfo {
        long categoryIdIndex;
        long isSelectedIndex;
        long budgetAmountIndex;
        long spendingAmountIndex;

        BudgetCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BudgetCategory");
            this.categoryIdIndex = a("categoryId", "categoryId", objectSchemaInfo);
            this.isSelectedIndex = a("isSelected", "isSelected", objectSchemaInfo);
            this.budgetAmountIndex = a("budgetAmount", "budgetAmount", objectSchemaInfo);
            this.spendingAmountIndex = a("spendingAmount", "spendingAmount", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst; both must be BudgetCategoryColumnInfo instances, or
         * the casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BudgetCategoryColumnInfo srcInfo = (BudgetCategoryColumnInfo) src;
            final BudgetCategoryColumnInfo dstInfo = (BudgetCategoryColumnInfo) dst;
            dstInfo.categoryIdIndex = srcInfo.categoryIdIndex;
            dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
            dstInfo.budgetAmountIndex = srcInfo.budgetAmountIndex;
            dstInfo.spendingAmountIndex = srcInfo.spendingAmountIndex;
        }
    }

    /**
     * Built once at class load and shared by all instances through getExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedSchemaInfo();

    /**
     * Both fields stay null until c() runs, so any accessor called earlier fails with a
     * NullPointerException.
     */
    private BudgetCategoryColumnInfo columnInfo;
    private ProxyState<BudgetCategory> proxyState;

    com_dalsavo_core_data_model_BudgetCategoryRealmProxy() {
        proxyState.f();
    }

    /**
     * Fills columnInfo and proxyState from the RealmContext that BaseRealm.f yields; the early
     * return makes repeat calls leave the first binding in place.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext context = BaseRealm.f.get();
        this.columnInfo = (BudgetCategoryColumnInfo) context.c();
        this.proxyState = new ProxyState<BudgetCategory>(this);
        // Each of the four context values is handed to proxyState before any accessor can use it.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$categoryId() {
        // Every getter calls proxyState.a().e() first, so that step always precedes reading the
        // row.
        proxyState.a().e();
        // The result can be null, since categoryId is the one column the setters and insert paths
        // let hold null.
        return (java.lang.String) proxyState.b().l(columnInfo.categoryIdIndex);
    }

    @Override
    public void realmSet$categoryId(String value) {
        // Two write paths: when proxyState.e() is true, the value is written only if
        // proxyState.c() also holds, else the call returns with nothing stored; otherwise the row
        // is written directly after proxyState.a().e().
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // A null value goes to a separate table overload that takes no value argument, so null
            // and non-null writes never share a call.
            if (value == null) {
                row.b().a(columnInfo.categoryIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.categoryIdIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            // In the direct path a null is stored through the row's c(index) call rather than the
            // string setter.
            proxyState.b().c(columnInfo.categoryIdIndex);
            return;
        }
        proxyState.b().a(columnInfo.categoryIdIndex, value);
    }

    @Override
    public boolean realmGet$isSelected() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isSelectedIndex);
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Writes through the row's table with the row's c() index, the same pattern every
            // setter's first path uses.
            row.b().a(columnInfo.isSelectedIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.isSelectedIndex, value);
    }

    @Override
    public int realmGet$budgetAmount() {
        proxyState.a().e();
        // The (int) cast narrows the stored value; values written through the int setters here
        // always fit, so they read back unchanged.
        return (int) proxyState.b().g(columnInfo.budgetAmountIndex);
    }

    @Override
    public void realmSet$budgetAmount(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.budgetAmountIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.budgetAmountIndex, value);
    }

    @Override
    public int realmGet$spendingAmount() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.spendingAmountIndex);
    }

    @Override
    public void realmSet$spendingAmount(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.spendingAmountIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.spendingAmountIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The builder takes the class name and a count of 4 that matches the four properties added
        // below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BudgetCategory", 4, 0);
        // categoryId is the only property whose last flag is false, matching it being the only
        // field whose setters and inserts handle null.
        builder.a("categoryId", RealmFieldType.STRING, false, false, false);
        builder.a("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("budgetAmount", RealmFieldType.INTEGER, false, false, true);
        builder.a("spendingAmount", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Resolves indexes against the schema actually passed in, so results can differ from the
     * expected schema if column order differs.
     */
    public static BudgetCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BudgetCategoryColumnInfo(schemaInfo);
    }

    /**
     * Returns the object unchanged when it is already a proxy of a realm whose g() string matches
     * this one; throws when the owning realm's c field differs from this realm's; else uses the
     * cache or falls through to copy.
     */
    public static BudgetCategory copyOrUpdate(Realm realm, BudgetCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.d().a() != null) {
                final BaseRealm otherRealm = cachedProxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext objectContext = BaseRealm.f.get();
        // A hit means this source was already copied during the current operation, so the same
        // managed object is returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BudgetCategory) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object, then copies each field through the generated interface; the
     * casts require both the source and the new object to implement it.
     */
    public static BudgetCategory copy(Realm realm, BudgetCategory newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BudgetCategory) cachedRealmObject;
        }

        BudgetCategory realmObject = realm.a(BudgetCategory.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a second lookup of newObject during this copy
        // returns this object instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) newObject;
        com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$categoryId(realmObjectSource.realmGet$categoryId());
        realmObjectCopy.realmSet$isSelected(realmObjectSource.realmGet$isSelected());
        realmObjectCopy.realmSet$budgetAmount(realmObjectSource.realmGet$budgetAmount());
        realmObjectCopy.realmSet$spendingAmount(realmObjectSource.realmGet$spendingAmount());
        return realmObject;
    }

    public static long insert(Realm realm, BudgetCategory object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(BudgetCategory.class);
        long tableNativePtr = table.getNativePtr();
        BudgetCategoryColumnInfo columnInfo = (BudgetCategoryColumnInfo) realm.k().c(BudgetCategory.class);
        // The row is created and cached before any field is set, so the cache can answer for this
        // object even while its fields are still being written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$categoryId();
        // A null categoryId is skipped, leaving the new row's column at whatever value it was
        // created with.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$isSelected(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.budgetAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$budgetAmount(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.spendingAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$spendingAmount(), false);
        return rowIndex;
    }

    /**
     * Like insert, this always creates a fresh row for an object not already managed by this
     * realm; the only difference is the explicit nativeSetNull for a null categoryId.
     */
    public static long insertOrUpdate(Realm realm, BudgetCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(BudgetCategory.class);
        long tableNativePtr = table.getNativePtr();
        BudgetCategoryColumnInfo columnInfo = (BudgetCategoryColumnInfo) realm.k().c(BudgetCategory.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$isSelected(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.budgetAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$budgetAmount(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.spendingAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$spendingAmount(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once and reused for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(BudgetCategory.class);
        long tableNativePtr = table.getNativePtr();
        BudgetCategoryColumnInfo columnInfo = (BudgetCategoryColumnInfo) realm.k().c(BudgetCategory.class);
        BudgetCategory object = null;
        while (objects.hasNext()) {
            object = (BudgetCategory) objects.next();
            // Objects already in the cache are skipped, so duplicates insert one row: iterating a,
            // b, a (both unmanaged) creates two rows and leaves the cache as {a: r0, b: r1}.
            if(!cache.containsKey(object)) {
                // A proxy already managed by this realm gets its existing row index recorded
                // instead of a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$categoryId = ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$categoryId();
                if (realmGet$categoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, realmGet$categoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$isSelected(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.budgetAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$budgetAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.spendingAmountIndex, rowIndex, ((com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) object).realmGet$spendingAmount(), false);
            }
        }
    }

    /**
     * Returns null for a null source or once currentDepth exceeds maxDepth, which limits how deep
     * a detached copy goes.
     */
    public static BudgetCategory createDetachedCopy(BudgetCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BudgetCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BudgetCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BudgetCategory) cachedObject.b;
            }
            // Example: an object first cached at depth 3 and now reached at depth 1 fails the 1 >=
            // 3 test, so the same instance is kept, its depth lowered to 1, and its fields copied
            // again.
            unmanagedObject = (BudgetCategory) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface realmSource = (com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface) realmObject;
        // Fields are read through the source's getters, so a managed source reads its current row
        // values.
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        unmanagedCopy.realmSet$budgetAmount(realmSource.realmGet$budgetAmount());
        unmanagedCopy.realmSet$spendingAmount(realmSource.realmGet$spendingAmount());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // When RealmObject.b(this) is false, no field is read and the fixed text is returned.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Produces, for example, BudgetCategory =
        // proxy[{categoryId:food},{isSelected:true},{budgetAmount:500},{spendingAmount:120}]; a
        // null categoryId prints as null.
        StringBuilder stringBuilder = new StringBuilder("BudgetCategory = proxy[");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{budgetAmount:");
        stringBuilder.append(realmGet$budgetAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spendingAmount:");
        stringBuilder.append(realmGet$spendingAmount());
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
        // Uses the same three values equals compares, so proxies equal under equals always get the
        // same hash code.
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XOR of its high and low halves: row 5 contributes 5,
        // while row 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can compare equal; a plain
        // BudgetCategory never does.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_core_data_model_BudgetCategoryRealmProxy aBudgetCategory = (com_dalsavo_core_data_model_BudgetCategoryRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aBudgetCategory.proxyState.a().g();
        // Null-safe string comparison: two null strings count as equal, null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aBudgetCategory.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances for the same row of the same table and realm are equal,
        // whatever their field values.
        if (proxyState.b().c() != aBudgetCategory.proxyState.b().c()) return false;

        return true;
    }
}
