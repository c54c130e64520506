/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A column compared with one value, which is always bound as a parameter. A Boolean is stored
 * as 1 or 0.
 */
public class Condition implements SQLOperator {
    private final String mColumnName;
    private final String mOperation;
    private final Object mValue;

    public Condition(String columnName, String operation, Object value) {
        mColumnName = columnName;
        mOperation = operation;
        mValue = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
    }

    public String columnName() {
        return mColumnName;
    }

    public Object value() {
        return mValue;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(mColumnName).append(mOperation).append('?');
        args.add(mValue);
    }
}
