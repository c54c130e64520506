/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Opens the databases and finds each model's adapter, the class named after the model with
 * _Adapter appended. A table is created from its adapter before its first use.
 */
public final class FlowManager {
    private static final Map<String, DatabaseWrapper> DATABASES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new ConcurrentHashMap<>();
    private static Context sContext;

    private FlowManager() {
    }

    /**
     * Starts over for the given application: databases opened before are closed.
     */
    public static synchronized void init(Context context) {
        for (DatabaseWrapper database : DATABASES.values()) {
            database.close();
        }
        DATABASES.clear();
        ADAPTERS.clear();
        sContext = context.getApplicationContext();
    }

    public static synchronized DatabaseWrapper getDatabase(String name) {
        DatabaseWrapper database = DATABASES.get(name);
        if (database == null) {
            database = new DatabaseWrapper(sContext.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
            DATABASES.put(name, database);
        }
        return database;
    }

    /**
     * The database that the model's {@link Table} names, with the model's table created.
     */
    public static DatabaseWrapper getDatabaseForTable(Class<?> table) {
        getModelAdapter(table);
        return databaseOf(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) ADAPTERS.get(table);
        if (adapter == null) {
            try {
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "_Adapter", true, table.getClassLoader())
                        .getConstructor(DatabaseHolder.class)
                        .newInstance(new DatabaseHolder());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No model adapter for " + table.getName(), e);
            }
            // CREATE TABLE IF NOT EXISTS: two threads creating the same table do no harm. A table
            // created inside a transaction is gone again if it rolls back, so the adapter is kept
            // only once its table stands outside one.
            DatabaseWrapper database = databaseOf(table);
            database.execSQL(adapter.getCreationQuery());
            if (!database.inTransaction()) {
                ADAPTERS.put(table, adapter);
            }
        }
        return adapter;
    }

    private static DatabaseWrapper databaseOf(Class<?> table) {
        return getDatabase(table.getAnnotation(Table.class).database().getAnnotation(Database.class).name());
    }
}
