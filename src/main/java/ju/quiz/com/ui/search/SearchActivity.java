/*
 * A search screen looks up questions by text through DataManager and shows the matches in a list,
 * or an empty-state message when nothing is found. onCreate builds the list before wiring the
 * search view, because every result is pushed into the adapter already attached to the
 * RecyclerView. Two subscriptions run lookups, one for submitted queries and one for typed text,
 * each querying on a background thread and updating views on the main thread. Starting either one
 * cancels any search still running, so an older result cannot overwrite a newer one. Tapping a row
 * opens QuestionActivity for that question.
 */
package ju.quiz.com.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ju.quiz.com.R;
import ju.quiz.com.data.DataManager;
import ju.quiz.com.model.Question;
import ju.quiz.com.ui.base.ToolbarActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends ToolbarActivity {
    DataManager mDataManager;
    private List<Question> mQuestions;

    @Bind(R.id.search_view)
    MaterialSearchView mSearchView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.content_layout)
    FrameLayout mLayoutContent;

    @Bind(R.id.text_empty)
    TextView mTextEmpty;
    /**
     * At most one search of each kind is live at a time; each query callback cancels both before
     * starting its own.
     */
    Subscription mSubmittedSearchSubscription, mTypedSearchSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataManager = getApp().getAppComponent().dataManager();
        // This list object is handed to the adapter, which clears and refills it in place, so the
        // activity and adapter share one list.
        mQuestions = new ArrayList<>();
        initRecyclerView();
        initSearchView();
        // Opens the search bar as soon as the screen appears so the user can type at once.
        mSearchView.showSearch(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, so both searches are cancelled here to stop a
        // late result from touching them.
        ButterKnife.unbind(this);
        if (mSubmittedSearchSubscription != null) {
            mSubmittedSearchSubscription.unsubscribe();
            mSubmittedSearchSubscription = null;
        }
        if (mTypedSearchSubscription != null) {
            mTypedSearchSubscription.unsubscribe();
            mTypedSearchSubscription = null;
        }
    }
    private void initSearchView() {
        mSearchView.setVoiceSearch(true);
        mSearchView.setHint("Search question by content");
        mSearchView.setHintTextColor(ContextCompat.getColor(this, R.color.black_38));
        mSearchView.setSubmitOnClick(true);
        mSearchView.requestFocus();
        // Keeps the soft keyboard showing for this window so the focused search field is ready for
        // input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Not nulled here because the field is reassigned just below.
                if (mSubmittedSearchSubscription != null) {
                    mSubmittedSearchSubscription.unsubscribe();
                }
                if (mTypedSearchSubscription != null) {
                    mTypedSearchSubscription.unsubscribe();
                    mTypedSearchSubscription = null;
                }
                // fromCallable defers the lookup until subscription, so it runs on the IO thread
                // rather than on the main thread calling this method.
                mSubmittedSearchSubscription = Observable.fromCallable(() -> mDataManager.searchQuestionByText(query))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(questions -> {
                            // The title shows the query even when no question matches.
                            mToolbar.setTitle(query);
                            if (!questions.isEmpty()) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mTextEmpty.setVisibility(View.GONE);
                                ((CustomAdapter) mRecyclerView.getAdapter()).update(questions);
                            } else {
                                mTextEmpty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }, throwable -> {
                            // Any failure of the lookup is shown the same way as an empty result.
                            mTextEmpty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        });
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing after a submit cancels that submitted search so its result cannot replace
                // the typed one.
                if (mSubmittedSearchSubscription != null) {
                    mSubmittedSearchSubscription.unsubscribe();
                    mSubmittedSearchSubscription = null;
                }
                // Cancelling the previous typed search before its delay ends gives a debounce:
                // typing "a" then "b" 100 ms later drops "a", and only "b" is looked up, at about
                // 400 ms. Empty text is filtered out, so clearing the field starts no search and
                // leaves the last results on screen.
                if (mTypedSearchSubscription != null) {
                    mTypedSearchSubscription.unsubscribe();
                }
                // Search as the user types, skipping empty text and waiting briefly before querying
                mTypedSearchSubscription = Observable.just(newText)
                        .filter(s -> !TextUtils.isEmpty(s))
                        .delay(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .flatMap(s -> Observable.just(mDataManager.searchQuestionByText(s)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(questions -> {
                            // The title tracks the latest typed text that produced a result.
                            mToolbar.setTitle(newText);
                            if (!questions.isEmpty()) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mTextEmpty.setVisibility(View.GONE);
                                ((CustomAdapter) mRecyclerView.getAdapter()).update(questions);
                            } else {
                                mTextEmpty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }, throwable -> {
                            mTextEmpty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        });
                return false;
            }
        });

        mSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {

            }

            @Override
            public void onSearchViewClosed() {
            }
        });
    }

    private void initRecyclerView() {
        // Rows are laid out vertically, one question per line, with a divider between them.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter starts with the still-empty shared list, so the screen shows no rows until
        // the first search returns.
        mRecyclerView.setAdapter(new CustomAdapter(this, mQuestions));
    }
    /**
     * An inner class, so a row click can call the activity's startActivity directly.
     */
    class CustomAdapter extends RecyclerView.Adapter {
        private final Context mContext;
        private final List<Question> mQuestions;

        CustomAdapter(Context context, List<Question> questions) {
            mContext = context;
            mQuestions = questions;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_list_question, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindView(mQuestions.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list is treated as zero rows rather than failing.
            return mQuestions != null ? mQuestions.size() : 0;
        }

        /**
         * The incoming list must be a different object from the shared one, since clear() would
         * empty it before addAll copies anything.
         */
        void update(List<Question> questions) {
            mQuestions.clear();
            mQuestions.addAll(questions);
            // Every row is redrawn because the whole list may have changed.
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView mTextContent;
            private final TextView mTextYears;
            private View mView;

            ViewHolder(View view) {
                super(view);
                mTextContent = view.findViewById(R.id.text_content);
                mTextYears = view.findViewById(R.id.text_year);
                mView = view;
            }

            void bindView(Question question) {
                mTextContent.setText(question.content);
                // The year id is shown after "In ", so an id of 3 reads "In 3".
                mTextYears.setText("In " + question.yearId);
                // A fresh listener is set on each bind, so a recycled row always opens the
                // question it currently shows.
                mView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QuestionActivity.class);
                    // The question travels as an intent extra under QuestionActivity's key, which
                    // that screen reads back.
                    intent.putExtra(QuestionActivity.EXTRA_QUESTION, question);
                    startActivity(intent);
                });
            }
        }
    }

}
