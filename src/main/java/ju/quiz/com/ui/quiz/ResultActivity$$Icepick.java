/*
 * Copies the five @State fields of a ResultActivity into and out of a Bundle, each under its field
 * name through the helper H. restore leaves the target untouched when there is no bundle, and
 * otherwise sets its own fields before calling the superclass. save calls the superclass first and
 * then writes the same five keys.
 */
package ju.quiz.com.ui.quiz;

import android.os.Bundle;

import icepick.Injector;

public class ResultActivity$$Icepick<T extends ResultActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("ju.quiz.com.ui.quiz.ResultActivity$$Icepick.");
  @Override public void restore(T target, Bundle state) {
    // With no bundle, every field keeps the value it already has.
    if (state == null) {
      return;
    }
    target.mRightCount = H.getInt(state, "mRightCount");
    target.mQuestionSize = H.getInt(state, "mQuestionSize");
    target.mTookTime = H.getLong(state, "mTookTime");
    target.mPersent = H.getString(state, "mPersent");
    target.mTime = H.getString(state, "mTime");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mRightCount", target.mRightCount);
    H.putInt(state, "mQuestionSize", target.mQuestionSize);
    H.putLong(state, "mTookTime", target.mTookTime);
    H.putString(state, "mPersent", target.mPersent);
    H.putString(state, "mTime", target.mTime);
  }
}
