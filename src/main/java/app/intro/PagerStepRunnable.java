/*
 * Moves the IntroActivity pager by one page from its current item: forward for index 0 and back
 * for any other index. The context is cast to IntroActivity on every run, so it must be one.
 */
package app.intro;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.example.mybeddesigns.Activities.IntroActivity;

public final class PagerStepRunnable implements Runnable {
    public final int index;
    public final Context context;

    public PagerStepRunnable(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        Context context = this.context;
        switch (i) {
            case 0:
                ViewPager2 viewPager2 = ((IntroActivity) context).pager;
                // For example, from item 1, index 0 selects item 2 and any other index selects
                // item 0.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            default:
                ViewPager2 viewPager22 = ((IntroActivity) context).pager;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() - 1);
                return;
        }
    }
}
