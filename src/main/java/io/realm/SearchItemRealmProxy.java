/*
 * Maps the SearchItem entity onto a Realm table of twelve columns: a primary-key id, eight scalar
 * fields and three link lists of RealmLong. Static methods declare the schema and the table, check
 * an existing table against the expected layout and return its column indices, and copy or update
 * unmanaged SearchItem objects into a Realm keyed by id. An instance is bound by c() to a row
 * through proxyState and to a SearchItemColumnInfo, and each accessor reads or writes that row at
 * the column index held in columnInfo. hashCode and equals identify a proxy by Realm path, table
 * name and row index, not by field values.
 */
package io.realm;

import cz.lansavo.tuddytuddy.model.entity.realm.RealmLong;
import cz.lansavo.tuddytuddy.model.entity.realm.SearchItem;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

/**
 * Subclasses SearchItem so the copy methods can return proxies typed as SearchItem; the realmGet$
 * and realmSet$ methods from SearchItemRealmProxyInterface are where each field is read from and
 * written to the bound row.
 */
@SuppressWarnings("all")
public class SearchItemRealmProxy extends SearchItem
        implements RealmObjectProxy, SearchItemRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved by field name against the table. The
     * instance that c() takes from the object context supplies the index for every accessor, so a
     * wrong index here makes a getter or setter act on the wrong column.
     */
    static final class SearchItemColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Indices are long column positions; the validator also requires idIndex to equal the
         * primary-key column that table.e() reports.
         */
        public long idIndex;
        public long locationIdIndex;
        public long locationNameIndex;
        public long dateDepartureIndex;
        public long dateArrivalIndex;
        /**
         * The field and column are spelled forChildern in the schema, the table creator, the
         * validator and here; changing one spelling without the others makes the lookup by name
         * resolve a different column.
         */
        public long forChildernIndex;
        public long fullVacationIndex;
        public long groupSizeIndex;
        public long partsOfDayIndex;
        /**
         * The three list indices point at LIST columns whose target is the class_RealmLong table;
         * accessors pass them to the row's m(...), which yields a LinkView rather than a plain
         * value.
         */
        public long languageIdListIndex;
        public long interestIdListIndex;
        public long limitationIdListIndex;

        /**
         * Both b() and clone() route to copyColumnInfo, so the two ways of duplicating this column
         * info produce the same kind of object.
         */
        @Override
        public ColumnInfo b() {
            return copyColumnInfo();
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copyColumnInfo();
        }

        /**
         * Resolves each of the twelve columns through a(path, table, "SearchItem", name), stores
         * the result in the matching field and also collects name-to-index pairs in a map sized
         * for twelve entries. The validator passes sharedRealm.h() as path.
         */
        SearchItemColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(12);
            this.idIndex = a(path, table, "SearchItem", "id");
            indicesMap.put("id", this.idIndex);
            this.locationIdIndex = a(path, table, "SearchItem", "locationId");
            indicesMap.put("locationId", this.locationIdIndex);
            this.locationNameIndex = a(path, table, "SearchItem", "locationName");
            indicesMap.put("locationName", this.locationNameIndex);
            this.dateDepartureIndex = a(path, table, "SearchItem", "dateDeparture");
            indicesMap.put("dateDeparture", this.dateDepartureIndex);
            this.dateArrivalIndex = a(path, table, "SearchItem", "dateArrival");
            indicesMap.put("dateArrival", this.dateArrivalIndex);
            this.forChildernIndex = a(path, table, "SearchItem", "forChildern");
            indicesMap.put("forChildern", this.forChildernIndex);
            this.fullVacationIndex = a(path, table, "SearchItem", "fullVacation");
            indicesMap.put("fullVacation", this.fullVacationIndex);
            this.groupSizeIndex = a(path, table, "SearchItem", "groupSize");
            indicesMap.put("groupSize", this.groupSizeIndex);
            this.partsOfDayIndex = a(path, table, "SearchItem", "partsOfDay");
            indicesMap.put("partsOfDay", this.partsOfDayIndex);
            this.languageIdListIndex = a(path, table, "SearchItem", "languageIdList");
            indicesMap.put("languageIdList", this.languageIdListIndex);
            this.interestIdListIndex = a(path, table, "SearchItem", "interestIdList");
            indicesMap.put("interestIdList", this.interestIdListIndex);
            this.limitationIdListIndex = a(path, table, "SearchItem", "limitationIdList");
            indicesMap.put("limitationIdList", this.limitationIdListIndex);

            // Called only after all twelve entries are in the map, so it receives the complete
            // name-to-index mapping.
            a(indicesMap);
        }

        /**
         * Overwrites every index with the value held by src and then passes src's c() to a(...),
         * so afterwards the two objects agree field by field. src must be a SearchItemColumnInfo;
         * any other ColumnInfo subclass fails the cast with ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final SearchItemColumnInfo src_ = (SearchItemColumnInfo) src;
            this.idIndex = src_.idIndex;
            this.locationIdIndex = src_.locationIdIndex;
            this.locationNameIndex = src_.locationNameIndex;
            this.dateDepartureIndex = src_.dateDepartureIndex;
            this.dateArrivalIndex = src_.dateArrivalIndex;
            this.forChildernIndex = src_.forChildernIndex;
            this.fullVacationIndex = src_.fullVacationIndex;
            this.groupSizeIndex = src_.groupSizeIndex;
            this.partsOfDayIndex = src_.partsOfDayIndex;
            this.languageIdListIndex = src_.languageIdListIndex;
            this.interestIdListIndex = src_.interestIdListIndex;
            this.limitationIdListIndex = src_.limitationIdListIndex;

            a(src_.c());
        }

        /**
         * super.b() is the superclass version, not the b() override above, so this does not
         * recurse; the result is narrowed to this type for both b() and clone().
         */
        public final SearchItemColumnInfo copyColumnInfo() {
            return (SearchItemColumnInfo) super.b();
        }
    }

    /**
     * Null until c() runs; c() assigns it only while it is still null, so later calls keep the
     * first binding. Every accessor, d(), hashCode and equals dereference it.
     */
    private ProxyState<SearchItem> proxyState;
    /**
     * Assigned in c() together with proxyState; getters and setters take their column positions
     * from it.
     */
    private SearchItemColumnInfo columnInfo;
    /**
     * Holds the wrapper built on the first call to realmGet$languageIdList; interestIds and
     * limitationIds do the same for their lists. Because the wrapper is kept, every later call to
     * that getter returns the same RealmList instance.
     */
    private RealmList<RealmLong> languageIds;
    private RealmList<RealmLong> interestIds;
    private RealmList<RealmLong> limitationIds;

    /**
     * The twelve persisted field names, in the same order as the columns created in a(SharedRealm)
     * and the properties added in a(RealmSchema), wrapped so callers cannot change the list.
     */
    private static final List<String> fieldNames;

    static {
        final List<String> fieldNames_ = new ArrayList<>();
        fieldNames_.add("id");
        fieldNames_.add("locationId");
        fieldNames_.add("locationName");
        fieldNames_.add("dateDeparture");
        fieldNames_.add("dateArrival");
        fieldNames_.add("forChildern");
        fieldNames_.add("fullVacation");
        fieldNames_.add("groupSize");
        fieldNames_.add("partsOfDay");
        fieldNames_.add("languageIdList");
        fieldNames_.add("interestIdList");
        fieldNames_.add("limitationIdList");
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    /**
     * proxyState is dereferenced directly, so it must already be assigned by c() when this body
     * runs, or the call throws NullPointerException. The copy method fills the object context with
     * objectContext.a(...) right before new SearchItemRealmProxy() and resets it with
     * objectContext.f() afterwards.
     */
    SearchItemRealmProxy() {
        proxyState.h();
    }

    @Override
    public void c() {
        if (proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.g.get();
            // Throws ClassCastException if the context carries column info that is not a
            // SearchItemColumnInfo.
            this.columnInfo = (SearchItemColumnInfo) context.c();
            this.proxyState = new ProxyState<>(this);
            proxyState.a(context.a());
            proxyState.a(context.b());
            proxyState.a(context.d());
            proxyState.a(context.e());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Each getter calls proxyState.a().e() before reading and then reads the bound row at the
        // index from columnInfo, using the accessor that matches the column kind: f for integer
        // columns, k for strings, g for booleans and m for lists.
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // id is never written through this setter: when proxyState.g() is true the call is
        // ignored, and otherwise it throws RealmException after proxyState.a().e(). The copy path
        // therefore supplies id when creating the row through realm.a(...) and copies only the
        // other fields through setters.
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$locationId() {
        proxyState.a().e();
        return (long) proxyState.b().f(columnInfo.locationIdIndex);
    }

    @Override
    public void realmSet$locationId(long value) {
        // Two write paths. When proxyState.g() is true the value is written only if proxyState.c()
        // is also true, through the row's table with row.c() as the row index; if c() is false the
        // value is dropped with no error. Otherwise proxyState.a().e() runs first and the value is
        // written through the row itself.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.locationIdIndex, row.c(), value, true);
            return;
        }
        // This path is the one taken outside the g() state, so the proxyState.a().e() call
        // precedes the write.
        proxyState.a().e();
        proxyState.b().a(columnInfo.locationIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$locationName() {
        proxyState.a().e();
        return (String) proxyState.b().k(columnInfo.locationNameIndex);
    }

    @Override
    public void realmSet$locationName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.locationNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.locationNameIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.locationNameIndex);
        } else {
            proxyState.b().a(columnInfo.locationNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateDeparture() {
        proxyState.a().e();
        return (String) proxyState.b().k(columnInfo.dateDepartureIndex);
    }

    @Override
    public void realmSet$dateDeparture(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateDepartureIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dateDepartureIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.dateDepartureIndex);
        } else {
            proxyState.b().a(columnInfo.dateDepartureIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$dateArrival() {
        proxyState.a().e();
        return (String) proxyState.b().k(columnInfo.dateArrivalIndex);
    }

    @Override
    public void realmSet$dateArrival(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.b().a(columnInfo.dateArrivalIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dateArrivalIndex, row.c(), value, true);
            }
            return;
        }
        proxyState.a().e();
        if (value == null) {
            proxyState.b().c(columnInfo.dateArrivalIndex);
        } else {
            proxyState.b().a(columnInfo.dateArrivalIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$forChildern() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.forChildernIndex);
    }

    @Override
    public void realmSet$forChildern(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.forChildernIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.forChildernIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fullVacation() {
        proxyState.a().e();
        return (boolean) proxyState.b().g(columnInfo.fullVacationIndex);
    }

    @Override
    public void realmSet$fullVacation(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.fullVacationIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.fullVacationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$groupSize() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.groupSizeIndex);
    }

    @Override
    public void realmSet$groupSize(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.groupSizeIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.groupSizeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$partsOfDay() {
        proxyState.a().e();
        return (int) proxyState.b().f(columnInfo.partsOfDayIndex);
    }

    @Override
    public void realmSet$partsOfDay(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            row.b().a(columnInfo.partsOfDayIndex, row.c(), value, true);
            return;
        }
        proxyState.a().e();
        proxyState.b().a(columnInfo.partsOfDayIndex, value);
    }

    @Override
    public RealmList<RealmLong> realmGet$languageIdList() {
        proxyState.a().e();
        if (languageIds != null) {
            return languageIds;
        } else {
            languageIds = new RealmList<>(RealmLong.class, proxyState.b().m(columnInfo.languageIdListIndex), proxyState.a());
            return languageIds;
        }
    }

    @Override
    public void realmSet$languageIdList(RealmList<RealmLong> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("languageIdList")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<RealmLong> original = value;
                // The rebuilt list keeps the source order, so the link loop below adds the
                // converted items at the same positions as the source items.
                value = new RealmList<>();
                for (RealmLong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().m(columnInfo.languageIdListIndex);
        // links.a() runs before the null test, so passing null still goes through it and then
        // returns without adding any link.
        links.a();
        if (value == null) {
            return;
        }
        // Each element is checked just before it is linked: it must be managed and valid and
        // belong to the identical Realm instance, compared with != and not by path. Nothing here
        // undoes earlier steps, so if the third element fails, links.b() has already run for the
        // first two before IllegalArgumentException is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by the element's row index, d().b().c(), the same kind of value that hashCode
            // and equals use as rowIndex.
            links.b(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    @Override
    public RealmList<RealmLong> realmGet$interestIdList() {
        proxyState.a().e();
        if (interestIds != null) {
            return interestIds;
        } else {
            interestIds = new RealmList<>(RealmLong.class, proxyState.b().m(columnInfo.interestIdListIndex), proxyState.a());
            return interestIds;
        }
    }

    @Override
    public void realmSet$interestIdList(RealmList<RealmLong> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("interestIdList")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<RealmLong> original = value;
                value = new RealmList<>();
                for (RealmLong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().m(columnInfo.interestIdListIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    @Override
    public RealmList<RealmLong> realmGet$limitationIdList() {
        proxyState.a().e();
        if (limitationIds != null) {
            return limitationIds;
        } else {
            limitationIds = new RealmList<>(RealmLong.class, proxyState.b().m(columnInfo.limitationIdListIndex), proxyState.a());
            return limitationIds;
        }
    }

    @Override
    public void realmSet$limitationIdList(RealmList<RealmLong> value) {
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("limitationIdList")) {
                return;
            }
            if (value != null && !value.b()) {
                final Realm realm = (Realm) proxyState.a();
                final RealmList<RealmLong> original = value;
                value = new RealmList<>();
                for (RealmLong item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().m(columnInfo.limitationIdListIndex);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).d().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.b(((RealmObjectProxy) linkedObject).d().b().c());
        }
    }

    @SuppressWarnings("cast")
    public static RealmObjectSchema a(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.c("SearchItem")) {
            realmObjectSchema = realmSchema.b("SearchItem");
            // Only id has its first two flags set; the last flag is false for exactly the three
            // String properties, the same three columns a(SharedRealm) creates nullable and the
            // validator requires to be nullable.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, true, true, true));
            realmObjectSchema.a(new Property("locationId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("locationName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("dateDeparture", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("dateArrival", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("forChildern", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("fullVacation", RealmFieldType.BOOLEAN, false, false, true));
            realmObjectSchema.a(new Property("groupSize", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("partsOfDay", RealmFieldType.INTEGER, false, false, true));
            // A list property refers to its element class through realmSchema.a("RealmLong"), so
            // RealmLong is registered through RealmLongRealmProxy.a(realmSchema) when missing; the
            // check is repeated before each of the three list properties.
            if (!realmSchema.c("RealmLong")) {
                RealmLongRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("languageIdList", RealmFieldType.LIST, realmSchema.a("RealmLong")));
            if (!realmSchema.c("RealmLong")) {
                RealmLongRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("interestIdList", RealmFieldType.LIST, realmSchema.a("RealmLong")));
            if (!realmSchema.c("RealmLong")) {
                RealmLongRealmProxy.a(realmSchema);
            }
            realmObjectSchema.a(new Property("limitationIdList", RealmFieldType.LIST, realmSchema.a("RealmLong")));
        } else {
            // An existing class is returned as found, even if its properties differ from the ones
            // listed above.
            realmObjectSchema = realmSchema.a("SearchItem");
        }
        return realmObjectSchema;
    }

    @SuppressWarnings("cast")
    public static Table a(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_SearchItem")) {
            Table table = sharedRealm.b("class_SearchItem");
            table.a(RealmFieldType.INTEGER, "id", false);
            table.a(RealmFieldType.INTEGER, "locationId", false);
            // The third argument is true only for the three String columns, matching what the
            // validator demands: nullable strings and non-nullable integers and booleans.
            table.a(RealmFieldType.STRING, "locationName", true);
            table.a(RealmFieldType.STRING, "dateDeparture", true);
            table.a(RealmFieldType.STRING, "dateArrival", true);
            table.a(RealmFieldType.BOOLEAN, "forChildern", false);
            table.a(RealmFieldType.BOOLEAN, "fullVacation", false);
            table.a(RealmFieldType.INTEGER, "groupSize", false);
            table.a(RealmFieldType.INTEGER, "partsOfDay", false);
            // Each list column needs the class_RealmLong table as its target, so that table is
            // created through RealmLongRealmProxy.a(sharedRealm) when missing before each list
            // column is added.
            if (!sharedRealm.a("class_RealmLong")) {
                RealmLongRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "languageIdList", sharedRealm.b("class_RealmLong"));
            if (!sharedRealm.a("class_RealmLong")) {
                RealmLongRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "interestIdList", sharedRealm.b("class_RealmLong"));
            if (!sharedRealm.a("class_RealmLong")) {
                RealmLongRealmProxy.a(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "limitationIdList", sharedRealm.b("class_RealmLong"));
            // Both calls run on id only after all twelve columns exist; the validator later
            // requires the table to report a primary key at idIndex and an index on id.
            table.i(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_SearchItem");
    }

    @SuppressWarnings("cast")
    public static SearchItemColumnInfo a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_SearchItem")) {
            Table table = sharedRealm.b("class_SearchItem");
            final long columnCount = table.c();
            // Fewer than 12 columns always fails. More than 12 is only logged when
            // allowExtraColumns is true: with 13 columns and true the method logs and goes on to
            // the field checks, with false it throws.
            if (columnCount != 12) {
                if (columnCount < 12) {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is less than expected - expected 12 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 12 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.h(), "Field count is more than expected - expected 12 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included, so the field checks
            // below look columns up by name rather than by position.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the field checks, so its indices come from name lookups on the table
            // even for fields the checks below may still reject.
            final SearchItemColumnInfo columnInfo = new SearchItemColumnInfo(sharedRealm.h(), table);

            // Primary-key checks come first: a key must be defined, and it must sit at the column
            // resolved for id; the message names the column that holds the key now.
            if (!table.f()) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.e() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Primary Key annotation definition was changed, from field " + table.b(table.e()) + " to field id");
            }
            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'id' in existing Realm file.");
            }
            // Throws IllegalStateException rather than a migration exception, and only when the id
            // column is nullable and table.k(idIndex) is not -1.
            if (table.a(columnInfo.idIndex) && table.k(columnInfo.idIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
            }
            // id must also have a search index; without it the table is rejected even if every
            // column matches.
            if (!table.j(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("locationId")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'locationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("locationId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'long' for field 'locationId' in existing Realm file.");
            }
            // For the integer and boolean fields a nullable column is rejected; for the three
            // String fields below the test is inverted and a non-nullable column is rejected.
            if (table.a(columnInfo.locationIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'locationId' does support null values in the existing Realm file. Use corresponding boxed type for field 'locationId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("locationName")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'locationName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("locationName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'locationName' in existing Realm file.");
            }
            // Fires when the stored column is not nullable; locationName, dateDeparture and
            // dateArrival must all allow null, matching the nullable columns created in
            // a(SharedRealm).
            if (!table.a(columnInfo.locationNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'locationName' is required. Either set @Required to field 'locationName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dateDeparture")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateDeparture' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dateDeparture") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'dateDeparture' in existing Realm file.");
            }
            if (!table.a(columnInfo.dateDepartureIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateDeparture' is required. Either set @Required to field 'dateDeparture' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("dateArrival")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'dateArrival' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("dateArrival") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'String' for field 'dateArrival' in existing Realm file.");
            }
            if (!table.a(columnInfo.dateArrivalIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'dateArrival' is required. Either set @Required to field 'dateArrival' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("forChildern")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'forChildern' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("forChildern") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'forChildern' in existing Realm file.");
            }
            if (table.a(columnInfo.forChildernIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'forChildern' does support null values in the existing Realm file. Use corresponding boxed type for field 'forChildern' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("fullVacation")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'fullVacation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("fullVacation") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'boolean' for field 'fullVacation' in existing Realm file.");
            }
            if (table.a(columnInfo.fullVacationIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'fullVacation' does support null values in the existing Realm file. Use corresponding boxed type for field 'fullVacation' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("groupSize")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'groupSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("groupSize") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'groupSize' in existing Realm file.");
            }
            if (table.a(columnInfo.groupSizeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'groupSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'groupSize' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("partsOfDay")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'partsOfDay' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("partsOfDay") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'int' for field 'partsOfDay' in existing Realm file.");
            }
            if (table.a(columnInfo.partsOfDayIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Field 'partsOfDay' does support null values in the existing Realm file. Use corresponding boxed type for field 'partsOfDay' or migrate using RealmObjectSchema.setNullable().");
            }
            // Each list field is checked in four steps: the column exists, its type is LIST, the
            // class_RealmLong table exists, and the column's target table e(index) matches that
            // table through a(...); the last failure message prints both table names from j().
            if (!columnTypes.containsKey("languageIdList")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'languageIdList'");
            }
            if (columnTypes.get("languageIdList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'RealmLong' for field 'languageIdList'");
            }
            if (!sharedRealm.a("class_RealmLong")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_RealmLong' for field 'languageIdList'");
            }
            Table languageIdListTable = sharedRealm.b("class_RealmLong");
            if (!table.e(columnInfo.languageIdListIndex).a(languageIdListTable)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'languageIdList': '" + table.e(columnInfo.languageIdListIndex).j() + "' expected - was '" + languageIdListTable.j() + "'");
            }
            if (!columnTypes.containsKey("interestIdList")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'interestIdList'");
            }
            if (columnTypes.get("interestIdList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'RealmLong' for field 'interestIdList'");
            }
            if (!sharedRealm.a("class_RealmLong")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_RealmLong' for field 'interestIdList'");
            }
            Table interestIdListTable = sharedRealm.b("class_RealmLong");
            if (!table.e(columnInfo.interestIdListIndex).a(interestIdListTable)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'interestIdList': '" + table.e(columnInfo.interestIdListIndex).j() + "' expected - was '" + interestIdListTable.j() + "'");
            }
            if (!columnTypes.containsKey("limitationIdList")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing field 'limitationIdList'");
            }
            if (columnTypes.get("limitationIdList") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid type 'RealmLong' for field 'limitationIdList'");
            }
            if (!sharedRealm.a("class_RealmLong")) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Missing class 'class_RealmLong' for field 'limitationIdList'");
            }
            Table limitationIdListTable = sharedRealm.b("class_RealmLong");
            if (!table.e(columnInfo.limitationIdListIndex).a(limitationIdListTable)) {
                throw new RealmMigrationNeededException(sharedRealm.h(), "Invalid RealmList type for field 'limitationIdList': '" + table.e(columnInfo.limitationIdListIndex).j() + "' expected - was '" + limitationIdListTable.j() + "'");
            }
            // Reached only when every check passed, so all twelve indices in the returned object
            // refer to columns of the expected type and nullability.
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.h(), "The 'SearchItem' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Table name for SearchItem; the table creator and the validator write the same literal out
     * instead of calling this method.
     */
    public static String a() {
        return "class_SearchItem";
    }

    /**
     * Returns a managed SearchItem for object. A proxy from a Realm with a different c is
     * rejected, and one whose Realm has an equal f() is returned unchanged. Otherwise the cache is
     * consulted; only when update is true and a row with the same id exists is that row bound to a
     * new proxy and overwritten, and every other case creates a row through b(...).
     */
    public static SearchItem a(Realm realm, SearchItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose d().a() is null skips both of these checks and is handled like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching uses equals on f(), not instance identity, so any Realm instance with an equal
        // f() and the same c counts as this Realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).d().a() != null && ((RealmObjectProxy)object).d().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
        // The cache maps each source object to its managed proxy, so the same source reaching this
        // method twice within one copy yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchItem) cachedRealmObject;
        } else {
            SearchItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.b(SearchItem.class);
                long pkColumnIndex = table.e();
                // Looks up the row whose primary-key column equals the source id; -1 means there
                // is none. Example: with update true and no row for id 5, canUpdate becomes false
                // and b(...) creates a row with id 5, still passing update true on to the nested
                // list copies.
                long rowIndex = table.b(pkColumnIndex, ((SearchItemRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1) {
                    try {
                        // The context must be filled before new SearchItemRealmProxy() so that c()
                        // binds the proxy to row table.f(rowIndex); the finally block resets it
                        // with objectContext.f() even if construction throws.
                        objectContext.a(realm, table.f(rowIndex), realm.f.a(SearchItem.class), false, Collections.<String> emptyList());
                        realmObject = new SearchItemRealmProxy();
                        // Cached before the fields are overwritten, so nested copies that reach
                        // the same source object reuse this proxy instead of creating another.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return b(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source id, caches it before copying anything else, copies the
     * eight scalar fields through the setters and appends each element of the three source lists.
     * A null source list is skipped, leaving that list on the new row empty.
     */
    public static SearchItem b(Realm realm, SearchItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchItem) cachedRealmObject;
        } else {
            // id goes in at creation because realmSet$id never writes it; the remaining fields
            // follow through setters.
            SearchItem realmObject = realm.a(SearchItem.class, ((SearchItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((SearchItemRealmProxyInterface) realmObject).realmSet$locationId(((SearchItemRealmProxyInterface) newObject).realmGet$locationId());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$locationName(((SearchItemRealmProxyInterface) newObject).realmGet$locationName());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$dateDeparture(((SearchItemRealmProxyInterface) newObject).realmGet$dateDeparture());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$dateArrival(((SearchItemRealmProxyInterface) newObject).realmGet$dateArrival());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$forChildern(((SearchItemRealmProxyInterface) newObject).realmGet$forChildern());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$fullVacation(((SearchItemRealmProxyInterface) newObject).realmGet$fullVacation());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$groupSize(((SearchItemRealmProxyInterface) newObject).realmGet$groupSize());
            ((SearchItemRealmProxyInterface) realmObject).realmSet$partsOfDay(((SearchItemRealmProxyInterface) newObject).realmGet$partsOfDay());

            RealmList<RealmLong> languageIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$languageIdList();
            if (languageIdListList != null) {
                RealmList<RealmLong> languageIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$languageIdList();
                // Each element comes from the cache or is copied through RealmLongRealmProxy.a
                // with the caller's update flag. The target list is appended to without clearing,
                // which suffices because the row was just created.
                for (int i = 0; i < languageIdListList.size(); i++) {
                    RealmLong languageIdListItem = languageIdListList.b(i);
                    RealmLong cachelanguageIdList = (RealmLong) cache.get(languageIdListItem);
                    if (cachelanguageIdList != null) {
                        languageIdListRealmList.a(cachelanguageIdList);
                    } else {
                        languageIdListRealmList.a(RealmLongRealmProxy.a(realm, languageIdListList.b(i), update, cache));
                    }
                }
            }

            RealmList<RealmLong> interestIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$interestIdList();
            if (interestIdListList != null) {
                RealmList<RealmLong> interestIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$interestIdList();
                for (int i = 0; i < interestIdListList.size(); i++) {
                    RealmLong interestIdListItem = interestIdListList.b(i);
                    RealmLong cacheinterestIdList = (RealmLong) cache.get(interestIdListItem);
                    if (cacheinterestIdList != null) {
                        interestIdListRealmList.a(cacheinterestIdList);
                    } else {
                        interestIdListRealmList.a(RealmLongRealmProxy.a(realm, interestIdListList.b(i), update, cache));
                    }
                }
            }

            RealmList<RealmLong> limitationIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$limitationIdList();
            if (limitationIdListList != null) {
                RealmList<RealmLong> limitationIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$limitationIdList();
                for (int i = 0; i < limitationIdListList.size(); i++) {
                    RealmLong limitationIdListItem = limitationIdListList.b(i);
                    RealmLong cachelimitationIdList = (RealmLong) cache.get(limitationIdListItem);
                    if (cachelimitationIdList != null) {
                        limitationIdListRealmList.a(cachelimitationIdList);
                    } else {
                        limitationIdListRealmList.a(RealmLongRealmProxy.a(realm, limitationIdListList.b(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Overwrites every field of the managed realmObject except id with the values of newObject.
     * Each target list is cleared before its loop, so a null source list leaves it empty and a
     * source of two elements leaves exactly two links; elements are copied with update always
     * true.
     */
    static SearchItem a(Realm realm, SearchItem realmObject, SearchItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SearchItemRealmProxyInterface) realmObject).realmSet$locationId(((SearchItemRealmProxyInterface) newObject).realmGet$locationId());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$locationName(((SearchItemRealmProxyInterface) newObject).realmGet$locationName());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$dateDeparture(((SearchItemRealmProxyInterface) newObject).realmGet$dateDeparture());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$dateArrival(((SearchItemRealmProxyInterface) newObject).realmGet$dateArrival());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$forChildern(((SearchItemRealmProxyInterface) newObject).realmGet$forChildern());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$fullVacation(((SearchItemRealmProxyInterface) newObject).realmGet$fullVacation());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$groupSize(((SearchItemRealmProxyInterface) newObject).realmGet$groupSize());
        ((SearchItemRealmProxyInterface) realmObject).realmSet$partsOfDay(((SearchItemRealmProxyInterface) newObject).realmGet$partsOfDay());
        RealmList<RealmLong> languageIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$languageIdList();
        RealmList<RealmLong> languageIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$languageIdList();
        // Cleared even when the source list is null, so stale links never survive an update.
        languageIdListRealmList.clear();
        if (languageIdListList != null) {
            for (int i = 0; i < languageIdListList.size(); i++) {
                RealmLong languageIdListItem = languageIdListList.b(i);
                RealmLong cachelanguageIdList = (RealmLong) cache.get(languageIdListItem);
                if (cachelanguageIdList != null) {
                    languageIdListRealmList.a(cachelanguageIdList);
                } else {
                    languageIdListRealmList.a(RealmLongRealmProxy.a(realm, languageIdListList.b(i), true, cache));
                }
            }
        }

        RealmList<RealmLong> interestIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$interestIdList();
        RealmList<RealmLong> interestIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$interestIdList();
        interestIdListRealmList.clear();
        if (interestIdListList != null) {
            for (int i = 0; i < interestIdListList.size(); i++) {
                RealmLong interestIdListItem = interestIdListList.b(i);
                RealmLong cacheinterestIdList = (RealmLong) cache.get(interestIdListItem);
                if (cacheinterestIdList != null) {
                    interestIdListRealmList.a(cacheinterestIdList);
                } else {
                    interestIdListRealmList.a(RealmLongRealmProxy.a(realm, interestIdListList.b(i), true, cache));
                }
            }
        }

        RealmList<RealmLong> limitationIdListList = ((SearchItemRealmProxyInterface) newObject).realmGet$limitationIdList();
        RealmList<RealmLong> limitationIdListRealmList = ((SearchItemRealmProxyInterface) realmObject).realmGet$limitationIdList();
        limitationIdListRealmList.clear();
        if (limitationIdListList != null) {
            for (int i = 0; i < limitationIdListList.size(); i++) {
                RealmLong limitationIdListItem = limitationIdListList.b(i);
                RealmLong cachelimitationIdList = (RealmLong) cache.get(limitationIdListItem);
                if (cachelimitationIdList != null) {
                    limitationIdListRealmList.a(cachelimitationIdList);
                } else {
                    limitationIdListRealmList.a(RealmLongRealmProxy.a(realm, limitationIdListList.b(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchItem = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationId:");
        stringBuilder.append(realmGet$locationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationName:");
        // Each String getter runs twice, once for the null test and once for the value appended.
        stringBuilder.append(realmGet$locationName() != null ? realmGet$locationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDeparture:");
        stringBuilder.append(realmGet$dateDeparture() != null ? realmGet$dateDeparture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateArrival:");
        stringBuilder.append(realmGet$dateArrival() != null ? realmGet$dateArrival() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forChildern:");
        stringBuilder.append(realmGet$forChildern());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullVacation:");
        stringBuilder.append(realmGet$fullVacation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupSize:");
        stringBuilder.append(realmGet$groupSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partsOfDay:");
        stringBuilder.append(realmGet$partsOfDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{languageIdList:");
        // Calling the list getter here builds and caches the list wrapper if no earlier call did.
        stringBuilder.append("RealmList<RealmLong>[").append(realmGet$languageIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interestIdList:");
        stringBuilder.append("RealmList<RealmLong>[").append(realmGet$interestIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limitationIdList:");
        stringBuilder.append("RealmList<RealmLong>[").append(realmGet$limitationIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState d() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().j();
        long rowIndex = proxyState.b().c();

        // Starts at 17 and multiplies by 31 before each component is added; a null path or table
        // name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchItemRealmProxy aSearchItem = (SearchItemRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aSearchItem.proxyState.a().f();
        // Null-safe comparison: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().j();
        String otherTableName = aSearchItem.proxyState.b().b().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the cheaper identity and class tests and the path and table checks
        // have passed.
        if (proxyState.b().c() != aSearchItem.proxyState.b().c()) return false;

        return true;
    }

}
