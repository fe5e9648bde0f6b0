/*
 * Moves the IntroActivity pager back by one page. The context passed in must be an IntroActivity,
 * as the cast in run assumes.
 */
package app.intro;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.example.mybeddesigns.Activities.IntroActivity;

public final class PagerBackRunnable implements Runnable {
    public final Context context;

    public PagerBackRunnable(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPager2 viewPager2 = ((IntroActivity) this.context).pager;
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
    }
}
