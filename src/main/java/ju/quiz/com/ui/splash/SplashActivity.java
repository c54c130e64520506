/*
 * Runs the splash screen and sends the user to the dashboard. On a first run, as reported by
 * SharedPreferenceConfig, it asks the presenter to load the database behind a progress dialog. It
 * then shows a disclaimer and a welcome dialog, and closing the welcome dialog calls setFirstRun
 * and opens the dashboard. On later runs a 1.5-second timer opens the dashboard. The presenter is
 * attached in onCreate and detached in onDestroy, where a pending timer is also cancelled.
 */
package ju.quiz.com.ui.splash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ju.quiz.com.R;
import ju.quiz.com.data.local.SharedPreferenceConfig;
import ju.quiz.com.ui.DashboardActivity;
import ju.quiz.com.ui.base.BaseActivity;
import ju.quiz.com.util.DialogFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Splash screen: initializes the database on the first run, otherwise
 * opens the dashboard after a short delay.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    @Inject
    SplashPresenter mSplashPresenter;

    private Context mContext;

    private SharedPreferenceConfig mConfig;

    private ProgressDialog mProgressDialog;

    private Subscription mSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The platform requires requestWindowFeature to run before setContentView, so the window
        // setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must come before attachView below, because mSplashPresenter stays null until
        // then.
        getComponent().inject(this);
        mContext = this;

        mSplashPresenter.attachView(this);

        mConfig = getApp().getAppComponent().config();

        // initializeDb reads the asset file on this thread before subscribing, so an IOException
        // from reading surfaces here and is shown as a toast.
        if (mConfig.isFirstRun()) {
            try {
                mSplashPresenter.initializeDb(mContext);
            } catch (IOException e) {
                onError(e);
            }
        } else {
            // The timer emits once after 1500 ms on RxJava's default timer scheduler, and
            // observeOn moves openDashboard back onto the main thread.
            mSubscription = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> openDashboard());
        }
    }

    @Override
    protected void onDestroy() {

        // mSubscription stays null when the first-run path was taken, and unsubscribing keeps the
        // timer from opening the dashboard after destruction.
        if(mSubscription != null) {
            mSubscription.unsubscribe();
        }

        mSplashPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        showDisclaimerDialog();
    }

    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(mContext, R.string.error_message_wrong_initialize, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean show) {
        // The dialog is created once and reused, so show(false) dismisses the instance that
        // show(true) displayed, and back cannot hide it.
        if (mProgressDialog == null) {
            mProgressDialog = DialogFactory.createProgressDialog(mContext, R.string.initializing);
            mProgressDialog.setCancelable(false);
        }
        if (show) {
            mProgressDialog.show();
        } else {
            mProgressDialog.dismiss();
        }
    }

    private void showDisclaimerDialog() {
        // Declining finishes without calling setFirstRun, so the disclaimer shows again on the
        // next launch, and the dialog cannot be cancelled.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(R.string.title_disclaimer)
                .setMessage(R.string.disclaimer_content)
                .setPositiveButton(R.string.button_accept, (dialog, which) -> {
                    dialog.dismiss();
                    showWelcomeDialog();
                })
                .setNegativeButton(R.string.button_disagreee, (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setCancelable(false);
        builder.create().show();
    }

    private void showWelcomeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(R.string.welcome)
                .setMessage(R.string.welcome_content)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                    mConfig.setFirstRun();
                    openDashboard();
                })
                .setOnCancelListener(dialog -> {
                    mConfig.setFirstRun();
                    openDashboard();
                });
        builder.create().show();
    }

    /**
     * Finishing keeps the splash out of the back stack.
     */
    private void openDashboard() {
        startActivity(new Intent(mContext, DashboardActivity.class));
        finish();
    }
}
