/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Something a SELECT can name: a column or a method such as COUNT(*).
 */
public interface IProperty {
    String getQuery();
}
