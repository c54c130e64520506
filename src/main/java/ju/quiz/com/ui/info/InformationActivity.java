/*
 * Shows one information screen chosen by the int extra EXTRA_FUNCTION: FAQ, disclaimer, about or
 * feedback. The chosen fragment goes into frame_container, and the activity title is set to match.
 * getLayoutId supplies the layout for this activity.
 */
package ju.quiz.com.ui.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.ButterKnife;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity;

public class InformationActivity extends ToolbarActivity {

    /**
     * These values are what callers put under EXTRA_FUNCTION to pick the screen.
     */
    public static final int TAG_FAQ = 1;
    public static final int TAG_DISCLAIMER = 2;
    public static final int TAG_FEEDBACK = 3;
    public static final int TAG_ABOUT = 4;

    public static final String EXTRA_FUNCTION = "exFunction";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With the extra missing, the FAQ is shown.
        int function = getIntent().getIntExtra(EXTRA_FUNCTION, TAG_FAQ);

        // Any value outside 1 to 4 matches no case. For example, 5 leaves the fragment null and
        // the title empty, so the screen shows nothing and has a blank title.
        Fragment fragment = null;
        String title = "";
        switch (function) {
            case TAG_FAQ:
                fragment = new FaqFragment();
                title = getString(R.string.title_f_a_q);
                break;

            case TAG_DISCLAIMER:
                fragment = new DisclaimerFragment();
                title = getString(R.string.title_disclaimer);
                break;

            case TAG_ABOUT:
                title = getString(R.string.title_about);
                fragment = new InfoFragment();
                break;

            case TAG_FEEDBACK:
                title = getString(R.string.title_feedback);
                fragment = new FeedbackFragment();
                break;
        }

        if (fragment != null) {
            // replace runs on every onCreate, including after recreation, so a new fragment
            // replaces any restored one.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
        }

        setTitle(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
