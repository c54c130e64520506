/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty<T> {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return new Condition(getQuery(), "=", value);
    }

    /**
     * SQLite's LIKE: % matches any run of characters, and ASCII letters match either case.
     */
    public Condition like(String pattern) {
        return new Condition(getQuery(), " LIKE ", pattern);
    }
}
