/*
 * Dagger component that joins ActivityModule with the bindings exposed by ApplicationComponent,
 * and injects the splash activity and two fragments under one @PerActivity scope.
 */
package ju.quiz.com.di.component;

import android.content.Context;

import dagger.Component;

import ju.quiz.com.di.ActivityContext;
import ju.quiz.com.di.PerActivity;
import ju.quiz.com.di.module.ActivityModule;
import ju.quiz.com.ui.quiz.HomeFragment;
import ju.quiz.com.ui.recent.RecentFragment;
import ju.quiz.com.ui.splash.SplashActivity;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The qualifier keeps this binding apart from the application-level context.
     */
    @ActivityContext
    Context context();

    void inject(SplashActivity activity);

    void inject(HomeFragment fragment);

    void inject(RecentFragment fragment);
}
