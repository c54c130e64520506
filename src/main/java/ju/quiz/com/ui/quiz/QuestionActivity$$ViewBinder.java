/*
 * Binds the quiz screen's views into QuestionActivity fields and wires the five answer buttons and
 * the next button to the activity's click handlers, while unbind clears the same fields. The
 * parent binder runs first in both directions, so the toolbar part is handled too. The string
 * passed with each lookup names the field, and method where one is wired, for the failure message
 * when the view is absent.
 */
package ju.quiz.com.ui.quiz;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity$$ViewBinder;

public class QuestionActivity$$ViewBinder<T extends QuestionActivity> extends ToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails for a missing id instead of returning null, so every field set here
    // is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.txt_question, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.txt_question, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.txt_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.txt_number, "field 'textNumber'");
    view = finder.findRequiredView(source, R.id.clock_counter, "field 'mTextClockCounter'");
    target.mTextClockCounter = finder.castView(view, R.id.clock_counter, "field 'mTextClockCounter'");
    view = finder.findRequiredView(source, R.id.btn_answer1, "field 'btnAns1' and method 'clickAnswer1'");
    target.btnAns1 = finder.castView(view, R.id.btn_answer1, "field 'btnAns1'");
    // The debouncing listener drops a click that follows another before its posted reset runs, so
    // a fast double tap calls clickAnswer1 once and the answer is scored once.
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
    // The next button gets the same debouncing, which keeps one quick double tap from skipping a
    // question.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * ButterKnife.unbind in the activity's onDestroy leads here, dropping the activity's references
   * to its views after the parent's fields are cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.textQuestion = null;
    target.textNumber = null;
    target.mTextClockCounter = null;
    target.btnAns1 = null;
    target.btnAns2 = null;
    target.btnAns3 = null;
    target.btnAns4 = null;
    target.btnAns5 = null;
    target.btnNext = null;
  }
}
