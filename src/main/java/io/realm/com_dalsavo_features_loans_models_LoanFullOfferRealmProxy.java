/*
 * Stores LoanFullOffer objects in a Realm table of 31 columns, using the string column identifier
 * as the key, and ties each proxy instance to one row so that its realmGet$ and realmSet$
 * accessors read and write that row. LoanFullOfferColumnInfo holds one column index per property,
 * taken from the object schema registered as "LoanFullOffer". createExpectedObjectSchemaInfo
 * declares the same 31 properties with their types and null rules. An accessor can only work after
 * c() has bound the instance. c() takes columnInfo and proxyState from the context returned by
 * BaseRealm.f.get(), which copyOrUpdate fills just before it constructs a proxy. The static
 * methods move data both ways: copyOrUpdate, copy and update go through the accessors, and insert,
 * insertOrUpdate and insertAll write through native table setters and return or cache row indexes.
 * createDetachedCopy builds plain objects back out of rows, and each of these methods shares one
 * caller-supplied cache map across its nested calls.
 */
package io.realm;

import com.dalsavo.features.loans.models.LoanFullOffer;
import com.dalsavo.features.loans.models.LoanOriginator;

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
 * The accessor overrides belong to this subclass only. A plain LoanFullOffer made with new, as
 * createDetachedCopy does, keeps the model's own behaviour and is not tied to any row.
 */
public class com_dalsavo_features_loans_models_LoanFullOfferRealmProxy extends LoanFullOffer
    implements RealmObjectProxy, com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface {

    /**
     * Holds one column index per LoanFullOffer property, and every accessor and insert method in
     * this class reads its indexes from here. The fields are filled once in the constructor and
     * copied as a set by the override below.
     */
    static final class LoanFullOfferColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. copyOrUpdate and the three insert methods search this
         * column for an existing row before creating one.
         */
        long identifierIndex;
        long urlIndex;
        long termsIndex;
        long maxAprIndex;
        long minAprIndex;
        long feeRateIndex;
        long meanAprIndex;
        long feeFixedIndex;
        long termUnitIndex;
        long maxAmountIndex;
        long minAmountIndex;
        long sponsoredIndex;
        long maxFeeRateIndex;
        long minFeeRateIndex;
        /**
         * Index of the link column to LoanOriginator. The getter reads it as a link rather than a
         * value, and the insert methods write it with nativeSetLink or nativeNullifyLink.
         */
        long originatorIndex;
        long termLengthIndex;
        long maxFeeFixedIndex;
        long minFeeFixedIndex;
        long preApprovedIndex;
        long originatorIdIndex;
        long preQualifiedIndex;
        long prepaymentFeeIndex;
        long monthlyPaymentIndex;
        long allowPrepaymentIndex;
        long maxTotalPaymentIndex;
        long minTotalPaymentIndex;
        long meanTotalPaymentIndex;
        long maxMonthlyPaymentIndex;
        long minMonthlyPaymentIndex;
        long meanMonthlyPaymentIndex;
        long recommendationScoreIndex;

        /**
         * Fills all 31 index fields from the schema info passed in, which can differ between
         * schemas. The 31 given to super matches the number of assignments below. Adding or
         * removing a property therefore means changing that count, this list, the copier below and
         * createExpectedObjectSchemaInfo together.
         */
        LoanFullOfferColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // This type name must be the same string that createExpectedObjectSchemaInfo passes to
            // its Builder. Otherwise the lookup would be made against a different object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LoanFullOffer");
            this.identifierIndex = a("identifier", "identifier", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.termsIndex = a("terms", "terms", objectSchemaInfo);
            this.maxAprIndex = a("maxApr", "maxApr", objectSchemaInfo);
            this.minAprIndex = a("minApr", "minApr", objectSchemaInfo);
            this.feeRateIndex = a("feeRate", "feeRate", objectSchemaInfo);
            this.meanAprIndex = a("meanApr", "meanApr", objectSchemaInfo);
            this.feeFixedIndex = a("feeFixed", "feeFixed", objectSchemaInfo);
            this.termUnitIndex = a("termUnit", "termUnit", objectSchemaInfo);
            this.maxAmountIndex = a("maxAmount", "maxAmount", objectSchemaInfo);
            this.minAmountIndex = a("minAmount", "minAmount", objectSchemaInfo);
            this.sponsoredIndex = a("sponsored", "sponsored", objectSchemaInfo);
            this.maxFeeRateIndex = a("maxFeeRate", "maxFeeRate", objectSchemaInfo);
            this.minFeeRateIndex = a("minFeeRate", "minFeeRate", objectSchemaInfo);
            this.originatorIndex = a("originator", "originator", objectSchemaInfo);
            this.termLengthIndex = a("termLength", "termLength", objectSchemaInfo);
            this.maxFeeFixedIndex = a("maxFeeFixed", "maxFeeFixed", objectSchemaInfo);
            this.minFeeFixedIndex = a("minFeeFixed", "minFeeFixed", objectSchemaInfo);
            this.preApprovedIndex = a("preApproved", "preApproved", objectSchemaInfo);
            this.originatorIdIndex = a("originatorId", "originatorId", objectSchemaInfo);
            this.preQualifiedIndex = a("preQualified", "preQualified", objectSchemaInfo);
            this.prepaymentFeeIndex = a("prepaymentFee", "prepaymentFee", objectSchemaInfo);
            this.monthlyPaymentIndex = a("monthlyPayment", "monthlyPayment", objectSchemaInfo);
            this.allowPrepaymentIndex = a("allowPrepayment", "allowPrepayment", objectSchemaInfo);
            this.maxTotalPaymentIndex = a("maxTotalPayment", "maxTotalPayment", objectSchemaInfo);
            this.minTotalPaymentIndex = a("minTotalPayment", "minTotalPayment", objectSchemaInfo);
            this.meanTotalPaymentIndex = a("meanTotalPayment", "meanTotalPayment", objectSchemaInfo);
            this.maxMonthlyPaymentIndex = a("maxMonthlyPayment", "maxMonthlyPayment", objectSchemaInfo);
            this.minMonthlyPaymentIndex = a("minMonthlyPayment", "minMonthlyPayment", objectSchemaInfo);
            this.meanMonthlyPaymentIndex = a("meanMonthlyPayment", "meanMonthlyPayment", objectSchemaInfo);
            this.recommendationScoreIndex = a("recommendationScore", "recommendationScore", objectSchemaInfo);
        }

        // Copies every column index from the source info into the destination info.
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that the two arguments are LoanFullOfferColumnInfo instances. Any
            // other ColumnInfo subclass would cause a ClassCastException before a single index is
            // copied.
            final LoanFullOfferColumnInfo src = (LoanFullOfferColumnInfo) rawSrc;
            final LoanFullOfferColumnInfo dst = (LoanFullOfferColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.urlIndex = src.urlIndex;
            dst.termsIndex = src.termsIndex;
            dst.maxAprIndex = src.maxAprIndex;
            dst.minAprIndex = src.minAprIndex;
            dst.feeRateIndex = src.feeRateIndex;
            dst.meanAprIndex = src.meanAprIndex;
            dst.feeFixedIndex = src.feeFixedIndex;
            dst.termUnitIndex = src.termUnitIndex;
            dst.maxAmountIndex = src.maxAmountIndex;
            dst.minAmountIndex = src.minAmountIndex;
            dst.sponsoredIndex = src.sponsoredIndex;
            dst.maxFeeRateIndex = src.maxFeeRateIndex;
            dst.minFeeRateIndex = src.minFeeRateIndex;
            dst.originatorIndex = src.originatorIndex;
            dst.termLengthIndex = src.termLengthIndex;
            dst.maxFeeFixedIndex = src.maxFeeFixedIndex;
            dst.minFeeFixedIndex = src.minFeeFixedIndex;
            dst.preApprovedIndex = src.preApprovedIndex;
            dst.originatorIdIndex = src.originatorIdIndex;
            dst.preQualifiedIndex = src.preQualifiedIndex;
            dst.prepaymentFeeIndex = src.prepaymentFeeIndex;
            dst.monthlyPaymentIndex = src.monthlyPaymentIndex;
            dst.allowPrepaymentIndex = src.allowPrepaymentIndex;
            dst.maxTotalPaymentIndex = src.maxTotalPaymentIndex;
            dst.minTotalPaymentIndex = src.minTotalPaymentIndex;
            dst.meanTotalPaymentIndex = src.meanTotalPaymentIndex;
            dst.maxMonthlyPaymentIndex = src.maxMonthlyPaymentIndex;
            dst.minMonthlyPaymentIndex = src.minMonthlyPaymentIndex;
            dst.meanMonthlyPaymentIndex = src.meanMonthlyPaymentIndex;
            dst.recommendationScoreIndex = src.recommendationScoreIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every
     * getExpectedObjectSchemaInfo call. It describes the schema this proxy expects, without
     * reference to any open realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until c() runs. It is kept on the instance so that each accessor reaches its
     * column index directly, with no lookup per call.
     */
    private LoanFullOfferColumnInfo columnInfo;
    /**
     * Also stays null until c() runs. Every getter and setter dereferences it first, so an
     * accessor called on an unbound instance throws a NullPointerException.
     */
    private ProxyState<LoanFullOffer> proxyState;

    /**
     * proxyState is assigned only in c(), and this field has no initializer that would reset it
     * after the superclass constructor. So this body relies on c() having already run on this
     * instance, which can only happen while the superclass constructor runs.
     */
    com_dalsavo_features_loans_models_LoanFullOfferRealmProxy() {
        proxyState.f();
    }

    // Binds this proxy to the realm, row and column info of the current thread's object context.
    @Override
    public void c() {
        // The early return means an instance is bound at most once. A second call cannot point a
        // proxy at a different row or column info.
        if (proxyState != null) {
            return;
        }

        // The values come from a shared context rather than from parameters. copyOrUpdate fills
        // that context just before it constructs a proxy and calls its f() straight afterwards, so
        // construction has to happen between those two steps.
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cast requires the context to hold a LoanFullOfferColumnInfo. A context prepared for
        // a different model class would make this line throw.
        this.columnInfo = (LoanFullOfferColumnInfo) context.c();
        this.proxyState = new ProxyState<LoanFullOffer>(this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$identifier() {
        // Every getter runs proxyState.a().e() before it touches the row. It then reads its column
        // by index from the row that proxyState.b() returns.
        proxyState.a().e();
        return proxyState.b().l(columnInfo.identifierIndex);
    }

    @Override
    public void realmSet$identifier(String value) {
        // The existing comment covers one branch. In the other branch, the check on proxyState.a()
        // runs and then the setter throws whatever value is given, even the current one. That is
        // why copy() passes the key when the row is created and update() never calls this setter.
        if (proxyState.e()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.a().e();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$url() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Each setter from here takes one of two paths depending on proxyState.e(). On the first
        // path, a false proxyState.c() makes the call a silent no-op, and the write goes through
        // the row's table with the row index and a trailing true. On the other path, the check on
        // proxyState.a() runs and the row is written directly. Only realmSet$originator adds extra
        // steps to this shape.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // url is declared required in the schema. Null is therefore rejected with
            // IllegalArgumentException on both paths, before anything is written to the row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            row.b().a(columnInfo.urlIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            proxyState.b().a(columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$terms() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.termsIndex);
    }

    @Override
    public void realmSet$terms(String value) {
        // terms is nullable in the schema. On each path, null takes a separate write call with no
        // value argument and returns early, instead of being passed through as a value.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.termsIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.termsIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.termsIndex);
                return;
            }
            proxyState.b().a(columnInfo.termsIndex, value);
        }
    }

    @Override
    public double realmGet$maxApr() {
        proxyState.a().e();
        // A required double column has no null state. The value is returned as read, with none of
        // the null check the Double getters further down need.
        return proxyState.b().j(columnInfo.maxAprIndex);
    }

    @Override
    public void realmSet$maxApr(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // Unlike the String setters, there is no null case here, because a primitive double
            // cannot be null. Every double setter below follows the same path.
            row.b().a(columnInfo.maxAprIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.maxAprIndex, value);
        }
    }

    @Override
    public double realmGet$minApr() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.minAprIndex);
    }

    @Override
    public void realmSet$minApr(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minAprIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minAprIndex, value);
        }
    }

    @Override
    public double realmGet$feeRate() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.feeRateIndex);
    }

    @Override
    public void realmSet$feeRate(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.feeRateIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.feeRateIndex, value);
        }
    }

    @Override
    public double realmGet$meanApr() {
        proxyState.a().e();
        // meanApr is read as it is stored. This class never computes it from maxApr and minApr, so
        // whatever code writes the row decides whether the three agree.
        return proxyState.b().j(columnInfo.meanAprIndex);
    }

    @Override
    public void realmSet$meanApr(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.meanAprIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.meanAprIndex, value);
        }
    }

    @Override
    public double realmGet$feeFixed() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.feeFixedIndex);
    }

    @Override
    public void realmSet$feeFixed(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.feeFixedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.feeFixedIndex, value);
        }
    }

    @Override
    public String realmGet$termUnit() {
        proxyState.a().e();
        return proxyState.b().l(columnInfo.termUnitIndex);
    }

    @Override
    public void realmSet$termUnit(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                // termUnit is nullable like terms, and its null value goes through the same
                // dedicated write on each path.
                row.b().a(columnInfo.termUnitIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.termUnitIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.termUnitIndex);
                return;
            }
            proxyState.b().a(columnInfo.termUnitIndex, value);
        }
    }

    @Override
    public int realmGet$maxAmount() {
        proxyState.a().e();
        // The row value is wider than int, and this cast keeps only its low 32 bits. For example,
        // a stored 4294967297 would read back as 1, so values written by other code must stay
        // inside the int range.
        return (int) proxyState.b().g(columnInfo.maxAmountIndex);
    }

    @Override
    public void realmSet$maxAmount(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // The int arrives here unchanged. insert and insertOrUpdate write the same column with
            // nativeSetLong, so both routes store the same number for a given int.
            row.b().a(columnInfo.maxAmountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.maxAmountIndex, value);
        }
    }

    @Override
    public int realmGet$minAmount() {
        proxyState.a().e();
        return (int) proxyState.b().g(columnInfo.minAmountIndex);
    }

    @Override
    public void realmSet$minAmount(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minAmountIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minAmountIndex, value);
        }
    }

    @Override
    public boolean realmGet$sponsored() {
        proxyState.a().e();
        // Boolean columns are required in the schema, so there is no null state to check before
        // the read.
        return proxyState.b().h(columnInfo.sponsoredIndex);
    }

    @Override
    public void realmSet$sponsored(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.sponsoredIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.sponsoredIndex, value);
        }
    }

    @Override
    public Double realmGet$maxFeeRate() {
        proxyState.a().e();
        // The null check comes before the read because a null cell has no double to return. The
        // boxed result lets callers tell an unset rate apart from a stored 0.0.
        if (proxyState.b().b(columnInfo.maxFeeRateIndex)) {
            return null;
        }
        return (double) proxyState.b().j(columnInfo.maxFeeRateIndex);
    }

    @Override
    public void realmSet$maxFeeRate(Double value) {
        // null is mapped to the column's null write on each path. A non-null value is unboxed with
        // doubleValue() before it reaches the row.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.maxFeeRateIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.maxFeeRateIndex, row.c(), value.doubleValue(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.maxFeeRateIndex);
                return;
            }
            proxyState.b().a(columnInfo.maxFeeRateIndex, value.doubleValue());
        }
    }

    @Override
    public Double realmGet$minFeeRate() {
        proxyState.a().e();
        // minFeeRate follows the same null handling as maxFeeRate. The schema marks both columns
        // nullable, so the two getters and setters should change together.
        if (proxyState.b().b(columnInfo.minFeeRateIndex)) {
            return null;
        }
        return (double) proxyState.b().j(columnInfo.minFeeRateIndex);
    }

    @Override
    public void realmSet$minFeeRate(Double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.minFeeRateIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.minFeeRateIndex, row.c(), value.doubleValue(), true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.minFeeRateIndex);
                return;
            }
            proxyState.b().a(columnInfo.minFeeRateIndex, value.doubleValue());
        }
    }

    @Override
    public LoanOriginator realmGet$originator() {
        proxyState.a().e();
        // The link column is first checked for an empty link, which gives null. Otherwise the
        // value n() reads from the link column is passed with LoanOriginator.class to
        // proxyState.a().a(...) to build the returned object.
        if (proxyState.b().a(columnInfo.originatorIndex)) {
            return null;
        }
        return proxyState.a().a(LoanOriginator.class, proxyState.b().n(columnInfo.originatorIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$originator(LoanOriginator value) {
        // On the first path, three things can stop or change the write: a false proxyState.c(),
        // the name "originator" appearing in proxyState.d(), or an unmanaged value. An unmanaged
        // value is copied into the realm first, so that the link points at a row.
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            // When this property's own name is listed in proxyState.d(), the link column is left
            // exactly as it is.
            if (proxyState.d().contains("originator")) {
                return;
            }
            // An unmanaged object is copied into the realm before it is linked.
            if (value != null && !RealmObject.d(value)) {
                // The cast means this path expects proxyState.a() to be a Realm rather than some
                // other BaseRealm subclass.
                value = ((Realm) proxyState.a()).a(value);
            }

            Row row = proxyState.b();
            if (value == null) {
                row.o(columnInfo.originatorIndex);
                return;
            }
            // proxyState.a(value) runs before the link is written, on both paths. The link target
            // is then taken from the value's own proxy state, so the value must be a
            // RealmObjectProxy by this point.
            proxyState.a(value);
            row.b().b(columnInfo.originatorIndex, row.c(), ((RealmObjectProxy) value).d().b().c(), true);
        } else {
            // This path does not copy unmanaged objects the way the first path does. A value
            // passed here must therefore already be a proxy for the cast on the link line to
            // succeed.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.originatorIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().b(columnInfo.originatorIndex, ((RealmObjectProxy) value).d().b().c());
        }
    }

    @Override
    public int realmGet$termLength() {
        proxyState.a().e();
        // The same int narrowing as maxAmount applies here. Only the low 32 bits of the stored
        // value are returned.
        return (int) proxyState.b().g(columnInfo.termLengthIndex);
    }

    @Override
    public void realmSet$termLength(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.termLengthIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.termLengthIndex, value);
        }
    }

    @Override
    public double realmGet$maxFeeFixed() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.maxFeeFixedIndex);
    }

    @Override
    public void realmSet$maxFeeFixed(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.maxFeeFixedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.maxFeeFixedIndex, value);
        }
    }

    @Override
    public double realmGet$minFeeFixed() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.minFeeFixedIndex);
    }

    @Override
    public void realmSet$minFeeFixed(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minFeeFixedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minFeeFixedIndex, value);
        }
    }

    @Override
    public boolean realmGet$preApproved() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.preApprovedIndex);
    }

    @Override
    public void realmSet$preApproved(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.preApprovedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.preApprovedIndex, value);
        }
    }

    @Override
    public String realmGet$originatorId() {
        proxyState.a().e();
        // originatorId is a plain nullable string column, stored separately from the originator
        // link. Its setter writes only its own column, so nothing in this class keeps the two
        // consistent.
        return proxyState.b().l(columnInfo.originatorIdIndex);
    }

    @Override
    public void realmSet$originatorId(String value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.originatorIdIndex, row.c(), true);
                return;
            }
            row.b().a(columnInfo.originatorIdIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.originatorIdIndex);
                return;
            }
            proxyState.b().a(columnInfo.originatorIdIndex, value);
        }
    }

    @Override
    public boolean realmGet$preQualified() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.preQualifiedIndex);
    }

    @Override
    public void realmSet$preQualified(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.preQualifiedIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.preQualifiedIndex, value);
        }
    }

    @Override
    public double realmGet$prepaymentFee() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.prepaymentFeeIndex);
    }

    @Override
    public void realmSet$prepaymentFee(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.prepaymentFeeIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.prepaymentFeeIndex, value);
        }
    }

    @Override
    public double realmGet$monthlyPayment() {
        proxyState.a().e();
        // monthlyPayment is a single stored double, separate from the max, min and mean payment
        // columns. No getter here derives one payment value from the others.
        return proxyState.b().j(columnInfo.monthlyPaymentIndex);
    }

    @Override
    public void realmSet$monthlyPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.monthlyPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.monthlyPaymentIndex, value);
        }
    }

    @Override
    public boolean realmGet$allowPrepayment() {
        proxyState.a().e();
        return proxyState.b().h(columnInfo.allowPrepaymentIndex);
    }

    @Override
    public void realmSet$allowPrepayment(boolean value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.allowPrepaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.allowPrepaymentIndex, value);
        }
    }

    @Override
    public double realmGet$maxTotalPayment() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.maxTotalPaymentIndex);
    }

    @Override
    public void realmSet$maxTotalPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.maxTotalPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.maxTotalPaymentIndex, value);
        }
    }

    @Override
    public double realmGet$minTotalPayment() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.minTotalPaymentIndex);
    }

    @Override
    public void realmSet$minTotalPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minTotalPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minTotalPaymentIndex, value);
        }
    }

    @Override
    public double realmGet$meanTotalPayment() {
        proxyState.a().e();
        // The mean payment columns are plain stored values, read like any other column. No
        // averaging happens in this class.
        return proxyState.b().j(columnInfo.meanTotalPaymentIndex);
    }

    @Override
    public void realmSet$meanTotalPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.meanTotalPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.meanTotalPaymentIndex, value);
        }
    }

    @Override
    public double realmGet$maxMonthlyPayment() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.maxMonthlyPaymentIndex);
    }

    @Override
    public void realmSet$maxMonthlyPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.maxMonthlyPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.maxMonthlyPaymentIndex, value);
        }
    }

    @Override
    public double realmGet$minMonthlyPayment() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.minMonthlyPaymentIndex);
    }

    @Override
    public void realmSet$minMonthlyPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.minMonthlyPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.minMonthlyPaymentIndex, value);
        }
    }

    @Override
    public double realmGet$meanMonthlyPayment() {
        proxyState.a().e();
        return proxyState.b().j(columnInfo.meanMonthlyPaymentIndex);
    }

    @Override
    public void realmSet$meanMonthlyPayment(double value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.meanMonthlyPaymentIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.meanMonthlyPaymentIndex, value);
        }
    }

    @Override
    public int realmGet$recommendationScore() {
        proxyState.a().e();
        // recommendationScore is read with the same int cast as the other INTEGER columns, so a
        // stored value outside the int range would wrap.
        return (int) proxyState.b().g(columnInfo.recommendationScoreIndex);
    }

    @Override
    public void realmSet$recommendationScore(int value) {
        if (proxyState.e()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.recommendationScoreIndex, row.c(), value, true);
        } else {
            proxyState.a().e();
            proxyState.b().a(columnInfo.recommendationScoreIndex, value);
        }
    }

    // Flags per property: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 31 passed to the Builder matches the number of properties added below. The order of
        // the properties here mirrors the field order of LoanFullOfferColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoanFullOffer", 31, 0);
        // identifier is the only property with its first two flags set to true. This matches its
        // role as the lookup column in copyOrUpdate and the insert methods.
        builder.a("identifier", RealmFieldType.STRING, true, true, true);
        builder.a("url", RealmFieldType.STRING, false, false, true);
        // The five properties with a false last flag are terms, termUnit, maxFeeRate, minFeeRate
        // and originatorId. These are exactly the ones whose setters accept null. Apart from the
        // key, every other non-link column is either a primitive or, like url, rejects null in its
        // setter.
        builder.a("terms", RealmFieldType.STRING, false, false, false);
        builder.a("maxApr", RealmFieldType.DOUBLE, false, false, true);
        builder.a("minApr", RealmFieldType.DOUBLE, false, false, true);
        builder.a("feeRate", RealmFieldType.DOUBLE, false, false, true);
        builder.a("meanApr", RealmFieldType.DOUBLE, false, false, true);
        builder.a("feeFixed", RealmFieldType.DOUBLE, false, false, true);
        builder.a("termUnit", RealmFieldType.STRING, false, false, false);
        builder.a("maxAmount", RealmFieldType.INTEGER, false, false, true);
        builder.a("minAmount", RealmFieldType.INTEGER, false, false, true);
        builder.a("sponsored", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("maxFeeRate", RealmFieldType.DOUBLE, false, false, false);
        builder.a("minFeeRate", RealmFieldType.DOUBLE, false, false, false);
        // The link property names its target model as a string instead of taking the three flags.
        // That is why realmGet$originator checks for an empty link rather than a null value.
        builder.a("originator", RealmFieldType.OBJECT, "LoanOriginator");
        builder.a("termLength", RealmFieldType.INTEGER, false, false, true);
        builder.a("maxFeeFixed", RealmFieldType.DOUBLE, false, false, true);
        builder.a("minFeeFixed", RealmFieldType.DOUBLE, false, false, true);
        builder.a("preApproved", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("originatorId", RealmFieldType.STRING, false, false, false);
        builder.a("preQualified", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("prepaymentFee", RealmFieldType.DOUBLE, false, false, true);
        builder.a("monthlyPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("allowPrepayment", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("maxTotalPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("minTotalPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("meanTotalPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("maxMonthlyPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("minMonthlyPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("meanMonthlyPayment", RealmFieldType.DOUBLE, false, false, true);
        builder.a("recommendationScore", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Hands back the shared instance built at class initialisation, not a fresh object on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the expected schema, the column info is built anew on each call from the schema
     * passed in. Its indexes therefore reflect that particular schema.
     */
    public static LoanFullOfferColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoanFullOfferColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed LoanFullOffer for object through one of four outcomes. The object itself
     * comes back when it is already a proxy of a realm whose g() equals this realm's. A cached
     * result comes back when object is already in cache. update() is used when update is true and
     * a row with the same identifier exists. Otherwise copy() creates a new row.
     */
    public static LoanFullOffer copyOrUpdate(Realm realm, LoanFullOffer object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedLocalLink = (RealmObjectProxy) object;
            // A proxy whose proxyState.a() is null skips both realm checks and carries on like an
            // unmanaged object. A proxy of a realm whose c differs from this realm's c throws
            // before anything is written.
            if (cachedLocalLink.d().a() != null) {
                final BaseRealm otherRealm = cachedLocalLink.d().a();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.g().equals(realm.g())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        // The cache is consulted only after the same-realm test. A managed object of this realm is
        // therefore returned even if it was never put in the cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LoanFullOffer) cachedRealmObject;
        }

        LoanFullOffer realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the update flag and turns false when no row matches. A key that is
        // missing from the table therefore falls through to copy(), which creates the row.
        if (canUpdate) {
            Table table = realm.c(LoanFullOffer.class);
            long pkColumnIndex = ((LoanFullOfferColumnInfo) realm.k().c(LoanFullOffer.class)).identifierIndex;
            String value = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$identifier();
            // A result of -1 means no row holds this identifier. The insert methods treat rowIndex
            // the same way after their own search.
            long rowIndex = table.a(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row immediately before the proxy is
                    // constructed, because c() takes its values from this context. The new proxy
                    // goes into the cache at once, so nested calls that share the cache resolve
                    // back to it.
                    context.a(realm, table.e(rowIndex), realm.k().c(LoanFullOffer.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalsavo_features_loans_models_LoanFullOfferRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Being in a finally block, context.f() runs whether or not constructing the
                    // proxy throws.
                    context.f();
                }
            }
        }

        // update() keeps the existing row and overwrites its fields. copy() receives the original
        // update flag, so when the key was not found but update was true, its nested originator
        // copy can still update an existing originator.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's identifier and copies every other property through
     * the managed setters, in schema order. An entry already in the cache is returned instead.
     */
    public static LoanFullOffer copy(Realm realm, LoanFullOffer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LoanFullOffer) cachedRealmObject;
        }

        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) newObject;
        // The key is supplied when the row is created rather than through realmSet$identifier,
        // whose proxy override refuses changes outside the proxyState.e() path.
        LoanFullOffer realmObject = realm.a(LoanFullOffer.class, realmObjectSource.realmGet$identifier(), false, Collections.<String>emptyList());
        // The new object is cached before its fields are filled. A later copy() or copyOrUpdate()
        // call with the same cache and source, including one reached through the originator below,
        // then gets this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface realmObjectCopy = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectCopy.realmSet$terms(realmObjectSource.realmGet$terms());
        realmObjectCopy.realmSet$maxApr(realmObjectSource.realmGet$maxApr());
        realmObjectCopy.realmSet$minApr(realmObjectSource.realmGet$minApr());
        realmObjectCopy.realmSet$feeRate(realmObjectSource.realmGet$feeRate());
        realmObjectCopy.realmSet$meanApr(realmObjectSource.realmGet$meanApr());
        realmObjectCopy.realmSet$feeFixed(realmObjectSource.realmGet$feeFixed());
        realmObjectCopy.realmSet$termUnit(realmObjectSource.realmGet$termUnit());
        realmObjectCopy.realmSet$maxAmount(realmObjectSource.realmGet$maxAmount());
        realmObjectCopy.realmSet$minAmount(realmObjectSource.realmGet$minAmount());
        realmObjectCopy.realmSet$sponsored(realmObjectSource.realmGet$sponsored());
        realmObjectCopy.realmSet$maxFeeRate(realmObjectSource.realmGet$maxFeeRate());
        realmObjectCopy.realmSet$minFeeRate(realmObjectSource.realmGet$minFeeRate());

        // A null originator clears the link. An originator already in the cache is linked as it
        // is. Any other originator goes to LoanOriginatorRealmProxy.copyOrUpdate with this call's
        // update flag and the same cache.
        LoanOriginator originatorObj = realmObjectSource.realmGet$originator();
        if (originatorObj == null) {
            realmObjectCopy.realmSet$originator(null);
        } else {
            LoanOriginator cachedoriginator = (LoanOriginator) cache.get(originatorObj);
            if (cachedoriginator != null) {
                realmObjectCopy.realmSet$originator(cachedoriginator);
            } else {
                realmObjectCopy.realmSet$originator(com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.copyOrUpdate(realm, originatorObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$termLength(realmObjectSource.realmGet$termLength());
        realmObjectCopy.realmSet$maxFeeFixed(realmObjectSource.realmGet$maxFeeFixed());
        realmObjectCopy.realmSet$minFeeFixed(realmObjectSource.realmGet$minFeeFixed());
        realmObjectCopy.realmSet$preApproved(realmObjectSource.realmGet$preApproved());
        realmObjectCopy.realmSet$originatorId(realmObjectSource.realmGet$originatorId());
        realmObjectCopy.realmSet$preQualified(realmObjectSource.realmGet$preQualified());
        realmObjectCopy.realmSet$prepaymentFee(realmObjectSource.realmGet$prepaymentFee());
        realmObjectCopy.realmSet$monthlyPayment(realmObjectSource.realmGet$monthlyPayment());
        realmObjectCopy.realmSet$allowPrepayment(realmObjectSource.realmGet$allowPrepayment());
        realmObjectCopy.realmSet$maxTotalPayment(realmObjectSource.realmGet$maxTotalPayment());
        realmObjectCopy.realmSet$minTotalPayment(realmObjectSource.realmGet$minTotalPayment());
        realmObjectCopy.realmSet$meanTotalPayment(realmObjectSource.realmGet$meanTotalPayment());
        realmObjectCopy.realmSet$maxMonthlyPayment(realmObjectSource.realmGet$maxMonthlyPayment());
        realmObjectCopy.realmSet$minMonthlyPayment(realmObjectSource.realmGet$minMonthlyPayment());
        realmObjectCopy.realmSet$meanMonthlyPayment(realmObjectSource.realmGet$meanMonthlyPayment());
        realmObjectCopy.realmSet$recommendationScore(realmObjectSource.realmGet$recommendationScore());
        return realmObject;
    }

    /**
     * Writes object straight into the table without creating a proxy, and returns the row index it
     * used. An object already managed by a realm whose g() matches this one returns its existing
     * row index, and nothing is written.
     */
    public static long insert(Realm realm, LoanFullOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        // The table, its native pointer and the column info are fetched once here and reused by
        // each native setter below.
        Table table = realm.c(LoanFullOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoanFullOfferColumnInfo columnInfo = (LoanFullOfferColumnInfo) realm.k().c(LoanFullOffer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        Object primaryKeyValue = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        // With a null identifier the search is skipped and rowIndex stays -1. A row is then
        // created with the null key passed to createRowWithPrimaryKey.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The key is set when the row is created, because no setter below writes the key
            // column again.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this key already exists, insert passes the key to Table.a.
            // insertOrUpdate, by contrast, simply reuses the row.
            Table.a(primaryKeyValue);
        }
        // The row index is cached before the fields are written. Any later lookup in the same
        // cache during this call then sees this row, including lookups by the nested originator
        // insert, which receives the same cache.
        cache.put(object, rowIndex);
        String realmGet$url = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$url();
        // Null strings are skipped rather than written, so the column keeps whatever the row
        // already holds. insertOrUpdate writes an explicit null in the same case.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        }
        String realmGet$terms = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$terms();
        if (realmGet$terms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsIndex, rowIndex, realmGet$terms, false);
        }
        // Primitive columns are written unconditionally, so a source value of 0.0 or false
        // replaces whatever the row stored.
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeFixed(), false);
        String realmGet$termUnit = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termUnit();
        if (realmGet$termUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termUnitIndex, rowIndex, realmGet$termUnit, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$sponsored(), false);
        Double realmGet$maxFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeRate();
        if (realmGet$maxFeeRate != null) {
            // The Double is unboxed for nativeSetDouble, which is why the null check must come
            // first. A null column is simply not written here.
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeRateIndex, rowIndex, realmGet$maxFeeRate, false);
        }
        Double realmGet$minFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeRate();
        if (realmGet$minFeeRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeRateIndex, rowIndex, realmGet$minFeeRate, false);
        }

        LoanOriginator originatorObj = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originator();
        // The originator's row index comes from the cache if that object was already written
        // during this call. Otherwise the originator is inserted first, so the link is set to a
        // row index. A null originator leaves the link column untouched here.
        if (originatorObj != null) {
            Long cacheoriginator = cache.get(originatorObj);
            if (cacheoriginator == null) {
                cacheoriginator = com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.insert(realm, originatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originatorIndex, rowIndex, cacheoriginator, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termLengthIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termLength(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeFixed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeFixed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preApprovedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preApproved(), false);
        String realmGet$originatorId = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originatorId();
        if (realmGet$originatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originatorIdIndex, rowIndex, realmGet$originatorId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preQualifiedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preQualified(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prepaymentFeeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$prepaymentFee(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.monthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$monthlyPayment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPrepaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$allowPrepayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxMonthlyPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minMonthlyPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanMonthlyPayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
        return rowIndex;
    }

    /**
     * Same shape as insert, with three differences. An existing row with the same identifier is
     * reused and overwritten. Each nullable column is written even when it is null. The originator
     * goes through LoanOriginatorRealmProxy.insertOrUpdate. As a result the reused row matches the
     * object column for column.
     */
    public static long insertOrUpdate(Realm realm, LoanFullOffer object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(LoanFullOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoanFullOfferColumnInfo columnInfo = (LoanFullOfferColumnInfo) realm.k().c(LoanFullOffer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        Object primaryKeyValue = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A found row is reused as it is, with no duplicate-key step like the one insert performs.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$url = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        String realmGet$terms = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$terms();
        if (realmGet$terms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsIndex, rowIndex, realmGet$terms, false);
        } else {
            // Writing null explicitly clears a value the reused row held before. Skipping the
            // write, as insert does, would keep the old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.termsIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeRate(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanApr(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeFixed(), false);
        String realmGet$termUnit = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termUnit();
        if (realmGet$termUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termUnitIndex, rowIndex, realmGet$termUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termUnitIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minAmount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$sponsored(), false);
        Double realmGet$maxFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeRate();
        if (realmGet$maxFeeRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeRateIndex, rowIndex, realmGet$maxFeeRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxFeeRateIndex, rowIndex, false);
        }
        Double realmGet$minFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeRate();
        if (realmGet$minFeeRate != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeRateIndex, rowIndex, realmGet$minFeeRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minFeeRateIndex, rowIndex, false);
        }

        LoanOriginator originatorObj = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originator();
        if (originatorObj != null) {
            Long cacheoriginator = cache.get(originatorObj);
            if (cacheoriginator == null) {
                cacheoriginator = com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.insertOrUpdate(realm, originatorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.originatorIndex, rowIndex, cacheoriginator, false);
        } else {
            // Nullifying the link instead of skipping it means a reused row loses any link that
            // the source object no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.originatorIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.termLengthIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termLength(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeFixed(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeFixed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preApprovedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preApproved(), false);
        String realmGet$originatorId = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originatorId();
        if (realmGet$originatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originatorIdIndex, rowIndex, realmGet$originatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originatorIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.preQualifiedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preQualified(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.prepaymentFeeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$prepaymentFee(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.monthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$monthlyPayment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPrepaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$allowPrepayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanTotalPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.maxMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxMonthlyPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.minMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minMonthlyPayment(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.meanMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanMonthlyPayment(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator the way insertOrUpdate does: rows with a matching
     * identifier are reused and nulls are written explicitly. The table, its pointer and the
     * column info are fetched once for the whole batch. Every element must be a LoanFullOffer,
     * because each one is cast before any check.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.c(LoanFullOffer.class);
        long tableNativePtr = table.getNativePtr();
        LoanFullOfferColumnInfo columnInfo = (LoanFullOfferColumnInfo) realm.k().c(LoanFullOffer.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        LoanFullOffer object = null;
        while (objects.hasNext()) {
            object = (LoanFullOffer) objects.next();
            // Objects already in the cache, including an object that appears twice in the
            // iterator, are skipped entirely. Each one is therefore written at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).d().a() != null
                        && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                    // A managed object of this realm is only recorded in the cache with its
                    // current row index, and is not rewritten. continue then moves on to the next
                    // element.
                    cache.put(object, ((RealmObjectProxy) object).d().b().c());
                    continue;
                }
            // Only objects not yet handled reach the key lookup. As in insert, a null identifier
            // skips the search and goes straight to row creation.
            Object primaryKeyValue = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
                String realmGet$url = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
                }
                String realmGet$terms = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$terms();
                if (realmGet$terms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsIndex, rowIndex, realmGet$terms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxApr(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minApr(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeRateIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeRate(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.meanAprIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanApr(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$feeFixed(), false);
                String realmGet$termUnit = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termUnit();
                if (realmGet$termUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termUnitIndex, rowIndex, realmGet$termUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termUnitIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minAmountIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minAmount(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sponsoredIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$sponsored(), false);
                Double realmGet$maxFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeRate();
                if (realmGet$maxFeeRate != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeRateIndex, rowIndex, realmGet$maxFeeRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxFeeRateIndex, rowIndex, false);
                }
                Double realmGet$minFeeRate = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeRate();
                if (realmGet$minFeeRate != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeRateIndex, rowIndex, realmGet$minFeeRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minFeeRateIndex, rowIndex, false);
                }

                LoanOriginator originatorObj = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originator();
                if (originatorObj != null) {
                    Long cacheoriginator = cache.get(originatorObj);
                    if (cacheoriginator == null) {
                        // Linked originators also go through insertOrUpdate with this shared
                        // cache. The cache check just before means an originator already written
                        // in this batch is linked by its cached index without a second call.
                        cacheoriginator = com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.insertOrUpdate(realm, originatorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.originatorIndex, rowIndex, cacheoriginator, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.originatorIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.termLengthIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$termLength(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxFeeFixed(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minFeeFixedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minFeeFixed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.preApprovedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preApproved(), false);
                String realmGet$originatorId = ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$originatorId();
                if (realmGet$originatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.originatorIdIndex, rowIndex, realmGet$originatorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.originatorIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.preQualifiedIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$preQualified(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.prepaymentFeeIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$prepaymentFee(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.monthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$monthlyPayment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPrepaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$allowPrepayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxTotalPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minTotalPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.meanTotalPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanTotalPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.maxMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$maxMonthlyPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.minMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$minMonthlyPayment(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.meanMonthlyPaymentIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$meanMonthlyPayment(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.recommendationScoreIndex, rowIndex, ((com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) object).realmGet$recommendationScore(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged LoanFullOffer holding the current values of realmObject, and
     * follows the originator link with currentDepth + 1. It returns null when realmObject is null
     * or when currentDepth is already greater than maxDepth.
     */
    public static LoanFullOffer createDetachedCopy(LoanFullOffer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // If the cached entry's a is at most currentDepth, the earlier copy is returned untouched.
        // Otherwise the same unmanaged object is refilled and a is lowered to currentDepth. For
        // example, an entry whose a is 2 is refilled when reached again at depth 1, and its a
        // becomes 1. Reached again at depth 2 or 3, it is returned as it is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LoanFullOffer unmanagedObject;
        if (cachedObject == null) {
            // new LoanFullOffer() creates the model class, not this proxy. The realmSet$ calls
            // below therefore use the model's own accessors, including realmSet$identifier, which
            // the proxy version would refuse.
            unmanagedObject = new LoanFullOffer();
            // The entry is stored before any field is filled. A nested call that shares this cache
            // and reaches realmObject again then finds it, instead of building a second copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (LoanFullOffer) cachedObject.b;
            }
            unmanagedObject = (LoanFullOffer) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface unmanagedCopy = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) unmanagedObject;
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface realmSource = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$terms(realmSource.realmGet$terms());
        unmanagedCopy.realmSet$maxApr(realmSource.realmGet$maxApr());
        unmanagedCopy.realmSet$minApr(realmSource.realmGet$minApr());
        unmanagedCopy.realmSet$feeRate(realmSource.realmGet$feeRate());
        unmanagedCopy.realmSet$meanApr(realmSource.realmGet$meanApr());
        unmanagedCopy.realmSet$feeFixed(realmSource.realmGet$feeFixed());
        unmanagedCopy.realmSet$termUnit(realmSource.realmGet$termUnit());
        unmanagedCopy.realmSet$maxAmount(realmSource.realmGet$maxAmount());
        unmanagedCopy.realmSet$minAmount(realmSource.realmGet$minAmount());
        unmanagedCopy.realmSet$sponsored(realmSource.realmGet$sponsored());
        unmanagedCopy.realmSet$maxFeeRate(realmSource.realmGet$maxFeeRate());
        unmanagedCopy.realmSet$minFeeRate(realmSource.realmGet$minFeeRate());

        // Deep copy of originator
        unmanagedCopy.realmSet$originator(com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.createDetachedCopy(realmSource.realmGet$originator(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$termLength(realmSource.realmGet$termLength());
        unmanagedCopy.realmSet$maxFeeFixed(realmSource.realmGet$maxFeeFixed());
        unmanagedCopy.realmSet$minFeeFixed(realmSource.realmGet$minFeeFixed());
        unmanagedCopy.realmSet$preApproved(realmSource.realmGet$preApproved());
        unmanagedCopy.realmSet$originatorId(realmSource.realmGet$originatorId());
        unmanagedCopy.realmSet$preQualified(realmSource.realmGet$preQualified());
        unmanagedCopy.realmSet$prepaymentFee(realmSource.realmGet$prepaymentFee());
        unmanagedCopy.realmSet$monthlyPayment(realmSource.realmGet$monthlyPayment());
        unmanagedCopy.realmSet$allowPrepayment(realmSource.realmGet$allowPrepayment());
        unmanagedCopy.realmSet$maxTotalPayment(realmSource.realmGet$maxTotalPayment());
        unmanagedCopy.realmSet$minTotalPayment(realmSource.realmGet$minTotalPayment());
        unmanagedCopy.realmSet$meanTotalPayment(realmSource.realmGet$meanTotalPayment());
        unmanagedCopy.realmSet$maxMonthlyPayment(realmSource.realmGet$maxMonthlyPayment());
        unmanagedCopy.realmSet$minMonthlyPayment(realmSource.realmGet$minMonthlyPayment());
        unmanagedCopy.realmSet$meanMonthlyPayment(realmSource.realmGet$meanMonthlyPayment());
        unmanagedCopy.realmSet$recommendationScore(realmSource.realmGet$recommendationScore());

        return unmanagedObject;
    }

    /**
     * Overwrites every property of the managed realmObject except the primary key with the values
     * from newObject, using the proxy setters. It returns realmObject itself. The key is left
     * alone because copyOrUpdate found this row by that key, and the identifier setter would
     * throw.
     */
    static LoanFullOffer update(Realm realm, LoanFullOffer realmObject, LoanFullOffer newObject, Map<RealmModel, RealmObjectProxy> cache) {
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface realmObjectTarget = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) realmObject;
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface realmObjectSource = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        realmObjectTarget.realmSet$terms(realmObjectSource.realmGet$terms());
        realmObjectTarget.realmSet$maxApr(realmObjectSource.realmGet$maxApr());
        realmObjectTarget.realmSet$minApr(realmObjectSource.realmGet$minApr());
        realmObjectTarget.realmSet$feeRate(realmObjectSource.realmGet$feeRate());
        realmObjectTarget.realmSet$meanApr(realmObjectSource.realmGet$meanApr());
        realmObjectTarget.realmSet$feeFixed(realmObjectSource.realmGet$feeFixed());
        realmObjectTarget.realmSet$termUnit(realmObjectSource.realmGet$termUnit());
        realmObjectTarget.realmSet$maxAmount(realmObjectSource.realmGet$maxAmount());
        realmObjectTarget.realmSet$minAmount(realmObjectSource.realmGet$minAmount());
        realmObjectTarget.realmSet$sponsored(realmObjectSource.realmGet$sponsored());
        realmObjectTarget.realmSet$maxFeeRate(realmObjectSource.realmGet$maxFeeRate());
        realmObjectTarget.realmSet$minFeeRate(realmObjectSource.realmGet$minFeeRate());
        // A null originator clears the link, and a cached managed originator is reused. An
        // uncached originator goes to LoanOriginatorRealmProxy.copyOrUpdate with update fixed to
        // true, since this method only runs on copyOrUpdate's update path.
        LoanOriginator originatorObj = realmObjectSource.realmGet$originator();
        if (originatorObj == null) {
            realmObjectTarget.realmSet$originator(null);
        } else {
            LoanOriginator cacheoriginator = (LoanOriginator) cache.get(originatorObj);
            if (cacheoriginator != null) {
                realmObjectTarget.realmSet$originator(cacheoriginator);
            } else {
                realmObjectTarget.realmSet$originator(com_dalsavo_features_loans_models_LoanOriginatorRealmProxy.copyOrUpdate(realm, originatorObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$termLength(realmObjectSource.realmGet$termLength());
        realmObjectTarget.realmSet$maxFeeFixed(realmObjectSource.realmGet$maxFeeFixed());
        realmObjectTarget.realmSet$minFeeFixed(realmObjectSource.realmGet$minFeeFixed());
        realmObjectTarget.realmSet$preApproved(realmObjectSource.realmGet$preApproved());
        realmObjectTarget.realmSet$originatorId(realmObjectSource.realmGet$originatorId());
        realmObjectTarget.realmSet$preQualified(realmObjectSource.realmGet$preQualified());
        realmObjectTarget.realmSet$prepaymentFee(realmObjectSource.realmGet$prepaymentFee());
        realmObjectTarget.realmSet$monthlyPayment(realmObjectSource.realmGet$monthlyPayment());
        realmObjectTarget.realmSet$allowPrepayment(realmObjectSource.realmGet$allowPrepayment());
        realmObjectTarget.realmSet$maxTotalPayment(realmObjectSource.realmGet$maxTotalPayment());
        realmObjectTarget.realmSet$minTotalPayment(realmObjectSource.realmGet$minTotalPayment());
        realmObjectTarget.realmSet$meanTotalPayment(realmObjectSource.realmGet$meanTotalPayment());
        realmObjectTarget.realmSet$maxMonthlyPayment(realmObjectSource.realmGet$maxMonthlyPayment());
        realmObjectTarget.realmSet$minMonthlyPayment(realmObjectSource.realmGet$minMonthlyPayment());
        realmObjectTarget.realmSet$meanMonthlyPayment(realmObjectSource.realmGet$meanMonthlyPayment());
        realmObjectTarget.realmSet$recommendationScore(realmObjectSource.realmGet$recommendationScore());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy for which RealmObject.b(this) is false prints "Invalid object" without reading
        // any column.
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        // The output has the form LoanFullOffer =
        // proxy[{identifier:...},{url:...},...,{recommendationScore:...}]. Nullable columns print
        // the word null, and the originator prints only the word LoanOriginator and never its
        // contents, so printing does not follow the link into the originator.
        StringBuilder stringBuilder = new StringBuilder("LoanFullOffer = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terms:");
        // Each nullable getter here is called twice, once for the test and once for the value.
        // Each of these properties is therefore read from the row two times per call.
        stringBuilder.append(realmGet$terms() != null ? realmGet$terms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxApr:");
        stringBuilder.append(realmGet$maxApr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minApr:");
        stringBuilder.append(realmGet$minApr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feeRate:");
        stringBuilder.append(realmGet$feeRate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanApr:");
        stringBuilder.append(realmGet$meanApr());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feeFixed:");
        stringBuilder.append(realmGet$feeFixed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termUnit:");
        stringBuilder.append(realmGet$termUnit() != null ? realmGet$termUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAmount:");
        stringBuilder.append(realmGet$maxAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minAmount:");
        stringBuilder.append(realmGet$minAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sponsored:");
        stringBuilder.append(realmGet$sponsored());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxFeeRate:");
        stringBuilder.append(realmGet$maxFeeRate() != null ? realmGet$maxFeeRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minFeeRate:");
        stringBuilder.append(realmGet$minFeeRate() != null ? realmGet$minFeeRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originator:");
        stringBuilder.append(realmGet$originator() != null ? "LoanOriginator" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termLength:");
        stringBuilder.append(realmGet$termLength());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxFeeFixed:");
        stringBuilder.append(realmGet$maxFeeFixed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minFeeFixed:");
        stringBuilder.append(realmGet$minFeeFixed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preApproved:");
        stringBuilder.append(realmGet$preApproved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originatorId:");
        stringBuilder.append(realmGet$originatorId() != null ? realmGet$originatorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preQualified:");
        stringBuilder.append(realmGet$preQualified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prepaymentFee:");
        stringBuilder.append(realmGet$prepaymentFee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthlyPayment:");
        stringBuilder.append(realmGet$monthlyPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowPrepayment:");
        stringBuilder.append(realmGet$allowPrepayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxTotalPayment:");
        stringBuilder.append(realmGet$maxTotalPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minTotalPayment:");
        stringBuilder.append(realmGet$minTotalPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanTotalPayment:");
        stringBuilder.append(realmGet$meanTotalPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxMonthlyPayment:");
        stringBuilder.append(realmGet$maxMonthlyPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minMonthlyPayment:");
        stringBuilder.append(realmGet$minMonthlyPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanMonthlyPayment:");
        stringBuilder.append(realmGet$meanMonthlyPayment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recommendationScore:");
        stringBuilder.append(realmGet$recommendationScore());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the state that ties this proxy to its realm and row.
    @Override
    public ProxyState<?> d() {
        // Stays null until c() has bound this instance. Callers in this class use it to reach the
        // realm and row of another proxy.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares: the realm's g() string, the table's
        // h() name and the row index. Equal proxies therefore hash alike. With both strings null
        // and row index 5, the result is 31 * (31 * (31 * 17 + 0) + 0) + 5 = 506452.
        String realmName = proxyState.a().g();
        String tableName = proxyState.b().b().h();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR folds the high 32 bits of the long into the low bits before the int cast. Row
        // index 5 stays 5, while 4294967296 (only bit 32 set) becomes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must be exactly this proxy class. A plain LoanFullOffer never equals a proxy,
        // even when every value matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_dalsavo_features_loans_models_LoanFullOfferRealmProxy aLoanFullOffer = (com_dalsavo_features_loans_models_LoanFullOfferRealmProxy)o;

        // Two proxies are equal when their realms' g() strings, table names and row indexes all
        // match, whatever the field values are. Two distinct proxy instances for the same row
        // therefore compare equal.
        String path = proxyState.a().g();
        String otherPath = aLoanFullOffer.proxyState.a().g();
        // The conditional handles a null on either side: two nulls count as equal, while one null
        // against a non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().h();
        String otherTableName = aLoanFullOffer.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, so a mismatch in the realm or table ends the check
        // before the rows are compared.
        if (proxyState.b().c() != aLoanFullOffer.proxyState.b().c()) return false;

        return true;
    }

}
