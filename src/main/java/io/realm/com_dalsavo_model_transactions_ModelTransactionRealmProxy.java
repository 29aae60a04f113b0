/*
 * Maps the ModelTransaction model onto an 18-column table. Proxy instances read and write one row
 * per object: each accessor resolves its column through columnInfo and its row through proxyState,
 * and both are filled by c() before any accessor may run. The static methods move data the other
 * way. copyOrUpdate, copy and update turn a plain object into a proxy and copy its fields through
 * the setters. The insert methods write straight into native columns by row index.
 * createDetachedCopy builds a plain copy back out of a proxy. The identifier column is the primary
 * key, and every path that creates or finds a row looks it up by that value first.
 */
package io.realm;

import com.dalsavo.model.transactions.ModelTransaction;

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
 * Stands in for ModelTransaction when an object is backed by a row: the realmGet$ and realmSet$
 * overrides go to the row through proxyState, not to inherited fields. The static methods accept
 * either kind of ModelTransaction and tell proxies apart with instanceof RealmObjectProxy.
 */
public class com_dalsavo_model_transactions_ModelTransactionRealmProxy extends ModelTransaction
    implements RealmObjectProxy, com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface {

    /**
     * Holds one long column index per model field, in the same field order that
     * createExpectedObjectSchemaInfo declares. Adding or renaming a field means updating the
     * constructor, the a(src, dst) copy and the schema builder together, or an accessor will read
     * a stale index.
     */
    static final class ModelTransactionColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column. copyOrUpdate and all three insert methods search this
         * column by value to decide between reusing a row and creating one.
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
        long isMonthlyExpenseIndex;
        long isExcludedIndex;
        long logoUrlIndex;
        long addressCityIndex;
        long addressStateIndex;
        long addressStreetIndex;
        long addressZipIndex;

        /**
         * Resolves every index once from the schema passed in, so each lookup later is a field
         * read and not a name search. The constructor passes each field name twice to the
         * inherited a(...) and stores the long it returns.
         */
        ModelTransactionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed here equals the number of index fields declared above and the field
            // count given to the schema builder. It must change whenever a field is added or
            // removed.
            super(18);
            // The object schema is looked up by the literal class name "ModelTransaction". The
            // same literal appears in the builder and in toString, so a rename of the model has to
            // be made in all three places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelTransaction");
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
            this.isMonthlyExpenseIndex = a("isMonthlyExpense", "isMonthlyExpense", objectSchemaInfo);
            this.isExcludedIndex = a("isExcluded", "isExcluded", objectSchemaInfo);
            this.logoUrlIndex = a("logoUrl", "logoUrl", objectSchemaInfo);
            this.addressCityIndex = a("addressCity", "addressCity", objectSchemaInfo);
            this.addressStateIndex = a("addressState", "addressState", objectSchemaInfo);
            this.addressStreetIndex = a("addressStreet", "addressStreet", objectSchemaInfo);
            this.addressZipIndex = a("addressZip", "addressZip", objectSchemaInfo);
        }

        /**
         * Copies all 18 indices from src into dst field by field. Any index field left out here
         * would keep its old value in dst while the others move.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast without a check, so passing column info built for another
            // model throws ClassCastException before anything is copied.
            final ModelTransactionColumnInfo src_ = (ModelTransactionColumnInfo) src;
            final ModelTransactionColumnInfo dst_ = (ModelTransactionColumnInfo) dst;
            dst_.identifierIndex = src_.identifierIndex;
            dst_.accountIdIndex = src_.accountIdIndex;
            dst_.descriptionIndex = src_.descriptionIndex;
            dst_.amountIndex = src_.amountIndex;
            dst_.absAmountIndex = src_.absAmountIndex;
            dst_.pendingIndex = src_.pendingIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.dateIndex = src_.dateIndex;
            dst_.epochDateIndex = src_.epochDateIndex;
            dst_.clarityCategoryIndex = src_.clarityCategoryIndex;
            dst_.isOutlierIndex = src_.isOutlierIndex;
            dst_.isMonthlyExpenseIndex = src_.isMonthlyExpenseIndex;
            dst_.isExcludedIndex = src_.isExcludedIndex;
            dst_.logoUrlIndex = src_.logoUrlIndex;
            dst_.addressCityIndex = src_.addressCityIndex;
            dst_.addressStateIndex = src_.addressStateIndex;
            dst_.addressStreetIndex = src_.addressStreetIndex;
            dst_.addressZipIndex = src_.addressZipIndex;
        }
    }

    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy. It stays null until c() copies them from the context, and
     * every accessor dereferences it.
     */
    private ModelTransactionColumnInfo columnInfo;
    /**
     * Per-object state through which each accessor gets its row. It is null until c() runs, and
     * d() hands it to outside code.
     */
    private ProxyState<ModelTransaction> proxyState;

    /**
     * The body dereferences proxyState at once. So c() must already have set it by the time this
     * body runs, and c() must do that during construction. A second call to c() leaves the state
     * in place because of its early return.
     */
    com_dalsavo_model_transactions_ModelTransactionRealmProxy() {
        proxyState.f();
    }

    /**
     * Fills columnInfo and proxyState from a context object. It does this only on the first call,
     * so proxy state is set up exactly once per instance and is never replaced afterwards.
     */
    @Override
    public void c() {
        // The early return makes repeat calls harmless. A set-up proxy keeps its original row and
        // column info even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.f.get() and is cast to RealmObjectContext. Whatever
        // fills that context must do so before a proxy is built; copyOrUpdate does this with
        // objectContext.a(...).
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The context's column info is cast to this model's type. If the context were left filled
        // for another model, this cast would throw ClassCastException.
        this.columnInfo = (ModelTransactionColumnInfo) context.c();
        // The new ProxyState gets this proxy. The four a(...) calls that follow pass it the
        // context's a(), b(), d() and e() values in that order, and they pick different overloads
        // by argument type.
        this.proxyState = new ProxyState<ModelTransaction>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Every getter has the same shape: it first calls proxyState.a().e(), then reads the column at
     * its columnInfo index from proxyState.b(). String columns are read with l, doubles with j,
     * booleans with h and the long epochDate with g.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        // This call comes before the row read in every getter, so any exception it raises stops
        // the access before the row is touched.
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    /**
     * The primary key cannot be changed through a proxy. When proxyState.e() is true the value is
     * dropped silently; otherwise the method always ends in a RealmException. copy therefore hands
     * the key to realm.a(...) at creation, and copy and update never call this setter.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.e()) {
            // Primary Key
            return;
        }
        // proxyState.a().e() runs before the throw, so an exception from that call takes the place
        // of the RealmException message.
        proxyState.a().e();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.accountIdIndex);
    }

    /**
     * Every String setter follows this pattern. It has two branches chosen by proxyState.e(), and
     * inside each branch null goes through its own call with no value argument.
     */
    @Override
    public void realmSet$accountId(String value) {
        if (proxyState.e()) {
            // In the proxyState.e() branch, a false proxyState.c() drops the value without writing
            // anything or raising an error.
            if (!proxyState.c()) {
                return;
            }
            // Here the write goes through the row's b() table object with the row's c() and a
            // trailing true. The else branch instead writes directly on proxyState.b().
            final Row row = proxyState.b();
            // Null is written with the three-argument overload that takes no value, so it never
            // reaches the String overload below.
            if (value == null) {
                row.b().a(columnInfo.accountIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.accountIdIndex, row.c(), value, true);
        } else {
            // In this branch the proxyState.a().e() call comes first, as in the getters. The null
            // case then uses c(index) and not the value setter.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.accountIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.accountIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.descriptionIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.descriptionIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
                return;
            }
            proxyState.b().a(columnInfo.descriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.amountIndex);
    }

    /**
     * The double setters have the same two branches as the String setters, but with no null case.
     * Each value is written as given, so NaN or a negative amount is stored unchanged.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.amountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.amountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$absAmount() {
        proxyState.a().e();
        return (double) proxyState.b().j(columnInfo.absAmountIndex);
    }

    @Override
    public void realmSet$absAmount(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.absAmountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.absAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$pending() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.pendingIndex);
    }

    /**
     * The boolean setters follow the double pattern. They have no null handling, and the schema
     * marks every boolean column as required.
     */
    @Override
    public void realmSet$pending(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.pendingIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.pendingIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.nameIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
                return;
            }
            proxyState.b().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.dateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.dateIndex);
                return;
            }
            proxyState.b().a(columnInfo.dateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$epochDate() {
        proxyState.a().e();
        return (long) proxyState.b().g(columnInfo.epochDateIndex);
    }

    /**
     * epochDate is stored in an INTEGER column as the full long. No conversion or range check
     * happens here, so 0 and negative values are stored as given.
     */
    @Override
    public void realmSet$epochDate(long value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.epochDateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.epochDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$clarityCategory() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.clarityCategoryIndex);
    }

    @Override
    public void realmSet$clarityCategory(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.clarityCategoryIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.clarityCategoryIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.clarityCategoryIndex);
                return;
            }
            proxyState.b().a(columnInfo.clarityCategoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isOutlier() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isOutlierIndex);
    }

    @Override
    public void realmSet$isOutlier(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isOutlierIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isOutlierIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isMonthlyExpense() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isMonthlyExpenseIndex);
    }

    @Override
    public void realmSet$isMonthlyExpense(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isMonthlyExpenseIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isMonthlyExpenseIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isExcluded() {
        proxyState.a().e();
        return (boolean) proxyState.b().h(columnInfo.isExcludedIndex);
    }

    @Override
    public void realmSet$isExcluded(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isExcludedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.isExcludedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.logoUrlIndex);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoUrlIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.logoUrlIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoUrlIndex);
                return;
            }
            proxyState.b().a(columnInfo.logoUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressCity() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressCityIndex);
    }

    @Override
    public void realmSet$addressCity(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressCityIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.addressCityIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressCityIndex);
                return;
            }
            proxyState.b().a(columnInfo.addressCityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressState() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressStateIndex);
    }

    @Override
    public void realmSet$addressState(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressStateIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.addressStateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressStateIndex);
                return;
            }
            proxyState.b().a(columnInfo.addressStateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressStreet() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressStreetIndex);
    }

    @Override
    public void realmSet$addressStreet(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressStreetIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.addressStreetIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressStreetIndex);
                return;
            }
            proxyState.b().a(columnInfo.addressStreetIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$addressZip() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.addressZipIndex);
    }

    @Override
    public void realmSet$addressZip(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.addressZipIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.addressZipIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.addressZipIndex);
                return;
            }
            proxyState.b().a(columnInfo.addressZipIndex, value);
        }
    }

    // Arguments per field: name, type, primary key, indexed, required
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 18 fields to match the 18 indices in ModelTransactionColumnInfo. The field
        // order here is the order the columns appear in the schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelTransaction", 18, 0);
        // identifier is both the primary key and indexed, but not required, so a null key is
        // allowed. That is why every lookup below has a separate null branch.
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        // accountId is the only non-key column declared indexed. Every other String column is
        // neither indexed nor required, so those columns accept null.
        builder.a("accountId", RealmFieldType.STRING, false, true, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        // The numeric and boolean columns are declared required because their Java types are
        // primitives and cannot carry null.
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("absAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("pending", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.STRING, false, false, false);
        builder.a("epochDate", RealmFieldType.INTEGER, false, false, true);
        builder.a("clarityCategory", RealmFieldType.STRING, false, false, false);
        builder.a("isOutlier", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isMonthlyExpense", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isExcluded", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.a("addressCity", RealmFieldType.STRING, false, false, false);
        builder.a("addressState", RealmFieldType.STRING, false, false, false);
        builder.a("addressStreet", RealmFieldType.STRING, false, false, false);
        builder.a("addressZip", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built when the class was initialised, so repeated calls share one
     * schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the schema passed in. The constructor resolves every index
     * at once, so the schema must already describe all 18 fields.
     */
    public static ModelTransactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelTransactionColumnInfo(schemaInfo);
    }

    /**
     * Turns a ModelTransaction into a proxy in realm and returns the proxy. If the object already
     * belongs to the same realm it comes back unchanged. With update true, a row whose key matches
     * is overwritten; otherwise a new row is created. Results are stored in cache keyed by the
     * source object.
     */
    public static ModelTransaction copyOrUpdate(Realm realm, ModelTransaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose d().a() is null skips both checks below and is handled like a plain
            // object, so its fields are copied.
            if (proxy.d().a() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).d().a();
                // Proxies whose realm has a different c value than the target are rejected with
                // IllegalArgumentException, before the cache is consulted.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms' g() values are equal, the object is returned as is. Nothing is
                // cached and nothing is written.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check, because the update branch fills it for
        // the proxy it builds.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The cache is keyed by the source object, so a source already handled in this call tree
        // returns its earlier result, even if update now differs.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelTransaction) cachedRealmObject;
        } else {
            ModelTransaction realmObject = null;
            boolean canUpdate = update;
            // canUpdate starts as update and is cleared when no row has the key. That sends a
            // keyed but missing object down the copy path.
            if (canUpdate) {
                Table table = realm.c(ModelTransaction.class);
                ModelTransactionColumnInfo columnInfo = (ModelTransactionColumnInfo) realm.k().c(ModelTransaction.class);
                long pkColumnIndex = columnInfo.identifierIndex;
                String value = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$identifier();
                long rowIndex;
                // A null key is looked up with table.h(...), and any other value with table.a(pk,
                // value). Both return a row index, where -1 means no match.
                if (value == null) {
                    rowIndex = table.h(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // Example: with update true and identifier "t1" stored at row 7, rowIndex is 7 and
                // the object is updated. If "t1" is absent, rowIndex is -1, canUpdate turns false
                // and copy(...) creates the row.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // objectContext.a(...) receives the realm, the found row and the column info
                    // before the proxy is built, and objectContext.f() runs in finally. So the f()
                    // call happens even if construction or the cache put throws.
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.k().c(ModelTransaction.class), false, Collections.<String> emptyList());
                        realmObject = new com_dalsavo_model_transactions_ModelTransactionRealmProxy();
                        // The new proxy is cached before update copies any field into it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                }
            }

            // Only a found row takes the update path with a non-null realmObject. The copy path
            // still receives the caller's update flag.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row for newObject with its key, then copies the other 17 fields into the new
     * proxy through its setters. A repeat call for the same source returns the cached proxy
     * without creating another row.
     */
    public static ModelTransaction copy(Realm realm, ModelTransaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelTransaction) cachedRealmObject;
        }

        // The key is passed to realm.a(...) at creation, because realmSet$identifier on the proxy
        // only ever returns or throws.
        ModelTransaction realmObject = (ModelTransaction) realm.a(ModelTransaction.class, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // The cache entry is written before the field copies, so the source maps to this proxy
        // even while its fields are still being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) newObject;
        com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface realmObjectCopy = (com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject;
        // The setters run in field order, and each reads from the source's getter. A plain source
        // supplies its own field values; a proxy source reads its row.
        realmObjectCopy.realmSet$accountId(realmObjectSource.realmGet$accountId());
        realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$absAmount(realmObjectSource.realmGet$absAmount());
        realmObjectCopy.realmSet$pending(realmObjectSource.realmGet$pending());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
        realmObjectCopy.realmSet$epochDate(realmObjectSource.realmGet$epochDate());
        realmObjectCopy.realmSet$clarityCategory(realmObjectSource.realmGet$clarityCategory());
        realmObjectCopy.realmSet$isOutlier(realmObjectSource.realmGet$isOutlier());
        realmObjectCopy.realmSet$isMonthlyExpense(realmObjectSource.realmGet$isMonthlyExpense());
        realmObjectCopy.realmSet$isExcluded(realmObjectSource.realmGet$isExcluded());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectCopy.realmSet$addressCity(realmObjectSource.realmGet$addressCity());
        realmObjectCopy.realmSet$addressState(realmObjectSource.realmGet$addressState());
        realmObjectCopy.realmSet$addressStreet(realmObjectSource.realmGet$addressStreet());
        realmObjectCopy.realmSet$addressZip(realmObjectSource.realmGet$addressZip());
        return realmObject;
    }

    /**
     * Writes one object into the table through native setters and returns its row index; no proxy
     * is built. An object already belonging to this realm returns its existing index and nothing
     * is written.
     */
    public static long insert(Realm realm, ModelTransaction object, Map<RealmModel, Long> cache) {
        // The early return needs all three conditions: the object is a proxy, d().a() is non-null,
        // and its g() equals realm.g(). Only then is the object's own row index from d().b().c()
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelTransaction.class);
        long tableNativePtr = table.getNativePtr();
        ModelTransactionColumnInfo columnInfo = (ModelTransactionColumnInfo) realm.k().c(ModelTransaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$identifier();
        long rowIndex;
        // As in copyOrUpdate, a null key gets its own lookup, with nativeFindFirstNull instead of
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match (-1) creates a row carrying the key, and createRowWithPrimaryKey returns its
        // index. That index is then used for every column write below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, the key goes to Table.a and no new row is
            // made. If Table.a returns normally, the writes below land on that existing row.
            Table.a((Object) primaryKeyValue);
        }
        // The row index is cached before the columns are written, under the same key that the
        // batch insert checks with containsKey.
        cache.put(object, rowIndex);
        String realmGet$accountId = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$accountId();
        // In this method a null String leaves its column untouched. insertOrUpdate and the batch
        // insert write an explicit null instead.
        if (realmGet$accountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        }
        String realmGet$description = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Primitive columns are always written, so default values such as 0.0 or false overwrite
        // whatever the row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$absAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$pending(), false);
        String realmGet$name = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$date = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$epochDate(), false);
        String realmGet$clarityCategory = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$clarityCategory();
        if (realmGet$clarityCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExcludedIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isExcluded(), false);
        String realmGet$logoUrl = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$addressCity = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressCity();
        if (realmGet$addressCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
        }
        String realmGet$addressState = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressState();
        if (realmGet$addressState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
        }
        String realmGet$addressStreet = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressStreet();
        if (realmGet$addressStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
        }
        String realmGet$addressZip = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressZip();
        if (realmGet$addressZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
        }
        return rowIndex;
    }

    /**
     * Same lookup and early return as insert(Realm, ModelTransaction, Map), but a found row is
     * reused without the Table.a step. Every column is then overwritten with the object's values.
     */
    public static long insertOrUpdate(Realm realm, ModelTransaction object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(ModelTransaction.class);
        long tableNativePtr = table.getNativePtr();
        ModelTransactionColumnInfo columnInfo = (ModelTransactionColumnInfo) realm.k().c(ModelTransaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$identifier();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only on a miss; a match keeps its index, and every column of that row
        // is written below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$accountId = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$accountId();
        if (realmGet$accountId != null) {
            // Null Strings are written as explicit nulls here. Updating with a null description,
            // for example, clears the stored description, while insert would leave it as it was.
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
        }
        String realmGet$description = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$absAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$pending(), false);
        String realmGet$name = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$date = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$epochDate(), false);
        String realmGet$clarityCategory = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$clarityCategory();
        if (realmGet$clarityCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExcludedIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isExcluded(), false);
        String realmGet$logoUrl = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        String realmGet$addressCity = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressCity();
        if (realmGet$addressCity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressCityIndex, rowIndex, false);
        }
        String realmGet$addressState = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressState();
        if (realmGet$addressState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStateIndex, rowIndex, false);
        }
        String realmGet$addressStreet = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressStreet();
        if (realmGet$addressStreet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, false);
        }
        String realmGet$addressZip = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressZip();
        if (realmGet$addressZip != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressZipIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form. It fetches the table, its native pointer and the column info once, then writes
     * each object the iterator yields. Existing rows are reused, and null Strings are written as
     * null, as in insertOrUpdate.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(ModelTransaction.class);
        long tableNativePtr = table.getNativePtr();
        ModelTransactionColumnInfo columnInfo = (ModelTransactionColumnInfo) realm.k().c(ModelTransaction.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelTransaction object = null;
        while (objects.hasNext()) {
            // Each element is cast to ModelTransaction, so an iterator yielding another model type
            // throws ClassCastException partway through, after earlier objects have been written.
            object = (ModelTransaction) objects.next();
            // Objects already in cache are skipped entirely. Repeated entries of the same instance
            // are written once, and so are objects cached by an earlier call.
            if(!cache.containsKey(object)) {
                // A proxy already in this realm is only recorded in the cache with its existing
                // row index, and its row is not written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                String primaryKeyValue = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$identifier();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Two different objects with the same key share one row. With keys "a", "a", the
                // first creates the row and the second finds it and overwrites every column, so
                // the last object's values win.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$accountId = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$accountId();
                if (realmGet$accountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountIdIndex, rowIndex, realmGet$accountId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountIdIndex, rowIndex, false);
                }
                String realmGet$description = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.absAmountIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$absAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pendingIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$pending(), false);
                String realmGet$name = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$date = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$epochDate(), false);
                String realmGet$clarityCategory = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$clarityCategory();
                if (realmGet$clarityCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, realmGet$clarityCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.clarityCategoryIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOutlierIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isOutlier(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMonthlyExpenseIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isMonthlyExpense(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExcludedIndex, rowIndex, ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$isExcluded(), false);
                String realmGet$logoUrl = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }
                String realmGet$addressCity = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressCity();
                if (realmGet$addressCity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressCityIndex, rowIndex, realmGet$addressCity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressCityIndex, rowIndex, false);
                }
                String realmGet$addressState = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressState();
                if (realmGet$addressState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressStateIndex, rowIndex, realmGet$addressState, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressStateIndex, rowIndex, false);
                }
                String realmGet$addressStreet = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressStreet();
                if (realmGet$addressStreet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, realmGet$addressStreet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressStreetIndex, rowIndex, false);
                }
                String realmGet$addressZip = ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) object).realmGet$addressZip();
                if (realmGet$addressZip != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressZipIndex, rowIndex, realmGet$addressZip, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressZipIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ModelTransaction holding a copy of realmObject's fields, so it can be used
     * without a row. cache tracks the depth at which each source was copied, so shared objects are
     * reused rather than copied again.
     */
    public static ModelTransaction createDetachedCopy(ModelTransaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. Example: currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelTransaction unmanagedObject;
        // A first visit makes a new plain object and caches it with the current depth, before any
        // field is copied.
        if (cachedObject == null) {
            unmanagedObject = new ModelTransaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is returned as it is. Example:
            // cached at a = 1, called at depth 3, so 3 >= 1 and the cached b comes back.
            if (currentDepth >= cachedObject.a) {
                return (ModelTransaction) cachedObject.b;
            }
            unmanagedObject = (ModelTransaction) cachedObject.b;
            // A cached copy made deeper than now is reused, its depth is lowered to currentDepth,
            // and all fields are copied into it again. Example: cached at 3, now at 1, so a
            // becomes 1.
            cachedObject.a = currentDepth;
        }
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$identifier(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$identifier());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$accountId(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$accountId());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$description(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$description());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$amount(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$amount());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$absAmount(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$absAmount());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$pending(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$pending());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$name(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$name());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$date(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$date());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$epochDate(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$epochDate());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$clarityCategory(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$clarityCategory());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$isOutlier(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$isOutlier());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$isMonthlyExpense(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$isMonthlyExpense());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$isExcluded(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$isExcluded());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$logoUrl(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$logoUrl());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$addressCity(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$addressCity());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$addressState(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$addressState());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$addressStreet(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$addressStreet());
        ((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) unmanagedObject).realmSet$addressZip(((com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject).realmGet$addressZip());
        // All 18 fields, the key included, have been copied into a plain ModelTransaction through
        // its own setters. The primary key rule enforced by this proxy's realmSet$identifier does
        // not apply there.
        return unmanagedObject;
    }

    /**
     * Copies the 17 non-key fields from newObject into the existing proxy realmObject and returns
     * that same proxy. The key is left alone, because copyOrUpdate only calls this once the row's
     * key already equals the source's.
     */
    static ModelTransaction update(Realm realm, ModelTransaction realmObject, ModelTransaction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface realmObjectTarget = (com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) realmObject;
        com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelTransactionRealmProxyInterface) newObject;
        // Each write goes through the target proxy's setters, so the proxyState.e() and null
        // branches above decide how each value reaches the row.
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
        realmObjectTarget.realmSet$isMonthlyExpense(realmObjectSource.realmGet$isMonthlyExpense());
        realmObjectTarget.realmSet$isExcluded(realmObjectSource.realmGet$isExcluded());
        realmObjectTarget.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectTarget.realmSet$addressCity(realmObjectSource.realmGet$addressCity());
        realmObjectTarget.realmSet$addressState(realmObjectSource.realmGet$addressState());
        realmObjectTarget.realmSet$addressStreet(realmObjectSource.realmGet$addressStreet());
        realmObjectTarget.realmSet$addressZip(realmObjectSource.realmGet$addressZip());
        // The returned object is the target passed in, not a new one, and the cache argument is
        // never read here.
        return realmObject;
    }

    /**
     * Builds a one-line dump of all 18 fields. It checks RealmObject.b(this) first and returns
     * "Invalid object" when that is false.
     */
    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Example output: ModelTransaction =
        // proxy[{identifier:t1},{accountId:null},{description:Coffee},{amount:-3.5},...,{addressZip:null}].
        // Fields appear in schema order.
        StringBuilder stringBuilder = new StringBuilder("ModelTransaction = proxy[");
        stringBuilder.append("{identifier:");
        // Each String getter is called twice when its value is non-null, once for the test and
        // once to append. A null value prints as the text "null".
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
        stringBuilder.append("{isMonthlyExpense:");
        stringBuilder.append(realmGet$isMonthlyExpense());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExcluded:");
        stringBuilder.append(realmGet$isExcluded());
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
        // The last field has no trailing comma, and the closing bracket matches the "proxy["
        // opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to other code. copyOrUpdate and the insert methods reach another proxy's
     * realm and row index through d().a() and d().b().c(). It returns null until c() has run.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }
}
