// Stand-in for SpotsDialog: a progress dialog (a spinning bar and an optional message).
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    public SpotsDialog(Context context, String message, int theme, boolean cancelable, Object cancelListener, Object unused) {
        super(context, theme);
        setMessage(message);
        setCancelable(cancelable);
        // A plain ProgressBar stands in for SpotsDialog's animated spots, and cancelListener is
        // never used.
        setView(new ProgressBar(context));
    }
}
