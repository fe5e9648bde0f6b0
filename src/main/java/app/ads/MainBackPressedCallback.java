package app.ads;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.example.mybeddesigns.MainActivity;

/** Back on the home screen: close the open drawer, else show the exit dialog. */
public final class MainBackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public MainBackPressedCallback(final MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(activity.navigationView)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        MainActivity.adDialog.show();
    }
}
