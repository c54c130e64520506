/*
 * Robolectric tests of the single-question screen opened from search. One test builds it with a
 * Question parcel from Fixtures.question, answers once and recreates it; the other starts it with
 * no question at all.
 */
package ju.quiz.com.ui.search;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ju.quiz.com.R;

import static ju.quiz.com.Fixtures.question;
import static ju.quiz.com.Fixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void anAnswerShowsRightOrWrongOnceAndRecreationKeepsTheQuestion() {
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra(QuestionActivity.EXTRA_QUESTION,
                        question(2013, "The human heart has how many chambers?", "Five", "B"))).setup();
        QuestionActivity activity = controller.get();
        assertEquals("The human heart has how many chambers?", activity.textQuestion.getText().toString());
        assertEquals("Five", activity.btnAns5.getText().toString());
        assertEquals(View.VISIBLE, activity.btnAns5.getVisibility());

        // Answer 1 is wrong, so it turns red and the right answer, button 2, turns primary.
        tap(activity.btnAns1);
        assertEquals(activity.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_color_primary, shadowOf(activity.btnAns2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_red, shadowOf(activity.btnAns1.getBackground()).getCreatedFromResId());
        // After one answer the buttons stop taking taps, so the result cannot be shown a second
        // time.
        assertFalse(activity.btnAns2.isClickable());

        // Both the start time and the question must survive recreate().
        long startTime = activity.mStartTime;
        controller.recreate();
        assertEquals("The human heart has how many chambers?", controller.get().textQuestion.getText().toString());
        assertEquals(startTime, controller.get().mStartTime);
    }

    @Test
    public void withoutAQuestionItSaysSoAndCloses() {
        // Only create() runs, and without a question extra the screen shows the error toast and
        // finishes.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, new Intent()).create().get();

        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
