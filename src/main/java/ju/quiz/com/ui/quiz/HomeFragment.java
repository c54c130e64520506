/*
 * Shows the question packages as a two-column grid. Each tile shows a title, a question count and
 * a pass count, and a tap opens QuestionActivity for that package. onCreateView injects, binds
 * views and creates the empty mYears list. onViewCreated attaches an adapter over that same list.
 * onStart loads packages off the main thread and refills the list, and onDestroyView unbinds and
 * cancels the load. The fragment and the adapter share a single list object, so updateItems
 * changes the list the grid reads.
 */
package ju.quiz.com.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private Subscription mSubscription;
    private DataManager mDataManager;
    private Context mContext;
    List<Year> mYears;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        getComponent().inject(this);
        ButterKnife.bind(this, view);
        mDataManager = activity().getApp().getAppComponent().dataManager();
        // The host activity serves as the context for the layout manager, the adapter and the
        // error toast.
        mContext = getActivity();

        // The list starts empty, also after recreation (no @State holds it), and onStart fills
        // it. Icepick restores any other saved state.
        mYears = new ArrayList<>();
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two columns, so four packages fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new CustomAdapter(mContext, mYears));
    }

    @Override
    public void onStart() {
        super.onStart();
        // fromCallable runs getQuestionPackage on an IO thread, and the result arrives on the main
        // thread, where views may be touched. A new load starts on each onStart.
        mSubscription = Observable.fromCallable(mDataManager::getQuestionPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(years -> ((CustomAdapter) mRecyclerView.getAdapter()).updateItems(years),
                        throwable -> {
                            // On failure only a short toast is shown, and the grid keeps whatever
                            // it showed before.
                            Toast.makeText(mContext, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreateView, which runs only when a saved bundle exists.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

        // Guarded because onStart may never have run. Unsubscribing stops a late result from
        // reaching mRecyclerView, which is null after unbind.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    /**
     * This is an inner class, so it can reach the fragment's mYears and startActivity.
     */
    class CustomAdapter extends RecyclerView.Adapter {
        /**
         * This is the same list object as the fragment's mYears, as it is passed in from
         * onViewCreated.
         */
        private final List<Year> mPackages;
        private final Context mContext;

        class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView mTextYear;
            private final TextView mTextNumberOfQues;
            private final TextView mTextNumberOfPass;
            private final View mView;

            ViewHolder(View view) {
                super(view);
                mTextYear = view.findViewById(R.id.text_year);
                mTextNumberOfQues = view.findViewById(R.id.text_number);
                mTextNumberOfPass = view.findViewById(R.id.text_pass_number);

                mView = view;
            }

            void bindView(Year year) {
                mTextYear.setText(year.title);
                // For example, numberOfQuestions 50 gives "50 questions".
                mTextNumberOfQues.setText(String.valueOf(year.numberOfQuestions) + " questions");
                mTextNumberOfPass.setText(String.valueOf(year.numberOfPassed) + " passed");

                // The listener is set again on each bind and captures that year, so a recycled
                // holder opens the package it now shows.
                mView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, QuestionActivity.class);
                    intent.putExtra(QuestionActivity.EXTRA_YEAR, year);
                    // This calls the fragment's startActivity, which the inner class can reach.
                    startActivity(intent);
                });
            }
        }

        CustomAdapter(Context context, List<Year> packages) {
            mContext = context;
            mPackages = packages;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_home, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            ((ViewHolder) holder).bindView(mPackages.get(pos));
        }

        @Override
        public int getItemCount() {
            // The null guard returns zero, so an absent list shows an empty grid.
            return mPackages != null ? mPackages.size() : 0;
        }

        /**
         * The update works in place: it empties the shared mYears and refills it, so mPackages
         * sees the new contents without being reassigned. For example, a grid of 3 that receives 4
         * years ends with getItemCount 4, and notifyDataSetChanged redraws every tile.
         */
        void updateItems(List<Year> years) {
            mYears.clear();
            mYears.addAll(years);
            notifyDataSetChanged();
        }
    }

}
