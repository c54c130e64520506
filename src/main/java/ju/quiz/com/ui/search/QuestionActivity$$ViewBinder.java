/*
 * Finds the question screen's text views and answer buttons in an inflated source, stores them on
 * the activity's fields and wires five buttons to the activity's click methods. The parent binder
 * handles its own views first, both when binding and when unbinding. Each lookup is required, so a
 * layout lacking one of these ids fails at bind time instead of leaving a null field.
 */
package ju.quiz.com.ui.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity$$ViewBinder;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> extends ToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted string only names the field or method in the error raised when the view is
    // missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.txt_question, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.txt_question, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.clock_counter, "field 'mTextClockCounter'");
    target.mTextClockCounter = finder.castView(view, R.id.clock_counter, "field 'mTextClockCounter'");
    view = finder.findRequiredView(source, R.id.btn_answer1, "field 'btnAns1' and method 'clickAnswer1'");
    target.btnAns1 = finder.castView(view, R.id.btn_answer1, "field 'btnAns1'");
    // A debouncing listener ignores a click that follows too closely on one already handled, so
    // quick repeated taps do not run an answer handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnswer1();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_answer2, "field 'btnAns2' and method 'clickAnswer2'");
    target.btnAns2 = finder.castView(view, R.id.btn_answer2, "field 'btnAns2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnswer2();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_answer3, "field 'btnAns3' and method 'clickAnswer3'");
    target.btnAns3 = finder.castView(view, R.id.btn_answer3, "field 'btnAns3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnswer3();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_answer4, "field 'btnAns4' and method 'clickAnswer4'");
    target.btnAns4 = finder.castView(view, R.id.btn_answer4, "field 'btnAns4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnswer4();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_answer5, "field 'btnAns5' and method 'clickAnswer5'");
    target.btnAns5 = finder.castView(view, R.id.btn_answer5, "field 'btnAns5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAnswer5();
      }
    });
    // The next button is stored but gets no click listener here.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields lets the old views be released; the activity must not touch these fields
    // after unbinding.
    target.textQuestion = null;
    target.mTextClockCounter = null;
    target.btnAns1 = null;
    target.btnAns2 = null;
    target.btnAns3 = null;
    target.btnAns4 = null;
    target.btnAns5 = null;
    target.btnNext = null;
  }
}
