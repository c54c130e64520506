/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.Collections;
import java.util.List;

public class From<T> {
    private final Class<T> mTable;
    private final String mQuery;

    From(Class<T> table, String columns) {
        mTable = table;
        mQuery = "SELECT " + columns + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(mTable, mQuery, Collections.emptyList(), conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public String getQuery() {
        return mQuery;
    }
}
