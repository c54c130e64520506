/*
 * Inflates fragment_text and puts into its text view the string resource that a subclass names;
 * subclasses only choose the resource.
 */
package ju.quiz.com.ui.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ju.quiz.com.R;

/**
 * An information page that shows one text.
 */
abstract class TextFragment extends Fragment {

    /**
     * This must be a string resource id, because it goes straight to TextView.setText(int).
     */
    protected abstract int getTextId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        ((TextView) view.findViewById(R.id.text_content)).setText(getTextId());
        return view;
    }
}
