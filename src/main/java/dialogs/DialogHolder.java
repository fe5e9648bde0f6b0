package dialogs;

import android.app.Dialog;

/** The launch purchase dialog; MainActivity.onResume offers the sale once it is closed. */
public final class DialogHolder {
    public static Dialog dialog;
}
