/*
 * Maps the ModelAccount type onto one row of a Realm table: each accessor reads or writes one
 * column of the row held in proxyState, using column indices resolved once into
 * ModelAccountColumnInfo. Static helpers move whole object graphs in and out of the store:
 * copyOrUpdate and copy build managed proxies, insert, insertOrUpdate and insertAll write straight
 * into native table columns, and createDetachedCopy builds plain unmanaged objects. Each helper
 * takes an identity map, so a shared or cyclic link resolves to one row instead of being written
 * twice. Order matters: BaseRealm.objectContext must be filled before a proxy is constructed and
 * cleared afterwards, and realm$injectObjectContext must run before any accessor is used.
 */
package io.realm;

import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.account.ModelAccountMeta;
import com.dalsavo.model.account.ModelBalance;
import com.dalsavo.model.acorns.ModelBalanceMeta;
import com.dalsavo.model.institution.ModelPlaidCredential;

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
 * Subclass of ModelAccount whose field accessors go to a database row rather than to Java fields.
 * Because the static helpers cast both proxies and plain ModelAccount objects to the proxy
 * interface, they can read any source object through realmGet$ calls whether it is managed or not.
 */
public class com_dalsavo_model_account_ModelAccountRealmProxy extends ModelAccount
    implements RealmObjectProxy, com_dalsavo_model_account_ModelAccountRealmProxyInterface {

    /**
     * Holds the position of each of the 17 ModelAccount columns in the live table, so accessors
     * index the row by number instead of looking names up on every call.
     */
    static final class ModelAccountColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index of the property with the matching name. The primary
         * key column is identifierColumnIndex, which the insert helpers search by value.
         */
        long identifierColumnIndex;
        long numberColumnIndex;
        long nameColumnIndex;
        long isClarityAccountColumnIndex;
        long credentialColumnIndex;
        long institutionNameColumnIndex;
        long institutionTypeColumnIndex;
        long isVerifiableColumnIndex;
        long subTypeColumnIndex;
        long typeColumnIndex;
        long isHiddenColumnIndex;
        long balanceColumnIndex;
        long metaColumnIndex;
        long plaidCredentialIdColumnIndex;
        long isVerifiedColumnIndex;
        long logoColumnIndex;
        long balanceMetaColumnIndex;

        /**
         * Resolves every index from the "ModelAccount" object schema, which must be present in
         * schemaInfo. The 17 passed to super matches the number of addColumnDetails calls below.
         * Each call takes the Java field name and the stored column name, and here the two are
         * always identical.
         */
        ModelAccountColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelAccount");
            this.identifierColumnIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.numberColumnIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.isClarityAccountColumnIndex = addColumnDetails("isClarityAccount", "isClarityAccount", objectSchemaInfo);
            this.credentialColumnIndex = addColumnDetails("credential", "credential", objectSchemaInfo);
            this.institutionNameColumnIndex = addColumnDetails("institutionName", "institutionName", objectSchemaInfo);
            this.institutionTypeColumnIndex = addColumnDetails("institutionType", "institutionType", objectSchemaInfo);
            this.isVerifiableColumnIndex = addColumnDetails("isVerifiable", "isVerifiable", objectSchemaInfo);
            this.subTypeColumnIndex = addColumnDetails("subType", "subType", objectSchemaInfo);
            this.typeColumnIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.isHiddenColumnIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.balanceColumnIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.metaColumnIndex = addColumnDetails("meta", "meta", objectSchemaInfo);
            this.plaidCredentialIdColumnIndex = addColumnDetails("plaidCredentialId", "plaidCredentialId", objectSchemaInfo);
            this.isVerifiedColumnIndex = addColumnDetails("isVerified", "isVerified", objectSchemaInfo);
            this.logoColumnIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
            this.balanceMetaColumnIndex = addColumnDetails("balanceMeta", "balanceMeta", objectSchemaInfo);
        }

        /**
         * Moves every index from one instance to another so that an existing column info can take
         * over another's positions in place. A column added to the class must also be copied here,
         * or it keeps its old index after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ModelAccountColumnInfo. Any other ColumnInfo subtype fails on
            // these casts with ClassCastException.
            final ModelAccountColumnInfo src = (ModelAccountColumnInfo) rawSrc;
            final ModelAccountColumnInfo dst = (ModelAccountColumnInfo) rawDst;
            dst.identifierColumnIndex = src.identifierColumnIndex;
            dst.numberColumnIndex = src.numberColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.isClarityAccountColumnIndex = src.isClarityAccountColumnIndex;
            dst.credentialColumnIndex = src.credentialColumnIndex;
            dst.institutionNameColumnIndex = src.institutionNameColumnIndex;
            dst.institutionTypeColumnIndex = src.institutionTypeColumnIndex;
            dst.isVerifiableColumnIndex = src.isVerifiableColumnIndex;
            dst.subTypeColumnIndex = src.subTypeColumnIndex;
            dst.typeColumnIndex = src.typeColumnIndex;
            dst.isHiddenColumnIndex = src.isHiddenColumnIndex;
            dst.balanceColumnIndex = src.balanceColumnIndex;
            dst.metaColumnIndex = src.metaColumnIndex;
            dst.plaidCredentialIdColumnIndex = src.plaidCredentialIdColumnIndex;
            dst.isVerifiedColumnIndex = src.isVerifiedColumnIndex;
            dst.logoColumnIndex = src.logoColumnIndex;
            dst.balanceMetaColumnIndex = src.balanceMetaColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance. It states the schema that this
     * proxy expects the ModelAccount table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column positions for the Realm that this proxy belongs to. The field is null until
     * realm$injectObjectContext runs, and every accessor depends on it after that.
     */
    private ModelAccountColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flag, the default-value flag and
     * the excluded fields. It stays null until injection, so calling an accessor, hashCode or
     * equals before then throws NullPointerException.
     */
    private ProxyState<ModelAccount> proxyState;

    /**
     * Dereferences proxyState at once, so realm$injectObjectContext must already have run against
     * a filled BaseRealm.objectContext. That is why copyOrUpdate sets the context just before
     * calling new. Marking construction finished moves the setters from their construction-time
     * path to their normal write path.
     */
    com_dalsavo_model_account_ModelAccountRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy. A later call finds proxyState set and returns, so
        // the row and Realm bound first are never replaced.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the caller filled just before creating this proxy. The
        // context supplies the Realm, the row, the column info, whether default values are kept,
        // and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with ModelAccount column info, which is what
        // copyOrUpdate passes to objectContext.set.
        columnInfo = (ModelAccountColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ModelAccount>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The link setters check these excluded names during construction and leave those links
        // unwritten.
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * String getters first check that the owning Realm is still usable, then read the column
     * straight from the row. A null cell comes back as null.
     */
    @Override
    public String realmGet$identifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identifierColumnIndex);
    }

    /**
     * The key is fixed when the row is created, because copy passes it to createObjectInternal.
     * This setter therefore never stores anything. Writes made during construction are dropped,
     * and later writes fail with the exception below.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    /**
     * Reads the number column. The schema marks it as not required, so callers must be ready for
     * null.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberColumnIndex);
    }

    /**
     * Setters run in two modes. During construction, a value that arrives here is dropped when the
     * context rejects default values, and otherwise it is written through the table with a
     * trailing true argument. After construction, the write goes through the row once the Realm
     * has been checked.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            // The copy paths build proxies with acceptDefaultValue false. This early return
            // therefore stops a construction-time call from replacing the value that the row
            // already holds or that the copy writes next.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is stored as a null cell, which the schema allows because number is not a
            // required property.
            if (value == null) {
                row.getTable().setNull(columnInfo.numberColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberColumnIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, the write is refused before the row is touched if the Realm is
        // closed or is used from the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberColumnIndex, value);
    }

    /**
     * Reads the name column, returning null for an empty cell.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Follows the same two-mode pattern as realmSet$number, writing to the name column. Both the
     * construction path and the normal path accept null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction the null write also goes through the table with the trailing
            // true argument, the same way as a non-null string.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * The schema declares the boolean columns required, so this getter returns a primitive and has
     * no null case.
     */
    @Override
    public boolean realmGet$isClarityAccount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isClarityAccountColumnIndex);
    }

    /**
     * There is no null branch in this setter, because a primitive parameter cannot be null and the
     * column is declared required.
     */
    @Override
    public void realmSet$isClarityAccount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // The construction-time write goes through the table using the row's index, and passes
            // the same trailing true argument as the string setters.
            row.getTable().setBoolean(columnInfo.isClarityAccountColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isClarityAccountColumnIndex, value);
    }

    /**
     * Link getter. It returns null for an empty link. Otherwise it asks the Realm for a credential
     * proxy over the linked row index, with defaults not accepted and no fields excluded.
     */
    @Override
    public ModelPlaidCredential realmGet$credential() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.credentialColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ModelPlaidCredential.class, proxyState.getRow$realm().getLink(columnInfo.credentialColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours the default-value flag and the excluded-field
     * list. It also copies an unmanaged target into the Realm first, so that a row index exists to
     * link to.
     */
    @Override
    public void realmSet$credential(ModelPlaidCredential value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // An excluded link is left as the context's row already has it, even when a value is
            // passed in.
            if (proxyState.getExcludeFields$realm().contains("credential")) {
                return;
            }

            // copyToRealm gives an unmanaged target its own row. The cast to RealmObjectProxy
            // further down works only on a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm means this construction-time path assumes the proxy belongs to
                // a typed Realm instance.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // handle null value
            if (value == null) {
                // A null value clears the link column and leaves any row that was linked before
                // where it is.
                row.nullifyLink(columnInfo.credentialColumnIndex);
                return;
            }

            // handle realm model value
            proxyState.checkValidObject(value);
            // The link stores the target's row index from its own table in this row's credential
            // column.
            row.getTable().setLink(columnInfo.credentialColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction no copy is made, so the value must already be managed.
        // checkValidObject runs before the cast and the read of its row index.
        proxyState.getRealm$realm().checkIfValid();

        // handle null value
        if (value == null) {
            // Only this row's link is cleared. The credential row it pointed to stays in its own
            // table.
            proxyState.getRow$realm().nullifyLink(columnInfo.credentialColumnIndex);
            return;
        }

        // handle realm model value
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.credentialColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the institutionName column. Empty cells come back as null.
     */
    @Override
    public String realmGet$institutionName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.institutionNameColumnIndex);
    }

    /**
     * Same two-mode write as the other optional strings. Null is allowed on both paths because
     * institutionName is not required.
     */
    @Override
    public void realmSet$institutionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institutionNameColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.institutionNameColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionNameColumnIndex, value);
    }

    /**
     * Reads the institutionType column, with null for an empty cell.
     */
    @Override
    public String realmGet$institutionType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.institutionTypeColumnIndex);
    }

    /**
     * Writes institutionType. During construction the value is dropped unless the context accepts
     * defaults.
     */
    @Override
    public void realmSet$institutionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.institutionTypeColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.institutionTypeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.institutionTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.institutionTypeColumnIndex, value);
    }

    /**
     * Reads the required isVerifiable boolean straight from the row.
     */
    @Override
    public boolean realmGet$isVerifiable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVerifiableColumnIndex);
    }

    /**
     * Writes isVerifiable. There is no null handling, for the same reason as the other boolean
     * setters.
     */
    @Override
    public void realmSet$isVerifiable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVerifiableColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVerifiableColumnIndex, value);
    }

    /**
     * Reads the subType column. It can be null, because the schema does not require it.
     */
    @Override
    public String realmGet$subType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTypeColumnIndex);
    }

    /**
     * Writes subType. The construction path uses the table-level call with the row index, and the
     * normal path uses the row directly.
     */
    @Override
    public void realmSet$subType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subTypeColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subTypeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTypeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subTypeColumnIndex, value);
    }

    /**
     * Reads the type column, which may hold null.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColumnIndex);
    }

    /**
     * Writes type with the same default-value gate as the other optional strings.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColumnIndex, value);
    }

    /**
     * Reads the required isHidden boolean.
     */
    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColumnIndex);
    }

    /**
     * Writes isHidden. A construction-time write is dropped when the context rejects default
     * values.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColumnIndex, value);
    }

    /**
     * Returns null for an empty balance link. Otherwise it returns a balance proxy for the linked
     * row.
     */
    @Override
    public ModelBalance realmGet$balance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.balanceColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ModelBalance.class, proxyState.getRow$realm().getLink(columnInfo.balanceColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter flow as credential: it checks the default gate, then the exclusion of
     * "balance", copies an unmanaged value into the Realm, and then links by row index.
     */
    @Override
    public void realmSet$balance(ModelBalance value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("balance")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                // The balance value is reassigned to its managed copy, so the link below points at
                // the new row rather than at the caller's unmanaged object.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // handle null value
            if (value == null) {
                row.nullifyLink(columnInfo.balanceColumnIndex);
                return;
            }

            // handle realm model value
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.balanceColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // handle null value
        if (value == null) {
            // Clearing the balance link leaves the balance row itself in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.balanceColumnIndex);
            return;
        }

        // handle realm model value
        proxyState.checkValidObject(value);
        // Outside construction the target must already be a managed balance object, and
        // checkValidObject checks it before its row index is read.
        proxyState.getRow$realm().setLink(columnInfo.balanceColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null for an empty meta link. Otherwise it returns a meta proxy for the linked row.
     */
    @Override
    public ModelAccountMeta realmGet$meta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metaColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ModelAccountMeta.class, proxyState.getRow$realm().getLink(columnInfo.metaColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Meta link setter with the same steps as credential and balance, gated on the "meta"
     * exclusion during construction.
     */
    @Override
    public void realmSet$meta(ModelAccountMeta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("meta")) {
                return;
            }

            // An unmanaged meta value is copied into the Realm before linking, because only a
            // managed row has an index to store.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // handle null value
            if (value == null) {
                row.nullifyLink(columnInfo.metaColumnIndex);
                return;
            }

            // handle realm model value
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.metaColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction, the Realm validity check comes before any change to the link.
        proxyState.getRealm$realm().checkIfValid();

        // handle null value
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metaColumnIndex);
            return;
        }

        // handle realm model value
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.metaColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the string column holding the credential id. It is independent of the credential link
     * column and may be null.
     */
    @Override
    public String realmGet$plaidCredentialId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.plaidCredentialIdColumnIndex);
    }

    /**
     * Writes the credential id string. Nothing here keeps it in step with the credential link.
     */
    @Override
    public void realmSet$plaidCredentialId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plaidCredentialIdColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.plaidCredentialIdColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plaidCredentialIdColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.plaidCredentialIdColumnIndex, value);
    }

    /**
     * Reads the required isVerified boolean.
     */
    @Override
    public boolean realmGet$isVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isVerifiedColumnIndex);
    }

    /**
     * Writes isVerified. A construction-time call writes only when defaults are accepted.
     */
    @Override
    public void realmSet$isVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVerifiedColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isVerifiedColumnIndex, value);
    }

    /**
     * Reads the logo column, which may be null.
     */
    @Override
    public String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoColumnIndex);
    }

    /**
     * Writes logo following the same null and default-value rules as the other optional strings.
     */
    @Override
    public void realmSet$logo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoColumnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoColumnIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoColumnIndex, value);
    }

    /**
     * Returns null for an empty balanceMeta link. Otherwise it returns a proxy of that type over
     * the linked row.
     */
    @Override
    public ModelBalanceMeta realmGet$balanceMeta() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.balanceMetaColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ModelBalanceMeta.class, proxyState.getRow$realm().getLink(columnInfo.balanceMetaColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Last link setter. During construction it is gated on "balanceMeta" being excluded, and it
     * copies unmanaged values into the Realm before linking.
     */
    @Override
    public void realmSet$balanceMeta(ModelBalanceMeta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("balanceMeta")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();

            // handle null value
            if (value == null) {
                row.nullifyLink(columnInfo.balanceMetaColumnIndex);
                return;
            }

            // handle realm model value
            proxyState.checkValidObject(value);
            // Stores the managed target's row index in the balanceMeta column of this row.
            row.getTable().setLink(columnInfo.balanceMetaColumnIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // handle null value
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.balanceMetaColumnIndex);
            return;
        }

        // handle realm model value
        proxyState.checkValidObject(value);
        // After construction the value must already be managed, because no copyToRealm happens on
        // this path.
        proxyState.getRow$realm().setLink(columnInfo.balanceMetaColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes 17 persisted properties and 0 computed ones, matching the count given to
     * ModelAccountColumnInfo. The three flags of addPersistedProperty are primary key, indexed and
     * required. Here identifier is the indexed primary key but may be null, the four booleans are
     * required, the other eight strings may be null, and the four object links name their target
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelAccount", 17, 0);
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isClarityAccount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("credential", RealmFieldType.OBJECT, "ModelPlaidCredential");
        builder.addPersistedProperty("institutionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("institutionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isVerifiable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("subType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("balance", RealmFieldType.OBJECT, "ModelBalance");
        builder.addPersistedLinkProperty("meta", RealmFieldType.OBJECT, "ModelAccountMeta");
        builder.addPersistedProperty("plaidCredentialId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("balanceMeta", RealmFieldType.OBJECT, "ModelBalanceMeta");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info from the given schema, which must contain a ModelAccount
     * object schema.
     */
    public static ModelAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelAccountColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ModelAccount for object in realm. A managed object from the same file
     * comes back unchanged. With update set and an existing row holding the same identifier, that
     * row is wrapped and overwritten by updateEmbeddedObject. In every other case copy creates a
     * new row.
     */
    @SuppressWarnings("cast")
    public static ModelAccount copyOrUpdate(Realm realm, ModelAccount object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects that belong to another thread are refused outright instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path on the same thread means the object already lives here, so it is
                // returned as is. A managed object from a different file falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation. A hit means
        // the object was reached earlier through another link, so the earlier proxy is reused
        // instead of a second row being written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelAccount) cachedRealmObject;
        }
        ModelAccount realmObject = null;
        // Whether an existing row with the same primary key gets updated in place.
        boolean canUpdate = update;
        // Looks the row up by primary key. A null identifier matches the first row whose key is
        // null, and otherwise the first row with an equal string. Example: with update true and
        // identifier "a1", an existing "a1" row is updated in place, and with no such row
        // canUpdate drops to false and copy creates one.
        if (canUpdate) {
            Table table = realm.getTable(ModelAccount.class);
            long pkColumnIndex = ((ModelAccountColumnInfo) realm.getSchema().getColumnInfo(ModelAccount.class)).identifierColumnIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$identifier();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is filled only for the constructor call, with acceptDefaultValue
                    // false so that construction-time setter calls leave the existing row
                    // untouched. The finally block clears it even if construction throws, so the
                    // next proxy built on this thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModelAccount.class), false, Collections.<String> emptyList());
                    realmObject = new com_dalsavo_model_account_ModelAccountRealmProxy();
                    // Cached before updateEmbeddedObject runs, so a link chain that leads back to
                    // this object resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // canUpdate is true only when update was requested and a matching row was found. Both
        // branches pass the same cache on, so links shared across the graph still resolve to one
        // proxy.
        return (canUpdate) ? updateEmbeddedObject(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source identifier, caches it, then copies every other
     * property in schema order. Each link reuses a cached proxy, or else recurses into the target
     * type's copyOrUpdate with the same update flag.
     */
    public static ModelAccount copy(Realm realm, ModelAccount newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this operation returns its earlier proxy, so a cycle or
        // shared reference does not create a second row with the same key.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelAccount) cachedRealmObject;
        }

        // The key goes to createObjectInternal, so the new row is created holding it. The false
        // and empty list are the same default-value and exclusion settings that copyOrUpdate gives
        // objectContext.set.
        ModelAccount realmObject = realm.createObjectInternal(ModelAccount.class, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Cached before any link is followed, so a cycle that returns to newObject finds this
        // proxy instead of trying to create another row with the same identifier.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_account_ModelAccountRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) newObject;
        com_dalsavo_model_account_ModelAccountRealmProxyInterface realmObjectCopy = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$isClarityAccount(realmObjectSource.realmGet$isClarityAccount());

        // A null source link clears the target link. Otherwise a target already produced in this
        // call is reused, and only one not seen yet is copied or updated recursively.
        ModelPlaidCredential credentialObj = realmObjectSource.realmGet$credential();
        if (credentialObj == null) {
            realmObjectCopy.realmSet$credential(null);
        } else {
            ModelPlaidCredential cachecredential = (ModelPlaidCredential) cache.get(credentialObj);
            if (cachecredential != null) {
                realmObjectCopy.realmSet$credential(cachecredential);
            } else {
                // The recursive call shares the cache and the update flag, so the credential's own
                // links follow the same rules.
                realmObjectCopy.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.copyOrUpdate(realm, credentialObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$institutionName(realmObjectSource.realmGet$institutionName());
        realmObjectCopy.realmSet$institutionType(realmObjectSource.realmGet$institutionType());
        realmObjectCopy.realmSet$isVerifiable(realmObjectSource.realmGet$isVerifiable());
        realmObjectCopy.realmSet$subType(realmObjectSource.realmGet$subType());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$isHidden(realmObjectSource.realmGet$isHidden());

        // Balance is handled like credential: null clears the link, a cached proxy is reused, and
        // anything else is copied through the balance proxy.
        ModelBalance balanceObj = realmObjectSource.realmGet$balance();
        if (balanceObj == null) {
            realmObjectCopy.realmSet$balance(null);
        } else {
            ModelBalance cachebalance = (ModelBalance) cache.get(balanceObj);
            if (cachebalance != null) {
                realmObjectCopy.realmSet$balance(cachebalance);
            } else {
                realmObjectCopy.realmSet$balance(com_dalsavo_model_account_ModelBalanceRealmProxy.copyOrUpdate(realm, balanceObj, update, cache));
            }
        }

        // Meta follows the same three-way choice, recursing into its proxy only for a meta object
        // not seen yet.
        ModelAccountMeta metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            ModelAccountMeta cachemeta = (ModelAccountMeta) cache.get(metaObj);
            if (cachemeta != null) {
                realmObjectCopy.realmSet$meta(cachemeta);
            } else {
                realmObjectCopy.realmSet$meta(com_dalsavo_model_account_ModelAccountMetaRealmProxy.copyOrUpdate(realm, metaObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$plaidCredentialId(realmObjectSource.realmGet$plaidCredentialId());
        realmObjectCopy.realmSet$isVerified(realmObjectSource.realmGet$isVerified());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());

        // balanceMeta is the last link copied. Because copy writes it after the scalar fields, a
        // failure while recursing here leaves the earlier columns already written.
        ModelBalanceMeta balanceMetaObj = realmObjectSource.realmGet$balanceMeta();
        if (balanceMetaObj == null) {
            realmObjectCopy.realmSet$balanceMeta(null);
        } else {
            ModelBalanceMeta cachebalanceMeta = (ModelBalanceMeta) cache.get(balanceMetaObj);
            if (cachebalanceMeta != null) {
                realmObjectCopy.realmSet$balanceMeta(cachebalanceMeta);
            } else {
                realmObjectCopy.realmSet$balanceMeta(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.copyOrUpdate(realm, balanceMetaObj, update, cache));
            }
        }

        // The returned proxy is the same instance stored in the cache for newObject.
        return realmObject;
    }

    /**
     * Writes object and its linked objects straight into native table columns without creating
     * proxies, and returns the row index. It only inserts: an existing row with the same
     * identifier raises a duplicate primary key error.
     */
    public static long insert(Realm realm, ModelAccount object, Map<RealmModel, Long> cache) {
        // An object already managed by a Realm with the same path is not written again, and its
        // current row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelAccount.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountColumnInfo columnInfo = (ModelAccountColumnInfo) realm.getSchema().getColumnInfo(ModelAccount.class);
        long pkColumnIndex = columnInfo.identifierColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Example: identifier "a1" with no matching row creates a new row keyed "a1". A second
        // insert of another object with "a1" finds that row and throws through
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a link chain that returns to this object reuses
        // this row index.
        cache.put(object, rowIndex);

        String realmGet$number = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$number();
        // Null strings are skipped because the row is new and has nothing to clear.
        // insertOrUpdate, by contrast, writes explicit nulls.
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColumnIndex, rowIndex, realmGet$number, false);
        }

        String realmGet$name = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        // Booleans are always written, since a primitive has no null case. Every native write in
        // this method passes false as its final argument.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

        // For a non-null link, a target already written in this call reuses its cached row index.
        // Otherwise the target is written through its own type's insert, and the returned index is
        // linked.
        ModelPlaidCredential credentialObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$credential();
        if (credentialObj != null) {
            Long cachecredential = cache.get(credentialObj);
            if (cachecredential == null) {
                cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insert(realm, credentialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.credentialColumnIndex, rowIndex, cachecredential, false);
        }

        String realmGet$institutionName = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionName();
        if (realmGet$institutionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionNameColumnIndex, rowIndex, realmGet$institutionName, false);
        }

        String realmGet$institutionType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionType();
        if (realmGet$institutionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeColumnIndex, rowIndex, realmGet$institutionType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);

        String realmGet$subType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$subType();
        if (realmGet$subType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumnIndex, rowIndex, realmGet$subType, false);
        }

        String realmGet$type = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isHidden(), false);

        // Balance link: a cached index is reused, otherwise the balance proxy's insert is called.
        // A null balance leaves the new row's link empty.
        ModelBalance balanceObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balance();
        if (balanceObj != null) {
            Long cachebalance = cache.get(balanceObj);
            if (cachebalance == null) {
                cachebalance = com_dalsavo_model_account_ModelBalanceRealmProxy.insert(realm, balanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceColumnIndex, rowIndex, cachebalance, false);
        }

        // Meta link, resolved the same way through the cache or the meta proxy's insert.
        ModelAccountMeta metaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insert(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColumnIndex, rowIndex, cachemeta, false);
        }

        String realmGet$plaidCredentialId = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
        if (realmGet$plaidCredentialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdColumnIndex, rowIndex, realmGet$plaidCredentialId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerified(), false);

        String realmGet$logo = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColumnIndex, rowIndex, realmGet$logo, false);
        }

        // balanceMeta link, resolved the same way. It is the last column written before the row
        // index is returned.
        ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balanceMeta();
        if (balanceMetaObj != null) {
            Long cachebalanceMeta = cache.get(balanceMetaObj);
            if (cachebalanceMeta == null) {
                cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insert(realm, balanceMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaColumnIndex, rowIndex, cachebalanceMeta, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but it upserts. A row with a matching identifier is reused, and every column is
     * written, nulls included, so values stored on the earlier row do not survive the call.
     */
    public static long insertOrUpdate(Realm realm, ModelAccount object, Map<RealmModel, Long> cache) {
        // An object already managed in this file is left alone, and its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ModelAccount.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountColumnInfo columnInfo = (ModelAccountColumnInfo) realm.getSchema().getColumnInfo(ModelAccount.class);
        long pkColumnIndex = columnInfo.identifierColumnIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$identifier();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // There is no duplicate check here, unlike insert: a row that is found is simply
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String realmGet$number = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColumnIndex, rowIndex, realmGet$number, false);
        } else {
            // The explicit null clears a value that an existing row may hold. Example: a stored
            // number "x" with a null source number leaves the cell null afterwards.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColumnIndex, rowIndex, false);
        }

        String realmGet$name = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

        // Nested objects go through their own insertOrUpdate, so they are upserted too. A null
        // link is actively nullified rather than skipped, because the reused row may still point
        // somewhere.
        ModelPlaidCredential credentialObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$credential();
        if (credentialObj != null) {
            Long cachecredential = cache.get(credentialObj);
            if (cachecredential == null) {
                cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insertOrUpdate(realm, credentialObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.credentialColumnIndex, rowIndex, cachecredential, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.credentialColumnIndex, rowIndex);
        }

        String realmGet$institutionName = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionName();
        if (realmGet$institutionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionNameColumnIndex, rowIndex, realmGet$institutionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institutionNameColumnIndex, rowIndex, false);
        }

        String realmGet$institutionType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionType();
        if (realmGet$institutionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeColumnIndex, rowIndex, realmGet$institutionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.institutionTypeColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);

        String realmGet$subType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$subType();
        if (realmGet$subType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumnIndex, rowIndex, realmGet$subType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColumnIndex, rowIndex, false);
        }

        String realmGet$type = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isHidden(), false);

        // Balance link: it is upserted through the balance proxy unless already cached, and
        // nullified when the source has none.
        ModelBalance balanceObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balance();
        if (balanceObj != null) {
            Long cachebalance = cache.get(balanceObj);
            if (cachebalance == null) {
                cachebalance = com_dalsavo_model_account_ModelBalanceRealmProxy.insertOrUpdate(realm, balanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceColumnIndex, rowIndex, cachebalance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceColumnIndex, rowIndex);
        }

        // Meta link: it is upserted unless already cached, and cleared when absent.
        ModelAccountMeta metaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
            Long cachemeta = cache.get(metaObj);
            if (cachemeta == null) {
                cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metaColumnIndex, rowIndex, cachemeta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColumnIndex, rowIndex);
        }

        String realmGet$plaidCredentialId = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
        if (realmGet$plaidCredentialId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdColumnIndex, rowIndex, realmGet$plaidCredentialId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plaidCredentialIdColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerified(), false);

        String realmGet$logo = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoColumnIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoColumnIndex, rowIndex, false);
        }

        // balanceMeta link, resolved through the cache or an upsert, and cleared when absent.
        ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balanceMeta();
        if (balanceMetaObj != null) {
            Long cachebalanceMeta = cache.get(balanceMetaObj);
            if (cachebalanceMeta == null) {
                cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insertOrUpdate(realm, balanceMetaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaColumnIndex, rowIndex, cachebalanceMeta, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceMetaColumnIndex, rowIndex);
        }
        // Returns the row index that was also cached for object.
        return rowIndex;
    }

    /**
     * Writes each object from the iterator, resolving the table, column info and key column once
     * for the whole batch. Each object is handled like insertOrUpdate: a matching identifier
     * reuses the row, nulls are written explicitly and nested objects are upserted, so no
     * duplicate key error is ever raised.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ModelAccount.class);
        long tableNativePtr = table.getNativePtr();
        ModelAccountColumnInfo columnInfo = (ModelAccountColumnInfo) realm.getSchema().getColumnInfo(ModelAccount.class);
        long pkColumnIndex = columnInfo.identifierColumnIndex;
        ModelAccount object = null;
        while (objects.hasNext()) {
            // Every element must be a ModelAccount, or the cast throws ClassCastException partway
            // through the batch, after earlier elements have been written.
            object = (ModelAccount) objects.next();
            // Objects already in the cache, from earlier in this batch or reached through a link,
            // are skipped entirely.
            if (!cache.containsKey(object)) {
                // A managed object in the same file is only recorded with its existing row index,
                // so later links to it still resolve.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$identifier();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                // Example: two distinct iterator items that both have identifier "a1" land on one
                // row, and the second one's values overwrite the first's.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the links are written, so a link back to this object within the
                // batch gets this row index.
                cache.put(object, rowIndex);

                String realmGet$number = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.numberColumnIndex, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.numberColumnIndex, rowIndex, false);
                }

                String realmGet$name = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

                ModelPlaidCredential credentialObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$credential();
                if (credentialObj != null) {
                    Long cachecredential = cache.get(credentialObj);
                    if (cachecredential == null) {
                        // Nested credentials are upserted, matching the handling of the top-level
                        // objects.
                        cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insertOrUpdate(realm, credentialObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.credentialColumnIndex, rowIndex, cachecredential, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.credentialColumnIndex, rowIndex);
                }

                String realmGet$institutionName = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionName();
                if (realmGet$institutionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionNameColumnIndex, rowIndex, realmGet$institutionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institutionNameColumnIndex, rowIndex, false);
                }

                String realmGet$institutionType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$institutionType();
                if (realmGet$institutionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeColumnIndex, rowIndex, realmGet$institutionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.institutionTypeColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);

                String realmGet$subType = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$subType();
                if (realmGet$subType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTypeColumnIndex, rowIndex, realmGet$subType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTypeColumnIndex, rowIndex, false);
                }

                String realmGet$type = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isHidden(), false);

                ModelBalance balanceObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balance();
                if (balanceObj != null) {
                    Long cachebalance = cache.get(balanceObj);
                    if (cachebalance == null) {
                        // Balance is upserted unless already cached, and cleared when the source
                        // has none.
                        cachebalance = com_dalsavo_model_account_ModelBalanceRealmProxy.insertOrUpdate(realm, balanceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.balanceColumnIndex, rowIndex, cachebalance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceColumnIndex, rowIndex);
                }

                ModelAccountMeta metaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$meta();
                if (metaObj != null) {
                    Long cachemeta = cache.get(metaObj);
                    if (cachemeta == null) {
                        // Meta is upserted unless already cached, and cleared when absent.
                        cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.metaColumnIndex, rowIndex, cachemeta, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.metaColumnIndex, rowIndex);
                }

                String realmGet$plaidCredentialId = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
                if (realmGet$plaidCredentialId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdColumnIndex, rowIndex, realmGet$plaidCredentialId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plaidCredentialIdColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedColumnIndex, rowIndex, ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$isVerified(), false);

                String realmGet$logo = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoColumnIndex, rowIndex, realmGet$logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoColumnIndex, rowIndex, false);
                }

                ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_account_ModelAccountRealmProxyInterface) object).realmGet$balanceMeta();
                if (balanceMetaObj != null) {
                    Long cachebalanceMeta = cache.get(balanceMetaObj);
                    if (cachebalanceMeta == null) {
                        // balanceMeta is upserted unless already cached, which finishes this
                        // object before the loop moves to the next one.
                        cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insertOrUpdate(realm, balanceMetaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaColumnIndex, rowIndex, cachebalanceMeta, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceMetaColumnIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ModelAccount from a managed one, following links up to maxDepth. The
     * cache records each copy with the shallowest depth it was filled at. Example with maxDepth 1:
     * the account at depth 0 is copied, its linked objects at depth 1 are copied, and their own
     * links at depth 2 come back null.
     */
    public static ModelAccount createDetachedCopy(ModelAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or with no source, the result is null, which leaves the parent's
        // link empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same or a smaller depth already holds at least as many levels,
            // so it is returned as is. If an object was first reached at depth 2 and is now
            // reached at depth 1, the same instance is refilled and its minDepth lowered so that
            // one more level of links is included.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelAccount) cachedObject.object;
            }
            unmanagedObject = (ModelAccount) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_account_ModelAccountRealmProxyInterface unmanagedCopy = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_account_ModelAccountRealmProxyInterface realmSource = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) realmObject;
        // The copy is a plain ModelAccount, not a proxy, so its identifier setter stores the key
        // instead of throwing as this proxy's setter does.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isClarityAccount(realmSource.realmGet$isClarityAccount());

        // Each link is detached one level deeper using the shared cache, so a cycle resolves to
        // the copy already made rather than looping.
        unmanagedCopy.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.createDetachedCopy(realmSource.realmGet$credential(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$institutionName(realmSource.realmGet$institutionName());
        unmanagedCopy.realmSet$institutionType(realmSource.realmGet$institutionType());
        unmanagedCopy.realmSet$isVerifiable(realmSource.realmGet$isVerifiable());
        unmanagedCopy.realmSet$subType(realmSource.realmGet$subType());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

        // The balance link is detached one level deeper and ends up null past maxDepth.
        unmanagedCopy.realmSet$balance(com_dalsavo_model_account_ModelBalanceRealmProxy.createDetachedCopy(realmSource.realmGet$balance(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$meta(com_dalsavo_model_account_ModelAccountMetaRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$plaidCredentialId(realmSource.realmGet$plaidCredentialId());
        unmanagedCopy.realmSet$isVerified(realmSource.realmGet$isVerified());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

        // balanceMeta is detached the same way, which completes the copy.
        unmanagedCopy.realmSet$balanceMeta(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.createDetachedCopy(realmSource.realmGet$balanceMeta(), currentDepth + 1, maxDepth, cache));

        // The returned instance is the one stored in the cache, so repeated references share it.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the identifier on an existing managed row with newObject's
     * values. The key is skipped because the row already holds it and the proxy setter refuses
     * changes. Links not yet produced in this operation are copied or updated with update forced
     * to true.
     */
    static ModelAccount updateEmbeddedObject(Realm realm, ModelAccount realmObject, ModelAccount newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject must be a managed proxy, so these setters take their normal write path and
        // write straight to the row.
        com_dalsavo_model_account_ModelAccountRealmProxyInterface realmObjectCopy = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) realmObject;
        com_dalsavo_model_account_ModelAccountRealmProxyInterface realmObjectSource = (com_dalsavo_model_account_ModelAccountRealmProxyInterface) newObject;

        realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$isClarityAccount(realmObjectSource.realmGet$isClarityAccount());

        ModelPlaidCredential credentialObj = realmObjectSource.realmGet$credential();
        // A null link in the source clears the stored link, so an update can remove a credential
        // that the row had before.
        if (credentialObj == null) {
            realmObjectCopy.realmSet$credential(null);
        } else {
            ModelPlaidCredential cachecredential = (ModelPlaidCredential) cache.get(credentialObj);
            if (cachecredential != null) {
                realmObjectCopy.realmSet$credential(cachecredential);
            } else {
                // update is passed as true here whatever the caller asked for, because this method
                // runs only on the update path.
                realmObjectCopy.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.copyOrUpdate(realm, credentialObj, true, cache));
            }
        }

        realmObjectCopy.realmSet$institutionName(realmObjectSource.realmGet$institutionName());
        realmObjectCopy.realmSet$institutionType(realmObjectSource.realmGet$institutionType());
        realmObjectCopy.realmSet$isVerifiable(realmObjectSource.realmGet$isVerifiable());
        realmObjectCopy.realmSet$subType(realmObjectSource.realmGet$subType());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$isHidden(realmObjectSource.realmGet$isHidden());

        ModelBalance balanceObj = realmObjectSource.realmGet$balance();
        if (balanceObj == null) {
            realmObjectCopy.realmSet$balance(null);
        } else {
            ModelBalance cachebalance = (ModelBalance) cache.get(balanceObj);
            if (cachebalance != null) {
                realmObjectCopy.realmSet$balance(cachebalance);
            } else {
                // Balance is upserted the same way when not already in the cache.
                realmObjectCopy.realmSet$balance(com_dalsavo_model_account_ModelBalanceRealmProxy.copyOrUpdate(realm, balanceObj, true, cache));
            }
        }

        ModelAccountMeta metaObj = realmObjectSource.realmGet$meta();
        if (metaObj == null) {
            realmObjectCopy.realmSet$meta(null);
        } else {
            ModelAccountMeta cachemeta = (ModelAccountMeta) cache.get(metaObj);
            if (cachemeta != null) {
                realmObjectCopy.realmSet$meta(cachemeta);
            } else {
                // Meta is upserted the same way when not already in the cache.
                realmObjectCopy.realmSet$meta(com_dalsavo_model_account_ModelAccountMetaRealmProxy.copyOrUpdate(realm, metaObj, true, cache));
            }
        }

        realmObjectCopy.realmSet$plaidCredentialId(realmObjectSource.realmGet$plaidCredentialId());
        realmObjectCopy.realmSet$isVerified(realmObjectSource.realmGet$isVerified());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());

        ModelBalanceMeta balanceMetaObj = realmObjectSource.realmGet$balanceMeta();
        if (balanceMetaObj == null) {
            realmObjectCopy.realmSet$balanceMeta(null);
        } else {
            ModelBalanceMeta cachebalanceMeta = (ModelBalanceMeta) cache.get(balanceMetaObj);
            if (cachebalanceMeta != null) {
                realmObjectCopy.realmSet$balanceMeta(cachebalanceMeta);
            } else {
                // balanceMeta is upserted the same way when not already in the cache.
                realmObjectCopy.realmSet$balanceMeta(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.copyOrUpdate(realm, balanceMetaObj, true, cache));
            }
        }

        // Returns the managed proxy that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line view of every column in schema order. Links appear only as their type name
     * or "null", so a cycle is never followed and the output stays flat.
     */
    @Override
    public String toString() {
        // An invalid proxy, such as a deleted row or one from a closed Realm, prints a fixed
        // marker instead of reading columns that would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelAccount = proxy[");
        stringBuilder.append("{identifier:");
        // Each getter is called twice here, once for the null test and once for the value, which
        // means two row reads per string field.
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClarityAccount:");
        stringBuilder.append(realmGet$isClarityAccount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credential:");
        // Only presence is shown for the credential link. The linked object's fields are not
        // printed.
        stringBuilder.append(realmGet$credential() != null ? "ModelPlaidCredential" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionName:");
        stringBuilder.append(realmGet$institutionName() != null ? realmGet$institutionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{institutionType:");
        stringBuilder.append(realmGet$institutionType() != null ? realmGet$institutionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerifiable:");
        stringBuilder.append(realmGet$isVerifiable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subType:");
        stringBuilder.append(realmGet$subType() != null ? realmGet$subType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? "ModelBalance" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meta:");
        stringBuilder.append(realmGet$meta() != null ? "ModelAccountMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plaidCredentialId:");
        stringBuilder.append(realmGet$plaidCredentialId() != null ? realmGet$plaidCredentialId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerified:");
        stringBuilder.append(realmGet$isVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceMeta:");
        stringBuilder.append(realmGet$balanceMeta() != null ? "ModelBalanceMeta" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers read the owning Realm and row index of any proxy through the
     * interface, without casting to this class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (file path, table name and row index) rather than field
     * values, so it agrees with equals. The long index is folded into an int by XORing its upper
     * 32 bits into the lower 32. Example: row 5 contributes 5, because its upper half is zero.
     */
    @Override
    public int hashCode() {
        // Reads the Realm and row from proxyState, so calling hashCode on a proxy that was never
        // injected throws NullPointerException.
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
     * Two proxies are equal when they are of the same class and point at the same row index of the
     * same table in the same file, even if they are separate instances. Field contents are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ModelAccount never equals a proxy, even if every
        // field matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalsavo_model_account_ModelAccountRealmProxy aModelAccount = (com_dalsavo_model_account_ModelAccountRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelAccount.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path. Otherwise the strings must match exactly.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelAccount.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name match.
        if (proxyState.getRow$realm().getIndex() != aModelAccount.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
