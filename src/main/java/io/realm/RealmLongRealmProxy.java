/*
 * Proxy for RealmLong, laid out like RealmIntegerRealmProxy except that value is read and written
 * as a long: one non-nullable INTEGER column in class_RealmLong. Its static methods build or fetch
 * the schema and table, validate an existing table, and copy objects into a Realm. The instance
 * accessors need c() to have set a and b from the current RealmObjectContext. These objects fill
 * the id lists of search items, each RealmLong wrapping one long.
 */
package io.realm;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmLongRealmProxy extends RealmLong
    implements RealmObjectProxy, RealmLongRealmProxyInterface {

    static final class RealmLongColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Index of the value column, looked up by name in the constructor or copied from another
         * info.
         */
        public long a;

        @Override
        public final ColumnInfo b() {
            // Both overrides return a(), typed as RealmLongColumnInfo.
            return a();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return a();
        }

        RealmLongColumnInfo(String path, final Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // a(path, table, class name, field name) supplies the index stored here and in the map
            // handed to a(Map).
            this.a = a(path, table, "RealmLong", "value");
            indicesMap.put("value", this.a);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            // Overwrites this info with another's index and map; other must also be a
            // RealmLongColumnInfo or the cast throws.
            final RealmLongColumnInfo otherInfo = (RealmLongColumnInfo) other;
            this.a = otherInfo.a;

            a(otherInfo.c());
        }

        public final RealmLongColumnInfo a() {
            return (RealmLongColumnInfo) super.b();
        }
    }
    private RealmLongColumnInfo a;
    private ProxyState<RealmLong> b;
    /**
     * Unmodifiable list of the persisted field names, here only value.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        c = Collections.unmodifiableList(fieldNames);
    }

    RealmLongRealmProxy() {
        b.h();
    }

    @Override
    @SuppressWarnings("cast")

    public void c() {
        // A non-null b means c() already ran, so this call changes nothing.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.g.get();
        this.a = (RealmLongColumnInfo) realmObjectContext.c();
        this.b = new ProxyState<RealmLong>(this);
        b.a(realmObjectContext.a());
        b.a(realmObjectContext.b());
        b.a(realmObjectContext.d());
        b.a(realmObjectContext.e());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$value() {
        b.a().e();
        // Reads go through b.b(), the proxy's Row, after b.a().e().
        return (long) b.b().f(a.a);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$value(long value) {
        // There are two write paths. Under b.g() the table itself is written at this row's index,
        // and only when b.c() holds; otherwise b.a().e() runs before a write on the row.
        if (b.g()) {
            if (b.c()) {
                Row row = b.b();
                row.b().a(a.a, row.c(), value, true);
            }
        } else {
            b.a().e();
            b.b().a(a.a, value);
        }
    }

    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        // Adds the RealmLong schema with its INTEGER value property on first use only; a schema
        // already present is fetched instead.
        if (!realmSchema.c("RealmLong")) {
            realmObjectSchema = realmSchema.b("RealmLong");
            realmObjectSchema.a(new Property("value", RealmFieldType.INTEGER, false, false, true));
        } else {
            realmObjectSchema = realmSchema.a("RealmLong");
        }
        return realmObjectSchema;
    }

    public static Table a(SharedRealm sharedRealm) {
        Table table;
        // A new class_RealmLong table receives the value column; an existing one is returned as
        // found.
        if (!sharedRealm.a("class_RealmLong")) {
            table = sharedRealm.b("class_RealmLong");
            table.a(RealmFieldType.INTEGER, "value", false);
            table.b("");
        } else {
            table = sharedRealm.b("class_RealmLong");
        }
        return table;
    }

    public static RealmLongColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_RealmLong")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'RealmLong' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_RealmLong");
        final long columnCount = table.c();
        // Fewer than one column throws. More than one throws unless allowExtraColumns is true, in
        // which case the count is logged and validation continues, so a table with columns value
        // and one extra passes.
        if (columnCount != 1) {
            if (columnCount < 1) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 1 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 1 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the key and type checks, and its index feeds the
        // nullable test on table.a.
        final RealmLongColumnInfo columnInfo = new RealmLongColumnInfo(sharedRealm.h(), table);

        // A table with a primary key fails, and the message names the key field via
        // table.b(table.e()).
        if (table.f()) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key defined for field " + table.b(table.e()) + " was removed.");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // An existing value column must be INTEGER and not nullable; each mismatch throws its own
        // RealmMigrationNeededException.
        if (columnTypes.get("value") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'value' in existing Realm file.");
        }
        if (table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'value' does support null values in the existing Realm file. Use corresponding boxed type for field 'value' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String a() {
        // Same table name that the other static methods here open.
        return "class_RealmLong";
    }

    public static RealmLong a(Realm realm, RealmLong object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // After the cross-realm check, a proxy whose realm path equals realm.f() is already
        // managed there and is returned without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cache hit returns the object made earlier for this source; otherwise b() creates one.
        if (cachedRealmObject != null) {
            return (RealmLong) cachedRealmObject;
        } else {
            RealmLong realmObject = b(realm, object, update, cache);
            return realmObject;
        }
    }

    public static RealmLong b(Realm realm, RealmLong newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLong) cachedRealmObject;
        } else {
            // Caching the new object before copying keeps later lookups of newObject from creating
            // a second one. The copy reads value through RealmLongRealmProxyInterface, so
            // newObject must implement it.
            RealmLong realmObject = realm.a(RealmLong.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((RealmLongRealmProxyInterface) realmObject).realmSet$value(((RealmLongRealmProxyInterface) newObject).realmGet$value());
            return realmObject;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Value 42 prints RealmLong = [{value:42}]; an invalid object prints Invalid object
        // without reading value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLong = [");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> d() {
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the same three facts that equals compares, so equal proxies share a hash code.
        String realmName = b.a().f();
        String tableName = b.b().b().j();
        long rowIndex = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RealmLongRealmProxy can match. Its realm path and table name are then
        // compared null-safely, and the row indices must be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLongRealmProxy aRealmLong = (RealmLongRealmProxy)o;

        String path = b.a().f();
        String otherPath = aRealmLong.b.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().j();
        String otherTableName = aRealmLong.b.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.b().c() != aRealmLong.b.b().c()) return false;

        return true;
    }

}
