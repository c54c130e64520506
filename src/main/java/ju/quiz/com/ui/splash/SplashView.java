/*
 * Activity callbacks that SplashPresenter drives during first-run database initialization.
 */
package ju.quiz.com.ui.splash;

import ju.quiz.com.ui.base.MvpView;

interface SplashView extends MvpView {

    void showDialog();

    void showProgress(boolean show);
}
