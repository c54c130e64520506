/*
 * Opens InformationActivity with different EXTRA_FUNCTION values and checks the title and page it
 * shows, then fills in and submits the feedback form. fillFeedback stops at the confirm dialog, so
 * the two feedback tests differ only in which dialog button they tap.
 */
package ju.quiz.com.ui.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import ju.quiz.com.R;

import static ju.quiz.com.Fixtures.tap;
import static ju.quiz.com.Fixtures.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    /**
     * setup runs create, start and resume, so the page fragment is in place before the checks.
     */
    private static InformationActivity open(Intent intent) {
        return Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
    }

    private static InformationActivity open(int function) {
        return open(new Intent().putExtra(InformationActivity.EXTRA_FUNCTION, function));
    }

    /**
     * frame_container must show exactly one text, the page's string.
     */
    private static void assertPage(InformationActivity activity, int title, int text) {
        assertEquals(activity.getString(title), activity.getTitle());
        assertEquals(Collections.singletonList(activity.getString(text)),
                texts(activity.findViewById(R.id.frame_container)));
    }

    @Test
    public void eachFunctionShowsItsPageWithItsTitle() {
        // An Intent with no EXTRA_FUNCTION falls back to the FAQ page.
        assertPage(open(new Intent()), R.string.title_f_a_q, R.string.faq_content);
        assertPage(open(InformationActivity.TAG_DISCLAIMER), R.string.title_disclaimer, R.string.disclaimer_content);
        assertPage(open(InformationActivity.TAG_ABOUT), R.string.title_about, R.string.about_content);
    }

    private InformationActivity fillFeedback() {
        InformationActivity activity = open(InformationActivity.TAG_FEEDBACK);
        assertEquals(activity.getString(R.string.title_feedback), activity.getTitle());
        int[] inputs = {R.id.input_first_name, R.id.input_last_name, R.id.input_phone, R.id.input_email, R.id.input_comment};
        // Each value goes into the input at the same index. Phone comes before email here, while
        // the mail text lists email before phone.
        String[] values = {"Anna", "Kovalenko", "+380 44 000", "anna@mail.example", "More questions"};
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) activity.findViewById(inputs[i])).setText(values[i]);
        }
        // Submitting does not send straight away; it first shows a confirm dialog, which is read
        // below as the latest dialog.
        tap(activity.findViewById(R.id.btn_submit));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_ask_submit_info),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return activity;
    }

    @Test
    public void feedbackOkSendsTheFiveFieldsInOrder() {
        InformationActivity activity = fillFeedback();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail body joins the fields with newlines in the order first name, last name, email,
        // phone, comment, which is not the order of the form's inputs.
        assertEquals("Anna\nKovalenko\nanna@mail.example\n+380 44 000\nMore questions",
                mail.getStringExtra(Intent.EXTRA_TEXT));
        assertArrayEquals(new String[]{"feedback@quiz.example", "feedback@quiz.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void feedbackCancelSendsNothing() {
        InformationActivity activity = fillFeedback();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));

        // Cancel must start no activity at all, so getNextStartedActivity returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
