/*
 * Robolectric tests of the quiz screen for one year of questions. setUp imports the question
 * fixtures. open() starts QuestionActivity with the first stored Year as an extra and waits until
 * the first question shows, because questions load asynchronously. Tests tap answers and then
 * check toasts, button backgrounds, clickability, what the activity writes back to the stored Year
 * and what survives recreate(). tearDown resets RxJava hooks so a scheduler hook set in one test
 * does not reach the next.
 */
package ju.quiz.com.ui.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import ju.quiz.com.R;
import ju.quiz.com.data.DataManager;
import ju.quiz.com.model.Year;

import rx.plugins.RxJavaHooks;

import static ju.quiz.com.Fixtures.app;
import static ju.quiz.com.Fixtures.holdIo;
import static ju.quiz.com.Fixtures.idleUntil;
import static ju.quiz.com.Fixtures.importQuestions;
import static ju.quiz.com.Fixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * Tests read the stored Year back through it to see what the activity saved.
     */
    private DataManager mDataManager;

    @Before
    public void setUp() {
        mDataManager = app().dataManager();
        importQuestions();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * setup() runs create, start and resume, and index 0 is the year titled 2013. The controller
     * is returned so a test can recreate the activity.
     */
    private ActivityController<QuestionActivity> open() {
        Year year = mDataManager.getQuestionPackage().get(0);
        ActivityController<QuestionActivity> controller = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra(QuestionActivity.EXTRA_YEAR, year)).setup();
        // The number label stays empty until the first question is bound, so text in it shows that
        // loading has finished.
        idleUntil(() -> controller.get().textNumber.getText().length() > 0);
        return controller;
    }

    /**
     * Robolectric records which drawable resource a background was made from, so button states are
     * compared by id, such as R.drawable.btn_red, not by colour.
     */
    private static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aRunThroughAYearCountsRightAnswersAndOpensTheResult() {
        QuestionActivity activity = open().get();
        assertEquals("2013", activity.getTitle());
        assertEquals("No 1", activity.textNumber.getText().toString());
        assertEquals("Which organ pumps blood?", activity.textQuestion.getText().toString());
        assertEquals("Which organ pumps blood? 4", activity.btnAns4.getText().toString());
        // The first question has four answers, so the fifth button is hidden; the second question
        // has five and shows it.
        assertEquals(View.GONE, activity.btnAns5.getVisibility());

        // Answer 1 is right here: the toast says so, the chosen button turns primary, the other
        // buttons stop taking taps and Next appears.
        tap(activity.btnAns1);
        assertEquals(activity.getString(R.string.right), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_color_primary, background(activity.btnAns1));
        assertFalse(activity.btnAns2.isClickable());
        assertEquals(View.VISIBLE, activity.btnNext.getVisibility());

        tap(activity.btnNext);
        assertEquals("No 2", activity.textNumber.getText().toString());
        assertEquals(View.VISIBLE, activity.btnAns5.getVisibility());
        // Next resets the buttons to white and clickable before it binds the following question.
        assertEquals(R.drawable.btn_white, background(activity.btnAns1));
        assertTrue(activity.btnAns1.isClickable());

        // Answer 1 is wrong on the second question, so it turns red and the right one, answer 3,
        // turns primary.
        tap(activity.btnAns1);
        assertEquals(activity.getString(R.string.wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_color_primary, background(activity.btnAns3));
        assertEquals(R.drawable.btn_red, background(activity.btnAns1));

        tap(activity.btnNext);
        assertEquals(View.GONE, activity.btnAns5.getVisibility());
        // Answer 4 is right on the third and last question, so the run ends with 2 right out of 3:
        // questions one and three.
        tap(activity.btnAns4);
        tap(activity.btnNext);

        // Next on the last question starts ResultActivity with the count and the size as extras
        // and finishes this screen; the stored Year then shows 3 passed.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra(ResultActivity.EXTRA_RIGHT_ANSWER_COUNT, 0));
        assertEquals(3, result.getIntExtra(ResultActivity.EXTRA_QUESTION_SIZE, 0));
        assertTrue(activity.isFinishing());
        assertEquals(3, mDataManager.getQuestionPackage().get(0).numberOfPassed);
    }

    @Test
    public void backSavesTheProgressAndTheYearResumesThere() {
        QuestionActivity activity = open().get();
        tap(activity.btnAns1);
        tap(activity.btnNext);
        activity.onBackPressed();

        Year year = mDataManager.getQuestionPackage().get(0);
        // The saved position is the id of the question on screen, the second of 2013, not the one
        // last answered.
        assertEquals(mDataManager.loadQuestionsByYear(2013).get(1).id, year.lastQuestionId);
        assertEquals(1, year.numberRightAns);
        assertTrue(year.lastVisited != null);

        // With 90 seconds already spent, the resumed screen moves its start time back so that its
        // elapsed time includes them: now minus mStartTime is at least 90000 ms.
        year.lastSumTime = 90_000;
        QuestionActivity resumed = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra(QuestionActivity.EXTRA_YEAR, year)).setup().get();
        idleUntil(() -> resumed.textNumber.getText().length() > 0);
        assertEquals("No 2", resumed.textNumber.getText().toString());
        assertEquals(1, resumed.mRightCounter);
        assertTrue(System.currentTimeMillis() - resumed.mStartTime >= 90_000);
    }

    @Test
    public void recreationKeepsTheQuestionAndTheScore() {
        ActivityController<QuestionActivity> controller = open();
        tap(controller.get().btnAns1);
        tap(controller.get().btnNext);
        long startTime = controller.get().mStartTime;

        controller.recreate();
        idleUntil(() -> controller.get().textNumber.getText().length() > 0);

        QuestionActivity activity = controller.get();
        assertEquals("No 2", activity.textNumber.getText().toString());
        assertEquals(1, activity.mRightCounter);
        assertEquals(startTime, activity.mStartTime);
        assertEquals("2013", activity.getTitle());

        // An answer given before recreation can't be given, and counted, again.
        tap(activity.btnAns3);
        // Tapping answer 3, the right one on question 2, raises the count to 2 before the second
        // recreation.
        controller.recreate();
        idleUntil(() -> controller.get().textNumber.getText().length() > 0);
        assertFalse(controller.get().btnAns3.isClickable());
        assertTrue(controller.get().btnNext.isShown() && controller.get().btnNext.isEnabled());
        assertEquals(2, controller.get().mRightCounter);
    }

    @Test
    public void backBeforeTheQuestionsHaveLoadedLeavesTheYearAsItWas() {
        // holdIo keeps the questions from loading, so back is pressed before any question is on
        // screen.
        holdIo();
        Year year = mDataManager.getQuestionPackage().get(0);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra(QuestionActivity.EXTRA_YEAR, year)).setup().get();
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        // In that case nothing is written to the Year: lastVisited, which a normal back sets,
        // stays null.
        assertEquals(null, mDataManager.getQuestionPackage().get(0).lastVisited);
    }

    @Test
    public void withoutAYearItSaysSoAndCloses() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, new Intent()).create().get();

        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
