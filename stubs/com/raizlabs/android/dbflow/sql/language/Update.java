/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * UPDATE [OR IGNORE] table SET column=?, ...; where() gives the statement to execute.
 */
public class Update<T> {
    private final Class<T> mTable;
    private String mConflict = "";
    private Condition[] mValues = new Condition[0];

    Update(Class<T> table) {
        mTable = table;
    }

    public Update<T> orIgnore() {
        mConflict = " OR IGNORE";
        return this;
    }

    public Update<T> set(Condition... values) {
        mValues = values;
        return this;
    }

    public Where<T> where(SQLOperator... conditions) {
        StringBuilder query = new StringBuilder("UPDATE").append(mConflict).append(' ')
                .append(FlowManager.getModelAdapter(mTable).getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < mValues.length; i++) {
            query.append(i > 0 ? ", " : "");
            mValues[i].appendConditionToQuery(query, args);
        }
        return new Where<>(mTable, query.toString(), args, conditions);
    }
}
