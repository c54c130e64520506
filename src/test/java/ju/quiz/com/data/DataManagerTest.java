/*
 * Runs DataManager and the question model against the app's real DBFlow database under
 * Robolectric. Fixtures.importQuestions loads three 2013 questions and one 2014 question. Each
 * test starts with no rows, which the failed-import test relies on.
 */
package ju.quiz.com.data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ju.quiz.com.model.Question;
import ju.quiz.com.model.Year;

import static ju.quiz.com.Fixtures.app;
import static ju.quiz.com.Fixtures.importQuestions;
import static ju.quiz.com.Fixtures.question;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private DataManager mDataManager;

    @Before
    public void setUp() {
        // This is the app's own DataManager, taken from the component of the application
        // Robolectric built, not a mock.
        mDataManager = app().dataManager();
    }

    @Test
    public void importStoresTheQuestionsAndOneYearEach() {
        assertTrue(importQuestions());

        // Years come back ordered by year: index 0 is 2013 with three questions, and index 1 is
        // 2014 with one.
        List<Year> years = mDataManager.getQuestionPackage();
        assertEquals(2, years.size());
        assertEquals(2013, years.get(0).year);
        assertEquals("2013", years.get(0).title);
        assertEquals(3, years.get(0).numberOfQuestions);
        assertEquals(1, years.get(1).numberOfQuestions);
        // Questions keep their import order, so index 1 is the question with a fifth answer.
        List<Question> questions = mDataManager.loadQuestionsByYear(2013);
        assertEquals("The human heart has how many chambers?", questions.get(1).content);
        assertEquals("Five", questions.get(1).answer5);
        assertEquals("C", questions.get(1).result);
        assertTrue(questions.get(0).id > 0);
    }

    @Test
    public void aFailedImportReachesTheErrorAndStoresNothing() {
        // The null second entry makes the import fail after a valid first question. The checks
        // below require that the first question is not left stored either.
        List<Question> questions = new ArrayList<>(Arrays.asList(question(2013, "First", "-", "A"), null));
        List<Throwable> errors = new ArrayList<>();

        // The asserts follow at once, so the error must reach onError synchronously rather than be
        // thrown.
        mDataManager.initializeDb(questions).subscribe(result -> { }, errors::add);

        assertEquals(1, errors.size());
        assertTrue(mDataManager.loadQuestionsByYear(2013).isEmpty());
        assertTrue(mDataManager.getQuestionPackage().isEmpty());
    }

    @Test
    public void markPassesOnlyThatQuestionAndCountsPerYear() {
        importQuestions();
        // Marks only the second 2013 question: 2013 then counts 1 passed, and 2014 stays at 0.
        mDataManager.mark(mDataManager.loadQuestionsByYear(2013).get(1));

        List<Year> years = mDataManager.getQuestionPackage();
        assertEquals(1, years.get(0).numberOfPassed);
        assertEquals(0, years.get(1).numberOfPassed);
        List<Question> questions = mDataManager.loadQuestionsByYear(2013);
        assertFalse(questions.get(0).passed);
        assertTrue(questions.get(1).passed);
    }

    @Test
    public void saveRecentStoresTheProgressOnThatYear() {
        importQuestions();
        // The arguments, as they are read back below: year, visit text, last question id 3, summed
        // time 65_000 and 1 right answer.
        mDataManager.saveRecent(2014, "12/16/2026 10:00AM", 3, 65_000, 1);

        List<Year> years = mDataManager.getQuestionPackage();
        Year year = years.get(1);
        assertEquals("12/16/2026 10:00AM", year.lastVisited);
        assertEquals(3, year.lastQuestionId);
        assertEquals(65_000, year.lastSumTime);
        assertEquals(1, year.numberRightAns);
        assertEquals(null, years.get(0).lastVisited);
    }

    @Test
    public void searchTrimsTheTextAndMatchesAnywhereInTheContent() {
        importQuestions();

        // Spaces around the text are trimmed and case is ignored, so this matches one question.
        // 'which' matches three questions, across both years.
        assertEquals(1, mDataManager.searchQuestionByText("  HEART has ").size());
        assertEquals(3, mDataManager.searchQuestionByText("which").size());
        assertTrue(mDataManager.searchQuestionByText("lung").isEmpty());
    }

    @Test
    public void bulkUpdateUpdatesStoredRowsAndInsertsNewOnes() {
        importQuestions();
        Question stored = mDataManager.loadQuestionsByYear(2014).get(0);
        stored.content = "Which blood cells carry oxygen?";

        // stored keeps its id, so its row is rewritten. The new question has id 0 and is inserted,
        // which leaves two 2014 questions and five rows in all.
        app().questionModel().bulkUpdate(Arrays.asList(stored, question(2014, "New one", "-", "B")));

        List<Question> questions = mDataManager.loadQuestionsByYear(2014);
        assertEquals(2, questions.size());
        assertEquals(stored.id, questions.get(0).id);
        assertEquals("Which blood cells carry oxygen?", questions.get(0).content);
        assertEquals("New one", questions.get(1).content);
        assertEquals(5, app().questionModel().loadAll().size());
    }
}
