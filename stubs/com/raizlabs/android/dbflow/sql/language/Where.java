/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A SELECT or UPDATE with its WHERE conditions, joined by AND; rows read back are loaded by the
 * model's adapter.
 */
public class Where<T> {
    private final Class<T> mTable;
    private final String mHead;
    private final List<Object> mHeadArgs;
    private final ConditionGroup mConditions = ConditionGroup.clause();

    Where(Class<T> table, String head, List<Object> headArgs, SQLOperator... conditions) {
        mTable = table;
        mHead = head;
        mHeadArgs = headArgs;
        for (SQLOperator condition : conditions) {
            mConditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        mConditions.and(condition);
        return this;
    }

    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        return FlowManager.getModelAdapter(mTable)
                .loadList(FlowManager.getDatabaseForTable(mTable).rawQuery(query, args));
    }

    public T querySingle() {
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    public long count(DatabaseWrapper database) {
        List<Object> args = new ArrayList<>();
        return database.longForQuery(getQuery(args), args);
    }

    public void execute() {
        List<Object> args = new ArrayList<>();
        FlowManager.getDatabaseForTable(mTable).execute(getQuery(args), args);
    }

    private String getQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(mHead);
        args.addAll(mHeadArgs);
        if (!mConditions.isEmpty()) {
            query.append(" WHERE ");
            mConditions.appendConditionToQuery(query, args);
        }
        return query.toString();
    }
}
