/*
 * Exercises LanguagesActivity's ten-row language list: which row is highlighted, what Done saves
 * to preferences, which screen opens next, and which locale the resources end up in. open builds
 * the activity with or without the fromSplash extra and keeps its controller, so controller.get()
 * can later reveal a recreated instance. row forces a measure and layout tall enough that all ten
 * rows exist, because RecyclerView only keeps view holders for rows it has laid out. Preferences
 * are emptied before each test, and tearDown puts back the default Locale captured when the
 * instance was built, so one test's language cannot leak into the next.
 */
package com.example.mybeddesigns.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.designs.CardViewHolder;
import app.theme.ThemeColors;
import com.example.mybeddesigns.MainActivity;
import com.example.mybeddesigns.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanguagesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a fresh instance per test, so this captures the default Locale before that
     * test changes any language.
     */
    private final Locale locale = Locale.getDefault();
    private SharedPreferences prefs;
    private ActivityController<LanguagesActivity> controller;

    @Before
    public void setUp() {
        prefs = app.getSharedPreferences("bed_designs_prefs", 0);
        prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private LanguagesActivity open(boolean fromSplash) {
        Intent intent = new Intent(app, LanguagesActivity.class);
        // The extra is only added when true, so on the drawer path the activity finds it absent
        // rather than false.
        if (fromSplash) intent.putExtra("fromSplash", true);
        controller = Robolectric.buildActivity(LanguagesActivity.class, intent).setup();
        // Idling runs work posted during creation before the test looks at the activity.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** Lays the list out tall enough for all rows and returns the row at the position. */
    private CardViewHolder row(LanguagesActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.languagesList);
        // EXACTLY specs of 720 by 4000 px leave room for all ten rows; if a row grows too tall,
        // the count assertion below fails early.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        assertEquals(10, list.getChildCount());
        // This returns null for rows that were not laid out, which the forced layout above
        // prevents.
        return (CardViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private int color(CardViewHolder holder) {
        // The card's default background colour is compared against ThemeColors, so the checks
        // follow the theme instead of fixed values.
        return holder.cardView.getCardBackgroundColor().getDefaultColor();
    }

    private void tap(View view) {
        view.performClick();
        // Idling lets work posted by the click finish before any assertion, such as starting the
        // next activity or recreating.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void chooseLanguageFromSplash_appliesSavesAndOpensIntro() {
        LanguagesActivity activity = open(true);
        // Nothing saved: the first row is selected.
        assertEquals(ThemeColors.selectedColor(activity), color(row(activity, 0)));
        CardViewHolder spanish = row(activity, 3);
        assertEquals(activity.getString(R.string.espan), spanish.titleView.getText().toString());
        tap(spanish.cardView);
        // Row 3 is Spanish, as the title check above confirms.
        assertEquals(3, activity.adapter.selectedPosition);
        assertEquals(ThemeColors.selectedColor(activity), color(row(activity, 3)));
        assertEquals(ThemeColors.defaultColor(activity), color(row(activity, 0)));

        // Done stores three values: the code "es", index 3, and the flag drawable's resource id.
        tap(activity.doneButton);
        // Spanish was saved as "en" before the code mend.
        assertEquals("es", prefs.getString("lang", null));
        assertEquals(3, prefs.getInt("index", -1));
        assertEquals(R.drawable.flag_es, prefs.getInt("SAVED_LANG", 0));
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The splash path goes on to IntroActivity, yet this activity is not finishing, because it
        // is recreated in the new language as checked below.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // The screen is recreated in the chosen language with the saved row selected.
        LanguagesActivity reopened = controller.get();
        // A different instance from the same controller proves recreation happened, and the new
        // one reads the saved index back.
        assertNotSame(activity, reopened);
        assertEquals(3, reopened.adapter.selectedPosition);
        assertEquals(ThemeColors.selectedColor(reopened), color(row(reopened, 3)));
        assertEquals("es", reopened.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Opens the home screen from the intent; its first category label and drawer "language" item. */
    private String homeLabels(Intent intent) {
        // The started intent is played into a real MainActivity so its text is read in the saved
        // language, then torn down at once so it doesn't stay alive into the next open.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = home.get();
        // The first category label is taken as the second child of the wooden-beds button's
        // parent, which ties this helper to that layout.
        ViewGroup category = (ViewGroup) main.findViewById(R.id.wooden_beds_btn).getParent();
        String labels = ((TextView) category.getChildAt(1)).getText() + " / "
                + main.navigationMenu.findItem(R.id.nav_language).getTitle();
        home.pause().stop().destroy();
        return labels;
    }

    @Test
    public void doneFromDrawer_opensMainInThatLanguageAndFinishes() {
        LanguagesActivity activity = open(false);
        // Row 9, the last, is Turkish; the Turkish home labels show that the language reached
        // MainActivity's resources.
        tap(row(activity, 9).cardView);
        tap(activity.doneButton);
        // Turkish was saved as "ar" before the code mend.
        assertEquals("tr", prefs.getString("lang", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // From the drawer, Done finishes this screen instead of recreating it.
        assertTrue(activity.isFinishing());
        assertEquals("Ahşap Yataklar / Dil", homeLabels(next));

        // Arabic was saved as "en" before the code mend.
        activity = open(false);
        tap(row(activity, 1).cardView);
        tap(activity.doneButton);
        assertEquals("ar", prefs.getString("lang", null));
        // Taking this intent off the queue means the next getNextStartedActivity returns only the
        // English run's intent.
        shadowOf(app).getNextStartedActivity();

        // English again brings English back.
        activity = open(false);
        tap(row(activity, 0).cardView);
        tap(activity.doneButton);
        // Choosing English again brings English labels back, so an earlier language does not stay
        // in the configuration.
        assertEquals("Wooden Beds / Language", homeLabels(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void savedLanguage_appliedWhenScreensStart() {
        // Only the code and flag id are stored, with no index, yet the adapter below still lands
        // on row 5.
        prefs.edit().putString("lang", "de").putInt("SAVED_LANG", R.drawable.flag_de).commit();
        LanguagesActivity activity = open(false);
        assertEquals(5, activity.adapter.selectedPosition);
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // IntroActivity also starts in German, so the saved language is applied beyond this
        // screen.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals("de", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void doneWithNothingSelected_doesNothing_backCloses() {
        LanguagesActivity activity = open(true);
        // -1 stands for no row chosen; Done then saves nothing, starts nothing and leaves the
        // screen open.
        activity.adapter.selectedPosition = -1;
        tap(activity.doneButton);
        assertNull(prefs.getString("lang", null));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The back control finishes without starting another screen, even on the splash path.
        tap(activity.findViewById(R.id.backClick));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
