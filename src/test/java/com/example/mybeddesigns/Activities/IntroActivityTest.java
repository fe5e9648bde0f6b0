/*
 * Drives IntroActivity's three-slide pager by clicking controls inside each slide's fragment view
 * and reading back the current page. setUp empties the preferences file before building the
 * activity, so the first-time flag always starts at its default. settle runs the main looper after
 * every step so that scrolls and layouts finish before anything is read. One test walks to the end
 * and expects the flag cleared and MainActivity started; the other moves back and forth and
 * expects neither.
 */
package com.example.mybeddesigns.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.R;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    private IntroActivity activity;

    @Before
    public void setUp() {
        prefs = app.getSharedPreferences("bed_designs_prefs", 0);
        // commit is synchronous, so the cleared state is in place before the activity is built on
        // the next line.
        prefs.edit().clear().commit();
        activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        settle();
    }

    /** Runs the layout passes and the pager's scroll. */
    private void settle() {
        // idleFor moves the paused looper's clock forward, so delayed posts such as scroll frames
        // within that second also run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Clicks a control of the current slide; returns the slide shown afterwards. */
    private int click(int id) {
        // The "f" plus page tag follows how ViewPager2's FragmentStateAdapter tags page fragments
        // by item id, which finds the visible slide's fragment.
        int page = activity.pager.getCurrentItem();
        activity.getSupportFragmentManager().findFragmentByTag("f" + page)
                .requireView().findViewById(id).performClick();
        settle();
        return activity.pager.getCurrentItem();
    }

    @Test
    public void intro_threeSlidesThenHome() {
        assertEquals(3, activity.pager.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        // The tab text is compared with the string resource instead of a literal, so the check
        // holds in any locale.
        assertEquals(activity.getString(R.string.old_title), tabs.getTabAt(2).getText().toString());
        assertEquals(0, activity.pager.getCurrentItem());
        assertEquals(1, click(R.id.next_text));
        assertEquals(2, click(R.id.next_text));
        // Next on the last slide leaves the pager, so the page is not checked here; the result is
        // the saved flag and the started MainActivity.
        click(R.id.next_text);
        assertFalse(prefs.getBoolean("isfirsttime", true));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void slideControls_goNextAndBackAtBothEnds() {
        // next_button moves forward just as next_text does.
        assertEquals(1, click(R.id.next_button));
        assertEquals(0, click(R.id.previous_text));
        assertEquals(1, click(R.id.next_text));
        assertEquals(2, click(R.id.next_text));
        assertEquals(1, click(R.id.previous_text));
        // Reaching the last slide without pressing next there must neither start MainActivity nor
        // clear the first-time flag.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(prefs.getBoolean("isfirsttime", true));
    }
}
