/*
 * Routes clicks on the main screen to one action per mode given at construction. Mode 0 dismisses
 * the reward dialog, and mode 1 dismisses it and starts a purchase. Mode 2 toggles the navigation
 * drawer, mode 3 finishes this activity and those below it with the same affinity, and mode 4
 * dismisses the shared ad dialog. Any other value calls rateASAUs with a null view.
 */
package app.ads;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.mybeddesigns.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final MainActivity mainActivity = this.activity;
        switch (mode) {
            default: {
                mainActivity.rateASAUs(null);
                return;
            }
            case 4: {
                MainActivity.adDialog.dismiss();
                return;
            }
            case 3: {
                mainActivity.finishAffinity();
                return;
            }
            case 2: {
                final View drawerView = mainActivity.navigationView;
                // An open drawer is closed by gravity START; otherwise the navigation view itself
                // is opened. A missing navigation view raises IllegalArgumentException, whose
                // message names LEFT.
                if (drawerView != null && mainActivity.drawerLayout.isDrawerOpen(drawerView)) {
                    mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
                    return;
                }
                final DrawerLayout drawerLayout = mainActivity.drawerLayout;
                final View startDrawer = mainActivity.navigationView;
                if (startDrawer == null) {
                    final StringBuilder sb = new StringBuilder("No drawer view found with gravity ");
                    sb.append("LEFT");
                    throw new IllegalArgumentException(sb.toString());
                }
                drawerLayout.openDrawer(startDrawer);
                return;
            }
            case 1: {
                mainActivity.rewardDialog.dismiss();
                mainActivity.purchaseProduct(true);
                return;
            }
            case 0: {
                mainActivity.rewardDialog.dismiss();
                return;
            }
        }
    }
}
