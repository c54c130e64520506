/*
 * Stand-in for Icepick 3, which no registry here serves: only the members this app calls.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

public class Injector {

    /**
     * Saves and restores a target's fields; the generated subclasses call super for the fields of
     * the target's parent classes.
     */
    public static class Object<T> extends Injector {

        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Reads and writes bundle entries under the injector's own key prefix.
     */
    public static class Helper {
        private final String mBaseKey;

        public Helper(String baseKey) {
            mBaseKey = baseKey;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(mBaseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(mBaseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(mBaseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(mBaseKey + key, value);
        }

        public long getLong(Bundle state, String key) {
            return state.getLong(mBaseKey + key);
        }

        public void putLong(Bundle state, String key, long value) {
            state.putLong(mBaseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(mBaseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(mBaseKey + key, value);
        }

        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return state.getParcelable(mBaseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(mBaseKey + key, value);
        }
    }
}
