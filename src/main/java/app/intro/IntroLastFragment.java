/*
 * Third intro page. It inflates its layout and, through IntroFinishClick, wires a next text that
 * finishes the intro and a previous text that goes back one page. The back action needs the
 * hosting IntroActivity, which is captured in onAttach. The preference helper is created in
 * onCreateView, so the clicks work only after both methods have run.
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

import app.prefs.PreferenceHelper;

public class IntroLastFragment extends Fragment {
    public PagerBackRunnable backStep;
    public PreferenceHelper prefs;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IntroActivity) {
            this.backStep = new PagerBackRunnable(context);
            return;
        }
        // Hosting in any other activity fails at attach time, because PagerBackRunnable later
        // casts this context to IntroActivity to reach its pager.
        throw new RuntimeException(context.toString() + " must be an instance of IntroActivity");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_intro_3, viewGroup, false);
        View textView = inflate.findViewById(R.id.next_text);
        // Created here rather than in onAttach; IntroFinishClick index 0 reads this field.
        this.prefs = new PreferenceHelper();
        textView.setOnClickListener(new IntroFinishClick(this, 0));
        inflate.findViewById(R.id.previous_text).setOnClickListener(new IntroFinishClick(this, 1));
        return inflate;
    }
}
