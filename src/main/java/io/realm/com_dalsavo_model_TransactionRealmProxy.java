/*
 * Binds the Transaction model to an 18-column table: each proxy instance reads and writes one row
 * through proxyState, at column indexes cached in TransactionColumnInfo. Static routines move
 * Transaction values into and out of a Realm. copyOrUpdate looks a source up by its identifier and
 * then hands it to update for an existing row or to copy for a new one. insert, insertOrUpdate and
 * insertList write straight to the table through Table's native setters, and createDetachedCopy
 * fills a new plain Transaction from a proxy. c() must run before any accessor, since it is the
 * only place that assigns proxyState and columnInfo.
 */
package io.realm;

import com.dalsavo.model.Transaction;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Subclass of Transaction whose accessors redirect every field to the backing row instead of the
 * inherited state. The realmGet$/realmSet$ pairs come from
 * com_dalsavo_model_TransactionRealmProxyInterface, which the static routines below cast to so
 * that proxy and non-proxy Transaction objects can be read through the same calls.
 */
public class com_dalsavo_model_TransactionRealmProxy extends Transaction
        implements com_dalsavo_model_TransactionRealmProxyInterface, RealmObjectProxy {

    /**
     * Built once at class initialisation by buildSchemaInfo and handed out unchanged by
     * getSchemaInfo, so every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Per-instance column index table, assigned only in c() from the cast result of
     * localCache.c(); every getter and setter indexes the row through it, so it must be set before
     * the first accessor call.
     */
    private TransactionColumnInfo columnInfo;
    /**
     * Null until c() runs; d() returns it as is, and c() uses the non-null state as its signal
     * that initialisation already happened.
     */
    private ProxyState<Transaction> proxyState;

    com_dalsavo_model_TransactionRealmProxy() {
        proxyState.f();
    }

    /**
     * Idempotent initialiser: the early return keeps the first proxyState and columnInfo, so later
     * calls cannot rebind an instance to a different row or context. It takes everything from the
     * object returned by BaseRealm.f.get(), which copyOrUpdate fills through localCache.a(...)
     * just before it constructs a proxy.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext localCache = BaseRealm.f.get();
        // columnInfo is set before proxyState exists, and both come from the same localCache read,
        // so they describe the same table.
        this.columnInfo = (TransactionColumnInfo) localCache.c();
        this.proxyState = new ProxyState<>(this);
        // Four overloads of proxyState.a receive localCache.a(), b(), d() and e() in turn; each
        // becomes part of the state that the accessors later reach through proxyState.a() and
        // proxyState.b().
        proxyState.a(localCache.a());
        proxyState.a(localCache.b());
        proxyState.a(localCache.d());
        proxyState.a(localCache.e());
    }

    /**
     * Every getter follows the same two steps: proxyState.a().e() first, then a typed read on
     * proxyState.b() at the field's index. For String columns the read is l(index) with a String
     * cast; a null here is passed through to callers such as toString, which print it as "null".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    /**
     * Because the body either returns early or throws, this proxy never writes the identifier
     * column itself; copy passes the identifier to realm.a(...) at creation, and update and
     * copyOrUpdate's copy path skip it.
     */
    @Override
    public void realmSet$identifier(String value) {
        // the primary key may only be written while the object is being constructed
        if (proxyState.e()) {
            return;
        }
        // proxyState.a().e() runs before the throw, so whatever that call raises takes precedence
        // over the RealmException.
        proxyState.a().e();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * accountId is the one non-key column that buildSchemaInfo flags with a true second argument,
     * alongside identifier; reading it works like every other String getter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.accountIdIndex);
    }

    /**
     * Template for every String setter in this class. When proxyState.e() is true, the value goes
     * to the row's b() table with row.c() as the row argument and a trailing true, or is dropped
     * without a write when proxyState.c() is false. Otherwise proxyState.a().e() runs first and
     * the value goes through proxyState.b(). A null value always takes a separate call without a
     * value argument, so the String overloads never receive null.
     */
    @Override
    public void realmSet$accountId(String value) {
        if (proxyState.e()) {
            // A false proxyState.c() ends the call silently, with no exception, so a caller cannot
            // tell the write was skipped.
            if (!proxyState.c()) {
                return;
            }
            // The Row is fetched once so that b() and c() are read from the same object in the
            // call below.
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.accountIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.accountIdIndex, row.c(), value, true);
            }
            return;
        }
        // This call precedes the write on this path, so a failure there leaves the column
        // untouched.
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.accountIdIndex);
        } else {
            proxyState.b().a(columnInfo.accountIdIndex, value);
        }
    }

    /**
     * Same read path as the other String getters, at descriptionIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.descriptionIndex);
    }

    /**
     * Same two paths as realmSet$accountId; a null description reaches c(descriptionIndex) or the
     * value-less overload, never the String overload.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.descriptionIndex);
        } else {
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * The double is read with j(amountIndex) and cast; there is no null case, matching the true
     * third flag buildSchemaInfo gives amount, as it does every non-String column.
     */
    @Override
    public double realmGet$amount() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.amountIndex);
    }

    /**
     * Template for the primitive setters: a Java double cannot be null, so the null branch of the
     * String setters disappears and each path makes a single write. Nothing inspects the value, so
     * negatives, NaN and infinities are stored as given.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            // Same argument shape as the String case: field index, row.c() and the value, with
            // true last.
            row.b().a(columnInfo.amountIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.amountIndex, value);
    }

    /**
     * absAmount is a separate DOUBLE column; nothing here derives it from amount, so the two stay
     * consistent only if callers set both.
     */
    @Override
    public double realmGet$absAmount() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.absAmountIndex);
    }

    /**
     * Identical to realmSet$amount apart from the index; copy, update and the insert routines
     * always write amount before absAmount, but neither setter depends on the other.
     */
    @Override
    public void realmSet$absAmount(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.absAmountIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.absAmountIndex, value);
    }

    /**
     * Booleans are read with h(pendingIndex) and cast; the same call serves isOutlier and
     * isMonthlyExpense.
     */
    @Override
    public boolean realmGet$pending() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.pendingIndex);
    }

    /**
     * Boolean variant of the primitive setter pattern; no null branch, one write per path.
     */
    @Override
    public void realmSet$pending(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.pendingIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.pendingIndex, value);
    }

    /**
     * Plain String read at nameIndex, nullable like the other String columns whose third schema
     * flag is false.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    /**
     * Same String setter pattern as realmSet$accountId, applied to nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.nameIndex);
        } else {
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    /**
     * date is stored as text, separately from epochDate; the getter returns exactly the stored
     * string, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.dateIndex);
    }

    /**
     * Nothing parses or checks value against epochDate; any string, including an empty one, is
     * written unchanged.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dateIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.dateIndex);
        } else {
            proxyState.b().a(columnInfo.dateIndex, value);
        }
    }

    /**
     * The long comes from g(epochDateIndex); the column is declared INTEGER in buildSchemaInfo,
     * which the Java long maps onto.
     */
    @Override
    public long realmGet$epochDate() {
        proxyState.a().e();
        return (long) proxyState.b().g(columnInfo.epochDateIndex);
    }

    /**
     * Long variant of the primitive setter pattern; Long.MIN_VALUE and Long.MAX_VALUE are passed
     * through like any other value.
     */
    @Override
    public void realmSet$epochDate(long value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.epochDateIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.epochDateIndex, value);
    }

    /**
     * String read at clarityCategoryIndex; a category that was never set comes back as null, not
     * as an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$clarityCategory() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.clarityCategoryIndex);
    }

    /**
     * Same String setter pattern as realmSet$accountId, at clarityCategoryIndex.
     */
    @Override
    public void realmSet$clarityCategory(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.clarityCategoryIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.clarityCategoryIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.clarityCategoryIndex);
        } else {
            proxyState.b().a(columnInfo.clarityCategoryIndex, value);
        }
    }

    /**
     * Boolean read through h(...), like realmGet$pending.
     */
    @Override
    public boolean realmGet$isOutlier() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isOutlierIndex);
    }

    /**
     * Boolean setter for isOutlier, following realmSet$pending step for step.
     */
    @Override
    public void realmSet$isOutlier(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isOutlierIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.isOutlierIndex, value);
    }

    /**
     * Plain String read; nothing here checks this value against isMonthlyExpense or any other row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$monthlyExpenseId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.monthlyExpenseIdIndex);
    }

    /**
     * Writes only this column; isMonthlyExpense has its own setter and is not updated alongside.
     */
    @Override
    public void realmSet$monthlyExpenseId(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.monthlyExpenseIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.monthlyExpenseIdIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.monthlyExpenseIdIndex);
        } else {
            proxyState.b().a(columnInfo.monthlyExpenseIdIndex, value);
        }
    }

    /**
     * Boolean read at isMonthlyExpenseIndex.
     */
    @Override
    public boolean realmGet$isMonthlyExpense() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isMonthlyExpenseIndex);
    }

    /**
     * Same primitive setter pattern as realmSet$pending, at isMonthlyExpenseIndex.
     */
    @Override
    public void realmSet$isMonthlyExpense(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isMonthlyExpenseIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.isMonthlyExpenseIndex, value);
    }

    /**
     * String read at logoUrlIndex; the value is returned as stored, with no formatting.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.logoUrlIndex);
    }

    /**
     * Same String setter pattern; the string is stored without any check on its form.
     */
    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.logoUrlIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.logoUrlIndex);
        } else {
            proxyState.b().a(columnInfo.logoUrlIndex, value);
        }
    }

    /**
     * First of four address columns, each an independent nullable String with its own getter and
     * setter.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressCity() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressCityIndex);
    }

    /**
     * Same String setter pattern, at addressCityIndex.
     */
    @Override
    public void realmSet$addressCity(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressCityIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.addressCityIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.addressCityIndex);
        } else {
            proxyState.b().a(columnInfo.addressCityIndex, value);
        }
    }

    /**
     * Nullable String read at addressStateIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressState() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressStateIndex);
    }

    /**
     * Same String setter pattern, at addressStateIndex.
     */
    @Override
    public void realmSet$addressState(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressStateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.addressStateIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.addressStateIndex);
        } else {
            proxyState.b().a(columnInfo.addressStateIndex, value);
        }
    }

    /**
     * Nullable String read at addressStreetIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressStreet() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressStreetIndex);
    }

    /**
     * Same String setter pattern, at addressStreetIndex.
     */
    @Override
    public void realmSet$addressStreet(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressStreetIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.addressStreetIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.addressStreetIndex);
        } else {
            proxyState.b().a(columnInfo.addressStreetIndex, value);
        }
    }

    /**
     * Zip codes are kept as text, so leading zeros in the stored string survive the round trip.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressZip() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressZipIndex);
    }

    /**
     * Last String setter; adding a column means adding a pair like this one and matching lines in
     * buildSchemaInfo, TransactionColumnInfo, copy, update, the three insert routines,
     * createDetachedCopy and toString.
     */
    @Override
    public void realmSet$addressZip(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressZipIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.addressZipIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.addressZipIndex);
        } else {
            proxyState.b().a(columnInfo.addressZipIndex, value);
        }
    }

    /**
     * Declares the 18 columns in the order that the TransactionColumnInfo constructor and every
     * copy routine follow. Each column gets a RealmFieldType and three booleans. Only identifier
     * has the first flag true; identifier and accountId have the second true. The third is true
     * for exactly the six DOUBLE, BOOLEAN and INTEGER columns, the ones whose setters have no null
     * branch.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 18 here must equal the number of builder.a calls below and the super(18) in
        // TransactionColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Transaction", 18, 0);
        // identifier is also the column that copyOrUpdate, insert, insertOrUpdate and insertList
        // search before writing, and the key passed to realm.a(...) in copy.
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("accountId", RealmFieldType.STRING, false, true, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        // Everything from here on is a non-key column copied field by field by copy and update.
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("absAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("pending", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.STRING, false, false, false);
        builder.a("epochDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("clarityCategory", RealmFieldType.STRING, false, false, false);
        builder.a("isOutlier", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("monthlyExpenseId", RealmFieldType.STRING, false, false, false);
        builder.a("isMonthlyExpense", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("addressCity", RealmFieldType.STRING, false, false, false);
        builder.a("addressState", RealmFieldType.STRING, false, false, false);
        builder.a("addressStreet", RealmFieldType.STRING, false, false, false);
        builder.a("addressZip", RealmFieldType.STRING, false, false, false);
        // The finished schema object is what the static schemaInfo field keeps for the life of the
        // class.
        return builder.a();
    }

    /**
     * Returns the one static instance rather than rebuilding it, so callers must not expect a
     * fresh object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Unlike getSchemaInfo, this builds a new TransactionColumnInfo on every call, resolving the
     * indexes from the given schema.
     */
    public static TransactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionColumnInfo(schemaInfo);
    }

    /**
     * Decides between returning the source, returning a cached result, updating an existing row or
     * creating a new one. With update true and a source whose identifier is "t1", a row already
     * holding "t1" is wrapped in a new proxy and overwritten by update. If no row holds "t1",
     * update flips to false and copy inserts it. With update false, copy is called directly and
     * the identifier lookup is skipped.
     */
    public static Transaction copyOrUpdate(Realm realm, Transaction unmanagedObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies can already belong to a Realm; a plain Transaction always falls through to
        // the cache lookup.
        if (unmanagedObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
            if (cachedRealmObject.d().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) unmanagedObject).d().a();
                // The two Realm objects are compared by their c fields; when these differ, the
                // call throws IllegalArgumentException before the cache or the table is touched.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When g() of both Realm objects is equal, the source is returned itself, with no
                // copy and no cache entry.
                if (otherRealm.g().equals(realm.g())) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext localCache = BaseRealm.f.get();
        // Within one call graph the cache maps each source to the proxy already produced for it,
        // so a source reached twice yields the same result instead of a second write.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }

        com_dalsavo_model_TransactionRealmProxy realmObject = null;
        if (update) {
            // look for an existing row with the same primary key
            Table table = realm.c(Transaction.class);
            // The key column index is read from the column info that realm.k() returns for
            // Transaction, not from a proxy's own columnInfo, since no proxy exists yet.
            long pkColumnIndex = ((TransactionColumnInfo) realm.k().c(Transaction.class)).identifierIndex;
            String value = ((com_dalsavo_model_TransactionRealmProxyInterface) unmanagedObject).realmGet$identifier();
            long rowIndex;
            // A null identifier is looked up with table.h(...) and a non-null one with
            // table.a(...); -1 from either means no row was found.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // Falling back to copy here also creates the row, so an update call on a new
            // identifier behaves as an insert.
            if (rowIndex == -1L) {
                update = false;
            } else {
                // localCache.a(...) receives the found row, the Transaction column info and an
                // empty list just before the proxy is constructed, and the finally block calls
                // localCache.f() even if the constructor throws.
                try {
                    localCache.a(realm, table.e(rowIndex), realm.k().c(Transaction.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_TransactionRealmProxy();
                    // The proxy is cached before update runs, so a repeated source in the same
                    // operation returns this proxy.
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    localCache.f();
                }
            }
        }

        // update receives the new proxy as target; when update is false, realmObject is still null
        // and is not used.
        return (update) ? update(realm, realmObject, unmanagedObject, cache) : copy(realm, unmanagedObject, update, cache);
    }

    /**
     * Creates one new row keyed by the source's identifier, then copies the other 17 fields
     * through the target's setters. The cache entry is written right after creation and before the
     * field copies, so the result is registered even while its fields are still being filled.
     */
    public static Transaction copy(Realm realm, Transaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier result; no second row is
        // created.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }

        com_dalsavo_model_TransactionRealmProxyInterface unmanagedSource = (com_dalsavo_model_TransactionRealmProxyInterface) newObject;

        // The identifier goes in here because realmSet$identifier on a proxy throws outside the
        // branch where proxyState.e() is true.
        Transaction realmObject = realm.a(Transaction.class, unmanagedSource.realmGet$identifier(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_model_TransactionRealmProxyInterface realmTarget = (com_dalsavo_model_TransactionRealmProxyInterface) realmObject;

        // Order follows buildSchemaInfo; each setter handles its own null case, so a null String
        // in the source reaches the target as a null write, not a skipped one.
        realmTarget.realmSet$accountId(unmanagedSource.realmGet$accountId());
        realmTarget.realmSet$description(unmanagedSource.realmGet$description());
        realmTarget.realmSet$amount(unmanagedSource.realmGet$amount());
        realmTarget.realmSet$absAmount(unmanagedSource.realmGet$absAmount());
        realmTarget.realmSet$pending(unmanagedSource.realmGet$pending());
        realmTarget.realmSet$name(unmanagedSource.realmGet$name());
        realmTarget.realmSet$date(unmanagedSource.realmGet$date());
        realmTarget.realmSet$epochDate(unmanagedSource.realmGet$epochDate());
        realmTarget.realmSet$clarityCategory(unmanagedSource.realmGet$clarityCategory());
        realmTarget.realmSet$isOutlier(unmanagedSource.realmGet$isOutlier());
        realmTarget.realmSet$monthlyExpenseId(unmanagedSource.realmGet$monthlyExpenseId());
        realmTarget.realmSet$isMonthlyExpense(unmanagedSource.realmGet$isMonthlyExpense());
        realmTarget.realmSet$logoUrl(unmanagedSource.realmGet$logoUrl());
        realmTarget.realmSet$addressCity(unmanagedSource.realmGet$addressCity());
        realmTarget.realmSet$addressState(unmanagedSource.realmGet$addressState());
        realmTarget.realmSet$addressStreet(unmanagedSource.realmGet$addressStreet());
        realmTarget.realmSet$addressZip(unmanagedSource.realmGet$addressZip());

        return realmObject;
    }

    /**
     * Writes one object straight to the table through Table's native setters and returns its row
     * index. Unlike insertOrUpdate, a null String is skipped rather than written as null, so those
     * columns keep whatever the row creation gave them. The cache is written, not read, so a
     * second call for the same object goes through the table again.
     */
    public static long insert(Realm realm, Transaction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy already in a Realm whose g() equals this realm's is not written again; its
            // row index from d().b().c() is returned instead.
            if (realmObjectProxy.d().a() != null && realmObjectProxy.d().a().g().equals(realm.g())) {
                return realmObjectProxy.d().b().c();
            }
        }
        // Table, native pointer and column info are fetched per call here; insertList fetches them
        // once for a whole batch.
        Table table = realm.c(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        TransactionColumnInfo columnInfo = (TransactionColumnInfo) realm.k().c(Transaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        // The identifier is read as Object because createRowWithPrimaryKey takes the key untyped;
        // the string lookups below cast it back.
        Object primaryKeyValue = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A missing key creates a new row carrying that key; an existing key goes to
        // Table.a(primaryKeyValue) instead of being overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a plain insert must not hit an existing primary key
            Table.a(primaryKeyValue);
        }
        // The cache records source to row index so callers can map each written object to its row.
        cache.put(object, rowIndex);
        // The String columns all follow this null check; for a new row the columns skipped on null
        // are never written.
        String realmGet$accountId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        }
        String realmGet$description = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Primitive columns are written unconditionally since their getters cannot return null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$absAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$pending(), false);
        String realmGet$name = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$date = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$epochDate(), false);
        String realmGet$clarityCategory = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$clarityCategory();
        if (realmGet$clarityCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
        String realmGet$monthlyExpenseId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$monthlyExpenseId();
        if (realmGet$monthlyExpenseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthlyExpenseIdIndex, rowIndex, realmGet$monthlyExpenseId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
        String realmGet$logoUrl = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$addressCity = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressCity();
        if (realmGet$addressCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
        }
        String realmGet$addressState = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressState();
        if (realmGet$addressState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
        }
        String realmGet$addressStreet = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressStreet();
        if (realmGet$addressStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
        }
        String realmGet$addressZip = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressZip();
        if (realmGet$addressZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
        }
        return rowIndex;
    }

    /**
     * Same steps as insert, with two differences: a row that already holds the identifier is
     * reused and overwritten, and a null String is written through nativeSetNull. With an existing
     * row whose description is "old" and a source whose description is null, this method leaves
     * the column null where insert would not have reached it.
     */
    public static long insertOrUpdate(Realm realm, Transaction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d().a() != null && realmObjectProxy.d().a().g().equals(realm.g())) {
                return realmObjectProxy.d().b().c();
            }
        }
        Table table = realm.c(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        TransactionColumnInfo columnInfo = (TransactionColumnInfo) realm.k().c(Transaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        Object primaryKeyValue = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // No else branch here: an existing row is simply reused and every non-key column below is
        // rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every String column has both branches, so after this method each column reflects the
        // source exactly, including nulls.
        String realmGet$accountId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$accountId();
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$absAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$pending(), false);
        String realmGet$name = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$date = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$epochDate(), false);
        String realmGet$clarityCategory = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$clarityCategory();
        if (realmGet$clarityCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
        String realmGet$monthlyExpenseId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$monthlyExpenseId();
        if (realmGet$monthlyExpenseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthlyExpenseIdIndex, rowIndex, realmGet$monthlyExpenseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthlyExpenseIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
        String realmGet$logoUrl = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$addressCity = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressCity();
        if (realmGet$addressCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressCityIndex, rowIndex, false);
        }
        String realmGet$addressState = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressState();
        if (realmGet$addressState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStateIndex, rowIndex, false);
        }
        String realmGet$addressStreet = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressStreet();
        if (realmGet$addressStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, false);
        }
        String realmGet$addressZip = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressZip();
        if (realmGet$addressZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressZipIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate for an iterator of Transaction objects. Table, pointer and
     * column info are looked up once before the loop. Each element's row index ends up in the
     * cache, and the method returns nothing. An empty iterator writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        TransactionColumnInfo columnInfo = (TransactionColumnInfo) realm.k().c(Transaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex;
        Object primaryKeyValue;
        while (objects.hasNext()) {
            // Every element must be a Transaction; any other model type makes this cast throw
            // ClassCastException, after the preceding elements have already been written.
            Transaction object = (Transaction) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy whose Realm g() matches this realm is recorded with its existing row index
            // and not rewritten.
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.d().a() != null && realmObjectProxy.d().a().g().equals(realm.g())) {
                    cache.put(object, realmObjectProxy.d().b().c());
                    continue;
                }
            }
            primaryKeyValue = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$identifier();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            // As in insertOrUpdate, an existing key reuses its row and no exception is raised for
            // the duplicate.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // The cache entry precedes the field writes, matching insert and insertOrUpdate.
            cache.put(object, rowIndex);
            String realmGet$accountId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$accountId();
            if (realmGet$accountId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
            }
            String realmGet$description = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$amount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$absAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$pending(), false);
            String realmGet$name = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            String realmGet$date = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$epochDate(), false);
            String realmGet$clarityCategory = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$clarityCategory();
            if (realmGet$clarityCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
            String realmGet$monthlyExpenseId = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$monthlyExpenseId();
            if (realmGet$monthlyExpenseId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.monthlyExpenseIdIndex, rowIndex, realmGet$monthlyExpenseId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monthlyExpenseIdIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
            String realmGet$logoUrl = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
            }
            String realmGet$addressCity = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressCity();
            if (realmGet$addressCity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressCityIndex, rowIndex, false);
            }
            String realmGet$addressState = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressState();
            if (realmGet$addressState != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressStateIndex, rowIndex, false);
            }
            String realmGet$addressStreet = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressStreet();
            if (realmGet$addressStreet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, false);
            }
            String realmGet$addressZip = ((com_dalsavo_model_TransactionRealmProxyInterface) object).realmGet$addressZip();
            if (realmGet$addressZip != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressZipIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a new plain Transaction holding the source's values, tracking depth per source in the
     * cache. With maxDepth 0, a call at depth 0 copies and one at depth 1 returns null. Since
     * every column here is a scalar or String, the copy is complete at any allowed depth.
     */
    public static Transaction createDetachedCopy(Transaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source yields null rather than an exception; nothing is cached in that case.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Transaction unmanagedObject;
        // The new object is cached with currentDepth before its fields are copied.
        if (cachedObject == null) {
            unmanagedObject = new Transaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the copy made at a shallower or equal depth
            if (currentDepth >= cachedObject.a) {
                return (Transaction) cachedObject.b;
            }
            // Reached only when currentDepth is below the cached entry's a field; the same object
            // is kept, its a field is lowered to currentDepth, and the fields below are copied
            // again.
            unmanagedObject = (Transaction) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The target is a plain Transaction, not this proxy class, so the identifier can be set
        // through its setter here, unlike in copy and update.
        com_dalsavo_model_TransactionRealmProxyInterface unmangedObject = (com_dalsavo_model_TransactionRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_TransactionRealmProxyInterface realmSource = (com_dalsavo_model_TransactionRealmProxyInterface) realmObject;
        // All 18 fields are read from the source; each realmGet$ call on a proxy source goes
        // through its accessor.
        unmangedObject.realmSet$identifier(realmSource.realmGet$identifier());
        unmangedObject.realmSet$accountId(realmSource.realmGet$accountId());
        unmangedObject.realmSet$description(realmSource.realmGet$description());
        unmangedObject.realmSet$amount(realmSource.realmGet$amount());
        unmangedObject.realmSet$absAmount(realmSource.realmGet$absAmount());
        unmangedObject.realmSet$pending(realmSource.realmGet$pending());
        unmangedObject.realmSet$name(realmSource.realmGet$name());
        unmangedObject.realmSet$date(realmSource.realmGet$date());
        unmangedObject.realmSet$epochDate(realmSource.realmGet$epochDate());
        unmangedObject.realmSet$clarityCategory(realmSource.realmGet$clarityCategory());
        unmangedObject.realmSet$isOutlier(realmSource.realmGet$isOutlier());
        unmangedObject.realmSet$monthlyExpenseId(realmSource.realmGet$monthlyExpenseId());
        unmangedObject.realmSet$isMonthlyExpense(realmSource.realmGet$isMonthlyExpense());
        unmangedObject.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmangedObject.realmSet$addressCity(realmSource.realmGet$addressCity());
        unmangedObject.realmSet$addressState(realmSource.realmGet$addressState());
        unmangedObject.realmSet$addressStreet(realmSource.realmGet$addressStreet());
        unmangedObject.realmSet$addressZip(realmSource.realmGet$addressZip());
        return unmanagedObject;
    }

    /**
     * Copies the 17 non-key fields from newObject into the existing realmObject and returns
     * realmObject. The identifier is skipped, because the target's row was found by that key and
     * its setter would throw. The cache parameter is not read or written here; copyOrUpdate has
     * already cached realmObject.
     */
    static Transaction update(Realm realm, Transaction realmObject, Transaction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_TransactionRealmProxyInterface realmObjectTarget = (com_dalsavo_model_TransactionRealmProxyInterface) realmObject;
        com_dalsavo_model_TransactionRealmProxyInterface realmObjectSource = (com_dalsavo_model_TransactionRealmProxyInterface) newObject;
        // Each setter handles its own null case, so a null in newObject overwrites the stored
        // value with null rather than keeping it.
        realmObjectTarget.realmSet$accountId(realmObjectSource.realmGet$accountId());
        realmObjectTarget.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$absAmount(realmObjectSource.realmGet$absAmount());
        realmObjectTarget.realmSet$pending(realmObjectSource.realmGet$pending());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$date(realmObjectSource.realmGet$date());
        realmObjectTarget.realmSet$epochDate(realmObjectSource.realmGet$epochDate());
        realmObjectTarget.realmSet$clarityCategory(realmObjectSource.realmGet$clarityCategory());
        realmObjectTarget.realmSet$isOutlier(realmObjectSource.realmGet$isOutlier());
        realmObjectTarget.realmSet$monthlyExpenseId(realmObjectSource.realmGet$monthlyExpenseId());
        realmObjectTarget.realmSet$isMonthlyExpense(realmObjectSource.realmGet$isMonthlyExpense());
        realmObjectTarget.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectTarget.realmSet$addressCity(realmObjectSource.realmGet$addressCity());
        realmObjectTarget.realmSet$addressState(realmObjectSource.realmGet$addressState());
        realmObjectTarget.realmSet$addressStreet(realmObjectSource.realmGet$addressStreet());
        realmObjectTarget.realmSet$addressZip(realmObjectSource.realmGet$addressZip());
        return realmObject;
    }

    /**
     * Renders every field in schema order, for example Transaction =
     * proxy[{identifier:t1},{accountId:null},{description:null},{amount:12.5},...] with the last
     * field followed by "]" and no trailing comma.
     */
    @Override
    public String toString() {
        // When RealmObject.b(this) is false, the fixed text "Invalid object" is returned and no
        // accessor is called.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Transaction = proxy[");
        stringBuilder.append("{identifier:");
        // Each nullable String getter runs twice, once for the null test and once for the append;
        // a null becomes the literal text null.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId() != null ? realmGet$accountId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        // Doubles use StringBuilder's double formatting, so 12.5 prints as 12.5 and 3 prints as
        // 3.0.
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{absAmount:");
        stringBuilder.append(realmGet$absAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pending:");
        stringBuilder.append(realmGet$pending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epochDate:");
        stringBuilder.append(realmGet$epochDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clarityCategory:");
        stringBuilder.append(realmGet$clarityCategory() != null ? realmGet$clarityCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOutlier:");
        stringBuilder.append(realmGet$isOutlier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthlyExpenseId:");
        stringBuilder.append(realmGet$monthlyExpenseId() != null ? realmGet$monthlyExpenseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMonthlyExpense:");
        stringBuilder.append(realmGet$isMonthlyExpense());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressCity:");
        stringBuilder.append(realmGet$addressCity() != null ? realmGet$addressCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressState:");
        stringBuilder.append(realmGet$addressState() != null ? realmGet$addressState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressStreet:");
        stringBuilder.append(realmGet$addressStreet() != null ? realmGet$addressStreet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressZip:");
        stringBuilder.append(realmGet$addressZip() != null ? realmGet$addressZip() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field as is; before c() has run this is null, and copyOrUpdate, insert,
     * insertOrUpdate and insertList all dereference d() on proxies.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * The hash combines the Realm's g() name, the row table's h() name and the row index. Two
     * proxies on the same row of the same table and Realm therefore hash alike, whatever their
     * field values. Changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        // Standard 31-multiplier mix. With both names null and row index 5: 31*17 = 527, 31*527 =
        // 16337, 31*16337 = 506447, plus 5 gives 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit index into an int; index 4294967297 (2^32+1)
        // folds to 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Holds one long column index per Transaction field; the accessors and static routines use
     * these indexes instead of field names.
     */
    static final class TransactionColumnInfo extends ColumnInfo {
        /**
         * Key column index, used by copyOrUpdate and the insert routines for their lookup by
         * identifier.
         */
        long identifierIndex;
        long accountIdIndex;
        long descriptionIndex;
        long amountIndex;
        long absAmountIndex;
        long pendingIndex;
        long nameIndex;
        long dateIndex;
        long epochDateIndex;
        long clarityCategoryIndex;
        long isOutlierIndex;
        long monthlyExpenseIdIndex;
        long isMonthlyExpenseIndex;
        long logoUrlIndex;
        long addressCityIndex;
        long addressStateIndex;
        long addressStreetIndex;
        long addressZipIndex;

        TransactionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed up must match the number of index fields and the number of columns
            // declared by buildSchemaInfo.
            super(18);
            // Indexes are resolved from the schema entry named "Transaction", the same name
            // buildSchemaInfo registers; a different name there would fail this lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Transaction");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.accountIdIndex = a("accountId", "accountId", objectSchemaInfo);
            this.descriptionIndex = a("description", "description", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.absAmountIndex = a("absAmount", "absAmount", objectSchemaInfo);
            this.pendingIndex = a("pending", "pending", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.epochDateIndex = a("epochDate", "epochDate", objectSchemaInfo);
            this.clarityCategoryIndex = a("clarityCategory", "clarityCategory", objectSchemaInfo);
            this.isOutlierIndex = a("isOutlier", "isOutlier", objectSchemaInfo);
            this.monthlyExpenseIdIndex = a("monthlyExpenseId", "monthlyExpenseId", objectSchemaInfo);
            this.isMonthlyExpenseIndex = a("isMonthlyExpense", "isMonthlyExpense", objectSchemaInfo);
            this.logoUrlIndex = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.addressCityIndex = a("addressCity", "addressCity", objectSchemaInfo);
            this.addressStateIndex = a("addressState", "addressState", objectSchemaInfo);
            this.addressStreetIndex = a("addressStreet", "addressStreet", objectSchemaInfo);
            this.addressZipIndex = a("addressZip", "addressZip", objectSchemaInfo);
        }

        /**
         * Copies all 18 indexes from src to dst; both must be TransactionColumnInfo, or the casts
         * throw ClassCastException before any index moves.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransactionColumnInfo src = (TransactionColumnInfo) rawSrc;
            final TransactionColumnInfo dst = (TransactionColumnInfo) rawDst;
            // Each field is copied on its own line; a field left out here keeps dst's old index,
            // so this list must grow with every new column.
            dst.identifierIndex = src.identifierIndex;
            dst.accountIdIndex = src.accountIdIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.amountIndex = src.amountIndex;
            dst.absAmountIndex = src.absAmountIndex;
            dst.pendingIndex = src.pendingIndex;
            dst.nameIndex = src.nameIndex;
            dst.dateIndex = src.dateIndex;
            dst.epochDateIndex = src.epochDateIndex;
            dst.clarityCategoryIndex = src.clarityCategoryIndex;
            dst.isOutlierIndex = src.isOutlierIndex;
            dst.monthlyExpenseIdIndex = src.monthlyExpenseIdIndex;
            dst.isMonthlyExpenseIndex = src.isMonthlyExpenseIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.addressCityIndex = src.addressCityIndex;
            dst.addressStateIndex = src.addressStateIndex;
            dst.addressStreetIndex = src.addressStreetIndex;
            dst.addressZipIndex = src.addressZipIndex;
        }
    }
}
