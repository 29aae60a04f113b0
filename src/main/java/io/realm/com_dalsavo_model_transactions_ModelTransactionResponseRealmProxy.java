/*
 * Maps ModelTransactionResponse objects onto a table keyed by the string identifier column, plus a
 * list of links to ModelTransaction rows. The proxy subclass reads and writes those two columns
 * through proxyState and the column indices in its ColumnInfo, which c() takes from the context
 * returned by BaseRealm.f.get(). copyOrUpdate looks up an existing row by identifier and either
 * refreshes it through update or falls back to copy. insert, insertOrUpdate and insertAll write
 * rows directly and return or record their row indices, while createDetachedCopy builds plain
 * objects down to a chosen depth. Every helper passes one identity cache through the recursion
 * into ModelTransaction's proxy, so an input reached twice maps to one row or one copy.
 */
package io.realm;

import com.dalsavo.model.transactions.ModelTransaction;
import com.dalsavo.model.transactions.ModelTransactionResponse;

import io.realm.exceptions.RealmException;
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

public class com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy
    extends ModelTransactionResponse
    implements RealmObjectProxy, com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface {

  /**
   * Holds the resolved index of each column; super(2) matches the two columns registered below, so
   * a new field needs a higher count, another addColumnDetails call and a line in copy.
   */
  static final class ModelTransactionResponseColumnInfo extends ColumnInfo {
    long identifierIndex;
    long itemsIndex;

    ModelTransactionResponseColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      // Both indices are resolved against the schema entry named ModelTransactionResponse, the
      // same name createExpectedObjectSchemaInfo declares.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelTransactionResponse");
      this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
      this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be this subclass or the casts throw ClassCastException; afterwards dst
      // carries exactly src's two indices.
      final ModelTransactionResponseColumnInfo src = (ModelTransactionResponseColumnInfo) rawSrc;
      final ModelTransactionResponseColumnInfo dst = (ModelTransactionResponseColumnInfo) rawDst;
      dst.identifierIndex = src.identifierIndex;
      dst.itemsIndex = src.itemsIndex;
    }
  }

  /**
   * Built once when the class loads and then shared by every caller of
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private ModelTransactionResponseColumnInfo columnInfo;
  private ProxyState<ModelTransactionResponse> proxyState;
  /**
   * Filled by the first realmGet$items call and returned by every later one, so callers share one
   * RealmList wrapper.
   */
  private RealmList<ModelTransaction> itemsList;

  com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy() {
    proxyState.f();
  }

  @Override
  public void c() {
    // Returns at once when proxyState is already set, so only the first call takes values from the
    // context; copyOrUpdate fills that same context with objectContext.a(...) just before it
    // constructs a proxy.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (ModelTransactionResponseColumnInfo) context.c();
    proxyState = new ProxyState<ModelTransactionResponse>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$identifier() {
    proxyState.a().e();
    // Reads the column at identifierIndex and casts it to String; unlike items, nothing is cached
    // per proxy.
    return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
  }

  @Override
  public void realmSet$identifier(String value) {
    // the primary key can only be set while the object is under construction
    if (!proxyState.e()) {
      // Whatever the value, a call made while proxyState.e() is false throws; copy passes the key
      // to realm.a(...) when it creates the row instead of setting it afterwards.
      proxyState.a().e();
      throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }
  }

  @Override
  public RealmList<ModelTransaction> realmGet$items() {
    proxyState.a().e();
    // use the cached value if available
    if (itemsList != null) {
      return itemsList;
    } else {
      // Only the first call wraps the OsList at itemsIndex; from then on the wrapper stays bound
      // to this row's list.
      OsList osList = proxyState.b().d(columnInfo.itemsIndex);
      itemsList = new RealmList<ModelTransaction>(ModelTransaction.class, osList, proxyState.a());
      return itemsList;
    }
  }

  @Override
  public void realmSet$items(RealmList<ModelTransaction> value) {
    // While proxyState.e() is true, the setter returns early if proxyState.c() is false or
    // proxyState.d() names items; otherwise it converts a non-null value whose a() is false.
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("items")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.a();
        RealmList<ModelTransaction> original = value;
        // A new list is built, leaving the caller's list unedited: null elements and those for
        // which RealmObject.d is true are kept, and every other element is replaced by
        // realm.a(item).
        value = new RealmList<ModelTransaction>();
        for (Iterator<ModelTransaction> it = original.iterator(); it.hasNext();) {
          ModelTransaction item = it.next();
          if (item == null || RealmObject.d(item)) {
            value.add(item);
          } else {
            value.add(realm.a(item));
          }
        }
      }
    }

    proxyState.a().e();
    OsList osList = proxyState.b().d(columnInfo.itemsIndex);
    // Example: with 3 stored links, a 3-element value gets three positional b(i, row) writes, a
    // 2-element value clears the list and appends two links, and null clears it and stops.
    if (value != null && value.size() == osList.c()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ModelTransaction linkedObject = value.get(i);
        proxyState.a(linkedObject);
        // Each element goes through proxyState.a(linkedObject) before its d().b().c() value is
        // written; the RealmObjectProxy cast means every element must be a proxy by now.
        osList.b(i, ((RealmObjectProxy) linkedObject).d().b().c());
      }
    } else {
      osList.b();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ModelTransaction linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).d().b().c());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares exactly two properties: identifier as a STRING column, which every lookup in this
    // file uses as the primary key, and items as a LIST linking to ModelTransaction.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelTransactionResponse", 2, 0);
    builder.a("identifier", RealmFieldType.STRING, true, true, false);
    builder.a("items", RealmFieldType.LIST, "ModelTransaction");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ModelTransactionResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelTransactionResponseColumnInfo(schemaInfo);
  }

  /**
   * If newObject already belongs to a realm, it throws when the c fields of the two realms differ
   * and returns newObject unchanged when their g() values are equal. Otherwise a cached result
   * wins; with update set, a row found by identifier is wrapped in a new proxy and refreshed by
   * update, and a missing row falls back to copy.
   */
  public static ModelTransactionResponse copyOrUpdate(Realm realm, ModelTransactionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      if (proxy.d().a() != null) {
        BaseRealm otherRealm = proxy.d().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
    // The cache is keyed by the source object, so one input met twice in a graph yields one
    // managed result.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);

    if (cachedRealmObject != null) {
      return (ModelTransactionResponse) cachedRealmObject;
    } else {
      ModelTransactionResponse realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(ModelTransactionResponse.class);
        long pkColumnIndex = ((ModelTransactionResponseColumnInfo) realm.k().c(ModelTransactionResponse.class)).identifierIndex;
        String value = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) newObject).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        // A null identifier is searched with table.h and any other with table.a; a Table.NO_MATCH
        // result turns off canUpdate.
        if (value == null) {
          rowIndex = table.h(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        if (rowIndex == Table.NO_MATCH) {
          canUpdate = false;
        } else {
          try {
            // The context is filled before the constructor runs because c() takes its column info
            // and proxy state values from this same context; objectContext.f() sits in finally so
            // it runs even if construction throws.
            objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelTransactionResponse.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy();
            // Caching before update runs means any later lookup of newObject in the same cache
            // returns this proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.f();
          }
        }
      }
      return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }
  }

  public static ModelTransactionResponse copy(Realm realm, ModelTransactionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Creates the row with the identifier as its key and caches it under newObject before items
    // are touched. Each item then comes from its cached managed copy or from ModelTransaction's
    // copyOrUpdate with the same update flag.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ModelTransactionResponse) cachedRealmObject;
    } else {
      // the new object is created without accepting default values
      ModelTransactionResponse realmObject = realm.a(ModelTransactionResponse.class, ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);

      com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) newObject;
      com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface realmObjectCopy = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) realmObject;

      RealmList<ModelTransaction> itemsList = realmObjectSource.realmGet$items();
      // A null source list leaves the new object's list as created; a non-null one is cleared
      // first, so the result holds exactly the source elements in order.
      if (itemsList != null) {
        RealmList<ModelTransaction> itemsRealmList = realmObjectCopy.realmGet$items();
        itemsRealmList.clear();
        for (int i = 0; i < itemsList.size(); i++) {
          ModelTransaction itemsItem = itemsList.get(i);
          ModelTransaction cacheitems = (ModelTransaction) cache.get(itemsItem);
          if (cacheitems != null) {
            itemsRealmList.add(cacheitems);
          } else {
            itemsRealmList.add(com_dalsavo_model_transactions_ModelTransactionRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
          }
        }
      }

      return realmObject;
    }
  }

  public static long insert(Realm realm, ModelTransactionResponse object, Map<RealmModel, Long> cache) {
    // An object already managed in a realm with an equal g() is not written; its d().b().c() value
    // is returned as the row index.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(ModelTransactionResponse.class);
    long tableNativePtr = table.getNativePtr();
    ModelTransactionResponseColumnInfo columnInfo = (ModelTransactionResponseColumnInfo) realm.k().c(ModelTransactionResponse.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key creates a row holding it; a found row is reused and Table.a is called with the
    // key.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // The row index is cached before items are walked, so an element reached again resolves from
    // the cache instead of being inserted twice.
    cache.put(object, rowIndex);

    RealmList<ModelTransaction> itemsList = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$items();
    // Links are only appended with b(row); nothing is cleared or overwritten by position, and
    // children go through ModelTransaction's insert.
    if (itemsList != null) {
      OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
      for (ModelTransaction itemsItem : itemsList) {
        Long cacheItemIndexitems = cache.get(itemsItem);
        if (cacheItemIndexitems == null) {
          cacheItemIndexitems = com_dalsavo_model_transactions_ModelTransactionRealmProxy.insert(realm, itemsItem, cache);
        }
        itemsOsList.b(cacheItemIndexitems);
      }
    }
    return rowIndex;
  }

  public static long insertOrUpdate(Realm realm, ModelTransactionResponse object, Map<RealmModel, Long> cache) {
    // The lookup matches insert's, but a found row is reused with no further call, and children go
    // through ModelTransaction's insertOrUpdate.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(ModelTransactionResponse.class);
    long tableNativePtr = table.getNativePtr();
    ModelTransactionResponseColumnInfo columnInfo = (ModelTransactionResponseColumnInfo) realm.k().c(ModelTransactionResponse.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$identifier();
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

    // The OsList is opened even when items is null, so a null source list still clears the stored
    // links in the else branch.
    OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
    RealmList<ModelTransaction> itemsList = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$items();
    // Equal lengths overwrite link by link with b(i, row); any other length, including a null
    // list, clears and re-appends. Example: 4 stored links and 6 source items give a clear plus
    // six appends.
    if (itemsList != null && itemsList.size() == itemsOsList.c()) {
      int objectCount = itemsList.size();
      for (int i = 0; i < objectCount; i++) {
        ModelTransaction itemsItem = itemsList.get(i);
        Long cacheItemIndexitems = cache.get(itemsItem);
        if (cacheItemIndexitems == null) {
          cacheItemIndexitems = com_dalsavo_model_transactions_ModelTransactionRealmProxy.insertOrUpdate(realm, itemsItem, cache);
        }
        itemsOsList.b(i, cacheItemIndexitems);
      }
    } else {
      itemsOsList.b();
      if (itemsList != null) {
        for (ModelTransaction itemsItem : itemsList) {
          Long cacheItemIndexitems = cache.get(itemsItem);
          if (cacheItemIndexitems == null) {
            cacheItemIndexitems = com_dalsavo_model_transactions_ModelTransactionRealmProxy.insertOrUpdate(realm, itemsItem, cache);
          }
          itemsOsList.b(cacheItemIndexitems);
        }
      }
    }
    return rowIndex;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Resolves the table, native pointer and column info once for the whole batch, then repeats
    // insertOrUpdate's per-object steps inline; row indices are reported only through the cache.
    Table table = realm.c(ModelTransactionResponse.class);
    long tableNativePtr = table.getNativePtr();
    ModelTransactionResponseColumnInfo columnInfo = (ModelTransactionResponseColumnInfo) realm.k().c(ModelTransactionResponse.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    ModelTransactionResponse object = null;
    while (objects.hasNext()) {
      object = (ModelTransactionResponse) objects.next();
      // Objects already in the cache are skipped entirely, so an object repeated in the iterator
      // is written once.
      if(!cache.containsKey(object)) {
        // Objects managed by a realm with an equal g() only record their existing row index.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy)object).d().b().c());
          continue;
        }
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$identifier();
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

        OsList itemsOsList = new OsList(table.e(rowIndex), columnInfo.itemsIndex);
        RealmList<ModelTransaction> itemsList = ((com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) object).realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.c()) {
          int objectCount = itemsList.size();
          for (int i = 0; i < objectCount; i++) {
            ModelTransaction itemsItem = itemsList.get(i);
            Long cacheItemIndexitems = cache.get(itemsItem);
            if (cacheItemIndexitems == null) {
              // Children go through ModelTransaction's insertOrUpdate here too, not its insert.
              cacheItemIndexitems = com_dalsavo_model_transactions_ModelTransactionRealmProxy.insertOrUpdate(realm, itemsItem, cache);
            }
            itemsOsList.b(i, cacheItemIndexitems);
          }
        } else {
          itemsOsList.b();
          if (itemsList != null) {
            for (ModelTransaction itemsItem : itemsList) {
              Long cacheItemIndexitems = cache.get(itemsItem);
              if (cacheItemIndexitems == null) {
                cacheItemIndexitems = com_dalsavo_model_transactions_ModelTransactionRealmProxy.insertOrUpdate(realm, itemsItem, cache);
              }
              itemsOsList.b(cacheItemIndexitems);
            }
          }
        }
      }
    }
  }

  public static ModelTransactionResponse createDetachedCopy(ModelTransactionResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null input or a currentDepth above maxDepth yields null. Example with maxDepth 1: the root
    // at depth 0 gets its identifier and a new list filled at depth 1; with maxDepth 0 the root's
    // items is set to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ModelTransactionResponse unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ModelTransactionResponse();
      // The cache entry records the depth of first contact, so a later visit at the same or a
      // greater depth returns this object as is.
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ModelTransactionResponse)cachedObject.object;
      } else {
        // Example: first met at depth 3 and now at depth 1, the same instance is reused but
        // refilled, with minDepth lowered to 1 so its items reach further.
        unmanagedObject = (ModelTransactionResponse)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // Both objects are handled through the proxy interface, so the model class must implement it
    // for these casts to succeed.
    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface unmanagedCopy = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) unmanagedObject;
    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface realmSource = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());

    // Deep copy of items
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$items(null);
    } else {
      RealmList<ModelTransaction> manageditemsList = realmSource.realmGet$items();
      // The new list is attached to the copy before it is filled; manageditemsList is read without
      // a null check.
      RealmList<ModelTransaction> unmanageditemsList = new RealmList<ModelTransaction>();
      unmanagedCopy.realmSet$items(unmanageditemsList);
      int nextDepth = currentDepth + 1;
      int size = manageditemsList.size();
      for (int i = 0; i < size; i++) {
        ModelTransaction item = com_dalsavo_model_transactions_ModelTransactionRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
        unmanageditemsList.add(item);
      }
    }

    return unmanagedObject;
  }

  static ModelTransactionResponse update(Realm realm, ModelTransactionResponse realmObject, ModelTransactionResponse newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Only items is refreshed; identifier is left alone because it is the key the row was found
    // by. Each element comes from the cache or from ModelTransaction's copyOrUpdate with update
    // forced to true.
    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface realmObjectTarget = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) realmObject;
    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface) newObject;
    RealmList<ModelTransaction> itemsList = realmObjectSource.realmGet$items();
    RealmList<ModelTransaction> itemsRealmList = realmObjectTarget.realmGet$items();
    if (itemsList != null && itemsList.size() == itemsRealmList.size()) {
      // Lists of equal length are updated element by element.
      int objectCount = itemsList.size();
      for (int i = 0; i < objectCount; i++) {
        ModelTransaction itemsItem = itemsList.get(i);
        ModelTransaction cacheitems = (ModelTransaction) cache.get(itemsItem);
        if (cacheitems != null) {
          itemsRealmList.set(i, cacheitems);
        } else {
          itemsRealmList.set(i, com_dalsavo_model_transactions_ModelTransactionRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
        }
      }
    } else {
      itemsRealmList.clear();
      if (itemsList != null) {
        for (int i = 0; i < itemsList.size(); i++) {
          ModelTransaction itemsItem = itemsList.get(i);
          ModelTransaction cacheitems = (ModelTransaction) cache.get(itemsItem);
          if (cacheitems != null) {
            itemsRealmList.add(cacheitems);
          } else {
            itemsRealmList.add(com_dalsavo_model_transactions_ModelTransactionRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
          }
        }
      }
    }
    return realmObject;
  }
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy prints only Invalid object; a valid one prints like
    // ModelTransactionResponse = proxy[{identifier:abc},{items:RealmList<ModelTransaction>[2]}],
    // with a null identifier shown as null and items given only by size.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelTransactionResponse = proxy[");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    stringBuilder.append("RealmList<ModelTransaction>[").append(realmGet$items().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    // The static helpers above read d().a() and d().b().c() on other proxies; insert returns the
    // latter as a row index.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the three values equals compares, the g() value, the table name and the row index,
    // so equal proxies hash alike. The long index is folded into an int: for row 5, 5 ^ (5 >>> 32)
    // is 5.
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
    // The exact-class test means a proxy never equals a plain ModelTransactionResponse, even one
    // with the same identifier.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy aModelTransactionResponse = (com_dalsavo_model_transactions_ModelTransactionResponseRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aModelTransactionResponse.proxyState.a().g();
    // Two null values count as equal, while one null against a non-null counts as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aModelTransactionResponse.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aModelTransactionResponse.proxyState.b().c()) return false;

    return true;
  }

}
