/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Handed to each model adapter's constructor.
 */
public class DatabaseHolder {
}
