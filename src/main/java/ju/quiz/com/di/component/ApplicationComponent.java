/*
 * Declares the singleton Dagger graph built from ApplicationModule; only the bindings listed here
 * are visible to dependent components such as ActivityComponent.
 */
package ju.quiz.com.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import ju.quiz.com.data.DataManager;
import ju.quiz.com.data.local.QuestionModel;
import ju.quiz.com.data.local.SharedPreferenceConfig;
import ju.quiz.com.data.local.YearModel;
import ju.quiz.com.di.ApplicationContext;
import ju.quiz.com.di.module.ApplicationModule;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Provision methods like these are what dependent components can inject.
     */
    QuestionModel questionModel();
    YearModel yearModel();

    SharedPreferenceConfig config();

    @ApplicationContext
    Context context();

    Application app();

    DataManager dataManager();
}
