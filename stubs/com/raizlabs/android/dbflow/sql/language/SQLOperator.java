/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A piece of a WHERE or SET clause.
 */
public interface SQLOperator {

    /**
     * Appends this piece's SQL, with a ? for each value, and adds its values to args in order.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
