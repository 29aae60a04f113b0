package io.realm;

import com.dalsavo.model.APR;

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

public class com_dalsavo_model_APRRealmProxy extends APR
    implements RealmObjectProxy, com_dalsavo_model_APRRealmProxyInterface {

  /**
   * Built once at class load by b() and handed out unchanged by a().
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Column indices for this proxy's realm, set only by c().
   */
  private APRColumnInfo b;
  /**
   * Null until c() runs; c() uses that null as its run-once guard.
   */
  private ProxyState<APR> c;

  com_dalsavo_model_APRRealmProxy() {
    c.f();
  }

  /**
   * Does nothing once c is set, so repeated calls keep the first binding. Otherwise it takes the
   * column info and four further values from the context in BaseRealm.f and stores them in a new
   * ProxyState. The getters dereference b and c with no null check, so this must run before any
   * accessor.
   */
  @Override
  public void c() {
    if (c != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
    b = (APRColumnInfo) context.c();
    c = new ProxyState<APR>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  /**
   * Reads the string in column b.a of the row held by c.b(); the other getters do the same with
   * b.b to b.e.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    c.a().e();
    return (java.lang.String) c.b().l(b.a);
  }

  /**
   * The value is never stored here: outside the c.e() branch the setter throws, and the id reaches
   * the row only when b() creates that row with it.
   */
  @Override
  public void realmSet$id(String value) {
    // The primary key is only assigned while the object is still under construction.
    if (!c.e()) {
      c.a().e();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$apr() {
    c.a().e();
    return (java.lang.String) c.b().l(b.b);
  }

  /**
   * There are two write paths, chosen by c.e(). In the first, nothing is written unless c.c() is
   * true; the value then goes through the row's table c.b().b() at row c.b().c() with a final true
   * flag, and a null uses the overload without a value. In the second, the write goes to the row
   * itself, and c(column) stands in for a null.
   */
  @Override
  public void realmSet$apr(String value) {
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (value == null) {
        c.b().b().a(b.b, c.b().c(), true);
        return;
      }
      c.b().b().a(b.b, c.b().c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(b.b);
        return;
      }
      c.b().a(b.b, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$nationalApr() {
    c.a().e();
    return (java.lang.String) c.b().l(b.c);
  }

  /**
   * Same two-path write as realmSet$apr, aimed at column b.c.
   */
  @Override
  public void realmSet$nationalApr(String value) {
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (value == null) {
        c.b().b().a(b.c, c.b().c(), true);
        return;
      }
      c.b().b().a(b.c, c.b().c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(b.c);
        return;
      }
      c.b().a(b.c, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$aprValidDate() {
    c.a().e();
    return (java.lang.String) c.b().l(b.d);
  }

  /**
   * Same two-path write as realmSet$apr, aimed at column b.d.
   */
  @Override
  public void realmSet$aprValidDate(String value) {
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (value == null) {
        c.b().b().a(b.d, c.b().c(), true);
        return;
      }
      c.b().b().a(b.d, c.b().c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(b.d);
        return;
      }
      c.b().a(b.d, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$nationalValidDate() {
    c.a().e();
    return (java.lang.String) c.b().l(b.e);
  }

  /**
   * Same two-path write as realmSet$apr, aimed at column b.e.
   */
  @Override
  public void realmSet$nationalValidDate(String value) {
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (value == null) {
        c.b().b().a(b.e, c.b().c(), true);
        return;
      }
      c.b().b().a(b.e, c.b().c(), value, true);
    } else {
      c.a().e();
      if (value == null) {
        c.b().c(b.e);
        return;
      }
      c.b().a(b.e, value);
    }
  }

  private static OsObjectSchemaInfo b() {
    // The 5 matches the five property calls below; id is the only one registered with all three
    // flags true.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("APR", 5, 0);
    builder.a("id", RealmFieldType.STRING, true, true, true);
    builder.a("apr", RealmFieldType.STRING, false, false, false);
    builder.a("nationalApr", RealmFieldType.STRING, false, false, false);
    builder.a("aprValidDate", RealmFieldType.STRING, false, false, false);
    builder.a("nationalValidDate", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds new column info on each call by looking up "APR" in the given schema.
   */
  public static APRColumnInfo a(OsSchemaInfo schemaInfo) {
    return new APRColumnInfo(schemaInfo);
  }

  /**
   * This method returns a managed APR for the source object. A proxy whose realm has a different c
   * field throws, and a proxy from a realm with an equal g() is returned as is. Next, a copy
   * already in the cache is reused. With update true, the id is looked up: a hit builds a proxy on
   * that row and overwrites its fields; a miss, such as id "x" absent giving -1, clears canUpdate
   * and falls through to b() for a new row.
   */
  public static APR a(Realm realm, APR object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
      if (otherRealm != null) {
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext realmContext = BaseRealm.f.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (APR) cachedRealmObject;
    }

    APR realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(APR.class);
      long pkColumnIndex = ((APRColumnInfo) realm.k().c(APR.class)).a;
      long rowIndex = table.a(pkColumnIndex, ((com_dalsavo_model_APRRealmProxyInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just before the proxy is built, so its c() can bind to row
          // rowIndex.
          realmContext.a(realm, table.e(rowIndex), realm.k().c(APR.class), false, Collections.<String> emptyList());
          realmObject = new com_dalsavo_model_APRRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Runs realmContext.f() whether or not building the proxy throws.
          realmContext.f();
        }
      }
    }

    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /**
   * The source is mapped to its copy right after the row is created with the source's id, so later
   * lookups of the same source in this cache get this copy. Only the four non-key fields are
   * copied afterwards.
   */
  public static APR b(Realm realm, APR newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (APR) cachedRealmObject;
    }

    APR realmObject = realm.a(APR.class, ((com_dalsavo_model_APRRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    com_dalsavo_model_APRRealmProxyInterface realmObjectSource = (com_dalsavo_model_APRRealmProxyInterface) newObject;
    com_dalsavo_model_APRRealmProxyInterface realmObjectCopy = (com_dalsavo_model_APRRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$apr(realmObjectSource.realmGet$apr());
    realmObjectCopy.realmSet$nationalApr(realmObjectSource.realmGet$nationalApr());
    realmObjectCopy.realmSet$aprValidDate(realmObjectSource.realmGet$aprValidDate());
    realmObjectCopy.realmSet$nationalValidDate(realmObjectSource.realmGet$nationalValidDate());
    return realmObject;
  }

  /**
   * This method writes the object into the table and returns its row index. A proxy already in a
   * realm with an equal g() just yields its own row. A null id skips the lookup and leaves -1, so
   * a new row is created for it. Only non-null fields are written; a null field leaves the column
   * as the row already had it. An id found in the table leads to the Table.a call instead of a new
   * row.
   */
  public static long a(Realm realm, APR object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(APR.class);
    long tableNativePtr = table.getNativePtr();
    APRColumnInfo columnInfo = (APRColumnInfo) realm.k().c(APR.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((com_dalsavo_model_APRRealmProxyInterface) object).realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.a((Object) primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$apr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$apr();
    if (realmGet$apr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$apr, false);
    }
    String realmGet$nationalApr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalApr();
    if (realmGet$nationalApr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$nationalApr, false);
    }
    String realmGet$aprValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$aprValidDate();
    if (realmGet$aprValidDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$aprValidDate, false);
    }
    String realmGet$nationalValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalValidDate();
    if (realmGet$nationalValidDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$nationalValidDate, false);
    }
    return rowIndex;
  }

  /**
   * Differs from a() above in two ways. A found row is reused with no further call, and null
   * fields are written as explicit nulls, so every non-key column ends up matching the object.
   */
  public static long b(Realm realm, APR object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(APR.class);
    long tableNativePtr = table.getNativePtr();
    APRColumnInfo columnInfo = (APRColumnInfo) realm.k().c(APR.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((com_dalsavo_model_APRRealmProxyInterface) object).realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$apr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$apr();
    if (realmGet$apr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$apr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
    }
    String realmGet$nationalApr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalApr();
    if (realmGet$nationalApr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$nationalApr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$aprValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$aprValidDate();
    if (realmGet$aprValidDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$aprValidDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$nationalValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalValidDate();
    if (realmGet$nationalValidDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$nationalValidDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Handles each object the way b() does, with two differences. Objects already in the cache are
   * skipped, so an object that appears twice is written once. A proxy from a realm with an equal
   * g() is recorded under its own row index and not rewritten.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.c(APR.class);
    long tableNativePtr = table.getNativePtr();
    APRColumnInfo columnInfo = (APRColumnInfo) realm.k().c(APR.class);
    long pkColumnIndex = columnInfo.a;
    APR object = null;
    while (objects.hasNext()) {
      object = (APR) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy)object).d().b().c());
          continue;
        }
        String primaryKeyValue = ((com_dalsavo_model_APRRealmProxyInterface) object).realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$apr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$apr();
        if (realmGet$apr != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$apr, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$nationalApr = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalApr();
        if (realmGet$nationalApr != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$nationalApr, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$aprValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$aprValidDate();
        if (realmGet$aprValidDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$aprValidDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$nationalValidDate = ((com_dalsavo_model_APRRealmProxyInterface)object).realmGet$nationalValidDate();
        if (realmGet$nationalValidDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$nationalValidDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
      }
    }
  }

  /**
   * This method makes a plain APR copy that walks at most maxDepth levels. With maxDepth 0, depth
   * 0 is copied and depth 1 returns null. The cache keeps the depth of each copy. A copy made at
   * depth 2, met again at depth 1, is refilled and its depth lowered to 1; met at depth 3, it is
   * returned as is.
   */
  public static APR a(APR realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    APR unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new APR();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a greater depth than the current one.
      if (currentDepth >= cachedObject.a) {
        return (APR) cachedObject.b;
      }
      unmanagedObject = (APR) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    com_dalsavo_model_APRRealmProxyInterface unmanagedCopy = (com_dalsavo_model_APRRealmProxyInterface) unmanagedObject;
    com_dalsavo_model_APRRealmProxyInterface realmSource = (com_dalsavo_model_APRRealmProxyInterface) realmObject;
    // Calls the setter of the plain APR, so the id can be set here.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$apr(realmSource.realmGet$apr());
    unmanagedCopy.realmSet$nationalApr(realmSource.realmGet$nationalApr());
    unmanagedCopy.realmSet$aprValidDate(realmSource.realmGet$aprValidDate());
    unmanagedCopy.realmSet$nationalValidDate(realmSource.realmGet$nationalValidDate());
    return unmanagedObject;
  }

  /**
   * Overwrites the four non-key fields of the managed target with the source's values, leaving its
   * id as found. The cache argument is not read.
   */
  static APR a(Realm realm, APR realmObject, APR newObject, Map<RealmModel, RealmObjectProxy> cache) {
    com_dalsavo_model_APRRealmProxyInterface realmObjectTarget = (com_dalsavo_model_APRRealmProxyInterface) realmObject;
    com_dalsavo_model_APRRealmProxyInterface realmObjectSource = (com_dalsavo_model_APRRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$apr(realmObjectSource.realmGet$apr());
    realmObjectTarget.realmSet$nationalApr(realmObjectSource.realmGet$nationalApr());
    realmObjectTarget.realmSet$aprValidDate(realmObjectSource.realmGet$aprValidDate());
    realmObjectTarget.realmSet$nationalValidDate(realmObjectSource.realmGet$nationalValidDate());
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.b(this) is false, this returns the fixed text before any field is read.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("APR = proxy[");
    stringBuilder.append("{id:");
    // A null id still prints as "null" because StringBuilder appends it that way.
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apr:");
    stringBuilder.append(realmGet$apr() != null ? realmGet$apr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nationalApr:");
    stringBuilder.append(realmGet$nationalApr() != null ? realmGet$nationalApr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{aprValidDate:");
    stringBuilder.append(realmGet$aprValidDate() != null ? realmGet$aprValidDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nationalValidDate:");
    stringBuilder.append(realmGet$nationalValidDate() != null ? realmGet$nationalValidDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> d() {
    return c;
  }

  /**
   * Hashes the same three values that equals compares: the realm's g(), the table's h() and the
   * row index. The 64-bit row index is folded by xoring its halves, so row 5 gives 5.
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
    // Requires the exact same class, so a plain APR is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalsavo_model_APRRealmProxy aPR = (com_dalsavo_model_APRRealmProxy)o;

    String path = c.a().g();
    String otherPath = aPR.c.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aPR.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (c.b().c() != aPR.c.b().c()) return false;

    return true;
  }

  /**
   * Holds the column index of each of the five properties, looked up by name in the "APR" schema:
   * a is id, b is apr, c is nationalApr, d is aprValidDate and e is nationalValidDate.
   */
  static final class APRColumnInfo extends ColumnInfo {
    long a;
    long b;
    long c;
    long d;
    long e;

    APRColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("APR");
      this.a = addColumnDetails("id", "id", objectSchemaInfo);
      this.b = addColumnDetails("apr", "apr", objectSchemaInfo);
      this.c = addColumnDetails("nationalApr", "nationalApr", objectSchemaInfo);
      this.d = addColumnDetails("aprValidDate", "aprValidDate", objectSchemaInfo);
      this.e = addColumnDetails("nationalValidDate", "nationalValidDate", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final APRColumnInfo srcInfo = (APRColumnInfo) src;
      final APRColumnInfo dstInfo = (APRColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
    }
  }
}
