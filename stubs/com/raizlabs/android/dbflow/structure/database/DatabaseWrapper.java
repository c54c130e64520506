/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * One open database. Every value goes in as a bound parameter; queries take them as text, which
 * SQLite's column affinity turns back into numbers.
 */
public class DatabaseWrapper {
    private final SQLiteDatabase mDatabase;

    public DatabaseWrapper(SQLiteDatabase database) {
        mDatabase = database;
    }

    public void execSQL(String sql) {
        mDatabase.execSQL(sql);
    }

    public void execute(String sql, List<Object> args) {
        mDatabase.execSQL(sql, args.toArray());
    }

    public Cursor rawQuery(String sql, List<Object> args) {
        return mDatabase.rawQuery(sql, toStrings(args));
    }

    public long longForQuery(String sql, List<Object> args) {
        return DatabaseUtils.longForQuery(mDatabase, sql, toStrings(args));
    }

    public void update(String table, ContentValues values, String where, List<Object> args) {
        mDatabase.update(table, values, where, toStrings(args));
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(mDatabase.compileStatement(sql));
    }

    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.endTransaction();
    }

    public boolean inTransaction() {
        return mDatabase.inTransaction();
    }

    public void close() {
        mDatabase.close();
    }

    private static String[] toStrings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
