/*
 * Maps the ModelAggregateBalance model onto a table with one string identifier column, used as the
 * lookup key, and five double columns. The schema is built once when the class loads, and
 * ModelAggregateBalanceColumnInfo resolves the index of each column. Each proxy instance reads and
 * writes one row through proxyState and columnInfo, and c() must fill both before any accessor
 * runs. The static copy and insert methods move values from plain objects into rows by looking up
 * identifier. createDetachedCopy goes the other way, and every one of these methods consults a
 * caller-supplied identity map so that an object already handled in the same pass is not processed
 * again.
 */
package io.realm;

import com.dalsavo.model.feed.ModelAggregateBalance;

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

public class com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy extends ModelAggregateBalance
    implements RealmObjectProxy, com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface {

    /**
     * Holds the index of each of the six columns, looked up by name in the ModelAggregateBalance
     * object schema. super(6) gets the same count as the addColumnDetails calls below, so adding a
     * field means changing both.
     */
    static final class ModelAggregateBalanceColumnInfo extends ColumnInfo {
        long identifierIndex;
        long cashIndex;
        long debtIndex;
        long checkingIndex;
        long savingsIndex;
        long investmentsIndex;

        ModelAggregateBalanceColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelAggregateBalance");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.cashIndex = addColumnDetails("cash", "cash", objectSchemaInfo);
            this.debtIndex = addColumnDetails("debt", "debt", objectSchemaInfo);
            this.checkingIndex = addColumnDetails("checking", "checking", objectSchemaInfo);
            this.savingsIndex = addColumnDetails("savings", "savings", objectSchemaInfo);
            this.investmentsIndex = addColumnDetails("investments", "investments", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both must be ModelAggregateBalanceColumnInfo or the
         * casts throw ClassCastException, and any new index field must be copied here too or dst
         * keeps its old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ModelAggregateBalanceColumnInfo srcInfo = (ModelAggregateBalanceColumnInfo) src;
            final ModelAggregateBalanceColumnInfo dstInfo = (ModelAggregateBalanceColumnInfo) dst;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.cashIndex = srcInfo.cashIndex;
            dstInfo.debtIndex = srcInfo.debtIndex;
            dstInfo.checkingIndex = srcInfo.checkingIndex;
            dstInfo.savingsIndex = srcInfo.savingsIndex;
            dstInfo.investmentsIndex = srcInfo.investmentsIndex;
        }
    }

    /**
     * Built once at class load and shared by all instances; getSchemaInfo returns this same object
     * on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Both fields stay null until c() runs, and every accessor dereferences them, so an accessor
     * called earlier throws NullPointerException.
     */
    private ModelAggregateBalanceColumnInfo columnInfo;
    private ProxyState<ModelAggregateBalance> proxyState;

    com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy() {
        proxyState.f();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls leave the first state in
     * place.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        // columnInfo is cast to this type's column info, and a context carrying another model's
        // info fails here with ClassCastException. The four context values are then handed to the
        // new ProxyState in this fixed order.
        final BaseRealm.RealmObjectContext localCache = BaseRealm.f.get();
        columnInfo = (ModelAggregateBalanceColumnInfo) localCache.c();
        proxyState = new ProxyState<ModelAggregateBalance>(this);
        proxyState.a(localCache.a());
        proxyState.a(localCache.b());
        proxyState.a(localCache.d());
        proxyState.a(localCache.e());
    }

    /**
     * Every getter calls proxyState.a().e() before touching the row, and then reads the column
     * whose index was cached in columnInfo; the string result is cast, so a null cell comes back
     * as null.
     */
    public String realmGet$identifier() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    /**
     * When proxyState.e() is true the call returns without writing. Otherwise it always throws
     * RealmException after the getters' check, so an existing row's identifier cannot be changed
     * here; copy supplies it when the row is created instead.
     */
    public void realmSet$identifier(String value) {
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    public double realmGet$cash() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.cashIndex);
    }

    /**
     * Three paths: if proxyState.e() and proxyState.c() are both true, the value is written
     * through the row's table at the row's c() value; if e() is true and c() is false, the value
     * is dropped without error; if e() is false, it is written straight to the row after the
     * getters' check.
     */
    public void realmSet$cash(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.cashIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.cashIndex, value);
    }

    public double realmGet$debt() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.debtIndex);
    }

    /**
     * Same three paths as realmSet$cash, on the debt column.
     */
    public void realmSet$debt(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.debtIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.debtIndex, value);
    }

    public double realmGet$checking() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.checkingIndex);
    }

    /**
     * Same three paths as realmSet$cash, on the checking column.
     */
    public void realmSet$checking(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.checkingIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.checkingIndex, value);
    }

    public double realmGet$savings() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.savingsIndex);
    }

    /**
     * Same three paths as realmSet$cash, on the savings column.
     */
    public void realmSet$savings(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.savingsIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.savingsIndex, value);
    }

    public double realmGet$investments() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.investmentsIndex);
    }

    /**
     * Same three paths as realmSet$cash, on the investments column.
     */
    public void realmSet$investments(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.investmentsIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.investmentsIndex, value);
    }

    /**
     * Property names and order must match the names that ModelAggregateBalanceColumnInfo looks up.
     * identifier is the only STRING column and is the only one given the flag pattern true, true,
     * false.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelAggregateBalance", 6, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("cash", RealmFieldType.DOUBLE, false, false, true);
        builder.a("debt", RealmFieldType.DOUBLE, false, false, true);
        builder.a("checking", RealmFieldType.DOUBLE, false, false, true);
        builder.a("savings", RealmFieldType.DOUBLE, false, false, true);
        builder.a("investments", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new column info on every call; nothing here caches it.
     */
    public static ModelAggregateBalanceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelAggregateBalanceColumnInfo(schemaInfo);
    }

    /**
     * Returns an existing object unchanged when it already belongs to this realm. Otherwise it
     * uses the cached copy if one exists, or, when update is true and a row with the same
     * identifier exists, overwrites that row's five doubles. In every other case it falls back to
     * copy, which creates a new row.
     */
    public static ModelAggregateBalance copyOrUpdate(Realm realm, ModelAggregateBalance object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d().a() != null) {
                BaseRealm realm$realm = proxy.d().a();
                // A source realm whose c value differs from this realm's is rejected before any
                // lookup or write.
                if (realm$realm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An equal g() string means the object already lives in this realm, so it is
                // returned as is and nothing is copied.
                if (realm$realm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localCache = BaseRealm.f.get();
        // The cache is keyed by the source object, so the same source object seen twice in one
        // pass yields the same result object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelAggregateBalance) cachedRealmObject;
        }

        ModelAggregateBalance realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ModelAggregateBalance.class);
            long pkColumnIndex = ((ModelAggregateBalanceColumnInfo) realm.k().c(ModelAggregateBalance.class)).identifierIndex;
            String value = ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            // A null identifier is looked up with table.h and a non-null one with table.a. Either
            // way NO_MATCH means no existing row.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // With no matching row, canUpdate becomes false and the method ends in copy, which
            // creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the matched row before the proxy is constructed,
                    // and localCache.f() runs in finally, so it happens even if construction
                    // throws.
                    localCache.a(realm, table.e(rowIndex), realm.k().c(ModelAggregateBalance.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy();
                    // The new proxy is registered before copyValues runs, so later lookups of the
                    // same source in this pass find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localCache.f();
                }
            }
        }

        // Example: update true and identifier "a" found leads to copyValues on the existing row;
        // update true and "a" absent, or update false, leads to copy.
        return (canUpdate) ? copyValues(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row for newObject's identifier and copies the five doubles into it. A source
     * already in the cache returns its earlier copy and creates nothing.
     */
    public static ModelAggregateBalance copy(Realm realm, ModelAggregateBalance newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelAggregateBalance) cachedRealmObject;
        }

        // The identifier goes into realm.a at creation because the proxy setter for it throws on
        // an existing row; it is therefore not set again below.
        ModelAggregateBalance realmObject = (ModelAggregateBalance) realm.a(ModelAggregateBalance.class, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // The entry is cached before the fields are copied, so the mapping exists even while the
        // copy is still being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) newObject;
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface realmObjectCopy = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$cash(realmObjectSource.realmGet$cash());
        realmObjectCopy.realmSet$debt(realmObjectSource.realmGet$debt());
        realmObjectCopy.realmSet$checking(realmObjectSource.realmGet$checking());
        realmObjectCopy.realmSet$savings(realmObjectSource.realmGet$savings());
        realmObjectCopy.realmSet$investments(realmObjectSource.realmGet$investments());
        return realmObject;
    }

    /**
     * Writes the object into the row with the same identifier, creating that row if absent, and
     * returns that row's c() value. The map records the result for the caller.
     */
    public static long insert(Realm realm, ModelAggregateBalance object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with an equal g() string is not rewritten; its own
        // row's c() value is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelAggregateBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelAggregateBalanceColumnInfo columnInfo = (ModelAggregateBalanceColumnInfo) realm.k().c(ModelAggregateBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        // A null identifier searches for the row whose key is null, so at most one such row is
        // reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // In the match case insert hands the key to Table.a before writing, which
            // insertOrUpdate does not do; the fields are then still written to the matched row.
            Table.a((Object) primaryKeyValue);
        }
        // Cached before the field writes; the five doubles are written in the same order every
        // time.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$cash(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.debtIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$debt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.checkingIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$checking(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.savingsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$savings(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.investmentsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$investments(), false);
        return rowIndex;
    }

    /**
     * Same as insert except that a matching row is simply overwritten without the Table.a call.
     */
    public static long insertOrUpdate(Realm realm, ModelAggregateBalance object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelAggregateBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelAggregateBalanceColumnInfo columnInfo = (ModelAggregateBalanceColumnInfo) realm.k().c(ModelAggregateBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$cash(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.debtIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$debt(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.checkingIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$checking(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.savingsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$savings(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.investmentsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$investments(), false);
        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once before the loop and reused for every
     * element. Each element is otherwise handled like insertOrUpdate.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(ModelAggregateBalance.class);
        long tableNativePtr = table.getNativePtr();
        ModelAggregateBalanceColumnInfo columnInfo = (ModelAggregateBalanceColumnInfo) realm.k().c(ModelAggregateBalance.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelAggregateBalance object = null;
        while (objects.hasNext()) {
            object = (ModelAggregateBalance) objects.next();
            // An object already in the map, including one seen earlier in the same iterator, is
            // skipped entirely.
            if(!cache.containsKey(object)) {
                // A managed object in this realm only records its existing row's c() value; no
                // fields are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                String primaryKeyValue = ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$cash(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.debtIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$debt(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.checkingIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$checking(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.savingsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$savings(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.investmentsIndex, rowIndex, ((com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) object).realmGet$investments(), false);
            }
        }
    }

    /**
     * Builds a plain ModelAggregateBalance holding the six values of realmObject. The cache maps
     * each source to its copy and the shallowest depth at which it was made.
     */
    public static ModelAggregateBalance createDetachedCopy(ModelAggregateBalance realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: maxDepth 2 and currentDepth 3 return null. A null source also returns null at
        // any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelAggregateBalance unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelAggregateBalance();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a shallower depth is returned as cached.
            // Example: cached at minDepth 1 and met again at depth 2, the cached copy is returned
            // unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelAggregateBalance) cachedObject.object;
            }
            unmanagedObject = (ModelAggregateBalance) cachedObject.object;
            // Met at a shallower depth than before, the cached copy is reused, its minDepth is
            // lowered, and its fields are filled again below.
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface unmanagedCopy = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface realmSource = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) realmObject;
        // Unlike copy and copyValues, the identifier is copied through its setter, because the
        // target is the plain object created above rather than an existing row.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$cash(realmSource.realmGet$cash());
        unmanagedCopy.realmSet$debt(realmSource.realmGet$debt());
        unmanagedCopy.realmSet$checking(realmSource.realmGet$checking());
        unmanagedCopy.realmSet$savings(realmSource.realmGet$savings());
        unmanagedCopy.realmSet$investments(realmSource.realmGet$investments());
        return unmanagedObject;
    }

    /**
     * Overwrites the five doubles of realmObject from newObject and returns realmObject. The
     * identifier is left alone because both objects already share it.
     */
    static ModelAggregateBalance copyValues(Realm realm, ModelAggregateBalance realmObject, ModelAggregateBalance newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface realmObjectCopy = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) realmObject;
        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface realmObjectSource = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface) newObject;
        realmObjectCopy.realmSet$cash(realmObjectSource.realmGet$cash());
        realmObjectCopy.realmSet$debt(realmObjectSource.realmGet$debt());
        realmObjectCopy.realmSet$checking(realmObjectSource.realmGet$checking());
        realmObjectCopy.realmSet$savings(realmObjectSource.realmGet$savings());
        realmObjectCopy.realmSet$investments(realmObjectSource.realmGet$investments());
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise the output looks like
     * ModelAggregateBalance =
     * proxy[{identifier:a},{cash:1.5},{debt:0.0},{checking:0.0},{savings:0.0},{investments:0.0}].
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelAggregateBalance = proxy[");
        stringBuilder.append("{identifier:");
        // A null identifier is printed as the text null.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash:");
        stringBuilder.append(realmGet$cash());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debt:");
        stringBuilder.append(realmGet$debt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checking:");
        stringBuilder.append(realmGet$checking());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{savings:");
        stringBuilder.append(realmGet$savings());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{investments:");
        stringBuilder.append(realmGet$investments());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as is, which is null before c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always hash alike; a
     * null string contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int: 5 gives 5, and 4294967296 gives 1 because its high
        // word is XORed into the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly the same class and have equal g() strings,
     * equal table names and the same row value. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain ModelAggregateBalance never equals a
        // proxy even when their values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy aModelAggregateBalance = (com_dalsavo_model_feed_ModelAggregateBalanceRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelAggregateBalance.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelAggregateBalance.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aModelAggregateBalance.proxyState.b().c()) return false;

        return true;
    }

}
