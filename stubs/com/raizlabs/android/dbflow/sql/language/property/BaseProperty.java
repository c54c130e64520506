/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A column of a model's table.
 */
public abstract class BaseProperty<T> implements IProperty {
    private final String mColumnName;

    protected BaseProperty(Class<?> table, String columnName) {
        mColumnName = columnName;
    }

    /**
     * The bare column name, as cursors and ContentValues know it.
     */
    public String getCursorKey() {
        return mColumnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(mColumnName);
    }
}
