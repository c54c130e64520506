/*
 * Builds the process-wide Dagger ApplicationComponent once, in onCreate, and getAppComponent hands
 * that same instance to the screens and the tests.
 */
package ju.quiz.com;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

import ju.quiz.com.di.component.ApplicationComponent;
import ju.quiz.com.di.component.DaggerApplicationComponent;
import ju.quiz.com.di.module.ApplicationModule;

public class KrokApplication extends Application {

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // DBFlow has to be initialised before any table model, such as Question or Year, is read
        // or saved.
        FlowManager.init(this);
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * This returns null until onCreate has run.
     */
    public ApplicationComponent getAppComponent() {
        return mApplicationComponent;
    }
}
