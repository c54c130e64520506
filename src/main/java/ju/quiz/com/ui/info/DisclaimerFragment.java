/*
 * Fills TextFragment's single text view with the disclaimer_content string.
 */
package ju.quiz.com.ui.info;

import ju.quiz.com.R;

public class DisclaimerFragment extends TextFragment {

    @Override
    protected int getTextId() {
        return R.string.disclaimer_content;
    }
}
