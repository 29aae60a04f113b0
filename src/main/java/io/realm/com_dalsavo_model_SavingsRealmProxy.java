/*
 * Maps the Savings model onto a stored table row, so that reading or writing a field on a managed
 * Savings goes straight to a column instead of a Java field. SavingsColumnInfo resolves each
 * column index once from the live schema. Every accessor then reads columnInfo and proxyState,
 * which realm$injectObjectContext fills from a thread-local context while the object is being
 * built. The static methods move data in and out: copyOrUpdate chooses between copy and update,
 * insert and insertOrUpdate write native columns directly and return row indices, and
 * createDetachedCopy copies a managed object back into a plain Savings.
 */
package io.realm;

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
 * Proxy subclass of Savings whose getter and setter overrides bypass the inherited fields entirely
 * and work on the row held by proxyState. Two proxies count as the same object when they share
 * realm path, table name and row index, which is exactly what equals and hashCode compare.
 * Instances are only ever created with a thread-local object context already populated, as
 * copyOrUpdate does around its constructor call.
 */
@SuppressWarnings("all")
public class com_dalsavo_model_SavingsRealmProxy extends com.dalsavo.model.Savings
        implements RealmObjectProxy, com_dalsavo_model_SavingsRealmProxyInterface {

    /**
     * Holds one column index per persisted property, looked up by name against the schema of the
     * opened realm, so accessors never search for a column by name. The 31 passed to super matches
     * the 31 addColumnDetails calls below and the 31 properties declared in
     * createExpectedObjectSchemaInfo. Adding a field therefore means adding an index field, a
     * constructor line, a line in copy and a schema property; missing any one leaves that column
     * unresolved or stale.
     */
    static final class SavingsColumnInfo extends ColumnInfo {
        /**
         * Index of the primary key column; copyOrUpdate, insert and insertOrUpdate all search this
         * column to find an existing row for a given key string.
         */
        long primaryKeyIndex;
        long identifierIndex;
        long typeIndex;
        long amountIndex;
        long frequencyIndex;
        long balanceIndex;
        long availableBalanceIndex;
        long isActiveIndex;
        long pendingDepositAmountIndex;
        long pendingWithdrawalAmountIndex;
        long dayOfMonthIndex;
        long dayOfWeekIndex;
        long accountIdentifierIndex;
        long closureDateIndex;
        long acceptedTermsIndex;
        long acceptedTermsAtIndex;
        long termsVersionIndex;
        long updatedAtIndex;
        long isEnabledIndex;
        long isMarcusUserIndex;
        long existingUserIndex;
        long rawStatusIndex;
        long applicationIdIndex;
        long errorHeaderIndex;
        long errorMessageIndex;
        long pendingTransferBalanceIndex;
        long displayTaxWithHoldingInterstitialIndex;
        long apyIndex;
        long displayNameIndex;
        long displayNumberIndex;
        long oneTimeDateIndex;

        /**
         * Resolves every index in one pass; the object schema is fetched by the literal table name
         * "Savings", which must equal the name given to the builder in
         * createExpectedObjectSchemaInfo.
         */
        SavingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Savings");
            // Each call passes the Java-side name and the stored column name, identical here, and
            // records the returned index under that name for later lookups.
            this.primaryKeyIndex = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.frequencyIndex = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            // The stored column name uses an underscore, so the accessors are
            // realmGet$available_balance and realmSet$available_balance while the index field here
            // is named availableBalanceIndex.
            this.availableBalanceIndex = addColumnDetails("available_balance", "available_balance", objectSchemaInfo);
            this.isActiveIndex = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.pendingDepositAmountIndex = addColumnDetails("pendingDepositAmount", "pendingDepositAmount", objectSchemaInfo);
            this.pendingWithdrawalAmountIndex = addColumnDetails("pendingWithdrawalAmount", "pendingWithdrawalAmount", objectSchemaInfo);
            this.dayOfMonthIndex = addColumnDetails("dayOfMonth", "dayOfMonth", objectSchemaInfo);
            this.dayOfWeekIndex = addColumnDetails("dayOfWeek", "dayOfWeek", objectSchemaInfo);
            this.accountIdentifierIndex = addColumnDetails("accountIdentifier", "accountIdentifier", objectSchemaInfo);
            this.closureDateIndex = addColumnDetails("closureDate", "closureDate", objectSchemaInfo);
            this.acceptedTermsIndex = addColumnDetails("acceptedTerms", "acceptedTerms", objectSchemaInfo);
            this.acceptedTermsAtIndex = addColumnDetails("acceptedTermsAt", "acceptedTermsAt", objectSchemaInfo);
            this.termsVersionIndex = addColumnDetails("termsVersion", "termsVersion", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.isEnabledIndex = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
            this.isMarcusUserIndex = addColumnDetails("isMarcusUser", "isMarcusUser", objectSchemaInfo);
            this.existingUserIndex = addColumnDetails("existingUser", "existingUser", objectSchemaInfo);
            this.rawStatusIndex = addColumnDetails("rawStatus", "rawStatus", objectSchemaInfo);
            this.applicationIdIndex = addColumnDetails("applicationId", "applicationId", objectSchemaInfo);
            this.errorHeaderIndex = addColumnDetails("errorHeader", "errorHeader", objectSchemaInfo);
            this.errorMessageIndex = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
            this.pendingTransferBalanceIndex = addColumnDetails("pendingTransferBalance", "pendingTransferBalance", objectSchemaInfo);
            this.displayTaxWithHoldingInterstitialIndex = addColumnDetails("displayTaxWithHoldingInterstitial", "displayTaxWithHoldingInterstitial", objectSchemaInfo);
            this.apyIndex = addColumnDetails("apy", "apy", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.displayNumberIndex = addColumnDetails("displayNumber", "displayNumber", objectSchemaInfo);
            // Last of the 31 registrations; its order has no effect on the index value, which
            // comes from the schema, not from the position of this call.
            this.oneTimeDateIndex = addColumnDetails("oneTimeDate", "oneTimeDate", objectSchemaInfo);
        }

        /**
         * Copies all 31 index fields from one column info to another of the same class; the casts
         * throw ClassCastException if either argument is a different ColumnInfo subclass, and a
         * field left out here would keep its old index in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SavingsColumnInfo src = (SavingsColumnInfo) rawSrc;
            final SavingsColumnInfo dst = (SavingsColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.identifierIndex = src.identifierIndex;
            dst.typeIndex = src.typeIndex;
            dst.amountIndex = src.amountIndex;
            dst.frequencyIndex = src.frequencyIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.availableBalanceIndex = src.availableBalanceIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.pendingDepositAmountIndex = src.pendingDepositAmountIndex;
            dst.pendingWithdrawalAmountIndex = src.pendingWithdrawalAmountIndex;
            dst.dayOfMonthIndex = src.dayOfMonthIndex;
            dst.dayOfWeekIndex = src.dayOfWeekIndex;
            dst.accountIdentifierIndex = src.accountIdentifierIndex;
            dst.closureDateIndex = src.closureDateIndex;
            dst.acceptedTermsIndex = src.acceptedTermsIndex;
            dst.acceptedTermsAtIndex = src.acceptedTermsAtIndex;
            dst.termsVersionIndex = src.termsVersionIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.isEnabledIndex = src.isEnabledIndex;
            dst.isMarcusUserIndex = src.isMarcusUserIndex;
            dst.existingUserIndex = src.existingUserIndex;
            dst.rawStatusIndex = src.rawStatusIndex;
            dst.applicationIdIndex = src.applicationIdIndex;
            dst.errorHeaderIndex = src.errorHeaderIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
            dst.pendingTransferBalanceIndex = src.pendingTransferBalanceIndex;
            dst.displayTaxWithHoldingInterstitialIndex = src.displayTaxWithHoldingInterstitialIndex;
            dst.apyIndex = src.apyIndex;
            dst.displayNameIndex = src.displayNameIndex;
            dst.displayNumberIndex = src.displayNumberIndex;
            dst.oneTimeDateIndex = src.oneTimeDateIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo hands
     * out this same instance on every call rather than rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither this field nor proxyState has an initializer, so values assigned by
     * realm$injectObjectContext during superclass construction are not overwritten when this
     * class's own instance initialization runs afterwards.
     */
    private SavingsColumnInfo columnInfo;
    /**
     * Carries the owning realm, the backing row, the accept-default-value flag and the excluded
     * fields; every accessor dereferences it, so it must be non-null before any accessor runs.
     */
    private ProxyState<com.dalsavo.model.Savings> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * superclass construction; marking construction finished is what moves every setter from the
     * default-value branch to the normal validated write path.
     */
    com_dalsavo_model_SavingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy; it must run while that context is
     * populated, which copyOrUpdate guarantees by calling objectContext.set before the constructor
     * and clear afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call returns without replacing the already built
        // state or swapping the row underneath the object.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context rather than constructor arguments, because the superclass
        // constructor offers no way to pass the realm and row down to this subclass.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding a SavingsColumnInfo; copyOrUpdate fetches the
        // column info for the Savings class, so the cast holds on that path.
        this.columnInfo = (SavingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalsavo.model.Savings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written to the row
        // or dropped; copyOrUpdate passes false so that field initialisers of Savings cannot
        // overwrite an existing row's values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field list is stored but none of the accessors in this class consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before touching the row, then reads the key string straight from
     * the primary key column.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyIndex);
    }

    /**
     * During construction the call returns silently so a default key assigned by Savings cannot
     * clash with the key the row was created with; after construction every call ends in an
     * exception.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so an invalid realm reports its own error before the
        // RealmException about changing the primary key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    /**
     * The identifier column is nullable, so this can return null when nothing was stored; the
     * value is read fresh from the row on each call.
     */
    @Override
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    /**
     * Writes follow two paths. While the object is being constructed, the value is kept only if
     * the context accepted default values, and it is written through the table using the row
     * index. Once construction has finished, the realm is validated and the value is written
     * through the row. A null value clears the column with setNull in both paths, instead of being
     * passed as a string.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true argument marks these construction-time writes as default-value
            // writes, unlike the native writes in insert and insertOrUpdate, which pass false.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.identifierIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path: the validity check runs before the row is modified, so writes to a
        // closed or otherwise unusable realm fail here rather than in the column write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identifierIndex, value);
        }
    }

    /**
     * Returns the nullable type string exactly as stored; no mapping onto a fixed set of values
     * happens in this class.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same two-phase pattern as realmSet$identifier; a null type clears the column instead of
     * storing an empty string.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * The amount column is a required double, so there is no null check; a row that was never
     * given an amount reads as whatever the column holds.
     */
    @Override
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.amountIndex);
    }

    /**
     * Takes a primitive double, so there is no null branch; during construction with default
     * values accepted, even 0.0 is written to the row.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountIndex, value);
    }

    /**
     * Returns the stored frequency text unchanged; the column is nullable, so callers must allow
     * for null.
     */
    @Override
    public String realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frequencyIndex);
    }

    /**
     * Same two-phase write as the other string setters, with null mapped to setNull on the
     * frequency column.
     */
    @Override
    public void realmSet$frequency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.frequencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.frequencyIndex, value);
        }
    }

    /**
     * Reads the required balance column; nothing in this class ties this value to
     * available_balance or to the pending amounts.
     */
    @Override
    public double realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.balanceIndex);
    }

    /**
     * Primitive write with no validation of sign or range: a negative value such as -12.5 is
     * stored as given.
     */
    @Override
    public void realmSet$balance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceIndex, value);
    }

    /**
     * Accessor name keeps the underscore of the stored column, while the index comes from
     * availableBalanceIndex.
     */
    @Override
    public double realmGet$available_balance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.availableBalanceIndex);
    }

    /**
     * Construction-time writes land only when default values are accepted; afterwards the value
     * goes through the row after the realm check.
     */
    @Override
    public void realmSet$available_balance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.availableBalanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.availableBalanceIndex, value);
    }

    /**
     * Required boolean column, so the result is always true or false and never null.
     */
    @Override
    public boolean realmGet$isActive() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isActiveIndex);
    }

    /**
     * Boolean setter with no null case; during construction, an initial value set by Savings is
     * written only if the context accepts defaults.
     */
    @Override
    public void realmSet$isActive(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isActiveIndex, value);
    }

    /**
     * Required double column read directly from the row; stored values are returned without
     * rounding.
     */
    @Override
    public double realmGet$pendingDepositAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pendingDepositAmountIndex);
    }

    /**
     * Writes the double as given after the realm check; NaN and infinities are not filtered here.
     */
    @Override
    public void realmSet$pendingDepositAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pendingDepositAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pendingDepositAmountIndex, value);
    }

    /**
     * Same pattern as pendingDepositAmount, reading its own required double column.
     */
    @Override
    public double realmGet$pendingWithdrawalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pendingWithdrawalAmountIndex);
    }

    /**
     * Primitive setter with the usual construction gate; no relationship to balance is enforced
     * when this value changes.
     */
    @Override
    public void realmSet$pendingWithdrawalAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pendingWithdrawalAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pendingWithdrawalAmountIndex, value);
    }

    /**
     * The INTEGER column is nullable, so isNull is checked first and an empty column comes back as
     * null rather than 0; a stored 15L is narrowed with an int cast and returned boxed as 15.
     */
    @Override
    public Integer realmGet$dayOfMonth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dayOfMonthIndex)) {
            return null;
        }
        // The cast keeps only the low 32 bits, so a value wider than int read from the column
        // would come back altered; values written through realmSet$dayOfMonth come from an Integer
        // and always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayOfMonthIndex);
    }

    /**
     * An Integer argument is unboxed and widened to long for the column write, for example 28
     * becomes 28L; null clears the column in both the construction and the normal path.
     */
    @Override
    public void realmSet$dayOfMonth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfMonthIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dayOfMonthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfMonthIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dayOfMonthIndex, value);
        }
    }

    /**
     * Same null-aware read as realmGet$dayOfMonth: an empty column returns null, otherwise the
     * stored long is cast to int.
     */
    @Override
    public Integer realmGet$dayOfWeek() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dayOfWeekIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dayOfWeekIndex);
    }

    /**
     * Nullable integer setter; no range check is applied, so a value such as 9 is stored as given.
     */
    @Override
    public void realmSet$dayOfWeek(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfWeekIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.dayOfWeekIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfWeekIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.dayOfWeekIndex, value);
        }
    }

    /**
     * Returns the nullable account identifier string unchanged from its column.
     */
    @Override
    public String realmGet$accountIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.accountIdentifierIndex);
    }

    /**
     * Two-phase string setter; clearing the identifier means passing null, which becomes setNull
     * rather than an empty string.
     */
    @Override
    public void realmSet$accountIdentifier(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.accountIdentifierIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.accountIdentifierIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.accountIdentifierIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountIdentifierIndex, value);
        }
    }

    /**
     * The closure date is stored as text, so this returns whatever string was written, with no
     * date parsing or validation.
     */
    @Override
    public String realmGet$closureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.closureDateIndex);
    }

    /**
     * Because the column is a string, any text is accepted here; format checking, if any, must
     * happen before this call.
     */
    @Override
    public void realmSet$closureDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.closureDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.closureDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.closureDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.closureDateIndex, value);
        }
    }

    /**
     * Required boolean column read directly from the row.
     */
    @Override
    public boolean realmGet$acceptedTerms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.acceptedTermsIndex);
    }

    /**
     * Boolean setter; after construction the realm check runs before the write, as in every other
     * setter here.
     */
    @Override
    public void realmSet$acceptedTerms(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptedTermsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptedTermsIndex, value);
    }

    /**
     * Acceptance time is held as a nullable string and returned verbatim, with no conversion to a
     * time type.
     */
    @Override
    public String realmGet$acceptedTermsAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.acceptedTermsAtIndex);
    }

    /**
     * Two-phase string write; nothing here keeps this value consistent with acceptedTerms.
     */
    @Override
    public void realmSet$acceptedTermsAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptedTermsAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.acceptedTermsAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptedTermsAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.acceptedTermsAtIndex, value);
        }
    }

    /**
     * Returns the stored terms version text, or null when the column is empty.
     */
    @Override
    public String realmGet$termsVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsVersionIndex);
    }

    /**
     * Same null-to-setNull pattern as the other string setters.
     */
    @Override
    public void realmSet$termsVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsVersionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.termsVersionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsVersionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termsVersionIndex, value);
        }
    }

    /**
     * The update timestamp is plain text and is read without interpretation.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
    }

    /**
     * This value is written only when a caller sets it; nothing in this class refreshes it when
     * other fields change.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
        }
    }

    /**
     * Required boolean, read fresh from the row each call.
     */
    @Override
    public boolean realmGet$isEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isEnabledIndex);
    }

    /**
     * Boolean setter with the construction-time default gate and the post-construction realm
     * check.
     */
    @Override
    public void realmSet$isEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isEnabledIndex, value);
    }

    /**
     * Reads this required boolean column exactly like the other flag getters.
     */
    @Override
    public boolean realmGet$isMarcusUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMarcusUserIndex);
    }

    /**
     * Same boolean setter pattern; the value is stored as given.
     */
    @Override
    public void realmSet$isMarcusUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMarcusUserIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMarcusUserIndex, value);
    }

    /**
     * Required boolean column, never null.
     */
    @Override
    public boolean realmGet$existingUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.existingUserIndex);
    }

    /**
     * Boolean setter following the shared two-phase pattern.
     */
    @Override
    public void realmSet$existingUser(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.existingUserIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.existingUserIndex, value);
    }

    /**
     * Returns the raw status text exactly as stored; no translation into another type happens in
     * this class.
     */
    @Override
    public String realmGet$rawStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rawStatusIndex);
    }

    /**
     * Stores any string, or clears the column on null; no check against known statuses is made.
     */
    @Override
    public void realmSet$rawStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rawStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rawStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rawStatusIndex, value);
        }
    }

    /**
     * Nullable string read from the applicationId column.
     */
    @Override
    public String realmGet$applicationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.applicationIdIndex);
    }

    /**
     * Two-phase string setter; null clears the column.
     */
    @Override
    public void realmSet$applicationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.applicationIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applicationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applicationIdIndex, value);
        }
    }

    /**
     * Nullable error header text as stored.
     */
    @Override
    public String realmGet$errorHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorHeaderIndex);
    }

    /**
     * Same string setter pattern applied to the error header column.
     */
    @Override
    public void realmSet$errorHeader(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorHeaderIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorHeaderIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorHeaderIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorHeaderIndex, value);
        }
    }

    /**
     * Nullable error message text as stored.
     */
    @Override
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorMessageIndex);
    }

    /**
     * Two-phase string write for the error message; null clears it.
     */
    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageIndex, value);
        }
    }

    /**
     * Required double read; its value is independent of the other balance columns as far as this
     * class is concerned.
     */
    @Override
    public double realmGet$pendingTransferBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.pendingTransferBalanceIndex);
    }

    /**
     * Primitive double setter with the usual construction gate.
     */
    @Override
    public void realmSet$pendingTransferBalance(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pendingTransferBalanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pendingTransferBalanceIndex, value);
    }

    /**
     * Required boolean flag read straight from its column.
     */
    @Override
    public boolean realmGet$displayTaxWithHoldingInterstitial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.displayTaxWithHoldingInterstitialIndex);
    }

    /**
     * Boolean setter; during construction, a value set by Savings is kept only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$displayTaxWithHoldingInterstitial(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.displayTaxWithHoldingInterstitialIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.displayTaxWithHoldingInterstitialIndex, value);
    }

    /**
     * The apy value is held as a string, so a stored "2.15" comes back as that text and any
     * numeric use must parse it.
     */
    @Override
    public String realmGet$apy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.apyIndex);
    }

    /**
     * Accepts any string, or null to clear; no numeric validation happens here.
     */
    @Override
    public void realmSet$apy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.apyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.apyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.apyIndex, value);
        }
    }

    /**
     * Nullable display name read as stored.
     */
    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNameIndex);
    }

    /**
     * Standard two-phase string setter for the display name.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNameIndex, value);
        }
    }

    /**
     * Display number is stored as text, so leading zeros such as "0042" survive a round trip.
     */
    @Override
    public String realmGet$displayNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayNumberIndex);
    }

    /**
     * String setter with null mapped to setNull.
     */
    @Override
    public void realmSet$displayNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayNumberIndex, value);
        }
    }

    /**
     * The one-time date is a nullable string returned without parsing.
     */
    @Override
    public String realmGet$oneTimeDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oneTimeDateIndex);
    }

    /**
     * Final string setter, same pattern: construction gate, realm check, then setString or
     * setNull.
     */
    @Override
    public void realmSet$oneTimeDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oneTimeDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.oneTimeDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oneTimeDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.oneTimeDateIndex, value);
        }
    }

    /**
     * Declares the table this proxy expects: the builder is given the name "Savings", 31 persisted
     * properties and 0 computed ones, and each addPersistedProperty call gives name, type,
     * primary-key flag, indexed flag and required flag.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Savings", 31, 0);
        // The only property with all three flags true: it is the primary key, indexed for lookups
        // such as findFirstString, and required.
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, true, true);
        // String columns other than the key are declared not required, which is what lets the
        // setters store null in them.
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        // Doubles and booleans are declared required, matching their primitive accessors, which
        // have no null branch.
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("frequency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("balance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("available_balance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("isActive", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pendingDepositAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("pendingWithdrawalAmount", RealmFieldType.DOUBLE, false, false, true);
        // The two INTEGER columns are not required, matching the Integer accessors that return and
        // accept null.
        builder.addPersistedProperty("dayOfMonth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dayOfWeek", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("accountIdentifier", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("closureDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("acceptedTerms", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("acceptedTermsAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("termsVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isMarcusUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("existingUser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rawStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("applicationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("errorHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("errorMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pendingTransferBalance", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("displayTaxWithHoldingInterstitial", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("apy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("oneTimeDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class initialisation rather than constructing a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh SavingsColumnInfo against the given schema, resolving all 31 column indices
     * at once.
     */
    public static SavingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SavingsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed Savings for the given object. A proxy already in a realm with the same
     * path is returned as is. An object already in the cache returns its cached copy. With update
     * true and a row holding the same key, a proxy is bound to that row and overwritten by update.
     * Otherwise copy creates a new row. A proxy owned by a realm on another thread is rejected
     * with IllegalArgumentException.
     */
    public static com.dalsavo.model.Savings copyOrUpdate(Realm realm, com.dalsavo.model.Savings object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            ProxyState<?> proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both realms point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made and the caller gets the same instance back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies created during this operation, so the same
        // source object is never copied twice within one call chain.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.Savings) cachedRealmObject;
        }

        com.dalsavo.model.Savings realmObject = null;
        // Update mode looks up the key first; the lookup uses the live column info rather than
        // this proxy's own fields, since this is a static method with no instance.
        if (update) {
            Table table = realm.getTable(com.dalsavo.model.Savings.class);
            SavingsColumnInfo columnInfo = (SavingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.Savings.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            String value = ((com_dalsavo_model_SavingsRealmProxyInterface) object).realmGet$primaryKey();
            // Returns the row index of the first row whose key equals the source's key, or
            // Table.NO_MATCH when there is none.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Passes false for accepting default values, so field initialisers run by the
                    // Savings constructor are dropped and the existing row keeps its stored values
                    // until update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalsavo.model.Savings.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_SavingsRealmProxy();
                    // The new proxy is cached before its fields are overwritten, so a repeat
                    // lookup of the same source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale row in the thread-local context from
                    // reaching a later, unrelated proxy construction, even when construction
                    // throws.
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the method falls back to creating one; copy
                // therefore always receives false from this method.
                update = false;
            }
        }

        return (update) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's primary key and copies every other field into it
     * through the proxy setters; a cached copy for the same source short-circuits the whole
     * process.
     */
    public static com.dalsavo.model.Savings copy(Realm realm, com.dalsavo.model.Savings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalsavo.model.Savings) cachedRealmObject;
        }

        // The key is supplied at creation time because the proxy's realmSet$primaryKey throws once
        // construction has finished; false disables default values, so only the explicit copies
        // below reach the row.
        com.dalsavo.model.Savings realmObject = realm.createObjectInternal(com.dalsavo.model.Savings.class, ((com_dalsavo_model_SavingsRealmProxyInterface) newObject).realmGet$primaryKey(), false, Collections.<String>emptyList());
        // Caching happens before field copying, matching copyOrUpdate, so the mapping exists even
        // while the copy is still being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_SavingsRealmProxyInterface realmObjectSource = (com_dalsavo_model_SavingsRealmProxyInterface) newObject;
        com_dalsavo_model_SavingsRealmProxyInterface realmObjectCopy = (com_dalsavo_model_SavingsRealmProxyInterface) realmObject;

        // Each setter runs on the finished proxy, so each one performs its realm validity check
        // and row write; the primary key is deliberately absent from this list.
        realmObjectCopy.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$frequency(realmObjectSource.realmGet$frequency());
        realmObjectCopy.realmSet$balance(realmObjectSource.realmGet$balance());
        realmObjectCopy.realmSet$available_balance(realmObjectSource.realmGet$available_balance());
        realmObjectCopy.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectCopy.realmSet$pendingDepositAmount(realmObjectSource.realmGet$pendingDepositAmount());
        realmObjectCopy.realmSet$pendingWithdrawalAmount(realmObjectSource.realmGet$pendingWithdrawalAmount());
        realmObjectCopy.realmSet$dayOfMonth(realmObjectSource.realmGet$dayOfMonth());
        realmObjectCopy.realmSet$dayOfWeek(realmObjectSource.realmGet$dayOfWeek());
        realmObjectCopy.realmSet$accountIdentifier(realmObjectSource.realmGet$accountIdentifier());
        realmObjectCopy.realmSet$closureDate(realmObjectSource.realmGet$closureDate());
        realmObjectCopy.realmSet$acceptedTerms(realmObjectSource.realmGet$acceptedTerms());
        realmObjectCopy.realmSet$acceptedTermsAt(realmObjectSource.realmGet$acceptedTermsAt());
        realmObjectCopy.realmSet$termsVersion(realmObjectSource.realmGet$termsVersion());
        realmObjectCopy.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectCopy.realmSet$isEnabled(realmObjectSource.realmGet$isEnabled());
        realmObjectCopy.realmSet$isMarcusUser(realmObjectSource.realmGet$isMarcusUser());
        realmObjectCopy.realmSet$existingUser(realmObjectSource.realmGet$existingUser());
        realmObjectCopy.realmSet$rawStatus(realmObjectSource.realmGet$rawStatus());
        realmObjectCopy.realmSet$applicationId(realmObjectSource.realmGet$applicationId());
        realmObjectCopy.realmSet$errorHeader(realmObjectSource.realmGet$errorHeader());
        realmObjectCopy.realmSet$errorMessage(realmObjectSource.realmGet$errorMessage());
        realmObjectCopy.realmSet$pendingTransferBalance(realmObjectSource.realmGet$pendingTransferBalance());
        realmObjectCopy.realmSet$displayTaxWithHoldingInterstitial(realmObjectSource.realmGet$displayTaxWithHoldingInterstitial());
        realmObjectCopy.realmSet$apy(realmObjectSource.realmGet$apy());
        realmObjectCopy.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectCopy.realmSet$displayNumber(realmObjectSource.realmGet$displayNumber());
        realmObjectCopy.realmSet$oneTimeDate(realmObjectSource.realmGet$oneTimeDate());
        return realmObject;
    }

    /**
     * Writes one object straight into native columns without building a proxy and returns its row
     * index. An object already managed by a realm with the same path just returns its current row
     * index. A key that already exists is reported as a duplicate instead of being overwritten.
     */
    public static long insert(Realm realm, com.dalsavo.model.Savings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }

        // The table pointer and column info are fetched once and reused for every native write
        // below.
        Table table = realm.getTable(com.dalsavo.model.Savings.class);
        long tableNativePtr = table.getNativePtr();
        SavingsColumnInfo columnInfo = (SavingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.Savings.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com_dalsavo_model_SavingsRealmProxyInterface object_ = (com_dalsavo_model_SavingsRealmProxyInterface) object;
        String primaryKeyValue = object_.realmGet$primaryKey();
        // A null key skips the search, so rowIndex stays NO_MATCH and row creation is attempted
        // with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already in place, which is why no separate write for
            // the key column appears below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Finding a row means the key is taken; Table.throwDuplicatePrimaryKeyException
            // reports this rather than updating the existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source object to row index so batch callers can recognise an object they have
        // already written.
        cache.put(object, rowIndex);
        // On this fresh row a null string is skipped rather than written, so the column keeps
        // whatever value the new row was created with.
        String realmGet$identifier = object_.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        }
        String realmGet$type = object_.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        // Primitive fields have no null case and are always written; the trailing false marks
        // these as ordinary writes, not defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object_.realmGet$amount(), false);
        String realmGet$frequency = object_.realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, object_.realmGet$balance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableBalanceIndex, rowIndex, object_.realmGet$available_balance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object_.realmGet$isActive(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingDepositAmountIndex, rowIndex, object_.realmGet$pendingDepositAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingWithdrawalAmountIndex, rowIndex, object_.realmGet$pendingWithdrawalAmount(), false);
        // Boxed integers are held as Number and widened with longValue, for example 7 becomes 7L;
        // null leaves the new column untouched.
        Number realmGet$dayOfMonth = object_.realmGet$dayOfMonth();
        if (realmGet$dayOfMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth.longValue(), false);
        }
        Number realmGet$dayOfWeek = object_.realmGet$dayOfWeek();
        if (realmGet$dayOfWeek != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfWeekIndex, rowIndex, realmGet$dayOfWeek.longValue(), false);
        }
        String realmGet$accountIdentifier = object_.realmGet$accountIdentifier();
        if (realmGet$accountIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdentifierIndex, rowIndex, realmGet$accountIdentifier, false);
        }
        String realmGet$closureDate = object_.realmGet$closureDate();
        if (realmGet$closureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureDateIndex, rowIndex, realmGet$closureDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptedTermsIndex, rowIndex, object_.realmGet$acceptedTerms(), false);
        String realmGet$acceptedTermsAt = object_.realmGet$acceptedTermsAt();
        if (realmGet$acceptedTermsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptedTermsAtIndex, rowIndex, realmGet$acceptedTermsAt, false);
        }
        String realmGet$termsVersion = object_.realmGet$termsVersion();
        if (realmGet$termsVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsVersionIndex, rowIndex, realmGet$termsVersion, false);
        }
        String realmGet$updatedAt = object_.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object_.realmGet$isEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarcusUserIndex, rowIndex, object_.realmGet$isMarcusUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.existingUserIndex, rowIndex, object_.realmGet$existingUser(), false);
        String realmGet$rawStatus = object_.realmGet$rawStatus();
        if (realmGet$rawStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawStatusIndex, rowIndex, realmGet$rawStatus, false);
        }
        String realmGet$applicationId = object_.realmGet$applicationId();
        if (realmGet$applicationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationIdIndex, rowIndex, realmGet$applicationId, false);
        }
        String realmGet$errorHeader = object_.realmGet$errorHeader();
        if (realmGet$errorHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorHeaderIndex, rowIndex, realmGet$errorHeader, false);
        }
        String realmGet$errorMessage = object_.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingTransferBalanceIndex, rowIndex, object_.realmGet$pendingTransferBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayTaxWithHoldingInterstitialIndex, rowIndex, object_.realmGet$displayTaxWithHoldingInterstitial(), false);
        String realmGet$apy = object_.realmGet$apy();
        if (realmGet$apy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apyIndex, rowIndex, realmGet$apy, false);
        }
        String realmGet$displayName = object_.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$displayNumber = object_.realmGet$displayNumber();
        if (realmGet$displayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNumberIndex, rowIndex, realmGet$displayNumber, false);
        }
        String realmGet$oneTimeDate = object_.realmGet$oneTimeDate();
        if (realmGet$oneTimeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneTimeDateIndex, rowIndex, realmGet$oneTimeDate, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but a row that already holds the key is reused and overwritten instead of being
     * reported as a duplicate. Every column, including each null, is written explicitly. Row index
     * is returned, and an object already managed by a realm with the same path is returned by its
     * row index without any writes.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.model.Savings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }

        Table table = realm.getTable(com.dalsavo.model.Savings.class);
        long tableNativePtr = table.getNativePtr();
        SavingsColumnInfo columnInfo = (SavingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.Savings.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com_dalsavo_model_SavingsRealmProxyInterface object_ = (com_dalsavo_model_SavingsRealmProxyInterface) object;
        String primaryKeyValue = object_.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row index flows on and every column below is
        // rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry is written before any column, the same order as in insert.
        cache.put(object, rowIndex);
        String realmGet$identifier = object_.realmGet$identifier();
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
        } else {
            // Because the row may already exist, a null must clear the column explicitly; skipping
            // it as insert does would leave the old value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
        }
        String realmGet$type = object_.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object_.realmGet$amount(), false);
        String realmGet$frequency = object_.realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, object_.realmGet$balance(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.availableBalanceIndex, rowIndex, object_.realmGet$available_balance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object_.realmGet$isActive(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingDepositAmountIndex, rowIndex, object_.realmGet$pendingDepositAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingWithdrawalAmountIndex, rowIndex, object_.realmGet$pendingWithdrawalAmount(), false);
        Number realmGet$dayOfMonth = object_.realmGet$dayOfMonth();
        if (realmGet$dayOfMonth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth.longValue(), false);
        } else {
            // A null Integer clears the column with nativeSetNull, so a stored day such as 12 from
            // an earlier write does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, false);
        }
        Number realmGet$dayOfWeek = object_.realmGet$dayOfWeek();
        if (realmGet$dayOfWeek != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dayOfWeekIndex, rowIndex, realmGet$dayOfWeek.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekIndex, rowIndex, false);
        }
        String realmGet$accountIdentifier = object_.realmGet$accountIdentifier();
        if (realmGet$accountIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountIdentifierIndex, rowIndex, realmGet$accountIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountIdentifierIndex, rowIndex, false);
        }
        String realmGet$closureDate = object_.realmGet$closureDate();
        if (realmGet$closureDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureDateIndex, rowIndex, realmGet$closureDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closureDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptedTermsIndex, rowIndex, object_.realmGet$acceptedTerms(), false);
        String realmGet$acceptedTermsAt = object_.realmGet$acceptedTermsAt();
        if (realmGet$acceptedTermsAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptedTermsAtIndex, rowIndex, realmGet$acceptedTermsAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptedTermsAtIndex, rowIndex, false);
        }
        String realmGet$termsVersion = object_.realmGet$termsVersion();
        if (realmGet$termsVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsVersionIndex, rowIndex, realmGet$termsVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsVersionIndex, rowIndex, false);
        }
        String realmGet$updatedAt = object_.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object_.realmGet$isEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarcusUserIndex, rowIndex, object_.realmGet$isMarcusUser(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.existingUserIndex, rowIndex, object_.realmGet$existingUser(), false);
        String realmGet$rawStatus = object_.realmGet$rawStatus();
        if (realmGet$rawStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rawStatusIndex, rowIndex, realmGet$rawStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rawStatusIndex, rowIndex, false);
        }
        String realmGet$applicationId = object_.realmGet$applicationId();
        if (realmGet$applicationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationIdIndex, rowIndex, realmGet$applicationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationIdIndex, rowIndex, false);
        }
        String realmGet$errorHeader = object_.realmGet$errorHeader();
        if (realmGet$errorHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorHeaderIndex, rowIndex, realmGet$errorHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorHeaderIndex, rowIndex, false);
        }
        String realmGet$errorMessage = object_.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pendingTransferBalanceIndex, rowIndex, object_.realmGet$pendingTransferBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.displayTaxWithHoldingInterstitialIndex, rowIndex, object_.realmGet$displayTaxWithHoldingInterstitial(), false);
        String realmGet$apy = object_.realmGet$apy();
        if (realmGet$apy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.apyIndex, rowIndex, realmGet$apy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.apyIndex, rowIndex, false);
        }
        String realmGet$displayName = object_.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$displayNumber = object_.realmGet$displayNumber();
        if (realmGet$displayNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNumberIndex, rowIndex, realmGet$displayNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNumberIndex, rowIndex, false);
        }
        String realmGet$oneTimeDate = object_.realmGet$oneTimeDate();
        if (realmGet$oneTimeDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oneTimeDateIndex, rowIndex, realmGet$oneTimeDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oneTimeDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form that writes each object from the iterator into native columns, fetching table,
     * pointer and column info once for the whole loop. For each object: skip it if already cached,
     * record the row index of an object already managed here, otherwise find or create the keyed
     * row and rewrite every column. Nothing is returned; results land in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalsavo.model.Savings.class);
        long tableNativePtr = table.getNativePtr();
        SavingsColumnInfo columnInfo = (SavingsColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.Savings.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        com.dalsavo.model.Savings object = null;
        while (objects.hasNext()) {
            object = (com.dalsavo.model.Savings) objects.next();
            // Objects already written earlier in this batch, or passed in already cached, are
            // skipped, so an object repeated in the iterator is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of the same realm is not rewritten; only its existing row index
                // is recorded.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_dalsavo_model_SavingsRealmProxyInterface object_ = (com_dalsavo_model_SavingsRealmProxyInterface) object;
            String primaryKeyValue = object_.realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A matching key reuses the existing row and its columns are overwritten below; there
            // is no duplicate error on this path, unlike the single-object insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Nulls are written explicitly here, as in insertOrUpdate, so a reused row cannot keep
            // values from before.
            String realmGet$identifier = object_.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierIndex, rowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierIndex, rowIndex, false);
            }
            String realmGet$type = object_.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object_.realmGet$amount(), false);
            String realmGet$frequency = object_.realmGet$frequency();
            if (realmGet$frequency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.frequencyIndex, rowIndex, realmGet$frequency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.frequencyIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.balanceIndex, rowIndex, object_.realmGet$balance(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.availableBalanceIndex, rowIndex, object_.realmGet$available_balance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveIndex, rowIndex, object_.realmGet$isActive(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pendingDepositAmountIndex, rowIndex, object_.realmGet$pendingDepositAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pendingWithdrawalAmountIndex, rowIndex, object_.realmGet$pendingWithdrawalAmount(), false);
            Number realmGet$dayOfMonth = object_.realmGet$dayOfMonth();
            if (realmGet$dayOfMonth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, false);
            }
            Number realmGet$dayOfWeek = object_.realmGet$dayOfWeek();
            if (realmGet$dayOfWeek != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dayOfWeekIndex, rowIndex, realmGet$dayOfWeek.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekIndex, rowIndex, false);
            }
            String realmGet$accountIdentifier = object_.realmGet$accountIdentifier();
            if (realmGet$accountIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountIdentifierIndex, rowIndex, realmGet$accountIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountIdentifierIndex, rowIndex, false);
            }
            String realmGet$closureDate = object_.realmGet$closureDate();
            if (realmGet$closureDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closureDateIndex, rowIndex, realmGet$closureDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closureDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptedTermsIndex, rowIndex, object_.realmGet$acceptedTerms(), false);
            String realmGet$acceptedTermsAt = object_.realmGet$acceptedTermsAt();
            if (realmGet$acceptedTermsAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptedTermsAtIndex, rowIndex, realmGet$acceptedTermsAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acceptedTermsAtIndex, rowIndex, false);
            }
            String realmGet$termsVersion = object_.realmGet$termsVersion();
            if (realmGet$termsVersion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsVersionIndex, rowIndex, realmGet$termsVersion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsVersionIndex, rowIndex, false);
            }
            String realmGet$updatedAt = object_.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEnabledIndex, rowIndex, object_.realmGet$isEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarcusUserIndex, rowIndex, object_.realmGet$isMarcusUser(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.existingUserIndex, rowIndex, object_.realmGet$existingUser(), false);
            String realmGet$rawStatus = object_.realmGet$rawStatus();
            if (realmGet$rawStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rawStatusIndex, rowIndex, realmGet$rawStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rawStatusIndex, rowIndex, false);
            }
            String realmGet$applicationId = object_.realmGet$applicationId();
            if (realmGet$applicationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.applicationIdIndex, rowIndex, realmGet$applicationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.applicationIdIndex, rowIndex, false);
            }
            String realmGet$errorHeader = object_.realmGet$errorHeader();
            if (realmGet$errorHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorHeaderIndex, rowIndex, realmGet$errorHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorHeaderIndex, rowIndex, false);
            }
            String realmGet$errorMessage = object_.realmGet$errorMessage();
            if (realmGet$errorMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.pendingTransferBalanceIndex, rowIndex, object_.realmGet$pendingTransferBalance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.displayTaxWithHoldingInterstitialIndex, rowIndex, object_.realmGet$displayTaxWithHoldingInterstitial(), false);
            String realmGet$apy = object_.realmGet$apy();
            if (realmGet$apy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.apyIndex, rowIndex, realmGet$apy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.apyIndex, rowIndex, false);
            }
            String realmGet$displayName = object_.realmGet$displayName();
            if (realmGet$displayName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
            }
            String realmGet$displayNumber = object_.realmGet$displayNumber();
            if (realmGet$displayNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNumberIndex, rowIndex, realmGet$displayNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNumberIndex, rowIndex, false);
            }
            String realmGet$oneTimeDate = object_.realmGet$oneTimeDate();
            if (realmGet$oneTimeDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.oneTimeDateIndex, rowIndex, realmGet$oneTimeDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.oneTimeDateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Savings into a plain, unmanaged Savings, reusing copies through the cache
     * keyed by source object. Null input, or a depth beyond maxDepth, returns null. For example,
     * currentDepth 3 with maxDepth 2 returns null at once, while depth 0 with maxDepth 0 still
     * makes a copy.
     */
    public static com.dalsavo.model.Savings createDetachedCopy(com.dalsavo.model.Savings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.model.Savings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalsavo.model.Savings();
            // A new copy is cached with the depth it was reached at, so later visits can tell
            // whether it was filled from a shallower level.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper level reuses the cached copy unchanged: cached at
            // depth 1 and reached again at depth 2, it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalsavo.model.Savings)cachedObject.object;
            }
            unmanagedObject = (com.dalsavo.model.Savings) cachedObject.object;
            // Reached at a shallower depth, say 0 after 2, the cached copy is filled again and its
            // minDepth lowered to 0, so deeper visits afterwards return it directly.
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_SavingsRealmProxyInterface unmanagedCopy = (com_dalsavo_model_SavingsRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_SavingsRealmProxyInterface realmSource = (com_dalsavo_model_SavingsRealmProxyInterface) realmObject;
        // The target is a plain Savings, not this proxy, so realmSet$primaryKey here is the
        // model's own setter and the rejection in this class does not apply.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$frequency(realmSource.realmGet$frequency());
        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
        unmanagedCopy.realmSet$available_balance(realmSource.realmGet$available_balance());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$pendingDepositAmount(realmSource.realmGet$pendingDepositAmount());
        unmanagedCopy.realmSet$pendingWithdrawalAmount(realmSource.realmGet$pendingWithdrawalAmount());
        unmanagedCopy.realmSet$dayOfMonth(realmSource.realmGet$dayOfMonth());
        unmanagedCopy.realmSet$dayOfWeek(realmSource.realmGet$dayOfWeek());
        unmanagedCopy.realmSet$accountIdentifier(realmSource.realmGet$accountIdentifier());
        unmanagedCopy.realmSet$closureDate(realmSource.realmGet$closureDate());
        unmanagedCopy.realmSet$acceptedTerms(realmSource.realmGet$acceptedTerms());
        unmanagedCopy.realmSet$acceptedTermsAt(realmSource.realmGet$acceptedTermsAt());
        unmanagedCopy.realmSet$termsVersion(realmSource.realmGet$termsVersion());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$isEnabled(realmSource.realmGet$isEnabled());
        unmanagedCopy.realmSet$isMarcusUser(realmSource.realmGet$isMarcusUser());
        unmanagedCopy.realmSet$existingUser(realmSource.realmGet$existingUser());
        unmanagedCopy.realmSet$rawStatus(realmSource.realmGet$rawStatus());
        unmanagedCopy.realmSet$applicationId(realmSource.realmGet$applicationId());
        unmanagedCopy.realmSet$errorHeader(realmSource.realmGet$errorHeader());
        unmanagedCopy.realmSet$errorMessage(realmSource.realmGet$errorMessage());
        unmanagedCopy.realmSet$pendingTransferBalance(realmSource.realmGet$pendingTransferBalance());
        unmanagedCopy.realmSet$displayTaxWithHoldingInterstitial(realmSource.realmGet$displayTaxWithHoldingInterstitial());
        unmanagedCopy.realmSet$apy(realmSource.realmGet$apy());
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        unmanagedCopy.realmSet$displayNumber(realmSource.realmGet$displayNumber());
        unmanagedCopy.realmSet$oneTimeDate(realmSource.realmGet$oneTimeDate());

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed target with the source's values through the
     * proxy setters and returns the target. The key is left out because the target already has it
     * and realmSet$primaryKey throws after construction. The cache parameter is not read or
     * written.
     */
    static com.dalsavo.model.Savings update(Realm realm, com.dalsavo.model.Savings realmObject, com.dalsavo.model.Savings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_SavingsRealmProxyInterface realmObjectTarget = (com_dalsavo_model_SavingsRealmProxyInterface) realmObject;
        com_dalsavo_model_SavingsRealmProxyInterface realmObjectSource = (com_dalsavo_model_SavingsRealmProxyInterface) newObject;
        // Each call reads from the source and writes through a proxy setter, so every write
        // performs its own realm validity check.
        realmObjectTarget.realmSet$identifier(realmObjectSource.realmGet$identifier());
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$frequency(realmObjectSource.realmGet$frequency());
        realmObjectTarget.realmSet$balance(realmObjectSource.realmGet$balance());
        realmObjectTarget.realmSet$available_balance(realmObjectSource.realmGet$available_balance());
        realmObjectTarget.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectTarget.realmSet$pendingDepositAmount(realmObjectSource.realmGet$pendingDepositAmount());
        realmObjectTarget.realmSet$pendingWithdrawalAmount(realmObjectSource.realmGet$pendingWithdrawalAmount());
        realmObjectTarget.realmSet$dayOfMonth(realmObjectSource.realmGet$dayOfMonth());
        realmObjectTarget.realmSet$dayOfWeek(realmObjectSource.realmGet$dayOfWeek());
        realmObjectTarget.realmSet$accountIdentifier(realmObjectSource.realmGet$accountIdentifier());
        realmObjectTarget.realmSet$closureDate(realmObjectSource.realmGet$closureDate());
        realmObjectTarget.realmSet$acceptedTerms(realmObjectSource.realmGet$acceptedTerms());
        realmObjectTarget.realmSet$acceptedTermsAt(realmObjectSource.realmGet$acceptedTermsAt());
        realmObjectTarget.realmSet$termsVersion(realmObjectSource.realmGet$termsVersion());
        realmObjectTarget.realmSet$updatedAt(realmObjectSource.realmGet$updatedAt());
        realmObjectTarget.realmSet$isEnabled(realmObjectSource.realmGet$isEnabled());
        realmObjectTarget.realmSet$isMarcusUser(realmObjectSource.realmGet$isMarcusUser());
        realmObjectTarget.realmSet$existingUser(realmObjectSource.realmGet$existingUser());
        realmObjectTarget.realmSet$rawStatus(realmObjectSource.realmGet$rawStatus());
        realmObjectTarget.realmSet$applicationId(realmObjectSource.realmGet$applicationId());
        realmObjectTarget.realmSet$errorHeader(realmObjectSource.realmGet$errorHeader());
        realmObjectTarget.realmSet$errorMessage(realmObjectSource.realmGet$errorMessage());
        realmObjectTarget.realmSet$pendingTransferBalance(realmObjectSource.realmGet$pendingTransferBalance());
        realmObjectTarget.realmSet$displayTaxWithHoldingInterstitial(realmObjectSource.realmGet$displayTaxWithHoldingInterstitial());
        realmObjectTarget.realmSet$apy(realmObjectSource.realmGet$apy());
        realmObjectTarget.realmSet$displayName(realmObjectSource.realmGet$displayName());
        realmObjectTarget.realmSet$displayNumber(realmObjectSource.realmGet$displayNumber());
        realmObjectTarget.realmSet$oneTimeDate(realmObjectSource.realmGet$oneTimeDate());
        return realmObject;
    }

    /**
     * Builds a one-line description of all 31 fields, or the fixed text "Invalid object" when
     * RealmObject.isValid reports the object unusable. For example, a row with key k1 and no
     * identifier starts "Savings = proxy[{primaryKey:k1},{identifier:null},".
     */
    @Override
    public String toString() {
        // Checked first so that the getters below, which validate the realm themselves, are never
        // reached for an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Savings = proxy[");
        stringBuilder.append("{primaryKey:");
        // The key is appended directly, while nullable fields below are turned into the literal
        // text "null"; each of those nullable getters is called twice, once for the test and once
        // for the value.
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available_balance:");
        stringBuilder.append(realmGet$available_balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingDepositAmount:");
        stringBuilder.append(realmGet$pendingDepositAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingWithdrawalAmount:");
        stringBuilder.append(realmGet$pendingWithdrawalAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfMonth:");
        stringBuilder.append(realmGet$dayOfMonth() != null ? realmGet$dayOfMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfWeek:");
        stringBuilder.append(realmGet$dayOfWeek() != null ? realmGet$dayOfWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountIdentifier:");
        stringBuilder.append(realmGet$accountIdentifier() != null ? realmGet$accountIdentifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closureDate:");
        stringBuilder.append(realmGet$closureDate() != null ? realmGet$closureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedTerms:");
        stringBuilder.append(realmGet$acceptedTerms());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedTermsAt:");
        stringBuilder.append(realmGet$acceptedTermsAt() != null ? realmGet$acceptedTermsAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsVersion:");
        stringBuilder.append(realmGet$termsVersion() != null ? realmGet$termsVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnabled:");
        stringBuilder.append(realmGet$isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarcusUser:");
        stringBuilder.append(realmGet$isMarcusUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{existingUser:");
        stringBuilder.append(realmGet$existingUser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawStatus:");
        stringBuilder.append(realmGet$rawStatus() != null ? realmGet$rawStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationId:");
        stringBuilder.append(realmGet$applicationId() != null ? realmGet$applicationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorHeader:");
        stringBuilder.append(realmGet$errorHeader() != null ? realmGet$errorHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        stringBuilder.append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pendingTransferBalance:");
        stringBuilder.append(realmGet$pendingTransferBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayTaxWithHoldingInterstitial:");
        stringBuilder.append(realmGet$displayTaxWithHoldingInterstitial());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apy:");
        stringBuilder.append(realmGet$apy() != null ? realmGet$apy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayNumber:");
        stringBuilder.append(realmGet$displayNumber() != null ? realmGet$displayNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oneTimeDate:");
        stringBuilder.append(realmGet$oneTimeDate() != null ? realmGet$oneTimeDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can reach the owning realm and row of any
     * proxy through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index in the usual 17 and 31 pattern, matching the
     * three things equals compares; the row index is folded into an int by XOR of its two halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0, so hashing does not throw on those values.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index: for 5 the upper half is 0 and the result is 5; for 4294967297
        // the upper half is 1, the XOR gives 4294967296, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is where the row lives, not the field values: equal realm paths, equal table names
     * and the same row index make two proxies equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged Savings is never equal to a proxy even when
        // every field agrees.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_SavingsRealmProxy aSavings = (com_dalsavo_model_SavingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSavings.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, while one null and one
        // set path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSavings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once the realm and table are known to match, since an
        // index alone does not identify a row across tables or files.
        if (proxyState.getRow$realm().getIndex() != aSavings.proxyState.getRow$realm().getIndex()) {
            return false;
        }

        return true;
    }
}
