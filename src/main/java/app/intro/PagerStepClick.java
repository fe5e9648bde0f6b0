/*
 * Click listener for the middle intro page. Index 0 runs the fragment's nextStep and any other
 * index runs previousStep. Each field is null until the fragment is attached, and a tap in that
 * state is ignored rather than failing.
 */
package app.intro;

import android.view.View;

public final class PagerStepClick implements View.OnClickListener {
    public final int index;
    public final IntroSlideTwoFragment owner;

    public PagerStepClick(IntroSlideTwoFragment introSlideTwoFragment, int i) {
        this.index = i;
        this.owner = introSlideTwoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        IntroSlideTwoFragment introSlideTwoFragment = this.owner;
        switch (i) {
            case 0:
                PagerStepRunnable pagerStepRunnable = introSlideTwoFragment.nextStep;
                if (pagerStepRunnable != null) {
                    pagerStepRunnable.run();
                    return;
                }
                return;
            default:
                PagerStepRunnable pagerStepRunnable2 = introSlideTwoFragment.previousStep;
                if (pagerStepRunnable2 != null) {
                    pagerStepRunnable2.run();
                    return;
                }
                return;
        }
    }
}
