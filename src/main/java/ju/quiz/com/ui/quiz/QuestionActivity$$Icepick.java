/*
 * Writes the activity's quiz progress (score, clock start, question index, year and answered flag)
 * into a Bundle and reads it back under matching keys, each prefixed by the helper's class-name
 * string, so a recreated screen resumes where it left off.
 */
package ju.quiz.com.ui.quiz;

import android.os.Bundle;

import icepick.Injector;

public class QuestionActivity$$Icepick<T extends QuestionActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("ju.quiz.com.ui.quiz.QuestionActivity$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field with its current value.
    if (state == null) {
      return;
    }
    target.mRightCounter = H.getInt(state, "mRightCounter");
    target.mStartTime = H.getLong(state, "mStartTime");
    target.mCurrentIndex = H.getInt(state, "mCurrentIndex");
    target.mYear = H.getParcelable(state, "mYear");
    target.mAnswered = H.getBoolean(state, "mAnswered");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mRightCounter", target.mRightCounter);
    H.putLong(state, "mStartTime", target.mStartTime);
    H.putInt(state, "mCurrentIndex", target.mCurrentIndex);
    H.putParcelable(state, "mYear", target.mYear);
    H.putBoolean(state, "mAnswered", target.mAnswered);
  }
}
