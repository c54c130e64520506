/*
 * Shows a finished quiz's score. On a first start the right-answer count, the question count and
 * the elapsed milliseconds come from intent extras; after recreation they come back from Icepick
 * state. report() turns them into score text, a percentage, a one-word valuation and a clock-style
 * duration. It also stores the percentage and time strings, so mail() can put the same figures
 * into the text of an ACTION_SEND intent.
 */
package ju.quiz.com.ui.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import icepick.Icepick;
import icepick.State;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity;

public class ResultActivity extends ToolbarActivity {

    /**
     * Keys under which the launching code passes the two counts and the total time in
     * milliseconds.
     */
    public static final String EXTRA_RIGHT_ANSWER_COUNT = "exRightCount";
    public static final String EXTRA_QUESTION_SIZE = "exQuesSize";
    public static final String EXTRA_SUM_TIME = "exSumTime";

    @Bind(R.id.txt_result) TextView mTextResult;
    @Bind(R.id.txt_persent) TextView mTextPersent;
    @Bind(R.id.txt_valuation) TextView mTextValuation;
    @Bind(R.id.clock_total) TextView mTextClockTotal;

    /**
     * These are saved and restored by the Icepick injector, which assigns them directly, so they
     * cannot be private.
     */
    @State int mRightCount;
    @State int mQuestionSize;
    @State long mTookTime;
    @State String mPersent;
    @State String mTime;

    @Override protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read only on a first start, so a recreated activity keeps its restored
        // values. A missing extra defaults to zero.
        if (savedInstanceState == null) {
            mRightCount = getIntent().getIntExtra(EXTRA_RIGHT_ANSWER_COUNT, 0);
            mQuestionSize = getIntent().getIntExtra(EXTRA_QUESTION_SIZE, 0);
            mTookTime = getIntent().getLongExtra(EXTRA_SUM_TIME, 0);
        } else {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
        report();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void report() {
        mTextResult.setText(mRightCount + "/" + mQuestionSize);
        // This is float division, so 7 right out of 10 gives 70.0, shown as "70.0%". When
        // mQuestionSize is 0 and mRightCount is 0, the result is NaN, which matches none of the
        // branches below.
        float percent = ((float) mRightCount / mQuestionSize) * 100;
        mPersent = String.valueOf(percent);
        mTextPersent.setText(mPersent + "%");
        // 50 and above is Excellent, 30 up to but not including 50 is Good, and below 30 is Bad.
        // For example, 4 of 10 gives 40.0, which is Good.
        if (percent >= 50) {
            mTextValuation.setText("Excellent!");
        } else if (percent >= 30 && percent < 50) {
            mTextValuation.setText("Good");
        } else if (percent < 30) {
            mTextValuation.setText("Bad!");
        }
        // formatElapsedTime takes seconds, so the milliseconds are divided first. For example,
        // 125000 ms becomes 125 s and shows as "02:05".
        mTime = DateUtils.formatElapsedTime(mTookTime / 1000);
        mTextClockTotal.setText(mTime);
    }

    @OnClick(R.id.btn_mail) public void mail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "quiz.results@mail.example" });
        emailIntent.putExtra(Intent.EXTRA_CC, new String[] { "quiz.results@mail.example" });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "KROK-QUIZ RESULT");
        // mPersent and mTime are the strings report() set in onCreate, before the button could be
        // tapped.
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                mRightCount + "/" + mQuestionSize + "\n" + mPersent + "%\n" + mTime);
        // The wildcard type lets any app that handles ACTION_SEND receive the text, not only mail
        // apps.
        emailIntent.setType("*/*");
        startActivity(emailIntent);
    }
}
