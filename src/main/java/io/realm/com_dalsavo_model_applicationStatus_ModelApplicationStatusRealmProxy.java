/*
 * Keeps ModelApplicationStatus objects in rows of a Realm table. Each instance holds a ProxyState
 * that names its Realm and Row, plus a map of column indices. Every accessor first checks that the
 * Realm is still usable and then reads or writes that row directly. The static helpers move data
 * the other way: copyOrUpdate, copy and update turn unmanaged objects into managed ones; insert,
 * insertOrUpdate and insertOrUpdateAll write straight into the table through its native pointer
 * without building proxies; createDetachedCopy builds unmanaged copies down to a chosen depth.
 * Linked ModelBillProvider and ModelFeedback objects are handled by recursing into their own proxy
 * classes, with one identity cache shared across the whole call tree so that each source object is
 * written only once.
 */
package io.realm;

import com.dalsavo.model.applicationStatus.ModelApplicationStatus;
import com.dalsavo.model.applicationStatus.ModelFeedback;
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
 * Subclass of the model whose overridden accessors redirect every field read and write to a table
 * row instead of to Java fields. Because of that, an instance is only useful once it is bound to a
 * Realm and a row through realm$injectObjectContext.
 */
public class com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy extends ModelApplicationStatus
        implements RealmObjectProxy, com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * describes the thirteen-column table shape that this proxy's column indices and accessors
     * assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices resolved against the open Realm's schema. Every getter and setter looks up
     * its column here, so this must be set before any accessor runs, which
     * realm$injectObjectContext does.
     */
    private ModelApplicationStatusColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the Row, the flag
     * that says whether default values are accepted, and the names of excluded link fields for
     * this one instance.
     */
    private ProxyState<ModelApplicationStatus> proxyState;

    /**
     * Package-private. Instances are created only after the per-thread object context has been
     * filled with the target Realm and row, as copyOrUpdate does just before it calls this
     * constructor.
     */
    com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy() {
        // The body assumes proxyState is already set, so realm$injectObjectContext must have run
        // during superclass construction; otherwise this line throws a NullPointerException.
        // Marking construction as finished switches every setter from the default-value path to
        // the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an object that already has a row is never rebound to
        // whatever context the thread happens to hold later.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled in just before construction.
        // copyOrUpdate sets it and then clears it in a finally block, so this read must happen
        // inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ModelApplicationStatusColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ModelApplicationStatus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so that setters called while the superclass initializes fields know whether those
        // initializer values should be written into the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose setters must skip writing during construction. It is
        // consulted only by the three link setters.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$identifier() {
        // Throws if the Realm can no longer be used, before the row is touched. Each getter and
        // setter below repeats this check.
        proxyState.getRealm$realm().checkIfValid();
        // identifier is the primary key column, and the schema marks it as not required, so this
        // can return null.
        return proxyState.getRow$realm().getString(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // During construction the key was already written when the row was created, so an
        // initializer value is dropped instead of overwriting it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and cannot be changed after created.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws after the validity check, whatever the value passed,
        // even one equal to the current key. The key can only be chosen when the row is created.
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$applicationType() {
        // The column is optional in the schema, so a stored null comes back as a Java null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.applicationTypeIndex);
    }

    @Override
    public void realmSet$applicationType(String value) {
        // While the object is under construction, a write happens only if the caller accepts
        // default values. The trailing true passed to the table marks the write as a default
        // rather than an explicit change.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null needs its own call because setString only takes an actual string.
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.applicationTypeIndex, row.getIndex(), value, true);
            return;
        }

        // After construction this is a plain write to the bound row. Realm requires an open write
        // transaction for it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Setting null stores a null in the optional column; it does not delete the row.
            proxyState.getRow$realm().setNull(columnInfo.applicationTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.applicationTypeIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        // Optional string column, so null is a valid result.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Same construction rule as applicationType: field initializers write to the row only when
        // default values are accepted, and are flagged as defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, writes to the status column go straight to the row after the
        // validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    public String realmGet$displayStatus() {
        // Reads the displayStatus column of the bound row, which may be null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.displayStatusIndex);
    }

    @Override
    public void realmSet$displayStatus(String value) {
        // Under construction, a displayStatus initializer is either dropped or written as a
        // default, depending on the flag copied from the context.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayStatusIndex, row.getIndex(), value, true);
            return;
        }

        // Normal write path for displayStatus; null and non-null values use different row calls.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayStatusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayStatusIndex, value);
        }
    }

    @Override
    public String realmGet$userMessage() {
        // Reads the optional userMessage column; null is returned as is.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userMessageIndex);
    }

    @Override
    public void realmSet$userMessage(String value) {
        // While constructing, writes to userMessage happen only when defaults are accepted, with
        // the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userMessageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.userMessageIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, userMessage is written directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userMessageIndex, value);
        }
    }

    @Override
    public ModelBillProvider realmGet$billProvider() {
        // The validity check runs before the link column is inspected, as in the plain getters.
        proxyState.getRealm$realm().checkIfValid();
        // A null link column maps to a null Java reference rather than to an empty object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.billProviderIndex)) {
            return null;
        }
        // Builds a proxy for the linked row in the ModelBillProvider table by its row index, with
        // default values refused and no excluded fields.
        return proxyState.getRealm$realm().get(ModelBillProvider.class, proxyState.getRow$realm().getLink(columnInfo.billProviderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$billProvider(ModelBillProvider value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, billProvider is skipped entirely if the caller listed it as
            // excluded, which leaves the link unset.
            if (!proxyState.getExcludeFields$realm().contains("billProvider")) {
                // An unmanaged value is replaced by what the Realm's a method returns for it, and
                // only that result is used below. A managed value is linked as is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).a(value);
                }
                final Row row = proxyState.getRow$realm();
                // A null initializer clears the link column instead of writing a target.
                if (value == null) {
                    row.nullifyLink(columnInfo.billProviderIndex);
                    return;
                }
                // Validates the value against this proxy's Realm before its row index is used as
                // the link target.
                proxyState.checkValidObject(value);
                // The link stores only the target's row index, so the target must already be a row
                // in this Realm. The trailing true flags the write as a default.
                row.getTable().setLink(columnInfo.billProviderIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: nothing here converts unmanaged values, unlike the construction path above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the link; the linked ModelBillProvider row itself is left in
            // place.
            proxyState.getRow$realm().nullifyLink(columnInfo.billProviderIndex);
            return;
        }
        // The value must be a managed object of this Realm, because the next line casts it to
        // RealmObjectProxy and reads its row.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.billProviderIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public ModelBillProvider realmGet$cardApplication() {
        // cardApplication links to the same ModelBillProvider table as billProvider, but through
        // its own column.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null rather than a placeholder object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.cardApplicationIndex)) {
            return null;
        }
        // Returns a proxy bound to the ModelBillProvider row stored in the cardApplication column.
        return proxyState.getRealm$realm().get(ModelBillProvider.class, proxyState.getRow$realm().getLink(columnInfo.cardApplicationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$cardApplication(ModelBillProvider value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // cardApplication is skipped during construction when it is in the excluded field
            // names.
            if (!proxyState.getExcludeFields$realm().contains("cardApplication")) {
                // As with billProvider, an unmanaged initializer value is swapped for the result
                // of the Realm's a method before linking.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).a(value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the cardApplication link.
                if (value == null) {
                    row.nullifyLink(columnInfo.cardApplicationIndex);
                    return;
                }
                // The target's row index is read only after the value has been validated.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cardApplicationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link does not remove the ModelBillProvider row it pointed to.
            proxyState.getRow$realm().nullifyLink(columnInfo.cardApplicationIndex);
            return;
        }
        // Same requirement as billProvider: only a managed object of this Realm can be linked
        // here.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cardApplicationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$createdAt() {
        // Stored as an optional string column, so null is possible.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // Under construction, a createdAt initializer is written as a default only when defaults
        // are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtIndex, row.getIndex(), value, true);
            return;
        }

        // Normal write path for createdAt after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$dismissedAt() {
        // Optional string column read from the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dismissedAtIndex);
    }

    @Override
    public void realmSet$dismissedAt(String value) {
        // Under construction, dismissedAt follows the same default-value rule as the other string
        // fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dismissedAtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dismissedAtIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, dismissedAt is written directly, with null stored as null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dismissedAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dismissedAtIndex, value);
        }
    }

    @Override
    public boolean realmGet$requiresPayment() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean column, so there is no null case; the stored primitive is returned.
        return proxyState.getRow$realm().getBoolean(columnInfo.requiresPaymentIndex);
    }

    @Override
    public void realmSet$requiresPayment(boolean value) {
        // Primitive fields have no null branch. A default is either dropped or written straight
        // away, flagged as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.requiresPaymentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes the boolean straight to the bound row after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.requiresPaymentIndex, value);
    }

    @Override
    public double realmGet$chargeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Required double column, so a primitive is always returned, 0.0 unless something else was
        // written.
        return proxyState.getRow$realm().getDouble(columnInfo.chargeAmountIndex);
    }

    @Override
    public void realmSet$chargeAmount(double value) {
        // During construction the chargeAmount initializer is written as a default only when the
        // flag allows it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.chargeAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write of the double to the bound row.
        proxyState.getRow$realm().setDouble(columnInfo.chargeAmountIndex, value);
    }

    @Override
    public ModelFeedback realmGet$feedback() {
        // feedback is a link to the ModelFeedback table.
        proxyState.getRealm$realm().checkIfValid();
        // An empty feedback link is returned as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.feedbackIndex)) {
            return null;
        }
        // Returns a proxy for the ModelFeedback row that the link points to.
        return proxyState.getRealm$realm().get(ModelFeedback.class, proxyState.getRow$realm().getLink(columnInfo.feedbackIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$feedback(ModelFeedback value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction-time write is skipped when feedback is among the excluded fields.
            if (!proxyState.getExcludeFields$realm().contains("feedback")) {
                // An unmanaged ModelFeedback initializer is replaced by what the Realm's a method
                // returns for it before it is linked.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).a(value);
                }
                final Row row = proxyState.getRow$realm();
                // Null clears the feedback link during construction.
                if (value == null) {
                    row.nullifyLink(columnInfo.feedbackIndex);
                    return;
                }
                // Validates the ModelFeedback value before its row index is stored in the link
                // column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.feedbackIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the feedback link but keeps the ModelFeedback row.
            proxyState.getRow$realm().nullifyLink(columnInfo.feedbackIndex);
            return;
        }
        // Only a managed ModelFeedback of this Realm can be linked on the normal path.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.feedbackIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public int realmGet$userInsightId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored in an integer column that is read as long and narrowed to int. Values written
        // through the setter come from an int, so the cast keeps them intact.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userInsightIdIndex);
    }

    @Override
    public void realmSet$userInsightId(int value) {
        // During construction, the userInsightId initializer is written as a default only when
        // defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long for the integer column.
            row.getTable().setLong(columnInfo.userInsightIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write path: the int is stored as a long in the row.
        proxyState.getRow$realm().setLong(columnInfo.userInsightIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 persisted properties and 0 computed ones. The count must match the addPersisted calls
        // below and the column indices in ModelApplicationStatusColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelApplicationStatus", 13, 0);
        // The flags are primary key, indexed and required, in that order: identifier is the
        // indexed primary key and is allowed to be null.
        builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, false);
        // Plain string properties are neither keys nor indexed, and are optional.
        builder.addPersistedProperty("applicationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("displayStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userMessage", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class. billProvider and cardApplication both point at
        // ModelBillProvider.
        builder.addPersistedLinkProperty("billProvider", RealmFieldType.OBJECT, "ModelBillProvider");
        builder.addPersistedLinkProperty("cardApplication", RealmFieldType.OBJECT, "ModelBillProvider");
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dismissedAt", RealmFieldType.STRING, false, false, false);
        // Primitive-backed properties are marked required, so their columns never hold null.
        builder.addPersistedProperty("requiresPayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("chargeAmount", RealmFieldType.DOUBLE, false, false, true);
        // feedback links to the ModelFeedback class.
        builder.addPersistedLinkProperty("feedback", RealmFieldType.OBJECT, "ModelFeedback");
        builder.addPersistedProperty("userInsightId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, which must contain the
     * ModelApplicationStatus object schema.
     */
    public static ModelApplicationStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelApplicationStatusColumnInfo(schemaInfo);
    }

    public static ModelApplicationStatus copyOrUpdate(Realm realm, ModelApplicationStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed input is handled without copying. A proxy from another thread is rejected, and
        // one already in this Realm file (same path) is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy with the same thread but a different file path falls through and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched now so the update branch can bind a new proxy to an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for this whole operation, so
        // shared or cyclic links resolve to a single object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelApplicationStatus) cachedRealmObject;
        }

        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by primary key; a null key is matched
        // against a row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(ModelApplicationStatus.class);
            long pkColumnIndex = ((ModelApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ModelApplicationStatus.class)).identifierIndex;
            String value = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so the object is created by copy instead of updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before construction, because the proxy constructor
                    // reads it through realm$injectObjectContext. Defaults are refused, so field
                    // initializers do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ModelApplicationStatus.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy();
                    // Cached before update runs, so links that point back to this source object
                    // reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared even if construction fails, so a later construction on this thread
                    // does not pick up this row.
                    objectContext.clear();
                }
            }
        }

        // For example, with update=true and identifier "a" found in row 4, update overwrites every
        // other field of row 4. If "a" is not found, or update is false, copy creates a new row.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static ModelApplicationStatus copy(Realm realm, ModelApplicationStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source object already copied in this operation returns its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelApplicationStatus) cachedRealmObject;
        }

        // The row is created with its key already set, since the key setter refuses changes once
        // the object exists.
        ModelApplicationStatus realmObject = realm.createObjectInternal(ModelApplicationStatus.class, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
        // Cached before links are copied, so a chain of links that comes back to this source
        // object points at this new row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface realmObjectSource = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) newObject;
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface realmObjectCopy = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) realmObject;

        // Plain fields are copied through the proxy setters, which write to the new row outside
        // the construction path.
        realmObjectCopy.realmSet$applicationType(realmObjectSource.realmGet$applicationType());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectCopy.realmSet$displayStatus(realmObjectSource.realmGet$displayStatus());
        realmObjectCopy.realmSet$userMessage(realmObjectSource.realmGet$userMessage());

        // Each link is resolved in turn: null clears it, an already copied target is reused from
        // the cache, and otherwise the target's proxy class copies or updates it with the same
        // update flag.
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

        // cardApplication is resolved the same way, sharing the cache, so if it is the same source
        // object as billProvider both links point at one row.
        ModelBillProvider cardApplicationObj = realmObjectSource.realmGet$cardApplication();
        if (cardApplicationObj == null) {
            realmObjectCopy.realmSet$cardApplication(null);
        } else {
            ModelBillProvider cachecardApplication = (ModelBillProvider) cache.get(cardApplicationObj);
            if (cachecardApplication != null) {
                realmObjectCopy.realmSet$cardApplication(cachecardApplication);
            } else {
                realmObjectCopy.realmSet$cardApplication(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.copyOrUpdate(realm, cardApplicationObj, update, cache));
            }
        }

        // The remaining plain and primitive fields are copied after the links; their order has no
        // effect on the result.
        realmObjectCopy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectCopy.realmSet$dismissedAt(realmObjectSource.realmGet$dismissedAt());
        realmObjectCopy.realmSet$requiresPayment(realmObjectSource.realmGet$requiresPayment());
        realmObjectCopy.realmSet$chargeAmount(realmObjectSource.realmGet$chargeAmount());

        // The feedback link recurses into the ModelFeedback proxy class when its target is not
        // cached yet.
        ModelFeedback feedbackObj = realmObjectSource.realmGet$feedback();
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

        realmObjectCopy.realmSet$userInsightId(realmObjectSource.realmGet$userInsightId());
        // Returns the managed object, not the source.
        return realmObject;
    }

    public static long insert(Realm realm, ModelApplicationStatus object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not rewritten; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ModelApplicationStatus.class);
        // The writes below go through the native table pointer, bypassing proxies and their
        // validity checks.
        long tableNativePtr = table.getNativePtr();
        ModelApplicationStatusColumnInfo columnInfo = (ModelApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ModelApplicationStatus.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        // The primary key is looked up first; a null key matches a row whose key is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates a row holding only the primary key; every other column keeps its initial
            // value until it is written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A key that is already present is an error here. insertOrUpdate is the variant that
            // overwrites instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, so linked objects that refer back to this one find its
        // index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$applicationType = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$applicationType();
        // Null strings are skipped rather than written, leaving that column of the new row as
        // created. The trailing false marks the write as explicit, not a default.
        if (realmGet$applicationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, realmGet$applicationType, false);
        }
        String realmGet$status = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$displayStatus = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        }
        String realmGet$userMessage = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userMessage();
        if (realmGet$userMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userMessageIndex, rowIndex, realmGet$userMessage, false);
        }

        ModelBillProvider billProviderObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$billProvider();
        if (billProviderObj != null) {
            // Reuses the row index of a linked object already written in this call; otherwise it
            // inserts that object first through its own proxy class.
            Long cachebillProvider = cache.get(billProviderObj);
            if (cachebillProvider == null) {
                cachebillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insert(realm, billProviderObj, cache);
            }
            // A null billProvider writes nothing, so the new row keeps an empty link.
            Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cachebillProvider, false);
        }

        ModelBillProvider cardApplicationObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$cardApplication();
        if (cardApplicationObj != null) {
            // cardApplication uses the same cache, so a ModelBillProvider shared with billProvider
            // is inserted once.
            Long cachecardApplication = cache.get(cardApplicationObj);
            if (cachecardApplication == null) {
                cachecardApplication = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insert(realm, cardApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardApplicationIndex, rowIndex, cachecardApplication, false);
        }

        // Null createdAt and dismissedAt values are skipped, as with the other strings.
        String realmGet$createdAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$dismissedAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$dismissedAt();
        if (realmGet$dismissedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dismissedAtIndex, rowIndex, realmGet$dismissedAt, false);
        }
        // Primitive fields are always written, whatever their value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPaymentIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$requiresPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$chargeAmount(), false);

        ModelFeedback feedbackObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$feedback();
        if (feedbackObj != null) {
            // The feedback target is inserted through the ModelFeedback proxy class when the cache
            // has no row for it yet.
            Long cachefeedback = cache.get(feedbackObj);
            if (cachefeedback == null) {
                cachefeedback = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insert(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userInsightIdIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userInsightId(), false);
        // Returns the index of the newly created row.
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, ModelApplicationStatus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object of this Realm file keeps its row, and nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ModelApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from the Realm's schema, not from a proxy, because the input may be
        // unmanaged.
        ModelApplicationStatusColumnInfo columnInfo = (ModelApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ModelApplicationStatus.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        String primaryKeyValue = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, an existing row with this key is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links are followed, so cycles through links find this row.
        cache.put(object, rowIndex);
        String realmGet$applicationType = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$applicationType();
        // Nulls are written explicitly here, because an existing row may still hold older values
        // that must be replaced.
        if (realmGet$applicationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, realmGet$applicationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, false);
        }
        String realmGet$status = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$displayStatus = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$displayStatus();
        if (realmGet$displayStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
        }
        String realmGet$userMessage = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userMessage();
        if (realmGet$userMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userMessageIndex, rowIndex, realmGet$userMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userMessageIndex, rowIndex, false);
        }

        ModelBillProvider billProviderObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$billProvider();
        if (billProviderObj != null) {
            // A cached row index is used as is; otherwise the linked object goes through the
            // ModelBillProvider insertOrUpdate, which may also overwrite an existing row.
            Long cachebillProvider = cache.get(billProviderObj);
            if (cachebillProvider == null) {
                cachebillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, billProviderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cachebillProvider, false);
        } else {
            // A null link is cleared for the same reason the null strings are written: the row may
            // be older.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex);
        }

        ModelBillProvider cardApplicationObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$cardApplication();
        if (cardApplicationObj != null) {
            Long cachecardApplication = cache.get(cardApplicationObj);
            if (cachecardApplication == null) {
                // cardApplication is upserted through the same ModelBillProvider path and shares
                // the cache.
                cachecardApplication = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, cardApplicationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardApplicationIndex, rowIndex, cachecardApplication, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardApplicationIndex, rowIndex);
        }

        // createdAt and dismissedAt are written or set to null so that no stale value survives.
        String realmGet$createdAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$dismissedAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$dismissedAt();
        if (realmGet$dismissedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dismissedAtIndex, rowIndex, realmGet$dismissedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dismissedAtIndex, rowIndex, false);
        }
        // Primitive fields are overwritten unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPaymentIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$requiresPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$chargeAmount(), false);

        ModelFeedback feedbackObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$feedback();
        if (feedbackObj != null) {
            Long cachefeedback = cache.get(feedbackObj);
            if (cachefeedback == null) {
                // The feedback target is upserted through the ModelFeedback proxy class.
                cachefeedback = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
        } else {
            // A missing feedback clears any link left from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.userInsightIdIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userInsightId(), false);
        // Returns the index of the row that was created or overwritten.
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column indices are looked up once for the whole batch.
        Table table = realm.getTable(ModelApplicationStatus.class);
        long tableNativePtr = table.getNativePtr();
        ModelApplicationStatusColumnInfo columnInfo = (ModelApplicationStatusColumnInfo) realm.getSchema().getColumnInfo(ModelApplicationStatus.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        ModelApplicationStatus object = null;
        // Objects are processed in iterator order, and each must be a ModelApplicationStatus, or
        // the cast throws.
        while (objects.hasNext()) {
            object = (ModelApplicationStatus) objects.next();
            // Objects already handled in this batch, or reached earlier through a link, are
            // skipped, so a duplicate in the iterator is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm only has its row index recorded, and
                        // nothing is written.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Looks up the primary key just as insertOrUpdate does; a missing row is created
                // with only its key.
                String primaryKeyValue = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$identifier();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Cached before the fields are written, so later objects linking to this one reuse
                // its row.
                cache.put(object, rowIndex);
                // Each string column is set, or explicitly nulled, so an existing row loses stale
                // values.
                String realmGet$applicationType = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$applicationType();
                if (realmGet$applicationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, realmGet$applicationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, false);
                }
                String realmGet$status = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$displayStatus = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$displayStatus();
                if (realmGet$displayStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, realmGet$displayStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayStatusIndex, rowIndex, false);
                }
                String realmGet$userMessage = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userMessage();
                if (realmGet$userMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userMessageIndex, rowIndex, realmGet$userMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userMessageIndex, rowIndex, false);
                }

                ModelBillProvider billProviderObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$billProvider();
                if (billProviderObj != null) {
                    // The shared cache means a bill provider linked from several objects in the
                    // batch is upserted once.
                    Long cachebillProvider = cache.get(billProviderObj);
                    if (cachebillProvider == null) {
                        cachebillProvider = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, billProviderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex, cachebillProvider, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.billProviderIndex, rowIndex);
                }

                ModelBillProvider cardApplicationObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$cardApplication();
                // cardApplication gets the same treatment, with a null link cleared.
                if (cardApplicationObj != null) {
                    Long cachecardApplication = cache.get(cardApplicationObj);
                    if (cachecardApplication == null) {
                        cachecardApplication = com_dalsavo_model_transactions_ModelBillProviderRealmProxy.insertOrUpdate(realm, cardApplicationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cardApplicationIndex, rowIndex, cachecardApplication, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cardApplicationIndex, rowIndex);
                }

                // Optional string columns are overwritten or nulled, as in insertOrUpdate.
                String realmGet$createdAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                String realmGet$dismissedAt = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$dismissedAt();
                if (realmGet$dismissedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dismissedAtIndex, rowIndex, realmGet$dismissedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dismissedAtIndex, rowIndex, false);
                }
                // Primitives are always written for each object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresPaymentIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$requiresPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$chargeAmount(), false);

                ModelFeedback feedbackObj = ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$feedback();
                if (feedbackObj != null) {
                    // The feedback target is upserted through its own proxy class when it is not
                    // cached yet.
                    Long cachefeedback = cache.get(feedbackObj);
                    if (cachefeedback == null) {
                        cachefeedback = com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.insertOrUpdate(realm, feedbackObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex, cachefeedback, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.feedbackIndex, rowIndex);
                }
                // userInsightId is widened to long for the integer column.
                Table.nativeSetLong(tableNativePtr, columnInfo.userInsightIdIndex, rowIndex, ((com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) object).realmGet$userInsightId(), false);
            }
        }
    }

    public static ModelApplicationStatus createDetachedCopy(ModelApplicationStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, so links beyond maxDepth come out as null. With
        // maxDepth 1, the root is copied at depth 0, its links at depth 1, and their links, at
        // depth 2, become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelApplicationStatus unmanagedObject;
        // First visit: a new unmanaged object is recorded with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ModelApplicationStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at this depth or a shallower one: it is reused as is, which also stops
            // cycles.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelApplicationStatus) cachedObject.object;
            }
            // Seen before only at a greater depth: the same object is refilled from this shallower
            // depth, so its links get more of the depth budget. For example, reached first at
            // depth 2 with maxDepth 2, its links were null; reached again at depth 1, they are
            // copied.
            unmanagedObject = (ModelApplicationStatus) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface unmanagedCopy = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface realmSource = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) realmObject;
        // The copy is a plain ModelApplicationStatus rather than this proxy, so its own setter
        // runs and the primary key can be set.
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$applicationType(realmSource.realmGet$applicationType());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$displayStatus(realmSource.realmGet$displayStatus());
        unmanagedCopy.realmSet$userMessage(realmSource.realmGet$userMessage());

        // Deep copy of billProvider
        unmanagedCopy.realmSet$billProvider(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.createDetachedCopy(realmSource.realmGet$billProvider(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cardApplication
        unmanagedCopy.realmSet$cardApplication(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.createDetachedCopy(realmSource.realmGet$cardApplication(), currentDepth + 1, maxDepth, cache));
        // The remaining plain and primitive fields are copied by value; the links above were
        // copied one level deeper.
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$dismissedAt(realmSource.realmGet$dismissedAt());
        unmanagedCopy.realmSet$requiresPayment(realmSource.realmGet$requiresPayment());
        unmanagedCopy.realmSet$chargeAmount(realmSource.realmGet$chargeAmount());

        // Deep copy of feedback
        unmanagedCopy.realmSet$feedback(com_dalsavo_model_applicationStatus_ModelFeedbackRealmProxy.createDetachedCopy(realmSource.realmGet$feedback(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$userInsightId(realmSource.realmGet$userInsightId());
        // Returns the unmanaged copy, which is also stored in the cache for other links to reuse.
        return unmanagedObject;
    }

    static ModelApplicationStatus update(Realm realm, ModelApplicationStatus realmObject, ModelApplicationStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Writes every field of newObject onto the managed realmObject except identifier, which
        // already matches because the row was found by it.
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface realmObjectTarget = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) realmObject;
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface realmObjectSource = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$applicationType(realmObjectSource.realmGet$applicationType());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$displayStatus(realmObjectSource.realmGet$displayStatus());
        realmObjectTarget.realmSet$userMessage(realmObjectSource.realmGet$userMessage());
        // Links are resolved as in copy, but the recursion always passes update=true, so linked
        // objects with existing keys are overwritten too.
        ModelBillProvider billProviderObj = realmObjectSource.realmGet$billProvider();
        if (billProviderObj == null) {
            realmObjectTarget.realmSet$billProvider(null);
        } else {
            ModelBillProvider cachebillProvider = (ModelBillProvider) cache.get(billProviderObj);
            if (cachebillProvider != null) {
                realmObjectTarget.realmSet$billProvider(cachebillProvider);
            } else {
                realmObjectTarget.realmSet$billProvider(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.copyOrUpdate(realm, billProviderObj, true, cache));
            }
        }
        // The cardApplication link is rewritten, or cleared when the source has none.
        ModelBillProvider cardApplicationObj = realmObjectSource.realmGet$cardApplication();
        if (cardApplicationObj == null) {
            realmObjectTarget.realmSet$cardApplication(null);
        } else {
            ModelBillProvider cachecardApplication = (ModelBillProvider) cache.get(cardApplicationObj);
            if (cachecardApplication != null) {
                realmObjectTarget.realmSet$cardApplication(cachecardApplication);
            } else {
                realmObjectTarget.realmSet$cardApplication(com_dalsavo_model_transactions_ModelBillProviderRealmProxy.copyOrUpdate(realm, cardApplicationObj, true, cache));
            }
        }
        // Plain and primitive fields overwrite the target, including nulls.
        realmObjectTarget.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        realmObjectTarget.realmSet$dismissedAt(realmObjectSource.realmGet$dismissedAt());
        realmObjectTarget.realmSet$requiresPayment(realmObjectSource.realmGet$requiresPayment());
        realmObjectTarget.realmSet$chargeAmount(realmObjectSource.realmGet$chargeAmount());
        // The feedback link is replaced, reusing a cached managed copy if one exists.
        ModelFeedback feedbackObj = realmObjectSource.realmGet$feedback();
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
        realmObjectTarget.realmSet$userInsightId(realmObjectSource.realmGet$userInsightId());
        // Returns the same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted row or a closed Realm, returns a fixed text without
        // reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ModelApplicationStatus =
        // proxy[{identifier:a},{applicationType:null},...,{userInsightId:0}].
        StringBuilder stringBuilder = new StringBuilder("ModelApplicationStatus = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationType:");
        stringBuilder.append(realmGet$applicationType() != null ? realmGet$applicationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayStatus:");
        stringBuilder.append(realmGet$displayStatus() != null ? realmGet$displayStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMessage:");
        stringBuilder.append(realmGet$userMessage() != null ? realmGet$userMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billProvider:");
        // Links print only the target's type name, so printing never walks into linked objects.
        stringBuilder.append(realmGet$billProvider() != null ? "ModelBillProvider" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardApplication:");
        stringBuilder.append(realmGet$cardApplication() != null ? "ModelBillProvider" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissedAt:");
        stringBuilder.append(realmGet$dismissedAt() != null ? realmGet$dismissedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiresPayment:");
        // Primitives are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$requiresPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeAmount:");
        stringBuilder.append(realmGet$chargeAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feedback:");
        stringBuilder.append(realmGet$feedback() != null ? "ModelFeedback" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userInsightId:");
        stringBuilder.append(realmGet$userInsightId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy's state so other proxy classes can read its Realm and row when linking
        // to it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is built from the Realm file path, the table name and the row index, not from
        // field values, so two proxies on the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 5 gives 5, and index 2^32 + 1
        // gives (2^32 + 1) ^ 1 = 2^32, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged
        // ModelApplicationStatus never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy aModelApplicationStatus = (com_dalsavo_model_applicationStatus_ModelApplicationStatusRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aModelApplicationStatus.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aModelApplicationStatus.proxyState.getRow$realm().getTable().getName();
        // The table names are compared with the same null-safe rule.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, the same table and the same row index mean the same stored object.
        return proxyState.getRow$realm().getIndex() == aModelApplicationStatus.proxyState.getRow$realm().getIndex();
    }

    /**
     * Maps each property to its column index in the open Realm. The accessors and the static
     * helpers read these fields instead of looking columns up by name.
     */
    static final class ModelApplicationStatusColumnInfo extends ColumnInfo {

        /**
         * Index of the primary key column, also used for key lookups in copyOrUpdate and in the
         * insert methods.
         */
        long identifierIndex;
        long applicationTypeIndex;
        long statusIndex;
        long displayStatusIndex;
        long userMessageIndex;
        /**
         * The three link columns hold row indices into ModelBillProvider or ModelFeedback.
         */
        long billProviderIndex;
        long cardApplicationIndex;
        long createdAtIndex;
        long dismissedAtIndex;
        long requiresPaymentIndex;
        long chargeAmountIndex;
        long feedbackIndex;
        long userInsightIdIndex;

        ModelApplicationStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for thirteen columns, one for each persisted property in the schema
            // builder.
            super(13);
            // Looked up by the same class name that the schema builder uses; the two must stay in
            // step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ModelApplicationStatus");

            // Each call finds a column by name and records it. Both names passed are the same for
            // every property here.
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.applicationTypeIndex = addColumnDetails("applicationType", "applicationType", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.displayStatusIndex = addColumnDetails("displayStatus", "displayStatus", objectSchemaInfo);
            this.userMessageIndex = addColumnDetails("userMessage", "userMessage", objectSchemaInfo);
            this.billProviderIndex = addColumnDetails("billProvider", "billProvider", objectSchemaInfo);
            this.cardApplicationIndex = addColumnDetails("cardApplication", "cardApplication", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.dismissedAtIndex = addColumnDetails("dismissedAt", "dismissedAt", objectSchemaInfo);
            this.requiresPaymentIndex = addColumnDetails("requiresPayment", "requiresPayment", objectSchemaInfo);
            this.chargeAmountIndex = addColumnDetails("chargeAmount", "chargeAmount", objectSchemaInfo);
            this.feedbackIndex = addColumnDetails("feedback", "feedback", objectSchemaInfo);
            this.userInsightIdIndex = addColumnDetails("userInsightId", "userInsightId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ModelApplicationStatusColumnInfo srcInfo = (ModelApplicationStatusColumnInfo) src;
            final ModelApplicationStatusColumnInfo dstInfo = (ModelApplicationStatusColumnInfo) dst;
            dstInfo.identifierIndex = srcInfo.identifierIndex;
            dstInfo.applicationTypeIndex = srcInfo.applicationTypeIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.displayStatusIndex = srcInfo.displayStatusIndex;
            dstInfo.userMessageIndex = srcInfo.userMessageIndex;
            dstInfo.billProviderIndex = srcInfo.billProviderIndex;
            dstInfo.cardApplicationIndex = srcInfo.cardApplicationIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.dismissedAtIndex = srcInfo.dismissedAtIndex;
            dstInfo.requiresPaymentIndex = srcInfo.requiresPaymentIndex;
            dstInfo.chargeAmountIndex = srcInfo.chargeAmountIndex;
            dstInfo.feedbackIndex = srcInfo.feedbackIndex;
            dstInfo.userInsightIdIndex = srcInfo.userInsightIdIndex;
        }
    }
}
