/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * INSERT [OR IGNORE] INTO table(columns) VALUES (?, ...), one value per column given.
 */
public class Insert<T> {
    private final Class<T> mTable;
    private String mConflict = "";
    private Condition[] mValues = new Condition[0];

    Insert(Class<T> table) {
        mTable = table;
    }

    public Insert<T> orIgnore() {
        mConflict = " OR IGNORE";
        return this;
    }

    public Insert<T> columnValues(Condition... values) {
        mValues = values;
        return this;
    }

    public void execute() {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Condition value : mValues) {
            columns.append(args.isEmpty() ? "" : ",").append(value.columnName());
            marks.append(args.isEmpty() ? "?" : ",?");
            args.add(value.value());
        }
        FlowManager.getDatabaseForTable(mTable).execute("INSERT" + mConflict + " INTO "
                + FlowManager.getModelAdapter(mTable).getTableName()
                + "(" + columns + ") VALUES (" + marks + ")", args);
    }
}
