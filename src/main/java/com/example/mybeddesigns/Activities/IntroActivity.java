/*
 * Sets up a full-screen pager of design pages with tabs, hides the action bar, tints the status
 * bar and loads a native ad into the template view. The pager adapter supplies the pages, each tab
 * mediator asks getPageTitle for a tab's label, and the page transformer restyles every page as it
 * scrolls.
 */
package com.example.mybeddesigns.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.BaseAdActivity;
import app.designs.DesignPagerAdapter;

import com.example.mybeddesigns.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class IntroActivity extends BaseAdActivity {

    public ViewPager2 pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);


        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar_col));
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pager = findViewById(R.id.pager);

        DesignPagerAdapter pagerAdapter = new DesignPagerAdapter(getSupportFragmentManager(), getLifecycle());
        pager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // The mediator calls this lambda once per page position, labelling the tab with the string
        // resource getPageTitle picks and logging the same text.
        new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> {
                    tab.setText(getString(getPageTitle(position)));
                    Log.d("IntroTabs", getString(getPageTitle(position)));
                }).attach();

        new TabLayoutMediator(tabLayout, pager,
                (tab, position) -> {
                    tab.setText(getString(getPageTitle(position)));
                    Log.d("IntroTabs", getString(getPageTitle(position)));
                }).attach();

        // ViewPager2 passes position as the page's offset from the centre: 0 for the shown page
        // and about -1 or 1 for its neighbours. At 0.5 a page is rotated -2.5 degrees, shifted
        // down 5 pixels and scaled to max(0.85, 0.5) = 0.85.
        pager.setPageTransformer((page, position) -> {
            page.setRotationY(position * -5);
            page.setTranslationY(position * 10);

            float MIN_SCALE = 0.85f;
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        });

        loadNativeAd(this, findViewById(R.id.template_view));

    }

    /**
     * Positions 0 to 4 each map to their own title, and any other position, including a negative
     * one, falls back to unknown_title.
     */
    private int getPageTitle(int position) {
        switch (position) {
            case 0:
                return R.string.small_title;
            case 1:
                return R.string.modern_title;
            case 2:
                return R.string.old_title;
            case 3:
                return R.string.simple_title;
            case 4:
                return R.string.classic_title;
            default:
                return R.string.unknown_title;
        }
    }

}
