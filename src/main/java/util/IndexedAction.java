package util;

import androidx.viewpager2.widget.ViewPager2;

import com.example.mybeddesigns.Activities.IntroActivity;

/**
 * Runnable chosen by code. 21: the target is the IntroActivity; its pager moves to the next slide.
 */
public final class IndexedAction implements Runnable {
    public final Object owner;
    public final int code;
    public final Object target;

    public IndexedAction(Object owner, int code, Object target) {
        this.owner = owner;
        this.code = code;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (code) {
            case 21:
                ViewPager2 viewPager2 = ((IntroActivity) target).pager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            default:
                return;
        }
    }
}
