/*
 * Wires FeedbackFragment to its layout: it copies five EditText views into the fragment's fields
 * and routes submit button clicks to submitFeedback. Each id is looked up with findRequiredView,
 * which throws an error naming the field if the view is missing, and castView then casts the
 * result to the field's type. unbind clears the five fields.
 */
package ju.quiz.com.ui.info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ju.quiz.com.R;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.input_first_name, "field 'mInputFirstName'");
    target.mInputFirstName = finder.castView(view, R.id.input_first_name, "field 'mInputFirstName'");
    view = finder.findRequiredView(source, R.id.input_last_name, "field 'mInputLastName'");
    target.mInputLastName = finder.castView(view, R.id.input_last_name, "field 'mInputLastName'");
    view = finder.findRequiredView(source, R.id.input_phone, "field 'mInputPhone'");
    target.mInputPhone = finder.castView(view, R.id.input_phone, "field 'mInputPhone'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'mInputEmail'");
    target.mInputEmail = finder.castView(view, R.id.input_email, "field 'mInputEmail'");
    view = finder.findRequiredView(source, R.id.input_comment, "field 'mInputComment'");
    target.mInputComment = finder.castView(view, R.id.input_comment, "field 'mInputComment'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submitFeedback'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitFeedback();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener set in bind stays on the button view.
    target.mInputFirstName = null;
    target.mInputLastName = null;
    target.mInputPhone = null;
    target.mInputEmail = null;
    target.mInputComment = null;
  }
}
