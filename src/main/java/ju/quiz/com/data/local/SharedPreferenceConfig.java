/*
 * Keeps a first-run flag in a private preferences file. The flag reads as true until setFirstRun
 * stores false, and every later read then returns false.
 */
package ju.quiz.com.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import ju.quiz.com.di.ApplicationContext;

@Singleton
public class SharedPreferenceConfig {
    private static final String PREF_FILE_NAME = "krok_cfg";
    private final SharedPreferences mSharedPreferences;

    private static final String PREF_KEY_IS_FIRST_RUN = "is_first_run";

    @Inject
    public SharedPreferenceConfig(@ApplicationContext Context context) {
        mSharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isFirstRun() {
        return mSharedPreferences.getBoolean(PREF_KEY_IS_FIRST_RUN, true);
    }

    public void setFirstRun() {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following isFirstRun already sees false.
        mSharedPreferences.edit().putBoolean(PREF_KEY_IS_FIRST_RUN, false).apply();
    }
}
