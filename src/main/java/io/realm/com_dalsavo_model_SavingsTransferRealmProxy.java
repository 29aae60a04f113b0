/*
 * Connects the SavingsTransfer model to a ten-column table row: each realmGet$ method reads one
 * column by the index held in SavingsTransferColumnInfo, and each realmSet$ method writes through
 * the proxy's row after its own checks. The per-instance state is columnInfo and proxyState, both
 * filled in by c(), so the accessors, hashCode and equals depend on c() having run first. The
 * static methods move plain objects into a Realm keyed by the sequenceNumber string. copyOrUpdate
 * chooses between copy and update, insert and the two insertOrUpdate forms write columns through
 * Table's native setters, and createDetachedCopy goes the other way into a new SavingsTransfer.
 * Each static method fills a caller-owned cache map as it handles objects; copy, copyOrUpdate,
 * createDetachedCopy and the iterator form of insertOrUpdate also look the map up first, so a
 * source object seen again yields the earlier result instead of a second row.
 */
package io.realm;

import com.dalsavo.model.SavingsTransfer;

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
 * As a subclass, an instance can be returned from copy and copyOrUpdate wherever a SavingsTransfer
 * is expected, while the realmGet$ and realmSet$ methods it implements read and write the bound
 * row rather than Java fields.
 */
public class com_dalsavo_model_SavingsTransferRealmProxy extends SavingsTransfer
    implements RealmObjectProxy, com_dalsavo_model_SavingsTransferRealmProxyInterface {

    /**
     * Holds, for each field, the column index found by name in the "SavingsTransfer" object
     * schema; the accessors and static writers use only these fields, never a fixed column number.
     */
    static final class SavingsTransferColumnInfo extends ColumnInfo {
        /**
         * Index of the key string column; copyOrUpdate and the insert methods search this column
         * to find an existing row.
         */
        long sequenceNumberIndex;
        long toAccountNameIndex;
        long fromAccountNameIndex;
        long fromAccountNumberIndex;
        long toAccountNumberIndex;
        long amountIndex;
        long startDateIndex;
        long frequencyIndex;
        long isDepositIndex;
        long responseSequenceIndex;

        SavingsTransferColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed here equals the number of index fields filled below; keep it in step
            // with this list, the copy method below and the count in
            // createExpectedObjectSchemaInfo when a field is added or removed.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SavingsTransfer");
            // Each field name is passed twice to the inherited a(...), and the long it returns
            // becomes the index that the getters and setters use for that column.
            this.sequenceNumberIndex = a("sequenceNumber", "sequenceNumber", objectSchemaInfo);
            this.toAccountNameIndex = a("toAccountName", "toAccountName", objectSchemaInfo);
            this.fromAccountNameIndex = a("fromAccountName", "fromAccountName", objectSchemaInfo);
            this.fromAccountNumberIndex = a("fromAccountNumber", "fromAccountNumber", objectSchemaInfo);
            this.toAccountNumberIndex = a("toAccountNumber", "toAccountNumber", objectSchemaInfo);
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.startDateIndex = a("startDate", "startDate", objectSchemaInfo);
            this.frequencyIndex = a("frequency", "frequency", objectSchemaInfo);
            this.isDepositIndex = a("isDeposit", "isDeposit", objectSchemaInfo);
            this.responseSequenceIndex = a("responseSequence", "responseSequence", objectSchemaInfo);
        }

        // Copies the column indices from the first column info into the second.
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to SavingsTransferColumnInfo, so passing any other
            // ColumnInfo type ends in a ClassCastException before any index is copied.
            final SavingsTransferColumnInfo src = (SavingsTransferColumnInfo) rawSrc;
            final SavingsTransferColumnInfo dst = (SavingsTransferColumnInfo) rawDst;
            // All ten indices are copied; a field added to the class but left out here would keep
            // its old value in the destination.
            dst.sequenceNumberIndex = src.sequenceNumberIndex;
            dst.toAccountNameIndex = src.toAccountNameIndex;
            dst.fromAccountNameIndex = src.fromAccountNameIndex;
            dst.fromAccountNumberIndex = src.fromAccountNumberIndex;
            dst.toAccountNumberIndex = src.toAccountNumberIndex;
            dst.amountIndex = src.amountIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.frequencyIndex = src.frequencyIndex;
            dst.isDepositIndex = src.isDepositIndex;
            dst.responseSequenceIndex = src.responseSequenceIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() assigns them, and the getters, setters, hashCode and equals
     * dereference proxyState without a null check.
     */
    private SavingsTransferColumnInfo columnInfo;
    private ProxyState<SavingsTransfer> proxyState;

    /**
     * The body calls proxyState.f(), so proxyState must already be set when it runs; neither field
     * has an initializer, so a value assigned during the SavingsTransfer constructor is not reset
     * here, and c() is the only assignment shown.
     */
    com_dalsavo_model_SavingsTransferRealmProxy() {
        proxyState.f();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // Returning at once when already bound means the first context wins, and later calls
        // cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // columnInfo is taken from the context's c() and must be a SavingsTransferColumnInfo, or
        // the cast throws before proxyState is created.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (SavingsTransferColumnInfo) context.c();
        // The new ProxyState wraps this proxy and is then given the context's a(), b(), d() and
        // e() values in that order.
        this.proxyState = new ProxyState<SavingsTransfer>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$sequenceNumber() {
        // proxyState.a().e() runs before each read, as it does in every setter outside the e()
        // branch; the getter then returns the String that proxyState.b().l yields at
        // sequenceNumberIndex.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.sequenceNumberIndex);
    }

    @Override
    public void realmSet$sequenceNumber(String value) {
        // The value argument is never stored: when proxyState.e() is true the call returns
        // quietly, and otherwise it ends in a RealmException unless proxyState.a().e() throws
        // first, so a managed row's key stays as created.
        if (proxyState.e()) {
            // default value of the primary key field.
            return;
        }

        // This is the primary key.
        proxyState.a().e();
        throw new RealmException("Primary key field 'sequenceNumber' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$toAccountName() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.toAccountNameIndex);
    }

    @Override
    public void realmSet$toAccountName(String value) {
        // While under construction, only accepted default values are written straight to the table.
        if (proxyState.e()) {
            // When proxyState.c() is false the value is dropped without any check, so even null
            // returns quietly here; the null check below applies only once c() is true.
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toAccountName' to null.");
            }
            // This path writes through the row's b() with the row's own c() and a final true, not
            // through proxyState.b().a as the normal path below does.
            row.b().a(columnInfo.toAccountNameIndex, row.c(), value, true);
            return;
        }

        // Outside e(), proxyState.a().e() runs before the null test, and a null value is rejected
        // with IllegalArgumentException, leaving the column unchanged.
        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'toAccountName' to null.");
        }
        proxyState.b().a(columnInfo.toAccountNameIndex, value);
    }

    @Override
    public String realmGet$fromAccountName() {
        // Same read path as the other String getters, only with fromAccountNameIndex.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.fromAccountNameIndex);
    }

    @Override
    public void realmSet$fromAccountName(String value) {
        // Same two-path shape as realmSet$toAccountName: under e() the value is written only when
        // c() is true, otherwise it is null-checked and set at fromAccountNameIndex.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromAccountName' to null.");
            }
            row.b().a(columnInfo.fromAccountNameIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fromAccountName' to null.");
        }
        proxyState.b().a(columnInfo.fromAccountNameIndex, value);
    }

    @Override
    public String realmGet$fromAccountNumber() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.fromAccountNumberIndex);
    }

    @Override
    public void realmSet$fromAccountNumber(String value) {
        // Under e() with c() false, a null or any other value is ignored, exactly as in the other
        // String setters.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromAccountNumber' to null.");
            }
            row.b().a(columnInfo.fromAccountNumberIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fromAccountNumber' to null.");
        }
        proxyState.b().a(columnInfo.fromAccountNumberIndex, value);
    }

    @Override
    public String realmGet$toAccountNumber() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.toAccountNumberIndex);
    }

    @Override
    public void realmSet$toAccountNumber(String value) {
        // Both paths throw IllegalArgumentException for null before anything is written to
        // toAccountNumberIndex.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toAccountNumber' to null.");
            }
            row.b().a(columnInfo.toAccountNumberIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'toAccountNumber' to null.");
        }
        proxyState.b().a(columnInfo.toAccountNumberIndex, value);
    }

    @Override
    public double realmGet$amount() {
        proxyState.a().e();
        // The double column is read with j on the row, where the String getters use l.
        return proxyState.b().j(columnInfo.amountIndex);
    }

    @Override
    public void realmSet$amount(double value) {
        // A primitive double cannot be null, so both paths write without the null check the String
        // setters make; under e(), a false c() still drops the value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.amountIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.amountIndex, value);
    }

    @Override
    public String realmGet$startDate() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        // startDate is stored in a String column, so null is refused here the same way as for the
        // account fields.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.b().a(columnInfo.startDateIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        proxyState.b().a(columnInfo.startDateIndex, value);
    }

    @Override
    public String realmGet$frequency() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.frequencyIndex);
    }

    @Override
    public void realmSet$frequency(String value) {
        // frequency follows the same rules: dropped under e() when c() is false, and otherwise
        // refused if null.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
            }
            row.b().a(columnInfo.frequencyIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'frequency' to null.");
        }
        proxyState.b().a(columnInfo.frequencyIndex, value);
    }

    @Override
    public boolean realmGet$isDeposit() {
        proxyState.a().e();
        // The boolean column is read with h on the row.
        return proxyState.b().h(columnInfo.isDepositIndex);
    }

    @Override
    public void realmSet$isDeposit(boolean value) {
        // As with amount, no null check is possible or needed; the value is dropped only under e()
        // when c() is false.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            row.b().a(columnInfo.isDepositIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        proxyState.b().a(columnInfo.isDepositIndex, value);
    }

    @Override
    public String realmGet$responseSequence() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.responseSequenceIndex);
    }

    @Override
    public void realmSet$responseSequence(String value) {
        // responseSequence is refused when null on both paths, even though it is not the key
        // column.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'responseSequence' to null.");
            }
            row.b().a(columnInfo.responseSequenceIndex, row.c(), value, true);
            return;
        }

        proxyState.a().e();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'responseSequence' to null.");
        }
        proxyState.b().a(columnInfo.responseSequenceIndex, value);
    }

    /**
     * Declares the ten columns in the same order as the column-info lookups; sequenceNumber is the
     * only column given true in the second and third flags, and every column gets true as the last
     * flag.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 here equals the number of builder.a calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SavingsTransfer", 10, 0);
        builder.a("sequenceNumber", RealmFieldType.STRING, true, true, true);
        builder.a("toAccountName", RealmFieldType.STRING, false, false, true);
        builder.a("fromAccountName", RealmFieldType.STRING, false, false, true);
        builder.a("fromAccountNumber", RealmFieldType.STRING, false, false, true);
        builder.a("toAccountNumber", RealmFieldType.STRING, false, false, true);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("startDate", RealmFieldType.STRING, false, false, true);
        builder.a("frequency", RealmFieldType.STRING, false, false, true);
        builder.a("isDeposit", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("responseSequence", RealmFieldType.STRING, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new SavingsTransferColumnInfo on each call, with indices looked up from the given
     * schema info at that moment.
     */
    public static SavingsTransferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SavingsTransferColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed SavingsTransfer for object: the object itself when it already belongs to a
     * realm whose g() equals this one's, a cached result when the map holds one, an existing row
     * refreshed through update when update is true and the key is found, and otherwise a new row
     * from copy. Example: with update true and sequenceNumber "T1" but no matching row, table.a
     * returns -1L, update becomes false and copy creates the row; with a match at row 4, a proxy
     * on row 4 is built and update writes the nine other fields into it.
     */
    public static SavingsTransfer copyOrUpdate(Realm realm, SavingsTransfer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.d().a() != null) {
                BaseRealm otherRealm = proxy.d().a();
                // A proxy from a realm whose c field differs is refused before any lookup, cache
                // use or write.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has an equal g() string is returned unchanged and is not
                // added to the cache.
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // A cache hit returns the proxy made earlier for this source with the same map, so one
        // source object never produces two rows.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (SavingsTransfer) realmObject;
        }

        com_dalsavo_model_SavingsTransferRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.c(SavingsTransfer.class);
            SavingsTransferColumnInfo columnInfo = (SavingsTransferColumnInfo) realm.k().c(SavingsTransfer.class);
            long pkColumnIndex = columnInfo.sequenceNumberIndex;
            String value = ((com_dalsavo_model_SavingsTransferRealmProxyInterface) object).realmGet$sequenceNumber();
            // The sequenceNumber is looked up in the key column, and -1L means no row matches,
            // which turns this call into a plain copy.
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The found row, the column info, false and an empty list go to
                    // objectContext.a before the proxy is constructed, and objectContext.f() in
                    // the finally block runs even if construction throws.
                    objectContext.a(realm, table.e(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new io.realm.com_dalsavo_model_SavingsTransferRealmProxy();
                    // The new proxy is cached before update writes any field, so the map already
                    // links object to it during those writes.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.f();
                }
            }
        }

        // realmObjectCopy is non-null only when update is still true, so update never receives
        // null; copy handles both the case where update was false and the case where the key was
        // not found.
        return (update) ? update(realm, realmObjectCopy, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row whose key is newObject's sequenceNumber, then copies the nine other fields
     * through the new object's realmSet$ methods; when the map already holds newObject, that
     * cached entry is returned instead.
     */
    public static SavingsTransfer copy(Realm realm, SavingsTransfer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SavingsTransfer) cachedRealmObject;
        }

        com_dalsavo_model_SavingsTransferRealmProxyInterface realmObjectSource = (com_dalsavo_model_SavingsTransferRealmProxyInterface) newObject;

        // Create the object with its primary key, without accepting default values
        SavingsTransfer realmObject = realm.a(SavingsTransfer.class, realmObjectSource.realmGet$sequenceNumber(), false, Collections.<String>emptyList());
        // The row is cached right after creation and before the fields are set, so if a realmSet$
        // call below throws, the row already exists and the map already holds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_model_SavingsTransferRealmProxyInterface realmObjectCopy = (com_dalsavo_model_SavingsTransferRealmProxyInterface) realmObject;
        // sequenceNumber is not copied again here; it was given at creation, and its setter never
        // stores a value.
        realmObjectCopy.realmSet$toAccountName(realmObjectSource.realmGet$toAccountName());
        realmObjectCopy.realmSet$fromAccountName(realmObjectSource.realmGet$fromAccountName());
        realmObjectCopy.realmSet$fromAccountNumber(realmObjectSource.realmGet$fromAccountNumber());
        realmObjectCopy.realmSet$toAccountNumber(realmObjectSource.realmGet$toAccountNumber());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectCopy.realmSet$frequency(realmObjectSource.realmGet$frequency());
        realmObjectCopy.realmSet$isDeposit(realmObjectSource.realmGet$isDeposit());
        realmObjectCopy.realmSet$responseSequence(realmObjectSource.realmGet$responseSequence());
        return realmObject;
    }

    /**
     * Writes object into a row found or created by its sequenceNumber and returns that row's
     * index. Unlike insertOrUpdate, a null String field is skipped rather than written as null, so
     * that column keeps whatever the row already held. The cache is only written, never consulted.
     */
    public static long insert(Realm realm, SavingsTransfer object, Map<RealmModel, Long> cache) {
        // A proxy already in a realm with an equal g() string is not written; the index from
        // d().b().c() is returned, and nothing is put in the cache on this path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(SavingsTransfer.class);
        // The raw pointer lets the Table.native calls below write to the table directly, with no
        // proxy in between.
        long tableNativePtr = table.getNativePtr();
        SavingsTransferColumnInfo columnInfo = (SavingsTransferColumnInfo) realm.k().c(SavingsTransfer.class);
        long pkColumnIndex = columnInfo.sequenceNumberIndex;
        Object primaryKeyValue = ((com_dalsavo_model_SavingsTransferRealmProxyInterface) object).realmGet$sequenceNumber();
        long rowIndex = -1L;
        // A null key skips the search, so rowIndex stays -1L and createRowWithPrimaryKey is called
        // with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // -1L is the not-found result; a found row goes to Table.a(primaryKeyValue) instead of a
        // new row, the one branch where insert and insertOrUpdate differ before the field writes.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // The index is cached before the fields are written, so the caller's map links object to
        // this row even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$toAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountName();
        // A null String is not written at all, so the column is left as it was; the same holds for
        // each String field below.
        if (realmGet$toAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAccountNameIndex, rowIndex, realmGet$toAccountName, false);
        }
        String realmGet$fromAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountName();
        if (realmGet$fromAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNameIndex, rowIndex, realmGet$fromAccountName, false);
        }
        String realmGet$fromAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountNumber();
        if (realmGet$fromAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNumberIndex, rowIndex, realmGet$fromAccountNumber, false);
        }
        String realmGet$toAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountNumber();
        if (realmGet$toAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAccountNumberIndex, rowIndex, realmGet$toAccountNumber, false);
        }
        // amount and isDeposit are primitives and are written on every call.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$startDate = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$frequency = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDepositIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$isDeposit(), false);
        String realmGet$responseSequence = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$responseSequence();
        if (realmGet$responseSequence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseSequenceIndex, rowIndex, realmGet$responseSequence, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same lookup as insert, but an existing row with the same key is reused and
     * overwritten, and null String fields are written through nativeSetNull instead of being
     * skipped. Example: a source with sequenceNumber "T1" matching row 7 and frequency null
     * returns 7, leaves the cache linking the source to 7, and writes frequency through
     * nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, SavingsTransfer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy)object).d().b().c();
        }
        Table table = realm.c(SavingsTransfer.class);
        long tableNativePtr = table.getNativePtr();
        SavingsTransferColumnInfo columnInfo = (SavingsTransferColumnInfo) realm.k().c(SavingsTransfer.class);
        long pkColumnIndex = columnInfo.sequenceNumberIndex;
        Object primaryKeyValue = ((com_dalsavo_model_SavingsTransferRealmProxyInterface) object).realmGet$sequenceNumber();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing row is created; a found row falls through unchanged to the field writes.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$toAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountName();
        if (realmGet$toAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAccountNameIndex, rowIndex, realmGet$toAccountName, false);
        } else {
            // A null value is written with nativeSetNull rather than skipped, so the column's old
            // value does not survive; every String field below follows this rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.toAccountNameIndex, rowIndex, false);
        }
        String realmGet$fromAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountName();
        if (realmGet$fromAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNameIndex, rowIndex, realmGet$fromAccountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromAccountNameIndex, rowIndex, false);
        }
        String realmGet$fromAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountNumber();
        if (realmGet$fromAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNumberIndex, rowIndex, realmGet$fromAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromAccountNumberIndex, rowIndex, false);
        }
        String realmGet$toAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountNumber();
        if (realmGet$toAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toAccountNumberIndex, rowIndex, realmGet$toAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toAccountNumberIndex, rowIndex, false);
        }
        // Primitive columns are written unconditionally, as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$startDate = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$frequency = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDepositIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$isDeposit(), false);
        String realmGet$responseSequence = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$responseSequence();
        if (realmGet$responseSequence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseSequenceIndex, rowIndex, realmGet$responseSequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseSequenceIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each SavingsTransfer from the iterator with the same per-object steps as the
     * single-object insertOrUpdate, but fetches the table, its pointer and the column info once
     * before the loop. It returns nothing, so row indices reach the caller only through the cache.
     * An empty iterator writes nothing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(SavingsTransfer.class);
        long tableNativePtr = table.getNativePtr();
        SavingsTransferColumnInfo columnInfo = (SavingsTransferColumnInfo) realm.k().c(SavingsTransfer.class);
        long pkColumnIndex = columnInfo.sequenceNumberIndex;
        SavingsTransfer object = null;
        while (objects.hasNext()) {
            // Each element is cast to SavingsTransfer, so an element of another RealmModel type
            // fails with ClassCastException at that point, after the earlier elements have already
            // been written.
            object = (SavingsTransfer) objects.next();
            // An object already in the cache is skipped entirely, so a duplicate in the iterator,
            // or one handled by an earlier call sharing this map, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
                    // A managed object from a realm with an equal g() string is recorded with its
                    // existing row index and not written.
                    cache.put(object, ((RealmObjectProxy)object).d().b().c());
                    continue;
                }
                Object primaryKeyValue = ((com_dalsavo_model_SavingsTransferRealmProxyInterface) object).realmGet$sequenceNumber();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // Key lookup as in the single-object form: a miss creates the row, and a hit
                // overwrites the found row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$toAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountName();
                if (realmGet$toAccountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toAccountNameIndex, rowIndex, realmGet$toAccountName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toAccountNameIndex, rowIndex, false);
                }
                String realmGet$fromAccountName = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountName();
                if (realmGet$fromAccountName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNameIndex, rowIndex, realmGet$fromAccountName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromAccountNameIndex, rowIndex, false);
                }
                String realmGet$fromAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$fromAccountNumber();
                if (realmGet$fromAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromAccountNumberIndex, rowIndex, realmGet$fromAccountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromAccountNumberIndex, rowIndex, false);
                }
                String realmGet$toAccountNumber = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$toAccountNumber();
                if (realmGet$toAccountNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toAccountNumberIndex, rowIndex, realmGet$toAccountNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toAccountNumberIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$amount(), false);
                String realmGet$startDate = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$frequency = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyIndex, rowIndex, false);
                }
                // The boolean is written for every element, with no null path.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDepositIndex, rowIndex, ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$isDeposit(), false);
                String realmGet$responseSequence = ((com_dalsavo_model_SavingsTransferRealmProxyInterface)object).realmGet$responseSequence();
                if (realmGet$responseSequence != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responseSequenceIndex, rowIndex, realmGet$responseSequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responseSequenceIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain SavingsTransfer holding the ten field values read from realmObject, and
     * returns null when realmObject is null or currentDepth is past maxDepth. Example: with
     * maxDepth 0, a call at depth 0 copies, but one at depth 1 returns null.
     */
    public static SavingsTransfer createDetachedCopy(SavingsTransfer realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the depth at which each object was copied; with an entry at depth 2
        // and a call at depth 1, the same instance is reused, its depth is lowered to 1, and its
        // fields are copied again.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SavingsTransfer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SavingsTransfer();
            // A new copy is cached before its fields are set, so the map holds it even if a getter
            // below throws.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: reuse that copy.
            if (currentDepth >= cachedObject.a) {
                return (SavingsTransfer)cachedObject.b;
            }
            unmanagedObject = (SavingsTransfer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_model_SavingsTransferRealmProxyInterface unmanagedCopy = (com_dalsavo_model_SavingsTransferRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_SavingsTransferRealmProxyInterface realmSource = (com_dalsavo_model_SavingsTransferRealmProxyInterface) realmObject;
        // Unlike copy and update, this includes sequenceNumber, written on the new object.
        unmanagedCopy.realmSet$sequenceNumber(realmSource.realmGet$sequenceNumber());
        unmanagedCopy.realmSet$toAccountName(realmSource.realmGet$toAccountName());
        unmanagedCopy.realmSet$fromAccountName(realmSource.realmGet$fromAccountName());
        unmanagedCopy.realmSet$fromAccountNumber(realmSource.realmGet$fromAccountNumber());
        unmanagedCopy.realmSet$toAccountNumber(realmSource.realmGet$toAccountNumber());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$frequency(realmSource.realmGet$frequency());
        unmanagedCopy.realmSet$isDeposit(realmSource.realmGet$isDeposit());
        unmanagedCopy.realmSet$responseSequence(realmSource.realmGet$responseSequence());

        return unmanagedObject;
    }

    /**
     * Overwrites the nine non-key fields of realmObject with newObject's values and returns
     * realmObject itself. sequenceNumber is skipped, since both sides share that key after
     * copyOrUpdate's lookup and its setter never stores a value. A realmSet$ call that throws
     * partway leaves the fields before it already written.
     */
    static SavingsTransfer update(Realm realm, SavingsTransfer realmObject, SavingsTransfer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_SavingsTransferRealmProxyInterface realmObjectTarget = (com_dalsavo_model_SavingsTransferRealmProxyInterface) realmObject;
        com_dalsavo_model_SavingsTransferRealmProxyInterface realmObjectSource = (com_dalsavo_model_SavingsTransferRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$toAccountName(realmObjectSource.realmGet$toAccountName());
        realmObjectTarget.realmSet$fromAccountName(realmObjectSource.realmGet$fromAccountName());
        realmObjectTarget.realmSet$fromAccountNumber(realmObjectSource.realmGet$fromAccountNumber());
        realmObjectTarget.realmSet$toAccountNumber(realmObjectSource.realmGet$toAccountNumber());
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectTarget.realmSet$frequency(realmObjectSource.realmGet$frequency());
        realmObjectTarget.realmSet$isDeposit(realmObjectSource.realmGet$isDeposit());
        realmObjectTarget.realmSet$responseSequence(realmObjectSource.realmGet$responseSequence());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.b(this) is false gives "Invalid object" without calling
        // any getter.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // Builds text such as SavingsTransfer =
        // proxy[{sequenceNumber:T1},{toAccountName:...},...,{responseSequence:...}] in schema
        // column order, with each value read through its realmGet$ method; a null String appears
        // as null.
        StringBuilder stringBuilder = new StringBuilder("SavingsTransfer = proxy[");
        stringBuilder.append("{sequenceNumber:");
        stringBuilder.append(realmGet$sequenceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toAccountName:");
        stringBuilder.append(realmGet$toAccountName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromAccountName:");
        stringBuilder.append(realmGet$fromAccountName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromAccountNumber:");
        stringBuilder.append(realmGet$fromAccountNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toAccountNumber:");
        stringBuilder.append(realmGet$toAccountNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeposit:");
        stringBuilder.append(realmGet$isDeposit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseSequence:");
        stringBuilder.append(realmGet$responseSequence());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        // The static methods call d() on other proxies to reach d().a() for the g() comparison and
        // d().b().c() for the index they return.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike.
        // Example: both strings null and rowIndex 0 gives 17, then 31*17 = 527, then 31*527 =
        // 16337, then 31*16337 = 506447.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the upper 32 bits of the long into the lower ones before the int cast, so indices
        // that differ only above bit 31 still change the hash; for rowIndex 5 the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class is required, so a plain SavingsTransfer with identical field
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_SavingsTransferRealmProxy aSavingsTransfer = (com_dalsavo_model_SavingsTransferRealmProxy)o;

        String path = proxyState.a().g();
        String otherPath = aSavingsTransfer.proxyState.a().g();
        // The check is null-safe: two null strings count as equal, while one null and one non-null
        // do not; the table-name check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aSavingsTransfer.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality rests on position, not content: proxies on different rows are unequal even when
        // every field value matches.
        if (proxyState.b().c() != aSavingsTransfer.proxyState.b().c()) return false;

        return true;
    }

}
