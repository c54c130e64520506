/*
 * Shows one quiz question passed in the launching intent, lets the user pick one of up to five
 * answers, colours the picked and correct buttons, and runs a clock of time spent. onCreate either
 * reads the question and stamps the start time, or restores both through Icepick, then fills the
 * views and starts a once-per-second timer that onDestroy cancels.
 */
package ju.quiz.com.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import icepick.Icepick;
import icepick.State;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import ju.quiz.com.R;
import ju.quiz.com.model.Question;
import ju.quiz.com.ui.base.ToolbarActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Activity that shows a single quiz question with an elapsed-time counter.
 */

public class QuestionActivity extends ToolbarActivity {

    /**
     * Intent key for the Parcelable Question to show; without it the screen closes at once.
     */
    public static final String EXTRA_QUESTION = "exQuestion";

    /**
     * Wall-clock millis when the question was first shown; the clock is recomputed from it on each
     * tick, so restoring it keeps the elapsed time continuous.
     */
    @State
    long mStartTime;

    @State
    Question mCurrentQuestion;

    @Bind(R.id.txt_question)
    TextView textQuestion;

    @Bind(R.id.clock_counter)
    TextView mTextClockCounter;

    @Bind(R.id.btn_answer1)
    AppCompatButton btnAns1;

    @Bind(R.id.btn_answer2)
    AppCompatButton btnAns2;

    @Bind(R.id.btn_answer3)
    AppCompatButton btnAns3;

    @Bind(R.id.btn_answer4)
    AppCompatButton btnAns4;

    @Bind(R.id.btn_answer5)
    AppCompatButton btnAns5;

    @Bind(R.id.btn_next)
    AppCompatButton btnNext;

    private Subscription mSubscription;

    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mContext = this;

        // A null bundle means a fresh launch; otherwise the question and start time come from
        // saved state rather than the intent.
        if (savedInstanceState == null) {
            mCurrentQuestion = getIntent().getParcelableExtra(EXTRA_QUESTION);
            if (mCurrentQuestion == null) {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                // Returning here keeps nextQuestion from dereferencing the missing question.
                finish();
                return;
            }
            mStartTime = Calendar.getInstance().getTimeInMillis();
        } else {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        setTitle(R.string.app_name);

        nextQuestion(mCurrentQuestion);
        startTimer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and the subscription is then cancelled so no later tick
        // writes to the clock view.
        ButterKnife.unbind(this);

        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each answer click marks the result, then makes every answer button unclickable so only one
     * answer per question counts.
     */
    @OnClick(R.id.btn_answer1) void clickAnswer1() {
        compare("A", btnAns1);

        disableViews();
    }

    @OnClick(R.id.btn_answer2) void clickAnswer2() {
        compare("B", btnAns2);
        disableViews();
    }

    @OnClick(R.id.btn_answer3) void clickAnswer3() {
        compare("C", btnAns3);
        disableViews();
    }

    @OnClick(R.id.btn_answer4) void clickAnswer4() {
        compare("D", btnAns4);
        disableViews();
    }

    @OnClick(R.id.btn_answer5) void clickAnswer5() {
        compare("E", btnAns5);
        disableViews();
    }

    private void startTimer() {
        // timer emits once after one second and repeat resubscribes, giving a tick about every
        // second; ticks switch to the main thread before touching the view.
        mSubscription = Observable.timer(1, TimeUnit.SECONDS)
                .repeat()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long counter) {
                        // For example, a start of 10,000 ms and a current time of 75,500 ms give
                        // 65 seconds after integer division, which formatElapsedTime shows as
                        // 01:05.
                        long seconds = (Calendar.getInstance().getTimeInMillis() - mStartTime) / 1000;
                        mTextClockCounter.setText(DateUtils.formatElapsedTime(seconds));
                    }
                });
    }

    private void nextQuestion(Question question) {
        // Next stays disabled until compare re-enables it after an answer is picked.
        btnNext.setEnabled(false);

        textQuestion.setText(question.content);
        btnAns1.setText(question.answer1);
        btnAns2.setText(question.answer2);
        btnAns3.setText(question.answer3);
        btnAns4.setText(question.answer4);

        // The fifth button appears only for a non-empty answer other than a single dash; otherwise
        // GONE removes it from the layout. answer5 must not be null here.
        if (!question.answer5.isEmpty() && !question.answer5.equals("-")) {
            btnAns5.setVisibility(View.VISIBLE);
            btnAns5.setText(question.answer5);
        } else {
            btnAns5.setVisibility(View.GONE);
        }
    }

    private void compare(String answer, Button btn) {
        btnNext.setEnabled(true);
        // result holds the letter of the right answer, matched against the letter the click
        // handler passes, e.g. B for the second button.
        String correctResult = mCurrentQuestion.result;
        if (answer.equals(correctResult)) {
            Toast.makeText(mContext, R.string.right, Toast.LENGTH_SHORT).show();
            btn.setBackgroundResource(R.drawable.btn_color_primary);
        } else {
            Toast.makeText(mContext, R.string.wrong, Toast.LENGTH_SHORT).show();
            // On a wrong pick the correct button is highlighted and the picked one turned red; a
            // result outside A to E highlights nothing.
            if(correctResult.equals("A")) {
                btnAns1.setBackgroundResource(R.drawable.btn_color_primary);
            } else if(correctResult.equals("B")) {
                btnAns2.setBackgroundResource(R.drawable.btn_color_primary);
            } else if (correctResult.equals("C")) {
                btnAns3.setBackgroundResource(R.drawable.btn_color_primary);
            } else if(correctResult.equals("D")) {
                btnAns4.setBackgroundResource(R.drawable.btn_color_primary);
            } else if(correctResult.equals("E")) {
                btnAns5.setBackgroundResource(R.drawable.btn_color_primary);
            }

            btn.setBackgroundResource(R.drawable.btn_red);
        }
    }

    private void disableViews() {
        btnAns1.setClickable(false);
        btnAns2.setClickable(false);
        btnAns3.setClickable(false);
        btnAns4.setClickable(false);
        btnAns5.setClickable(false);
    }
}
