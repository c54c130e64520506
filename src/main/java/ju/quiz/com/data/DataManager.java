package ju.quiz.com.data;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ju.quiz.com.data.local.QuestionModel;
import ju.quiz.com.data.local.YearModel;
import ju.quiz.com.model.Question;
import ju.quiz.com.model.Year;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class DataManager {
    private QuestionModel mQuestionModel;
    private YearModel mYearModel;

    @Inject
    public DataManager(QuestionModel questionModel,
                       YearModel yearModel) {
        this.mQuestionModel = questionModel;
        this.mYearModel = yearModel;
    }

    /**
     * Inserts all questions in one transaction, then adds a year row per question; repeated years
     * are ignored by insert-or-ignore. An empty list still emits true; any exception is emitted as
     * the error.
     */
    public Observable<Boolean> initializeDb(List<Question> questions) {
        try {
            Timber.d("Insert %s questions to database", questions.size());
            mQuestionModel.bulkInsert(questions);
            for (Question question : questions) {
                mYearModel.insertOrIgnore(question);
            }
            return Observable.just(true);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    public List<Year> getQuestionPackage() {
        List<Year> years = mYearModel.loadAll();

        for (Year year : years) {
            // The passed count comes from rows flagged passed; the total counts the year's rows.
            year.numberOfPassed = mQuestionModel.count(year.year);
            year.numberOfQuestions = mQuestionModel.loadByYear(year.year).size();
        }
        return years;
    }

    public List<Question> loadQuestionsByYear(long year) {
        return mQuestionModel.loadByYear(year);
    }

    public void mark(Question question) {
        mQuestionModel.markFinish(question.id);
    }

    public void saveRecent(long yearId, String recent, long questionId, long sumTime, int numRightAns) {
        mYearModel.saveRecent(yearId, recent, questionId, sumTime, numRightAns);
    }

    public List<Question> searchQuestionByText(String textSearch) {
        return mQuestionModel.loadsByContent(textSearch);
    }
}
