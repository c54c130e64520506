/*
 * Robolectric tests of the result screen, which open() builds from three extras: the right-answer
 * count, the question count and the total time in milliseconds. They check the figures shown, the
 * mailed text, the rating bands and that recreate() keeps the figures.
 */
package ju.quiz.com.ui.quiz;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static ju.quiz.com.Fixtures.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private static ActivityController<ResultActivity> open(int right, int size, long sumTime) {
        return Robolectric.buildActivity(ResultActivity.class, new Intent()
                .putExtra(ResultActivity.EXTRA_RIGHT_ANSWER_COUNT, right)
                .putExtra(ResultActivity.EXTRA_QUESTION_SIZE, size)
                .putExtra(ResultActivity.EXTRA_SUM_TIME, sumTime)).setup();
    }

    private static String rating(int right, int size) {
        // The time is 0 because only the rating text is read.
        return open(right, size, 0).get().mTextValuation.getText().toString();
    }

    @Test
    public void showsTheFiguresAndMailsThem() {
        ResultActivity activity = open(2, 4, 125_999).get();
        // 125999 ms shows as 02:05, because 125 whole seconds make 2 minutes 5 seconds and the
        // remaining 999 ms are dropped. subList(1, 5) skips the first text on the screen.
        assertEquals(Arrays.asList("2/4", "50.0%", "Excellent!", "02:05"),
                texts(activity.findViewById(ju.quiz.com.R.id.txt_result).getRootView()).subList(1, 5));

        activity.mail();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail carries the result, the percentage and the time on separate lines, but not the
        // rating.
        assertEquals("2/4\n50.0%\n02:05", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratesByTheBands() {
        // These points pin the bands: 50% is Excellent!, 30% and 49% are Good, and 29% is Bad!.
        assertEquals("Excellent!", rating(1, 2));
        assertEquals("Good", rating(3, 10));
        assertEquals("Good", rating(49, 100));
        assertEquals("Bad!", rating(29, 100));
    }

    @Test
    public void recreationKeepsTheFigures() {
        ActivityController<ResultActivity> controller = open(1, 3, 61_000);
        controller.recreate();

        ResultActivity activity = controller.get();
        assertEquals("1/3", activity.mTextResult.getText().toString());
        // The percentage is a float, so 1 of 3 shows as 33.333336%.
        assertEquals("33.333336%", activity.mTextPersent.getText().toString());
        assertEquals("Good", activity.mTextValuation.getText().toString());
        // 61000 ms is 1 minute 1 second.
        assertEquals("01:01", activity.mTextClockTotal.getText().toString());
    }
}
