/*
 * Builds and shows a titleless purchase dialog that fills the width and has buy, close and
 * don't-show buttons. The dialog is stored in DialogHolder.dialog. Buy dismisses the dialog and
 * then calls purchaseProduct(false). Don't-show saves false under "shouldShowPurchaseDialog".
 */
package dialogs;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.R;

/** The launch purchase ("remove ads") dialog. */
public final class DialogUtils {
    public static void showPurchaseDialog(final MainActivity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_purchase);
        dialog.findViewById(R.id.purchase_buy).setOnClickListener(v -> {
            dialog.dismiss();
            activity.purchaseProduct(false);
        });
        dialog.findViewById(R.id.purchase_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.purchase_dont_show).setOnClickListener(v -> {
            activity.helper.putBoolean(activity, "shouldShowPurchaseDialog", false);
            // Only this button clears the holder. Buy and close dismiss the dialog but leave
            // DialogHolder.dialog set.
            DialogHolder.dialog = null;
            dialog.dismiss();
        });
        DialogHolder.dialog = dialog;
        // The window gets full width and a height that wraps its content. This call comes after
        // setContentView, so it applies to the inflated layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
