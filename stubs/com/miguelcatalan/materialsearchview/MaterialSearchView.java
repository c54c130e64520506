/*
 * Stand-in for MaterialSearchView, which no registry here serves: a plain view holding a text
 * field, with only the members this app calls. No voice recogniser and no suggestions exist here.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText mSearchText;
    private OnQueryTextListener mOnQueryTextListener;
    private SearchViewListener mSearchViewListener;
    private boolean mVoiceSearch;
    private boolean mSubmitOnClick;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchText = new EditText(context);
        mSearchText.setSingleLine(true);
        mSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(mSearchText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setVisibility(GONE);
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard's search action, or enter pressed down, submits the text.
        mSearchText.setOnEditorActionListener((view, actionId, event) -> {
            if (mOnQueryTextListener != null && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                mOnQueryTextListener.onQueryTextSubmit(mSearchText.getText().toString());
            }
            return true;
        });
    }

    /**
     * Shows the search field; this stand-in never animates.
     */
    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        mSearchText.requestFocus();
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewShown();
        }
    }

    public void setHint(CharSequence hint) {
        mSearchText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        mSearchText.setHintTextColor(color);
    }

    public void setVoiceSearch(boolean voiceSearch) {
        // The flag is only stored and nothing in this stub reads it, whereas the library shows or
        // hides its voice button from it.
        mVoiceSearch = voiceSearch;
    }

    public void setSubmitOnClick(boolean submit) {
        // This flag is also only stored; in the library it makes tapping a suggestion submit that
        // suggestion.
        mSubmitOnClick = submit;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
