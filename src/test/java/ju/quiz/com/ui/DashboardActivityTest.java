/*
 * Drives DashboardActivity through Robolectric's ActivityController over the imported fixture
 * questions, and reads what the Home and Recent pages show as plain text. The lists fill from
 * background Rx work, so checks wait with idleUntil. Data changed later appears only after
 * showAgain or a recreation. tearDown resets the Rx hooks, so the io hold from holdIo does not
 * reach other tests.
 */
package ju.quiz.com.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ju.quiz.com.R;
import ju.quiz.com.data.DataManager;
import ju.quiz.com.model.Year;
import ju.quiz.com.ui.info.InformationActivity;
import ju.quiz.com.ui.quiz.HomeFragment;
import ju.quiz.com.ui.quiz.QuestionActivity;
import ju.quiz.com.ui.recent.RecentFragment;
import ju.quiz.com.ui.search.SearchActivity;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static ju.quiz.com.Fixtures.app;
import static ju.quiz.com.Fixtures.holdIo;
import static ju.quiz.com.Fixtures.idleUntil;
import static ju.quiz.com.Fixtures.importQuestions;
import static ju.quiz.com.Fixtures.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private DataManager mDataManager;
    private ActivityController<DashboardActivity> mController;

    @Before
    public void setUp() {
        mDataManager = app().dataManager();
        // The questions are imported before the activity starts, so its first load already finds
        // both years.
        importQuestions();
        mController = Robolectric.buildActivity(DashboardActivity.class).setup();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Looks a page up by fragment type among the activity's fragments, and fails the test when
     * there is none.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : mController.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The page's list, laid out with the rows it holds now.
     */
    private RecyclerView list(Class<? extends Fragment> type) {
        RecyclerView list = (RecyclerView) page(type).findViewById(R.id.recycler_view);
        // RecyclerView adds row views only while it lays out. Measuring and laying it out at a
        // fixed size makes the current rows appear as children for texts and getChildAt.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void showAgain() {
        // Takes the activity off screen and back, the path by which the pages are expected to read
        // changed data again.
        mController.pause().stop().restart().start().resume();
    }

    private Intent tapFirst(RecyclerView list) {
        // Taps the first row and returns the Intent it started, or null if it started none.
        list.getChildAt(0).performClick();
        return shadowOf(mController.get()).getNextStartedActivity();
    }

    @Test
    public void homeShowsEachYearWithItsCountsAndFollowsPlay() {
        // Six texts means both year rows are drawn, each with its title, question count and passed
        // count.
        idleUntil(() -> texts(list(HomeFragment.class)).size() == 6);
        assertEquals(Arrays.asList("2013", "3 questions", "0 passed", "2014", "1 questions", "0 passed"),
                texts(list(HomeFragment.class)));

        // Marking one 2013 question must show as '1 passed' after the activity is brought back.
        mDataManager.mark(mDataManager.loadQuestionsByYear(2013).get(0));
        showAgain();
        idleUntil(() -> texts(list(HomeFragment.class)).contains("1 passed"));

        Intent intent = tapFirst(list(HomeFragment.class));
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes its Year to QuestionActivity as a Parcelable extra.
        assertEquals(2013, ((Year) intent.getParcelableExtra(QuestionActivity.EXTRA_YEAR)).year);
    }

    @Test
    public void recentShowsTheEmptyTextUntilAYearIsVisited() {
        View recent = page(RecentFragment.class);
        // With no year visited, the Recent page shows text_empty and hides its list.
        idleUntil(() -> recent.findViewById(R.id.text_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, recent.findViewById(R.id.text_empty).getVisibility());
        assertEquals(View.GONE, list(RecentFragment.class).getVisibility());

        mDataManager.saveRecent(2014, "12/16/2026 10:00AM", 3, 65_000, 1);
        showAgain();
        idleUntil(() -> recent.findViewById(R.id.text_empty).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("2014", "12/16/2026 10:00AM"), texts(list(RecentFragment.class)));

        // The Year from a Recent row carries the saved progress on to QuestionActivity.
        Year year = tapFirst(list(RecentFragment.class)).getParcelableExtra(QuestionActivity.EXTRA_YEAR);
        assertEquals(3, year.lastQuestionId);
        assertEquals(65_000, year.lastSumTime);
    }

    @Test
    public void theListsAreReadInTheBackgroundNotOnStart() {
        // With io held, no read can finish during setup. The mark and saveRecent come after the
        // activity has started, yet they must show once the held reads run, which proves the lists
        // are read on io and not at start.
        TestScheduler io = holdIo();
        mController = Robolectric.buildActivity(DashboardActivity.class).setup();
        mDataManager.mark(mDataManager.loadQuestionsByYear(2014).get(0));
        mDataManager.saveRecent(2014, "12/16/2026 10:00AM", 4, 1_000, 1);
        io.triggerActions();
        // A single pass of the main looper delivers what the io work posted.
        idleUntil(() -> true);

        // Index 5 is the passed count of the 2014 row.
        assertEquals("1 passed", texts(list(HomeFragment.class)).get(5));
        assertEquals(Arrays.asList("2014", "12/16/2026 10:00AM"), texts(list(RecentFragment.class)));
    }

    @Test
    public void theListsAreThereAfterRecreation() {
        mDataManager.saveRecent(2013, "12/16/2026 10:00AM", 1, 1_000, 0);
        // After recreation both pages must fill again, with no toast shown.
        mController.recreate();
        idleUntil(() -> !texts(list(HomeFragment.class)).isEmpty() && !texts(list(RecentFragment.class)).isEmpty());

        assertNull(ShadowToast.getLatestToast());
        assertEquals("2013", texts(list(HomeFragment.class)).get(0));
        assertEquals("2013", texts(list(RecentFragment.class)).get(0));
    }

    @Test
    public void theMenuOpensSearchAndEachInformationPage() {
        DashboardActivity activity = mController.get();
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // items and functions pair up by index: each item must start InformationActivity with its
        // matching function.
        List<Integer> items = Arrays.asList(R.id.action_faq, R.id.action_disclaimer, R.id.action_feedback, R.id.action_about);
        List<Integer> functions = Arrays.asList(InformationActivity.TAG_FAQ, InformationActivity.TAG_DISCLAIMER,
                InformationActivity.TAG_FEEDBACK, InformationActivity.TAG_ABOUT);
        for (int i = 0; i < items.size(); i++) {
            shadowOf(activity).clickMenuItem(items.get(i));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals((int) functions.get(i), intent.getIntExtra(InformationActivity.EXTRA_FUNCTION, 0));
        }
    }
}
