package ju.quiz.com.ui.splash;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ju.quiz.com.data.DataManager;
import ju.quiz.com.di.PerActivity;
import ju.quiz.com.model.Question;
import ju.quiz.com.ui.base.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@PerActivity
class SplashPresenter extends BasePresenter<SplashView> {

    private DataManager mDataManager;
    private Subscription mSubscription;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Also cancels a first-run initialization still under way, so its result never reaches a
     * detached view.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Initializes db when this is first app's run
     *
     * @param context activity's context
     * @throws IOException if IO error occurs
     */
    void initializeDb(Context context) throws IOException {

        // Must be called after attachView.
        checkViewAttached();
        mView.showProgress(true);

        // Observable.just reads the file on the calling thread before subscribeOn applies, so read
        // errors are thrown to the caller; only the database insert runs on io.
        mSubscription = Observable.just(readObjectsFromFile(context))
                .flatMap(questions -> mDataManager.initializeDb(questions))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mView.showProgress(false);
                    mView.showDialog();
                }, throwable -> {
                    Timber.e(throwable, "Cannot initialize the app");
                    mView.showProgress(false);
                    mView.onError(throwable);
                });
    }

    /**
     * Reads questions from file
     *
     * @param context activity's context to get the assets
     * @return list of questions
     * @throws IOException if reading questions fails
     */
    private List<Question> readObjectsFromFile(Context context) throws IOException {

        Timber.i("Read objects from file");

        String line;
        List<Question> questions = new ArrayList<>();
        Question question;

        InputStream stream = context.getAssets().open("db");
        // Closing the reader also closes the asset stream, whether the read succeeds or fails.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            // Each line holds 8 fields split by "@@": yearId, content, five answers, result.
            // "3@@Q@@a@@b@@c@@d@@e@@2" gives yearId 3 and result "2". Fewer fields, an empty line or
            // an empty trailing field throw before any IOException; extra fields are ignored.
            while ((line = bufferedReader.readLine()) != null) {
                question = new Question();
                String[] fields = line.split("@@");
                question.yearId = Long.parseLong(fields[0]);
                question.content = fields[1];
                question.answer1 = fields[2];
                question.answer2 = fields[3];
                question.answer3 = fields[4];
                question.answer4 = fields[5];
                question.answer5 = fields[6];
                question.result = fields[7];
                questions.add(question);
            }
        }
        // An empty asset yields an empty list.
        return questions;
    }
}
