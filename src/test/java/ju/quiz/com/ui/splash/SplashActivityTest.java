/*
 * Robolectric tests of the splash screen. A first run fills the database and then shows a
 * disclaimer dialog. Accepting it shows a welcome dialog, and accepting that opens the dashboard
 * and ends the first run; disagreeing finishes with nothing started. A later run goes to the
 * dashboard after a delay, and an empty asset folder makes the fill fail with an error toast.
 */
package ju.quiz.com.ui.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ju.quiz.com.R;
import ju.quiz.com.model.Year;
import ju.quiz.com.ui.DashboardActivity;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static ju.quiz.com.Fixtures.app;
import static ju.quiz.com.Fixtures.holdIo;
import static ju.quiz.com.Fixtures.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        // One test collects crashes through this handler; clearing it keeps later tests' crashes
        // from being collected silently.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    private SplashActivity startFirstRun() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The disclaimer appears only once the database fill has finished.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return activity;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // An AlertDialog shows its message in the view with the platform id android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void firstRunFillsTheDatabaseAndShowsTheDisclaimer() {
        SplashActivity activity = startFirstRun();

        assertEquals(activity.getString(R.string.disclaimer_content), message(dialog()));
        List<Year> years = app().dataManager().getQuestionPackage();
        // The two years, 2013 first, each with three questions, come from the database asset.
        assertEquals(2, years.size());
        assertEquals("2013", years.get(0).title);
        assertEquals(3, years.get(0).numberOfQuestions);
        assertEquals(3, years.get(1).numberOfQuestions);
    }

    @Test
    public void closingTheScreenDuringTheFirstRunDoesNotCrashItLater() {
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on this thread are collected here rather than ending the test, so a
        // crash raised after destroy can be checked.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        TestScheduler io = holdIo();
        // The activity is destroyed while the fill is held on the io scheduler. Triggering the
        // fill afterwards delivers its result to a screen that is gone, and that must raise
        // nothing.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        io.triggerActions();
        idleUntil(() -> true);

        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void acceptingThenWelcomeOpensTheDashboardAndEndsTheFirstRun() {
        SplashActivity activity = startFirstRun();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> message(dialog()).equals(activity.getString(R.string.welcome_content)));
        // The flag is still set after the disclaimer alone; only accepting the welcome clears it.
        assertTrue(app().config().isFirstRun());

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(app().config().isFirstRun());
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextTime() {
        SplashActivity activity = startFirstRun();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> true);

        assertTrue(activity.isFinishing());
        // Nothing is started and the flag stays set, so the disclaimer comes again on the next
        // start.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(app().config().isFirstRun());
    }

    @Test
    public void laterRunsOpenTheDashboardAfterTheDelay() {
        // setFirstRun() marks the first run as done, so isFirstRun() is false from here on.
        app().config().setFirstRun();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dashboard opens only after the delay, so the wait lasts until the activity finishes.
        idleUntil(activity::isFinishing);

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A later run shows no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMissingAssetShowsTheErrorToast() {
        Robolectric.buildActivity(NoAssetSplashActivity.class).setup();
        idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_message_wrong_initialize),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * The splash screen over an asset folder that holds no db file.
     */
    public static class NoAssetSplashActivity extends SplashActivity {
        @Override
        public AssetManager getAssets() {
            // The new AssetManager holds none of the app's assets, so the database fill fails.
            return new AssetManager();
        }
    }
}
