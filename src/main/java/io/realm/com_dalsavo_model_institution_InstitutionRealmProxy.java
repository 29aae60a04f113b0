/*
 * Maps the Institution model onto a Realm table of eleven properties, with identifier as the key
 * column that the copy and insert routines search on. The schema is built once into a static
 * field, and InstitutionColumnInfo resolves each property name to a column value kept in one of
 * its fields. Each instance reads and writes its row through the ProxyState in field c, which c()
 * fills before any getter or setter may run. Static routines copy plain objects into a Realm,
 * either creating rows or updating the row found by identifier, and can write rows straight
 * through native Table calls. Another routine builds detached plain copies down to a depth limit,
 * and equality and hashing use the realm path, table name and row key.
 */
package io.realm;

import com.dalsavo.model.institution.Institution;
import com.dalsavo.model.institution.ModelInstitutionLoginCredentials;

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
 * Subclasses Institution so it can be handed out wherever the model type is expected; fields b and
 * c stay null until c() fills them.
 */
public class com_dalsavo_model_institution_InstitutionRealmProxy extends Institution
    implements RealmObjectProxy, com_dalsavo_model_institution_InstitutionRealmProxyInterface {

    /**
     * Holds one long per property, resolved by property name from the "Institution" object schema;
     * field letters follow the property order in b(), so a is identifier and k is isRequested.
     */
    static final class InstitutionColumnInfo extends ColumnInfo {
        long a;
        long b;
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        InstitutionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 passed up matches the eleven fields assigned below and the eleven properties
            // declared in b(); adding a property means changing all three together.
            super(11);
            // Uses the same class name that b() passes to the schema builder, so both sides
            // describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Institution");
            // Each lookup passes the property name twice and keeps the returned value in the field
            // that every getter, setter and insert routine below reads for that column.
            this.a = a("identifier", "identifier", objectSchemaInfo);
            this.b = a("name", "name", objectSchemaInfo);
            this.c = a("type", "type", objectSchemaInfo);
            this.d = a("dataProvider", "dataProvider", objectSchemaInfo);
            this.e = a("logo", "logo", objectSchemaInfo);
            this.f = a("loginCredentials", "loginCredentials", objectSchemaInfo);
            this.g = a("accountSetupUrl", "accountSetupUrl", objectSchemaInfo);
            this.h = a("forgotPasswordUrl", "forgotPasswordUrl", objectSchemaInfo);
            this.i = a("lockedAccountUrl", "lockedAccountUrl", objectSchemaInfo);
            this.j = a("typeNew", "typeNew", objectSchemaInfo);
            this.k = a("isRequested", "isRequested", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final InstitutionColumnInfo src_x = (InstitutionColumnInfo) src;
            final InstitutionColumnInfo dst_x = (InstitutionColumnInfo) dst;
            dst_x.a = src_x.a;
            dst_x.b = src_x.b;
            dst_x.c = src_x.c;
            dst_x.d = src_x.d;
            dst_x.e = src_x.e;
            dst_x.f = src_x.f;
            dst_x.g = src_x.g;
            dst_x.h = src_x.h;
            dst_x.i = src_x.i;
            dst_x.j = src_x.j;
            dst_x.k = src_x.k;
        }
    }

    /**
     * Built once when the class loads, so every call to a() returns this same schema object.
     */
    private static final OsObjectSchemaInfo a = b();

    /**
     * Column values read by every accessor; set only in c().
     */
    private InstitutionColumnInfo b;
    /**
     * Per-object state that every accessor goes through; null until c() runs.
     */
    private ProxyState<Institution> c;

    com_dalsavo_model_institution_InstitutionRealmProxy() {
        c.f();
    }

    @Override
    public void c() {
        // Once c is set, later calls return here, so the first context seen is the one the object
        // keeps.
        if (c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.b = (InstitutionColumnInfo) context.c();
        this.c = new ProxyState<Institution>(this);
        c.a(context.a());
        c.a(context.b());
        c.a(context.d());
        c.a(context.e());
    }

    @Override
    public String realmGet$identifier() {
        // Every getter calls c.a().e() before reading, then reads the column whose value sits in
        // the matching field of b; here b.a.
        c.a().e();
        return c.b().l(b.a);
    }

    @Override
    public void realmSet$identifier(String value) {
        // Outside this early return, any call ends in the RealmException below, whatever the
        // value, even one equal to the stored identifier.
        if (c.e()) {
            // default value of the primary key is always ignored.
            return;
        }

        c.a().e();
        // Primary Key
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        c.a().e();
        return c.b().l(b.b);
    }

    @Override
    public void realmSet$name(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            // A null value takes the overload without a value argument rather than passing null as
            // the string.
            if (value == null) {
                row.b().a(b.b, row.c(), true);
                return;
            }
            row.b().a(b.b, row.c(), value, true);
            return;
        }

        c.a().e();
        // Null goes to c.b().c on this column instead of the string overload; every nullable
        // string setter below follows this same pattern.
        if (value == null) {
            c.b().c(b.b);
            return;
        }
        c.b().a(b.b, value);
    }

    @Override
    public String realmGet$type() {
        c.a().e();
        return c.b().l(b.c);
    }

    @Override
    public void realmSet$type(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.c, row.c(), true);
                return;
            }
            row.b().a(b.c, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.c);
            return;
        }
        c.b().a(b.c, value);
    }

    @Override
    public String realmGet$dataProvider() {
        c.a().e();
        return c.b().l(b.d);
    }

    @Override
    public void realmSet$dataProvider(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.d, row.c(), true);
                return;
            }
            row.b().a(b.d, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.d);
            return;
        }
        c.b().a(b.d, value);
    }

    @Override
    public String realmGet$logo() {
        c.a().e();
        return c.b().l(b.e);
    }

    @Override
    public void realmSet$logo(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.e, row.c(), true);
                return;
            }
            row.b().a(b.e, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.e);
            return;
        }
        c.b().a(b.e, value);
    }

    @Override
    public ModelInstitutionLoginCredentials realmGet$loginCredentials() {
        c.a().e();
        // When c.b().a reports true for the link column the getter returns null without consulting
        // the realm; otherwise it asks c.a() for a ModelInstitutionLoginCredentials object at the
        // key that c.b().n returns for that column.
        if (c.b().a(b.f)) {
            return null;
        }
        return c.a().a(ModelInstitutionLoginCredentials.class, c.b().n(b.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$loginCredentials(ModelInstitutionLoginCredentials value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }

            // excluded fields are left untouched.
            if (c.d().contains("loginCredentials")) {
                return;
            }

            // unmanaged objects are copied into the Realm first.
            if (value != null && !RealmObject.d(value)) {
                value = ((Realm) c.a()).a(value);
            }

            final Row row = c.b();
            if (value == null) {
                row.o(b.f);
                return;
            }
            // c.a(value) is called before the link is written, on both paths.
            c.a(value);

            // Links by the row key taken from the value's own ProxyState, so value must be a
            // RealmObjectProxy by this point; the copy step above arranges that only in this
            // branch.
            row.b().b(b.f, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            return;
        }

        c.a().e();
        // On this path no copy is made, so a non-null value must already be a RealmObjectProxy or
        // the cast below throws ClassCastException.
        if (value == null) {
            c.b().o(b.f);
            return;
        }
        c.a(value);
        c.b().b(b.f, ((RealmObjectProxy) value).d().b().c());
    }

    @Override
    public String realmGet$accountSetupUrl() {
        c.a().e();
        return c.b().l(b.g);
    }

    @Override
    public void realmSet$accountSetupUrl(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.g, row.c(), true);
                return;
            }
            row.b().a(b.g, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.g);
            return;
        }
        c.b().a(b.g, value);
    }

    @Override
    public String realmGet$forgotPasswordUrl() {
        c.a().e();
        return c.b().l(b.h);
    }

    @Override
    public void realmSet$forgotPasswordUrl(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.h, row.c(), true);
                return;
            }
            row.b().a(b.h, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.h);
            return;
        }
        c.b().a(b.h, value);
    }

    @Override
    public String realmGet$lockedAccountUrl() {
        c.a().e();
        return c.b().l(b.i);
    }

    @Override
    public void realmSet$lockedAccountUrl(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.i, row.c(), true);
                return;
            }
            row.b().a(b.i, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.i);
            return;
        }
        c.b().a(b.i, value);
    }

    @Override
    public String realmGet$typeNew() {
        c.a().e();
        return c.b().l(b.j);
    }

    @Override
    public void realmSet$typeNew(String value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            if (value == null) {
                row.b().a(b.j, row.c(), true);
                return;
            }
            row.b().a(b.j, row.c(), value, true);
            return;
        }

        c.a().e();
        if (value == null) {
            c.b().c(b.j);
            return;
        }
        c.b().a(b.j, value);
    }

    @Override
    public boolean realmGet$isRequested() {
        c.a().e();
        return c.b().h(b.k);
    }

    @Override
    public void realmSet$isRequested(boolean value) {
        if (c.e()) {
            if (!c.c()) {
                return;
            }
            final Row row = c.b();
            row.b().a(b.k, row.c(), value, true);
            return;
        }

        c.a().e();
        c.b().a(b.k, value);
    }

    /**
     * Declares the eleven properties in the order that InstitutionColumnInfo assigns its fields a
     * to k; changing the order here without matching it there would pair fields with the wrong
     * names.
     */
    private static OsObjectSchemaInfo b() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Institution", 11, 0);
        // Identifier is the only property given true for the first two flags, and it is the column
        // that the insert and copy routines search on.
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("dataProvider", RealmFieldType.STRING, false, false, false);
        builder.a("logo", RealmFieldType.STRING, false, false, false);
        // The object link names ModelInstitutionLoginCredentials as its target, matching the type
        // that the link accessors and copy routines use.
        builder.a("loginCredentials", RealmFieldType.OBJECT, "ModelInstitutionLoginCredentials");
        builder.a("accountSetupUrl", RealmFieldType.STRING, false, false, false);
        builder.a("forgotPasswordUrl", RealmFieldType.STRING, false, false, false);
        builder.a("lockedAccountUrl", RealmFieldType.STRING, false, false, false);
        builder.a("typeNew", RealmFieldType.STRING, false, false, false);
        // Only the boolean property has the last flag set; every string property passes false
        // there.
        builder.a("isRequested", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo a() {
        return a;
    }

    /**
     * Builds a fresh InstitutionColumnInfo on every call rather than caching one.
     */
    public static InstitutionColumnInfo a(OsSchemaInfo schemaInfo) {
        return new InstitutionColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Institution for newObject. A proxy already in a realm whose c differs from
     * realm.c throws; one whose path g() equals realm.g() is returned unchanged. Otherwise a
     * cached result is reused, and with update true the row is searched by identifier: found means
     * the existing row is overwritten through a(realm, realmObject, newObject, cache), not found
     * means a new row is created through b. For example, update true with identifier "x" absent
     * gives objKey -1, so canUpdate turns false and b() runs.
     */
    public static Institution a(Realm realm, Institution newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.d().a() != null) {
                final BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same realm path means the object is already managed here, so no
                // copy is made.
                if (otherRealm.g().equals(realm.g())) {
                    return newObject;
                }
            }
        }

        // The cache lets one source object map to one managed object across a whole copy,
        // including objects reached through links.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Institution) cachedRealmObject;
        }

        Institution realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Institution.class);
            long pkColumnIndex = ((InstitutionColumnInfo) realm.k().c(Institution.class)).a;
            String value = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) newObject).realmGet$identifier();
            long objKey;
            // A null identifier is searched with table.h and a non-null one with table.a; both
            // results are compared against -1 below.
            if (value == null) {
                objKey = table.h(pkColumnIndex);
            } else {
                objKey = table.a(pkColumnIndex, value);
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
                try {
                    // The context is loaded before the proxy is built because the proxy's c()
                    // reads its column info and state from that context.
                    objectContext.a(realm, table.e(objKey), realm.k().c(Institution.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_institution_InstitutionRealmProxy();
                    // Cached before the field update runs, so a link chain that leads back to
                    // newObject reuses this proxy instead of copying again.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if the proxy constructor throws, so the context is not left
                    // holding this row.
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return a(realm, realmObject, newObject, cache);
        } else {
            return b(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's identifier and copies every other field onto it;
     * identifier is not set again below, because it is given at creation and realmSet$identifier
     * throws outside its early-return branch.
     */
    public static Institution b(Realm realm, Institution newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Institution) cachedRealmObject;
        }

        Institution realmObject = realm.a(Institution.class, ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dalsavo_model_institution_InstitutionRealmProxyInterface realmObjectSource = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) newObject;
        com_dalsavo_model_institution_InstitutionRealmProxyInterface realmObjectCopy = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$dataProvider(realmObjectSource.realmGet$dataProvider());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());

        ModelInstitutionLoginCredentials objloginCredentials = realmObjectSource.realmGet$loginCredentials();
        if (objloginCredentials == null) {
            realmObjectCopy.realmSet$loginCredentials(null);
        } else {
            // A credentials object already copied in this run is reused; otherwise it is copied or
            // updated with the same update flag, which may recurse into more links.
            ModelInstitutionLoginCredentials cacheloginCredentials = (ModelInstitutionLoginCredentials) cache.get(objloginCredentials);
            if (cacheloginCredentials != null) {
                realmObjectCopy.realmSet$loginCredentials(cacheloginCredentials);
            } else {
                realmObjectCopy.realmSet$loginCredentials(com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, objloginCredentials, update, cache));
            }
        }
        realmObjectCopy.realmSet$accountSetupUrl(realmObjectSource.realmGet$accountSetupUrl());
        realmObjectCopy.realmSet$forgotPasswordUrl(realmObjectSource.realmGet$forgotPasswordUrl());
        realmObjectCopy.realmSet$lockedAccountUrl(realmObjectSource.realmGet$lockedAccountUrl());
        realmObjectCopy.realmSet$typeNew(realmObjectSource.realmGet$typeNew());
        realmObjectCopy.realmSet$isRequested(realmObjectSource.realmGet$isRequested());
        return realmObject;
    }

    /**
     * Writes object into the table through native calls and returns its row key. A proxy already
     * in this realm by path only has its row key returned. Otherwise the row is found by
     * identifier or created, and a null string field is skipped, so it leaves whatever the row
     * held before.
     */
    public static long a(Realm realm, Institution object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(Institution.class);
        long tableNativePtr = table.getNativePtr();
        InstitutionColumnInfo columnInfo = (InstitutionColumnInfo) realm.k().c(Institution.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached only when a row with this identifier already exists; Table.a receives the
            // key value before any field is written.
            Table.a((Object) primaryKeyValue);
        }
        // Recorded before the link is written, so a lookup of this object in cache during the
        // recursion below finds its row key.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        }
        String realmGet$type = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
        }
        String realmGet$dataProvider = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$dataProvider();
        if (realmGet$dataProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$dataProvider, false);
        }
        String realmGet$logo = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$logo, false);
        }

        ModelInstitutionLoginCredentials loginCredentials = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$loginCredentials();
        // A null link is skipped here, unlike b(), which clears it with nativeNullifyLink.
        if (loginCredentials != null) {
            Long cacheloginCredentials = cache.get(loginCredentials);
            if (cacheloginCredentials == null) {
                // Inserts the credentials through the other proxy class and uses the row key it
                // returns for the link.
                cacheloginCredentials = com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, loginCredentials, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheloginCredentials, false);
        }
        String realmGet$accountSetupUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$accountSetupUrl();
        if (realmGet$accountSetupUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$accountSetupUrl, false);
        }
        String realmGet$forgotPasswordUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$forgotPasswordUrl();
        if (realmGet$forgotPasswordUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$forgotPasswordUrl, false);
        }
        String realmGet$lockedAccountUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$lockedAccountUrl();
        if (realmGet$lockedAccountUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lockedAccountUrl, false);
        }
        String realmGet$typeNew = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$typeNew();
        if (realmGet$typeNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeNew, false);
        }
        // The boolean is written on every call, since there is no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$isRequested(), false);
        return rowIndex;
    }

    /**
     * Same lookup as the insert above, but an existing row is reused without any extra call, and
     * every nullable column is overwritten: a null string becomes nativeSetNull and a null link
     * becomes nativeNullifyLink. After this call the row matches object in every column except
     * identifier, which it was found by.
     */
    public static long b(Realm realm, Institution object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(Institution.class);
        long tableNativePtr = table.getNativePtr();
        InstitutionColumnInfo columnInfo = (InstitutionColumnInfo) realm.k().c(Institution.class);
        long pkColumnIndex = columnInfo.a;
        long rowIndex;
        String primaryKeyValue = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing row is created with the identifier, so the writes below always have a row
            // to target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
        }
        String realmGet$type = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$dataProvider = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$dataProvider();
        if (realmGet$dataProvider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$dataProvider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$logo = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        ModelInstitutionLoginCredentials loginCredentials = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$loginCredentials();
        if (loginCredentials != null) {
            Long cacheloginCredentials = cache.get(loginCredentials);
            if (cacheloginCredentials == null) {
                // Uses the other proxy's b, so linked credentials are written the same overwrite
                // way as this row.
                cacheloginCredentials = com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.b(realm, loginCredentials, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheloginCredentials, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        String realmGet$accountSetupUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$accountSetupUrl();
        if (realmGet$accountSetupUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$accountSetupUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$forgotPasswordUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$forgotPasswordUrl();
        if (realmGet$forgotPasswordUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$forgotPasswordUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$lockedAccountUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$lockedAccountUrl();
        if (realmGet$lockedAccountUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lockedAccountUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$typeNew = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$typeNew();
        if (realmGet$typeNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$isRequested(), false);
        return rowIndex;
    }

    /**
     * Bulk form of b(realm, object, cache): the table, native pointer and column info are fetched
     * once before the loop, and row keys are left in cache rather than returned.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(Institution.class);
        long tableNativePtr = table.getNativePtr();
        InstitutionColumnInfo columnInfo = (InstitutionColumnInfo) realm.k().c(Institution.class);
        long pkColumnIndex = columnInfo.a;
        Institution object = null;
        while (objects.hasNext()) {
            object = (Institution) objects.next();
            // An object already in cache, whether from an earlier item or from a link written for
            // one, is skipped, so duplicates in the iterator are written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                    // Same-realm managed objects only have their existing row key recorded; none
                    // of their columns are rewritten.
                    cache.put(object, ((RealmObjectProxy) object).d().b().c());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.b, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.b, rowIndex, false);
                }
                String realmGet$type = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$dataProvider = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$dataProvider();
                if (realmGet$dataProvider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$dataProvider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                String realmGet$logo = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }

                ModelInstitutionLoginCredentials loginCredentials = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$loginCredentials();
                if (loginCredentials != null) {
                    Long cacheloginCredentials = cache.get(loginCredentials);
                    if (cacheloginCredentials == null) {
                        cacheloginCredentials = com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.b(realm, loginCredentials, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheloginCredentials, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
                }
                String realmGet$accountSetupUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$accountSetupUrl();
                if (realmGet$accountSetupUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$accountSetupUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$forgotPasswordUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$forgotPasswordUrl();
                if (realmGet$forgotPasswordUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$forgotPasswordUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$lockedAccountUrl = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$lockedAccountUrl();
                if (realmGet$lockedAccountUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$lockedAccountUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$typeNew = ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$typeNew();
                if (realmGet$typeNew != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$typeNew, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, ((com_dalsavo_model_institution_InstitutionRealmProxyInterface) object).realmGet$isRequested(), false);
            }
        }
    }

    /**
     * Builds an unmanaged Institution from realmObject, following links one depth level further
     * each step and returning null past maxDepth or for a null input. The cache maps each managed
     * object to its copy and the depth where it was filled.
     */
    public static Institution a(Institution realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Institution unmanagedObject;
        // A new copy is cached before its fields are filled, so a link cycle that returns to
        // realmObject finds this entry instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new Institution();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Institution) cachedObject.b;
            }
            unmanagedObject = (Institution) cachedObject.b;
            // Recording the shallower depth means a later meeting at depth 1 or deeper returns the
            // cached copy without refilling it.
            cachedObject.a = currentDepth;
        }
        com_dalsavo_model_institution_InstitutionRealmProxyInterface unmanagedCopy = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_institution_InstitutionRealmProxyInterface realmSource = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) realmObject;
        // Identifier is set here because the target is a plain Institution, not a managed row
        // where that setter throws.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$dataProvider(realmSource.realmGet$dataProvider());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

        // Deep copy of loginCredentials
        unmanagedCopy.realmSet$loginCredentials(com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realmSource.realmGet$loginCredentials(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$accountSetupUrl(realmSource.realmGet$accountSetupUrl());
        unmanagedCopy.realmSet$forgotPasswordUrl(realmSource.realmGet$forgotPasswordUrl());
        unmanagedCopy.realmSet$lockedAccountUrl(realmSource.realmGet$lockedAccountUrl());
        unmanagedCopy.realmSet$typeNew(realmSource.realmGet$typeNew());
        unmanagedCopy.realmSet$isRequested(realmSource.realmGet$isRequested());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except identifier with newObject's values
     * and returns realmObject; copy-or-update calls it once the row was found by identifier.
     */
    static Institution a(Realm realm, Institution realmObject, Institution newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_institution_InstitutionRealmProxyInterface realmObjectTarget = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) realmObject;
        com_dalsavo_model_institution_InstitutionRealmProxyInterface realmObjectSource = (com_dalsavo_model_institution_InstitutionRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$dataProvider(realmObjectSource.realmGet$dataProvider());
        realmObjectTarget.realmSet$logo(realmObjectSource.realmGet$logo());
        ModelInstitutionLoginCredentials objloginCredentials = realmObjectSource.realmGet$loginCredentials();
        if (objloginCredentials == null) {
            realmObjectTarget.realmSet$loginCredentials(null);
        } else {
            ModelInstitutionLoginCredentials cacheloginCredentials = (ModelInstitutionLoginCredentials) cache.get(objloginCredentials);
            if (cacheloginCredentials != null) {
                realmObjectTarget.realmSet$loginCredentials(cacheloginCredentials);
            } else {
                // Passes update true, so linked credentials are updated in place as well, not only
                // created.
                realmObjectTarget.realmSet$loginCredentials(com_dalsavo_model_institution_ModelInstitutionLoginCredentialsRealmProxy.a(realm, objloginCredentials, true, cache));
            }
        }
        realmObjectTarget.realmSet$accountSetupUrl(realmObjectSource.realmGet$accountSetupUrl());
        realmObjectTarget.realmSet$forgotPasswordUrl(realmObjectSource.realmGet$forgotPasswordUrl());
        realmObjectTarget.realmSet$lockedAccountUrl(realmObjectSource.realmGet$lockedAccountUrl());
        realmObjectTarget.realmSet$typeNew(realmObjectSource.realmGet$typeNew());
        realmObjectTarget.realmSet$isRequested(realmObjectSource.realmGet$isRequested());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text instead of reading columns when RealmObject.b(this) reports false.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Institution = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataProvider:");
        stringBuilder.append(realmGet$dataProvider() != null ? realmGet$dataProvider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginCredentials:");
        // Prints only the type name for a present link, not its fields, so the output stays flat
        // however deep the links go.
        stringBuilder.append(realmGet$loginCredentials() != null ? "ModelInstitutionLoginCredentials" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountSetupUrl:");
        stringBuilder.append(realmGet$accountSetupUrl() != null ? realmGet$accountSetupUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forgotPasswordUrl:");
        stringBuilder.append(realmGet$forgotPasswordUrl() != null ? realmGet$forgotPasswordUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lockedAccountUrl:");
        stringBuilder.append(realmGet$lockedAccountUrl() != null ? realmGet$lockedAccountUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeNew:");
        stringBuilder.append(realmGet$typeNew() != null ? realmGet$typeNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequested:");
        stringBuilder.append(realmGet$isRequested());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return c;
    }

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
        // Exact class match is required, so a plain Institution never equals a proxy even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_institution_InstitutionRealmProxy aInstitution = (com_dalsavo_model_institution_InstitutionRealmProxy)o;

        String path = c.a().g();
        String otherPath = aInstitution.c.a().g();
        // Null paths compare equal only to null, then the table name and row key must match as
        // well.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = c.b().b().h();
        String otherTableName = aInstitution.c.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.b().c() != aInstitution.c.b().c()) return false;

        return true;
    }
}
