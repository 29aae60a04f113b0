/*
 * Backs the MonthlySubscription model with a row in a Realm table, so each getter and setter reads
 * or writes a column of that row instead of a Java field. The nested column-info class resolves
 * the fourteen property names to column indices against a loaded schema, and c() pulls that column
 * info plus the row state from the shared context in BaseRealm.f before any accessor can use them.
 * Static helpers describe the expected table, copy or merge unmanaged objects into a Realm
 * (copyOrUpdate, copy, update), write objects straight through native table calls (insert,
 * insertOrUpdate, insertList) and build unmanaged copies down to a depth limit. Each of these
 * helpers threads a cache map through its recursive calls on the two linked types, so that an
 * object reached twice, or through a cycle, maps to one row. Equality and hashing rest on three
 * values: the g() string of proxyState.a(), the table's h() name and the row's c() value.
 */
package io.realm;

import com.dalsavo.core.data.model.MonthlySubscription;
import com.dalsavo.core.data.model.UserApplicationStatus;
import com.dalsavo.model.transactions.ModelBillProvider;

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
 * Subclasses the model so that code holding a MonthlySubscription reference transparently gets
 * row-backed accessors; none of the overridden realmGet$ and realmSet$ methods below touch
 * superclass state, they all go through proxyState and columnInfo.
 */
public class com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy extends MonthlySubscription
    implements RealmObjectProxy, com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface {

    /**
     * Holds one column index per persisted property, resolved by name against the
     * "MonthlySubscription" entry of the schema. Every accessor and every static writer addresses
     * columns only through these values, so a property added to the schema needs a field here, a
     * line in the constructor and a line in the copy method below, or its index stays at zero.
     */
    static final class MonthlySubscriptionColumnInfo extends ColumnInfo {
        /**
         * Column of the identifier property, which doubles as the lookup key: copyOrUpdate and the
         * insert helpers search rows by it, and the proxy refuses to change it once the object
         * exists.
         */
        long identifierIndex;
        long nameIndex;
        long amountIndex;
        long isEstimatedIndex;
        long dateOfMonthDueIndex;
        long logoUrlIndex;
        /**
         * Link column pointing at a ModelBillProvider row; unlike the plain value columns it is
         * read with a() and n() on the row and written with the link calls o() and b().
         */
        long billProviderIndex;
        long isCancellableIndex;
        long isNegotiableIndex;
        long statusIndex;
        long transactionIdIndex;
        long isCancelledIndex;
        /**
         * Second link column, pointing at a UserApplicationStatus row and handled exactly like
         * billProviderIndex everywhere in this class.
         */
        long userApplicationStatusIndex;
        /**
         * Plain string column, separate from the userApplicationStatus link despite the similar
         * name; every helper copies the two independently, so changing one never touches the
         * other.
         */
        long applicationStatusIndex;

        /**
         * Builds the mapping for an already loaded schema; the inherited a(...) is given each
         * property name twice plus the schema entry, and the long it returns is kept as that
         * property's index.
         */
        MonthlySubscriptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The count handed to the superclass, 14, matches the fourteen index fields assigned
            // below and the 14 passed to the schema builder, so all three must change together.
            super(14);
            // Looks the entry up by the table name "MonthlySubscription", the same name
            // buildSchemaInfo declares, so renaming one without the other breaks the lookup.
            OsObjectSchemaInfo info = schemaInfo.a("MonthlySubscription");
            this.identifierIndex = a("identifier", "identifier", info);
            this.nameIndex = a("name", "name", info);
            this.amountIndex = a("amount", "amount", info);
            this.isEstimatedIndex = a("isEstimated", "isEstimated", info);
            this.dateOfMonthDueIndex = a("dateOfMonthDue", "dateOfMonthDue", info);
            this.logoUrlIndex = a("logoUrl", "logoUrl", info);
            this.billProviderIndex = a("billProvider", "billProvider", info);
            this.isCancellableIndex = a("isCancellable", "isCancellable", info);
            this.isNegotiableIndex = a("isNegotiable", "isNegotiable", info);
            this.statusIndex = a("status", "status", info);
            this.transactionIdIndex = a("transactionId", "transactionId", info);
            this.isCancelledIndex = a("isCancelled", "isCancelled", info);
            this.userApplicationStatusIndex = a("userApplicationStatus", "userApplicationStatus", info);
            this.applicationStatusIndex = a("applicationStatus", "applicationStatus", info);
        }

        @Override
        protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final MonthlySubscriptionColumnInfo srcInfo = (MonthlySubscriptionColumnInfo) rawSrcColumnInfo;
            final MonthlySubscriptionColumnInfo dstInfo = (MonthlySubscriptionColumnInfo) rawDstColumnInfo;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.isEstimatedIndex = srcInfo.isEstimatedIndex;
            dstInfo.dateOfMonthDueIndex = srcInfo.dateOfMonthDueIndex;
            dstInfo.logoUrlIndex = srcInfo.logoUrlIndex;
            dstInfo.billProviderIndex = srcInfo.billProviderIndex;
            dstInfo.isCancellableIndex = srcInfo.isCancellableIndex;
            dstInfo.isNegotiableIndex = srcInfo.isNegotiableIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.transactionIdIndex = srcInfo.transactionIdIndex;
            dstInfo.isCancelledIndex = srcInfo.isCancelledIndex;
            dstInfo.userApplicationStatusIndex = srcInfo.userApplicationStatusIndex;
            dstInfo.applicationStatusIndex = srcInfo.applicationStatusIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo, so every caller
     * sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
    /**
     * Assigned only by c() from the shared context; until then it is null and every accessor that
     * indexes a column through it would fail.
     */
    private MonthlySubscriptionColumnInfo columnInfo;
    /**
     * Row state for this object; c() also uses its null-ness as the marker that setup has already
     * run.
     */
    private ProxyState<MonthlySubscription> proxyState;

    com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy() {
        proxyState.f();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from BaseRealm.f rather than from a parameter; copyOrUpdate fills that
        // same object just before building a proxy and clears it in a finally block, so values
        // read here are only meaningful inside that window.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (MonthlySubscriptionColumnInfo) context.c();
        this.proxyState = new ProxyState<MonthlySubscription>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$identifier() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.e()) {
            return;
        } else {
            proxyState.a().e();
            throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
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
            Row row = proxyState.b();
            // Null is sent to the three-argument overload and any other string to the
            // four-argument one, so the two cases never share a call; after a null write
            // realmGet$name returns null.
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // On this branch null goes to c() on the row and a string to a(), mirroring the
                // split above; skipping the null check would pass null into the value overload.
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$amount() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.amountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.b().j(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.amountIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.amountIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.amountIndex);
            } else {
                proxyState.b().a(columnInfo.amountIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEstimated() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.isEstimatedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b().h(columnInfo.isEstimatedIndex);
    }

    @Override
    public void realmSet$isEstimated(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.isEstimatedIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.isEstimatedIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isEstimatedIndex);
            } else {
                proxyState.b().a(columnInfo.isEstimatedIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dateOfMonthDue() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.dateOfMonthDueIndex)) {
            return null;
        }
        return (int) proxyState.b().g(columnInfo.dateOfMonthDueIndex);
    }

    @Override
    public void realmSet$dateOfMonthDue(Integer value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateOfMonthDueIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dateOfMonthDueIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.dateOfMonthDueIndex);
            } else {
                proxyState.b().a(columnInfo.dateOfMonthDueIndex, value);
            }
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
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.logoUrlIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.logoUrlIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoUrlIndex);
            } else {
                proxyState.b().a(columnInfo.logoUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ModelBillProvider realmGet$billProvider() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.billProviderIndex)) {
            return null;
        }
        return proxyState.a().a(ModelBillProvider.class, proxyState.b().n(columnInfo.billProviderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$billProvider(ModelBillProvider value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("billProvider")) {
                return;
            }
            if (value != null && !RealmObject.d(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            Row row = proxyState.b();
            if (value == null) {
                // Null removes the link with o() on the row rather than writing a value, so the
                // getter's a() check then returns null.
                row.o(columnInfo.billProviderIndex);
            } else {
                // proxyState.a(value) runs before the link is written, on both branches, so if it
                // throws the column keeps its previous target.
                proxyState.a(value);
                // The target row is addressed by the c() value of the linked proxy's own row, the
                // same number the insert helpers store as a row index.
                row.b().b(columnInfo.billProviderIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.billProviderIndex);
            } else {
                // This branch has no replacement step, so value must already be a RealmObjectProxy
                // here; anything else makes the cast on the next line throw ClassCastException.
                proxyState.a(value);
                proxyState.b().b(columnInfo.billProviderIndex, ((RealmObjectProxy) value).d().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCancellable() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.isCancellableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b().h(columnInfo.isCancellableIndex);
    }

    @Override
    public void realmSet$isCancellable(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.isCancellableIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.isCancellableIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isCancellableIndex);
            } else {
                proxyState.b().a(columnInfo.isCancellableIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isNegotiable() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.isNegotiableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b().h(columnInfo.isNegotiableIndex);
    }

    @Override
    public void realmSet$isNegotiable(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.isNegotiableIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.isNegotiableIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isNegotiableIndex);
            } else {
                proxyState.b().a(columnInfo.isNegotiableIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.statusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.statusIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.statusIndex);
            } else {
                proxyState.b().a(columnInfo.statusIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transactionId() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.transactionIdIndex);
    }

    @Override
    public void realmSet$transactionId(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.transactionIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.transactionIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.transactionIdIndex);
            } else {
                proxyState.b().a(columnInfo.transactionIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCancelled() {
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.isCancelledIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b().h(columnInfo.isCancelledIndex);
    }

    @Override
    public void realmSet$isCancelled(Boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.isCancelledIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.isCancelledIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isCancelledIndex);
            } else {
                proxyState.b().a(columnInfo.isCancelledIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UserApplicationStatus realmGet$userApplicationStatus() {
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.userApplicationStatusIndex)) {
            return null;
        }
        return proxyState.a().a(UserApplicationStatus.class, proxyState.b().n(columnInfo.userApplicationStatusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$userApplicationStatus(UserApplicationStatus value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("userApplicationStatus")) {
                return;
            }
            if (value != null && !RealmObject.d(value)) {
                value = ((Realm) proxyState.a()).a(value);
            }
            Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.userApplicationStatusIndex);
            } else {
                proxyState.a(value);
                row.b().b(columnInfo.userApplicationStatusIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.userApplicationStatusIndex);
            } else {
                proxyState.a(value);
                proxyState.b().b(columnInfo.userApplicationStatusIndex, ((RealmObjectProxy) value).d().b().c());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationStatus() {
        proxyState.a().e();
        return (java.lang.String) proxyState.b().l(columnInfo.applicationStatusIndex);
    }

    @Override
    public void realmSet$applicationStatus(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.applicationStatusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.applicationStatusIndex, row.c(), value, true);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.applicationStatusIndex);
            } else {
                proxyState.b().a(columnInfo.applicationStatusIndex, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: name "MonthlySubscription", 14 properties matching
     * the column-info fields, and a third builder argument of 0 passed as given. Each value
     * property is added with three flags, and the two OBJECT properties name their target tables
     * by string.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MonthlySubscription", 14, 0);
        // identifier is the only property whose first two flags are true; the other eleven value
        // properties all pass false three times.
        builder.a("identifier", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("isEstimated", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("dateOfMonthDue", RealmFieldType.INTEGER, false, false, false);
        builder.a("logoUrl", RealmFieldType.STRING, false, false, false);
        // The string "ModelBillProvider" names the target table for this link, as
        // "UserApplicationStatus" does for the second link below.
        builder.a("billProvider", RealmFieldType.OBJECT, "ModelBillProvider");
        builder.a("isCancellable", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("isNegotiable", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("transactionId", RealmFieldType.STRING, false, false, false);
        builder.a("isCancelled", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("userApplicationStatus", RealmFieldType.OBJECT, "UserApplicationStatus");
        builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class load rather than building a new one each call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info on every call, resolved against whichever schema is passed, so
     * indices always reflect that schema rather than any cached one.
     */
    public static MonthlySubscriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MonthlySubscriptionColumnInfo(schemaInfo);
    }

    /**
     * Puts an object into realm, reusing or merging an existing row when update is true. Example:
     * with update true and identifier "abc" already stored at some row, a proxy is bound to that
     * row and update overwrites its fields; with "xyz" absent the lookup yields -1 and copy
     * creates a new row.
     */
    public static MonthlySubscription copyOrUpdate(Realm realm, MonthlySubscription object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already bound elsewhere is checked first: a different c value on the two
            // realms throws IllegalArgumentException, and an equal g() value returns the object
            // unchanged. A bound object whose c matches but whose g() differs falls through and is
            // copied like an unmanaged one.
            if (proxy.d().a() != null) {
                BaseRealm otherRealm = proxy.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The cache is consulted after the ownership check, so an object reached twice within one
        // call tree maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonthlySubscription) cachedRealmObject;
        }
        MonthlySubscription realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(MonthlySubscription.class);
            MonthlySubscriptionColumnInfo columnInfo = (MonthlySubscriptionColumnInfo) realm.k().c(MonthlySubscription.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            String value = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$identifier();
            long rowIndex;
            // A null identifier is searched with h() and a string with a(); a result of -1 from
            // either sends the object down the copy path.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled for exactly the construction of the proxy and cleared in
                // finally, so a failure while building still leaves it empty for the next object.
                // The new proxy is cached before update runs, so links leading back to this object
                // reuse it.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.k().c(MonthlySubscription.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }
        // update merges into the found row; copy creates a new one and still receives the caller's
        // update flag, so linked objects follow the same choice.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates the managed object with its identifier fixed at creation, then copies every other
     * property across one by one; a hit in the cache returns the earlier copy without touching the
     * realm.
     */
    public static MonthlySubscription copy(Realm realm, MonthlySubscription newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MonthlySubscription) cachedRealmObject;
        }

        MonthlySubscription realmObject = (MonthlySubscription) realm.a(MonthlySubscription.class, ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Cached before any link is followed, so if the links lead back to newObject, the nested
        // copyOrUpdate finds it in the cache and links to realmObject instead of creating a second
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) newObject;
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface realmObjectCopy = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$isEstimated(realmObjectSource.realmGet$isEstimated());
        realmObjectCopy.realmSet$dateOfMonthDue(realmObjectSource.realmGet$dateOfMonthDue());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());

        // Links are handled three ways: null clears the link, a copy already in the cache is
        // reused, and otherwise the linked object goes through its own proxy's copyOrUpdate with
        // the same update flag and the same cache.
        ModelBillProvider billProviderObj = realmObjectSource.realmGet$billProvider();
        if (billProviderObj == null) {
            realmObjectCopy.realmSet$billProvider(null);
        } else {
            ModelBillProvider cachebillProvider = (ModelBillProvider) cache.get(billProviderObj);
            if (cachebillProvider != null) {
                realmObjectCopy.realmSet$billProvider(cachebillProvider);
            } else {
                realmObjectCopy.realmSet$billProvider(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.copyOrUpdate(realm, billProviderObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$isCancellable(realmObjectSource.realmGet$isCancellable());
        realmObjectCopy.realmSet$isNegotiable(realmObjectSource.realmGet$isNegotiable());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$transactionId(realmObjectSource.realmGet$transactionId());
        realmObjectCopy.realmSet$isCancelled(realmObjectSource.realmGet$isCancelled());

        // Same three-way handling for the second link, sharing the cache so an object linked from
        // both places is copied once.
        UserApplicationStatus userApplicationStatusObj = realmObjectSource.realmGet$userApplicationStatus();
        if (userApplicationStatusObj == null) {
            realmObjectCopy.realmSet$userApplicationStatus(null);
        } else {
            UserApplicationStatus cacheuserApplicationStatus = (UserApplicationStatus) cache.get(userApplicationStatusObj);
            if (cacheuserApplicationStatus != null) {
                realmObjectCopy.realmSet$userApplicationStatus(cacheuserApplicationStatus);
            } else {
                realmObjectCopy.realmSet$userApplicationStatus(com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.copyOrUpdate(realm, userApplicationStatusObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$applicationStatus(realmObjectSource.realmGet$applicationStatus());
        return realmObject;
    }

    /**
     * Writes an object through native table calls without building Java proxies and returns the
     * row index. An object already managed by a realm with equal g() only returns its row's c()
     * value; otherwise the row is found or created by key and only the non-null properties are
     * written.
     */
    public static long insert(Realm realm, MonthlySubscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(MonthlySubscription.class);
        long tableNativePtr = table.getNativePtr();
        MonthlySubscriptionColumnInfo columnInfo = (MonthlySubscriptionColumnInfo) realm.k().c(MonthlySubscription.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String value = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$identifier();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // -1 from the lookup means no row carries this key, so a new row is created holding it;
        // when a row is found, Table.a is called with the key instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.a((Object) value);
        }
        // Cached before the links are followed, so a linked object that leads back here finds this
        // row index instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$name();
        // Null properties are skipped entirely in insert, so each such column keeps whatever the
        // row held; insertOrUpdate writes null explicitly instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Double realmGet$amount = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        }
        Boolean realmGet$isEstimated = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isEstimated();
        if (realmGet$isEstimated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEstimatedIndex, rowIndex, realmGet$isEstimated, false);
        }
        // Read as a Number and stored through longValue(), so an Integer 15 is written as 15L into
        // the column.
        Number realmGet$dateOfMonthDue = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$dateOfMonthDue();
        if (realmGet$dateOfMonthDue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfMonthDueIndex, rowIndex, realmGet$dateOfMonthDue.longValue(), false);
        }
        String realmGet$logoUrl = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }

        // A provider already in the cache is linked by its cached row index; otherwise it is
        // inserted first through its own proxy's insert with the same cache and the returned index
        // is linked. A null provider is skipped, leaving the link column as it was.
        ModelBillProvider billProviderObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$billProvider();
        if (billProviderObj != null) {
            Long cacheBillProvider = cache.get(billProviderObj);
            if (cacheBillProvider == null) {
                cacheBillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insert(realm, billProviderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cacheBillProvider, false);
        }
        Boolean realmGet$isCancellable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancellable();
        if (realmGet$isCancellable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancellableIndex, rowIndex, realmGet$isCancellable, false);
        }
        Boolean realmGet$isNegotiable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isNegotiable();
        if (realmGet$isNegotiable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNegotiableIndex, rowIndex, realmGet$isNegotiable, false);
        }
        String realmGet$status = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$transactionId = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
        }
        Boolean realmGet$isCancelled = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancelled();
        if (realmGet$isCancelled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledIndex, rowIndex, realmGet$isCancelled, false);
        }

        // Same for the second link: cached index first, otherwise a nested insert, and nothing
        // written when the link is null.
        UserApplicationStatus userApplicationStatusObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$userApplicationStatus();
        if (userApplicationStatusObj != null) {
            Long cacheUserApplicationStatus = cache.get(userApplicationStatusObj);
            if (cacheUserApplicationStatus == null) {
                cacheUserApplicationStatus = com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.insert(realm, userApplicationStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userApplicationStatusIndex, rowIndex, cacheUserApplicationStatus, false);
        }
        String realmGet$applicationStatus = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
        }
        // The returned index is what a caller links to, exactly as the link code above uses the
        // indices returned for the children.
        return rowIndex;
    }

    /**
     * Same lookup as insert, but a found row is reused directly, every column is written with
     * nulls included, and linked children go through insertOrUpdate. Example: a row keyed "abc"
     * holds status "active"; writing an object keyed "abc" with a null status leaves status null,
     * where insert would have skipped that property.
     */
    public static long insertOrUpdate(Realm realm, MonthlySubscription object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(MonthlySubscription.class);
        long tableNativePtr = table.getNativePtr();
        MonthlySubscriptionColumnInfo columnInfo = (MonthlySubscriptionColumnInfo) realm.k().c(MonthlySubscription.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String value = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$identifier();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // Only a missing row is created; a found row is simply overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // The explicit null write clears any old value on a reused row, which is the point of
            // the else branches throughout this method.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Double realmGet$amount = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
        }
        Boolean realmGet$isEstimated = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isEstimated();
        if (realmGet$isEstimated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEstimatedIndex, rowIndex, realmGet$isEstimated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEstimatedIndex, rowIndex, false);
        }
        Number realmGet$dateOfMonthDue = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$dateOfMonthDue();
        if (realmGet$dateOfMonthDue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateOfMonthDueIndex, rowIndex, realmGet$dateOfMonthDue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfMonthDueIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }

        // Children go through insertOrUpdate here, and a null link is removed with
        // nativeNullifyLink rather than skipped, so a previous link on a reused row does not
        // survive.
        ModelBillProvider billProviderObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$billProvider();
        if (billProviderObj != null) {
            Long cacheBillProvider = cache.get(billProviderObj);
            if (cacheBillProvider == null) {
                cacheBillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, billProviderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cacheBillProvider, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex);
        }
        Boolean realmGet$isCancellable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancellable();
        if (realmGet$isCancellable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancellableIndex, rowIndex, realmGet$isCancellable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCancellableIndex, rowIndex, false);
        }
        Boolean realmGet$isNegotiable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isNegotiable();
        if (realmGet$isNegotiable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNegotiableIndex, rowIndex, realmGet$isNegotiable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isNegotiableIndex, rowIndex, false);
        }
        String realmGet$status = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$transactionId = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$transactionId();
        if (realmGet$transactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, false);
        }
        Boolean realmGet$isCancelled = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancelled();
        if (realmGet$isCancelled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledIndex, rowIndex, realmGet$isCancelled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isCancelledIndex, rowIndex, false);
        }

        UserApplicationStatus userApplicationStatusObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$userApplicationStatus();
        if (userApplicationStatusObj != null) {
            Long cacheUserApplicationStatus = cache.get(userApplicationStatusObj);
            if (cacheUserApplicationStatus == null) {
                cacheUserApplicationStatus = com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.insertOrUpdate(realm, userApplicationStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userApplicationStatusIndex, rowIndex, cacheUserApplicationStatus, false);
        } else {
            // Same clearing for the second link, so after the call both links match the object
            // exactly, including when it has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userApplicationStatusIndex, rowIndex);
        }
        String realmGet$applicationStatus = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
        }
        // Returns the found or created row index, which the cache also holds for this object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, its pointer and the column info are resolved once
     * for the whole iterator. Each element is cast to MonthlySubscription, so an iterator holding
     * another model type throws ClassCastException. Nothing is returned; the row index of each
     * element lands in the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(MonthlySubscription.class);
        long tableNativePtr = table.getNativePtr();
        MonthlySubscriptionColumnInfo columnInfo = (MonthlySubscriptionColumnInfo) realm.k().c(MonthlySubscription.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        MonthlySubscription object = null;
        while (objects.hasNext()) {
            object = (MonthlySubscription) objects.next();
            // Elements already in the cache are skipped, so a duplicate in the iterator, or an
            // object written earlier by a child call, is written only once.
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with equal g() is only recorded with its
                // existing row index, and nothing is written for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).d().a() != null && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                    cache.put(object, ((RealmObjectProxy) object).d().b().c());
                    continue;
                }
                String value = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$identifier();
                long rowIndex;
                if (value == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
                }
                // Cached before the fields and links, as in the single-object methods, so a cycle
                // back to this element finds its row.
                cache.put(object, rowIndex);
                String realmGet$name = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Double realmGet$amount = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowIndex, false);
                }
                Boolean realmGet$isEstimated = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isEstimated();
                if (realmGet$isEstimated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isEstimatedIndex, rowIndex, realmGet$isEstimated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isEstimatedIndex, rowIndex, false);
                }
                Number realmGet$dateOfMonthDue = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$dateOfMonthDue();
                if (realmGet$dateOfMonthDue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dateOfMonthDueIndex, rowIndex, realmGet$dateOfMonthDue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateOfMonthDueIndex, rowIndex, false);
                }
                String realmGet$logoUrl = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }

                // Linked children are written with insertOrUpdate, and a null link is cleared,
                // matching the single-object insertOrUpdate rather than insert.
                ModelBillProvider billProviderObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$billProvider();
                if (billProviderObj != null) {
                    Long cacheBillProvider = cache.get(billProviderObj);
                    if (cacheBillProvider == null) {
                        cacheBillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, billProviderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cacheBillProvider, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex);
                }
                Boolean realmGet$isCancellable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancellable();
                if (realmGet$isCancellable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancellableIndex, rowIndex, realmGet$isCancellable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCancellableIndex, rowIndex, false);
                }
                Boolean realmGet$isNegotiable = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isNegotiable();
                if (realmGet$isNegotiable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isNegotiableIndex, rowIndex, realmGet$isNegotiable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isNegotiableIndex, rowIndex, false);
                }
                String realmGet$status = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$transactionId = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$transactionId();
                if (realmGet$transactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, realmGet$transactionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionIdIndex, rowIndex, false);
                }
                Boolean realmGet$isCancelled = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$isCancelled();
                if (realmGet$isCancelled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCancelledIndex, rowIndex, realmGet$isCancelled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isCancelledIndex, rowIndex, false);
                }

                UserApplicationStatus userApplicationStatusObj = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$userApplicationStatus();
                if (userApplicationStatusObj != null) {
                    Long cacheUserApplicationStatus = cache.get(userApplicationStatusObj);
                    if (cacheUserApplicationStatus == null) {
                        cacheUserApplicationStatus = com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.insertOrUpdate(realm, userApplicationStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userApplicationStatusIndex, rowIndex, cacheUserApplicationStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userApplicationStatusIndex, rowIndex);
                }
                String realmGet$applicationStatus = ((com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) object).realmGet$applicationStatus();
                if (realmGet$applicationStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed to maxDepth. Example with maxDepth 0: the
     * subscription itself is copied at depth 0, and both links come out null because their copies
     * are requested at depth 1, which exceeds the limit.
     */
    public static MonthlySubscription createDetachedCopy(MonthlySubscription realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and any depth past the limit return null, which is how links beyond maxDepth
        // end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each CacheData holds the depth in a and the copy in b. A copy made at the same or a
        // shallower depth is returned as is; one made deeper is reused, its depth lowered and its
        // fields filled again so its links are followed further.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MonthlySubscription unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MonthlySubscription();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example with maxDepth 1: an object first reached at depth 1 gets null links, since
            // they would sit at depth 2; reached again at depth 0, it is refilled and its links
            // are copied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (MonthlySubscription) cachedObject.b;
            }
            unmanagedObject = (MonthlySubscription) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface unmanagedCopy = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) unmanagedObject;
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface realmSource = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) realmObject;
        // identifier is copied here as well, unlike in copy and update, because the target is a
        // plain new MonthlySubscription rather than this proxy with its key restriction.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$isEstimated(realmSource.realmGet$isEstimated());
        unmanagedCopy.realmSet$dateOfMonthDue(realmSource.realmGet$dateOfMonthDue());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());

        // Linked objects are copied one level deeper with the same cache and limit, so a provider
        // shared by several subscriptions yields one unmanaged instance.
        unmanagedCopy.realmSet$billProvider(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.createDetachedCopy(realmSource.realmGet$billProvider(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isCancellable(realmSource.realmGet$isCancellable());
        unmanagedCopy.realmSet$isNegotiable(realmSource.realmGet$isNegotiable());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$transactionId(realmSource.realmGet$transactionId());
        unmanagedCopy.realmSet$isCancelled(realmSource.realmGet$isCancelled());

        unmanagedCopy.realmSet$userApplicationStatus(com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.createDetachedCopy(realmSource.realmGet$userApplicationStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$applicationStatus(realmSource.realmGet$applicationStatus());
        return unmanagedObject;
    }

    /**
     * Overwrites every property except identifier on the managed target with the source's values
     * and returns the target. identifier is left out because copyOrUpdate found the target by that
     * very key and the proxy's setter refuses to change it.
     */
    static MonthlySubscription update(Realm realm, MonthlySubscription realmObject, MonthlySubscription newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface realmObjectTarget = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) realmObject;
        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface realmObjectSource = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$isEstimated(realmObjectSource.realmGet$isEstimated());
        realmObjectTarget.realmSet$dateOfMonthDue(realmObjectSource.realmGet$dateOfMonthDue());
        realmObjectTarget.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());

        ModelBillProvider billProviderObj = realmObjectSource.realmGet$billProvider();
        if (billProviderObj == null) {
            realmObjectTarget.realmSet$billProvider(null);
        } else {
            ModelBillProvider cachebillProvider = (ModelBillProvider) cache.get(billProviderObj);
            if (cachebillProvider != null) {
                realmObjectTarget.realmSet$billProvider(cachebillProvider);
            } else {
                // Linked objects missing from the cache are passed to copyOrUpdate with update
                // forced to true, so the merge extends to linked objects whose key already exists.
                realmObjectTarget.realmSet$billProvider(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.copyOrUpdate(realm, billProviderObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$isCancellable(realmObjectSource.realmGet$isCancellable());
        realmObjectTarget.realmSet$isNegotiable(realmObjectSource.realmGet$isNegotiable());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$transactionId(realmObjectSource.realmGet$transactionId());
        realmObjectTarget.realmSet$isCancelled(realmObjectSource.realmGet$isCancelled());

        UserApplicationStatus userApplicationStatusObj = realmObjectSource.realmGet$userApplicationStatus();
        if (userApplicationStatusObj == null) {
            realmObjectTarget.realmSet$userApplicationStatus(null);
        } else {
            UserApplicationStatus cacheuserApplicationStatus = (UserApplicationStatus) cache.get(userApplicationStatusObj);
            if (cacheuserApplicationStatus != null) {
                realmObjectTarget.realmSet$userApplicationStatus(cacheuserApplicationStatus);
            } else {
                // Same forced update for the second link, sharing the cache with the first.
                realmObjectTarget.realmSet$userApplicationStatus(com_dalsavo_core_data_model_UserApplicationStatusRealmProxy.copyOrUpdate(realm, userApplicationStatusObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$applicationStatus(realmObjectSource.realmGet$applicationStatus());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MonthlySubscription = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEstimated:");
        stringBuilder.append(realmGet$isEstimated() != null ? realmGet$isEstimated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfMonthDue:");
        stringBuilder.append(realmGet$dateOfMonthDue() != null ? realmGet$dateOfMonthDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billProvider:");
        // Only the presence of the link is shown, as the text "ModelBillProvider", so printing
        // never walks into the linked object.
        stringBuilder.append(realmGet$billProvider() != null ? "ModelBillProvider" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCancellable:");
        stringBuilder.append(realmGet$isCancellable() != null ? realmGet$isCancellable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNegotiable:");
        stringBuilder.append(realmGet$isNegotiable() != null ? realmGet$isNegotiable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionId:");
        stringBuilder.append(realmGet$transactionId() != null ? realmGet$transactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCancelled:");
        stringBuilder.append(realmGet$isCancelled() != null ? realmGet$isCancelled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userApplicationStatus:");
        stringBuilder.append(realmGet$userApplicationStatus() != null ? "UserApplicationStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatus:");
        stringBuilder.append(realmGet$applicationStatus() != null ? realmGet$applicationStatus() : "null");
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

        com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy aMonthlySubscription = (com_dalsavo_core_data_model_MonthlySubscriptionRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aMonthlySubscription.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aMonthlySubscription.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aMonthlySubscription.proxyState.b().c()) return false;

        return true;
    }

}
