package ju.quiz.com;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ju.quiz.com.ui.splash.SplashActivity;

/**
 * Starts the app in its host, Robolectric, as its launcher does: the splash screen with the real
 * application and database. It lets the main looper and the background work run, then prints
 * the screen that shows and any dialog over it. Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first run imports the questions behind a progress dialog, then asks with the next one.
        Fixtures.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog || activity.isFinishing());
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        for (String text : Fixtures.texts(view)) {
            System.out.println("  " + text);
        }
    }
}
