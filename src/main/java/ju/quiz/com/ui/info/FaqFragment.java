/*
 * Fills TextFragment's single text view with the faq_content string.
 */
package ju.quiz.com.ui.info;

import ju.quiz.com.R;

public class FaqFragment extends TextFragment {

    @Override
    protected int getTextId() {
        return R.string.faq_content;
    }
}
