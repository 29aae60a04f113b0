/*
 * Stores IncomeHistory objects in a Realm table with three columns: an optional integer
 * monthIndex, a string monthDate that is the primary key, and a link to an Income row. An instance
 * of this class is a proxy whose getters and setters work on a bound row through the proxy state
 * that c() builds from the current object context. The static methods build the table schema, copy
 * plain objects in (updating the row matched by monthDate or creating a new one), write rows
 * directly through native Table calls, and make detached copies down to a depth limit. Each copy
 * or insert path takes a cache keyed by source object, so an object met twice maps to one row, and
 * Income links reuse rows made earlier in the same call.
 */
package io.realm;

import com.dalsavo.core.data.model.Income;
import com.dalsavo.core.data.model.IncomeHistory;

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

public class com_dalsavo_core_data_model_IncomeHistoryRealmProxy extends IncomeHistory
    implements RealmObjectProxy, com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface {

    /**
     * Holds the column keys of the IncomeHistory table; the constructor finds each by name in the
     * schema, and the override below copies all three keys from one instance to another.
     */
    static final class IncomeHistoryColumnInfo extends ColumnInfo {
        // column of monthIndex
        long a;
        // column of monthDate (primary key)
        long b;
        // column of income
        long c;

        /**
         * The capacity of 3 matches the three properties declared in b(), and the names looked up
         * here must match the names used there, or the lookups will not find the columns.
         */
        IncomeHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IncomeHistory");
            this.a = addColumnDetails("monthIndex", "monthIndex", objectSchemaInfo);
            this.b = addColumnDetails("monthDate", "monthDate", objectSchemaInfo);
            this.c = addColumnDetails("income", "income", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IncomeHistoryColumnInfo src = (IncomeHistoryColumnInfo) rawSrc;
            final IncomeHistoryColumnInfo dst = (IncomeHistoryColumnInfo) rawDst;
            dst.a = src.a;
            dst.b = src.b;
            dst.c = src.c;
        }
    }

    // schema of the IncomeHistory table
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column keys for this proxy, taken from the object context in c(); every accessor uses b.a,
     * b.b or b.c to reach its column.
     */
    private IncomeHistoryColumnInfo b;
    /**
     * Proxy state holding the realm and the row behind this object; it stays null until c() runs.
     */
    private ProxyState<IncomeHistory> c;

    /**
     * c is dereferenced here and the field has no initializer, so c must already be set when this
     * body runs.
     */
    com_dalsavo_core_data_model_IncomeHistoryRealmProxy() {
        c.f();
    }

    /**
     * Returns at once when the state already exists, so repeated calls keep the first binding;
     * otherwise it reads the column info and four values from the context in BaseRealm.f and loads
     * them into a new ProxyState.
     */
    @Override
    public void c() {
        if (c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        b = (IncomeHistoryColumnInfo) context.c();
        c = new ProxyState<>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @Override
    public ProxyState<?> d() {
        return c;
    }

    @Override
    public Integer realmGet$monthIndex() {
        // Each getter, and the second branch of each setter, calls c.a().e() before it touches the
        // row.
        c.a().e();
        // A null column reads as null; otherwise the stored long is narrowed to int, so a value
        // outside the int range comes back truncated.
        if (c.b().b(b.a)) {
            return null;
        }
        return (int) c.b().g(b.a);
    }

    @Override
    public void realmSet$monthIndex(Integer value) {
        // Setters take one of two routes: when c.e() is true they write through the row's table
        // with a final true argument, and they write nothing at all when c.c() is false; otherwise
        // they write straight to the row.
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.a, row.c(), true);
            } else {
                row.b().a(b.a, row.c(), (int) value, true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().c(b.a);
            } else {
                c.b().a(b.a, (int) value);
            }
        }
    }

    @Override
    public String realmGet$monthDate() {
        c.a().e();
        return c.b().l(b.b);
    }

    @Override
    public void realmSet$monthDate(String value) {
        // Only the c.e() case returns quietly; any other call throws, even with a value equal to
        // the one stored, because monthDate is the primary key.
        if (c.e()) {
            // nothing to do while the object is still under construction
            return;
        }

        c.a().e();
        throw new RealmException("Primary key field 'monthDate' cannot be changed after object was created.");
    }

    @Override
    public Income realmGet$income() {
        c.a().e();
        // An empty link gives null; otherwise the realm builds an Income object for the linked row
        // key returned by n(b.c).
        if (c.b().a(b.c)) {
            return null;
        }
        return c.a().a(Income.class, c.b().n(b.c), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$income(Income value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            // When "income" appears in the list from c.d(), the field is left unchanged.
            if (c.d().contains("income")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.d(value);
                // A link can only point at a row in this realm, so an Income that is not yet
                // managed is first copied in through Realm.a, and its new proxy gives the row key.
                if (!isManaged) {
                    value = ((Realm) c.a()).a(value);
                }
            }
            final Row row = c.b();
            if (value == null) {
                row.o(b.c);
            } else {
                c.a(value);
                // The link target is the row key of the value's own proxy state, c() on its row.
                row.b().b(b.c, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            c.a().e();
            if (value == null) {
                c.b().o(b.c);
            } else {
                c.a(value);
                c.b().b(b.c, ((RealmObjectProxy) value).d().b().c());
            }
        }
    }

    /**
     * Declares the three properties in the same order and with the same names as the column info:
     * monthIndex with all flags false, monthDate with all flags true, and income as a link to the
     * "Income" table.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IncomeHistory", 3, 0);
        builder.a("monthIndex", RealmFieldType.INTEGER, false, false, false);
        builder.a("monthDate", RealmFieldType.STRING, true, true, true);
        builder.a("income", RealmFieldType.OBJECT, "Income");
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    public static IncomeHistoryColumnInfo a(OsSchemaInfo schemaInfo) {
        return new IncomeHistoryColumnInfo(schemaInfo);
    }

    /**
     * Resolves a source object in this order: a proxy that already belongs to a realm with the
     * same g() path is returned unchanged, and one whose realm c field differs throws; then a
     * cache hit is returned; then, when update is set, the row whose monthDate matches is updated;
     * in every other case b() makes a new row. For example, with update true and no row holding
     * that monthDate, canUpdate turns false and b() inserts the object.
     */
    public static IncomeHistory a(Realm realm, IncomeHistory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.d().a() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IncomeHistory) cachedRealmObject;
        }

        com_dalsavo_core_data_model_IncomeHistoryRealmProxy realmObjectCopy = null;
        boolean canUpdate = update;
        if (update) {
            final Table table = realm.c(IncomeHistory.class);
            long pkColumnIndex = ((IncomeHistoryColumnInfo) realm.k().c(IncomeHistory.class)).b;
            long rowIndex = table.a(pkColumnIndex, ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthDate());
            // -1 means no row holds this key, so the copy falls back to creating a row even though
            // an update was asked for.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is loaded with the found row before the proxy is built, because
                    // c() reads its state from that context; the finally block runs context.f()
                    // even if construction throws.
                    context.a(realm, table.e(rowIndex), realm.k().c(IncomeHistory.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new com_dalsavo_core_data_model_IncomeHistoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    context.f();
                }
            }
        }

        return (canUpdate) ? a(realm, realmObjectCopy, object, cache) : b(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's monthDate and then copies the other fields; the Income
     * link is cleared when null, reused when the cache already holds a copy, and otherwise copied
     * in through the Income proxy with the same update flag.
     */
    public static IncomeHistory b(Realm realm, IncomeHistory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IncomeHistory) cachedRealmObject;
        }

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        IncomeHistory realmObject = realm.a(IncomeHistory.class,
            ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) newObject).realmGet$monthDate(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) newObject;
        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$monthIndex(realmObjectSource.realmGet$monthIndex());

        Income incomeObj = realmObjectSource.realmGet$income();
        if (incomeObj == null) {
            realmObjectCopy.realmSet$income(null);
        }
        else {
            Income cachedincome = (Income) cache.get(incomeObj);
            if (cachedincome != null) {
                realmObjectCopy.realmSet$income(cachedincome);
            }
            else {
                realmObjectCopy.realmSet$income(com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, incomeObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Writes the object straight into the table without building proxies and returns its row key;
     * an object already bound to this realm path just returns its own row key. Only non-null
     * monthIndex and income values are written, so null fields keep whatever the new row holds. A
     * null monthDate skips the lookup, so it always leads to a new row.
     */
    public static long a(Realm realm, IncomeHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(IncomeHistory.class);
        long tableNativePtr = table.getNativePtr();
        IncomeHistoryColumnInfo columnInfo = (IncomeHistoryColumnInfo) realm.k().c(IncomeHistory.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthDate();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        else {
            // When the key already has a row, Table.a is called with the key and no field is
            // written.
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Integer realmGet$monthIndex = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthIndex();
        if (realmGet$monthIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, realmGet$monthIndex, false);
        }

        Income incomeObj = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$income();
        if (incomeObj != null) {
            Long cacheincome = cache.get(incomeObj);
            if (cacheincome == null) {
                // An Income not yet in the cache is inserted through the Income proxy's matching
                // method, which also records its row key in the same cache.
                cacheincome = com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, incomeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheincome, false);
        }

        return rowIndex;
    }

    /**
     * Like the method above, but an existing row with the same monthDate is reused and
     * overwritten: a null monthIndex is written as null and a null income clears the link, so the
     * row ends up matching the object exactly.
     */
    public static long b(Realm realm, IncomeHistory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(IncomeHistory.class);
        long tableNativePtr = table.getNativePtr();
        IncomeHistoryColumnInfo columnInfo = (IncomeHistoryColumnInfo) realm.k().c(IncomeHistory.class);
        long pkColumnIndex = columnInfo.b;
        String primaryKeyValue = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthDate();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Integer realmGet$monthIndex = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthIndex();
        if (realmGet$monthIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, realmGet$monthIndex, false);
        }
        else {
            Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
        }

        Income incomeObj = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$income();
        if (incomeObj != null) {
            Long cacheincome = cache.get(incomeObj);
            if (cacheincome == null) {
                cacheincome = com_dalsavo_core_data_model_IncomeRealmProxy.b(realm, incomeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheincome, false);
        }
        else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Runs the same insert-or-update for each object in the iterator over one table handle;
     * objects already in the cache are skipped, and proxies of this realm are cached with their
     * own row key without any write.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(IncomeHistory.class);
        long tableNativePtr = table.getNativePtr();
        IncomeHistoryColumnInfo columnInfo = (IncomeHistoryColumnInfo) realm.k().c(IncomeHistory.class);
        long pkColumnIndex = columnInfo.b;
        IncomeHistory object = null;
        while (objects.hasNext()) {
            object = (IncomeHistory) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }

            String primaryKeyValue = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthDate();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            Integer realmGet$monthIndex = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$monthIndex();
            if (realmGet$monthIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.a, rowIndex, realmGet$monthIndex, false);
            }
            else {
                Table.nativeSetNull(tableNativePtr, columnInfo.a, rowIndex, false);
            }

            Income incomeObj = ((com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) object).realmGet$income();
            if (incomeObj != null) {
                Long cacheincome = cache.get(incomeObj);
                if (cacheincome == null) {
                    cacheincome = com_dalsavo_core_data_model_IncomeRealmProxy.b(realm, incomeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheincome, false);
            }
            else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
            }
        }
    }

    /**
     * Builds a detached IncomeHistory; it returns null past maxDepth or for null input, and the
     * cache records the depth at which each object was copied. A copy made at the same or a
     * shallower depth is returned as is, while one made deeper is refilled and its depth lowered,
     * so that its income link can go further. For example, an object first reached at depth 3 and
     * reached again at depth 1 is refilled and stored at depth 1.
     */
    public static IncomeHistory a(IncomeHistory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IncomeHistory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IncomeHistory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a){
            return (IncomeHistory)cachedObject.b;
        } else {
            unmanagedObject = (IncomeHistory) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface realmSource = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) realmObject;

        unmanagedCopy.realmSet$monthIndex(realmSource.realmGet$monthIndex());
        unmanagedCopy.realmSet$monthDate(realmSource.realmGet$monthDate());

        // Deep copy of income
        unmanagedCopy.realmSet$income(com_dalsavo_core_data_model_IncomeRealmProxy.a(realmSource.realmGet$income(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Copies fields from newObject onto an existing managed row; monthDate is left alone because
     * it is the key the row was matched by, and a nested Income is copied with update always true.
     */
    static IncomeHistory a(Realm realm, IncomeHistory realmObject, IncomeHistory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface realmObjectTarget = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) realmObject;
        com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_IncomeHistoryRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$monthIndex(realmObjectSource.realmGet$monthIndex());

        Income incomeObj = realmObjectSource.realmGet$income();
        if (incomeObj == null) {
            realmObjectTarget.realmSet$income(null);
        }
        else {
            Income cachedincome = (Income) cache.get(incomeObj);
            if (cachedincome != null) {
                realmObjectTarget.realmSet$income(cachedincome);
            }
            else {
                realmObjectTarget.realmSet$income(com_dalsavo_core_data_model_IncomeRealmProxy.a(realm, incomeObj, true, cache));
            }
        }

        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.b gives "Invalid object" instead of reading its row.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IncomeHistory = proxy[");
        stringBuilder.append("{monthIndex:");
        stringBuilder.append(realmGet$monthIndex() != null ? realmGet$monthIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthDate:");
        stringBuilder.append(realmGet$monthDate() != null ? realmGet$monthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{income:");
        // Only the word "Income" is printed for a set link, not the linked object's fields.
        stringBuilder.append(realmGet$income() != null ? "Income" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares (realm path, table name and row key),
     * using seeds 17 and 31; the 64-bit row key is folded into an int by XOR of its halves, so row
     * key 5 adds 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = c.a().g();
        String tableName = c.b().b().h();
        long rowIndex = c.b().c();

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

        com_dalsavo_core_data_model_IncomeHistoryRealmProxy aIncomeHistory = (com_dalsavo_core_data_model_IncomeHistoryRealmProxy)o;

        String path = c.a().g();
        String otherPath = aIncomeHistory.c.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aIncomeHistory.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aIncomeHistory.c.b().c()) return false;

        return true;
    }

}
