/*
 * Click listener for the first intro page that runs the fragment's IndexedAction. Both index
 * values do the same thing, and a tap that comes before onAttach has set the action is ignored.
 */
package app.intro;

import android.view.View;

import util.IndexedAction;

public final class IntroStepClick implements View.OnClickListener {
    public final int index;
    public final IntroSlideOneFragment owner;

    public IntroStepClick(IntroSlideOneFragment introSlideOneFragment, int i) {
        this.index = i;
        this.owner = introSlideOneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        IntroSlideOneFragment introSlideOneFragment = this.owner;
        switch (i) {
            case 0:
                IndexedAction firstAction = introSlideOneFragment.action;
                // The action is null until onAttach runs.
                if (firstAction != null) {
                    firstAction.run();
                    return;
                }
                return;
            default:
                IndexedAction secondAction = introSlideOneFragment.action;
                if (secondAction != null) {
                    secondAction.run();
                    return;
                }
                return;
        }
    }
}
