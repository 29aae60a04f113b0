/*
 * Subclass of ModelInsightContainer that keeps its four fields in table columns instead of Java
 * fields: a string key identifier, a string actedAt, a list of links to ModelInsightData and a
 * single link to a ModelInsight. Column positions are looked up by name once in
 * ModelInsightContainerColumnInfo. The instance getters and setters read and write the row held by
 * proxyState, and the setters call proxyState.a().e() before they touch it. The static methods
 * bring objects into a Realm in several ways. a(realm, object, update, cache) decides between
 * refreshing a row found by identifier and creating one through b. The long-returning a and b and
 * the iterator overload write straight into the table by row index. The depth-limited a builds an
 * unmanaged copy. Every copy method shares one identity cache, so an object reached twice maps to
 * one row or one copy, and nested items go to the matching methods of the ModelInsightData and
 * ModelInsight proxy classes.
 */
package io.realm;

import com.dalsavo.model.insights.ModelInsight;
import com.dalsavo.model.insights.ModelInsightContainer;
import com.dalsavo.model.insights.ModelInsightData;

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

public class com_dalsavo_model_insights_ModelInsightContainerRealmProxy extends ModelInsightContainer
    implements RealmObjectProxy, com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface {

    /**
     * Holds one column index for each of the four fields, found by name in the
     * "ModelInsightContainer" object schema; super(4) reserves room for exactly those four.
     */
    static final class ModelInsightContainerColumnInfo extends ColumnInfo {
        long identifierIndex;
        long actedAtIndex;
        long dataIndex;
        long insightIndex;

        ModelInsightContainerColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelInsightContainer");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.actedAtIndex = a("actedAt", "actedAt", objectSchemaInfo);
            this.dataIndex = a("data", "data", objectSchemaInfo);
            this.insightIndex = a("insight", "insight", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ModelInsightContainerColumnInfo src = (ModelInsightContainerColumnInfo) rawSrc;
            ModelInsightContainerColumnInfo dst = (ModelInsightContainerColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.actedAtIndex = src.actedAtIndex;
            dst.dataIndex = src.dataIndex;
            dst.insightIndex = src.insightIndex;
        }
    }

    /**
     * Built once when the class loads; the static a() hands back this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private ModelInsightContainerColumnInfo columnInfo;
    private ProxyState<ModelInsightContainer> proxyState;
    /**
     * Wrapper around the native data list. The first realmGet$data creates it and later calls
     * return the same object.
     */
    private RealmList<ModelInsightData> dataList;

    com_dalsavo_model_insights_ModelInsightContainerRealmProxy() {
        proxyState.f();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ModelInsightContainerColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    public void realmSet$identifier(String value) {
        // On the proxyState.e() branch the call does nothing at all; on the other branch it always
        // throws, so a setter call can never change identifier.
        if (proxyState.e()) {
            // Primary Key
            // Nothing to do.
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$actedAt() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.actedAtIndex);
    }

    public void realmSet$actedAt(String value) {
        // Has two write paths. On the proxyState.e() branch it returns without writing unless
        // proxyState.c() is true, and otherwise writes through the row's table using the row index
        // row.c(). On the other branch it writes on the row directly. On both paths a null value
        // goes through its own clearing call rather than a string write.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.actedAtIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.actedAtIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.actedAtIndex);
            } else {
                proxyState.b().a(columnInfo.actedAtIndex, value);
            }
        }
    }

    public RealmList<ModelInsightData> realmGet$data() {
        proxyState.a().e();
        // use the cached value if available
        if (dataList != null) {
            return dataList;
        } else {
            OsList osList = proxyState.b().d(columnInfo.dataIndex);
            dataList = new RealmList<>(ModelInsightData.class, osList, proxyState.a());
            return dataList;
        }
    }

    public void realmSet$data(RealmList<ModelInsightData> value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                 return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.d().contains("data")) {
                return;
            }
            // Leaves the caller's list untouched. When value.a() is false it builds a new list in
            // which null items and items passing RealmObject.d are kept as they are, and every
            // other item is replaced by realm.a(item).
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<ModelInsightData> original = value;
                value = new RealmList<>();
                for (ModelInsightData item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        OsList osList = proxyState.b().d(columnInfo.dataIndex);
        // same size: replace the links in place, otherwise clear and add them again
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element goes through proxyState.a before its row index is read. An element
                // that is not a RealmObjectProxy makes the cast on the next line throw
                // ClassCastException.
                proxyState.a(linkedObject);
                osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
            }
        } else {
            osList.b();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).d().b().c());
            }
        }
    }

    @SuppressWarnings("cast")
    public ModelInsight realmGet$insight() {
        proxyState.a().e();
        // A null link returns null, so no ModelInsight object is built for an empty column.
        if (proxyState.b().a(columnInfo.insightIndex)) {
            return null;
        }
        // Builds the ModelInsight object for the linked row index read with n(insightIndex).
        return (ModelInsight) proxyState.a().a(ModelInsight.class, proxyState.b().n(columnInfo.insightIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$insight(ModelInsight value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            // if the value is an unmanaged RealmObject, copy it to Realm
            if (proxyState.d().contains("insight")) {
                return;
            }
            // Replaces an unmanaged value with the copy returned by realm.a, so the link written
            // below always points at that copy's row.
            if (value != null && !(RealmObject.d(value))) {
                final Realm realm = (Realm) proxyState.a();
                value = realm.a(value);
            }

            final Row row = proxyState.b();
            // A null value clears the link, while a non-null value stores the target's row index.
            if (value == null) {
                row.o(columnInfo.insightIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.insightIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.insightIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.insightIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the four properties in the same order as the ColumnInfo lookups. The data
        // property is a list of ModelInsightData and the insight property is a single object link
        // to ModelInsight.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelInsightContainer", 4, 0);
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("actedAt", RealmFieldType.STRING, false, false, false);
        builder.a("data", RealmFieldType.LIST, "ModelInsightData");
        builder.a("insight", RealmFieldType.OBJECT, "ModelInsight");
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ModelInsightContainerColumnInfo on every call; nothing here caches it.
     */
    public static ModelInsightContainerColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ModelInsightContainerColumnInfo(schemaInfo);
    }

    /**
     * Checked in this order. An object from a Realm whose c field differs makes the method throw
     * IllegalArgumentException. An object from a Realm with the same g() path comes back
     * unchanged. An object already in cache returns its cached copy.
     */
    public static ModelInsightContainer a(Realm realm, ModelInsightContainer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelInsightContainer) cachedRealmObject;
        }

        ModelInsightContainer realmObject = null;
        boolean canUpdate = update;
        // With update set, it searches for an existing row with the same identifier: a null key is
        // searched with table.h and any other key with table.a. A result of -1 means no match, and
        // canUpdate turns false.
        if (canUpdate) {
            Table table = realm.c(ModelInsightContainer.class);
            long pkColumnIndex = ((ModelInsightContainerColumnInfo) realm.k().c(ModelInsightContainer.class)).identifierIndex;
            long rowIndex = -1L;
            String value = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$identifier();
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext is filled with the found row before the proxy is built. The
                    // finally block calls objectContext.f() even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelInsightContainer.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_insights_ModelInsightContainerRealmProxy();
                    // The new proxy is cached before its fields are copied, so a nested object
                    // that refers back to this one finds it in the cache.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // Example: update true and a matching row found means the fields are copied into the
        // existing row by a(realm, realmObject, object, cache). Update false, or no match, means b
        // creates a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
    }

    public static ModelInsightContainer b(Realm realm, ModelInsightContainer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelInsightContainer) cachedRealmObject;
        }

        // Creates the managed object with newObject's identifier as its key. It goes into cache at
        // once so that, during the child copies below, a lookup of newObject in this cache returns
        // it.
        ModelInsightContainer realmObject =
                (ModelInsightContainer) realm.a(ModelInsightContainer.class,
                        ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) newObject).realmGet$identifier(),
                        false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface realmObjectSource = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) newObject;
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface realmObjectCopy = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$actedAt(realmObjectSource.realmGet$actedAt());

        RealmList<ModelInsightData> dataList = realmObjectSource.realmGet$data();
        if (dataList != null) {
            RealmList<ModelInsightData> dataRealmList = realmObjectCopy.realmGet$data();
            // The target list is emptied first. Each item then comes from cache if present, or is
            // copied with the same update flag.
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                ModelInsightData dataItem = dataList.get(i);
                ModelInsightData cachedotDataItem = (ModelInsightData) cache.get(dataItem);
                if (cachedotDataItem != null) {
                    dataRealmList.add(cachedotDataItem);
                } else {
                    dataRealmList.add(com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, dataItem, update, cache));
                }
            }
        }

        // A null source link is written as null, so the new row never keeps an old link.
        ModelInsight insightObj = realmObjectSource.realmGet$insight();
        if (insightObj == null) {
            realmObjectCopy.realmSet$insight(null);
        } else {
            ModelInsight cachedinsight = (ModelInsight) cache.get(insightObj);
            if (cachedinsight != null) {
                realmObjectCopy.realmSet$insight(cachedinsight);
            } else {
                realmObjectCopy.realmSet$insight(com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, insightObj, update, cache));
            }
        }

        return realmObject;
    }

    public static long a(Realm realm, ModelInsightContainer object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written; its row index
        // comes back as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelInsightContainer.class);
        long tableNativePtr = table.getNativePtr();
        ModelInsightContainerColumnInfo columnInfo = (ModelInsightContainerColumnInfo) realm.k().c(ModelInsightContainer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // With no match a row is created with the key; when a match is found,
        // Table.a(primaryKeyValue) is called instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$actedAt = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$actedAt();
        // Unlike b, a null actedAt or a null insight writes nothing, and the data items are
        // appended to the list without clearing it first.
        if (realmGet$actedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actedAtIndex, rowIndex, realmGet$actedAt, false);
        }

        RealmList<ModelInsightData> dataList = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$data();
        if (dataList != null) {
            OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
            for (ModelInsightData dataItem : dataList) {
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    // Items not yet in cache are inserted recursively; their row indices are then
                    // appended in source order.
                    cacheItemIndexdata = com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, dataItem, cache);
                }
                dataOsList.b(cacheItemIndexdata);
            }
        }

        ModelInsight insightObj = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$insight();
        if (insightObj != null) {
            Long cacheinsight = cache.get(insightObj);
            if (cacheinsight == null) {
                cacheinsight = com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, insightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.insightIndex, rowIndex, cacheinsight, false);
        }
        return rowIndex;
    }

    public static long b(Realm realm, ModelInsightContainer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        // Same lookup-or-create as the method above. Every field is then written, so null values
        // clear actedAt and the insight link.
        Table table = realm.c(ModelInsightContainer.class);
        long tableNativePtr = table.getNativePtr();
        ModelInsightContainerColumnInfo columnInfo = (ModelInsightContainerColumnInfo) realm.k().c(ModelInsightContainer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$actedAt = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$actedAt();
        if (realmGet$actedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actedAtIndex, rowIndex, realmGet$actedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actedAtIndex, rowIndex, false);
        }

        OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
        RealmList<ModelInsightData> dataList = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$data();
        // Same in-place versus clear-and-append rule as realmSet$data, here using row indices. A
        // null source list leaves the native list cleared.
        if (dataList != null && dataList.size() == dataOsList.c()) {
            int objectCount = dataList.size();
            for (int i = 0; i < objectCount; i++) {
                ModelInsightData dataItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(dataItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, dataItem, cache);
                }
                dataOsList.b(i, cacheItemIndexdata);
            }
        } else {
            dataOsList.b();
            if (dataList != null) {
                for (ModelInsightData dataItem : dataList) {
                    Long cacheItemIndexdata = cache.get(dataItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, dataItem, cache);
                    }
                    dataOsList.b(cacheItemIndexdata);
                }
            }
        }

        ModelInsight insightObj = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$insight();
        if (insightObj != null) {
            Long cacheinsight = cache.get(insightObj);
            if (cacheinsight == null) {
                cacheinsight = com_dalsavo_model_insights_ModelInsightRealmProxy.b(realm, insightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.insightIndex, rowIndex, cacheinsight, false);
        } else {
            // A null source insight removes any existing link from the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.insightIndex, rowIndex);
        }
        return rowIndex;
    }

    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, column info and key column are fetched once and reused for every object in the
        // iterator.
        Table table = realm.c(ModelInsightContainer.class);
        long tableNativePtr = table.getNativePtr();
        ModelInsightContainerColumnInfo columnInfo = (ModelInsightContainerColumnInfo) realm.k().c(ModelInsightContainer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelInsightContainer object = null;
        while (objects.hasNext()) {
            object = (ModelInsightContainer) objects.next();
            // Objects already in cache are skipped, so an object that appears twice is written
            // once.
            if(!cache.containsKey(object)) {
                // A proxy of this same Realm only records its existing row index, and none of its
                // fields are written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A missing key creates a row, and from there every field is overwritten, null
                // values included, as in b.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$actedAt = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$actedAt();
                if (realmGet$actedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actedAtIndex, rowIndex, realmGet$actedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actedAtIndex, rowIndex, false);
                }

                OsList dataOsList = new OsList(table.e(rowIndex), columnInfo.dataIndex);
                RealmList<ModelInsightData> dataList = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$data();
                if (dataList != null && dataList.size() == dataOsList.c()) {
                    int objectCount = dataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ModelInsightData dataItem = dataList.get(i);
                        Long cacheItemIndexdata = cache.get(dataItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, dataItem, cache);
                        }
                        dataOsList.b(i, cacheItemIndexdata);
                    }
                } else {
                    dataOsList.b();
                    if (dataList != null) {
                        for (ModelInsightData dataItem : dataList) {
                            Long cacheItemIndexdata = cache.get(dataItem);
                            if (cacheItemIndexdata == null) {
                                cacheItemIndexdata = com_dalsavo_model_insights_ModelInsightDataRealmProxy.b(realm, dataItem, cache);
                            }
                            dataOsList.b(cacheItemIndexdata);
                        }
                    }
                }

                ModelInsight insightObj = ((com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) object).realmGet$insight();
                if (insightObj != null) {
                    Long cacheinsight = cache.get(insightObj);
                    if (cacheinsight == null) {
                        cacheinsight = com_dalsavo_model_insights_ModelInsightRealmProxy.b(realm, insightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.insightIndex, rowIndex, cacheinsight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.insightIndex, rowIndex);
                }
            }
        }
    }

    public static ModelInsightContainer a(ModelInsightContainer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once the depth goes past maxDepth, and also for a null object, which stops
        // deep graphs and cycles.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelInsightContainer unmanagedObject;
        // The first visit creates a new unmanaged object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new ModelInsightContainer();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A later visit at the same or a greater depth reuses the earlier copy. A visit at a
            // smaller depth refills that same instance and stores the new depth, so children cut
            // off before can now be copied. Example: seen at depth 2, revisited at depth 1,
            // refilled with depth set to 1.
            if (currentDepth >= cachedObject.a) {
                return (ModelInsightContainer)cachedObject.b;
            }
            unmanagedObject = (ModelInsightContainer)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface unmanagedCopy = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface realmSource = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$actedAt(realmSource.realmGet$actedAt());

        // Deep copy of data
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$data(null);
        } else {
            RealmList<ModelInsightData> managedlistdata = realmSource.realmGet$data();
            RealmList<ModelInsightData> unmanagedlistdata = new RealmList<ModelInsightData>();
            unmanagedCopy.realmSet$data(unmanagedlistdata);
            // List items are copied at currentDepth + 1, into a new unmanaged list that is
            // attached before it is filled.
            int nextDepth = currentDepth + 1;
            int size = managedlistdata.size();
            for (int i = 0; i < size; i++) {
                ModelInsightData item = com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(managedlistdata.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdata.add(item);
            }
        }

        // Deep copy of insight
        unmanagedCopy.realmSet$insight(com_dalsavo_model_insights_ModelInsightRealmProxy.a(realmSource.realmGet$insight(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static ModelInsightContainer a(Realm realm, ModelInsightContainer realmObject, ModelInsightContainer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Copies actedAt, data and insight from newObject onto the existing realmObject.
        // identifier is not copied, because the row was found by that key.
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface realmObjectTarget = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) realmObject;
        com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface realmObjectSource = (com_dalsavo_model_insights_ModelInsightContainerRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$actedAt(realmObjectSource.realmGet$actedAt());
        RealmList<ModelInsightData> dataList = realmObjectSource.realmGet$data();
        RealmList<ModelInsightData> dataRealmList = realmObjectTarget.realmGet$data();
        // Equal sizes replace items at their positions; otherwise the list is cleared and filled
        // again. Nested items not in cache are copied with update set to true.
        if (dataList != null && dataList.size() == dataRealmList.size()) {
            int objectCount = dataList.size();
            for (int i = 0; i < objectCount; i++) {
                ModelInsightData dataItem = dataList.get(i);
                ModelInsightData cacheItemdata = (ModelInsightData) cache.get(dataItem);
                if (cacheItemdata != null) {
                    dataRealmList.set(i, cacheItemdata);
                } else {
                    dataRealmList.set(i, com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, dataItem, true, cache));
                }
            }
        } else {
            dataRealmList.clear();
            if (dataList != null) {
                for (ModelInsightData dataItem : dataList) {
                    ModelInsightData cacheItemdata = (ModelInsightData) cache.get(dataItem);
                    if (cacheItemdata != null) {
                        dataRealmList.add(cacheItemdata);
                    } else {
                        dataRealmList.add(com_dalsavo_model_insights_ModelInsightDataRealmProxy.a(realm, dataItem, true, cache));
                    }
                }
            }
        }

        ModelInsight insightObj = realmObjectSource.realmGet$insight();
        // A null source link clears the target's link, so the update mirrors newObject exactly.
        if (insightObj == null) {
            realmObjectTarget.realmSet$insight(null);
        } else {
            ModelInsight cacheinsight = (ModelInsight) cache.get(insightObj);
            if (cacheinsight != null) {
                realmObjectTarget.realmSet$insight(cacheinsight);
            } else {
                realmObjectTarget.realmSet$insight(com_dalsavo_model_insights_ModelInsightRealmProxy.a(realm, insightObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.b prints "Invalid object" and reads none of its
        // columns.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelInsightContainer = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actedAt:");
        stringBuilder.append(realmGet$actedAt() != null ? realmGet$actedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // Only the list size and whether insight is present are printed, not their contents.
        stringBuilder.append("RealmList<ModelInsightData>[").append(realmGet$data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insight:");
        stringBuilder.append(realmGet$insight() != null ? "ModelInsight" : "null");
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
        // Built from the same three values equals compares, so proxies that are equal also hash
        // equally.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int; for example row 5 gives (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Two proxies are equal only when they are the same class and share the Realm path, the
        // table name and the row index. Two different instances on one row are therefore equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_insights_ModelInsightContainerRealmProxy aModelInsightContainer = (com_dalsavo_model_insights_ModelInsightContainerRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aModelInsightContainer.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aModelInsightContainer.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aModelInsightContainer.proxyState.b().c()) return false;

        return true;
    }
}
