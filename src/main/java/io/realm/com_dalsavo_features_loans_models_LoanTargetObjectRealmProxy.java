/*
 * Maps LoanTargetObject to a stored table with a string key column "identifier" and two
 * single-object links: "targets" to LoanTargets and "loan" to LoanStatus. An instance is bound to
 * one row once c() fills its column keys and its state object c from a shared context; after that,
 * the realmGet$/realmSet$ accessors read and write that row. Static methods copy plain objects in,
 * either by finding the row by identifier or by creating one, and then recurse into the linked
 * types' own proxies. Other static methods insert objects by row index, or copy rows out to
 * detached objects down to a depth limit. Each copy and insert passes a cache map through the
 * recursion, so an object met twice maps to one result.
 */
package io.realm;

import com.dalsavo.features.loans.models.LoanStatus;
import com.dalsavo.features.loans.models.LoanTargetObject;
import com.dalsavo.features.loans.models.LoanTargets;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy extends LoanTargetObject
    implements io.realm.internal.n, com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface {

  /**
   * Holds the three column keys, resolved by property name from the "LoanTargetObject" schema: a
   * for identifier, b for targets and c for loan. The accessors and static methods index rows with
   * them.
   */
  static final class LoanTargetObjectColumnInfo extends io.realm.internal.c_2 {
    long a;
    long b;
    long c;

    LoanTargetObjectColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the number of columns looked up below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoanTargetObject");
      this.a = this.a("identifier", "identifier", objectSchemaInfo);
      this.b = this.a("targets", "targets", objectSchemaInfo);
      this.c = this.a("loan", "loan", objectSchemaInfo);
    }

    @Override
    protected final void a(io.realm.internal.c_2 src, io.realm.internal.c_2 dst) {
      final LoanTargetObjectColumnInfo srcInfo = (LoanTargetObjectColumnInfo) src;
      final LoanTargetObjectColumnInfo dstInfo = (LoanTargetObjectColumnInfo) dst;
      dstInfo.a = srcInfo.a;
      dstInfo.b = srcInfo.b;
      dstInfo.c = srcInfo.c;
    }
  }

  /**
   * Built once at class load by b() and handed out unchanged by a().
   */
  private static final OsObjectSchemaInfo a = b();

  /**
   * Column keys for this instance, set in c() and read by every accessor.
   */
  private LoanTargetObjectColumnInfo b;
  /**
   * Per-instance state, null until c() runs. Its b() gives the bound row, and its a() gives the
   * owner whose e() each accessor calls before touching the row.
   */
  private s<LoanTargetObject> c;

  com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy() {
    c.f();
  }

  @Override
  public void c() {
    if (this.c != null) {
      return;
    }

    final io.realm.a_2.a_3 context = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    this.b = (LoanTargetObjectColumnInfo) context.c();
    this.c = new s<LoanTargetObject>(this);
    c.a(context.a());
    c.a(context.b());
    c.a(context.d());
    c.a(context.e());
  }

  @Override
  public String realmGet$identifier() {
    c.a().e();
    // Reads the string in the identifier column of the bound row.
    return c.b().l(b.a);
  }

  @Override
  public void realmSet$identifier(String value) {
    // When c.e() is true the assignment is dropped silently; otherwise every call throws, so
    // identifier stays fixed for the life of the row.
    if (c.e()) {
      // default value of the primary key is always ignored.
      return;
    }

    c.a().e();
    throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
  }

  @Override
  public LoanTargets realmGet$targets() {
    c.a().e();
    // A null link column yields null instead of an object.
    if (c.b().a(b.b)) {
      return null;
    }
    // Resolves the row key stored in column b into a LoanTargets instance through the owner.
    return c.a().a(LoanTargets.class, c.b().n(b.b), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$targets(LoanTargets value) {
    // Taken when c.e() is true: it writes only if c.c() is true and "targets" is not in the name
    // list c.d(), so listed fields keep their stored value.
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("targets")) {
        return;
      }
      // A value for which ac.d returns false is first passed through the owner's a(value), and the
      // returned object is linked instead.
      if (value != null && !ac.d(value)) {
        value = ((t) c.a()).a(value);
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        row.o(b.b);
      } else {
        c.a(value);
        // Stores the target's row key in column b of this row, reading that key from the target's
        // own state.
        row.b().b(b.b, row.c(), ((io.realm.internal.n) value).d().b().c(), true);
      }
      return;
    }

    // On the normal path a null value clears the link; otherwise c.a(value) is called on the value
    // before its row key is written into column b.
    c.a().e();
    if (value == null) {
      c.b().o(b.b);
      return;
    }
    c.a(value);
    c.b().b(b.b, ((io.realm.internal.n) value).d().b().c());
  }

  @Override
  public LoanStatus realmGet$loan() {
    c.a().e();
    // The same null check as for targets, but on column c.
    if (c.b().a(b.c)) {
      return null;
    }
    return c.a().a(LoanStatus.class, c.b().n(b.c), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$loan(LoanStatus value) {
    // Follows the same flow as realmSet$targets, keyed on "loan" and column c.
    if (c.e()) {
      if (!c.c()) {
        return;
      }
      if (c.d().contains("loan")) {
        return;
      }
      if (value != null && !ac.d(value)) {
        value = ((t) c.a()).a(value);
      }
      final io.realm.internal.p row = c.b();
      if (value == null) {
        row.o(b.c);
      } else {
        c.a(value);
        row.b().b(b.c, row.c(), ((io.realm.internal.n) value).d().b().c(), true);
      }
      return;
    }

    c.a().e();
    if (value == null) {
      c.b().o(b.c);
      return;
    }
    c.a(value);
    c.b().b(b.c, ((io.realm.internal.n) value).d().b().c());
  }

  private static OsObjectSchemaInfo b() {
    // Declares the "LoanTargetObject" table with 3 persisted properties and 0 computed ones; the
    // two links name their target tables "LoanTargets" and "LoanStatus".
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("LoanTargetObject", 3, 0);
    builder.a("identifier", RealmFieldType.STRING, true, true, true);
    builder.a("targets", RealmFieldType.OBJECT, "LoanTargets");
    builder.a("loan", RealmFieldType.OBJECT, "LoanStatus");
    return builder.a();
  }

  public static OsObjectSchemaInfo a() {
    return a;
  }

  /**
   * Builds a fresh column-key set from the given schema on each call.
   */
  public static LoanTargetObjectColumnInfo a(OsSchemaInfo schemaInfo) {
    return new LoanTargetObjectColumnInfo(schemaInfo);
  }

  /**
   * Returns a stored counterpart of object. An object already bound to a t with the same g() is
   * returned as is, and one bound to a t whose c field differs throws IllegalArgumentException. If
   * update is true and a row already holds the same identifier, that row is wrapped and its links
   * are overwritten by a(t, LoanTargetObject, LoanTargetObject, Map); otherwise b creates a new
   * row.
   */
  public static LoanTargetObject a(t realm, LoanTargetObject object, boolean update, Map<aa, io.realm.internal.n> cache) {
    if (object instanceof io.realm.internal.n) {
      io.realm.internal.n objectProxy = (io.realm.internal.n) object;
      if (objectProxy.d().a() != null) {
        final io.realm.a_2 otherRealm = objectProxy.d().a();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    io.realm.a_2.a_3 objectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
    // A cache hit means this object was already copied earlier in the same recursion, so returning
    // that result keeps shared or circular references single.
    io.realm.internal.n cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LoanTargetObject) cachedRealmObject;
    }

    LoanTargetObject realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(LoanTargetObject.class);
      long pkColumnIndex = ((LoanTargetObjectColumnInfo) realm.k().c(LoanTargetObject.class)).a;
      String value = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$identifier();
      long rowIndex = table.a(pkColumnIndex, value);
      // -1 means no row has this identifier, so the method falls back to creating one.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row and column info only for the constructor
          // below. f() in the finally block runs even if construction throws.
          objectContext.a(realm, table.e(rowIndex), realm.k().c(LoanTargetObject.class), false, Collections.<String> emptyList());
          realmObject = new com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy();
          // Cached before the links are copied, so a cycle leading back here finds this proxy
          // instead of recursing forever.
          cache.put(object, (io.realm.internal.n) realmObject);
        } finally {
          objectContext.f();
        }
      }
    }
    return (canUpdate) ? a(realm, realmObject, object, cache) : b(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by the source identifier and copies both links into it. Each linked
   * object is taken from the cache if it was already copied; otherwise its own proxy's a copies it
   * with the same update flag.
   */
  public static LoanTargetObject b(t realm, LoanTargetObject newObject, boolean update, Map<aa, io.realm.internal.n> cache) {
    io.realm.internal.n cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LoanTargetObject) cachedRealmObject;
    }

    LoanTargetObject realmObject = realm.a(LoanTargetObject.class, ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
    // Registered before the links are followed, for the same cycle reason as in a.
    cache.put(newObject, (io.realm.internal.n) realmObject);
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) newObject;
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface realmObjectCopy = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) realmObject;

    LoanTargets targetsObj = realmObjectSource.realmGet$targets();
    if (targetsObj == null) {
      realmObjectCopy.realmSet$targets(null);
    } else {
      LoanTargets cachetargets = (LoanTargets) cache.get(targetsObj);
      if (cachetargets != null) {
        realmObjectCopy.realmSet$targets(cachetargets);
      } else {
        realmObjectCopy.realmSet$targets(com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, targetsObj, update, cache));
      }
    }

    LoanStatus loanObj = realmObjectSource.realmGet$loan();
    if (loanObj == null) {
      realmObjectCopy.realmSet$loan(null);
    } else {
      LoanStatus cacheloan = (LoanStatus) cache.get(loanObj);
      if (cacheloan != null) {
        realmObjectCopy.realmSet$loan(cacheloan);
      } else {
        realmObjectCopy.realmSet$loan(com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, loanObj, update, cache));
      }
    }
    return realmObject;
  }

  /**
   * Writes object and its links straight into the table and returns the row index, without
   * building proxies. An object already bound to a t with the same g() just returns its own row
   * index. A null identifier skips the search and creates a row with a null key. A null link
   * leaves the existing column value in place, unlike b(t, LoanTargetObject, Map), which clears
   * it.
   */
  public static long a(t realm, LoanTargetObject object, Map<aa, Long> cache) {
    if (object instanceof io.realm.internal.n
        && ((io.realm.internal.n) object).d().a() != null
        && ((io.realm.internal.n) object).d().a().g().equals(realm.g())) {
      return ((io.realm.internal.n) object).d().b().c();
    }
    Table table = realm.c(LoanTargetObject.class);
    long tableNativePtr = table.getNativePtr();
    LoanTargetObjectColumnInfo columnInfo = (LoanTargetObjectColumnInfo) realm.k().c(LoanTargetObject.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Reached when a row with this identifier already exists; the key is passed to Table.a
      // instead of a second row being created.
      Table.a((Object) primaryKeyValue);
    }
    cache.put(object, rowIndex);

    LoanTargets targetsObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$targets();
    if (targetsObj != null) {
      Long cachetargets = cache.get(targetsObj);
      if (cachetargets == null) {
        cachetargets = com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, targetsObj, cache);
      }
      // The child's row index comes from the cache, or from inserting the child first.
      Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cachetargets, false);
    }

    LoanStatus loanObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$loan();
    if (loanObj != null) {
      Long cacheloan = cache.get(loanObj);
      if (cacheloan == null) {
        cacheloan = com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, loanObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheloan, false);
    }
    return rowIndex;
  }

  /**
   * Works like a(t, LoanTargetObject, Map), except that an existing row is reused and overwritten
   * and null links are cleared with nativeNullifyLink, so the row ends up matching the source.
   */
  public static long b(t realm, LoanTargetObject object, Map<aa, Long> cache) {
    if (object instanceof io.realm.internal.n
        && ((io.realm.internal.n) object).d().a() != null
        && ((io.realm.internal.n) object).d().a().g().equals(realm.g())) {
      return ((io.realm.internal.n) object).d().b().c();
    }
    Table table = realm.c(LoanTargetObject.class);
    long tableNativePtr = table.getNativePtr();
    LoanTargetObjectColumnInfo columnInfo = (LoanTargetObjectColumnInfo) realm.k().c(LoanTargetObject.class);
    long pkColumnIndex = columnInfo.a;
    String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    LoanTargets targetsObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$targets();
    if (targetsObj != null) {
      Long cachetargets = cache.get(targetsObj);
      if (cachetargets == null) {
        // Children also go through their proxy's b, so their rows are reused or overwritten the
        // same way.
        cachetargets = com_dalsavo_features_loans_models_LoanTargetsRealmProxy.b(realm, targetsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cachetargets, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
    }

    LoanStatus loanObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$loan();
    if (loanObj != null) {
      Long cacheloan = cache.get(loanObj);
      if (cacheloan == null) {
        cacheloan = com_dalsavo_features_loans_models_LoanStatusRealmProxy.b(realm, loanObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheloan, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of b(t, LoanTargetObject, Map): the table, its pointer and the column keys are
   * resolved once, then each object is written the same way. Objects already in the cache are
   * skipped, so a duplicate in the iterator is written only once.
   */
  public static void a(t realm, Iterator<? extends aa> objects, Map<aa, Long> cache) {
    Table table = realm.c(LoanTargetObject.class);
    long tableNativePtr = table.getNativePtr();
    LoanTargetObjectColumnInfo columnInfo = (LoanTargetObjectColumnInfo) realm.k().c(LoanTargetObject.class);
    long pkColumnIndex = columnInfo.a;
    LoanTargetObject object = null;
    while (objects.hasNext()) {
      // Every element must be a LoanTargetObject, or the cast throws ClassCastException.
      object = (LoanTargetObject) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.n
          && ((io.realm.internal.n) object).d().a() != null
          && ((io.realm.internal.n) object).d().a().g().equals(realm.g())) {
        // Objects already bound here only record their current row index.
        cache.put(object, ((io.realm.internal.n) object).d().b().c());
        continue;
      }
      String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$identifier();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      LoanTargets targetsObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$targets();
      if (targetsObj != null) {
        Long cachetargets = cache.get(targetsObj);
        if (cachetargets == null) {
          cachetargets = com_dalsavo_features_loans_models_LoanTargetsRealmProxy.b(realm, targetsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.b, rowIndex, cachetargets, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.b, rowIndex);
      }

      LoanStatus loanObj = ((com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) object).realmGet$loan();
      if (loanObj != null) {
        Long cacheloan = cache.get(loanObj);
        if (cacheloan == null) {
          cacheloan = com_dalsavo_features_loans_models_LoanStatusRealmProxy.b(realm, loanObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.c, rowIndex, cacheloan, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.c, rowIndex);
      }
    }
  }

  /**
   * Builds a detached LoanTargetObject copy down to maxDepth, returning null for null input or
   * past the limit. For example, with currentDepth 0 and maxDepth 0 the identifier is copied, but
   * both children are requested at depth 1, so targets and loan come back null. The cache records
   * the depth at which each object was copied.
   */
  public static LoanTargetObject a(LoanTargetObject realmObject, int currentDepth, int maxDepth, Map<aa, io.realm.internal.n.a_2<aa>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.n.a_2<aa> cachedObject = cache.get(realmObject);
    LoanTargetObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LoanTargetObject();
      cache.put(realmObject, new io.realm.internal.n.a_2<aa>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Already copied at this depth or a shallower one, so that copy has at least as many
        // levels.
        return (LoanTargetObject)cachedObject.b;
      }
      unmanagedObject = (LoanTargetObject)cachedObject.b;
      // Seen before only at a greater depth, so the same instance is refilled at the shallower
      // depth and its children get one more level.
      cachedObject.a = currentDepth;
    }
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface unmanagedCopy = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) unmanagedObject;
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface realmSource = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());

    // Deep copy of targets
    unmanagedCopy.realmSet$targets(com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realmSource.realmGet$targets(), currentDepth + 1, maxDepth, cache));

    // Deep copy of loan
    unmanagedCopy.realmSet$loan(com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realmSource.realmGet$loan(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites the links of an existing stored object from newObject and returns realmObject.
   * identifier is not written, because the row was found by it and its setter would throw.
   * Uncached children are copied with update true, so they also reuse matching rows.
   */
  static LoanTargetObject a(t realm, LoanTargetObject realmObject, LoanTargetObject newObject, Map<aa, io.realm.internal.n> cache) {
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface realmObjectTarget = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) realmObject;
    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxyInterface) newObject;

    LoanTargets targetsObj = realmObjectSource.realmGet$targets();
    if (targetsObj == null) {
      realmObjectTarget.realmSet$targets(null);
    } else {
      LoanTargets cachetargets = (LoanTargets) cache.get(targetsObj);
      if (cachetargets != null) {
        realmObjectTarget.realmSet$targets(cachetargets);
      } else {
        realmObjectTarget.realmSet$targets(com_dalsavo_features_loans_models_LoanTargetsRealmProxy.a(realm, targetsObj, true, cache));
      }
    }
    LoanStatus loanObj = realmObjectSource.realmGet$loan();
    if (loanObj == null) {
      realmObjectTarget.realmSet$loan(null);
    } else {
      LoanStatus cacheloan = (LoanStatus) cache.get(loanObj);
      if (cacheloan != null) {
        realmObjectTarget.realmSet$loan(cacheloan);
      } else {
        realmObjectTarget.realmSet$loan(com_dalsavo_features_loans_models_LoanStatusRealmProxy.a(realm, loanObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // If ac.b(this) is false the result is "Invalid object", and no column is read.
    if (!ac.b(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("LoanTargetObject = proxy[");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{targets:");
    // Linked objects show only their type name or null, so printing never follows links, for
    // example "LoanTargetObject = proxy[{identifier:x},{targets:LoanTargets},{loan:null}]".
    stringBuilder.append(realmGet$targets() != null ? "LoanTargets" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loan:");
    stringBuilder.append(realmGet$loan() != null ? "LoanStatus" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public s<?> d() {
    return c;
  }

  @Override
  public int hashCode() {
    // The hash combines the owner name c.a().g(), the table name and the row index, the same three
    // values equals compares, so equal proxies hash alike.
    String realmName = c.a().g();
    String tableName = c.b().b().h();
    long rowIndex = c.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XORing its two halves; index 5 has zero high bits and
    // contributes 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only the exact same class can compare equal, so a plain LoanTargetObject never equals a
    // proxy.
    if (getClass() != o.getClass()) return false;

    com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy aLoanTargetObject = (com_dalsavo_features_loans_models_LoanTargetObjectRealmProxy)o;

    String path = c.a().g();
    String otherPath = aLoanTargetObject.c.a().g();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.b().b().h();
    String otherTableName = aLoanTargetObject.c.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies with the same owner and table still differ if they point to different rows.
    if (c.b().c() != aLoanTargetObject.c.b().c()) return false;

    return true;
  }
}
