package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.mybeddesigns.Activities.IntroActivity;

import util.IndexedAction;

/**
 * First intro slide. Both of its clickable views go through IntroStepClick.
 */
public class IntroSlideOneFragment extends Fragment {
    public IndexedAction action;

    @Override // androidx.fragment.app.s_2
    public final void onAttach(Context context) {
        // The host must be IntroActivity. Any other context throws at attach time, so action is
        // never built against a different host.
        super.onAttach(context);
        if (context instanceof IntroActivity) {
            this.action = new IndexedAction(this, 21, context);
            return;
        }
        throw new RuntimeException(context.toString() + " must be an instance of IntroActivity");
    }

    @Override // androidx.fragment.app.s_2
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.s_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131427392, viewGroup, false);
        // The listeners read action when clicked, not here, so the wiring order does not matter.
        View findViewById = (Button) inflate.findViewById(2131231149);
        ((TextView) inflate.findViewById(2131231151)).setOnClickListener(new IntroStepClick(this, 0));
        findViewById.setOnClickListener(new IntroStepClick(this, 1));
        return inflate;
    }
}
