/*
 * First intro page, which inflates its layout and makes both the next text and the next button run
 * the same IndexedAction. That action is built in onAttach from this fragment, the number 21 and
 * the hosting IntroActivity. Attaching to any other activity throws.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.mybeddesigns.Activities.IntroActivity;
import com.example.mybeddesigns.R;

import util.IndexedAction;

public class IntroSlideOneFragment extends Fragment {
    public IndexedAction action;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IntroActivity) {
            this.action = new IndexedAction(this, 21, context);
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
        View inflate = layoutInflater.inflate(R.layout.fragment_intro_1, viewGroup, false);
        View nextButton = inflate.findViewById(R.id.next_button);
        // Both views use IntroStepClick, and both of its indexes run the same action, so the two
        // taps behave alike.
        inflate.findViewById(R.id.next_text).setOnClickListener(new IntroStepClick(this, 0));
        nextButton.setOnClickListener(new IntroStepClick(this, 1));
        return inflate;
    }
}
