/*
 * Maps the LoanOffer model onto a Realm table: a subclass whose accessors read and write one bound
 * table row instead of Java fields, plus static helpers that move whole objects between unmanaged
 * and managed form. Column indices are resolved from the live schema into LoanOfferColumnInfo and
 * shared by every accessor and helper, and a proxy gets its Realm, row and column info through
 * injectObjectContext before any accessor is usable. copyOrUpdate, copy and update build managed
 * objects through the accessors; insert and insertOrUpdate write columns directly through native
 * table calls and return row indices; createDetachedCopy goes the other way. Every helper passes
 * an identity cache through nested calls, so the linked LoanFullOffer, shared references and
 * cycles are each handled once.
 */
package io.realm;

import com.dalsavo.features.loans.models.LoanFullOffer;
import com.dalsavo.features.loans.models.LoanOffer;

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

public class com_dalsavo_features_loans_models_LoanOfferRealmProxy extends LoanOffer
    implements RealmObjectProxy, com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface {

  /**
   * Holds the table column index of each of the 14 persisted LoanOffer properties, resolved
   * against the schema actually open on disk rather than assumed from declaration order. Every
   * accessor and static helper reads its column positions from an instance of this class.
   */
  static final class LoanOfferColumnInfo extends ColumnInfo {
    long identifierIndex;
    long aprIndex;
    long feeIndex;
    long statusIndex;
    long loanRateIndex;
    long offerUrlIndex;
    long disclaimerIndex;
    long fullOfferIndex;
    long totalCostIndex;
    long loanAmountIndex;
    long partnerImageIndex;
    long estMonthlyPaymentIndex;
    long loanTermInMonthsIndex;
    long recommendationScoreIndex;

    LoanOfferColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity passed here matches the 14 addColumnDetails calls below; adding or removing a
      // persisted property means changing both together.
      super(14);
      // Looks up the stored "LoanOffer" object schema; each addColumnDetails call records the
      // column index of the named property within it, with the Java field name and the stored
      // property name identical for every column.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoanOffer");
      this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
      this.aprIndex = addColumnDetails("apr", "apr", objectSchemaInfo);
      this.feeIndex = addColumnDetails("fee", "fee", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
      this.loanRateIndex = addColumnDetails("loanRate", "loanRate", objectSchemaInfo);
      this.offerUrlIndex = addColumnDetails("offerUrl", "offerUrl", objectSchemaInfo);
      this.disclaimerIndex = addColumnDetails("disclaimer", "disclaimer", objectSchemaInfo);
      this.fullOfferIndex = addColumnDetails("fullOffer", "fullOffer", objectSchemaInfo);
      this.totalCostIndex = addColumnDetails("totalCost", "totalCost", objectSchemaInfo);
      this.loanAmountIndex = addColumnDetails("loanAmount", "loanAmount", objectSchemaInfo);
      this.partnerImageIndex = addColumnDetails("partnerImage", "partnerImage", objectSchemaInfo);
      this.estMonthlyPaymentIndex = addColumnDetails("estMonthlyPayment", "estMonthlyPayment", objectSchemaInfo);
      this.loanTermInMonthsIndex = addColumnDetails("loanTermInMonths", "loanTermInMonths", objectSchemaInfo);
      this.recommendationScoreIndex = addColumnDetails("recommendationScore", "recommendationScore", objectSchemaInfo);
    }

    /**
     * Overwrites every index in the destination with the source's, so an existing ColumnInfo
     * object can take on another's column positions in place; any field added to this class must
     * also be copied here or it would keep a stale index.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final LoanOfferColumnInfo src = (LoanOfferColumnInfo) rawSrc;
      final LoanOfferColumnInfo dst = (LoanOfferColumnInfo) rawDst;
      dst.identifierIndex = src.identifierIndex;
      dst.aprIndex = src.aprIndex;
      dst.feeIndex = src.feeIndex;
      dst.statusIndex = src.statusIndex;
      dst.loanRateIndex = src.loanRateIndex;
      dst.offerUrlIndex = src.offerUrlIndex;
      dst.disclaimerIndex = src.disclaimerIndex;
      dst.fullOfferIndex = src.fullOfferIndex;
      dst.totalCostIndex = src.totalCostIndex;
      dst.loanAmountIndex = src.loanAmountIndex;
      dst.partnerImageIndex = src.partnerImageIndex;
      dst.estMonthlyPaymentIndex = src.estMonthlyPaymentIndex;
      dst.loanTermInMonthsIndex = src.loanTermInMonthsIndex;
      dst.recommendationScoreIndex = src.recommendationScoreIndex;
    }
  }

  /**
   * Built once when the class is initialised; describes the table layout this model expects, for
   * comparison with or creation of the stored schema.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by injectObjectContext; null until then, so every accessor depends on that call
   * having happened.
   */
  private LoanOfferColumnInfo columnInfo;
  /**
   * Carries the Realm, row, construction flag, default-value flag and excluded field names that
   * all accessors consult.
   */
  private ProxyState<LoanOffer> proxyState;

  /**
   * Requires injectObjectContext to have run already, since proxyState is only assigned there;
   * marking construction finished switches every setter from the default-value path to the normal
   * write path.
   */
  com_dalsavo_features_loans_models_LoanOfferRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectObjectContext() {
    // Makes the call idempotent: once a proxy is bound to a row it is never rebound by a later
    // call.
    if (this.proxyState != null) {
      return;
    }
    // Reads the context that callers such as copyOrUpdate fill with set(...) just before
    // constructing a proxy and clear right after, which is how a new proxy learns its Realm, row
    // and column info without constructor arguments.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (LoanOfferColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<LoanOffer>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    // The default-value flag and excluded field list only matter while the proxy is still under
    // construction; after setConstructionFinished the setters ignore them.
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public String realmGet$identifier() {
    // checkIfValid runs before every row access in this class, so a read through a proxy whose
    // Realm instance cannot be used fails there instead of touching the row.
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.identifierIndex);
  }

  @Override
  public void realmSet$identifier(String value) {
    // The key value is written when the row is created, for instance by createObjectInternal in
    // copy, so any assignment made during construction is ignored.
    if (proxyState.isUnderConstruction()) {
      // the primary key is given when the row is created
      return;
    }
    proxyState.getRealm().checkIfValid();
    // After construction the identifier can never change; any call reaching this point throws,
    // even if the new value equals the current one.
    throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
  }

  @Override
  public double realmGet$apr() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.aprIndex);
  }

  @Override
  public void realmSet$apr(double value) {
    // Under construction the row is written only when the context accepted default values;
    // otherwise the value is dropped so that later explicit assignments decide the content.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      // The trailing true marks the write as a default value rather than an ordinary user write.
      row.getTable().setDouble(columnInfo.aprIndex, row.getIndex(), value, true);
      return;
    }

    // Normal path after construction: validity check, then a plain write to the bound row.
    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.aprIndex, value);
  }

  @Override
  public double realmGet$fee() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.feeIndex);
  }

  @Override
  public void realmSet$fee(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.feeIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.feeIndex, value);
  }

  @Override
  public String realmGet$status() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.statusIndex);
  }

  @Override
  public void realmSet$status(String value) {
    // Same construction rules as the double setters, with the non-null check added, because the
    // schema marks status as required.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      // The null check comes after the acceptDefaultValue test, so a null passed during
      // construction without default values is silently dropped rather than rejected.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      }
      row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    // Null is rejected before the row is touched, so a failed call leaves the stored status
    // unchanged.
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
    }
    proxyState.getRow().setString(columnInfo.statusIndex, value);
  }

  @Override
  public double realmGet$loanRate() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.loanRateIndex);
  }

  @Override
  public void realmSet$loanRate(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.loanRateIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.loanRateIndex, value);
  }

  @Override
  public String realmGet$offerUrl() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.offerUrlIndex);
  }

  @Override
  public void realmSet$offerUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      // offerUrl is a required string in the schema, so null is rejected on both paths exactly as
      // for status.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'offerUrl' to null.");
      }
      row.getTable().setString(columnInfo.offerUrlIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'offerUrl' to null.");
    }
    proxyState.getRow().setString(columnInfo.offerUrlIndex, value);
  }

  @Override
  public String realmGet$disclaimer() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.disclaimerIndex);
  }

  @Override
  public void realmSet$disclaimer(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      // disclaimer is also required; same null handling as the other string setters.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'disclaimer' to null.");
      }
      row.getTable().setString(columnInfo.disclaimerIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'disclaimer' to null.");
    }
    proxyState.getRow().setString(columnInfo.disclaimerIndex, value);
  }

  @Override
  public LoanFullOffer realmGet$fullOffer() {
    proxyState.getRealm().checkIfValid();
    // A link column holds either nothing or a row index in the LoanFullOffer table; the empty case
    // maps to null without creating any object.
    if (proxyState.getRow().isNullLink(columnInfo.fullOfferIndex)) {
      return null;
    }
    // Builds a fresh managed LoanFullOffer for the linked row index on each call, with default
    // values not accepted and no excluded fields, so two calls return two different proxy objects
    // over the same row.
    return proxyState.getRealm().get(LoanFullOffer.class, proxyState.getRow().getLink(columnInfo.fullOfferIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$fullOffer(LoanFullOffer value) {
    // While under construction the link is written only if default values are accepted and the
    // field was not listed as excluded; both early returns leave the link column untouched.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the link is stored as the field's default, unless the field is excluded
      if (proxyState.getExcludeFields().contains("fullOffer")) {
        return;
      }
      // An unmanaged LoanFullOffer cannot be linked by row index, so it is first copied into this
      // Realm and the managed copy is linked instead; the cast assumes the typed Realm rather than
      // another BaseRealm kind.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) (proxyState.getRealm())).copyToRealm(value);
      }

      Row row = proxyState.getRow();
      if (value == null) {
        row.nullifyLink(columnInfo.fullOfferIndex);
        return;
      } else {
        // checkValidObject vets the value before its row index is taken; the cast to
        // RealmObjectProxy relies on the value being managed at this point.
        proxyState.checkValidObject(value);
        // Links by the target's row index, flagged as a default-value write like the other
        // construction-time setters.
        row.getTable().setLink(columnInfo.fullOfferIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex(), true);
        return;
      }
    }

    // After construction there is no copyToRealm step, so the value passed here must already be a
    // managed object of this Realm or null.
    proxyState.getRealm().checkIfValid();
    // Null clears the link; the linked LoanFullOffer row itself is left in its table.
    if (value == null) {
      proxyState.getRow().nullifyLink(columnInfo.fullOfferIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow().setLink(columnInfo.fullOfferIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow().getIndex());
  }

  @Override
  public double realmGet$totalCost() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.totalCostIndex);
  }

  @Override
  public void realmSet$totalCost(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.totalCostIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.totalCostIndex, value);
  }

  @Override
  public double realmGet$loanAmount() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.loanAmountIndex);
  }

  @Override
  public void realmSet$loanAmount(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.loanAmountIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.loanAmountIndex, value);
  }

  @Override
  public String realmGet$partnerImage() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.partnerImageIndex);
  }

  @Override
  public void realmSet$partnerImage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'partnerImage' to null.");
      }
      row.getTable().setString(columnInfo.partnerImageIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'partnerImage' to null.");
    }
    proxyState.getRow().setString(columnInfo.partnerImageIndex, value);
  }

  @Override
  public double realmGet$estMonthlyPayment() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getDouble(columnInfo.estMonthlyPaymentIndex);
  }

  @Override
  public void realmSet$estMonthlyPayment(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setDouble(columnInfo.estMonthlyPaymentIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setDouble(columnInfo.estMonthlyPaymentIndex, value);
  }

  @Override
  public int realmGet$loanTermInMonths() {
    proxyState.getRealm().checkIfValid();
    // The column is a 64-bit integer but the setter only writes int values, so the narrowing cast
    // returns them unchanged; a larger number stored by other means would wrap, e.g. 4294967301
    // (2^32 + 5) reads back as 5.
    return (int) proxyState.getRow().getLong(columnInfo.loanTermInMonthsIndex);
  }

  @Override
  public void realmSet$loanTermInMonths(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.loanTermInMonthsIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.loanTermInMonthsIndex, value);
  }

  @Override
  public int realmGet$recommendationScore() {
    proxyState.getRealm().checkIfValid();
    // Same 64-bit storage and narrowing cast as loanTermInMonths.
    return (int) proxyState.getRow().getLong(columnInfo.recommendationScoreIndex);
  }

  @Override
  public void realmSet$recommendationScore(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }

      // while under construction the value is stored as the field's default
      Row row = proxyState.getRow();
      row.getTable().setLong(columnInfo.recommendationScoreIndex, row.getIndex(), value, true);
      return;
    }

    proxyState.getRealm().checkIfValid();
    proxyState.getRow().setLong(columnInfo.recommendationScoreIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The builder is sized for 14 persisted and 0 computed properties; the counts must match the
    // calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoanOffer", 14, 0);
    // The flags are primary key, indexed and required: identifier is the only key and the only
    // indexed column, and every plain property here is required, which is why the string setters
    // reject null.
    builder.addPersistedProperty("identifier", RealmFieldType.STRING, true, true, true);
    builder.addPersistedProperty("apr", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("fee", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("loanRate", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("offerUrl", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("disclaimer", RealmFieldType.STRING, false, false, true);
    // The link property points at the LoanFullOffer table and has no required flag, so a missing
    // full offer is stored as an empty link.
    builder.addPersistedLinkProperty("fullOffer", RealmFieldType.OBJECT, "LoanFullOffer");
    builder.addPersistedProperty("totalCost", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("loanAmount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("partnerImage", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("estMonthlyPayment", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("loanTermInMonths", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("recommendationScore", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indices against the schema actually opened rather than the expected one, so
   * accessors work even if the stored column order differs.
   */
  public static LoanOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LoanOfferColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static LoanOffer copyOrUpdate(Realm realm, LoanOffer object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Fast path for objects that are already managed: same-thread objects of a Realm with the same
    // path are returned unchanged, objects from another thread's Realm are rejected, and objects
    // from a Realm at a different path fall through and get copied.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the managed proxies already produced in this operation, so
    // an object reached twice, for example through a cycle, yields one managed object instead of
    // two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LoanOffer) cachedRealmObject;
    }

    LoanOffer realmObject = null;
    // An update is only possible when a row with the same primary key already exists; otherwise
    // canUpdate drops to false and the object is inserted as new.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(LoanOffer.class);
      long pkColumnIndex = ((LoanOfferColumnInfo) realm.getSchema().getColumnInfo(LoanOffer.class)).identifierIndex;
      String value = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$identifier();
      // Looks up the row by identifier. Example: update is true and a row with identifier "a"
      // exists, so its index is found and a proxy is bound to it; if no such row exists, NO_MATCH
      // leads to copy instead.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Fills the context that injectObjectContext reads, with default values not accepted and
          // no excluded fields, so the proxy constructed next binds to the found row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LoanOffer.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalsavo_features_loans_models_LoanOfferRealmProxy();
          // The proxy is cached before update runs, so a nested reference back to this object
          // during the update resolves to this same proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a stale context from leaking to the next proxy constructed
          // on this thread, even if construction throws.
          objectContext.clear();
        }
      }
    }
    // Existing key means overwrite the row in place; otherwise create it. The update flag itself
    // is passed on to copy so nested objects follow the same mode.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static LoanOffer copy(Realm realm, LoanOffer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Returning the cached proxy makes repeated or cyclic references to the same source object map
    // to a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LoanOffer) cachedRealmObject;
    }

    // The row is created with the source's identifier as its key and with default values rejected,
    // so construction does not fill columns or create linked objects of its own.
    LoanOffer realmObject = null;

    // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
    realmObject = realm.createObjectInternal(LoanOffer.class, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
    // Caching before copying fields lets a nested object that points back to this one find it in
    // the cache instead of creating a second row.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) newObject;
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface realmObjectCopy = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) realmObject;

    // The copy's construction has finished by now, so these setters take the normal write path; a
    // null status, offerUrl, disclaimer or partnerImage on the source therefore throws
    // IllegalArgumentException.
    realmObjectCopy.realmSet$apr(realmObjectSource.realmGet$apr());
    realmObjectCopy.realmSet$fee(realmObjectSource.realmGet$fee());
    realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectCopy.realmSet$loanRate(realmObjectSource.realmGet$loanRate());
    realmObjectCopy.realmSet$offerUrl(realmObjectSource.realmGet$offerUrl());
    realmObjectCopy.realmSet$disclaimer(realmObjectSource.realmGet$disclaimer());

    // The linked full offer is resolved through the cache first, then by a recursive copyOrUpdate
    // with the same update flag, so it is never copied twice in one operation.
    LoanFullOffer fullOfferObj = realmObjectSource.realmGet$fullOffer();
    if (fullOfferObj == null) {
      realmObjectCopy.realmSet$fullOffer(null);
    } else {
      LoanFullOffer cachefullOffer = (LoanFullOffer) cache.get(fullOfferObj);
      if (cachefullOffer != null) {
        realmObjectCopy.realmSet$fullOffer(cachefullOffer);
      } else {
        realmObjectCopy.realmSet$fullOffer(com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.copyOrUpdate(realm, fullOfferObj, update, cache));
      }
    }

    realmObjectCopy.realmSet$totalCost(realmObjectSource.realmGet$totalCost());
    realmObjectCopy.realmSet$loanAmount(realmObjectSource.realmGet$loanAmount());
    realmObjectCopy.realmSet$partnerImage(realmObjectSource.realmGet$partnerImage());
    realmObjectCopy.realmSet$estMonthlyPayment(realmObjectSource.realmGet$estMonthlyPayment());
    realmObjectCopy.realmSet$loanTermInMonths(realmObjectSource.realmGet$loanTermInMonths());
    realmObjectCopy.realmSet$recommendationScore(realmObjectSource.realmGet$recommendationScore());
    return realmObject;
  }

  /**
   * Writes an object straight into the table and returns its row index; unlike copyOrUpdate it
   * creates no proxy and reports row indices through a cache of Longs.
   */
  public static long insert(Realm realm, LoanOffer object, Map<RealmModel,Long> cache) {
    // An object already managed by a Realm at the same path is not written again; its existing row
    // index is returned as is, without the thread check made in copyOrUpdate.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
    }
    Table table = realm.getTable(LoanOffer.class);
    long tableNativePtr = table.getNativePtr();
    LoanOfferColumnInfo columnInfo = (LoanOfferColumnInfo) realm.getSchema().getColumnInfo(LoanOffer.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    // A null identifier skips the lookup and leads straight to creating a row keyed with null.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // insert never overwrites: an existing row with the same key ends the call with a
      // duplicate-key exception before any column is written.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row index is cached before the link is followed, so a nested insert that reaches this
    // object again reuses this row rather than inserting it a second time.
    cache.put(object, rowIndex);
    // Native setters write by table pointer, column and row with the default flag false, skipping
    // proxy creation and the per-call validity checks of the accessors.
    Table.nativeSetDouble(tableNativePtr, columnInfo.aprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$apr(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.feeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fee(), false);
    String realmGet$status = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$status();
    // A null string is skipped rather than written, leaving the newly created row's initial value
    // in that column.
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.loanRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanRate(), false);
    String realmGet$offerUrl = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$offerUrl();
    if (realmGet$offerUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerUrlIndex, rowIndex, realmGet$offerUrl, false);
    }
    String realmGet$disclaimer = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$disclaimer();
    if (realmGet$disclaimer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.disclaimerIndex, rowIndex, realmGet$disclaimer, false);
    }

    LoanFullOffer fullOfferObj = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fullOffer();
    if (fullOfferObj != null) {
      // A full offer already written in this operation reuses its cached row index; otherwise it
      // is inserted recursively and its new row index is linked.
      Long cacheItemIndexfullOffer = cache.get(fullOfferObj);
      if (cacheItemIndexfullOffer == null) {
        cacheItemIndexfullOffer = com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.insert(realm, fullOfferObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.fullOfferIndex, rowIndex, cacheItemIndexfullOffer, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$totalCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.loanAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanAmount(), false);
    String realmGet$partnerImage = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$partnerImage();
    if (realmGet$partnerImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.partnerImageIndex, rowIndex, realmGet$partnerImage, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.estMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$estMonthlyPayment(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loanTermInMonthsIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanTermInMonths(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
    return rowIndex;
  }

  /**
   * Same flow as insert, but an existing row with the same key is reused and overwritten instead
   * of causing an exception.
   */
  public static long insertOrUpdate(Realm realm, LoanOffer object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
    }
    Table table = realm.getTable(LoanOffer.class);
    long tableNativePtr = table.getNativePtr();
    LoanOfferColumnInfo columnInfo = (LoanOfferColumnInfo) realm.getSchema().getColumnInfo(LoanOffer.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found row keeps its index, so the same identifier always
    // maps to one row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetDouble(tableNativePtr, columnInfo.aprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$apr(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.feeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fee(), false);
    String realmGet$status = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.loanRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanRate(), false);
    String realmGet$offerUrl = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$offerUrl();
    if (realmGet$offerUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerUrlIndex, rowIndex, realmGet$offerUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.offerUrlIndex, rowIndex, false);
    }
    String realmGet$disclaimer = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$disclaimer();
    if (realmGet$disclaimer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.disclaimerIndex, rowIndex, realmGet$disclaimer, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerIndex, rowIndex, false);
    }

    LoanFullOffer fullOfferObj = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fullOffer();
    if (fullOfferObj != null) {
      Long cacheItemIndexfullOffer = cache.get(fullOfferObj);
      if (cacheItemIndexfullOffer == null) {
        cacheItemIndexfullOffer = com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.insertOrUpdate(realm, fullOfferObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.fullOfferIndex, rowIndex, cacheItemIndexfullOffer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.fullOfferIndex, rowIndex);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$totalCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.loanAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanAmount(), false);
    String realmGet$partnerImage = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$partnerImage();
    if (realmGet$partnerImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.partnerImageIndex, rowIndex, realmGet$partnerImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.partnerImageIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.estMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$estMonthlyPayment(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.loanTermInMonthsIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanTermInMonths(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the table, its native pointer and the column info are resolved
   * once for all objects rather than once per object.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(LoanOffer.class);
    long tableNativePtr = table.getNativePtr();
    LoanOfferColumnInfo columnInfo = (LoanOfferColumnInfo) realm.getSchema().getColumnInfo(LoanOffer.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    LoanOffer object = null;
    while (objects.hasNext()) {
      // Every element is cast to LoanOffer, so the iterator must yield only LoanOffer instances.
      object = (LoanOffer) objects.next();
      // Objects already in the cache, whether written earlier in this batch or through a nested
      // link, are skipped, so duplicates in the iterator are written once.
      if(!cache.containsKey(object)) {
        // Managed objects of a Realm at the same path are only recorded with their current row
        // index; their columns are not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex());
          continue;
        }
        String primaryKeyValue = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Same key handling as the single-object insertOrUpdate: reuse the row for a known
        // identifier, create one otherwise.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.aprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$apr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fee(), false);
        String realmGet$status = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.loanRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanRate(), false);
        String realmGet$offerUrl = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$offerUrl();
        if (realmGet$offerUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.offerUrlIndex, rowIndex, realmGet$offerUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.offerUrlIndex, rowIndex, false);
        }
        String realmGet$disclaimer = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$disclaimer();
        if (realmGet$disclaimer != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.disclaimerIndex, rowIndex, realmGet$disclaimer, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.disclaimerIndex, rowIndex, false);
        }

        LoanFullOffer fullOfferObj = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$fullOffer();
        if (fullOfferObj != null) {
          Long cacheItemIndexfullOffer = cache.get(fullOfferObj);
          if (cacheItemIndexfullOffer == null) {
            cacheItemIndexfullOffer = com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.insertOrUpdate(realm, fullOfferObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.fullOfferIndex, rowIndex, cacheItemIndexfullOffer, false);
        } else {
          // As in the single-object form, a null full offer clears any existing link on a reused
          // row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.fullOfferIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalCostIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$totalCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.loanAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanAmount(), false);
        String realmGet$partnerImage = ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$partnerImage();
        if (realmGet$partnerImage != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.partnerImageIndex, rowIndex, realmGet$partnerImage, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.partnerImageIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.estMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$estMonthlyPayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loanTermInMonthsIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$loanTermInMonths(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links at most maxDepth levels;
   * anything deeper, or a null input, becomes null.
   */
  public static LoanOffer createDetachedCopy(LoanOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records each copy with the smallest depth it was reached at, which decides whether
    // a repeat visit can simply reuse it.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LoanOffer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new LoanOffer();
      // The copy is cached before its fields are filled, so a cycle leading back to this object
      // returns this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (LoanOffer)cachedObject.object;
      }
      unmanagedObject = (LoanOffer)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface unmanagedCopy = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) unmanagedObject;
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface realmSource = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) realmObject;
    // unmanagedObject is a plain LoanOffer rather than this proxy class, so the key-protecting
    // setter here does not apply and the identifier can be set.
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
    unmanagedCopy.realmSet$apr(realmSource.realmGet$apr());
    unmanagedCopy.realmSet$fee(realmSource.realmGet$fee());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$loanRate(realmSource.realmGet$loanRate());
    unmanagedCopy.realmSet$offerUrl(realmSource.realmGet$offerUrl());
    unmanagedCopy.realmSet$disclaimer(realmSource.realmGet$disclaimer());

    // Deep copy of fullOffer
    unmanagedCopy.realmSet$fullOffer(com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.createDetachedCopy(realmSource.realmGet$fullOffer(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$totalCost(realmSource.realmGet$totalCost());
    unmanagedCopy.realmSet$loanAmount(realmSource.realmGet$loanAmount());
    unmanagedCopy.realmSet$partnerImage(realmSource.realmGet$partnerImage());
    unmanagedCopy.realmSet$estMonthlyPayment(realmSource.realmGet$estMonthlyPayment());
    unmanagedCopy.realmSet$loanTermInMonths(realmSource.realmGet$loanTermInMonths());
    unmanagedCopy.realmSet$recommendationScore(realmSource.realmGet$recommendationScore());

    return unmanagedObject;
  }

  /**
   * Overwrites every field of an existing managed object from the source except identifier, which
   * is the key that matched them and cannot change.
   */
  static LoanOffer update(Realm realm, LoanOffer realmObject, LoanOffer newObject, Map<RealmModel, RealmObjectProxy> cache) {
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface realmObjectTarget = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) realmObject;
    com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanOfferRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$apr(realmObjectSource.realmGet$apr());
    realmObjectTarget.realmSet$fee(realmObjectSource.realmGet$fee());
    // The target is a finished proxy, so a null value for a required string field throws here,
    // after earlier fields of the target have already been written.
    realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
    realmObjectTarget.realmSet$loanRate(realmObjectSource.realmGet$loanRate());
    realmObjectTarget.realmSet$offerUrl(realmObjectSource.realmGet$offerUrl());
    realmObjectTarget.realmSet$disclaimer(realmObjectSource.realmGet$disclaimer());
    LoanFullOffer fullOfferObj = realmObjectSource.realmGet$fullOffer();
    if (fullOfferObj == null) {
      realmObjectTarget.realmSet$fullOffer(null);
    } else {
      LoanFullOffer cachefullOffer = (LoanFullOffer) cache.get(fullOfferObj);
      if (cachefullOffer != null) {
        realmObjectTarget.realmSet$fullOffer(cachefullOffer);
      } else {
        // Nested objects are always copied with update true here, so an existing LoanFullOffer
        // with a matching key is overwritten rather than duplicated.
        realmObjectTarget.realmSet$fullOffer(com_dalsavo_features_loans_models_LoanFullOfferRealmProxy.copyOrUpdate(realm, fullOfferObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$totalCost(realmObjectSource.realmGet$totalCost());
    realmObjectTarget.realmSet$loanAmount(realmObjectSource.realmGet$loanAmount());
    realmObjectTarget.realmSet$partnerImage(realmObjectSource.realmGet$partnerImage());
    realmObjectTarget.realmSet$estMonthlyPayment(realmObjectSource.realmGet$estMonthlyPayment());
    realmObjectTarget.realmSet$loanTermInMonths(realmObjectSource.realmGet$loanTermInMonths());
    realmObjectTarget.realmSet$recommendationScore(realmObjectSource.realmGet$recommendationScore());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object gives a fixed text without touching its row, since every accessor below
    // would otherwise fail its validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as LoanOffer = proxy[{identifier:a},{apr:3.5},...] with one brace group
    // per field in schema order.
    StringBuilder stringBuilder = new StringBuilder("LoanOffer = proxy[");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{apr:");
    stringBuilder.append(realmGet$apr());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fee:");
    stringBuilder.append(realmGet$fee());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loanRate:");
    stringBuilder.append(realmGet$loanRate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerUrl:");
    stringBuilder.append(realmGet$offerUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{disclaimer:");
    stringBuilder.append(realmGet$disclaimer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fullOffer:");
    // Only the linked type name or "null" is printed, so formatting never descends into the linked
    // object's fields.
    stringBuilder.append(realmGet$fullOffer() != null ? "LoanFullOffer" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalCost:");
    stringBuilder.append(realmGet$totalCost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loanAmount:");
    stringBuilder.append(realmGet$loanAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{partnerImage:");
    stringBuilder.append(realmGet$partnerImage());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{estMonthlyPayment:");
    stringBuilder.append(realmGet$estMonthlyPayment());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{loanTermInMonths:");
    stringBuilder.append(realmGet$loanTermInMonths());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recommendationScore:");
    stringBuilder.append(realmGet$recommendationScore());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns null until injectObjectContext has bound this proxy; the static helpers use the
   * returned state to find an object's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
