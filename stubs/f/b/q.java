// Stand-in for the app's obfuscated embedded database: a configuration, its schema version and
// migration listener, and its builder.
package f.b;

import lib.download.DownloadListener;

public class q {

    public final long schemaVersion;
    public final DownloadListener migration;

    public q(long schemaVersion, DownloadListener migration) {
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class a {
        public long schemaVersion;
        public DownloadListener migration;

        public a a(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public a a(DownloadListener migration) {
            this.migration = migration;
            return this;
        }

        public q a() {
            return new q(schemaVersion, migration);
        }
    }
}
