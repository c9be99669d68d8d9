// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

import java.io.File;

/** Where a Realm lives: <files dir of the context given to Realm.init>/default.realm. */
public class RealmConfiguration {

    static final String DEFAULT_REALM_NAME = "default.realm";

    private final File file;
    private final boolean allowWritesOnUiThread;

    RealmConfiguration(File file, boolean allowWritesOnUiThread) {
        this.file = file.getAbsoluteFile();
        this.allowWritesOnUiThread = allowWritesOnUiThread;
    }

    /** Absolute path of the Realm file. */
    public String getPath() {
        return file.getPath();
    }

    boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public static class Builder {

        private final File directory;
        private boolean allowWritesOnUiThread;

        public Builder() {
            directory = Realm.filesDir();
        }

        /** Whether Realm.executeTransaction may run on the UI (main looper) thread; false unless set. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, DEFAULT_REALM_NAME), allowWritesOnUiThread);
        }
    }
}
