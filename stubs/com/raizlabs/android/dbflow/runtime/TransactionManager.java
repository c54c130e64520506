/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class TransactionManager {

    private TransactionManager() {
    }

    /**
     * Runs the work in one transaction of the named database: all of it is stored, or, when it
     * throws, none of it.
     */
    public static void transact(String databaseName, Runnable work) {
        DatabaseWrapper database = FlowManager.getDatabase(databaseName);
        database.beginTransaction();
        try {
            work.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
