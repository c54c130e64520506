/*
 * Presenter contract: attachView links a view, and detachView releases it.
 */
package ju.quiz.com.ui.base;

public interface Presenter<V extends MvpView> {
    void attachView(V view);
    void detachView();
}
