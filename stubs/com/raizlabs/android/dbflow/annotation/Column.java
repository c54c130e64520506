/*
 * Stand-in for DBFlow 3, which no registry here serves: only the members this app calls, doing
 * their work on Android's SQLite.
 */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a stored field; the model's adapter reads and writes it.
 */
@Target(ElementType.FIELD)
public @interface Column {
}
