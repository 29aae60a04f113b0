/*
 * Stores VerifiedAccount objects as rows of a Realm table named "VerifiedAccount" with 17 columns:
 * strings, booleans, four links to other model types, and a string identifier that serves as the
 * primary key. The static schema and VerifiedAccountColumnInfo map each field name to a column
 * index. The instance getters and setters read and write the bound row through proxyState using
 * those indices, and c() fills proxyState and columnInfo from the shared object context.
 * copyOrUpdate, copy and update bring an object into a realm through the setters, while insert,
 * insertOrUpdate and insertAll write straight to the native table. Each path keeps a cache keyed
 * by source object, so a shared or cyclic link resolves to one row, and each recurses into the
 * linked types' proxies; createDetachedCopy goes the other way and builds plain objects down to a
 * bounded depth.
 */
package io.realm;

import com.dalsavo.model.Balance;
import com.dalsavo.model.VerifiedAccount;
import com.dalsavo.model.account.ModelAccountMeta;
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
 * Subclass of VerifiedAccount whose realmGet$ and realmSet$ overrides send every field to the
 * bound row instead of the inherited Java fields. An instance can be used only after c() has set
 * proxyState and columnInfo, because every accessor, toString, hashCode and equals dereferences
 * them.
 */
public class com_dalsavo_model_VerifiedAccountRealmProxy extends VerifiedAccount
    implements RealmObjectProxy, com_dalsavo_model_VerifiedAccountRealmProxyInterface {

  /**
   * Holds one column index per persisted field, looked up by name in the "VerifiedAccount" object
   * schema, so accessors work with plain long indices and never look up names at run time.
   */
  static final class VerifiedAccountColumnInfo extends ColumnInfo {
    /**
     * Index of the primary-key column; copyOrUpdate, insert, insertOrUpdate and insertAll search
     * this column for an existing row before creating one.
     */
    long identifierIndex;
    long numberIndex;
    long nameIndex;
    long isClarityAccountIndex;
    /**
     * This and balanceIndex, metaIndex and balanceMetaIndex are link columns (declared as OBJECT
     * in buildSchemaInfo); they refer to a row of another table rather than holding a value.
     */
    long credentialIndex;
    long institutionNameIndex;
    long institutionTypeIndex;
    long isVerifiableIndex;
    long subTypeIndex;
    long typeIndex;
    long isHiddenIndex;
    long balanceIndex;
    long metaIndex;
    long plaidCredentialIdIndex;
    long isVerifiedIndex;
    long logoIndex;
    long balanceMetaIndex;

    /**
     * Passes 17 to the base class, matching the 17 index fields here and the 17 properties
     * declared in buildSchemaInfo, so a new field must be added in all three places. Each
     * addColumnDetails call takes the Java field name and the stored column name, which are equal
     * for every field here, and returns the column index.
     */
    VerifiedAccountColumnInfo(OsSchemaInfo schemaInfo) {
      super(17);
      // Uses the same class name that buildSchemaInfo registers; if the two strings drift apart,
      // this lookup no longer finds the declared properties.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VerifiedAccount");
      this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
      this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.isClarityAccountIndex = addColumnDetails("isClarityAccount", "isClarityAccount", objectSchemaInfo);
      this.credentialIndex = addColumnDetails("credential", "credential", objectSchemaInfo);
      this.institutionNameIndex = addColumnDetails("institutionName", "institutionName", objectSchemaInfo);
      this.institutionTypeIndex = addColumnDetails("institutionType", "institutionType", objectSchemaInfo);
      this.isVerifiableIndex = addColumnDetails("isVerifiable", "isVerifiable", objectSchemaInfo);
      this.subTypeIndex = addColumnDetails("subType", "subType", objectSchemaInfo);
      this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
      this.isHiddenIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
      this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
      this.metaIndex = addColumnDetails("meta", "meta", objectSchemaInfo);
      this.plaidCredentialIdIndex = addColumnDetails("plaidCredentialId", "plaidCredentialId", objectSchemaInfo);
      this.isVerifiedIndex = addColumnDetails("isVerified", "isVerified", objectSchemaInfo);
      this.logoIndex = addColumnDetails("logo", "logo", objectSchemaInfo);
      this.balanceMetaIndex = addColumnDetails("balanceMeta", "balanceMeta", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments are cast, so a ColumnInfo of any other
     * type throws ClassCastException. A field added to the class needs a line here as well, or dst
     * keeps a stale index for it.
     */
    @Override
    protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      final VerifiedAccountColumnInfo src = (VerifiedAccountColumnInfo) rawSrcColumnInfo;
      final VerifiedAccountColumnInfo dst = (VerifiedAccountColumnInfo) rawDstColumnInfo;
      dst.identifierIndex = src.identifierIndex;
      dst.numberIndex = src.numberIndex;
      dst.nameIndex = src.nameIndex;
      dst.isClarityAccountIndex = src.isClarityAccountIndex;
      dst.credentialIndex = src.credentialIndex;
      dst.institutionNameIndex = src.institutionNameIndex;
      dst.institutionTypeIndex = src.institutionTypeIndex;
      dst.isVerifiableIndex = src.isVerifiableIndex;
      dst.subTypeIndex = src.subTypeIndex;
      dst.typeIndex = src.typeIndex;
      dst.isHiddenIndex = src.isHiddenIndex;
      dst.balanceIndex = src.balanceIndex;
      dst.metaIndex = src.metaIndex;
      dst.plaidCredentialIdIndex = src.plaidCredentialIdIndex;
      dst.isVerifiedIndex = src.isVerifiedIndex;
      dst.logoIndex = src.logoIndex;
      dst.balanceMetaIndex = src.balanceMetaIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getSchemaInfo.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
  /**
   * Assigned only in c(), from the object context's column info; null until then.
   */
  private VerifiedAccountColumnInfo columnInfo;
  /**
   * Null until c() runs, and c() uses that null as its test for whether this proxy has been set up
   * yet.
   */
  private ProxyState<VerifiedAccount> proxyState;

  /**
   * Reads proxyState in its body, so c() must already have assigned it; Java runs the
   * VerifiedAccount constructor before this body, and c() is the only method here that assigns the
   * field.
   */
  com_dalsavo_model_VerifiedAccountRealmProxy() {
    proxyState.f();
  }

  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    // copyOrUpdate fills this context with objectContext.a(...) just before constructing a proxy
    // and clears it with f() afterwards, which is why c() finds the row and column info it needs
    // here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast means the context must carry a VerifiedAccountColumnInfo; column info for any other
    // class fails with ClassCastException.
    this.columnInfo = (VerifiedAccountColumnInfo) context.c();
    this.proxyState = new ProxyState<VerifiedAccount>(this);
    // The four context values are handed to proxyState one at a time through overloads of a(...);
    // all four are taken from the same context snapshot read above.
    proxyState.a(context.a());
    proxyState.a(context.b());
    proxyState.a(context.d());
    proxyState.a(context.e());
  }

  @Override
  public String realmGet$identifier() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.identifierIndex);
  }

  @Override
  public void realmSet$identifier(String value) {
    // When proxyState.e() holds, the call returns quietly, so an identifier passed in that state
    // is dropped rather than rejected.
    if (proxyState.e()) {
      // Primary Key
      return;
    }
    proxyState.a().e();
    // Outside that state the realm check runs and the exception is then thrown unconditionally, so
    // the identifier of a bound VerifiedAccount is fixed once its row exists.
    throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$number() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.numberIndex);
  }

  @Override
  public void realmSet$number(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
      }
      // Writes through the row's table, using the row's c() index and a trailing true flag, while
      // the other branch writes on the Row directly.
      row.b().a(columnInfo.numberIndex, row.c(), value, true);
    } else {
      // The realm check runs before the null test, so a failing check is reported ahead of the
      // null error.
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
      }
      proxyState.b().a(columnInfo.numberIndex, value);
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.b().a(columnInfo.nameIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      proxyState.b().a(columnInfo.nameIndex, value);
    }
  }

  @Override
  public boolean realmGet$isClarityAccount() {
    proxyState.a().e();
    return proxyState.b().h(columnInfo.isClarityAccountIndex);
  }

  @Override
  public void realmSet$isClarityAccount(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.isClarityAccountIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isClarityAccountIndex, value);
    }
  }

  @Override
  public ModelPlaidCredential realmGet$credential() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.credentialIndex)) {
      return null;
    }
    return proxyState.a().a(ModelPlaidCredential.class, proxyState.b().n(columnInfo.credentialIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$credential(ModelPlaidCredential value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      // A field named in proxyState.d() is left untouched in this branch, whatever value is
      // passed.
      if (proxyState.d().contains("credential")) {
        return;
      }
      // Only this branch converts an object for which RealmObject.d(value) is false, by passing it
      // to the realm's a(...), so the cast to RealmObjectProxy below holds for the converted
      // result.
      if (value != null && !RealmObject.d(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }
      Row row = proxyState.b();
      if (value == null) {
        // Null clears the link with row.o(...) rather than writing a row reference.
        row.o(columnInfo.credentialIndex);
      } else {
        // proxyState.a(value) is called with the target before the link is written; the link value
        // is the target row's c() index, read through the target's own d() and b().
        proxyState.a(value);
        row.b().b(columnInfo.credentialIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      // This branch does no conversion, so a non-null value must already be a RealmObjectProxy or
      // the cast below throws ClassCastException.
      if (value == null) {
        proxyState.b().o(columnInfo.credentialIndex);
      } else {
        proxyState.a(value);
        proxyState.b().b(columnInfo.credentialIndex, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  @Override
  public String realmGet$institutionName() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.institutionNameIndex);
  }

  @Override
  public void realmSet$institutionName(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.institutionNameIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.institutionNameIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.institutionNameIndex);
      } else {
        proxyState.b().a(columnInfo.institutionNameIndex, value);
      }
    }
  }

  @Override
  public String realmGet$institutionType() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.institutionTypeIndex);
  }

  @Override
  public void realmSet$institutionType(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.institutionTypeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.institutionTypeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.institutionTypeIndex);
      } else {
        proxyState.b().a(columnInfo.institutionTypeIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$isVerifiable() {
    proxyState.a().e();
    return proxyState.b().h(columnInfo.isVerifiableIndex);
  }

  @Override
  public void realmSet$isVerifiable(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.isVerifiableIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isVerifiableIndex, value);
    }
  }

  @Override
  public String realmGet$subType() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.subTypeIndex);
  }

  @Override
  public void realmSet$subType(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.subTypeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.subTypeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.subTypeIndex);
      } else {
        proxyState.b().a(columnInfo.subTypeIndex, value);
      }
    }
  }

  @Override
  public String realmGet$type() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.typeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.typeIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.typeIndex);
      } else {
        proxyState.b().a(columnInfo.typeIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$isHidden() {
    proxyState.a().e();
    return proxyState.b().h(columnInfo.isHiddenIndex);
  }

  @Override
  public void realmSet$isHidden(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.isHiddenIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isHiddenIndex, value);
    }
  }

  @Override
  public Balance realmGet$balance() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.balanceIndex)) {
      return null;
    }
    return proxyState.a().a(Balance.class, proxyState.b().n(columnInfo.balanceIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$balance(Balance value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("balance")) {
        return;
      }
      if (value != null && !RealmObject.d(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }
      Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.balanceIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.balanceIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.balanceIndex);
      } else {
        proxyState.a(value);
        proxyState.b().b(columnInfo.balanceIndex, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  @Override
  public ModelAccountMeta realmGet$meta() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.metaIndex)) {
      return null;
    }
    return proxyState.a().a(ModelAccountMeta.class, proxyState.b().n(columnInfo.metaIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$meta(ModelAccountMeta value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("meta")) {
        return;
      }
      if (value != null && !RealmObject.d(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }
      Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.metaIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.metaIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.metaIndex);
      } else {
        proxyState.a(value);
        proxyState.b().b(columnInfo.metaIndex, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  @Override
  public String realmGet$plaidCredentialId() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.plaidCredentialIdIndex);
  }

  @Override
  public void realmSet$plaidCredentialId(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.plaidCredentialIdIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.plaidCredentialIdIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.plaidCredentialIdIndex);
      } else {
        proxyState.b().a(columnInfo.plaidCredentialIdIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$isVerified() {
    proxyState.a().e();
    return proxyState.b().h(columnInfo.isVerifiedIndex);
  }

  @Override
  public void realmSet$isVerified(boolean value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      row.b().a(columnInfo.isVerifiedIndex, row.c(), value, true);
    } else {
      proxyState.a().e();
      proxyState.b().a(columnInfo.isVerifiedIndex, value);
    }
  }

  @Override
  public String realmGet$logo() {
    proxyState.a().e();
    return proxyState.b().l(columnInfo.logoIndex);
  }

  @Override
  public void realmSet$logo(String value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.b();
      if (value == null) {
        row.b().a(columnInfo.logoIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.logoIndex, row.c(), value, true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().c(columnInfo.logoIndex);
      } else {
        proxyState.b().a(columnInfo.logoIndex, value);
      }
    }
  }

  @Override
  public ModelBalanceMeta realmGet$balanceMeta() {
    proxyState.a().e();
    if (proxyState.b().a(columnInfo.balanceMetaIndex)) {
      return null;
    }
    return proxyState.a().a(ModelBalanceMeta.class, proxyState.b().n(columnInfo.balanceMetaIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$balanceMeta(ModelBalanceMeta value) {
    if (proxyState.e()) {
      if (!proxyState.c()) {
        return;
      }
      if (proxyState.d().contains("balanceMeta")) {
        return;
      }
      if (value != null && !RealmObject.d(value)) {
        value = ((Realm) proxyState.a()).a(value);
      }
      Row row = proxyState.b();
      if (value == null) {
        row.o(columnInfo.balanceMetaIndex);
      } else {
        proxyState.a(value);
        row.b().b(columnInfo.balanceMetaIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
      }
    } else {
      proxyState.a().e();
      if (value == null) {
        proxyState.b().o(columnInfo.balanceMetaIndex);
      } else {
        proxyState.a(value);
        proxyState.b().b(columnInfo.balanceMetaIndex, ((RealmObjectProxy) value).d().b().c());
      }
    }
  }

  /**
   * Declares the 17 properties in the same order in which VerifiedAccountColumnInfo looks them up.
   * The last boolean of each scalar entry is true for identifier, number, name and the four
   * booleans, and false for the six nullable strings, matching which setters accept null. Link
   * entries name the target class instead of carrying flags.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    // 17 must equal the number of a(...) calls below and the count passed by
    // VerifiedAccountColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VerifiedAccount", 17, 0);
    // identifier is the only entry with its first two flags set to true, and every lookup by key
    // in this class searches this column.
    builder.a("identifier", RealmFieldType.STRING, true, true, true);
    builder.a("number", RealmFieldType.STRING, false, false, true);
    builder.a("name", RealmFieldType.STRING, false, false, true);
    builder.a("isClarityAccount", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("credential", RealmFieldType.OBJECT, "ModelPlaidCredential");
    builder.a("institutionName", RealmFieldType.STRING, false, false, false);
    builder.a("institutionType", RealmFieldType.STRING, false, false, false);
    builder.a("isVerifiable", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("subType", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("isHidden", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("balance", RealmFieldType.OBJECT, "Balance");
    builder.a("meta", RealmFieldType.OBJECT, "ModelAccountMeta");
    builder.a("plaidCredentialId", RealmFieldType.STRING, false, false, false);
    builder.a("isVerified", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("logo", RealmFieldType.STRING, false, false, false);
    builder.a("balanceMeta", RealmFieldType.OBJECT, "ModelBalanceMeta");
    return builder.a();
  }

  /**
   * Returns the single instance built at class load, so every caller shares it.
   */
  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Builds a new index map for the given schema; each call repeats the name lookups.
   */
  public static VerifiedAccountColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VerifiedAccountColumnInfo(schemaInfo);
  }

  /**
   * Returns a realm-bound VerifiedAccount for object. An object already bound to a realm with the
   * same g() is returned unchanged, and one bound to a realm whose c field differs is rejected.
   * Otherwise the cache is consulted, and with update set, a row with the same identifier is bound
   * to a new proxy and overwritten by update(); with no match, or with update false, copy()
   * creates a new row.
   */
  public static VerifiedAccount copyOrUpdate(Realm realm, VerifiedAccount object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy previouslyCachedObject = (RealmObjectProxy) object;
      if (previouslyCachedObject.d().a() != null) {
        final BaseRealm otherRealm = previouslyCachedObject.d().a();
        // The two c fields are compared by reference, so an object read on one realm instance
        // cannot be copied into an instance whose c differs; the check runs before the same-realm
        // shortcut.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same realm, judged by equal g() strings, means the object is already stored where it is
        // wanted, so it is returned without copying.
        if (otherRealm.g().equals(realm.g())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already handled earlier in this copy pass, for example through another object's
    // link, maps straight to its copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VerifiedAccount) cachedRealmObject;
    }

    com_dalsavo_model_VerifiedAccountRealmProxy realmObjectCopy = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(VerifiedAccount.class);
      long pkColumnIndex = ((VerifiedAccountColumnInfo) realm.k().c(VerifiedAccount.class)).identifierIndex;
      // Searches the primary-key column for the source's identifier; Table.NO_MATCH means no row
      // has that key yet.
      long rowIndex = table.a(pkColumnIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$identifier());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Loads the context with the found row and column info just before the constructor,
          // because c() reads those values while the proxy is being set up; the finally block runs
          // f() even if construction throws.
          objectContext.a(realm, table.e(rowIndex), realm.k().c(VerifiedAccount.class), false, Collections.<String> emptyList());
          realmObjectCopy = new com_dalsavo_model_VerifiedAccountRealmProxy();
          // Cached before update() walks the links, so a link back to this object resolves to the
          // same proxy instead of copying it again.
          cache.put(object, (RealmObjectProxy) realmObjectCopy);
        } finally {
          objectContext.f();
        }
      }
    }

    // canUpdate is false here when update was false or the key was not found; copy still gets the
    // caller's original update flag for its links. Example: update true and identifier absent lead
    // to copy(realm, object, true, cache).
    return (canUpdate) ? update(realm, realmObjectCopy, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by the source's identifier through realm.a(...), then copies every
   * other field through the new object's setters in schema order.
   */
  public static VerifiedAccount copy(Realm realm, VerifiedAccount newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VerifiedAccount) cachedRealmObject;
    }

    VerifiedAccount realmObject = realm.a(VerifiedAccount.class, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) newObject).realmGet$identifier(), false, Collections.<String>emptyList());
    // Cached before any link is followed, so a cycle that leads back to newObject finds this copy
    // instead of making a second row with the same key.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    com_dalsavo_model_VerifiedAccountRealmProxyInterface realmObjectSource = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) newObject;
    com_dalsavo_model_VerifiedAccountRealmProxyInterface realmObjectCopy = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) realmObject;

    // identifier is not copied because realm.a(...) already received it when the row was made.
    realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$isClarityAccount(realmObjectSource.realmGet$isClarityAccount());

    // Each link is resolved in three steps: null stays null, an object already copied in this pass
    // is taken from the cache, and anything else goes to the linked type's copyOrUpdate with the
    // same update flag and cache.
    ModelPlaidCredential credentialObj = realmObjectSource.realmGet$credential();
    if (credentialObj == null) {
      realmObjectCopy.realmSet$credential(null);
    } else {
      ModelPlaidCredential cachecredential = (ModelPlaidCredential) cache.get(credentialObj);
      if (cachecredential != null) {
        realmObjectCopy.realmSet$credential(cachecredential);
      } else {
        realmObjectCopy.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.copyOrUpdate(realm, credentialObj, update, cache));
      }
    }

    realmObjectCopy.realmSet$institutionName(realmObjectSource.realmGet$institutionName());
    realmObjectCopy.realmSet$institutionType(realmObjectSource.realmGet$institutionType());
    realmObjectCopy.realmSet$isVerifiable(realmObjectSource.realmGet$isVerifiable());
    realmObjectCopy.realmSet$subType(realmObjectSource.realmGet$subType());
    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectCopy.realmSet$isHidden(realmObjectSource.realmGet$isHidden());

    // Same three-step link resolution as the credential link above, delegating to the Balance
    // proxy.
    Balance balanceObj = realmObjectSource.realmGet$balance();
    if (balanceObj == null) {
      realmObjectCopy.realmSet$balance(null);
    } else {
      Balance cachebalance = (Balance) cache.get(balanceObj);
      if (cachebalance != null) {
        realmObjectCopy.realmSet$balance(cachebalance);
      } else {
        realmObjectCopy.realmSet$balance(com_dalsavo_model_BalanceRealmProxy.copyOrUpdate(realm, balanceObj, update, cache));
      }
    }

    // Same three-step link resolution, delegating to the ModelAccountMeta proxy.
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

    // Same three-step link resolution, delegating to the ModelBalanceMeta proxy.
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
    // Returns the new bound object, not newObject itself; callers must use the result to see
    // realm-backed values.
    return realmObject;
  }

  /**
   * Writes object into the native table directly and returns its row index, without creating a
   * bound proxy. Nullable strings and links that are null are skipped, not written, and linked
   * objects go through their types' insert with the shared cache.
   */
  public static long insert(Realm realm, VerifiedAccount object, Map<RealmModel,Long> cache) {
    // An object already bound to a realm whose g() equals this realm's is not written again; its
    // current row index, read as d().b().c(), is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(VerifiedAccount.class);
    long tableNativePtr = table.getNativePtr();
    VerifiedAccountColumnInfo columnInfo = (VerifiedAccountColumnInfo) realm.k().c(VerifiedAccount.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    // A null key skips the search and goes straight to creating a row with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Creates the row and sets its key in one step, so the key column is never written
      // separately afterwards.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // When the key already exists, this branch runs Table.a(primaryKeyValue) instead of reusing
      // the row; insertOrUpdate reuses the found row.
      Table.a(primaryKeyValue);
    }
    // Recorded before any link is written, so a linked object pointing back here gets this row
    // index from the cache instead of being inserted again.
    cache.put(object, rowIndex);
    String realmGet$number = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$number();
    // A null string is skipped rather than written, so the column keeps whatever the row already
    // holds.
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
    }
    String realmGet$name = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    // Booleans are always written, as primitives have no null; every native write in this method
    // passes false as its final argument.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

    ModelPlaidCredential credentialObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$credential();
    // A link is set only when present: a row index cached in this pass is reused, otherwise the
    // linked type's insert adds the object and returns its row index. A null link leaves the
    // column unwritten.
    if (credentialObj != null) {
      Long cachecredential = cache.get(credentialObj);
      if (cachecredential == null) {
        cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insert(realm, credentialObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.credentialIndex, rowIndex, cachecredential, false);
    }
    String realmGet$institutionName = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionName();
    if (realmGet$institutionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionNameIndex, rowIndex, realmGet$institutionName, false);
    }
    String realmGet$institutionType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionType();
    if (realmGet$institutionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeIndex, rowIndex, realmGet$institutionType, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);
    String realmGet$subType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$subType();
    if (realmGet$subType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subTypeIndex, rowIndex, realmGet$subType, false);
    }
    String realmGet$type = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isHidden(), false);

    // Same link handling as credential, inserting through the Balance proxy when the object is not
    // yet cached.
    Balance balanceObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balance();
    if (balanceObj != null) {
      Long cachebalance = cache.get(balanceObj);
      if (cachebalance == null) {
        cachebalance = com_dalsavo_model_BalanceRealmProxy.insert(realm, balanceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.balanceIndex, rowIndex, cachebalance, false);
    }

    // Same link handling, inserting through the ModelAccountMeta proxy.
    ModelAccountMeta metaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$meta();
    if (metaObj != null) {
      Long cachemeta = cache.get(metaObj);
      if (cachemeta == null) {
        cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insert(realm, metaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
    }
    String realmGet$plaidCredentialId = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
    if (realmGet$plaidCredentialId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdIndex, rowIndex, realmGet$plaidCredentialId, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerified(), false);
    String realmGet$logo = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
    }

    // Same link handling, inserting through the ModelBalanceMeta proxy.
    ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balanceMeta();
    if (balanceMetaObj != null) {
      Long cachebalanceMeta = cache.get(balanceMetaObj);
      if (cachebalanceMeta == null) {
        cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insert(realm, balanceMetaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaIndex, rowIndex, cachebalanceMeta, false);
    }
    // The row index is also what the cache holds for this object, so later links to it reuse this
    // value.
    return rowIndex;
  }

  /**
   * Same steps as insert, except that a found primary key reuses its row and every column is
   * written, nulls included, so values left from an earlier write are replaced. Linked objects go
   * through their types' insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, VerifiedAccount object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
      return ((RealmObjectProxy)object).d().b().c();
    }
    Table table = realm.c(VerifiedAccount.class);
    long tableNativePtr = table.getNativePtr();
    VerifiedAccountColumnInfo columnInfo = (VerifiedAccountColumnInfo) realm.k().c(VerifiedAccount.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    String primaryKeyValue = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$identifier();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a found key falls through and overwrites that row in
    // place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$number = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
    } else {
      // Null is written explicitly with nativeSetNull so a reused row does not keep its previous
      // value.
      Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
    }
    String realmGet$name = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

    ModelPlaidCredential credentialObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$credential();
    // A missing link is cleared with nativeNullifyLink, so a reused row drops an old reference; a
    // present one is taken from the cache or written through the linked type's insertOrUpdate.
    if (credentialObj != null) {
      Long cachecredential = cache.get(credentialObj);
      if (cachecredential == null) {
        cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insertOrUpdate(realm, credentialObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.credentialIndex, rowIndex, cachecredential, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.credentialIndex, rowIndex);
    }
    String realmGet$institutionName = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionName();
    if (realmGet$institutionName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionNameIndex, rowIndex, realmGet$institutionName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.institutionNameIndex, rowIndex, false);
    }
    String realmGet$institutionType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionType();
    if (realmGet$institutionType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeIndex, rowIndex, realmGet$institutionType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.institutionTypeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);
    String realmGet$subType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$subType();
    if (realmGet$subType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subTypeIndex, rowIndex, realmGet$subType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subTypeIndex, rowIndex, false);
    }
    String realmGet$type = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isHidden(), false);

    // Same set-or-clear link handling as credential, through the Balance proxy's insertOrUpdate.
    Balance balanceObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balance();
    if (balanceObj != null) {
      Long cachebalance = cache.get(balanceObj);
      if (cachebalance == null) {
        cachebalance = com_dalsavo_model_BalanceRealmProxy.insertOrUpdate(realm, balanceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.balanceIndex, rowIndex, cachebalance, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceIndex, rowIndex);
    }

    // Same set-or-clear link handling, through the ModelAccountMeta proxy's insertOrUpdate.
    ModelAccountMeta metaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$meta();
    if (metaObj != null) {
      Long cachemeta = cache.get(metaObj);
      if (cachemeta == null) {
        cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
    }
    String realmGet$plaidCredentialId = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
    if (realmGet$plaidCredentialId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdIndex, rowIndex, realmGet$plaidCredentialId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.plaidCredentialIdIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerified(), false);
    String realmGet$logo = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$logo();
    if (realmGet$logo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
    }

    // Same set-or-clear link handling, through the ModelBalanceMeta proxy's insertOrUpdate.
    ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balanceMeta();
    if (balanceMetaObj != null) {
      Long cachebalanceMeta = cache.get(balanceMetaObj);
      if (cachebalanceMeta == null) {
        cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insertOrUpdate(realm, balanceMetaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaIndex, rowIndex, cachebalanceMeta, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceMetaIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Writes every object from the iterator into one table, fetching the table, its native pointer
   * and the column info once for the whole loop. Each object is written the way insertOrUpdate
   * writes one: a found key reuses its row, nulls are stored explicitly, null links are cleared,
   * and linked objects go through insertOrUpdate. Unlike the single-object methods, it returns
   * nothing.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.c(VerifiedAccount.class);
    long tableNativePtr = table.getNativePtr();
    VerifiedAccountColumnInfo columnInfo = (VerifiedAccountColumnInfo) realm.k().c(VerifiedAccount.class);
    long pkColumnIndex = columnInfo.identifierIndex;
    VerifiedAccount object = null;
    while (objects.hasNext()) {
      // Each element is cast to VerifiedAccount, so an iterator holding another model type fails
      // with ClassCastException.
      object = (VerifiedAccount) objects.next();
      // Objects already in the cache, whether from earlier in this loop or from a linked write,
      // are skipped, so a duplicate in the iterator is written once.
      if(!cache.containsKey(object)) {
        // A bound object of the same realm only has its row index recorded, for any later link
        // that points to it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().g().equals(realm.g())) {
          cache.put(object, ((RealmObjectProxy)object).d().b().c());
          continue;
        }
        String primaryKeyValue = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links of this object are written, for the same cycle reason as in
        // insert.
        cache.put(object, rowIndex);
        String realmGet$number = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        String realmGet$name = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isClarityAccountIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isClarityAccount(), false);

        // Link handling matches insertOrUpdate: cached index, else the linked type's
        // insertOrUpdate, else nativeNullifyLink for null.
        ModelPlaidCredential credentialObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$credential();
        if (credentialObj != null) {
          Long cachecredential = cache.get(credentialObj);
          if (cachecredential == null) {
            cachecredential = com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.insertOrUpdate(realm, credentialObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.credentialIndex, rowIndex, cachecredential, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.credentialIndex, rowIndex);
        }
        String realmGet$institutionName = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionName();
        if (realmGet$institutionName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionNameIndex, rowIndex, realmGet$institutionName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.institutionNameIndex, rowIndex, false);
        }
        String realmGet$institutionType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$institutionType();
        if (realmGet$institutionType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.institutionTypeIndex, rowIndex, realmGet$institutionType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.institutionTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiableIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerifiable(), false);
        String realmGet$subType = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$subType();
        if (realmGet$subType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subTypeIndex, rowIndex, realmGet$subType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subTypeIndex, rowIndex, false);
        }
        String realmGet$type = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isHidden(), false);

        Balance balanceObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balance();
        if (balanceObj != null) {
          Long cachebalance = cache.get(balanceObj);
          if (cachebalance == null) {
            cachebalance = com_dalsavo_model_BalanceRealmProxy.insertOrUpdate(realm, balanceObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.balanceIndex, rowIndex, cachebalance, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceIndex, rowIndex);
        }

        ModelAccountMeta metaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$meta();
        if (metaObj != null) {
          Long cachemeta = cache.get(metaObj);
          if (cachemeta == null) {
            cachemeta = com_dalsavo_model_account_ModelAccountMetaRealmProxy.insertOrUpdate(realm, metaObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.metaIndex, rowIndex, cachemeta, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.metaIndex, rowIndex);
        }
        String realmGet$plaidCredentialId = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$plaidCredentialId();
        if (realmGet$plaidCredentialId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.plaidCredentialIdIndex, rowIndex, realmGet$plaidCredentialId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.plaidCredentialIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, rowIndex, ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$isVerified(), false);
        String realmGet$logo = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }

        ModelBalanceMeta balanceMetaObj = ((com_dalsavo_model_VerifiedAccountRealmProxyInterface) object).realmGet$balanceMeta();
        if (balanceMetaObj != null) {
          Long cachebalanceMeta = cache.get(balanceMetaObj);
          if (cachebalanceMeta == null) {
            cachebalanceMeta = com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.insertOrUpdate(realm, balanceMetaObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.balanceMetaIndex, rowIndex, cachebalanceMeta, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.balanceMetaIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds a plain VerifiedAccount holding the values of realmObject, following links up to
   * maxDepth levels below the starting depth. The cache maps each source object to the copy made
   * for it and the depth at which it was made, so shared links reuse one copy. Example: with
   * currentDepth 0 and maxDepth 1, the root and its direct links are copied, and links one level
   * further down come back null.
   */
  public static VerifiedAccount createDetachedCopy(VerifiedAccount realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source or a depth past the limit yields null; with maxDepth 0, the call at depth 1
    // for a link returns null, so the root's links are left null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    VerifiedAccount unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VerifiedAccount();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at the same or a shallower depth already reaches at least as far down, so it
      // is returned as it is. If it was made deeper, the same instance is reused, its recorded
      // depth lowered to currentDepth and its fields refilled, so its links gain the extra levels.
      // Example: first met at depth 3 and then at depth 1, it is refilled at depth 1.
      if (currentDepth >= cachedObject.a) {
        return (VerifiedAccount) cachedObject.b;
      } else {
        unmanagedObject = (VerifiedAccount) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    com_dalsavo_model_VerifiedAccountRealmProxyInterface unmanagedCopy = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) unmanagedObject;
    com_dalsavo_model_VerifiedAccountRealmProxyInterface realmSource = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) realmObject;
    // unmanagedObject is a plain VerifiedAccount, so this call goes to VerifiedAccount's own
    // setter, not the override in this proxy that refuses to change the key.
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
    unmanagedCopy.realmSet$number(realmSource.realmGet$number());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    // The credential, balance, meta and balanceMeta links that follow are copied by their own
    // types' createDetachedCopy, one level deeper at currentDepth + 1, with the same maxDepth and
    // cache.
    unmanagedCopy.realmSet$isClarityAccount(realmSource.realmGet$isClarityAccount());

    // Deep copy of credential
    unmanagedCopy.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.createDetachedCopy(realmSource.realmGet$credential(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$institutionName(realmSource.realmGet$institutionName());
    unmanagedCopy.realmSet$institutionType(realmSource.realmGet$institutionType());
    unmanagedCopy.realmSet$isVerifiable(realmSource.realmGet$isVerifiable());
    unmanagedCopy.realmSet$subType(realmSource.realmGet$subType());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

    // Deep copy of balance
    unmanagedCopy.realmSet$balance(com_dalsavo_model_BalanceRealmProxy.createDetachedCopy(realmSource.realmGet$balance(), currentDepth + 1, maxDepth, cache));

    // Deep copy of meta
    unmanagedCopy.realmSet$meta(com_dalsavo_model_account_ModelAccountMetaRealmProxy.createDetachedCopy(realmSource.realmGet$meta(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$plaidCredentialId(realmSource.realmGet$plaidCredentialId());
    unmanagedCopy.realmSet$isVerified(realmSource.realmGet$isVerified());
    unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());

    // Deep copy of balanceMeta
    unmanagedCopy.realmSet$balanceMeta(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.createDetachedCopy(realmSource.realmGet$balanceMeta(), currentDepth + 1, maxDepth, cache));
    // Returns the plain copy, which is not bound to any realm; later changes to it do not reach
    // the stored row.
    return unmanagedObject;
  }

  /**
   * Overwrites every field except identifier on the row-bound realmObject with the values of
   * newObject and returns realmObject. Scalars go through the target's setters, so number and name
   * must not be null. Linked objects not yet cached go to copyOrUpdate with update set to true,
   * whatever flag the outer call had.
   */
  static VerifiedAccount update(Realm realm, VerifiedAccount realmObject, VerifiedAccount newObject, Map<RealmModel, RealmObjectProxy> cache) {
    com_dalsavo_model_VerifiedAccountRealmProxyInterface realmObjectTarget = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) realmObject;
    com_dalsavo_model_VerifiedAccountRealmProxyInterface realmObjectSource = (com_dalsavo_model_VerifiedAccountRealmProxyInterface) newObject;
    // identifier is not written: the target already sits on the row found by that key in
    // copyOrUpdate.
    realmObjectTarget.realmSet$number(realmObjectSource.realmGet$number());
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$isClarityAccount(realmObjectSource.realmGet$isClarityAccount());

    // Same three-step link resolution as in copy, except that the fallback always passes true as
    // the update flag.
    ModelPlaidCredential credentialObj = realmObjectSource.realmGet$credential();
    if (credentialObj == null) {
      realmObjectTarget.realmSet$credential(null);
    } else {
      ModelPlaidCredential cachecredential = (ModelPlaidCredential) cache.get(credentialObj);
      if (cachecredential != null) {
        realmObjectTarget.realmSet$credential(cachecredential);
      } else {
        realmObjectTarget.realmSet$credential(com_dalsavo_model_institution_ModelPlaidCredentialRealmProxy.copyOrUpdate(realm, credentialObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$institutionName(realmObjectSource.realmGet$institutionName());
    realmObjectTarget.realmSet$institutionType(realmObjectSource.realmGet$institutionType());
    realmObjectTarget.realmSet$isVerifiable(realmObjectSource.realmGet$isVerifiable());
    realmObjectTarget.realmSet$subType(realmObjectSource.realmGet$subType());
    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$isHidden(realmObjectSource.realmGet$isHidden());

    // Same resolution for the balance link, with update forced to true.
    Balance balanceObj = realmObjectSource.realmGet$balance();
    if (balanceObj == null) {
      realmObjectTarget.realmSet$balance(null);
    } else {
      Balance cachebalance = (Balance) cache.get(balanceObj);
      if (cachebalance != null) {
        realmObjectTarget.realmSet$balance(cachebalance);
      } else {
        realmObjectTarget.realmSet$balance(com_dalsavo_model_BalanceRealmProxy.copyOrUpdate(realm, balanceObj, true, cache));
      }
    }

    // Same resolution for the meta link, with update forced to true.
    ModelAccountMeta metaObj = realmObjectSource.realmGet$meta();
    if (metaObj == null) {
      realmObjectTarget.realmSet$meta(null);
    } else {
      ModelAccountMeta cachemeta = (ModelAccountMeta) cache.get(metaObj);
      if (cachemeta != null) {
        realmObjectTarget.realmSet$meta(cachemeta);
      } else {
        realmObjectTarget.realmSet$meta(com_dalsavo_model_account_ModelAccountMetaRealmProxy.copyOrUpdate(realm, metaObj, true, cache));
      }
    }
    realmObjectTarget.realmSet$plaidCredentialId(realmObjectSource.realmGet$plaidCredentialId());
    realmObjectTarget.realmSet$isVerified(realmObjectSource.realmGet$isVerified());
    realmObjectTarget.realmSet$logo(realmObjectSource.realmGet$logo());

    // Same resolution for the balanceMeta link, with update forced to true.
    ModelBalanceMeta balanceMetaObj = realmObjectSource.realmGet$balanceMeta();
    if (balanceMetaObj == null) {
      realmObjectTarget.realmSet$balanceMeta(null);
    } else {
      ModelBalanceMeta cachebalanceMeta = (ModelBalanceMeta) cache.get(balanceMetaObj);
      if (cachebalanceMeta != null) {
        realmObjectTarget.realmSet$balanceMeta(cachebalanceMeta);
      } else {
        realmObjectTarget.realmSet$balanceMeta(com_dalsavo_model_acorns_ModelBalanceMetaRealmProxy.copyOrUpdate(realm, balanceMetaObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // When RealmObject.b(this) is false, no column is read and the fixed text "Invalid object" is
    // returned.
    if (!RealmObject.b(this)) {
      return "Invalid object";
    }
    // Produces text of the form VerifiedAccount =
    // proxy[{identifier:a1},{number:42},...,{balanceMeta:null}], with each field in braces and
    // entries separated by commas.
    StringBuilder stringBuilder = new StringBuilder("VerifiedAccount = proxy[");
    stringBuilder.append("{identifier:");
    stringBuilder.append(realmGet$identifier());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    stringBuilder.append(realmGet$number());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isClarityAccount:");
    stringBuilder.append(realmGet$isClarityAccount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{credential:");
    // Linked objects are shown only by their class name or "null", so printing never walks into
    // the fields of linked rows.
    stringBuilder.append(realmGet$credential() != null ? "ModelPlaidCredential" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{institutionName:");
    // Nullable strings are printed as the word null when absent; the getter is called twice, once
    // for the test and once for the value.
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
    stringBuilder.append(realmGet$balance() != null ? "Balance" : "null");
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

  @Override
  public ProxyState<?> d() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.a().g();
    String tableName = this.proxyState.b().b().h();
    long rowIndex = this.proxyState.b().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by xoring its high half into its low half; for
    // rowIndex 5 the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() rather than instanceof, so a plain VerifiedAccount with the same values is never
    // equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_dalsavo_model_VerifiedAccountRealmProxy aVerifiedAccount = (com_dalsavo_model_VerifiedAccountRealmProxy)o;

    String path = this.proxyState.a().g();
    String otherPath = aVerifiedAccount.proxyState.a().g();
    // Null-safe comparison: two null paths count as equal, while a null path and a non-null one do
    // not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = this.proxyState.b().b().h();
    String otherTableName = aVerifiedAccount.proxyState.b().b().h();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row indices must match exactly; this is the last check, so a proxy over the same row of
    // the same table in the same realm compares equal.
    if (this.proxyState.b().c() != aVerifiedAccount.proxyState.b().c()) return false;

    return true;
  }
}
