/*
 * Gives every activity its own Dagger component, built in onCreate from the application's
 * component plus an ActivityModule around this activity, and hands it out through getComponent.
 * getComponent returns null until onCreate has run, so subclasses and their fragments must use it
 * only after that. It also wraps the runtime permission calls so that below API 23 they do nothing
 * or report a grant, and it can restart an activity with no animation.
 */
package ju.quiz.com.ui.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import ju.quiz.com.KrokApplication;
import ju.quiz.com.di.component.ActivityComponent;
import ju.quiz.com.di.component.DaggerActivityComponent;
import ju.quiz.com.di.module.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity {

    private ActivityComponent mComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built after super.onCreate. getApp casts the Application, so the app must run as
        // KrokApplication or this line throws a ClassCastException.
        mComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApp().getAppComponent())
                .build();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below API 23 the call is skipped entirely, and no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install time, so the check short-circuits to
        // true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public ActivityComponent getComponent() {
        return mComponent;
    }

    public KrokApplication getApp() {
        return (KrokApplication) getApplication();
    }

    public void reloadActivity(Class<? extends BaseActivity> clazz) {

        overridePendingTransition(0, 0);

        Intent intent = new Intent(this, clazz);
        // NEW_TASK together with CLEAR_TASK empties the task first, so the started activity ends
        // up as the only one in it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            // no FLAG_ACTIVITY_CLEAR_TASK on older platforms, so finish the current activity by hand
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
        }

        overridePendingTransition(0, 0);

        startActivity(intent);
    }

}
