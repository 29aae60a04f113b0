/*
 * Maps the ModelAccountMeta model onto one Realm table row: each realmGet$/realmSet$ override
 * reads or writes one of sixteen columns through the row held in proxyState, using column indices
 * that ModelAccountMetaColumnInfo resolves by name from the schema. c() must fill columnInfo and
 * proxyState before the constructor body or any accessor runs. The static methods move data
 * between unmanaged and managed objects: copyOrUpdate chooses between update (a row already holds
 * the string primary key identifier) and copy (a new row); the insert variants write columns
 * straight into the native table; createDetachedCopy builds an unmanaged copy. Identity, hashing
 * and equality rest on Realm path, table name and row index, not on field values.
 */
package io.realm;

import com.dalsavo.model.account.ModelAccountMeta;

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
 * Subclasses the model so a managed instance can be passed wherever a ModelAccountMeta is
 * expected, while every realmGet$/realmSet$ call on it goes to the database row rather than to any
 * state held by the superclass.
 */
@SuppressWarnings("all")
public class com_dalsavo_model_account_ModelAccountMetaRealmProxy extends com.dalsavo.model.account.ModelAccountMeta
    implements RealmObjectProxy, com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface {

    /**
     * Maps every persisted property to its table column index, looked up by name, so the accessors
     * never depend on the physical order of columns in the stored table.
     */
    static final class ModelAccountMetaColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; the static copy and insert methods also read it as
         * pkColumnIndex for their key lookups.
         */
        long identifierIndex;
        /**
         * Each remaining field is the column index for the property of the same name: filled once
         * by the constructor, copied by a(), and passed straight to Row or Table by the accessors
         * and insert methods.
         */
        long lastPaymentAmountIndex;
        long lastStatementBalanceIndex;
        long lastStatementDateIndex;
        long minimumPaymentIndex;
        long nextDueIndex;
        long balanceTransferAPRIndex;
        long balanceSubjectAPRIndex;
        long balanceTransferInterestIndex;
        long cashAdvanceAPRIndex;
        long cashAdvanceSubjectAPRIndex;
        long cashAdvanceInterestIndex;
        long purchaseAPRIndex;
        long purchaseSubjectAPRIndex;
        long purchaseInterestChargeIndex;
        long reportDateIndex;

        /**
         * Resolves all sixteen indices against the given schema. The 16 passed to super matches
         * both the number of addColumnDetails calls below and the property count given to the
         * builder in createExpectedObjectSchema, so adding a property means changing all three
         * places.
         */
        ModelAccountMetaColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // Uses the same class name, "ModelAccountMeta", that createExpectedObjectSchema
            // registers with the builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelAccountMeta");
            // Both the Java field name and the stored column name are passed; they are identical
            // for every property here, and the returned index is what the accessors use.
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.lastPaymentAmountIndex = addColumnDetails("lastPaymentAmount", "lastPaymentAmount", objectSchemaInfo);
            this.lastStatementBalanceIndex = addColumnDetails("lastStatementBalance", "lastStatementBalance", objectSchemaInfo);
            this.lastStatementDateIndex = addColumnDetails("lastStatementDate", "lastStatementDate", objectSchemaInfo);
            this.minimumPaymentIndex = addColumnDetails("minimumPayment", "minimumPayment", objectSchemaInfo);
            this.nextDueIndex = addColumnDetails("nextDue", "nextDue", objectSchemaInfo);
            this.balanceTransferAPRIndex = addColumnDetails("balanceTransferAPR", "balanceTransferAPR", objectSchemaInfo);
            this.balanceSubjectAPRIndex = addColumnDetails("balanceSubjectAPR", "balanceSubjectAPR", objectSchemaInfo);
            this.balanceTransferInterestIndex = addColumnDetails("balanceTransferInterest", "balanceTransferInterest", objectSchemaInfo);
            this.cashAdvanceAPRIndex = addColumnDetails("cashAdvanceAPR", "cashAdvanceAPR", objectSchemaInfo);
            this.cashAdvanceSubjectAPRIndex = addColumnDetails("cashAdvanceSubjectAPR", "cashAdvanceSubjectAPR", objectSchemaInfo);
            this.cashAdvanceInterestIndex = addColumnDetails("cashAdvanceInterest", "cashAdvanceInterest", objectSchemaInfo);
            this.purchaseAPRIndex = addColumnDetails("purchaseAPR", "purchaseAPR", objectSchemaInfo);
            this.purchaseSubjectAPRIndex = addColumnDetails("purchaseSubjectAPR", "purchaseSubjectAPR", objectSchemaInfo);
            this.purchaseInterestChargeIndex = addColumnDetails("purchaseInterestCharge", "purchaseInterestCharge", objectSchemaInfo);
            this.reportDateIndex = addColumnDetails("reportDate", "reportDate", objectSchemaInfo);
        }

        /**
         * Overwrites all sixteen indices of dst with those of src. Both arguments are cast to
         * ModelAccountMetaColumnInfo, so any other ColumnInfo subtype throws ClassCastException; a
         * new property needs a line here too, or dst keeps its old value for that index.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ModelAccountMetaColumnInfo src0 = (ModelAccountMetaColumnInfo) src;
            final ModelAccountMetaColumnInfo dst0 = (ModelAccountMetaColumnInfo) dst;
            dst0.identifierIndex = src0.identifierIndex;
            dst0.lastPaymentAmountIndex = src0.lastPaymentAmountIndex;
            dst0.lastStatementBalanceIndex = src0.lastStatementBalanceIndex;
            dst0.lastStatementDateIndex = src0.lastStatementDateIndex;
            dst0.minimumPaymentIndex = src0.minimumPaymentIndex;
            dst0.nextDueIndex = src0.nextDueIndex;
            dst0.balanceTransferAPRIndex = src0.balanceTransferAPRIndex;
            dst0.balanceSubjectAPRIndex = src0.balanceSubjectAPRIndex;
            dst0.balanceTransferInterestIndex = src0.balanceTransferInterestIndex;
            dst0.cashAdvanceAPRIndex = src0.cashAdvanceAPRIndex;
            dst0.cashAdvanceSubjectAPRIndex = src0.cashAdvanceSubjectAPRIndex;
            dst0.cashAdvanceInterestIndex = src0.cashAdvanceInterestIndex;
            dst0.purchaseAPRIndex = src0.purchaseAPRIndex;
            dst0.purchaseSubjectAPRIndex = src0.purchaseSubjectAPRIndex;
            dst0.purchaseInterestChargeIndex = src0.purchaseInterestChargeIndex;
            dst0.reportDateIndex = src0.reportDateIndex;
        }
    }

    /**
     * Built once when the class is initialised, and the same instance is handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Assigned only in c(); until then it is null, so any accessor reached before c() throws
     * NullPointerException.
     */
    private ModelAccountMetaColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excluded fields copied from the object
     * context in c(); every getter and setter goes through it.
     */
    private ProxyState<com.dalsavo.model.account.ModelAccountMeta> proxyState;

    /**
     * Dereferences proxyState, so c() must already have filled it when this body runs. Marking
     * construction finished moves the setters from their under-construction branch, which may skip
     * or tag writes, to validity-checked direct row writes.
     */
    com_dalsavo_model_account_ModelAccountMetaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies column info, realm, row, acceptDefaultValue and excluded fields from the
     * RealmObjectContext returned by BaseRealm.f.get() into new proxy state. The early return
     * keeps the first state on any later call, so the proxy can never be rebound to another row.
     * copyOrUpdate fills the context obtained by that same call just before it constructs a proxy.
     */
    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        this.columnInfo = (ModelAccountMetaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalsavo.model.account.ModelAccountMeta>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$identifier() {
        // Validity is checked before the read so a closed or invalid Realm fails there instead of
        // touching the row; the key column is not required in the schema, so the result can be
        // null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // While under construction the value is dropped without any write, so a key assigned
        // during construction never reaches the row, whose key was fixed when the row was created
        // or found.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call throws, even with the current value; checkIfValid runs
        // first, so an invalid Realm raises that error before the RealmException.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public double realmGet$lastPaymentAmount() {
        // Required double column, so the value is read with no null check and a stored row always
        // yields a number.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastPaymentAmountIndex);
    }

    @Override
    public void realmSet$lastPaymentAmount(double value) {
        // During construction the write is skipped unless the context allowed default values; when
        // allowed it goes through the Table with the trailing flag true, the flag the insert
        // methods pass as false. After construction the Row setter is used, behind a validity
        // check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lastPaymentAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lastPaymentAmountIndex, value);
    }

    @Override
    public double realmGet$lastStatementBalance() {
        // Same shape as lastPaymentAmount: a required double read directly from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.lastStatementBalanceIndex);
    }

    @Override
    public void realmSet$lastStatementBalance(double value) {
        // Same construction gate as the other setters: with acceptDefaultValue false nothing is
        // written, otherwise a table write flagged true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.lastStatementBalanceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.lastStatementBalanceIndex, value);
    }

    @Override
    public String realmGet$lastStatementDate() {
        // Stored as a nullable string column, not a date type, so callers get back exactly the
        // text that was written, or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastStatementDateIndex);
    }

    @Override
    public void realmSet$lastStatementDate(String value) {
        // Null goes through setNull rather than setString in both branches; the acceptDefaultValue
        // gate is checked before either branch runs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastStatementDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastStatementDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastStatementDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastStatementDateIndex, value);
    }

    /**
     * Optional double: the null check must come first because getDouble returns a primitive and
     * cannot express absence, so a null cell becomes a null Double instead of a number.
     */
    @Override
    public Double realmGet$minimumPayment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minimumPaymentIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.minimumPaymentIndex);
    }

    @Override
    public void realmSet$minimumPayment(Double value) {
        // A null Double is written with setNull and a non-null one is unboxed into setDouble;
        // unboxing happens only after the null check, so null never causes a NullPointerException
        // here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minimumPaymentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.minimumPaymentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.minimumPaymentIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.minimumPaymentIndex, value);
    }

    /**
     * Nullable string column; null comes back when the cell holds null.
     */
    @Override
    public String realmGet$nextDue() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextDueIndex);
    }

    /**
     * Same null handling as lastStatementDate: setNull for null, setString otherwise, with the
     * construction gate applied first.
     */
    @Override
    public void realmSet$nextDue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextDueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextDueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextDueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextDueIndex, value);
    }

    /**
     * Required double, read without a null check like the other APR and interest columns except
     * purchaseAPR.
     */
    @Override
    public double realmGet$balanceTransferAPR() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceTransferAPRIndex);
    }

    /**
     * Primitive argument, so there is no null branch; only the construction gate and the validity
     * check decide whether and how the row is written.
     */
    @Override
    public void realmSet$balanceTransferAPR(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceTransferAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceTransferAPRIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$balanceSubjectAPR() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceSubjectAPRIndex);
    }

    /**
     * Same write path as balanceTransferAPR: gated table write during construction, checked row
     * write after it.
     */
    @Override
    public void realmSet$balanceSubjectAPR(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceSubjectAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceSubjectAPRIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$balanceTransferInterest() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.balanceTransferInterestIndex);
    }

    /**
     * Primitive setter: gated default write during construction, validity-checked row write
     * afterwards.
     */
    @Override
    public void realmSet$balanceTransferInterest(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.balanceTransferInterestIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.balanceTransferInterestIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$cashAdvanceAPR() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cashAdvanceAPRIndex);
    }

    /**
     * Same gated-then-checked write path as the other primitive double setters.
     */
    @Override
    public void realmSet$cashAdvanceAPR(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.cashAdvanceAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.cashAdvanceAPRIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$cashAdvanceSubjectAPR() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cashAdvanceSubjectAPRIndex);
    }

    /**
     * Same gated-then-checked write path as the other primitive double setters.
     */
    @Override
    public void realmSet$cashAdvanceSubjectAPR(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.cashAdvanceSubjectAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.cashAdvanceSubjectAPRIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$cashAdvanceInterest() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cashAdvanceInterestIndex);
    }

    /**
     * Same gated-then-checked write path as the other primitive double setters.
     */
    @Override
    public void realmSet$cashAdvanceInterest(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.cashAdvanceInterestIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.cashAdvanceInterestIndex, value);
    }

    /**
     * Unlike the other APR columns, purchaseAPR is optional, so a null cell is reported as null
     * before getDouble is reached.
     */
    @Override
    public Double realmGet$purchaseAPR() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.purchaseAPRIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.purchaseAPRIndex);
    }

    /**
     * Nullable counterpart of the APR setters: null becomes setNull, anything else is unboxed and
     * written as a double.
     */
    @Override
    public void realmSet$purchaseAPR(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.purchaseAPRIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.purchaseAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purchaseAPRIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.purchaseAPRIndex, value);
    }

    /**
     * Required double read straight from its column, despite purchaseAPR next to it being
     * optional.
     */
    @Override
    public double realmGet$purchaseSubjectAPR() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.purchaseSubjectAPRIndex);
    }

    /**
     * Primitive setter with the usual construction gate and validity check.
     */
    @Override
    public void realmSet$purchaseSubjectAPR(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.purchaseSubjectAPRIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.purchaseSubjectAPRIndex, value);
    }

    /**
     * Required double read straight from its column.
     */
    @Override
    public double realmGet$purchaseInterestCharge() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.purchaseInterestChargeIndex);
    }

    /**
     * Primitive setter with the usual construction gate and validity check.
     */
    @Override
    public void realmSet$purchaseInterestCharge(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.purchaseInterestChargeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.purchaseInterestChargeIndex, value);
    }

    /**
     * Nullable string column; returns null when nothing was stored.
     */
    @Override
    public String realmGet$reportDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.reportDateIndex);
    }

    /**
     * Last nullable string setter: setNull for null, setString otherwise, after the construction
     * gate.
     */
    @Override
    public void realmSet$reportDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.reportDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reportDateIndex, value);
    }

    /**
     * Describes the table this proxy expects: class name, 16 persisted properties and 0 computed
     * ones. The three booleans after each type are primary key, indexed and required; identifier
     * is the indexed primary key but not required, which is why the lookups below handle a null
     * identifier with findFirstNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelAccountMeta", 16, 0);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        // Required doubles pair with the primitive double accessors; the two doubles left
        // optional, minimumPayment and purchaseAPR, are the ones exposed as Double and
        // null-checked.
        builder.addPersistedProperty("lastPaymentAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("lastStatementBalance", RealmFieldType.DOUBLE, false, false, true);
        // Every string except the key is optional, matching the setters that turn null into
        // setNull.
        builder.addPersistedProperty("lastStatementDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("minimumPayment", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("nextDue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("balanceTransferAPR", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("balanceSubjectAPR", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("balanceTransferInterest", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("cashAdvanceAPR", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("cashAdvanceSubjectAPR", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("cashAdvanceInterest", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("purchaseAPR", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("purchaseSubjectAPR", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("purchaseInterestCharge", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("reportDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new schema on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh index map for the given schema on every call; nothing is cached here.
     */
    public static ModelAccountMetaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelAccountMetaColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelAccountMeta in realm for object. A proxy from a Realm on another
     * thread id is rejected, and one already in a Realm with the same path is returned unchanged.
     * Otherwise, when update is true and a row with the same identifier exists, that row is
     * wrapped in a new proxy and overwritten by update; in every other case copy creates a new
     * row.
     */
    public static com.dalsavo.model.account.ModelAccountMeta copyOrUpdate(Realm realm, com.dalsavo.model.account.ModelAccountMeta object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            ProxyState proxyState = cachedProxy.d();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxyState.getRealm$realm();
                // Checked before the path, so an object from another thread is refused even when
                // it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm; a proxy
                // from a different path falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.f.get();
        // The cache maps source objects to their managed counterparts; a hit means this object was
        // already copied using this cache, so the same managed instance is returned and no second
        // row is created.
        RealmModel realmModel = (RealmModel) cache.get(object);
        if (realmModel != null) {
            return (com.dalsavo.model.account.ModelAccountMeta) realmModel;
        }

        com.dalsavo.model.account.ModelAccountMeta realmObject = null;
        // Starts as the caller's flag and drops to false when no row matches, which sends the
        // method to copy with a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalsavo.model.account.ModelAccountMeta.class);
            long pkColumnIndex = ((ModelAccountMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.account.ModelAccountMeta.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$identifier();
            // A null identifier is looked up as a null cell, so an existing row keyed by null can
            // be updated too.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled before the proxy is constructed because c() copies its
                    // realm, row and column info from it. With acceptDefaultValue false, any
                    // setter called while the proxy is under construction returns without writing,
                    // so the found row keeps its stored values until update copies the new ones;
                    // finally clears the context even if construction throws, so a later proxy
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalsavo.model.account.ModelAccountMeta.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_account_ModelAccountMetaRealmProxy();
                    // Recorded before update runs, so this source object now maps to the proxy for
                    // the found row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // Reached when update was false or no row had this identifier; a new row is created
            // with the object's identifier as its key.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's identifier and copies the other fifteen properties
     * onto it. A cache hit returns the earlier copy, so a source object seen twice with the same
     * cache yields a single row.
     */
    public static com.dalsavo.model.account.ModelAccountMeta copy(Realm realm, com.dalsavo.model.account.ModelAccountMeta newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (com.dalsavo.model.account.ModelAccountMeta) realmObject;
        }

        // The key is supplied here, at creation, because realmSet$identifier on a constructed
        // proxy of this class always throws; that is why the field copies below start at
        // lastPaymentAmount.
        com.dalsavo.model.account.ModelAccountMeta realmObject2 = realm.createObjectInternal(com.dalsavo.model.account.ModelAccountMeta.class, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Recorded before the fields are copied, keyed by the source object.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) newObject;
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface realmObjectCopy = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) realmObject2;

        // The copy is past construction, so each setter checks validity and writes through its
        // row; nullable getters may return null, which the setters store with setNull.
        realmObjectCopy.realmSet$lastPaymentAmount(realmObjectSource.realmGet$lastPaymentAmount());
        realmObjectCopy.realmSet$lastStatementBalance(realmObjectSource.realmGet$lastStatementBalance());
        realmObjectCopy.realmSet$lastStatementDate(realmObjectSource.realmGet$lastStatementDate());
        realmObjectCopy.realmSet$minimumPayment(realmObjectSource.realmGet$minimumPayment());
        realmObjectCopy.realmSet$nextDue(realmObjectSource.realmGet$nextDue());
        realmObjectCopy.realmSet$balanceTransferAPR(realmObjectSource.realmGet$balanceTransferAPR());
        realmObjectCopy.realmSet$balanceSubjectAPR(realmObjectSource.realmGet$balanceSubjectAPR());
        realmObjectCopy.realmSet$balanceTransferInterest(realmObjectSource.realmGet$balanceTransferInterest());
        realmObjectCopy.realmSet$cashAdvanceAPR(realmObjectSource.realmGet$cashAdvanceAPR());
        realmObjectCopy.realmSet$cashAdvanceSubjectAPR(realmObjectSource.realmGet$cashAdvanceSubjectAPR());
        realmObjectCopy.realmSet$cashAdvanceInterest(realmObjectSource.realmGet$cashAdvanceInterest());
        realmObjectCopy.realmSet$purchaseAPR(realmObjectSource.realmGet$purchaseAPR());
        realmObjectCopy.realmSet$purchaseSubjectAPR(realmObjectSource.realmGet$purchaseSubjectAPR());
        realmObjectCopy.realmSet$purchaseInterestCharge(realmObjectSource.realmGet$purchaseInterestCharge());
        realmObjectCopy.realmSet$reportDate(realmObjectSource.realmGet$reportDate());
        return realmObject2;
    }

    /**
     * Writes object's fields straight into the native table with no proxy and returns the row
     * index. A managed object from a Realm with the same path is not rewritten; its existing row
     * index is returned. A new row is created for an unseen identifier, while an identifier
     * already present throws a duplicate primary key exception before any column is written.
     */
    public static long insert(Realm realm, com.dalsavo.model.account.ModelAccountMeta object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            ProxyState proxyState = cachedProxy.d();
            // Only the Realm path decides whether the object is treated as already stored here.
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalsavo.model.account.ModelAccountMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountMetaColumnInfo columnInfo = (ModelAccountMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.account.ModelAccountMeta.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        // Kept as Object because createRowWithPrimaryKey and the duplicate exception take the raw
        // key; the cast to String is needed only for the non-null lookup.
        Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error here; insertOrUpdate and the iterator insert reuse that
            // row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before any column is written.
        cache.put(object, Long.valueOf(rowIndex));
        // Each native set passes a trailing false, the flag that the setters pass as true for
        // writes made during construction.
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastPaymentAmountIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastPaymentAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastStatementBalanceIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementBalance(), false);
        String realmGet$lastStatementDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementDate();
        // Null optional values are skipped rather than written as null, leaving those cells as the
        // newly created row holds them.
        if (realmGet$lastStatementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastStatementDateIndex, rowIndex, realmGet$lastStatementDate, false);
        }
        Double realmGet$minimumPayment = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$minimumPayment();
        if (realmGet$minimumPayment != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumPaymentIndex, rowIndex, realmGet$minimumPayment, false);
        }
        String realmGet$nextDue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$nextDue();
        if (realmGet$nextDue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextDueIndex, rowIndex, realmGet$nextDue, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferInterest(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceInterest(), false);
        Double realmGet$purchaseAPR = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseAPR();
        if (realmGet$purchaseAPR != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseAPRIndex, rowIndex, realmGet$purchaseAPR, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseInterestChargeIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseInterestCharge(), false);
        String realmGet$reportDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$reportDate();
        if (realmGet$reportDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDateIndex, rowIndex, realmGet$reportDate, false);
        }
        return rowIndex;
    }

    /**
     * Same key lookup as insert, but a row that already has this identifier is reused and every
     * column overwritten. Nulls are written explicitly with nativeSetNull so an earlier value does
     * not survive: if the stored row had minimumPayment 25.0 and the object's is null, the cell
     * ends up null.
     */
    public static long insertOrUpdate(Realm realm, com.dalsavo.model.account.ModelAccountMeta object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            ProxyState proxyState = cachedProxy.d();
            // A proxy whose Realm has the same path is treated as already stored and its row index
            // returned without any write.
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyState.getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dalsavo.model.account.ModelAccountMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountMetaColumnInfo columnInfo = (ModelAccountMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.account.ModelAccountMeta.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; a match is reused without error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the columns are written, keyed by the source object.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastPaymentAmountIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastPaymentAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastStatementBalanceIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementBalance(), false);
        String realmGet$lastStatementDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementDate();
        if (realmGet$lastStatementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastStatementDateIndex, rowIndex, realmGet$lastStatementDate, false);
        } else {
            // Written as null here, unlike in insert, because the row may be an existing one that
            // already holds a value for this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastStatementDateIndex, rowIndex, false);
        }
        Double realmGet$minimumPayment = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$minimumPayment();
        if (realmGet$minimumPayment != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minimumPaymentIndex, rowIndex, realmGet$minimumPayment, false);
        } else {
            // Clears any earlier minimumPayment on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.minimumPaymentIndex, rowIndex, false);
        }
        String realmGet$nextDue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$nextDue();
        if (realmGet$nextDue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextDueIndex, rowIndex, realmGet$nextDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextDueIndex, rowIndex, false);
        }
        // Required doubles are always written, so on a reused row every one of them takes the
        // object's value.
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferInterest(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceInterest(), false);
        Double realmGet$purchaseAPR = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseAPR();
        if (realmGet$purchaseAPR != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseAPRIndex, rowIndex, realmGet$purchaseAPR, false);
        } else {
            // Clears any earlier purchaseAPR on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.purchaseAPRIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseSubjectAPR(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseInterestChargeIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseInterestCharge(), false);
        String realmGet$reportDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$reportDate();
        if (realmGet$reportDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDateIndex, rowIndex, realmGet$reportDate, false);
        } else {
            // Clears any earlier reportDate on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.reportDateIndex, rowIndex, false);
        }
        // For a new or reused row alike, the index returned is the one also stored in the cache.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator with the same logic as insertOrUpdate, fetching the
     * table, native pointer and column info once for the whole batch. A row that already has the
     * same identifier is overwritten rather than rejected, and nulls are written explicitly.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalsavo.model.account.ModelAccountMeta.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountMetaColumnInfo columnInfo = (ModelAccountMetaColumnInfo) realm.getSchema().getColumnInfo(com.dalsavo.model.account.ModelAccountMeta.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        com.dalsavo.model.account.ModelAccountMeta object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (com.dalsavo.model.account.ModelAccountMeta) objects.next();
            // Objects already in the cache are skipped, so one repeated in the iterator, or
            // written earlier with the same cache, is stored only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
                    ProxyState proxyState = cachedProxy.d();
                    if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from a Realm with the same path is only recorded with
                        // its row index; none of its columns are written.
                        cache.put(object, proxyState.getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // As in insertOrUpdate, a matching key reuses that row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the columns are written, keyed by the source object.
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastPaymentAmountIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastPaymentAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.lastStatementBalanceIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementBalance(), false);
                String realmGet$lastStatementDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$lastStatementDate();
                if (realmGet$lastStatementDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastStatementDateIndex, rowIndex, realmGet$lastStatementDate, false);
                } else {
                    // Written explicitly so a reused row loses any earlier value in this column.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastStatementDateIndex, rowIndex, false);
                }
                Double realmGet$minimumPayment = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$minimumPayment();
                if (realmGet$minimumPayment != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minimumPaymentIndex, rowIndex, realmGet$minimumPayment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minimumPaymentIndex, rowIndex, false);
                }
                String realmGet$nextDue = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$nextDue();
                if (realmGet$nextDue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextDueIndex, rowIndex, realmGet$nextDue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextDueIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferAPR(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceSubjectAPR(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.balanceTransferInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$balanceTransferInterest(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceAPR(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceSubjectAPR(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.cashAdvanceInterestIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$cashAdvanceInterest(), false);
                Double realmGet$purchaseAPR = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseAPR();
                if (realmGet$purchaseAPR != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseAPRIndex, rowIndex, realmGet$purchaseAPR, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.purchaseAPRIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseSubjectAPRIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseSubjectAPR(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.purchaseInterestChargeIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$purchaseInterestCharge(), false);
                String realmGet$reportDate = ((com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) object).realmGet$reportDate();
                if (realmGet$reportDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDateIndex, rowIndex, realmGet$reportDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ModelAccountMeta holding realmObject's current values, or returns null
     * when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0, a call at depth
     * 0 copies and a call at depth 1 returns null. The cache ties each managed object to its
     * unmanaged copy and to the shallowest depth it was reached at.
     */
    public static com.dalsavo.model.account.ModelAccountMeta createDetachedCopy(com.dalsavo.model.account.ModelAccountMeta realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalsavo.model.account.ModelAccountMeta unmanagedParent = null;
        if (cachedObject == null) {
            unmanagedParent = new com.dalsavo.model.account.ModelAccountMeta();
            // Cached before the fields are filled, with minDepth set to the current depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedParent));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Cached at minDepth 2 and now reached at depth 3: 3 >= 2, so the earlier copy is
                // returned unchanged.
                return (com.dalsavo.model.account.ModelAccountMeta) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after 2: the same
            // instance is refilled below and minDepth lowered to 1.
            unmanagedParent = (com.dalsavo.model.account.ModelAccountMeta) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface unmanagedObject = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) unmanagedParent;
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface realmSource = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) realmObject;
        // unmanagedParent is a plain ModelAccountMeta, not this proxy, so these are the model's
        // own setters and the identifier can be assigned, whereas the proxy's realmSet$identifier
        // throws once constructed.
        unmanagedObject.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedObject.realmSet$lastPaymentAmount(realmSource.realmGet$lastPaymentAmount());
        unmanagedObject.realmSet$lastStatementBalance(realmSource.realmGet$lastStatementBalance());
        unmanagedObject.realmSet$lastStatementDate(realmSource.realmGet$lastStatementDate());
        unmanagedObject.realmSet$minimumPayment(realmSource.realmGet$minimumPayment());
        unmanagedObject.realmSet$nextDue(realmSource.realmGet$nextDue());
        unmanagedObject.realmSet$balanceTransferAPR(realmSource.realmGet$balanceTransferAPR());
        unmanagedObject.realmSet$balanceSubjectAPR(realmSource.realmGet$balanceSubjectAPR());
        unmanagedObject.realmSet$balanceTransferInterest(realmSource.realmGet$balanceTransferInterest());
        unmanagedObject.realmSet$cashAdvanceAPR(realmSource.realmGet$cashAdvanceAPR());
        unmanagedObject.realmSet$cashAdvanceSubjectAPR(realmSource.realmGet$cashAdvanceSubjectAPR());
        unmanagedObject.realmSet$cashAdvanceInterest(realmSource.realmGet$cashAdvanceInterest());
        unmanagedObject.realmSet$purchaseAPR(realmSource.realmGet$purchaseAPR());
        unmanagedObject.realmSet$purchaseSubjectAPR(realmSource.realmGet$purchaseSubjectAPR());
        unmanagedObject.realmSet$purchaseInterestCharge(realmSource.realmGet$purchaseInterestCharge());
        unmanagedObject.realmSet$reportDate(realmSource.realmGet$reportDate());
        return unmanagedParent;
    }

    /**
     * Overwrites every column of the managed realmObject with newObject's values and returns
     * realmObject itself. The identifier is left out because copyOrUpdate found this row by that
     * same identifier and the proxy's key setter throws.
     */
    static com.dalsavo.model.account.ModelAccountMeta update(Realm realm, com.dalsavo.model.account.ModelAccountMeta realmObject, com.dalsavo.model.account.ModelAccountMeta newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface realmObjectTarget = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) realmObject;
        com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelAccountMetaRealmProxyInterface) newObject;
        // realmObject is a constructed proxy, so each setter checks validity and writes straight
        // to its row.
        realmObjectTarget.realmSet$lastPaymentAmount(realmObjectSource.realmGet$lastPaymentAmount());
        realmObjectTarget.realmSet$lastStatementBalance(realmObjectSource.realmGet$lastStatementBalance());
        realmObjectTarget.realmSet$lastStatementDate(realmObjectSource.realmGet$lastStatementDate());
        realmObjectTarget.realmSet$minimumPayment(realmObjectSource.realmGet$minimumPayment());
        realmObjectTarget.realmSet$nextDue(realmObjectSource.realmGet$nextDue());
        realmObjectTarget.realmSet$balanceTransferAPR(realmObjectSource.realmGet$balanceTransferAPR());
        realmObjectTarget.realmSet$balanceSubjectAPR(realmObjectSource.realmGet$balanceSubjectAPR());
        realmObjectTarget.realmSet$balanceTransferInterest(realmObjectSource.realmGet$balanceTransferInterest());
        realmObjectTarget.realmSet$cashAdvanceAPR(realmObjectSource.realmGet$cashAdvanceAPR());
        realmObjectTarget.realmSet$cashAdvanceSubjectAPR(realmObjectSource.realmGet$cashAdvanceSubjectAPR());
        realmObjectTarget.realmSet$cashAdvanceInterest(realmObjectSource.realmGet$cashAdvanceInterest());
        realmObjectTarget.realmSet$purchaseAPR(realmObjectSource.realmGet$purchaseAPR());
        realmObjectTarget.realmSet$purchaseSubjectAPR(realmObjectSource.realmGet$purchaseSubjectAPR());
        realmObjectTarget.realmSet$purchaseInterestCharge(realmObjectSource.realmGet$purchaseInterestCharge());
        realmObjectTarget.realmSet$reportDate(realmObjectSource.realmGet$reportDate());
        return realmObject;
    }

    /**
     * Reads every column through its getter, so each call touches the database; an invalid object
     * yields "Invalid object" without reading anything. Output looks like ModelAccountMeta =
     * proxy[{identifier:abc},{lastPaymentAmount:12.5},...,{reportDate:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelAccountMeta = proxy[");
        stringBuilder.append("{identifier:");
        // A null value prints as the text null; a non-null one is read twice, once for the test
        // and once to append.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPaymentAmount:");
        stringBuilder.append(realmGet$lastPaymentAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastStatementBalance:");
        stringBuilder.append(realmGet$lastStatementBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastStatementDate:");
        stringBuilder.append(realmGet$lastStatementDate() != null ? realmGet$lastStatementDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumPayment:");
        // minimumPayment is one of the two optional doubles, so it gets the same null test as the
        // strings.
        stringBuilder.append(realmGet$minimumPayment() != null ? (Object) realmGet$minimumPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDue:");
        stringBuilder.append(realmGet$nextDue() != null ? realmGet$nextDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceTransferAPR:");
        stringBuilder.append(realmGet$balanceTransferAPR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceSubjectAPR:");
        stringBuilder.append(realmGet$balanceSubjectAPR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceTransferInterest:");
        stringBuilder.append(realmGet$balanceTransferInterest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashAdvanceAPR:");
        stringBuilder.append(realmGet$cashAdvanceAPR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashAdvanceSubjectAPR:");
        stringBuilder.append(realmGet$cashAdvanceSubjectAPR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashAdvanceInterest:");
        stringBuilder.append(realmGet$cashAdvanceInterest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseAPR:");
        // purchaseAPR, the other optional double, is treated the same way; the required doubles
        // are appended directly.
        stringBuilder.append(realmGet$purchaseAPR() != null ? (Object) realmGet$purchaseAPR() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseSubjectAPR:");
        stringBuilder.append(realmGet$purchaseSubjectAPR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchaseInterestCharge:");
        stringBuilder.append(realmGet$purchaseInterestCharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportDate:");
        stringBuilder.append(realmGet$reportDate() != null ? realmGet$reportDate() : "null");
        stringBuilder.append("}");
        // Entries are separated by commas with no trailing comma before the closing bracket.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state that copyOrUpdate and the insert methods read from another proxy to
     * find its owning Realm and row.
     */
    @Override
    public ProxyState<?> d() {
        return proxyState;
    }

    /**
     * Hashes where the object lives, not its values: Realm path, table name and row index,
     * combined with the 17/31 scheme. The 64-bit row index is folded by XORing its high and low
     * halves, so row 5 contributes 5, giving (31 * (31 * 17 + hash(path)) + hash(table)) * 31 + 5.
     * The row and realm are read, so proxyState must have been set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are this exact class and share Realm path, table name and
     * row index, so two instances wrapping the same row compare equal; field values are never
     * compared. These are the same inputs hashCode uses, so equal proxies hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ModelAccountMeta never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalsavo_model_account_ModelAccountMetaRealmProxy aModelAccountMeta = (com_dalsavo_model_account_ModelAccountMetaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelAccountMeta.proxyState.getRealm$realm().getPath();
        // Null-safe: the paths match when both are null or both are equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelAccountMeta.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null-safe rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table equal, the row index decides identity.
        if (proxyState.getRow$realm().getIndex() != aModelAccountMeta.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
