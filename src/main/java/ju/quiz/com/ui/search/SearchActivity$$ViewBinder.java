/*
 * Binds the four view fields of a SearchActivity to views looked up by id in the given source,
 * after the parent binder has bound its own fields, and clears those same fields on unbind.
 */
package ju.quiz.com.ui.search;

import android.view.View;

import butterknife.ButterKnife;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity$$ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends ToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup is required, so ButterKnife fails with the quoted field description if the
    // layout lacks that id.
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, R.id.content_layout, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, R.id.text_empty, "field 'mTextEmpty'");
    target.mTextEmpty = finder.castView(view, R.id.text_empty, "field 'mTextEmpty'");
  }

  @Override public void unbind(T target) {
    // The parent clears its fields first, then the four fields here are nulled so the activity no
    // longer holds its views.
    super.unbind(target);

    target.mSearchView = null;
    target.mRecyclerView = null;
    target.mLayoutContent = null;
    target.mTextEmpty = null;
  }
}
