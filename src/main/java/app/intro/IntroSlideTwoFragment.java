/*
 * Middle intro page with next and previous texts that move the hosting IntroActivity's pager
 * forward or back by one page. The two PagerStepRunnable objects are created in onAttach, with 0
 * for forward and 1 for back. PagerStepClick picks between them by its own index.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.mybeddesigns.Activities.IntroActivity;
import com.example.mybeddesigns.R;

public class IntroSlideTwoFragment extends Fragment {
    public PagerStepRunnable nextStep;
    public PagerStepRunnable previousStep;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This check makes sure the cast to IntroActivity inside PagerStepRunnable succeeds; any
        // other host throws at once.
        if (context instanceof IntroActivity) {
            this.nextStep = new PagerStepRunnable(context, 0);
            this.previousStep = new PagerStepRunnable(context, 1);
            return;
        }
        throw new RuntimeException(context.toString() + " must be an instance of IntroActivity");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_intro_2, viewGroup, false);
        TextView textView = inflate.findViewById(R.id.previous_text);
        // Index 0 runs nextStep and index 1 runs previousStep.
        inflate.findViewById(R.id.next_text).setOnClickListener(new PagerStepClick(this, 0));
        textView.setOnClickListener(new PagerStepClick(this, 1));
        return inflate;
    }
}
