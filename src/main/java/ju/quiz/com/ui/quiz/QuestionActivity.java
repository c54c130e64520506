/*
 * Runs one year's quiz: loads that year's questions off the main thread, shows one at a time,
 * scores taps on up to five answer buttons and ticks an elapsed-time clock every second. Progress
 * lives in the @State fields, which Icepick writes on save and reads on recreation, and a start
 * time moved back by earlier sessions' time lets the clock continue across visits. Back hands the
 * current question, elapsed time and score to DataManager.saveRecent; passing the last question
 * opens ResultActivity with the score, question count and total time. Both subscriptions are
 * cancelled in onDestroy.
 */
package ju.quiz.com.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ju.quiz.com.R;
import ju.quiz.com.data.DataManager;
import ju.quiz.com.model.Question;
import ju.quiz.com.model.Year;
import ju.quiz.com.ui.base.ToolbarActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionActivity extends ToolbarActivity {
  /**
   * Intent key for the Year to quiz on; without it the screen shows an error and closes.
   */
  public final static String EXTRA_YEAR = "exYear";
  /**
   * On a fresh start this begins at the year's stored count of right answers, then grows by one
   * per correct pick.
   */
  @State int mRightCounter = 0;
  /**
   * Wall-clock millis the clock counts from, moved earlier by lastSumTime so time from a previous
   * session is included.
   */
  @State long mStartTime;
  @State int mCurrentIndex; // current question
  @State Year mYear;
  @State boolean mAnswered; // the current question has been answered
  @Bind(R.id.txt_question) TextView textQuestion;
  @Bind(R.id.txt_number) TextView textNumber;
  @Bind(R.id.clock_counter) TextView mTextClockCounter;
  @Bind(R.id.btn_answer1) Button btnAns1;
  @Bind(R.id.btn_answer2) Button btnAns2;
  @Bind(R.id.btn_answer3) Button btnAns3;
  @Bind(R.id.btn_answer4) Button btnAns4;
  @Bind(R.id.btn_answer5) Button btnAns5;
  @Bind(R.id.btn_next) Button btnNext;
  /**
   * Null until the background load delivers; onBackPressed checks this before saving.
   */
  private List<Question> mQuestions;
  private int mQuestionSize;
  private Context mContext;
  private Subscription mSubscription, mLoadSubscription;
  private DataManager mDataManager;

  @Override protected int getLayoutId() {
    return R.layout.activity_question;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    mDataManager = getApp().getAppComponent().dataManager();
    // A fresh start reads the Year from the intent; a recreation takes every @State field from the
    // bundle instead.
    if (savedInstanceState == null) {
      mYear = getIntent().getParcelableExtra(EXTRA_YEAR);
      if (mYear == null) {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        finish();
        return;
      }
      // Example: now 100000 ms and lastSumTime 30000 give mStartTime 70000, so the clock opens at
      // 00:30.
      mStartTime = Calendar.getInstance().getTimeInMillis();
      if (mYear.lastSumTime != 0) {
        mStartTime = mStartTime - mYear.lastSumTime;
      }
      mRightCounter = mYear.numberRightAns;
    } else {
      Icepick.restoreInstanceState(this, savedInstanceState);
    }
    setTitle(mYear.title);
    // The load runs on an io thread and its result arrives on the main thread, because the
    // subscriber sets view text.
    mLoadSubscription = Observable.fromCallable(() -> mDataManager.loadQuestionsByYear(mYear.year))
        .map(questions -> {
          // After recreation mCurrentIndex is already restored, and a lastQuestionId of -1 skips
          // the search, so both keep the current index.
          if (savedInstanceState != null || mYear.lastQuestionId == -1) {
            return questions;
          }
          // Example: ids [11, 12, 13] with lastQuestionId 12 set mCurrentIndex to 1; if no id
          // matches the index stays as it was.
          int index = 0;
          for (Question question : questions) {
            if (mYear.lastQuestionId == question.id) {
              mCurrentIndex = index;
              return questions;
            }
            index++;
          }
          return questions;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(questions -> {
          mQuestions = questions;
          mQuestionSize = mQuestions.size();
          // Order matters: nextQuestion fills the texts and disables next, the timer starts only
          // once questions exist, and resetViews whitens the buttons before an answered state is
          // reapplied.
          nextQuestion(mCurrentIndex);
          startTimer();
          resetViews();
          // An answer given before recreation stays given: it was already counted.
          if (mAnswered) {
            disableViews();
            btnNext.setEnabled(true);
          }
        }, error -> Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The subscriptions are cancelled right after the views are released, so neither a timer tick
    // nor a late load result reaches them.
    ButterKnife.unbind(this);
    if (mSubscription != null) {
      mSubscription.unsubscribe();
      mSubscription = null;
    }
    if (mLoadSubscription != null) {
      mLoadSubscription.unsubscribe();
      mLoadSubscription = null;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onBackPressed() {
    Calendar cal = Calendar.getInstance();
    Date currentDate = cal.getTime();
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyy hh:mma");
    long now = Calendar.getInstance().getTimeInMillis();
    String currentTime = dateFormat.format(currentDate);
    // mStartTime was shifted back by earlier sessions, so this elapsed value covers all sessions
    // together. Before the questions have loaded there is no progress to save.
    if (mQuestions != null) {
      // Stores the year, a formatted timestamp, the current question's id, total elapsed millis
      // and the score.
      mDataManager.saveRecent(mYear.year,
          currentTime,
          mQuestions.get(mCurrentIndex).id,
          now - mStartTime,
          mRightCounter);
    }
    super.onBackPressed();
  }

  /**
   * Each answer handler passes its letter, A to E, to compare and then locks the answers so a
   * question scores once.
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

  /**
   * Unlocks the answers and hides next before either showing the following question or leaving the
   * screen.
   */
  @OnClick(R.id.btn_next) void next() {
    enableViews();
    mAnswered = false;
    // The question being left is marked passed; on the last question it opens results instead of
    // advancing.
    mDataManager.mark(mQuestions.get(mCurrentIndex));
    // Example: with 20 questions, index 19 gives 19 + 1 == 20 and ends the quiz.
    if (mCurrentIndex + 1 == mQuestionSize) {
      // mStartTime already includes earlier sessions, so this total covers the whole year's
      // attempt.
      long elapsedTime = Calendar.getInstance().getTimeInMillis() - mStartTime;
      Intent intent = new Intent(this, ResultActivity.class);
      intent.putExtra(ResultActivity.EXTRA_RIGHT_ANSWER_COUNT, mRightCounter);
      intent.putExtra(ResultActivity.EXTRA_QUESTION_SIZE, mQuestionSize);
      intent.putExtra(ResultActivity.EXTRA_SUM_TIME, elapsedTime);
      startActivity(intent);
      finish();
    } else {
      mCurrentIndex++;
      nextQuestion(mCurrentIndex);
      resetViews();
    }
  }

  /**
   * Ticks once a second with no end; each tick recomputes from mStartTime instead of counting
   * ticks, so the display stays right after pauses or recreation.
   */
  private void startTimer() {
    mSubscription = Observable.timer(1, TimeUnit.SECONDS)
        .repeat()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          // Example: 125000 ms since start gives 125 seconds, shown as 02:05.
          long seconds = (Calendar.getInstance().getTimeInMillis() - mStartTime) / 1000;
          mTextClockCounter.setText(DateUtils.formatElapsedTime(seconds));
        });
  }

  private void nextQuestion(int index) {
    Question question = mQuestions.get(index);
    // Next stays disabled until compare enables it, so a question must be answered before moving
    // on.
    btnNext.setEnabled(false);
    // Numbering is 1-based: index 0 shows No 1.
    textNumber.setText("No " + (index + 1));
    textQuestion.setText(question.content);
    btnAns1.setText(question.answer1);
    btnAns2.setText(question.answer2);
    btnAns3.setText(question.answer3);
    btnAns4.setText(question.answer4);
    // The fifth option shows only when it has text; an empty value or a lone dash hides the
    // button, and GONE frees its space.
    if (!question.answer5.isEmpty() && !question.answer5.equals("-")) {
      btnAns5.setVisibility(View.VISIBLE);
      btnAns5.setText(question.answer5);
    } else {
      btnAns5.setVisibility(View.GONE);
    }
  }

  /**
   * Marks the question answered, enables next and compares the chosen letter with the question's
   * result letter. A right pick turns primary and adds one to the score; a wrong pick turns red
   * while the button for the correct letter turns primary.
   */
  private void compare(String selectedAns, Button currentAns) {
    mAnswered = true;
    btnNext.setEnabled(true);
    String ans = mQuestions.get(mCurrentIndex).result;
    if (selectedAns.equals(ans)) {
      Toast.makeText(mContext, R.string.right, Toast.LENGTH_SHORT).show();
      mRightCounter++;
      currentAns.setBackgroundResource(R.drawable.btn_color_primary);
    } else {
      Toast.makeText(mContext, R.string.wrong, Toast.LENGTH_SHORT).show();
      if (ans.equals("A")) {
        btnAns1.setBackgroundResource(R.drawable.btn_color_primary);
      } else if (ans.equals("B")) {
        btnAns2.setBackgroundResource(R.drawable.btn_color_primary);
      } else if (ans.equals("C")) {
        btnAns3.setBackgroundResource(R.drawable.btn_color_primary);
      } else if (ans.equals("D")) {
        btnAns4.setBackgroundResource(R.drawable.btn_color_primary);
      } else if (ans.equals("E")) {
        btnAns5.setBackgroundResource(R.drawable.btn_color_primary);
      }
      currentAns.setBackgroundResource(R.drawable.btn_red);
    }
  }

  /**
   * White backgrounds clear the right and wrong colours left from the previous question.
   */
  private void resetViews() {
    btnAns1.setBackgroundResource(R.drawable.btn_white);
    btnAns2.setBackgroundResource(R.drawable.btn_white);
    btnAns3.setBackgroundResource(R.drawable.btn_white);
    btnAns4.setBackgroundResource(R.drawable.btn_white);
    btnAns5.setBackgroundResource(R.drawable.btn_white);
  }

  /**
   * Answer buttons stop taking clicks but keep their colours, and next becomes visible so the user
   * can move on.
   */
  private void disableViews() {
    btnAns1.setClickable(false);
    btnAns2.setClickable(false);
    btnAns3.setClickable(false);
    btnAns4.setClickable(false);
    btnAns5.setClickable(false);
    btnNext.setVisibility(View.VISIBLE);
  }

  /**
   * Reverses disableViews for the new question; next stays hidden until an answer is chosen.
   */
  private void enableViews() {
    btnAns1.setClickable(true);
    btnAns2.setClickable(true);
    btnAns3.setClickable(true);
    btnAns4.setClickable(true);
    btnAns5.setClickable(true);
    btnNext.setVisibility(View.GONE);
  }
}
