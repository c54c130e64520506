/*
 * Wires a ResultActivity's layout to its fields. bind looks up four required views by id and casts
 * each into its matching TextView field. It also puts a debounced click listener on the mail
 * button that calls mail(). unbind clears the four fields. Both methods first delegate to the
 * ToolbarActivity binder.
 */
package ju.quiz.com.ui.quiz;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity$$ViewBinder;

public class ResultActivity$$ViewBinder<T extends ju.quiz.com.ui.quiz.ResultActivity> extends ToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the inflated layout. The quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.txt_result, "field 'mTextResult'");
    target.mTextResult = finder.castView(view, R.id.txt_result, "field 'mTextResult'");
    view = finder.findRequiredView(source, R.id.txt_persent, "field 'mTextPersent'");
    target.mTextPersent = finder.castView(view, R.id.txt_persent, "field 'mTextPersent'");
    view = finder.findRequiredView(source, R.id.txt_valuation, "field 'mTextValuation'");
    target.mTextValuation = finder.castView(view, R.id.txt_valuation, "field 'mTextValuation'");
    view = finder.findRequiredView(source, R.id.clock_total, "field 'mTextClockTotal'");
    target.mTextClockTotal = finder.castView(view, R.id.clock_total, "field 'mTextClockTotal'");
    // The button gets no field of its own; only the listener keeps a reference to the target, and
    // it is the one place that calls mail().
    view = finder.findRequiredView(source, R.id.btn_mail, "method 'mail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.mail();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTextResult = null;
    target.mTextPersent = null;
    target.mTextValuation = null;
    target.mTextClockTotal = null;
  }
}
