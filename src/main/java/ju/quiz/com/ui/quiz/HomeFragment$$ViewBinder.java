/*
 * Looks up the required recycler_view in the source, casts it into HomeFragment's mRecyclerView,
 * and sets that field back to null on unbind.
 */
package ju.quiz.com.ui.quiz;

import android.view.View;

import butterknife.ButterKnife;

import ju.quiz.com.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
