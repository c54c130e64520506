/*
 * Binds a RecentFragment's required RecyclerView and empty-state TextView into its fields, and
 * nulls both on unbind. It implements ButterKnife.ViewBinder directly, so no parent binder runs
 * before or after it.
 */
package ju.quiz.com.ui.recent;

import android.view.View;

import butterknife.ButterKnife;

import ju.quiz.com.R;

public class RecentFragment$$ViewBinder<T extends ju.quiz.com.ui.recent.RecentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.text_empty, "field 'mTextEmpty'");
    target.mTextEmpty = finder.castView(view, R.id.text_empty, "field 'mTextEmpty'");
  }

  @Override public void unbind(T target) {

    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
