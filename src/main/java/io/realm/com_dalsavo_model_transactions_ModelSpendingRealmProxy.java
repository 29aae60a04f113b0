/*
 * Binds the ModelSpending model to a table of four columns (amount, total, date and epochDate),
 * and every copy and insert path looks rows up by the date key. ModelSpendingColumnInfo resolves
 * each column's index from the schema once, and the realmGet$/realmSet$ accessors read and write
 * through proxyState using those indexes. copyOrUpdate either reuses a row found by date and hands
 * it to update, or falls back to copy, which creates the row with its key first. The insert
 * methods write fields straight into the native table and record each object's row in a cache.
 * createDetachedCopy goes the other way, filling a plain ModelSpending from a managed one.
 */
package io.realm;

import com.dalsavo.model.transactions.ModelSpending;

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
 * Equality and hashCode depend only on three values read from proxyState (two strings and a long
 * row value), never on amount, total, date or epochDate, so two proxies with equal fields but
 * different rows are unequal.
 */
public class com_dalsavo_model_transactions_ModelSpendingRealmProxy extends ModelSpending
        implements RealmObjectProxy, com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface {

    /**
     * Holds the column index of each of the four properties, looked up by name in the
     * ModelSpending schema; these indexes are what the getters, the writing setters and the native
     * writes pass to pick a column.
     */
    static final class ModelSpendingColumnInfo extends ColumnInfo {
        long amountIndex;
        long totalIndex;
        long dateIndex;
        long epochDateIndex;

        ModelSpendingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four lookups below and the four properties built in
            // createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ModelSpending");
            this.amountIndex = a("amount", "amount", objectSchemaInfo);
            this.totalIndex = a("total", "total", objectSchemaInfo);
            this.dateIndex = a("date", "date", objectSchemaInfo);
            this.epochDateIndex = a("epochDate", "epochDate", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            ModelSpendingColumnInfo srcInfo = (ModelSpendingColumnInfo) src;
            ModelSpendingColumnInfo dstInfo = (ModelSpendingColumnInfo) dst;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.totalIndex = srcInfo.totalIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.epochDateIndex = srcInfo.epochDateIndex;
        }
    }

    private ModelSpendingColumnInfo columnInfo;
    private ProxyState<ModelSpending> proxyState;
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    com_dalsavo_model_transactions_ModelSpendingRealmProxy() {
        this.proxyState.f();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.f.get();
        this.columnInfo = (ModelSpendingColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    @SuppressWarnings("cast")
    public double realmGet$amount() {
        // Each getter first calls proxyState.a().e(), then reads the column at its columnInfo
        // index through the Row from proxyState.b().
        this.proxyState.a().e();
        return (double) this.proxyState.b().j(this.columnInfo.amountIndex);
    }

    public void realmSet$amount(double value) {
        // Setters take one of two paths: when proxyState.e() is true the value goes to the row's
        // b() with the row's c() and a true flag, and only if proxyState.c() is also true,
        // otherwise nothing is written; when e() is false, proxyState.a().e() runs first and the
        // value is set on the Row directly.
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.amountIndex, row.c(), value, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.amountIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$total() {
        this.proxyState.a().e();
        return (double) this.proxyState.b().j(this.columnInfo.totalIndex);
    }

    public void realmSet$total(double value) {
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.totalIndex, row.c(), value, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.totalIndex, value);
    }

    public String realmGet$date() {
        this.proxyState.a().e();
        return this.proxyState.b().l(this.columnInfo.dateIndex);
    }

    public void realmSet$date(String value) {
        // the primary key may only be set while the object is being constructed
        if (this.proxyState.e()) {
            return;
        }
        // Outside that branch the call always fails after proxyState.a().e(), even when value
        // equals the current key, which is why copy and update pass the key at creation and never
        // set it afterwards.
        this.proxyState.a().e();
        throw new RealmException("Primary key field 'date' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public long realmGet$epochDate() {
        this.proxyState.a().e();
        return (long) this.proxyState.b().g(this.columnInfo.epochDateIndex);
    }

    public void realmSet$epochDate(long value) {
        // Same two-path write as realmSet$amount; the long overload of the row write is picked by
        // the value's type.
        if (this.proxyState.e()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                row.b().a(this.columnInfo.epochDateIndex, row.c(), value, true);
            }
            return;
        }
        this.proxyState.a().e();
        this.proxyState.b().a(this.columnInfo.epochDateIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ModelSpending", 4, 0);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("total", RealmFieldType.DOUBLE, false, false, true);
        // date is the only STRING column and the only one whose three flags are true, true, false
        // where the others use false, false, true; it is the column the copy and insert paths
        // search by key.
        builder.a("date", RealmFieldType.STRING, true, true, false);
        builder.a("epochDate", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh ModelSpendingColumnInfo, so its indexes are resolved against the schemaInfo
     * passed in, not the static one.
     */
    public static ModelSpendingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ModelSpendingColumnInfo(schemaInfo);
    }

    public static ModelSpending copyOrUpdate(Realm realm, ModelSpending object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose proxyState.a() is non-null is already managed: if its realm's c field
        // differs from this realm's, copying is refused, and if g() matches it is returned as is
        // with no write.
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).d().a() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).d().a();
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.g().equals(realm.g())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.f.get();
        // The cache maps source objects to proxies already made in this pass, so an object met
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ModelSpending) cachedRealmObject;
        }

        ModelSpending realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ModelSpending.class);
            long pkColumnIndex = ((ModelSpendingColumnInfo) realm.k()
                    .c(ModelSpending.class)).dateIndex;
            String value = ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                    .realmGet$date();
            // A null date is searched with table.h and a non-null one with table.a; -1 means no
            // row has that key, and the call then falls back to copy even though update was
            // requested. Example: update true and date "x" with no such row gives rowIndex -1,
            // canUpdate false, so copy creates the row.
            long rowIndex = (value == null)
                    ? table.h(pkColumnIndex)
                    : table.a(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a is filled before the proxy is created so its setup sees the
                    // found row and column info, and objectContext.f sits in finally so it runs
                    // even if construction throws.
                    objectContext.a(realm, table.e(rowIndex),
                            realm.k()
                                    .c(ModelSpending.class), false,
                            Collections.<String>emptyList());
                    realmObject = new com_dalsavo_model_transactions_ModelSpendingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache)
                : copy(realm, object, update, cache);
    }

    public static ModelSpending copy(Realm realm, ModelSpending newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ModelSpending) cachedRealmObject;
        }

        // The row is created with its date key in the same call, because realmSet$date on a
        // managed object throws; only the other three fields are copied through setters below.
        ModelSpending realmObject = realm
                .a(ModelSpending.class, ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) newObject).realmGet$date(), false, Collections.<String>emptyList());
        // The new object is cached before its fields are set, so a later lookup of the same source
        // during this copy returns it instead of making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) newObject;
        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface realmObjectCopy = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$total(realmObjectSource.realmGet$total());
        realmObjectCopy.realmSet$epochDate(realmObjectSource.realmGet$epochDate());
        return realmObject;
    }

    public static long insert(Realm realm, ModelSpending object,
            Map<RealmModel, Long> cache) {
        // An object already managed by a realm whose g() equals this one's is not written again;
        // the c() value of its existing row is returned.
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelSpending.class);
        long tableNativePtr = table.getNativePtr();
        ModelSpendingColumnInfo columnInfo = (ModelSpendingColumnInfo) realm.k()
                .c(ModelSpending.class);
        long pkColumnIndex = columnInfo.dateIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                .realmGet$date();
        // Null keys and String keys use different native searches, and -1 means no match.
        long rowIndex = (primaryKeyValue == null)
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // A missing row is created from the key alone; the other columns are written below.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.a(primaryKeyValue);
        }
        // The object is mapped to its row before the fields are written, so the caller's cache
        // holds each row this call touched.
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$amount(),
                false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$total(),
                false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$epochDate(),
                false);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, ModelSpending object,
            Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).d().a() != null
                && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
            return ((RealmObjectProxy) object).d().b().c();
        }
        Table table = realm.c(ModelSpending.class);
        long tableNativePtr = table.getNativePtr();
        ModelSpendingColumnInfo columnInfo = (ModelSpendingColumnInfo) realm.k()
                .c(ModelSpending.class);
        long pkColumnIndex = columnInfo.dateIndex;
        String primaryKeyValue = ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                .realmGet$date();
        long rowIndex = (primaryKeyValue == null)
                ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // Unlike insert, finding a row with the same key is not singled out: that row is reused
        // and its amount, total and epochDate are overwritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$amount(),
                false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$total(),
                false);
        Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex,
                ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                        .realmGet$epochDate(),
                false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // The table, native pointer, column info and key column are resolved once and reused for
        // every object in the loop.
        Table table = realm.c(ModelSpending.class);
        long tableNativePtr = table.getNativePtr();
        ModelSpendingColumnInfo columnInfo = (ModelSpendingColumnInfo) realm.k()
                .c(ModelSpending.class);
        long pkColumnIndex = columnInfo.dateIndex;
        while (objects.hasNext()) {
            ModelSpending object = (ModelSpending) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the iterator,
            // or was written by an earlier call sharing this cache, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && ((RealmObjectProxy) object).d().a() != null
                    && ((RealmObjectProxy) object).d().a().g().equals(realm.g())) {
                // A managed object of the same realm is only recorded with its current row value,
                // with nothing written.
                cache.put(object, ((RealmObjectProxy) object).d().b().c());
                continue;
            }
            String primaryKeyValue = ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                    .realmGet$date();
            // From here each object follows the insertOrUpdate path, so an existing row with the
            // same key is reused and overwritten.
            long rowIndex = (primaryKeyValue == null)
                    ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                    : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex,
                    ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                            .realmGet$amount(),
                    false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIndex, rowIndex,
                    ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                            .realmGet$total(),
                    false);
            Table.nativeSetLong(tableNativePtr, columnInfo.epochDateIndex, rowIndex,
                    ((com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) object)
                            .realmGet$epochDate(),
                    false);
        }
    }

    public static ModelSpending createDetachedCopy(ModelSpending realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds how far the copy reaches: currentDepth 2 with maxDepth 1 returns null, as
        // does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ModelSpending unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ModelSpending();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache keeps each copy with the smallest depth it was made at. Example: cached at
            // minDepth 3 and met again at depth 1, the same object is refilled and minDepth
            // becomes 1; met at depth 3 or 4, the cached copy is returned untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (ModelSpending) cachedObject.object;
            }
            unmanagedObject = (ModelSpending) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface unmanagedCopy = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) unmanagedObject;
        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface realmSource = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());
        // Unlike copy and update, date is set here too, since the target was made with new
        // ModelSpending() rather than being a proxy.
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$epochDate(realmSource.realmGet$epochDate());
        return unmanagedObject;
    }

    static ModelSpending update(Realm realm, ModelSpending realmObject,
            ModelSpending newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Writes the source's amount, total and epochDate into the existing proxy; date is left
        // alone because the row was found by that same key and its setter throws once the object
        // exists.
        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface realmObjectTarget = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) realmObject;
        com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface realmObjectSource = (com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectTarget.realmSet$total(realmObjectSource.realmGet$total());
        realmObjectTarget.realmSet$epochDate(realmObjectSource.realmGet$epochDate());
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.b returns false prints "Invalid object" without reading
        // any column; otherwise a null date prints as, for example, ModelSpending =
        // proxy[{amount:1.5},{total:2.0},{date:null},{epochDate:0}].
        if (!RealmObject.b(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ModelSpending = proxy[");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{epochDate:");
        stringBuilder.append(realmGet$epochDate());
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

        // Combines the same three values equals compares, with a null string counting as 0, so
        // equal proxies always hash the same.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row value is folded by XORing its high half into its low half: row 5 gives 5,
        // while row 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() check means only this exact proxy class can be equal, never a plain
        // ModelSpending with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalsavo_model_transactions_ModelSpendingRealmProxy aModelSpending = (com_dalsavo_model_transactions_ModelSpendingRealmProxy)o;

        String path = this.proxyState.a().g();
        String otherPath = aModelSpending.proxyState.a().g();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().h();
        String otherTableName = aModelSpending.proxyState.b().b().h();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aModelSpending.proxyState.b().c()) return false;

        return true;
    }
}
