/*
 * Serves the one Application that KrokApplication passes in, under two bindings: as the
 * Application type, and as a Context marked @ApplicationContext, which keeps it apart from the
 * activity's Context.
 */
package ju.quiz.com.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ju.quiz.com.di.ApplicationContext;

/**
 * Provides the application and its context to ApplicationComponent.
 */
@Module
public class ApplicationModule {
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }
}
