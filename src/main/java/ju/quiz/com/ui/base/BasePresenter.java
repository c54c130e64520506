package ju.quiz.com.ui.base;

/**
 * Holds the attached view in mView between attachView and detachView.
 */
public class BasePresenter<V extends MvpView> implements Presenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void checkViewAttached() {
        if (mView == null) {
            throw new IllegalStateException("Call attachView(MvpView) before asking the presenter for data");
        }
    }
}
