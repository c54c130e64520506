package ju.quiz.com;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import ju.quiz.com.di.component.ApplicationComponent;
import ju.quiz.com.model.Question;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's own component, questions to import, and a wait for work that
 * runs on Rx threads and comes back through the main looper.
 */
public final class Fixtures {

    private Fixtures() {
    }

    public static ApplicationComponent app() {
        return ((KrokApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    /**
     * Imports three questions of 2013, with four, five and four answers, and one of 2014; returns
     * what the import emits.
     */
    public static boolean importQuestions() {
        return app().dataManager().initializeDb(Arrays.asList(
                question(2013, "Which organ pumps blood?", "-", "A"),
                question(2013, "The human heart has how many chambers?", "Five", "C"),
                question(2013, "Which organ makes insulin?", "", "D"),
                question(2014, "Which cells carry oxygen?", "-", "D"))).toBlocking().single();
    }

    /**
     * A question with the answers "content 1" to "content 4"; answer5 "-" makes it a
     * four-answer question.
     */
    public static Question question(long yearId, String content, String answer5, String result) {
        Question question = new Question();
        question.yearId = yearId;
        question.content = content;
        question.answer1 = content + " 1";
        question.answer2 = content + " 2";
        question.answer3 = content + " 3";
        question.answer4 = content + " 4";
        question.answer5 = answer5;
        question.result = result;
        return question;
    }

    /**
     * Holds the work that the app puts on Rx's io scheduler until the returned scheduler triggers
     * it. The test undoes this with RxJavaHooks.reset().
     */
    public static TestScheduler holdIo() {
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        return io;
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Clicks the view as a user taps it: ButterKnife's listeners take the next click only after
     * the main looper has run.
     */
    public static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts that show in the view and its children, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
