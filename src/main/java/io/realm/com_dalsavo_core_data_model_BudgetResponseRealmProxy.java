/*
 * Maps a BudgetResponse onto a stored table row. The nested column-info class holds the column
 * index of each of the four fields, and the instance accessors read and write the row through
 * proxyState. Static helpers build the schema, copy objects in, insert them as raw rows, and copy
 * them back out as plain objects. c() must run before any accessor, since it is where columnInfo
 * and proxyState get set from the context returned by BaseRealm.f.get(). The copy and insert
 * helpers pass one caller-owned cache through themselves and the category proxy, so an object met
 * again while walking the category list resolves to the copy or row already made for it. Equality
 * and hashing use the realm's g() value, the table name and the row index, never field values.
 */
package io.realm;

import com.dalsavo.core.data.model.BudgetCategory;
import com.dalsavo.core.data.model.BudgetResponse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Extends the model so a proxy can be used wherever a BudgetResponse is, and implements the
 * accessor interface that the static helpers cast to when they read or write fields.
 */
@SuppressWarnings("all")
public class com_dalsavo_core_data_model_BudgetResponseRealmProxy extends BudgetResponse
    implements RealmObjectProxy, com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface {

    /**
     * Stores one column index per persisted field, each assigned in the constructor from a lookup
     * against the BudgetResponse object schema.
     */
    static final class BudgetResponseColumnInfo extends ColumnInfo {
        long spendingTotalIndex;
        long versionIndex;
        long budgetTotalIndex;
        long budgetedCategoriesIndex;

        BudgetResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four index fields assigned below and must change along with them.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BudgetResponse");
            this.spendingTotalIndex = a("spendingTotal", "spendingTotal", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            this.budgetTotalIndex = a("budgetTotal", "budgetTotal", objectSchemaInfo);
            this.budgetedCategoriesIndex = a("budgetedCategories", "budgetedCategories", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BudgetResponseColumnInfo src1 = (BudgetResponseColumnInfo) src;
            final BudgetResponseColumnInfo dst1 = (BudgetResponseColumnInfo) dst;
            dst1.spendingTotalIndex = src1.spendingTotalIndex;
            dst1.versionIndex = src1.versionIndex;
            dst1.budgetTotalIndex = src1.budgetTotalIndex;
            dst1.budgetedCategoriesIndex = src1.budgetedCategoriesIndex;
        }
    }

    /**
     * Created once at class load by buildSchemaInfo and handed out unchanged by a().
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Null until c() runs; every field accessor reads its column index from here.
     */
    private BudgetResponseColumnInfo columnInfo;
    /**
     * Also set only by c(); every accessor and d() go through it, so c() must initialise a proxy
     * before it is used.
     */
    private ProxyState<BudgetResponse> proxyState;
    /**
     * Wrapper for the stored category list, made on the first read and returned on later reads, so
     * all callers share one instance.
     */
    private RealmList<BudgetCategory> budgetedCategories;

    com_dalsavo_core_data_model_BudgetResponseRealmProxy() {
        proxyState.f();
    }

    /**
     * Initialises at most once: if proxyState is already set it returns, so later calls keep the
     * first state. Otherwise it takes the column info and four further values from the context
     * returned by BaseRealm.f.get() and hands them to a new ProxyState.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmContext context = BaseRealm.f.get();
        // Throws ClassCastException if the context holds column info for another type.
        this.columnInfo = (BudgetResponseColumnInfo) context.c();
        this.proxyState = new ProxyState<BudgetResponse>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$spendingTotal() {
        proxyState.a().e();
        // The setter stores the int widened to long and this cast narrows it back, so an int
        // written by the setter reads back as the same int.
        return (int) proxyState.b().g(columnInfo.spendingTotalIndex);
    }

    @Override
    public void realmSet$spendingTotal(int value) {
        // When proxyState.e() is true, the value goes to the table through the row's b() with the
        // row's c() index and true, and it is silently dropped if proxyState.c() is false. When
        // e() is false, it is written directly to the row after the same proxyState.a().e() call
        // the getters make.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.spendingTotalIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.spendingTotalIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$version() {
        proxyState.a().e();
        // Can return null; toString and the setter's null branches treat null as a valid value.
        return (java.lang.String) proxyState.b().l(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // On both the e() path and the direct path, null takes a separate call instead of the
            // string overload.
            if (value == null) {
                row.b().a(columnInfo.versionIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.versionIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.versionIndex);
        } else {
            proxyState.b().a(columnInfo.versionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$budgetTotal() {
        proxyState.a().e();
        // Same int-to-long round trip as spendingTotal.
        return (int) proxyState.b().g(columnInfo.budgetTotalIndex);
    }

    @Override
    public void realmSet$budgetTotal(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.budgetTotalIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.budgetTotalIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<BudgetCategory> realmGet$budgetedCategories() {
        proxyState.a().e();
        // use the cached value if available
        if (budgetedCategories != null) {
            return budgetedCategories;
        } else {
            // Only reached on the first read after c(). The new list wraps the row's list column
            // with proxyState.a(), so later reads return this object rather than a new wrapper.
            OsList osList = proxyState.b().d(columnInfo.budgetedCategoriesIndex);
            budgetedCategories = new RealmList<BudgetCategory>(BudgetCategory.class, osList, proxyState.a());
            return budgetedCategories;
        }
    }

    @Override
    public void realmSet$budgetedCategories(RealmList<BudgetCategory> value) {
        // On the e() path, the write is skipped if proxyState.c() is false or if proxyState.d()
        // contains the name budgetedCategories. Otherwise, when value.a() is false, items are
        // moved into a new list: each non-null item that RealmObject.d rejects is replaced by
        // realm.a(item), and null or accepted items are kept as they are.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("budgetedCategories")) {
                return;
            }
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<BudgetCategory> original = value;
                // The caller's list is left untouched; only the local reference switches to the
                // rebuilt list used below.
                value = new RealmList<BudgetCategory>();
                for (BudgetCategory item : original) {
                    if (item == null || RealmObject.d(item)) {
                        // Null and managed items are added as they are
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.budgetedCategoriesIndex);
        // For lists of equal lengths, we need to set each element directly when possible.
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BudgetCategory linkedObject = value.get(i);
                // Each item passes through proxyState.a before its row index is read, and is then
                // cast to RealmObjectProxy, so an item that is not a proxy throws
                // ClassCastException.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            // Clearing first makes the result hold exactly the new items in order; a null value
            // returns right after this, leaving the stored list empty rather than unchanged.
            osList.b();
            if (value == null) {
                return;
            }
            int objects2 = value.size();
            for (int i2 = 0; i2 < objects2; i2++) {
                BudgetCategory linkedObject2 = value.get(i2);
                proxyState.a(linkedObject2);
                osList.b(((RealmObjectProxy) linkedObject2).d().b().c());
            }
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 4 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BudgetResponse", 4, 0);
        // The two integer columns pass true as the last flag and version passes false; version is
        // the only field whose accessors and insert code handle null.
        builder.a("spendingTotal", RealmFieldType.INTEGER, false, false, true);
        builder.a("version", RealmFieldType.STRING, false, false, false);
        builder.a("budgetTotal", RealmFieldType.INTEGER, false, false, true);
        builder.a("budgetedCategories", RealmFieldType.LIST, "BudgetCategory");
        return builder.a();
    }

    /**
     * Returns the single schema instance built at class load.
     */
    public static OsObjectSchemaInfo a() {
        return schemaInfo;
    }

    /**
     * Builds a new column info on each call; unlike a(), nothing is cached.
     */
    public static BudgetResponseColumnInfo a(OsSchemaInfo schemaInfo) {
        return new BudgetResponseColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is a proxy whose realm has the same g() value as realm, and
     * throws IllegalArgumentException when that realm's c differs from realm.c. Otherwise it
     * returns the copy cached for object or creates one with b. The update flag is used only when
     * copying categories.
     */
    public static BudgetResponse a(Realm realm, BudgetResponse object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm != null) {
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext objectContext = BaseRealm.f.get();
        // A hit means object was already copied during this operation, so shared references stay
        // shared in the target.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BudgetResponse) cachedRealmObject;
        }

        return b(realm, object, update, cache);
    }

    /**
     * Creates the target object through realm.a and puts it in cache before copying any field, so
     * any later lookup of newObject in the shared cache during the category copies finds this
     * copy. It then copies the three scalar fields through the accessor interface and rebuilds the
     * list.
     */
    public static BudgetResponse b(Realm realm, BudgetResponse newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BudgetResponse) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        BudgetResponse realmObject = realm.a(BudgetResponse.class, false, Collections.<String> emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        final com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) newObject;
        final com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$spendingTotal(realmObjectSource.realmGet$spendingTotal());
        realmObjectCopy.realmSet$version(realmObjectSource.realmGet$version());
        realmObjectCopy.realmSet$budgetTotal(realmObjectSource.realmGet$budgetTotal());

        RealmList<BudgetCategory> budgetedCategoriesList = realmObjectSource.realmGet$budgetedCategories();
        // A null source list leaves the copy's list untouched. Otherwise the copy's list is
        // cleared and refilled in source order, each item taken from cache or copied by the
        // category proxy's a with the same update flag and cache.
        if (budgetedCategoriesList != null) {
            RealmList<BudgetCategory> budgetedCategoriesRealmList = realmObjectCopy.realmGet$budgetedCategories();
            budgetedCategoriesRealmList.clear();
            for (int i = 0; i < budgetedCategoriesList.size(); i++) {
                BudgetCategory budgetedCategoriesItem = budgetedCategoriesList.get(i);
                BudgetCategory cachebudgetedCategories = (BudgetCategory) cache.get(budgetedCategoriesItem);
                if (cachebudgetedCategories != null) {
                    budgetedCategoriesRealmList.add(cachebudgetedCategories);
                } else {
                    budgetedCategoriesRealmList.add(com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                        .a(realm, budgetedCategoriesList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object into a new row with native setters and returns the row index. When object is
     * already a proxy in a realm with the same g() as realm, it returns the existing row index
     * without writing. object is cached before its list is written, so any later cache lookup for
     * it during the category inserts gets this row index. A null version is not written, leaving
     * that column as createRow made it, and a null category list writes no list entries.
     */
    public static long a(Realm realm, BudgetResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(BudgetResponse.class);
        long tableNativePtr = table.getNativePtr();
        BudgetResponseColumnInfo columnInfo = (BudgetResponseColumnInfo) realm.k()
            .c(BudgetResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.spendingTotalIndex, rowIndex,
            ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$spendingTotal(), false);
        String realmGet$version = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
            .realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.budgetTotalIndex, rowIndex,
            ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$budgetTotal(), false);

        RealmList<BudgetCategory> budgetedCategoriesList = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
            .realmGet$budgetedCategories();
        if (budgetedCategoriesList != null) {
            // Items are appended in source order, each using its cached row index or, on a miss,
            // the index returned by the category proxy's a(realm, item, cache).
            OsList budgetedCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.budgetedCategoriesIndex);
            for (BudgetCategory budgetedCategoriesItem : budgetedCategoriesList) {
                Long cacheItemIndexbudgetedCategories = cache.get(budgetedCategoriesItem);
                if (cacheItemIndexbudgetedCategories == null) {
                    cacheItemIndexbudgetedCategories = com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                        .a(realm, budgetedCategoriesItem, cache);
                }
                budgetedCategoriesOsList.b(cacheItemIndexbudgetedCategories);
            }
        }
        return rowIndex;
    }

    /**
     * Follows the same steps as the a above but sets every column explicitly: a null version is
     * written as null. The list is overwritten by index when its length equals the new row's list
     * length, and otherwise cleared and refilled, so a null source list leaves it empty. Uncached
     * items go through the category proxy's b rather than a.
     */
    public static long b(Realm realm, BudgetResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null
            && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(BudgetResponse.class);
        long tableNativePtr = table.getNativePtr();
        BudgetResponseColumnInfo columnInfo = (BudgetResponseColumnInfo) realm.k()
            .c(BudgetResponse.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.spendingTotalIndex, rowIndex,
            ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$spendingTotal(), false);
        String realmGet$version = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
            .realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.budgetTotalIndex, rowIndex,
            ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$budgetTotal(), false);

        OsList budgetedCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.budgetedCategoriesIndex);
        RealmList<BudgetCategory> budgetedCategoriesList = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
            .realmGet$budgetedCategories();
        if (budgetedCategoriesList != null && budgetedCategoriesList.size() == budgetedCategoriesOsList.c()) {
            int objectCount = budgetedCategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                BudgetCategory budgetedCategoriesItem = budgetedCategoriesList.get(i);
                Long cacheItemIndexbudgetedCategories = cache.get(budgetedCategoriesItem);
                if (cacheItemIndexbudgetedCategories == null) {
                    cacheItemIndexbudgetedCategories = com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                        .b(realm, budgetedCategoriesItem, cache);
                }
                budgetedCategoriesOsList.b(i, cacheItemIndexbudgetedCategories);
            }
        } else {
            budgetedCategoriesOsList.b();
            if (budgetedCategoriesList != null) {
                for (BudgetCategory budgetedCategoriesItem : budgetedCategoriesList) {
                    Long cacheItemIndexbudgetedCategories = cache.get(budgetedCategoriesItem);
                    if (cacheItemIndexbudgetedCategories == null) {
                        cacheItemIndexbudgetedCategories = com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                            .b(realm, budgetedCategoriesItem, cache);
                    }
                    budgetedCategoriesOsList.b(cacheItemIndexbudgetedCategories);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Handles a batch in iteration order with the same per-row writes as b, but looks up the
     * table, native pointer and column info only once. Objects already in cache are skipped.
     * Proxies already in this realm only have their existing row index cached, so later list
     * references to them resolve without new rows.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(BudgetResponse.class);
        long tableNativePtr = table.getNativePtr();
        BudgetResponseColumnInfo columnInfo = (BudgetResponseColumnInfo) realm.k()
            .c(BudgetResponse.class);
        BudgetResponse object = null;
        while (objects.hasNext()) {
            // Each element must be a BudgetResponse, or this cast throws ClassCastException.
            object = (BudgetResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.spendingTotalIndex, rowIndex,
                ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$spendingTotal(),
                false);
            String realmGet$version = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
                .realmGet$version();
            if (realmGet$version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.budgetTotalIndex, rowIndex,
                ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object).realmGet$budgetTotal(),
                false);

            OsList budgetedCategoriesOsList = new OsList(table.e(rowIndex), columnInfo.budgetedCategoriesIndex);
            RealmList<BudgetCategory> budgetedCategoriesList = ((com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) object)
                .realmGet$budgetedCategories();
            if (budgetedCategoriesList != null && budgetedCategoriesList.size() == budgetedCategoriesOsList.c()) {
                int objectCount = budgetedCategoriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    BudgetCategory budgetedCategoriesItem = budgetedCategoriesList.get(i);
                    Long cacheItemIndexbudgetedCategories = cache.get(budgetedCategoriesItem);
                    if (cacheItemIndexbudgetedCategories == null) {
                        cacheItemIndexbudgetedCategories = com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                            .b(realm, budgetedCategoriesItem, cache);
                    }
                    budgetedCategoriesOsList.b(i, cacheItemIndexbudgetedCategories);
                }
            } else {
                budgetedCategoriesOsList.b();
                if (budgetedCategoriesList != null) {
                    for (BudgetCategory budgetedCategoriesItem : budgetedCategoriesList) {
                        Long cacheItemIndexbudgetedCategories = cache.get(budgetedCategoriesItem);
                        if (cacheItemIndexbudgetedCategories == null) {
                            cacheItemIndexbudgetedCategories = com_dalsavo_core_data_model_BudgetCategoryRealmProxy
                                .b(realm, budgetedCategoriesItem, cache);
                        }
                        budgetedCategoriesOsList.b(cacheItemIndexbudgetedCategories);
                    }
                }
            }
        }
    }

    /**
     * Returns a plain BudgetResponse copied from realmObject, or null when currentDepth exceeds
     * maxDepth or the input is null. The cache stores each copy with the shallowest depth it was
     * filled at. Meeting the source again at that depth or deeper returns the stored copy
     * untouched, while meeting it shallower refills the same copy and records the new depth so its
     * list can go deeper. E.g. with maxDepth 1, depth 0 copies the scalars and fills the list with
     * categories copied at depth 1.
     */
    public static BudgetResponse a(BudgetResponse realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BudgetResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BudgetResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BudgetResponse) cachedObject.b;
            }
            unmanagedObject = (BudgetResponse) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface realmSource = (com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$spendingTotal(realmSource.realmGet$spendingTotal());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$budgetTotal(realmSource.realmGet$budgetTotal());

        // Deep copy of budgetedCategories
        if (currentDepth == maxDepth) {
            // At the limit the list becomes null, not empty; with maxDepth 0 only the three scalar
            // fields are copied.
            unmanagedCopy.realmSet$budgetedCategories(null);
        } else {
            RealmList<BudgetCategory> managedbudgetedCategoriesList = realmSource.realmGet$budgetedCategories();
            RealmList<BudgetCategory> unmanagedbudgetedCategoriesList = new RealmList<BudgetCategory>();
            // The empty list is attached before it is filled; the category proxy copies each item
            // at currentDepth + 1 with the same cache, and items are added in stored order.
            unmanagedCopy.realmSet$budgetedCategories(unmanagedbudgetedCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedbudgetedCategoriesList.size();
            for (int i = 0; i < size; i++) {
                BudgetCategory item = com_dalsavo_core_data_model_BudgetCategoryRealmProxy.a(
                    managedbudgetedCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbudgetedCategoriesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise each field is wrapped
     * in braces, a null version prints as null, and the list shows only its size, e.g.
     * BudgetResponse =
     * proxy[{spendingTotal:5},{version:null},{budgetTotal:10},{budgetedCategories:RealmList<BudgetCategory>[2]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BudgetResponse = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("spendingTotal:");
        stringBuilder.append(realmGet$spendingTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("budgetTotal:");
        stringBuilder.append(realmGet$budgetTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("budgetedCategories:");
        stringBuilder.append("RealmList<BudgetCategory>[").append(realmGet$budgetedCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState, which is null until c() has run; the static helpers call d() on other
     * proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Hashes the realm's g() value, the table name and the row index with the 17/31 scheme,
     * folding the 64-bit index by xoring its halves, so index 5 adds 5. Two proxies of the same
     * row hash alike whatever their field values, matching equals.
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

    /**
     * Only another instance of this exact class can be equal, and only when the realm g() values,
     * the table names and the row indexes all match, with nulls equal only to nulls; field
     * contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dalsavo_core_data_model_BudgetResponseRealmProxy aBudgetResponse = (com_dalsavo_core_data_model_BudgetResponseRealmProxy) o;

        String path = proxyState.a().g();
        String otherPath = aBudgetResponse.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aBudgetResponse.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (proxyState.b().c() != aBudgetResponse.proxyState.b().c()) {
            return false;
        }

        return true;
    }
}
