/*
 * Binds a model class with a single string key to a Realm table. A proxy subclass reads its one
 * column from the row held in a ProxyState, while static helpers build the expected schema,
 * resolve column indexes, and copy, insert or detach instances. The proxy takes its realm, row and
 * column info from the thread-local object context in initialize, so the context must be set
 * before a proxy is constructed and cleared afterwards, as copyOrUpdate does. Insert helpers look
 * rows up by the identifier column, null included. Equality and hashing follow realm path, table
 * name and row index, not field values.
 */
package io.realm;

import com.dalsavo.model.creditScore.ModelExperianProducts;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy extends ModelExperianProducts
    implements RealmObjectProxy, com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface {

    /**
     * Holds the native index of the identifier column, resolved by name from the schema once, so
     * each read avoids a name lookup.
     */
    static final class ModelExperianProductsColumnInfo extends ColumnInfo {

        long identifierIndex;

        ModelExperianProductsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for one column, matching the single column registered on the next lines.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelExperianProducts");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
        }

        /**
         * Copies the resolved index from another instance; both arguments must be this ColumnInfo
         * type or the casts throw ClassCastException.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final ModelExperianProductsColumnInfo src1 = (ModelExperianProductsColumnInfo) src;
            final ModelExperianProductsColumnInfo dst1 = (ModelExperianProductsColumnInfo) dst;
            dst1.identifierIndex = src1.identifierIndex;
        }
    }

    /**
     * This field and proxyState stay null until initialize runs, and every accessor dereferences
     * them.
     */
    private ModelExperianProductsColumnInfo columnInfo;
    private ProxyState<ModelExperianProducts> proxyState;

    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

/**
 * Marks construction finished, after which realmSet$identifier throws instead of returning
 * silently.
 */
com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy() {
  proxyState.setConstructionFinished();
}

/**
 * Returns early when already initialized, so a second call never rebinds the row; otherwise it
 * pulls realm, row, column info, the default-value flag and excluded fields from the thread-local
 * context, which the caller must have set.
 */
@Override
public void initialize() {
  if (proxyState != null) {
    return;
  }
  final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
  this.columnInfo = (ModelExperianProductsColumnInfo) context.getColumnInfo();
  this.proxyState = new ProxyState<ModelExperianProducts>(this);
  proxyState.setRealm(context.getRealm());
  proxyState.setRow(context.getRow());
  proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
  proxyState.setExcludeFields(context.getExcludeFields());
}

    @SuppressWarnings("cast")
    @Override
    public String realmGet$identifier() {
      // Checks that the realm instance is still usable before the native row is touched.
      proxyState.getRealm().checkIfValid();
      return (java.lang.String) proxyState.getRow().getString(columnInfo.identifierIndex);
          }

    @Override
    public void realmSet$identifier(String value) {
        // During creation the key is written by the row-creation call, so the setter does nothing;
        // once construction is finished, any attempt to change the key throws.
        if (proxyState.isUnderConstruction()) {
          // Primary Key
          return;
        } else {
          proxyState.getRealm().checkIfValid();
          throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
        }
    }

    // Schema with the single primary key column "identifier".
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the class name, room for one persisted property and zero computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelExperianProducts", 1, 0);
        // The flags mark the column as primary key and indexed but not required, which is why a
        // null identifier is allowed and is searched with findFirstNull.
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

@SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static ModelExperianProductsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelExperianProductsColumnInfo(schemaInfo);
    }

    /**
     * Returns an object already managed by the same realm file unchanged, and throws for one
     * managed on another thread. Otherwise it reuses a cached result, and with update set it looks
     * for an existing row with the same identifier. Example: update true and key "a" already
     * stored gives a proxy bound to that row, passed to update; a missing key turns canUpdate
     * false and falls through to copy, which creates a new row.
     */
    public static ModelExperianProducts copyOrUpdate(Realm realm, ModelExperianProducts object, boolean update,
                                                        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().getRealm() != null) {
                final BaseRealm realm1 = realmObjectProxy.getProxyState().getRealm();
                // The thread check comes before the path comparison, so a same-file object from
                // another thread is rejected rather than returned.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a source
        // reached twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelExperianProducts) cachedRealmObject;
        }

        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ModelExperianProducts.class);
            final long pkColumnIndex = ((ModelExperianProductsColumnInfo) realm.getSchema().getColumnInfo(ModelExperianProducts.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) object).realmGet$identifier();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context must be set before the proxy constructor runs because initialize
                    // reads it; the finally block clears it so a later construction cannot pick up
                    // this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModelExperianProducts.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static ModelExperianProducts copy(Realm realm, ModelExperianProducts newObject, boolean update,
                                                Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelExperianProducts) cachedRealmObject;
        }

        // The key is passed at creation because the identifier setter refuses changes afterwards;
        // the new proxy is cached straight after.
        ModelExperianProducts realmObject = realm.createObjectInternal(ModelExperianProducts.class, ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface realmObjectSource = (com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) newObject;
        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface realmObjectCopy = (com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) realmObject;


        return realmObject;
    }

    /**
     * Writes through the native table without building proxies and returns the row index; a
     * managed object of the same realm file returns its own index. A matching key, including a
     * second null key, raises the duplicate primary key exception instead of reusing the row.
     */
    public static long insert(Realm realm, ModelExperianProducts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ModelExperianProducts.class);
        long tableNativePtr = table.getNativePtr();
        ModelExperianProductsColumnInfo columnInfo = (ModelExperianProductsColumnInfo) realm.getSchema().getColumnInfo(ModelExperianProducts.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but an existing row with the key is reused, so inserting
     * identifier "a" twice returns the same index both times.
     */
    public static long insertOrUpdate(Realm realm, ModelExperianProducts object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).getProxyState().getRow().getIndex();
        }
        Table table = realm.getTable(ModelExperianProducts.class);
        long tableNativePtr = table.getNativePtr();
        ModelExperianProductsColumnInfo columnInfo = (ModelExperianProductsColumnInfo) realm.getSchema().getColumnInfo(ModelExperianProducts.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Resolves the table and key column once for the whole batch. Objects already in the cache are
     * skipped, and managed objects of this realm file only record their existing index. As in
     * insertOrUpdate, a matching key reuses the row rather than failing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModelExperianProducts.class);
        long tableNativePtr = table.getNativePtr();
        ModelExperianProductsColumnInfo columnInfo = (ModelExperianProductsColumnInfo) realm.getSchema().getColumnInfo(ModelExperianProducts.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelExperianProducts object = null;
        while (objects.hasNext()) {
            object = (ModelExperianProducts) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).getProxyState().getRealm() != null && ((RealmObjectProxy)object).getProxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).getProxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, (String)primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null beyond that depth or for a null
     * input. The cache keeps the shallowest depth at which each object was copied: a hit at the
     * same or a deeper depth returns the cached copy, while a hit at a shallower depth refills it
     * and lowers minDepth. Example: cached at depth 2 and met again at depth 1, the copy is
     * refilled and minDepth becomes 1.
     */
    public static ModelExperianProducts createDetachedCopy(ModelExperianProducts realmObject, int currentDepth, int maxDepth,
                                                        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ModelExperianProducts unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
       return null;
   }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // Not cached yet, so create a new unmanaged copy.
            unmanagedObject = new ModelExperianProducts();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or replace content if data is newer.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelExperianProducts) cachedObject.object;
            } else {
                // Reuse previous object and overwrite with newer data.
                unmanagedObject = (ModelExperianProducts) cachedObject.object;
            }
            cachedObject.minDepth = currentDepth;
        }
        ((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) unmanagedObject).realmSet$identifier(((com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) realmObject).realmGet$identifier());

        return unmanagedObject;
    }

    /**
     * Returns the managed target as given; the identifier is the only field and already matches
     * the found row, so no value is written.
     */
    static ModelExperianProducts update(Realm realm, ModelExperianProducts realmObject, ModelExperianProducts newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface realmObjectTarget = (com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) realmObject;
        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface realmObjectSource = (com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface) newObject;
        return realmObject;
    }

    @Override
    public String toString() {
        // Deleted rows or a closed realm make the object invalid, and then a fixed marker is
        // printed instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelExperianProducts = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("identifier:");
        // A null identifier is printed as the text null.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index in the usual 17 and 31 scheme, matching the
     * fields equals compares. The long index is folded to an int by XOR of its high and low
     * halves, so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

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

        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy aModelExperianProducts = (com_dalsavo_model_creditScore_ModelExperianProductsRealmProxy)o;

        String realmName = proxyState.getRealm().getPath();
        String otherRealmName = aModelExperianProducts.proxyState.getRealm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aModelExperianProducts.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aModelExperianProducts.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
