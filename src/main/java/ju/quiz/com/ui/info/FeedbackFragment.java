/*
 * A feedback form for name, phone, email and a comment. The submit button opens a confirmation
 * dialog, and only OK hands the entered text to an email app as a plain-text ACTION_SEND intent
 * with fixed recipients. The fields are bound in onCreateView and cleared in onDestroyView, so
 * submit works only while the view exists.
 */
package ju.quiz.com.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ju.quiz.com.R;

public class FeedbackFragment extends Fragment {

    @Bind(R.id.input_first_name)
    EditText mInputFirstName;
    @Bind(R.id.input_last_name)
    EditText mInputLastName;
    @Bind(R.id.input_phone)
    EditText mInputPhone;
    @Bind(R.id.input_email)
    EditText mInputEmail;
    @Bind(R.id.input_comment)
    EditText mInputComment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Binding happens after inflation. Until this line the EditText fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the fields are null again, so nothing may read them once the view is
        // destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_submit)
    void submitFeedback() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.dialog_ask_submit_info)
                .setPositiveButton(R.string.button_ok, (dialog, which) -> {
                    dialog.dismiss();
                    submit();
                })
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    private void submit() {
        String firstName = mInputFirstName.getText().toString();
        String lastName = mInputLastName.getText().toString();
        String email = mInputEmail.getText().toString();
        String phone = mInputPhone.getText().toString();
        String comment = mInputComment.getText().toString();

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        String aEmailList[] = {"feedback@quiz.example", "feedback@quiz.example"};
        String aEmailCCList[] = {"feedback@quiz.example", "feedback@quiz.example"};
        String aEmailBCCList[] = {"feedback@quiz.example"};

        emailIntent.putExtra(Intent.EXTRA_EMAIL, aEmailList);
        emailIntent.putExtra(Intent.EXTRA_CC, aEmailCCList);
        emailIntent.putExtra(Intent.EXTRA_BCC, aEmailBCCList);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "My subject");
        // With text/plain, any app that accepts shared text can answer the intent. The address
        // extras are read only by email clients.
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_TEXT, firstName + "\n" + lastName + "\n" + email + "\n" +
                phone + "\n" + comment);

        // The intent is started straight away, with no chooser.
        getActivity().startActivity(emailIntent);
    }
}
