/*
 * Implements a managed subclass of UserApplicationStatus whose seven fields live in columns of a
 * "UserApplicationStatus" table instead of Java fields: id (the primary key), three strings, a
 * link to ModelFeedback and two ints. A static schema describes those columns, and
 * UserApplicationStatusColumnInfo resolves each column's index from a schema by name. The instance
 * getters and setters read and write one row through proxyState using those indices, so c() must
 * run before any accessor. The static methods move whole objects in and out of the store:
 * copyOrUpdate, copy and update build managed proxies; insert, insertOrUpdate and insertList write
 * rows directly; createDetachedCopy builds plain objects. Each of these shares an identity map so
 * that repeated or cyclic references are handled once.
 */
package io.realm;

import com.dalsavo.core.data.model.UserApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelFeedback;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for {@link UserApplicationStatus}; reads and writes its fields through the
 * columns of the "UserApplicationStatus" table.
 */
public class com_dalsavo_core_data_model_UserApplicationStatusRealmProxy extends com.dalsavo.core.data.model.UserApplicationStatus
    implements RealmObjectProxy, com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface {

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * which returns this same instance each time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 7 equals the number of property entries added below, so adding or removing a field
        // means changing this count as well as the ColumnInfo super(7) call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserApplicationStatus", 7, 0);
        // Only id gets true for its first two flags, and the copy and insert paths treat idIndex
        // as the primary-key column; the two int entries are the only ones whose last flag is
        // true.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("displayed_status", RealmFieldType.STRING, false, false, false);
        // A link column takes the target type name rather than flags; it must match the
        // ModelFeedback type that realmSet$feedback and the ModelFeedback proxy calls work with.
        builder.a("feedback", RealmFieldType.OBJECT, "ModelFeedback");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("descriptionId", RealmFieldType.INTEGER, false, false, true);
        builder.a("colorId", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Caches one column index per persisted field, so accessors index the row by number rather
     * than looking up names on every call.
     */
    static final class UserApplicationStatusColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long displayedStatusIndex;
        long feedbackIndex;
        long typeIndex;
        long statusIndex;
        long descriptionIdIndex;
        long colorIdIndex;

        /**
         * Each field and column name pair is identical here, including the underscore in
         * "displayed_status", while the Java field drops it (displayedStatusIndex); a renamed
         * column must be changed in both the schema builder and this lookup.
         */
        UserApplicationStatusColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserApplicationStatus");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.displayedStatusIndex = addColumnDetails("displayed_status", "displayed_status", objectSchemaInfo);
            this.feedbackIndex = addColumnDetails("feedback", "feedback", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.descriptionIdIndex = addColumnDetails("descriptionId", "descriptionId", objectSchemaInfo);
            this.colorIdIndex = addColumnDetails("colorId", "colorId", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final UserApplicationStatusColumnInfo srcInfo = (UserApplicationStatusColumnInfo) src;
            final UserApplicationStatusColumnInfo dstInfo = (UserApplicationStatusColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.displayedStatusIndex = srcInfo.displayedStatusIndex;
            dstInfo.feedbackIndex = srcInfo.feedbackIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.descriptionIdIndex = srcInfo.descriptionIdIndex;
            dstInfo.colorIdIndex = srcInfo.colorIdIndex;
        }
    }

    /**
     * Both stay null until c() fills them, and every accessor below dereferences them without a
     * check.
     */
    private UserApplicationStatusColumnInfo columnInfo;
    private ProxyState<com.dalsavo.core.data.model.UserApplicationStatus> proxyState;

    com_dalsavo_core_data_model_UserApplicationStatusRealmProxy() {
        proxyState.f();
    }

    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        columnInfo = (UserApplicationStatusColumnInfo) context.c();
        proxyState = new ProxyState<com.dalsavo.core.data.model.UserApplicationStatus>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.idIndex);
    }

    public void realmSet$id(String value) {
        // When proxyState.e() is true the call is silently ignored. Otherwise it always throws, so
        // a managed object gets its id only at creation, as copy does by passing it to realm.a,
        // and neither copy nor update ever calls this on a managed target.
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$displayed_status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.displayedStatusIndex);
    }

    public void realmSet$displayed_status(String value) {
        // Shared string-setter pattern: when proxyState.e() is true, the write goes through the
        // row's b() using the row's c() with a trailing true, and it is skipped entirely if
        // proxyState.c() is false. Otherwise the row is written directly, using c(index) for null
        // and a(index, value) for text. realmSet$type and realmSet$status follow the same steps.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.displayedStatusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.displayedStatusIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.displayedStatusIndex);
        } else {
            proxyState.b().a(columnInfo.displayedStatusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public ModelFeedback realmGet$feedback() {
        proxyState.a().e();
        // A true result from the row's a(feedbackIndex) means no linked object, so null is
        // returned without looking anything up.
        if (proxyState.b().a(columnInfo.feedbackIndex)) {
            return null;
        }
        // Otherwise the linked row index from n(feedbackIndex) is turned into a ModelFeedback
        // object by the owning realm on each call.
        return proxyState.a().a(ModelFeedback.class, proxyState.b().n(columnInfo.feedbackIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$feedback(ModelFeedback value) {
        // Unlike the string setters, this one also has to turn the argument into a row index,
        // because the column stores a link rather than a value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            // Fields excluded while the object is being created are left unset.
            if (proxyState.d().contains("feedback")) {
                return;
            }
            // A value for which RealmObject.d returns false is first passed through the realm's
            // a(value), and from then on the returned object is what gets linked, not the caller's
            // instance.
            if (value != null && !(RealmObject.d(value))) {
                value = ((Realm) (proxyState.a())).a((value));
            }

            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                // A null value clears the link with o(feedbackIndex) and leaves any previously
                // linked ModelFeedback row in place.
                row.o(columnInfo.feedbackIndex);
            } else {
                // proxyState.a(value) runs before the link target's row index is read from
                // value.d().b().c().
                proxyState.a((RealmModel) value);
                row.b().b(columnInfo.feedbackIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
            return;
        }

        // On this path there is no conversion step, so value must already be a RealmObjectProxy,
        // as the cast below requires.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().o(columnInfo.feedbackIndex);
        } else {
            proxyState.a((RealmModel) value);
            proxyState.b().b(columnInfo.feedbackIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.typeIndex);
    }

    public void realmSet$type(String value) {
        // Same pattern as realmSet$displayed_status, writing the type column.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.typeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.typeIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.typeIndex);
        } else {
            proxyState.b().a(columnInfo.typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
    }

    public void realmSet$status(String value) {
        // Same pattern as realmSet$displayed_status, writing the status column.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.statusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.statusIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.statusIndex);
        } else {
            proxyState.b().a(columnInfo.statusIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$descriptionId() {
        proxyState.a().e();
        // The row's g() returns a long, and the (int) cast keeps only its low 32 bits; every
        // writer in this class stores an int, so values written here round-trip exactly.
        return (int) proxyState.b().g(columnInfo.descriptionIdIndex);
    }

    public void realmSet$descriptionId(int value) {
        // An int cannot be null, so unlike the string setters there is only one write form in each
        // branch.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.descriptionIdIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.descriptionIdIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$colorId() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.colorIdIndex);
    }

    /**
     * Same two-branch write as realmSet$descriptionId, aimed at colorIdIndex.
     */
    public void realmSet$colorId(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.b();
            row.b().a(columnInfo.colorIdIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.colorIdIndex, value);
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new ColumnInfo on every call; the index lookups run against whichever schema is
     * passed in.
     */
    public static UserApplicationStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserApplicationStatusColumnInfo(schemaInfo);
    }

    /**
     * If object is already a proxy with a realm attached, a different c value on that realm
     * throws, and an equal g() string returns the object itself untouched. Otherwise the cache is
     * checked so an object reached twice in one graph yields one copy. With update true, a row
     * whose id matches is wrapped in a new proxy and overwritten by update; if none matches, copy
     * creates one. For example, id "a1" absent leads to copy, and id "a1" present leads to update.
     */
    public static com.dalsavo.core.data.model.UserApplicationStatus copyOrUpdate(Realm realm, com.dalsavo.core.data.model.UserApplicationStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.d().a() != null) {
                final BaseRealm otherRealm = cachedRealmObject.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        // objectContext is obtained the same way c() gets its context, so filling it before the
        // proxy is constructed is what gives the new proxy its row and column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalsavo.core.data.model.UserApplicationStatus) cachedRealmObject;
        }

        com.dalsavo.core.data.model.UserApplicationStatus realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(com.dalsavo.core.data.model.UserApplicationStatus.class);
            long pkColumnIndex = ((UserApplicationStatusColumnInfo) realm.k().c(com.dalsavo.core.data.model.UserApplicationStatus.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with table.h, which searches differently from the string
            // search, so an object without an id can still match an existing row.
            if (primaryKeyValue == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(com.dalsavo.core.data.model.UserApplicationStatus.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_core_data_model_UserApplicationStatusRealmProxy();
                    // The cache entry is added before update runs, so a path through feedback that
                    // leads back to object finds this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs in finally so the shared context is cleared even if building the proxy
                    // throws, and a later proxy creation does not pick up this row.
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Always creates a new managed row keyed by newObject's id. The result is cached before any
     * field is copied, so a reference cycle through feedback resolves to this copy. The id is
     * given only at creation because realmSet$id refuses later changes.
     */
    public static com.dalsavo.core.data.model.UserApplicationStatus copy(Realm realm, com.dalsavo.core.data.model.UserApplicationStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalsavo.core.data.model.UserApplicationStatus) cachedRealmObject;
        }

        com.dalsavo.core.data.model.UserApplicationStatus realmObject = realm.a(com.dalsavo.core.data.model.UserApplicationStatus.class, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) newObject;
        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) realmObject;


        realmObjectCopy.realmSet$displayed_status(realmObjectSource.realmGet$displayed_status());

        // The linked ModelFeedback is resolved in three ways: null clears the link, an object
        // already copied in this pass is reused from the cache, and anything else is copied or
        // updated with the same update flag this call received.
        ModelFeedback feedbackObj = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) newObject).realmGet$feedback();
        if (feedbackObj == null) {
            realmObjectCopy.realmSet$feedback(null);
        } else {
            ModelFeedback cachefeedback = (ModelFeedback) cache.get(feedbackObj);
            if (cachefeedback != null) {
                realmObjectCopy.realmSet$feedback(cachefeedback);
            } else {
                realmObjectCopy.realmSet$feedback(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.copyOrUpdate(realm, feedbackObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$descriptionId(realmObjectSource.realmGet$descriptionId());
        realmObjectCopy.realmSet$colorId(realmObjectSource.realmGet$colorId());
        return realmObject;
    }

    /**
     * An object already managed by a realm with the same g() string is not written; its existing
     * row index is returned. Otherwise a row with the id is found or created, cached before
     * feedback is followed, and filled; the result is the row index.
     */
    public static long insert(Realm realm, com.dalsavo.core.data.model.UserApplicationStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        UserApplicationStatusColumnInfo columnInfo = (UserApplicationStatusColumnInfo) realm.k().c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, control passes to Table.a(primaryKeyValue)
            // instead of reusing the row, unlike insertOrUpdate.
            Table.a(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$displayed_status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$displayed_status();
        // Null strings are skipped rather than written, so a freshly created row keeps whatever
        // its columns start with.
        if (realmGet$displayed_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedStatusIndex, rowIndex, realmGet$displayed_status, false);
        }

        ModelFeedback feedbackObj = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$feedback();
        if (feedbackObj != null) {
            // A ModelFeedback already inserted in this pass is linked by its cached row index;
            // otherwise it is inserted now. When feedbackObj is null, the link is not touched.
            Long cacheModelFeedbackIndex = cache.get(feedbackObj);
            if (cacheModelFeedbackIndex == null) {
                cacheModelFeedbackIndex = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insert(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cacheModelFeedbackIndex, false);
        }

        String realmGet$type = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        String realmGet$status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        // Both ints are always written, since a primitive carries no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.descriptionIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$descriptionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$colorId(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, except that an existing row with the same id is reused and every
     * column is overwritten. A null string becomes a stored null and a null feedback unlinks. For
     * example, a stored status of "x" with a null status on the object ends up null.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.core.data.model.UserApplicationStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        UserApplicationStatusColumnInfo columnInfo = (UserApplicationStatusColumnInfo) realm.k().c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$displayed_status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$displayed_status();
        if (realmGet$displayed_status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayedStatusIndex, rowIndex, realmGet$displayed_status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayedStatusIndex, rowIndex, false);
        }

        ModelFeedback feedbackObj = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$feedback();
        if (feedbackObj != null) {
            Long cacheModelFeedbackIndex = cache.get(feedbackObj);
            if (cacheModelFeedbackIndex == null) {
                // Linked objects are also upserted, so the whole reachable graph gets update
                // semantics.
                cacheModelFeedbackIndex = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cacheModelFeedbackIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
        }

        String realmGet$type = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String realmGet$status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.descriptionIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$descriptionId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$colorId(), false);
        return rowIndex;
    }

    /**
     * Looks up the table and column info once and reuses them for every element. An empty iterator
     * writes nothing. Each element is cast to UserApplicationStatus, so any other RealmModel type
     * in the iterator throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        UserApplicationStatusColumnInfo columnInfo = (UserApplicationStatusColumnInfo) realm.k().c(com.dalsavo.core.data.model.UserApplicationStatus.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.dalsavo.core.data.model.UserApplicationStatus object = null;
        while (objects.hasNext()) {
            object = (com.dalsavo.core.data.model.UserApplicationStatus) objects.next();
            // An object seen earlier in this call or already in the caller's cache is processed
            // once; later duplicates are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A same-realm managed object only records its own row index in the cache, so later
            // links to it resolve without any write.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }
            // From here each element is handled like insertOrUpdate: the row is found or created
            // by id, and nulls clear columns and the link.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String realmGet$displayed_status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$displayed_status();
            if (realmGet$displayed_status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayedStatusIndex, rowIndex, realmGet$displayed_status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayedStatusIndex, rowIndex, false);
            }

            ModelFeedback feedbackObj = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$feedback();
            if (feedbackObj != null) {
                Long cacheModelFeedbackIndex = cache.get(feedbackObj);
                if (cacheModelFeedbackIndex == null) {
                    cacheModelFeedbackIndex = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cacheModelFeedbackIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
            }

            String realmGet$type = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String realmGet$status = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.descriptionIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$descriptionId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.colorIdIndex, rowIndex, ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) object).realmGet$colorId(), false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 0 this object is copied at depth 0, but feedback is requested at depth 1, which
     * exceeds 0, so the copy's feedback is null.
     */
    public static com.dalsavo.core.data.model.UserApplicationStatus createDetachedCopy(com.dalsavo.core.data.model.UserApplicationStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.core.data.model.UserApplicationStatus unmanagedObject;
        if (cachedObject == null) {
            // The new plain object is cached before its fields are filled, so a cycle through
            // feedback returns this same instance instead of looping.
            unmanagedObject = new com.dalsavo.core.data.model.UserApplicationStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, if the cached a holds 2 and the object is reached again at depth 1,
                // the test 1 >= 2 fails, so a drops to 1 and the fields are refilled, letting
                // feedback be copied one level deeper than before.
                return (com.dalsavo.core.data.model.UserApplicationStatus) cachedObject.b;
            }
            unmanagedObject = (com.dalsavo.core.data.model.UserApplicationStatus) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain UserApplicationStatus built above, not this proxy class, so
        // setting id on it does not go through this class's primary-key refusal.
        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface realmSource = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of displayed_status
        unmanagedCopy.realmSet$displayed_status(realmSource.realmGet$displayed_status());

        // Deep copy of feedback
        unmanagedCopy.realmSet$feedback(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.createDetachedCopy(((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) realmObject).realmGet$feedback(), currentDepth + 1, maxDepth, cache));

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of descriptionId
        unmanagedCopy.realmSet$descriptionId(realmSource.realmGet$descriptionId());

        // Deep copy of colorId
        unmanagedCopy.realmSet$colorId(realmSource.realmGet$colorId());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed object, whose id already equals
     * newObject's because copyOrUpdate found it by that id. Linked ModelFeedback objects are
     * always copied or updated with true, since this is reached only on the update path.
     */
    static com.dalsavo.core.data.model.UserApplicationStatus update(Realm realm, com.dalsavo.core.data.model.UserApplicationStatus realmObject, com.dalsavo.core.data.model.UserApplicationStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface realmObjectTarget = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) realmObject;
        com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$displayed_status(realmObjectSource.realmGet$displayed_status());
        ModelFeedback feedbackObj = ((com_dalsavo_core_data_model_UserApplicationStatusRealmProxyInterface) newObject).realmGet$feedback();
        if (feedbackObj == null) {
            realmObjectTarget.realmSet$feedback(null);
        } else {
            ModelFeedback cachefeedback = (ModelFeedback) cache.get(feedbackObj);
            if (cachefeedback != null) {
                realmObjectTarget.realmSet$feedback(cachefeedback);
            } else {
                realmObjectTarget.realmSet$feedback(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.copyOrUpdate(realm, feedbackObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$descriptionId(realmObjectSource.realmGet$descriptionId());
        realmObjectTarget.realmSet$colorId(realmObjectSource.realmGet$colorId());
        return realmObject;
    }

    @Override
    public java.lang.String toString() {
        // When RealmObject.b(this) is false, the fixed text is returned and no column is read.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserApplicationStatus = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayed_status:");
        stringBuilder.append(realmGet$displayed_status() != null ? realmGet$displayed_status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedback:");
        // Only the type name is printed for a linked feedback, so the text never descends into the
        // linked object. A sample result is UserApplicationStatus =
        // proxy[{id:a1},{displayed_status:null},{feedback:ModelFeedback},{type:null},{status:null},{descriptionId:3},{colorId:0}].
        stringBuilder.append(realmGet$feedback() != null ? "ModelFeedback" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionId:");
        stringBuilder.append(realmGet$descriptionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorId:");
        stringBuilder.append(realmGet$colorId());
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

        com_dalsavo_core_data_model_UserApplicationStatusRealmProxy aUserApplicationStatus = (com_dalsavo_core_data_model_UserApplicationStatusRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aUserApplicationStatus.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aUserApplicationStatus.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aUserApplicationStatus.proxyState.b().c();
    }

}
