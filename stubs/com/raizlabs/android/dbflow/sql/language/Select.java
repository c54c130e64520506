/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * SELECT of the given columns, or of every column when none is given.
 */
public class Select {
    private final IProperty[] mProperties;

    public Select(IProperty... properties) {
        mProperties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : mProperties) {
            columns.append(columns.length() > 0 ? ", " : "").append(property.getQuery());
        }
        return new From<>(table, columns.length() > 0 ? columns.toString() : "*");
    }
}
