/*
 * Builds a ProgressDialog whose message is read from a string resource; the caller is left to show
 * and dismiss it.
 */
package ju.quiz.com.util;

import android.app.ProgressDialog;
import android.content.Context;

public final class DialogFactory {

    private DialogFactory() {
    }

    public static ProgressDialog createProgressDialog(Context context, int messageResource) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(messageResource));
        return progressDialog;
    }
}
