/*
 * Copies a QuestionActivity's start time and current question into a Bundle and back, under keys
 * formed from a fixed prefix plus each field name, so both survive the activity being recreated.
 */
package ju.quiz.com.ui.search;

import android.os.Bundle;

import icepick.Injector;

public class QuestionActivity$$Icepick<T extends QuestionActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("ju.quiz.com.ui.search.QuestionActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.mStartTime = H.getLong(state, "mStartTime");
    target.mCurrentQuestion = H.getParcelable(state, "mCurrentQuestion");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putLong(state, "mStartTime", target.mStartTime);
    H.putParcelable(state, "mCurrentQuestion", target.mCurrentQuestion);
  }
}
