/*
 * Maps ModelRecurringDepositSettings onto a Realm table of four columns: amount as a double, and
 * frequency, day and nextInvestmentAt as strings. An instance reads and writes one row through
 * proxyState and the indices in columnInfo, which c() fills in. Static helpers move data the other
 * ways. copyOrUpdate and copy fill a new object obtained from realmInstance.a(...). insert,
 * insertOrUpdate and insertList write rows through native Table calls and return row indices, and
 * createDetachedCopy builds a plain model object within a depth limit. Each helper takes an
 * identity map that the caller shares across one operation, so a source object seen twice yields
 * one result.
 */
package io.realm;

import com.dalsavo.model.acorns.ModelRecurringDepositSettings;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy extends com.dalsavo.model.acorns.ModelRecurringDepositSettings implements io.realm.internal.n, com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface {

    /**
     * Built once when the class loads; getSchemaInfo returns this same instance on every call
     * instead of building a new one.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();


    /**
     * Holds one long column index per persisted field; the accessors and static helpers reach
     * columns only through these indices.
     */
    static final class ModelRecurringDepositSettingsColumnInfo extends io.realm.internal.c_2 {
        long amountIndex;
        long dayIndex;
        long frequencyIndex;
        long nextInvestmentAtIndex;

        ModelRecurringDepositSettingsColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 4 passed to super equals the number of index fields below. Each index is the
            // result of a(...), given the field name twice and the schema found under
            // ModelRecurringDepositSettings.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ModelRecurringDepositSettings");
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.frequencyIndex = a("frequency", "frequency", objectSchemaInfo);
            this.dayIndex = a("day", "day", objectSchemaInfo);
            this.nextInvestmentAtIndex = a("nextInvestmentAt", "nextInvestmentAt", objectSchemaInfo);
        }

        // Copies the column indices from the first column info into the second.
        @Override
        protected final void a(io.realm.internal.c_2 columnInfo, io.realm.internal.c_2 columnInfo2) {
            // Both arguments must be this subclass; any other column info type makes these casts
            // throw ClassCastException before any index is copied.
            ModelRecurringDepositSettingsColumnInfo sourceInfo = (ModelRecurringDepositSettingsColumnInfo) columnInfo;
            ModelRecurringDepositSettingsColumnInfo targetInfo = (ModelRecurringDepositSettingsColumnInfo) columnInfo2;
            targetInfo.amountIndex = sourceInfo.amountIndex;
            targetInfo.frequencyIndex = sourceInfo.frequencyIndex;
            targetInfo.dayIndex = sourceInfo.dayIndex;
            targetInfo.nextInvestmentAtIndex = sourceInfo.nextInvestmentAtIndex;
        }
    }

    /**
     * columnInfo and proxyState are assigned only in c(), and only while proxyState is still null;
     * every accessor below dereferences both.
     */
    private ModelRecurringDepositSettingsColumnInfo columnInfo;
    private s<ModelRecurringDepositSettings> proxyState;

    com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy() {
        this.proxyState.f();
    }

    // Binds this proxy to the object context of the current thread's realm.
    @Override
    public void c() {
        // The null check makes c() run its body once: a later call keeps the first proxyState and
        // columnInfo instead of rebinding them to a newer context.
        if (this.proxyState == null) {
            io.realm.a_2.a_3 realmObjectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
            // columnInfo comes from the same context object whose a(), b(), d() and e() results
            // are handed to the new proxyState, so the indices and the row state come from one
            // source.
            this.columnInfo = (ModelRecurringDepositSettingsColumnInfo) realmObjectContext.c();
            this.proxyState = new s<>(this);
            this.proxyState.a(realmObjectContext.a());
            this.proxyState.a(realmObjectContext.b());
            this.proxyState.a(realmObjectContext.d());
            this.proxyState.a(realmObjectContext.e());
        }
    }

    /**
     * Each getter first calls proxyState.a().e(), then reads the column at the stored index from
     * proxyState.b(); amount uses j(...) and the string columns use l(...).
     */
    public double realmGet$amount() {
        this.proxyState.a().e();
        return this.proxyState.b().j(this.columnInfo.amountIndex);
    }

    /**
     * Setters take one of two paths, chosen by proxyState.e(). When it is true, the value goes
     * through the row's b() with the row's c() and a trailing true, but only if proxyState.c()
     * also holds; the method then returns. When it is false, the value is written straight to
     * proxyState.b() after the same a().e() call the getters make.
     */
    public void realmSet$amount(double d) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                io.realm.internal.p row = this.proxyState.b();
                row.b().a(this.columnInfo.amountIndex, row.c(), d, true);
            }
            // This return keeps the first path from reaching the direct write below, even when
            // proxyState.c() was false and nothing was written.
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.amountIndex, d);
    }

    public String realmGet$frequency() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.frequencyIndex);
    }

    /**
     * A null string never goes to the value overloads. The first path calls the overload without a
     * value, and the second path calls c(index) on proxyState.b(); non-null strings take the value
     * overloads on both paths.
     */
    public void realmSet$frequency(String str) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                io.realm.internal.p row = this.proxyState.b();
                if (str == null) {
                    row.b().a(this.columnInfo.frequencyIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.frequencyIndex, row.c(), str, true);
                }
            }
            return;
        }
        this.proxyState.a().e();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.frequencyIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.frequencyIndex, str);
        }
    }

    public String realmGet$day() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.dayIndex);
    }

    /**
     * Same two-path and null handling as realmSet$frequency, aimed at dayIndex.
     */
    public void realmSet$day(String str) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                io.realm.internal.p row = this.proxyState.b();
                if (str == null) {
                    row.b().a(this.columnInfo.dayIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.dayIndex, row.c(), str, true);
                }
            }
            return;
        }
        this.proxyState.a().e();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.dayIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.dayIndex, str);
        }
    }

    public String realmGet$nextInvestmentAt() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.nextInvestmentAtIndex);
    }

    /**
     * Same two-path and null handling as realmSet$frequency, aimed at nextInvestmentAtIndex.
     */
    public void realmSet$nextInvestmentAt(String str) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                io.realm.internal.p row = this.proxyState.b();
                if (str == null) {
                    row.b().a(this.columnInfo.nextInvestmentAtIndex, row.c(), true);
                } else {
                    row.b().a(this.columnInfo.nextInvestmentAtIndex, row.c(), str, true);
                }
            }
            return;
        }
        this.proxyState.a().e();
        if (str == null) {
            this.proxyState.b().c(this.columnInfo.nextInvestmentAtIndex);
        } else {
            this.proxyState.b().a(this.columnInfo.nextInvestmentAtIndex, str);
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 4 equals the count of properties added below, and the name matches the one
        // ModelRecurringDepositSettingsColumnInfo passes to osSchemaInfo.a(...).
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ModelRecurringDepositSettings", 4, 0);
        // amount differs from the three string properties only in its last flag, true here and
        // false for them. It is the only double, so no setter or insert path has a null branch for
        // it.
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("frequency", RealmFieldType.STRING, false, false, false);
        builder.a("day", RealmFieldType.STRING, false, false, false);
        builder.a("nextInvestmentAt", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static ModelRecurringDepositSettingsColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ModelRecurringDepositSettingsColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the argument itself when it is a proxy whose d().a() is non-null and whose realm's
     * g() equals realmInstance.g(). Otherwise it returns the result already stored in map for that
     * object, or calls copy. The update flag is only passed on to copy.
     */
    public static ModelRecurringDepositSettings copyOrUpdate(t realmInstance, ModelRecurringDepositSettings modelRecurringDepositSettings, boolean update, Map<aa, io.realm.internal.n> map) {
        if ((modelRecurringDepositSettings instanceof io.realm.internal.n) && ((io.realm.internal.n) modelRecurringDepositSettings).d().a() != null) {
            io.realm.a_2 realm = ((io.realm.internal.n) modelRecurringDepositSettings).d().a();
            // Differing c values raise IllegalArgumentException, and this check comes first, so
            // such an object is never returned as is or copied.
            if (realm.c != realmInstance.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (realm.g().equals(realmInstance.g())) {
                return modelRecurringDepositSettings;
            }
        }
        io.realm.a_2.a_3 realmObjectContext = (io.realm.a_2.a_3) io.realm.a_2.f.get();
        // A hit in map means this object was already copied in the current operation, so that
        // earlier result is reused instead of creating a second object.
        io.realm.internal.n realmObjectProxy = map.get(modelRecurringDepositSettings);
        return realmObjectProxy != null ? (ModelRecurringDepositSettings) realmObjectProxy : copy(realmInstance, modelRecurringDepositSettings, update, map);
    }

    public static ModelRecurringDepositSettings copy(t realmInstance, ModelRecurringDepositSettings modelRecurringDepositSettings, boolean update, Map<aa, io.realm.internal.n> map) {
        // Checking map again here keeps copy consistent when it is called directly rather than
        // through copyOrUpdate.
        io.realm.internal.n realmObjectProxy = map.get(modelRecurringDepositSettings);
        if (realmObjectProxy != null) {
            return (ModelRecurringDepositSettings) realmObjectProxy;
        }
        ModelRecurringDepositSettings newObject = realmInstance.a(ModelRecurringDepositSettings.class, false, Collections.emptyList());
        // The map entry is added before the fields are copied, so any later lookup of the same
        // source during this operation gets newObject.
        map.put(modelRecurringDepositSettings, (io.realm.internal.n) newObject);
        // Both sides are read and written through the proxy interface, so the four fields are
        // copied one at a time through their getters and setters.
        com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface sourceObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) modelRecurringDepositSettings;
        com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface targetObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) newObject;
        targetObject.realmSet$amount(sourceObject.realmGet$amount());
        targetObject.realmSet$frequency(sourceObject.realmGet$frequency());
        targetObject.realmSet$day(sourceObject.realmGet$day());
        targetObject.realmSet$nextInvestmentAt(sourceObject.realmGet$nextInvestmentAt());
        return newObject;
    }

    /**
     * Returns a row index. It returns the existing one from d().b().c() when the object is a proxy
     * whose realm's g() equals realmInstance.g(), and otherwise the index of a newly created row.
     */
    public static long insert(t realmInstance, ModelRecurringDepositSettings modelRecurringDepositSettings, Map<aa, Long> map) {
        if ((modelRecurringDepositSettings instanceof io.realm.internal.n) && ((io.realm.internal.n) modelRecurringDepositSettings).d().a() != null && ((io.realm.internal.n) modelRecurringDepositSettings).d().a().g().equals(realmInstance.g())) {
            return ((io.realm.internal.n) modelRecurringDepositSettings).d().b().c();
        }
        Table table = realmInstance.c(ModelRecurringDepositSettings.class);
        long nativePtr = table.getNativePtr();
        ModelRecurringDepositSettingsColumnInfo modelRecurringDepositSettingsColumnInfo = (ModelRecurringDepositSettingsColumnInfo) realmInstance.k().c(ModelRecurringDepositSettings.class);
        // Each call that gets past the early return creates a new row, and its index goes into map
        // before any column is written.
        long createRow = OsObject.createRow(table);
        map.put(modelRecurringDepositSettings, createRow);
        com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface sourceObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) modelRecurringDepositSettings;
        Table.nativeSetDouble(nativePtr, modelRecurringDepositSettingsColumnInfo.amountIndex, createRow, sourceObject.realmGet$amount(), false);
        String frequency = sourceObject.realmGet$frequency();
        // Null strings are skipped here, so those columns keep whatever value the new row starts
        // with; insertOrUpdate writes an explicit null instead.
        if (frequency != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.frequencyIndex, createRow, frequency, false);
        }
        String day = sourceObject.realmGet$day();
        if (day != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.dayIndex, createRow, day, false);
        }
        String nextInvestmentAt = sourceObject.realmGet$nextInvestmentAt();
        if (nextInvestmentAt != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.nextInvestmentAtIndex, createRow, nextInvestmentAt, false);
        }
        return createRow;
    }

    /**
     * Has the same early return and row creation as insert and does not search for an existing
     * row, so each call past the early return adds a row. Its only difference from insert is the
     * explicit nativeSetNull for null strings.
     */
    public static long insertOrUpdate(t realmInstance, ModelRecurringDepositSettings modelRecurringDepositSettings, Map<aa, Long> map) {
        if ((modelRecurringDepositSettings instanceof io.realm.internal.n) && ((io.realm.internal.n) modelRecurringDepositSettings).d().a() != null && ((io.realm.internal.n) modelRecurringDepositSettings).d().a().g().equals(realmInstance.g())) {
            return ((io.realm.internal.n) modelRecurringDepositSettings).d().b().c();
        }
        Table table = realmInstance.c(ModelRecurringDepositSettings.class);
        long nativePtr = table.getNativePtr();
        ModelRecurringDepositSettingsColumnInfo modelRecurringDepositSettingsColumnInfo = (ModelRecurringDepositSettingsColumnInfo) realmInstance.k().c(ModelRecurringDepositSettings.class);
        long createRow = OsObject.createRow(table);
        map.put(modelRecurringDepositSettings, createRow);
        com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface sourceObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) modelRecurringDepositSettings;
        Table.nativeSetDouble(nativePtr, modelRecurringDepositSettingsColumnInfo.amountIndex, createRow, sourceObject.realmGet$amount(), false);
        String frequency = sourceObject.realmGet$frequency();
        if (frequency != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.frequencyIndex, createRow, frequency, false);
        } else {
            Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.frequencyIndex, createRow, false);
        }
        String day = sourceObject.realmGet$day();
        if (day != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.dayIndex, createRow, day, false);
        } else {
            Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.dayIndex, createRow, false);
        }
        String nextInvestmentAt = sourceObject.realmGet$nextInvestmentAt();
        if (nextInvestmentAt != null) {
            Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.nextInvestmentAtIndex, createRow, nextInvestmentAt, false);
        } else {
            Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.nextInvestmentAtIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Fetches the table, native pointer and column info once before the loop, then writes each
     * object with the same column rules as insertOrUpdate, recording every source's row index in
     * map.
     */
    public static void insertList(t realmInstance, Iterator<? extends aa> it, Map<aa, Long> map) {
        Table table = realmInstance.c(ModelRecurringDepositSettings.class);
        long nativePtr = table.getNativePtr();
        ModelRecurringDepositSettingsColumnInfo modelRecurringDepositSettingsColumnInfo = (ModelRecurringDepositSettingsColumnInfo) realmInstance.k().c(ModelRecurringDepositSettings.class);
        while (it.hasNext()) {
            ModelRecurringDepositSettings modelRecurringDepositSettings = (ModelRecurringDepositSettings) it.next();
            // Objects already in map are skipped, so a duplicate adds no row. For example, with
            // objects A, A, B that are not proxies, the loop creates two rows and map holds A and
            // B.
            if (!map.containsKey(modelRecurringDepositSettings)) {
                // An object that is a proxy whose realm's g() equals realmInstance.g() is recorded
                // with its existing row index, and no new row is written.
                if ((modelRecurringDepositSettings instanceof io.realm.internal.n) && ((io.realm.internal.n) modelRecurringDepositSettings).d().a() != null && ((io.realm.internal.n) modelRecurringDepositSettings).d().a().g().equals(realmInstance.g())) {
                    map.put(modelRecurringDepositSettings, ((io.realm.internal.n) modelRecurringDepositSettings).d().b().c());
                } else {
                    long createRow = OsObject.createRow(table);
                    map.put(modelRecurringDepositSettings, createRow);
                    com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface sourceObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) modelRecurringDepositSettings;
                    Table.nativeSetDouble(nativePtr, modelRecurringDepositSettingsColumnInfo.amountIndex, createRow, sourceObject.realmGet$amount(), false);
                    String frequency = sourceObject.realmGet$frequency();
                    if (frequency != null) {
                        Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.frequencyIndex, createRow, frequency, false);
                    } else {
                        Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.frequencyIndex, createRow, false);
                    }
                    String day = sourceObject.realmGet$day();
                    if (day != null) {
                        Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.dayIndex, createRow, day, false);
                    } else {
                        Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.dayIndex, createRow, false);
                    }
                    String nextInvestmentAt = sourceObject.realmGet$nextInvestmentAt();
                    if (nextInvestmentAt != null) {
                        Table.nativeSetString(nativePtr, modelRecurringDepositSettingsColumnInfo.nextInvestmentAtIndex, createRow, nextInvestmentAt, false);
                    } else {
                        Table.nativeSetNull(nativePtr, modelRecurringDepositSettingsColumnInfo.nextInvestmentAtIndex, createRow, false);
                    }
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. Otherwise it returns
     * a plain ModelRecurringDepositSettings holding the four field values, reusing one instance
     * per source object through map.
     */
    public static ModelRecurringDepositSettings createDetachedCopy(ModelRecurringDepositSettings modelRecurringDepositSettings, int currentDepth, int maxDepth, Map<aa, io.realm.internal.n.a_2<aa>> map) {
        if (currentDepth <= maxDepth) {
            if (modelRecurringDepositSettings != null) {
                io.realm.internal.n.a_2 cacheData = map.get(modelRecurringDepositSettings);
                ModelRecurringDepositSettings detachedObject;
                // On the first visit, a new plain object is made and stored with currentDepth
                // before the fields are copied.
                if (cacheData == null) {
                    detachedObject = new ModelRecurringDepositSettings();
                    map.put(modelRecurringDepositSettings, new io.realm.internal.n.a_2<>(currentDepth, detachedObject));
                } else if (currentDepth >= cacheData.a) {
                    return (ModelRecurringDepositSettings) cacheData.b;
                } else {
                    detachedObject = (ModelRecurringDepositSettings) cacheData.b;
                    cacheData.a = currentDepth;
                }
                com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface targetObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) detachedObject;
                com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface sourceObject = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface) modelRecurringDepositSettings;
                targetObject.realmSet$amount(sourceObject.realmGet$amount());
                targetObject.realmSet$frequency(sourceObject.realmGet$frequency());
                targetObject.realmSet$day(sourceObject.realmGet$day());
                targetObject.realmSet$nextInvestmentAt(sourceObject.realmGet$nextInvestmentAt());
                return detachedObject;
            }
        }
        return null;
    }

    public String toString() {
        // An object for which ac.b(this) is false prints as Invalid object, and no column is read.
        if (!ac.b(this)) {
            return "Invalid object";
        }
        // Example: amount 25.0, frequency weekly, and null day and nextInvestmentAt give
        // ModelRecurringDepositSettings =
        // proxy[{amount:25.0},{frequency:weekly},{day:null},{nextInvestmentAt:null}].
        StringBuilder stringBuilder = new StringBuilder("ModelRecurringDepositSettings = proxy[");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        // A null string prints as the word null, and a non-null value is read twice, once for the
        // check and once to append.
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{day:");
        stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextInvestmentAt:");
        stringBuilder.append(realmGet$nextInvestmentAt() != null ? realmGet$nextInvestmentAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns the proxy state backing this object.
    @Override
    public s<?> d() {
        return this.proxyState;
    }

    /**
     * Hashes the same three values that equals compares, in a multiply-by-31 scheme whose start of
     * 527 is 17 * 31. Example: null path and name with index 5 give 527 * 31 * 31 + 5 = 506452.
     */
    public int hashCode() {
        String path = this.proxyState.a().g();
        String name = this.proxyState.b().b().h();
        long index = this.proxyState.b().c();
        // (index >>> 32) ^ index folds the upper 32 bits of the long into the lower ones before
        // the int cast, so indices that differ only above bit 31 can still hash differently.
        return (((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index)));
    }

    /**
     * Two proxies are equal when they have the same class, equal path and name (both null counts
     * as equal) and the same row index; field values are never compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Using getClass() rather than instanceof means a proxy never equals a plain
        // ModelRecurringDepositSettings, even one holding the same values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy other = (com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy) obj;
        String path = this.proxyState.a().g();
        String path2 = other.proxyState.a().g();
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        String name = this.proxyState.b().b().h();
        String name2 = other.proxyState.b().b().h();
        if (name != null) {
            if (!name.equals(name2)) {
                return false;
            }
        } else if (name2 != null) {
            return false;
        }
        if (this.proxyState.b().c() == other.proxyState.b().c()) {
            return true;
        }
        return false;
    }
}
