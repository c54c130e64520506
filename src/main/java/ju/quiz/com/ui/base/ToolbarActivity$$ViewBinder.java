package ju.quiz.com.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import ju.quiz.com.R;

/**
 * Binds the toolbar that every ToolbarActivity layout holds; the screens' binders call it first.
 */
public class ToolbarActivity$$ViewBinder<T extends ToolbarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
