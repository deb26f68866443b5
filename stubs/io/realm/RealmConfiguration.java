/*
 * Stand-in for Realm's io.realm.RealmConfiguration (the real Realm needs native libraries a JVM
 * can't load). The in-memory store has no file to migrate, so the settings are only kept.
 * Builder: a(long) = schemaVersion, a() = deleteRealmIfMigrationNeeded, b() = build.
 */
package io.realm;

public class RealmConfiguration {

    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder a() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration b() {
            return new RealmConfiguration(this);
        }
    }
}
