/*
 * Robolectric tests of the search screen over the imported questions. submit() types into the
 * search field, fires the keyboard's search action and waits until the action bar title shows the
 * query before the list is read. list() lays out the RecyclerView so its rows exist to read and
 * tap. Background searching is checked with the io work held back, and search-as-you-type with
 * plain text changes alone.
 */
package ju.quiz.com.ui.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ju.quiz.com.model.Question;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static ju.quiz.com.Fixtures.app;
import static ju.quiz.com.Fixtures.holdIo;
import static ju.quiz.com.Fixtures.idleUntil;
import static ju.quiz.com.Fixtures.importQuestions;
import static ju.quiz.com.Fixtures.question;
import static ju.quiz.com.Fixtures.tap;
import static ju.quiz.com.Fixtures.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity mActivity;
    private EditText mSearchText;

    @Before
    public void setUp() {
        importQuestions();
        mActivity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The search view's first child is the EditText that MaterialSearchView adds in its
        // constructor.
        mSearchText = (EditText) ((android.view.ViewGroup) mActivity.mSearchView).getChildAt(0);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private void submit(String text) {
        mSearchText.setText(text);
        mSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> text.equals(String.valueOf(mActivity.getSupportActionBar().getTitle())));
    }

    private RecyclerView list() {
        // A RecyclerView creates no row views until it is measured and laid out, here at a 1080 by
        // 1920 size.
        mActivity.mRecyclerView.measure(1080, 1920);
        mActivity.mRecyclerView.layout(0, 0, 1080, 1920);
        return mActivity.mRecyclerView;
    }

    @Test
    public void aSubmittedSearchListsTheMatchingQuestions() {
        assertEquals(View.VISIBLE, mActivity.mSearchView.getVisibility());
        assertEquals(0x61000000, mSearchText.getCurrentHintTextColor());

        submit("organ");

        // Each row gives two texts, the question and its year, in list order.
        assertEquals(Arrays.asList("Which organ pumps blood?", "In 2013", "Which organ makes insulin?", "In 2013"),
                texts(list()));
        assertEquals(View.GONE, mActivity.mTextEmpty.getVisibility());

        // Child 1 is the second row, so the QuestionActivity it starts carries that row's
        // question.
        tap(list().getChildAt(1));
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Which organ makes insulin?",
                ((Question) intent.getParcelableExtra(QuestionActivity.EXTRA_QUESTION)).content);
    }

    @Test
    public void aSubmittedSearchRunsInTheBackground() {
        TestScheduler io = holdIo();
        mSearchText.setText("kidney");
        mSearchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The data are replaced after the submit but before the held io work runs. Finding this
        // 2015 question shows that the query runs on the io scheduler, not at submit.
        app().dataManager().initializeDb(Arrays.asList(question(2015, "Which organ is the kidney?", "-", "B")));
        io.triggerActions();
        idleUntil(() -> true);

        assertEquals(Arrays.asList("Which organ is the kidney?", "In 2015"), texts(list()));
    }

    @Test
    public void typedTextIsSearchedAfterThePause() {
        mSearchText.setText("");
        // There is no search action here: only text-change events reach the activity, which
        // searches once typing pauses.
        mSearchText.setText("human");
        idleUntil(() -> "human".equals(String.valueOf(mActivity.getSupportActionBar().getTitle())));

        assertEquals(Arrays.asList("The human heart has how many chambers?", "In 2013"), texts(list()));
    }

    @Test
    public void noMatchShowsTheEmptyText() {
        // A search with results comes first, so the empty state must replace a list on screen
        // rather than be the starting state.
        submit("which");
        submit("kidney");

        assertEquals(View.VISIBLE, mActivity.mTextEmpty.getVisibility());
        assertEquals(View.GONE, mActivity.mRecyclerView.getVisibility());
    }
}
