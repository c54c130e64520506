package ju.quiz.com.ui.base;

import android.support.v4.app.Fragment;

import ju.quiz.com.di.component.ActivityComponent;

/**
 * A fragment held by a BaseActivity, whose component injects it.
 */
public abstract class BaseFragment extends Fragment {

    public ActivityComponent getComponent() {
        return activity().getComponent();
    }

    public BaseActivity activity() {
        return (BaseActivity) getActivity();
    }
}
