/*
 * Fills TextFragment's text view with about_content, the text of the About page.
 */
package ju.quiz.com.ui.info;

import ju.quiz.com.R;

public class InfoFragment extends TextFragment {

    @Override
    protected int getTextId() {
        return R.string.about_content;
    }
}
