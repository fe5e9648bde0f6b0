/*
 * Handles the two buttons on the last intro page. Index 0 writes false under the "isfirsttime" key
 * in preferences and starts MainActivity. Any other index runs the owning fragment's back step to
 * move the pager one page back, and does nothing if the fragment has not been attached yet.
 */
package app.intro;

import android.content.Intent;
import android.view.View;

import com.example.mybeddesigns.MainActivity;

public final class IntroFinishClick implements View.OnClickListener {
    public final int index;
    public final IntroLastFragment owner;

    public IntroFinishClick(IntroLastFragment introLastFragment, int i) {
        this.index = i;
        this.owner = introLastFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        IntroLastFragment introLastFragment = this.owner;
        switch (i) {
            case 0:
                // The flag is saved before the launch, so it is already set by the time
                // MainActivity starts.
                introLastFragment.prefs.putBoolean(introLastFragment.requireContext(), "isfirsttime", false);
                introLastFragment.startActivity(new Intent(introLastFragment.getContext(), MainActivity.class));
                return;
            default:
                PagerBackRunnable pagerBackRunnable = introLastFragment.backStep;
                if (pagerBackRunnable != null) {
                    pagerBackRunnable.run();
                    return;
                }
                return;
        }
    }
}
