package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.s_2;

import com.example.mybeddesigns.Activities.IntroActivity;

import util.PreferenceStore;

/**
 * Final intro slide. One control leaves the intro and the other goes back a page.
 */
public class IntroLastFragment extends s_2 {
    public PagerBackRunnable backStep;
    public PreferenceStore prefs;

    @Override // androidx.fragment.app.s_2
    public final void E(Context context) {
        // The host must be IntroActivity. Otherwise attach throws and backStep stays null.
        super.E(context);
        if (context instanceof IntroActivity) {
            this.backStep = new PagerBackRunnable(context);
            return;
        }
        throw new RuntimeException(context.toString() + " must be an instance of IntroActivity");
    }

    @Override // androidx.fragment.app.s_2
    public final void F(Bundle bundle) {
        super.F(bundle);
    }

    @Override // androidx.fragment.app.s_2
    public final View G(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131427394, viewGroup, false);
        View textView = (TextView) inflate.findViewById(2131231151);
        // prefs is created before the listeners are set, so the finish click never finds it null.
        this.prefs = new PreferenceStore();
        textView.setOnClickListener(new IntroFinishClick(this, 0));
        ((TextView) inflate.findViewById(2131231198)).setOnClickListener(new IntroFinishClick(this, 1));
        return inflate;
    }
}
