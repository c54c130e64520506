/*
 * Contract for views that receive errors through onError.
 */
package ju.quiz.com.ui.base;

public interface MvpView {
    void onError(Throwable e);
}
