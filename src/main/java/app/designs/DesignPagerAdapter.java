/*
 * Supplies the three intro slides to a ViewPager2. The page count comes from the size of
 * fragments, and createFragment builds each slide by position; every position past 1 gives the
 * last slide.
 */
package app.designs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.intro.IntroLastFragment;
import app.intro.IntroSlideOneFragment;
import app.intro.IntroSlideTwoFragment;

import java.util.Arrays;
import java.util.List;

public final class DesignPagerAdapter extends FragmentStateAdapter {
    /**
     * The list's size, 3, sets getItemCount, so a slide added here also needs a case in
     * createFragment or it shows as the last slide.
     */
    public final List<Fragment> fragments = Arrays.asList(
            new IntroSlideOneFragment(),     // slide 1
            new IntroSlideTwoFragment(),     // slide 2
            new IntroLastFragment() // slide 3
    );

    public DesignPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment per position: the pager may ask again after a page was destroyed.
        switch (position) {
            case 0:
                return new IntroSlideOneFragment();
            case 1:
                return new IntroSlideTwoFragment();
            // Position 2 lands here, as would any larger index.
            default:
                return new IntroLastFragment();
        }
    }
}
