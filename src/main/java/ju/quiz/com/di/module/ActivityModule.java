/*
 * The @ActivityContext qualifier keeps this Context apart from the application's
 * @ApplicationContext one, so Dagger never sees two unqualified Context bindings. Each module
 * instance serves only the activity it was built with.
 */
package ju.quiz.com.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ju.quiz.com.di.ActivityContext;

/**
 * Provides the activity's own context to ActivityComponent.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
