/*
 * Maps a ModelCategorySpendingResponse object onto a Realm table row with three columns: a string
 * primary key "filter", a link list "categorySpendings" pointing at ModelCategorySpending rows,
 * and a double "total". Instances act as managed proxies: their getters and setters read and write
 * the bound row through proxyState and the column indexes in
 * ModelCategorySpendingResponseColumnInfo, and c() must fill both before any accessor runs. The
 * static methods bring plain objects in. copyOrUpdate either refreshes the row matching the
 * primary key through updateUnmanaged or builds a new one through copy; insert, insertOrUpdate and
 * insertAll write rows through native table calls and return row indexes. Each takes an identity
 * cache so that an object reached twice maps to one row, and list items go to the
 * ModelCategorySpending proxy's method of the same name. createDetachedCopy works the other way,
 * building plain objects down to a depth limit.
 */
package io.realm;

import com.dalsavo.model.categorySpending.ModelCategorySpending;
import com.dalsavo.model.categorySpending.ModelCategorySpendingResponse;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy extends ModelCategorySpendingResponse
    implements RealmObjectProxy, com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface {

    /**
     * Holds the column index of each of the three properties, looked up by name in the
     * "ModelCategorySpendingResponse" object schema, so accessors can address columns by number
     * instead of by name.
     */
    static final class ModelCategorySpendingResponseColumnInfo extends ColumnInfo {
        long filterIndex;
        long categorySpendingsIndex;
        long totalIndex;

        ModelCategorySpendingResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three addColumnDetails calls below; a new property needs both a
            // new call and a larger count.
            super(3);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("ModelCategorySpendingResponse");
            this.filterIndex = addColumnDetails("filter", "filter", info);
            this.categorySpendingsIndex = addColumnDetails("categorySpendings", "categorySpendings", info);
            this.totalIndex = addColumnDetails("total", "total", info);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelCategorySpendingResponseColumnInfo src = (ModelCategorySpendingResponseColumnInfo) rawSrc;
            final ModelCategorySpendingResponseColumnInfo dst = (ModelCategorySpendingResponseColumnInfo) rawDst;
            dst.filterIndex = src.filterIndex;
            dst.categorySpendingsIndex = src.categorySpendingsIndex;
            dst.totalIndex = src.totalIndex;
        }
    }

    /**
     * Set by c(); it stays null until then, so no accessor may run before c().
     */
    private ModelCategorySpendingResponseColumnInfo columnInfo;
    private ProxyState<ModelCategorySpendingResponse> proxyState;
    /**
     * Holds the wrapper built on the first realmGet$categorySpendings call, so later calls return
     * the same RealmList instance instead of building a new one.
     */
    private RealmList<ModelCategorySpending> categorySpendingsRealmList;

    com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy() {
        proxyState.f();
    }

    /**
     * Binds this proxy to the context held in BaseRealm.f for the current thread. The early return
     * keeps a second call from replacing a proxyState that is already set. The context's values
     * are then passed to the proxy state's setters for realm, row, default-value flag and excluded
     * fields, and its column info is cast to this class's ColumnInfo type.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ModelCategorySpendingResponseColumnInfo) context.c();
        this.proxyState = new ProxyState<ModelCategorySpendingResponse>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.b());
        proxyState.setAcceptDefaultValue$realm(context.d());
        proxyState.setExcludeFields$realm(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$filter() {
        // proxyState.a().e() runs before every read here and in the other getters; the value then
        // comes from the row by the filter column index.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.filterIndex);
    }

    /**
     * filter is the primary key, so when proxyState.e() is false the setter throws a
     * RealmException. When it is true, the call returns without touching the row.
     */
    @Override
    public void realmSet$filter(String value) {
        if (!proxyState.e()) {
            // Primary Key
            proxyState.a().e();
            throw new RealmException("Primary key field 'filter' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ModelCategorySpending> realmGet$categorySpendings() {
        proxyState.a().e();
        // use the cached value if available
        if (categorySpendingsRealmList != null) {
            return categorySpendingsRealmList;
        } else {
            // The OsList is read from the row only when no cached wrapper exists; the wrapper then
            // carries ModelCategorySpending.class and proxyState.a().
            OsList osList = proxyState.b().d(columnInfo.categorySpendingsIndex);
            categorySpendingsRealmList = new RealmList<ModelCategorySpending>(ModelCategorySpending.class, osList, proxyState.a());
            return categorySpendingsRealmList;
        }
    }

    @Override
    public void realmSet$categorySpendings(RealmList<ModelCategorySpending> value) {
        // When proxyState.e() is true, the call returns at once if proxyState.c() is false or if
        // the list from proxyState.d() names "categorySpendings".
        if (proxyState.e()) {
            if (!proxyState.c() || proxyState.d().contains("categorySpendings")) {
                return;
            }
            // If value.a() is false, a new list is built. Each non-null item for which
            // RealmObject.d returns false is replaced by realm.a(item), and every other item, null
            // included, is added as it is. The caller's list is only read, never changed.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.a();
                RealmList<ModelCategorySpending> original = value;
                value = new RealmList<ModelCategorySpending>();
                for (ModelCategorySpending item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.categorySpendingsIndex);
        // With equal sizes each slot is overwritten in place; otherwise the list is emptied with
        // osList.b() and refilled by appending. For example, 3 stored and 3 new gives three
        // in-place sets, while 3 stored and 2 new gives a clear and then two appends. A null value
        // clears the list and returns.
        if (value != null && value.size() == osList.c()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelCategorySpending linkedObject = value.get(i);
                // checkValidObject runs on each item before its row index is taken through
                // d().b().c().
                proxyState.checkValidObject(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelCategorySpending linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$total() {
        proxyState.a().e();
        // The column value comes from the row's j(...) call and is cast to double.
        return (double) proxyState.b().j(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(double value) {
        // When proxyState.e() is true, the write is skipped if proxyState.c() is false. Otherwise
        // it goes through the row's table with setDouble, passing the row index and a final flag
        // of true. Outside that mode, proxyState.a().e() runs first and the double is set directly
        // on the row.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row obj = proxyState.b();
            obj.b().setDouble(columnInfo.totalIndex, obj.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().setDouble(columnInfo.totalIndex, value);
    }

    /**
     * Declares the schema this class expects: 3 persisted and 0 computed properties. filter is a
     * nullable, indexed STRING primary key, categorySpendings is a LIST link to
     * "ModelCategorySpending", and total is a required DOUBLE.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelCategorySpendingResponse", 3, 0);
        builder.addPersistedProperty("filter", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("categorySpendings", RealmFieldType.LIST, "ModelCategorySpending");
        builder.addPersistedProperty("total", RealmFieldType.DOUBLE, false, false, true);
        return builder.a();
    }

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static ModelCategorySpendingResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelCategorySpendingResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already a proxy whose Realm has the same g() value as
     * this realm. Otherwise a cache hit is returned as it is. With update true, the row is looked
     * up by filter: a match is bound to a new proxy and filled by updateUnmanaged, while no match,
     * or update false, falls through to copy, which creates a new row.
     */
    public static ModelCategorySpendingResponse copyOrUpdate(Realm realm, ModelCategorySpendingResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.d().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.d().a();
                // When the c fields of the two realms differ, the method throws before any
                // comparison of g() values, so such an object is never returned or copied.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ModelCategorySpendingResponse) cachedProxy;
        } else {
            ModelCategorySpendingResponse realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(ModelCategorySpendingResponse.class);
                long pkColumnIndex = ((ModelCategorySpendingResponseColumnInfo) realm.k().c(ModelCategorySpendingResponse.class)).filterIndex;
                long rowIndex = Table.NO_MATCH;
                com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface source = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) object;
                String value = source.realmGet$filter();
                // A null filter is looked up with table.h and any other value with table.a, both
                // on the primary key column; no match leaves rowIndex at Table.NO_MATCH.
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    // The context is set only around the constructor so that c(), called on the
                    // new proxy, can read it. objectContext.f() sits in finally, so it runs even
                    // when construction throws.
                    try {
                        objectContext.set(realm, table.e(rowIndex), realm.k().c(ModelCategorySpendingResponse.class), false, Collections.<String> emptyList());
                        realmObject = new com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy();
                        // The proxy is cached before updateUnmanaged runs, so any later lookup of
                        // the same source object during this call gets this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }

            if (canUpdate) {
                return updateUnmanaged(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row keyed by the source's filter with default values rejected, and caches it at
     * once. The link list is then rebuilt item by item: a cached copy is reused, and any other
     * item goes to the ModelCategorySpending proxy's copyOrUpdate with the same update flag. A
     * null source list leaves the new row's list as created. total is copied last.
     */
    public static ModelCategorySpendingResponse copy(Realm realm, ModelCategorySpendingResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ModelCategorySpendingResponse) cachedProxy;
        } else {
            // default values are rejected
            ModelCategorySpendingResponse realmObject = realm.createObjectInternal(ModelCategorySpendingResponse.class, ((com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) newObject).realmGet$filter(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface realmObjectSource = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) newObject;
            com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface realmObjectCopy = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) realmObject;

            RealmList<ModelCategorySpending> categorySpendingsList = realmObjectSource.realmGet$categorySpendings();
            if (categorySpendingsList != null) {
                RealmList<ModelCategorySpending> categorySpendingsRealmList = realmObjectCopy.realmGet$categorySpendings();
                // Cleared first so the result holds exactly the source's items in the source's
                // order.
                categorySpendingsRealmList.clear();
                for (int i = 0; i < categorySpendingsList.size(); i++) {
                    ModelCategorySpending categorySpendingsItem = categorySpendingsList.get(i);
                    ModelCategorySpending cacheCategorySpendings = (ModelCategorySpending) cache.get(categorySpendingsItem);
                    if (cacheCategorySpendings != null) {
                        categorySpendingsRealmList.add(cacheCategorySpendings);
                    } else {
                        categorySpendingsRealmList.add(com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.copyOrUpdate(realm, categorySpendingsItem, update, cache));
                    }
                }
            }

            realmObjectCopy.realmSet$total(((com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) newObject).realmGet$total());
            return realmObject;
        }
    }

    /**
     * Returns the row index of a proxy whose Realm has the same g() value. Otherwise, if a row
     * with this filter already exists, throwDuplicatePrimaryKeyException is called; for example,
     * two objects with the same filter in one call throw on the second. Otherwise a new row is
     * created, the link list is appended from cached row indexes or nested inserts, and total is
     * written with nativeSetDouble.
     */
    public static long insert(Realm realm, ModelCategorySpendingResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelCategorySpendingResponse.class);
        long tableNativePtr = table.getNativePtr();
        ModelCategorySpendingResponseColumnInfo columnInfo = (ModelCategorySpendingResponseColumnInfo) realm.k().c(ModelCategorySpendingResponse.class);
        long pkColumnIndex = columnInfo.filterIndex;
        long rowIndex = Table.NO_MATCH;
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface source = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$filter();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException((Object) primaryKeyValue);
        }
        // Recorded before the list is handled, so any later lookup of this object in the same call
        // finds its row.
        cache.put(object, rowIndex);
        RealmList<ModelCategorySpending> categorySpendingsList = source.realmGet$categorySpendings();
        if (categorySpendingsList != null) {
            OsList categorySpendingsOsList = new OsList(table.e(rowIndex), columnInfo.categorySpendingsIndex);
            for (ModelCategorySpending categorySpendingsItem : categorySpendingsList) {
                Long cacheitemIndexCategorySpendings = cache.get(categorySpendingsItem);
                if (cacheitemIndexCategorySpendings == null) {
                    cacheitemIndexCategorySpendings = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.insert(realm, categorySpendingsItem, cache);
                }
                categorySpendingsOsList.b(cacheitemIndexCategorySpendings);
            }
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex, source.realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, except an existing row with the same filter is reused and overwritten
     * instead of causing an exception. Nested items go through insertOrUpdate, so they are also
     * updated in place when their keys exist.
     */
    public static long insertOrUpdate(Realm realm, ModelCategorySpendingResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelCategorySpendingResponse.class);
        long tableNativePtr = table.getNativePtr();
        ModelCategorySpendingResponseColumnInfo columnInfo = (ModelCategorySpendingResponseColumnInfo) realm.k().c(ModelCategorySpendingResponse.class);
        long pkColumnIndex = columnInfo.filterIndex;
        long rowIndex = Table.NO_MATCH;
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface source = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$filter();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The OsList is built even when the source list is null. In that case the else branch
        // runs, empties the stored list and adds nothing, so a null list clears the links.
        OsList categorySpendingsOsList = new OsList(table.e(rowIndex), columnInfo.categorySpendingsIndex);
        RealmList<ModelCategorySpending> categorySpendingsList = source.realmGet$categorySpendings();
        // Equal sizes mean in-place sets by index; any other size means clear then append. For
        // example, 2 stored and 5 new gives a clear and then five appends.
        if (categorySpendingsList != null && categorySpendingsList.size() == categorySpendingsOsList.c()) {
            int objectsCount = categorySpendingsList.size();
            for (int i = 0; i < objectsCount; i++) {
                ModelCategorySpending categorySpendingsItem = categorySpendingsList.get(i);
                Long cacheItemIndexCategorySpendings = cache.get(categorySpendingsItem);
                if (cacheItemIndexCategorySpendings == null) {
                    cacheItemIndexCategorySpendings = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.insertOrUpdate(realm, categorySpendingsItem, cache);
                }
                categorySpendingsOsList.b(i, cacheItemIndexCategorySpendings);
            }
        } else {
            categorySpendingsOsList.b();
            if (categorySpendingsList != null) {
                for (ModelCategorySpending categorySpendingsItem : categorySpendingsList) {
                    Long cacheItemIndexCategorySpendings = cache.get(categorySpendingsItem);
                    if (cacheItemIndexCategorySpendings == null) {
                        cacheItemIndexCategorySpendings = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.insertOrUpdate(realm, categorySpendingsItem, cache);
                    }
                    categorySpendingsOsList.b(cacheItemIndexCategorySpendings);
                }
            }
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex, source.realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Runs the insertOrUpdate steps over each object from the iterator, but fetches the table,
     * native pointer and column info once before the loop. An object already in the cache is
     * skipped. A proxy of a Realm with the same g() value only records its existing row index.
     * Existing primary keys reuse their row rather than throwing.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.c(ModelCategorySpendingResponse.class);
        long tableNativePtr = table.getNativePtr();
        ModelCategorySpendingResponseColumnInfo columnInfo = (ModelCategorySpendingResponseColumnInfo) realm.k().c(ModelCategorySpendingResponse.class);
        long pkColumnIndex = columnInfo.filterIndex;
        ModelCategorySpendingResponse object = null;
        while (objects.hasNext()) {
            object = (ModelCategorySpendingResponse) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy)object).d().b().c());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface source = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) object;
            String primaryKeyValue = source.realmGet$filter();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList categorySpendingsOsList = new OsList(table.e(rowIndex), columnInfo.categorySpendingsIndex);
            RealmList<ModelCategorySpending> categorySpendingsList = source.realmGet$categorySpendings();
            if (categorySpendingsList != null && categorySpendingsList.size() == categorySpendingsOsList.c()) {
                int objectsCount = categorySpendingsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ModelCategorySpending categorySpendingsItem = categorySpendingsList.get(i);
                    Long cacheItemIndexCategorySpendings = cache.get(categorySpendingsItem);
                    if (cacheItemIndexCategorySpendings == null) {
                        cacheItemIndexCategorySpendings = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.insertOrUpdate(realm, categorySpendingsItem, cache);
                    }
                    categorySpendingsOsList.b(i, cacheItemIndexCategorySpendings);
                }
            } else {
                categorySpendingsOsList.b();
                if (categorySpendingsList != null) {
                    for (ModelCategorySpending categorySpendingsItem : categorySpendingsList) {
                        Long cacheItemIndexCategorySpendings = cache.get(categorySpendingsItem);
                        if (cacheItemIndexCategorySpendings == null) {
                            cacheItemIndexCategorySpendings = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.insertOrUpdate(realm, categorySpendingsItem, cache);
                        }
                        categorySpendingsOsList.b(cacheItemIndexCategorySpendings);
                    }
                }
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex, source.realmGet$total(), false);
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records the depth at which each
     * object was copied. Meeting it again at the same or a deeper depth returns the cached copy.
     * Meeting it at a shallower depth refills the same copy with the lower depth, so its list can
     * go deeper.
     */
    public static ModelCategorySpendingResponse createDetachedCopy(ModelCategorySpendingResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelCategorySpendingResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelCategorySpendingResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, with maxDepth 2, an object first met at depth 2 and met again at
                // depth 2 or deeper returns here unchanged.
                return (ModelCategorySpendingResponse) cachedObject.b;
            } else {
                unmanagedObject = (ModelCategorySpendingResponse) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface unmanagedCopy = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface realmSource = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$filter(realmSource.realmGet$filter());

        // Deep copy of categorySpendings
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$categorySpendings(null);
        } else {
            RealmList<ModelCategorySpending> managedcategorySpendingsList = realmSource.realmGet$categorySpendings();
            RealmList<ModelCategorySpending> unmanagedcategorySpendingsList = new RealmList<ModelCategorySpending>();
            unmanagedCopy.realmSet$categorySpendings(unmanagedcategorySpendingsList);
            int nextDepth = currentDepth + 1;
            int size = managedcategorySpendingsList.size();
            for (int i = 0; i < size; i++) {
                ModelCategorySpending item = com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.createDetachedCopy(managedcategorySpendingsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategorySpendingsList.add(item);
            }
        }

        unmanagedCopy.realmSet$total(realmSource.realmGet$total());

        return unmanagedObject;
    }

    /**
     * Writes newObject's values into the managed realmObject. filter is not written, since it
     * already matched this row's key. List items come from the cache or from the
     * ModelCategorySpending proxy's copyOrUpdate, always with update true whatever flag the caller
     * passed.
     */
    static ModelCategorySpendingResponse updateUnmanaged(Realm realm, ModelCategorySpendingResponse realmObject, ModelCategorySpendingResponse newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface realmObjectTarget = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) realmObject;
        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface realmObjectSource = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) newObject;
        RealmList<ModelCategorySpending> categorySpendingsList = realmObjectSource.realmGet$categorySpendings();
        RealmList<ModelCategorySpending> categorySpendingsRealmList = realmObjectTarget.realmGet$categorySpendings();
        // Equal lengths overwrite each index with set; otherwise the list is cleared and, unless
        // the source list is null, refilled in order.
        if (categorySpendingsList != null && categorySpendingsList.size() == categorySpendingsRealmList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = categorySpendingsList.size();
            for (int i = 0; i < objects; i++) {
                ModelCategorySpending categorySpendingsItem = categorySpendingsList.get(i);
                ModelCategorySpending cacheCategorySpendings = (ModelCategorySpending) cache.get(categorySpendingsItem);
                if (cacheCategorySpendings != null) {
                    categorySpendingsRealmList.set(i, cacheCategorySpendings);
                } else {
                    categorySpendingsRealmList.set(i, com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.copyOrUpdate(realm, categorySpendingsItem, true, cache));
                }
            }
        } else {
            categorySpendingsRealmList.clear();
            if (categorySpendingsList != null) {
                for (int i = 0; i < categorySpendingsList.size(); i++) {
                    ModelCategorySpending categorySpendingsItem = categorySpendingsList.get(i);
                    ModelCategorySpending cacheCategorySpendings = (ModelCategorySpending) cache.get(categorySpendingsItem);
                    if (cacheCategorySpendings != null) {
                        categorySpendingsRealmList.add(cacheCategorySpendings);
                    } else {
                        categorySpendingsRealmList.add(com_dalsavo_model_categorySpending_ModelCategorySpendingRealmProxy.copyOrUpdate(realm, categorySpendingsItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$total((double) ((com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface) newObject).realmGet$total());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.b(this) is false. Otherwise the result looks
        // like ModelCategorySpendingResponse =
        // proxy[{filter:june},{categorySpendings:RealmList<ModelCategorySpending>[4]},{total:12.5}],
        // showing only the list's size. A null filter prints as null.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelCategorySpendingResponse = proxy[");
        stringBuilder.append("{filter:");
        stringBuilder.append(realmGet$filter() != null ? realmGet$filter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySpendings:");
        stringBuilder.append("RealmList<ModelCategorySpending>[").append(realmGet$categorySpendings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static methods reach other proxies' state through this, reading d().a() and the row
     * index from d().b().c().
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Combines the Realm's g() string, the table's h() name and the row index, starting from 17
     * with multiplier 31. The long row index is folded to an int by XOR of its high and low 32
     * bits. These are the three values equals compares, so equal proxies get equal hashes.
     */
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
        // getClass must match exactly, so a plain ModelCategorySpendingResponse never equals a
        // proxy, even one holding the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy aModelCategorySpendingResponse = (com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelCategorySpendingResponse.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelCategorySpendingResponse.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal only when path, table name and row index all match; field values
        // are never compared.
        if (proxyState.b().c() != aModelCategorySpendingResponse.proxyState.b().c()) return false;

        return true;
    }
}
