/*
 * Maps ModelReferralInfo objects onto rows of a table of six string columns, with identifier used
 * as the lookup key. Each getter and setter reads or writes the row through proxyState, using
 * column indexes kept in columnInfo; both fields are set only in c(), and every accessor
 * dereferences them. The static helpers move data in three ways: copyOrUpdate, copy and update
 * turn a plain object into a Realm-backed one; insert and insertOrUpdate write rows directly
 * through native Table calls; createDetachedCopy turns a row back into a plain object. equals and
 * hashCode compare position, not contents: the Realm's g() string, the table's h() name and the
 * row index.
 */
package io.realm;

import com.dalsavo.model.feed.ModelReferralInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
 * Extends the model so an instance can stand in for a ModelReferralInfo, with every accessor
 * overridden to use the stored row instead of Java fields.
 */
public class com_dalsavo_model_feed_ModelReferralInfoRealmProxy extends ModelReferralInfo
    implements RealmObjectProxy,
        com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface {

  /**
   * Holds one column index per field, each found by name in the ModelReferralInfo object schema;
   * the 6 passed to super matches the six lookups.
   */
  static final class ModelReferralInfoColumnInfo extends ColumnInfo {

    long identifierIndex;
    long messageIndex;
    long linkIndex;
    long tileTitleIndex;
    long detailTitleIndex;
    long detailSubtitleIndex;

    ModelReferralInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelReferralInfo");
      this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
      this.messageIndex = a("message", "message", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
      this.tileTitleIndex = a("tileTitle", "tileTitle", objectSchemaInfo);
      this.detailTitleIndex = a("detailTitle", "detailTitle", objectSchemaInfo);
      this.detailSubtitleIndex = a("detailSubtitle", "detailSubtitle", objectSchemaInfo);
    }

    /**
     * Copies all six indexes from src to dst; both must be ModelReferralInfoColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final ModelReferralInfoColumnInfo srcInfo = (ModelReferralInfoColumnInfo) src;
      final ModelReferralInfoColumnInfo dstInfo = (ModelReferralInfoColumnInfo) dst;
      dstInfo.identifierIndex = srcInfo.identifierIndex;
      dstInfo.messageIndex = srcInfo.messageIndex;
      dstInfo.linkIndex = srcInfo.linkIndex;
      dstInfo.tileTitleIndex = srcInfo.tileTitleIndex;
      dstInfo.detailTitleIndex = srcInfo.detailTitleIndex;
      dstInfo.detailSubtitleIndex = srcInfo.detailSubtitleIndex;
    }
  }

  /**
   * Null until c() runs; every getter and setter reads its index from here.
   */
  private ModelReferralInfoColumnInfo columnInfo;
  private ProxyState<ModelReferralInfo> proxyState;

  com_dalsavo_model_feed_ModelReferralInfoRealmProxy() {
    proxyState.f();
  }

  /**
   * Fills columnInfo and a new ProxyState from the object returned by BaseRealm.f.get(). The early
   * return on a non-null proxyState turns a second call into a no-op, so the existing state is
   * never replaced.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    columnInfo = (ModelReferralInfoColumnInfo) context.c();
    proxyState = new ProxyState<ModelReferralInfo>(this);
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$identifier() {
    // Each getter calls proxyState.a().e() before reading, then reads the String at its field's
    // column from the row.
    proxyState.a().e();
    return proxyState.b().l(columnInfo.identifierIndex);
  }

  /**
   * identifier is the key column declared in createExpectedObjectSchemaInfo, so there is no write
   * path here. When proxyState.e() is true the value is dropped; otherwise the call throws
   * RealmException.
   */
  @Override
  public void realmSet$identifier(String value) {
    if (proxyState.e()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Outside construction the primary key cannot be changed.
    proxyState.a().e();
    throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.messageIndex);
  }

  /**
   * There are two write paths. When proxyState.e() is true, the value goes through the row's table
   * with a trailing true flag, or is dropped when proxyState.c() is false. Otherwise it is written
   * on the row itself. The link, tileTitle, detailTitle and detailSubtitle setters repeat this
   * pattern on their own columns.
   */
  @Override
  public void realmSet$message(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      // Null goes through the three-argument overload and is never passed as a string.
      if (value == null) {
        row.b().a(columnInfo.messageIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.messageIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    // Null takes a separate row call, c(), rather than a() with a null value.
    if (value == null) {
      proxyState.b().c(columnInfo.messageIndex);
      return;
    }
    proxyState.b().a(columnInfo.messageIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$link() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.linkIndex);
  }

  @Override
  public void realmSet$link(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.linkIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.linkIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.linkIndex);
      return;
    }
    proxyState.b().a(columnInfo.linkIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$tileTitle() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.tileTitleIndex);
  }

  @Override
  public void realmSet$tileTitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.tileTitleIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.tileTitleIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.tileTitleIndex);
      return;
    }
    proxyState.b().a(columnInfo.tileTitleIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$detailTitle() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.detailTitleIndex);
  }

  @Override
  public void realmSet$detailTitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.detailTitleIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.detailTitleIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.detailTitleIndex);
      return;
    }
    proxyState.b().a(columnInfo.detailTitleIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$detailSubtitle() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.detailSubtitleIndex);
  }

  @Override
  public void realmSet$detailSubtitle(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.detailSubtitleIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.detailSubtitleIndex, row.c(), value, true);
      }
      return;
    }

    proxyState.a().e();
    if (value == null) {
      proxyState.b().c(columnInfo.detailSubtitleIndex);
      return;
    }
    proxyState.b().a(columnInfo.detailSubtitleIndex, value);
  }

  /**
   * Declares six STRING properties; the 6 passed to the builder matches the six property calls.
   * Only identifier gets true for the first two booleans, and it is the column the other helpers
   * search on.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelReferralInfo", 6, 0);
    builder.a("identifier", RealmFieldType.STRING, true, true, false);
    builder.a("message", RealmFieldType.STRING, false, false, false);
    builder.a("link", RealmFieldType.STRING, false, false, false);
    builder.a("tileTitle", RealmFieldType.STRING, false, false, false);
    builder.a("detailTitle", RealmFieldType.STRING, false, false, false);
    builder.a("detailSubtitle", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new ModelReferralInfoColumnInfo, resolving indexes against the given
   * schemaInfo.
   */
  public static ModelReferralInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ModelReferralInfoColumnInfo(schemaInfo);
  }

  /**
   * Returns a Realm-backed object for newObject, checked in this order. First, newObject itself,
   * when its proxy already belongs to a Realm whose g() matches. Second, the cached result, when
   * newObject was seen before. Third, the existing row with the same identifier, updated in place,
   * when update is true and that row exists. Otherwise, a fresh copy. Example: update=true,
   * identifier "x", no row "x" sets canUpdate to false and falls through to copy.
   */
  public static ModelReferralInfo copyOrUpdate(Realm realm, ModelReferralInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (newObject instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      ProxyState<?> realmObjectProxyState = proxy.d();
      if (realmObjectProxyState.a() != null) {
        BaseRealm otherRealm = realmObjectProxyState.a();
        // Realms whose c fields differ are rejected with IllegalArgumentException before anything
        // is read or written.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
    // Checking the cache first means a source already handled through this map gives back the same
    // result instead of a second copy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ModelReferralInfo) cachedRealmObject;
    }

    com_dalsavo_model_feed_ModelReferralInfoRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(ModelReferralInfo.class);
      long pkColumnIndex = ((ModelReferralInfoColumnInfo) realm.k().c(ModelReferralInfo.class)).identifierIndex;
      String value = ((com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) newObject).realmGet$identifier();
      long rowIndex = Table.NO_MATCH;
      // A null identifier is searched with h() and a non-null one with a(). A result of
      // Table.NO_MATCH turns the update into a copy.
      if (value == null) {
        rowIndex = table.h(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // objectContext is the same BaseRealm.f.get() object that c() reads, so it is filled
          // before the proxy is created. f() sits in finally so it runs even if construction
          // throws.
          objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelReferralInfo.class), false, Collections.<String> emptyList());
          realmObject = new com_dalsavo_model_feed_ModelReferralInfoRealmProxy();
          // Cached before update runs, so a later lookup of newObject returns this proxy.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }

    // update fills an existing row; copy creates a new one. The flag has already been cleared when
    // no matching row exists.
    return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
  }

  /**
   * Creates a new object through realm.a with newObject's identifier, records it in the cache,
   * then copies the five other fields. identifier is supplied at creation, never through its
   * setter.
   */
  public static ModelReferralInfo copy(Realm realm, ModelReferralInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ModelReferralInfo) cachedRealmObject;
    }

    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface realmObjectSource = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) newObject;
    ModelReferralInfo realmObject = realm.a(
        ModelReferralInfo.class,
        realmObjectSource.realmGet$identifier(),
        false,
        Collections.<String>emptyList());
    // Cached before the field copies, so the cache check at the top of copy and copyOrUpdate finds
    // it.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface realmObjectCopy = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$message(realmObjectSource.realmGet$message());
    realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
    realmObjectCopy.realmSet$tileTitle(realmObjectSource.realmGet$tileTitle());
    realmObjectCopy.realmSet$detailTitle(realmObjectSource.realmGet$detailTitle());
    realmObjectCopy.realmSet$detailSubtitle(realmObjectSource.realmGet$detailSubtitle());
    return realmObject;
  }

  /**
   * Writes object directly with native Table calls and returns its row index. An object already
   * backed by this Realm returns its own row index, and nothing is written. Otherwise the row is
   * found by identifier or created. When a row is found, the key is passed to Table.a instead of a
   * new row being created.
   */
  public static long insert(Realm realm, ModelReferralInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> realmObjectProxyState = proxy.d();
      if (realmObjectProxyState.a() != null && realmObjectProxyState.a().g().equals(realm.g())) {
        return proxy.d().b().c();
      }
    }
    Table table = realm.c(ModelReferralInfo.class);
    long tableNativePtr = table.getNativePtr();
    ModelReferralInfoColumnInfo columnInfo = (ModelReferralInfoColumnInfo) realm.k().c(ModelReferralInfo.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface formObject = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) object;
    String primaryKeyValue = formObject.realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    // Records the row index before the field writes, so the caller's cache maps object to its row.
    cache.put(object, rowIndex);
    String realmGet$message = formObject.realmGet$message();
    // Null fields are skipped, leaving the cell as it was; insertOrUpdate writes nativeSetNull at
    // this point instead.
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    }
    String realmGet$link = formObject.realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    }
    String realmGet$tileTitle = formObject.realmGet$tileTitle();
    if (realmGet$tileTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tileTitleIndex, rowIndex, realmGet$tileTitle, false);
    }
    String realmGet$detailTitle = formObject.realmGet$detailTitle();
    if (realmGet$detailTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailTitleIndex, rowIndex, realmGet$detailTitle, false);
    }
    String realmGet$detailSubtitle = formObject.realmGet$detailSubtitle();
    if (realmGet$detailSubtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailSubtitleIndex, rowIndex, realmGet$detailSubtitle, false);
    }
    return rowIndex;
  }

  /**
   * Uses the same lookup as insert, but a found row is reused without Table.a and every field is
   * written, with null where the object's value is null. The row therefore ends up matching the
   * object. Example: an existing row with message "hi" and an object whose message is null leaves
   * message null.
   */
  public static long insertOrUpdate(Realm realm, ModelReferralInfo object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> realmObjectProxyState = proxy.d();
      if (realmObjectProxyState.a() != null && realmObjectProxyState.a().g().equals(realm.g())) {
        return proxy.d().b().c();
      }
    }
    Table table = realm.c(ModelReferralInfo.class);
    long tableNativePtr = table.getNativePtr();
    ModelReferralInfoColumnInfo columnInfo = (ModelReferralInfoColumnInfo) realm.k().c(ModelReferralInfo.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface formObject = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) object;
    String primaryKeyValue = formObject.realmGet$identifier();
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
    String realmGet$message = formObject.realmGet$message();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
    }
    String realmGet$link = formObject.realmGet$link();
    if (realmGet$link != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
    }
    String realmGet$tileTitle = formObject.realmGet$tileTitle();
    if (realmGet$tileTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tileTitleIndex, rowIndex, realmGet$tileTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tileTitleIndex, rowIndex, false);
    }
    String realmGet$detailTitle = formObject.realmGet$detailTitle();
    if (realmGet$detailTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailTitleIndex, rowIndex, realmGet$detailTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailTitleIndex, rowIndex, false);
    }
    String realmGet$detailSubtitle = formObject.realmGet$detailSubtitle();
    if (realmGet$detailSubtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailSubtitleIndex, rowIndex, realmGet$detailSubtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.detailSubtitleIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Walks the iterator and skips any object already in cache, so repeated objects are handled
   * once. An object backed by this Realm only records its existing row index. Any other object is
   * written like insertOrUpdate: a found row is reused without Table.a, and null fields are set to
   * null.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(ModelReferralInfo.class);
    long tableNativePtr = table.getNativePtr();
    ModelReferralInfoColumnInfo columnInfo = (ModelReferralInfoColumnInfo) realm.k().c(ModelReferralInfo.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    ModelReferralInfo object = null;
    while (objects.hasNext()) {
      object = (ModelReferralInfo) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          ProxyState<?> realmObjectProxyState = proxy.d();
          if (realmObjectProxyState.a() != null && realmObjectProxyState.a().g().equals(realm.g())) {
            // continue skips every field write for this object.
            cache.put(object, proxy.d().b().c());
            continue;
          }
        }
        // The same null and non-null key lookup as the single-object insert, done per object
        // against the shared table pointer.
        String primaryKeyValue = ((com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) object).realmGet$identifier();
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
        com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface formObject = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) object;
        String realmGet$message = formObject.realmGet$message();
        if (realmGet$message != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$link = formObject.realmGet$link();
        if (realmGet$link != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        String realmGet$tileTitle = formObject.realmGet$tileTitle();
        if (realmGet$tileTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.tileTitleIndex, rowIndex, realmGet$tileTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tileTitleIndex, rowIndex, false);
        }
        String realmGet$detailTitle = formObject.realmGet$detailTitle();
        if (realmGet$detailTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailTitleIndex, rowIndex, realmGet$detailTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.detailTitleIndex, rowIndex, false);
        }
        String realmGet$detailSubtitle = formObject.realmGet$detailSubtitle();
        if (realmGet$detailSubtitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailSubtitleIndex, rowIndex, realmGet$detailSubtitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.detailSubtitleIndex, rowIndex, false);
        }
      } 
    }
  }

  /**
   * Builds a plain ModelReferralInfo from realmObject. Returns null when realmObject is null or
   * currentDepth exceeds maxDepth. cache maps each source to its copy and the depth stored with
   * it. A copy stored at the same or a shallower depth is returned as is; one stored deeper is
   * refilled and given the new depth. Example: stored at 2 and reached at 1, the check 1 >= 2
   * fails, so the depth becomes 1 and the fields are copied again.
   */
  public static ModelReferralInfo createDetachedCopy(ModelReferralInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ModelReferralInfo unmanagedObject;
    if (cachedObject != null) {
      if (currentDepth >= cachedObject.a) {
        return (ModelReferralInfo) cachedObject.b;
      } else {
        unmanagedObject = (ModelReferralInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      unmanagedObject = new ModelReferralInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface unmanagedCopy = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) unmanagedObject;
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface realmSource = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) realmObject;
    // The target is a new plain ModelReferralInfo, not this proxy class, so the primary-key setter
    // above is not the one called.
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
    unmanagedCopy.realmSet$message(realmSource.realmGet$message());
    unmanagedCopy.realmSet$link(realmSource.realmGet$link());
    unmanagedCopy.realmSet$tileTitle(realmSource.realmGet$tileTitle());
    unmanagedCopy.realmSet$detailTitle(realmSource.realmGet$detailTitle());
    unmanagedCopy.realmSet$detailSubtitle(realmSource.realmGet$detailSubtitle());
    return unmanagedObject;
  }

  /**
   * Overwrites the five non-key fields of realmObject with newObject's values, nulls included.
   * identifier is left alone because copyOrUpdate found this row by that same value.
   */
  static ModelReferralInfo update(Realm realm, ModelReferralInfo realmObject, ModelReferralInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface realmObjectTarget = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) realmObject;
    com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface realmObjectSource = (com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$message(realmObjectSource.realmGet$message());
    realmObjectTarget.realmSet$link(realmObjectSource.realmGet$link());
    realmObjectTarget.realmSet$tileTitle(realmObjectSource.realmGet$tileTitle());
    realmObjectTarget.realmSet$detailTitle(realmObjectSource.realmGet$detailTitle());
    realmObjectTarget.realmSet$detailSubtitle(realmObjectSource.realmGet$detailSubtitle());
    return realmObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it lists each field as
   * {name:value}, writing null values as the text null. Example: identifier "a" with every other
   * field null gives ModelReferralInfo =
   * proxy[{identifier:a},{message:null},{link:null},{tileTitle:null},{detailTitle:null},{detailSubtitle:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ModelReferralInfo = proxy[");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tileTitle:");
    stringBuilder.append(realmGet$tileTitle() != null ? realmGet$tileTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailTitle:");
    stringBuilder.append(realmGet$detailTitle() != null ? realmGet$detailTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailSubtitle:");
    stringBuilder.append(realmGet$detailSubtitle() != null ? realmGet$detailSubtitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * copyOrUpdate and both insert methods call d() on other objects to reach their Realm and row.
   */
  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  /**
   * Combines the Realm's g() string, the table's h() name and the row index with a 31-multiplier
   * hash starting at 17. The 64-bit index is folded to an int by XORing its upper and lower
   * halves. It uses the same three values as equals, so equal proxies hash alike.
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
    if (o == null || getClass() != o.getClass()) return false;
    com_dalsavo_model_feed_ModelReferralInfoRealmProxy aModelReferralInfo = (com_dalsavo_model_feed_ModelReferralInfoRealmProxy)o;

    String path = proxyState.a().g();
    String otherPath = aModelReferralInfo.proxyState.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.b().b().h();
    String otherTableName = aModelReferralInfo.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.b().c() != aModelReferralInfo.proxyState.b().c()) return false;

    return true;
  }
}
