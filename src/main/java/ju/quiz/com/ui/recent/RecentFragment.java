/*
 * Lists the question packages that have a last-visited value in a two-column grid, and opens the
 * quiz for a package when its card is tapped. onCreateView binds the views and gets the
 * DataManager. onViewCreated attaches an adapter that shares the fragment's mYears list. Each
 * onStart loads the packages on an IO thread and drops those with an empty lastVisited. On the
 * main thread it then copies the result into mYears and switches between the grid and the empty
 * text. onDestroyView unbinds the views and cancels the load.
 */
package ju.quiz.com.ui.recent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import icepick.Icepick;

import java.util.ArrayList;
import java.util.List;

import ju.quiz.com.R;
import ju.quiz.com.data.DataManager;
import ju.quiz.com.model.Year;
import ju.quiz.com.ui.base.BaseFragment;
import ju.quiz.com.ui.quiz.QuestionActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecentFragment extends BaseFragment {

    /**
     * The host activity, set in onCreateView and handed to the adapter for inflating and for
     * building intents.
     */
    private Context mContext;
    private DataManager mDataManager;
    /**
     * Kept so that onDestroyView can cancel a load still running when the view goes away.
     */
    private Subscription mSubscription;

    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.text_empty) TextView mTextEmpty;

    /**
     * The adapter reads this same list object, and updateItems refills it in place. It is replaced
     * only in onCreateView, before the adapter for that view is built.
     */
    List<Year> mYears;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        mDataManager = activity().getApp().getAppComponent().dataManager();
        mContext = getActivity();
        mYears = new ArrayList<>();
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two columns. Fixed size tells RecyclerView that adapter changes do not change its own
        // size.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new CustomAdapter(mContext, mYears));
    }

    /**
     * defer builds the source only at subscription time, so getQuestionPackage runs on the io
     * scheduler rather than the main thread. The error callback shows a toast and skips the
     * visibility switch.
     */
    @Override public void onStart() {
        super.onStart();
        // Only packages that have been opened before are listed
        mSubscription = Observable.defer(() -> Observable.from(mDataManager.getQuestionPackage()))
            .filter(year -> !TextUtils.isEmpty(year.lastVisited))
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                years -> ((CustomAdapter) mRecyclerView.getAdapter()).updateItems(years),
                e -> Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show(),
                () -> {
                    // toList emits once, before completion, so mYears already holds the filtered
                    // packages here. The list and the empty text swap as the packages change.
                    if (mYears.isEmpty()) {
                        mTextEmpty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mTextEmpty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Unsubscribing stops callbacks that would touch the views just unbound. The null check
        // covers a view that is destroyed before any onStart ran.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * It is an inner class, not a static one, so updateItems can write the fragment's mYears and
     * ViewHolder can call the fragment's startActivity. Its own mContext hides the fragment's
     * field of the same name.
     */
    class CustomAdapter extends RecyclerView.Adapter {

        private final Context mContext;
        /**
         * This is the mYears object passed in onViewCreated, so the clear and addAll in
         * updateItems change what this adapter reads.
         */
        private final List<Year> mPackages;

        CustomAdapter(Context context, List<Year> packages) {
            mContext = context;
            mPackages = packages;
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_recent, parent, false);
            return new ViewHolder(view);
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHolder) holder).bindView(mPackages.get(position));
        }

        @Override public int getItemCount() {
            // Returns 0 for a null list; otherwise the count follows mYears.
            return mPackages != null ? mPackages.size() : 0;
        }

        /**
         * Copies into the shared list instead of swapping references. notifyDataSetChanged redraws
         * every card, since no per-item change is tracked. An empty input leaves the list empty,
         * which the completion callback then shows as the empty text.
         */
        void updateItems(List<Year> years) {
            mYears.clear();
            mYears.addAll(years);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTextYear;
            private final TextView mTextLastVisited;
            private final View mView;

            ViewHolder(View view) {
                super(view);
                mTextYear = view.findViewById(R.id.text_year);
                mTextLastVisited = view.findViewById(R.id.text_last_visited);
                mView = view;
            }

            /**
             * The listener captures this year, so a recycled holder gets a new listener for the
             * package it now shows. The Year goes into the intent as an extra, so its type must be
             * Parcelable or Serializable.
             */
            void bindView(Year year) {
                mTextYear.setText(year.title);
                mTextLastVisited.setText(year.lastVisited);
                mView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QuestionActivity.class);
                    intent.putExtra(QuestionActivity.EXTRA_YEAR, year);
                    startActivity(intent);
                });
            }
        }
    }
}
