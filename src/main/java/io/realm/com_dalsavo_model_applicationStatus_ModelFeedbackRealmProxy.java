/*
 * Stores the ModelFeedback model in Realm, where its only persisted field is a list of links to
 * ModelMissingInformation objects. The nested column info finds that column's index once from the
 * schema. injectObjectContext must run before either accessor is used, because it fills the proxy
 * state (realm, row, default-value flag, excluded fields) that the getter and setter read. Static
 * helpers bring an unmanaged object graph in (copyOrUpdate, copy), write it straight into the
 * table (insert, insertOrUpdate, insertList), or copy a managed object back out
 * (createDetachedCopy). Each helper keeps an identity cache, so shared or cyclic references are
 * handled once, and equality and hashing use realm path, table class name and row index.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelFeedback;
import com.dalsavo.model.applicationStatus.ModelMissingInformation;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy
        extends ModelFeedback
        implements com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the column index of missingInformation, looked up by name in the ModelFeedback object
     * schema of the given schema info.
     */
    static final class ModelFeedbackColumnInfo
            extends ColumnInfo {
        /**
         * Read by the getter, the setter and the insert helpers to reach this row's link list.
         */
        long missingInformationIndex;

        ModelFeedbackColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelFeedback");
            this.missingInformationIndex = addColumnDetails(
                    "missingInformation", "missingInformation", objectSchemaInfo);
        }

        /**
         * Copies the single index; both arguments must really be ModelFeedbackColumnInfo,
         * otherwise the casts throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfoFrom(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ModelFeedbackColumnInfo src = (ModelFeedbackColumnInfo) rawSrc;
            final ModelFeedbackColumnInfo dst = (ModelFeedbackColumnInfo) rawDst;
            dst.missingInformationIndex = src.missingInformationIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by injectObjectContext and stay null until it has run.
     */
    private ModelFeedbackColumnInfo columnInfo;
    private ProxyState<ModelFeedback> proxyState;
    /**
     * Created on the first getter call and then returned unchanged by later calls on this proxy.
     */
    private RealmList<ModelMissingInformation> missingInformationRealmList;

    com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy, because a non-null proxyState means the context is already in
     * place. It reads the thread-local object context, so that context must hold this object's
     * realm, row and column info when it is called.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelFeedbackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ModelFeedback>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid on every call, even when the cached list is returned,
     * so a closed realm fails here rather than through a stale list.
     */
    @SuppressWarnings("cast")
    public RealmList<ModelMissingInformation> realmGet$missingInformation() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (missingInformationRealmList != null) {
            return missingInformationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.missingInformationIndex);
            missingInformationRealmList = new RealmList<ModelMissingInformation>(ModelMissingInformation.class, osList, proxyState.getRealm$realm());
            return missingInformationRealmList;
        }
    }

    /**
     * While the object is being constructed, the value is taken only if default values are
     * accepted and the field is not excluded. An unmanaged list is then rebuilt so that each
     * non-null unmanaged item is first copied into the realm, because only managed objects have a
     * row index that can be linked. For example, [managedA, unmanagedB, null] becomes [managedA,
     * copy of B, null].
     */
    public void realmSet$missingInformation(RealmList<ModelMissingInformation> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("missingInformation")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ModelMissingInformation> original = value;
                // Builds a new list so that the caller's unmanaged list and its items are left as
                // they were.
                value = new RealmList<ModelMissingInformation>();
                for (ModelMissingInformation item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Outside construction the value is used as given, so every item must already be a valid
        // managed object; checkValidObject is applied to each item.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getLinkList(columnInfo.missingInformationIndex);
        // Same size: overwrite entries in place; otherwise clear and rebuild the list
        if (value != null && value.size() == osList.c()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelMissingInformation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each link is written as the row index from the item's proxy state, which is why
                // every item must cast to RealmObjectProxy.
                osList.b(i, ((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        } else {
            osList.b();
            // A null value stops after the call above, so nothing new is linked.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ModelMissingInformation linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).getProxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the schema this proxy expects: a class named ModelFeedback with one list property,
     * missingInformation, that links to ModelMissingInformation.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelFeedback", 1, 0);
        builder.addPersistedLinkProperty("missingInformation", RealmFieldType.LIST, "ModelMissingInformation");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new column info against the schema passed in on every call; nothing is cached
     * here.
     */
    public static ModelFeedbackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelFeedbackColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already a proxy in a realm with the same path. A proxy
     * belonging to a realm on another thread is rejected with IllegalArgumentException. Otherwise
     * it reuses a copy already made during this pass from the cache, or makes one with copy, and
     * the update flag is only passed through.
     */
    public static ModelFeedback copyOrUpdate(Realm realm, ModelFeedback object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState realmObjectProxyState = objectProxy.getProxyState();
            if (realmObjectProxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxyState.getRealm$realm();
                // The thread check comes before the path check, so a same-path proxy from another
                // thread is also rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelFeedback) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and stores it in the cache before copying the links. That way, a
     * list item that refers back to this source resolves to the same new row instead of recursing
     * without end.
     */
    public static ModelFeedback copy(Realm realm, ModelFeedback newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelFeedback) cachedRealmObject;
        } else {
            ModelFeedback realmObject = realm.createObjectInternal(ModelFeedback.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface realmObjectSource = (com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) newObject;
            com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface realmObjectCopy = (com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) realmObject;

            RealmList<ModelMissingInformation> missingInformationList = realmObjectSource.realmGet$missingInformation();
            if (missingInformationList != null) {
                RealmList<ModelMissingInformation> missingInformationRealmList = realmObjectCopy.realmGet$missingInformation();
                // The new row's list is cleared before appending, so it ends up holding exactly
                // the source items, in source order.
                missingInformationRealmList.clear();
                for (int i = 0; i < missingInformationList.size(); i++) {
                    ModelMissingInformation missingInformationItem = missingInformationList.get(i);
                    // An item seen earlier in this pass is linked to its existing copy instead of
                    // being copied a second time.
                    ModelMissingInformation cachemissingInformation = (ModelMissingInformation) cache.get(missingInformationItem);
                    if (cachemissingInformation != null) {
                        missingInformationRealmList.add(cachemissingInformation);
                    } else {
                        missingInformationRealmList.add(com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.copyOrUpdate(realm, missingInformationItem, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes the object as a new row and returns its row key; a proxy already in this realm just
     * returns its existing row index. The cache maps each written object to its key, so an item
     * that occurs several times is linked to one row rather than inserted again.
     */
    public static long insert(Realm realm, ModelFeedback object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ModelFeedback.class);
        table.getNativePtr();
        ModelFeedbackColumnInfo columnInfo = (ModelFeedbackColumnInfo) realm.getSchema().getColumnInfo(ModelFeedback.class);
        long objKey = OsObject.createRow(table);
        // Cached before the list is walked, so a list item that leads back to this object finds
        // the key instead of inserting this object again.
        cache.put(object, objKey);
        RealmList<ModelMissingInformation> missingInformationList = ((com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) object).realmGet$missingInformation();
        // A null list leaves the new row's link list untouched.
        if (missingInformationList != null) {
            OsList missingInformationOsList = new OsList(table.e(objKey), columnInfo.missingInformationIndex);
            for (ModelMissingInformation missingInformationItem : missingInformationList) {
                Long cacheItemIndexmissingInformation = cache.get(missingInformationItem);
                if (cacheItemIndexmissingInformation == null) {
                    cacheItemIndexmissingInformation = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.insert(realm, missingInformationItem, cache);
                }
                missingInformationOsList.b(cacheItemIndexmissingInformation);
            }
        }
        return objKey;
    }

    /**
     * Enters the same way as insert, but always builds the link-list view and sends each uncached
     * item through ModelMissingInformation's insertOrUpdate. Its two branches mirror those in
     * realmSet$missingInformation.
     */
    public static long insertOrUpdate(Realm realm, ModelFeedback object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ModelFeedback.class);
        table.getNativePtr();
        ModelFeedbackColumnInfo columnInfo = (ModelFeedbackColumnInfo) realm.getSchema().getColumnInfo(ModelFeedback.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList missingInformationOsList = new OsList(table.e(objKey), columnInfo.missingInformationIndex);
        RealmList<ModelMissingInformation> missingInformationList = ((com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) object).realmGet$missingInformation();
        if (missingInformationList != null && missingInformationList.size() == missingInformationOsList.c()) {
            int objectCount = missingInformationList.size();
            for (int i = 0; i < objectCount; i++) {
                ModelMissingInformation missingInformationItem = missingInformationList.get(i);
                // The cache lookup runs first, so an item already written in this pass, or this
                // object itself, is linked by its known key.
                Long cacheItemIndexmissingInformation = cache.get(missingInformationItem);
                if (cacheItemIndexmissingInformation == null) {
                    cacheItemIndexmissingInformation = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.insertOrUpdate(realm, missingInformationItem, cache);
                }
                missingInformationOsList.b(i, cacheItemIndexmissingInformation);
            }
        } else {
            missingInformationOsList.b();
            // With a null list, nothing is linked after the call above.
            if (missingInformationList != null) {
                for (ModelMissingInformation missingInformationItem : missingInformationList) {
                    Long cacheItemIndexmissingInformation = cache.get(missingInformationItem);
                    if (cacheItemIndexmissingInformation == null) {
                        cacheItemIndexmissingInformation = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.insertOrUpdate(realm, missingInformationItem, cache);
                    }
                    missingInformationOsList.b(cacheItemIndexmissingInformation);
                }
            }
        }
        return objKey;
    }

    /**
     * Resolves the table and column info once for the whole iterator, then handles each object the
     * way insertOrUpdate does. An object already in the cache is skipped, including one written
     * earlier in this call or reached as a nested item. An object that already lives in this realm
     * only has its existing row index recorded, and every element must be a ModelFeedback or the
     * cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModelFeedback.class);
        table.getNativePtr();
        ModelFeedbackColumnInfo columnInfo = (ModelFeedbackColumnInfo) realm.getSchema().getColumnInfo(ModelFeedback.class);
        while (objects.hasNext()) {
            ModelFeedback object = (ModelFeedback) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.getProxyState().getRealm$realm() != null && objectProxy.getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.getProxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList missingInformationOsList = new OsList(table.e(objKey), columnInfo.missingInformationIndex);
            RealmList<ModelMissingInformation> missingInformationList = ((com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) object).realmGet$missingInformation();
            if (missingInformationList != null && missingInformationList.size() == missingInformationOsList.c()) {
                int objectCount = missingInformationList.size();
                for (int i = 0; i < objectCount; i++) {
                    ModelMissingInformation missingInformationItem = missingInformationList.get(i);
                    Long cacheItemIndexmissingInformation = cache.get(missingInformationItem);
                    if (cacheItemIndexmissingInformation == null) {
                        cacheItemIndexmissingInformation = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.insertOrUpdate(realm, missingInformationItem, cache);
                    }
                    missingInformationOsList.b(i, cacheItemIndexmissingInformation);
                }
            } else {
                missingInformationOsList.b();
                if (missingInformationList != null) {
                    for (ModelMissingInformation missingInformationItem : missingInformationList) {
                        Long cacheItemIndexmissingInformation = cache.get(missingInformationItem);
                        if (cacheItemIndexmissingInformation == null) {
                            cacheItemIndexmissingInformation = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.insertOrUpdate(realm, missingInformationItem, cache);
                        }
                        missingInformationOsList.b(cacheItemIndexmissingInformation);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null beyond that depth or for a null
     * object. For each managed object, the cache keeps its copy and the smallest depth at which it
     * was reached. When the object is reached again at the same or a greater depth, the copy is
     * returned as it is. When it is reached at a shallower depth, the same copy is refilled so
     * more of its links fit within maxDepth.
     */
    public static ModelFeedback createDetachedCopy(ModelFeedback realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelFeedback unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelFeedback();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: if the object was first cached at depth 2 and is now reached at depth 1, it
            // is refilled with minDepth set to 1; reaching it again at depth 3 returns the cached
            // copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelFeedback) cachedObject.object;
            }
            unmanagedObject = (ModelFeedback) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface unmanagedCopy = (com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface realmSource = (com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than to an empty list. For example,
        // with maxDepth 1, the list is copied at depth 0 and each item is detached at depth 1,
        // where its own links stop.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$missingInformation(null);
        } else {
            RealmList<ModelMissingInformation> managedmissingInformationList = realmSource.realmGet$missingInformation();
            RealmList<ModelMissingInformation> unmanagedmissingInformationList = new RealmList<ModelMissingInformation>();
            unmanagedCopy.realmSet$missingInformation(unmanagedmissingInformationList);
            // Items are detached one level deeper and share the same cache, so an item reached on
            // two paths gets a single unmanaged copy.
            int nextDepth = currentDepth + 1;
            int size = managedmissingInformationList.size();
            for (int i = 0; i < size; i++) {
                ModelMissingInformation item = com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxy.createDetachedCopy(managedmissingInformationList.get(i), nextDepth, maxDepth, cache);
                unmanagedmissingInformationList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Shows only the list's size, not its items, and returns Invalid object without touching the
     * row when the proxy is no longer valid.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelFeedback = proxy[");
        stringBuilder.append("{missingInformation:");
        stringBuilder.append("RealmList<ModelMissingInformation>[").append(realmGet$missingInformation().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, class name and row index with the 31-multiplier scheme over the same
     * three values that equals compares. The long index is folded by XOR of its high and low
     * halves; for example, index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index in
     * the same table of a realm with the same path; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain unmanaged ModelFeedback never equals a proxy, even
        // with the same contents.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy aModelFeedback = (com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelFeedback.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aModelFeedback.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aModelFeedback.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
