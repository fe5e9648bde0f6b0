/*
 * Drives the design list, image preview and saved-designs screens end to end under Robolectric,
 * covering favourites, paging, sharing, gallery saves and when an interstitial sits in front of
 * opening a preview. Each test launches screens through start, which runs the lifecycle and then
 * drains the paused main looper, and taps with tap so that posted work runs before the next
 * assertion. Favourites are read back through PathStore rather than adapter state, so every check
 * reflects what a screen actually persisted. setUp wipes both preference files and resets the
 * static ad, purchase and counter fields, because statics outlive one test and the tap-cadence
 * test counts from zero.
 */
package com.example.mybeddesigns;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BaseAdActivity;
import app.designs.DesignViewHolder;
import app.designs.SavedDesignViewHolder;
import com.bumptech.glide.Glide;
import com.example.mybeddesigns.AdsPlugin.AppASController;

import app.prefs.PathStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DesignFlowTest {
    /**
     * Prefix of asset-backed image URLs; urls appends "<categ>/design_N.png" for N = 1 to 3,
     * giving the three designs each category is expected to hold.
     */
    private static final String A = "file:///android_asset/";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Both files are cleared before each test so that favourites and the credit-dialog flag
        // left by one test cannot change the next one's outcome.
        app.getSharedPreferences("bed_designs_prefs", 0).edit().clear().commit();
        app.getSharedPreferences("favorite_designs", 0).edit().clear().commit();
        // These statics are shared across activity instances, so they are reset here; savedCount
        // and activityCount feed the every-Nth-tap interstitial checks.
        BaseAdActivity.activityCount = 0;
        BaseAdActivity.interstitial = null;
        BaseAdActivity.bannersEnabled = true;
        SavedDesignActivity.savedCount = 0;
        AppASController.inAppPurchased = false;
        AppASController.creditDialogShown = true;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * The Robolectric main looper is paused, so click handlers' posted callbacks run only when a
     * test idles it.
     */
    private static void idle() { shadowOf(getMainLooper()).idle(); }

    /**
     * Moves the looper clock forward by ms and runs whatever falls due; it is used for the 1 s
     * interstitial delay and the 8 s download-close delay.
     */
    private static void later(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    private static void tap(View v) { v.performClick(); idle(); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Image loads finish off the main thread and post back, so this polls up to 200 times at
        // 50 ms (about 10 s of real time), idling each round; the final assert fails the test if
        // the condition never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) { Thread.sleep(50); idle(); }
        assertTrue(done.getAsBoolean());
    }

    private <T extends android.app.Activity> ActivityController<T> start(Class<T> c, Intent i) {
        // setup() runs create, start, resume and visible; the idle after it flushes anything those
        // callbacks posted.
        ActivityController<T> ctl = Robolectric.buildActivity(c, i).setup();
        idle();
        return ctl;
    }

    private DesignListActivity list(String categ) {
        return start(DesignListActivity.class, new Intent(app, DesignListActivity.class).putExtra("categ", categ)).get();
    }

    private ImagePreviewActivity preview(List<String> urls, int position) {
        // Supplies the same position and urls extras that the list and saved screens send, so a
        // preview can be opened directly without tapping a card.
        Intent i = new Intent(app, ImagePreviewActivity.class).putExtra("position", position)
                .putStringArrayListExtra("urls", new ArrayList<>(urls));
        return start(ImagePreviewActivity.class, i).get();
    }

    private static List<String> urls(String categ) {
        return Arrays.asList(A + categ + "/design_1.png", A + categ + "/design_2.png", A + categ + "/design_3.png");
    }

    /**
     * A fresh PathStore is built on each call, so the result is whatever is persisted at that
     * moment.
     */
    private List<String> stored() { return new PathStore(app).getPaths(); }

    /** Lays the grid out and returns the row holder at the position. */
    private static <T> T row(RecyclerView rv, int position) {
        // A RecyclerView binds holders only after a measure and layout pass; without these two
        // calls findViewHolderForAdapterPosition returns null. 720x4000 px is tall enough for
        // every row of three designs.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        // The unchecked cast lets callers receive either DesignViewHolder or SavedDesignViewHolder
        // without casting at the call site.
        @SuppressWarnings("unchecked") T h = (T) rv.findViewHolderForAdapterPosition(position);
        return h;
    }

    /** Taps v and checks the "Loading Ad..." dialog shows; 1 s later the interstitial runs its callback. */
    private static void tapThroughAd(View v) {
        // Capturing the previous dialog lets assertNotSame prove that the tap opened a new dialog
        // rather than matching an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(v);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(before, loading);
        assertTrue(loading.isShowing());
        assertNotNull(BaseAdActivity.interstitial);
        // No activity may start while the loading dialog is up: navigation is held back until the
        // interstitial has finished.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After 1000 ms the delayed interstitial runs and dismisses the loading dialog.
        later(1000);
        assertFalse(loading.isShowing());
    }

    /** Taps a card: the preview starts at once, or with an ad only after the interstitial. */
    private Intent open(View card, boolean viaAd) {
        if (viaAd) {
            tapThroughAd(card);
        } else {
            tap(card);
        }
        // getNextStartedActivity consumes the queued intent, so each call sees only the start
        // caused by this tap.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void browseCategory_gridHeartAndTapOpensPreview() throws Exception {
        DesignListActivity a = list("doors");
        RecyclerView rv = a.findViewById(R.id.design_list);
        // Two grid columns; holder 1 is the second card, whose title uses its one-based index.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        DesignViewHolder h = row(rv, 1);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Design 2", h.titleView.getText().toString());
        // The card image loads asynchronously, so the test waits for it before tapping.
        waitFor(() -> h.imageView.getDrawable() != null);

        // Two taps test both directions: the first stores the card's path, the second removes it
        // and leaves an empty list.
        tap(h.favoriteToggle);
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(A + "doors/design_2.png"), stored());
        tap(h.favoriteToggle);
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());

        // Opening card 1 passes the full category list plus its index, so the preview can page
        // through all three designs.
        Intent i = open(h.itemView, false);
        assertEquals(1, i.getIntExtra("position", -1));
        assertEquals(urls("doors"), i.getStringArrayListExtra("urls"));
        assertEquals(A + "doors/design_2.png", i.getStringExtra("path"));
        assertEquals("doors", i.getStringExtra("category_name"));
    }

    @Test
    public void preview_showsMovesFavouritesAndShares() throws Exception {
        List<String> urls = urls("doors");
        ImagePreviewActivity p = preview(urls, 0);
        waitFor(() -> p.zoomView.getDrawable() != null);
        View next = p.findViewById(R.id.preview_next), prev = p.findViewById(R.id.preview_previous);
        // Paging is clamped at both ends: previous at index 0 stays at 0, and three next taps from
        // 0 stop at 2.
        tap(prev);
        assertEquals(0, p.position);
        tap(next);
        tap(next);
        tap(next);
        assertEquals(2, p.position);
        tap(prev);
        assertEquals(urls.get(1), p.imagePath);

        // The heart follows the image on screen: after moving away it shows unchecked, and moving
        // back to the favourite checks it again.
        tap(p.favoriteToggle);
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(urls.get(1)), stored());
        tap(prev);
        assertFalse(p.favoriteToggle.isChecked());
        tap(next);
        assertTrue(p.favoriteToggle.isChecked());
        tap(p.favoriteToggle);
        assertEquals("Removed from Favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());

        // Sharing turns banners off before starting the chooser; the send intent streams a
        // provider content URI, and the cache file's length must match the asset's available byte
        // count.
        tap(p.findViewById(R.id.preview_share));
        assertFalse(BaseAdActivity.bannersEnabled);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content://com.example.mybeddesigns.provider/cache/wooden_bed_designs",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertEquals(app.getAssets().open("doors/design_2.png").available(), p.tempFile.length());
    }

    @Test
    public void preview_downloadWaitsForCloseThenInterstitialThenSaves() throws Exception {
        ImagePreviewActivity p = preview(urls("walls"), 2);
        // Downloading needs the decoded bitmap; missingAsset shows that without one the download
        // only shows a toast.
        waitFor(() -> p.previewBitmap != null);

        tap(p.findViewById(R.id.preview_download));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        View close = d.findViewById(R.id.close_download_dialog), wait = d.findViewById(R.id.dialog_wait_text);
        // The close button is held for 8 s: at 7.9 s it is still hidden, and after another 0.2 s
        // (8.1 s in total) it shows and the wait text is gone.
        later(7900);
        assertFalse(close.isShown());
        later(200);
        assertTrue(close.isShown());
        assertEquals(View.GONE, wait.getVisibility());

        // Closing passes through the interstitial; only after that does the first recorded insert
        // target the external images collection under Pictures/Bed Designs.
        tapThroughAd(close);
        assertFalse(d.isShowing());
        InsertStatement insert = shadowOf(p.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("Pictures/Bed Designs", insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast());

        // A failed write, e.g. storage full, is reported instead of crashing.
        shadowOf(p.getContentResolver()).registerOutputStream(Uri.parse(insert.getUri() + "/2"), new ByteArrayOutputStream() {
            @Override public void close() throws IOException { throw new IOException("No space left"); }
        });
        tap(p.findViewById(R.id.preview_download));
        // 8100 ms passes the 8 s close gate in a single step.
        later(8100);
        tapThroughAd(ShadowDialog.getLatestDialog().findViewById(R.id.close_download_dialog));
        assertEquals("Couldn't Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedDesigns_emptyListRemoveOpenAndRefreshOnResume() throws Exception {
        // With no favourites stored, the saved screen shows its empty view and an adapter with
        // zero items.
        ActivityController<SavedDesignActivity> sc = start(SavedDesignActivity.class, null);
        SavedDesignActivity s = sc.get();
        assertEquals(View.VISIBLE, s.emptyView.getVisibility());
        assertEquals(0, s.designAdapter.getItemCount());

        ImagePreviewActivity p = preview(urls("floors"), 0);
        tap(p.favoriteToggle);
        tap(p.findViewById(R.id.preview_next));
        tap(p.favoriteToggle);
        // Favourites added in another screen appear here only after pause and resume make the
        // saved list reload.
        sc.pause().resume();
        idle();
        assertEquals(View.GONE, s.emptyView.getVisibility());
        SavedDesignViewHolder h = row(s.recyclerView, 1);
        assertEquals("Saved design 2", h.titleView.getText().toString());
        assertTrue(h.favoriteToggle.isChecked());

        Intent i = open(h.itemView, false);
        assertEquals(1, i.getIntExtra("position", -1));
        // The saved screen passes only the stored paths, in the order they were saved, and uses
        // favoriteimg as category_name.
        assertEquals(urls("floors").subList(0, 2), i.getStringArrayListExtra("urls"));
        assertEquals("favoriteimg", i.getStringExtra("category_name"));
        assertEquals(A + "floors/design_2.png", i.getStringExtra("path"));

        // Unfavouriting a saved row removes it from both the store and the adapter straight away;
        // design_2 moves to row 0.
        tap(((SavedDesignViewHolder) row(s.recyclerView, 0)).favoriteToggle);
        assertEquals(List.of(A + "floors/design_2.png"), stored());
        assertEquals(1, s.designAdapter.getItemCount());
        tap(((SavedDesignViewHolder) row(s.recyclerView, 0)).favoriteToggle);
        // After the last favourite is removed, the resume reload shows the empty view again.
        sc.pause().resume();
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, s.emptyView.getVisibility());
    }

    @Test
    public void favouriteFromList_showsInPreviewAndSaved_removedThere() {
        ActivityController<DesignListActivity> lc = start(DesignListActivity.class,
                new Intent(app, DesignListActivity.class).putExtra("categ", "ironbeds"));
        RecyclerView rv = lc.get().findViewById(R.id.design_list);
        DesignViewHolder h = row(rv, 0);
        tap(h.favoriteToggle);
        // The intent captured by open is used to launch a real preview, which must show the heart
        // already checked.
        ImagePreviewActivity p = start(ImagePreviewActivity.class, open(h.itemView, false)).get();
        assertTrue(p.favoriteToggle.isChecked());

        SavedDesignActivity s = start(SavedDesignActivity.class, null).get();
        SavedDesignViewHolder sh = row(s.recyclerView, 0);
        assertEquals(1, s.designAdapter.getItemCount());
        tap(sh.favoriteToggle);
        assertTrue(stored().isEmpty());

        // Unfavouriting on the saved screen reaches the list only after its resume refreshes the
        // rows.
        lc.pause().resume();
        assertFalse(((DesignViewHolder) row(rv, 0)).favoriteToggle.isChecked());
    }

    @Test
    public void every4thListTapAndEvery3rdSavedTap_goThroughInterstitial() {
        DesignListActivity a = list("woodenbeds");
        RecyclerView rv = a.findViewById(R.id.design_list);
        // With counters reset in setUp, only the 4th of five list taps goes through the
        // interstitial; open asserts that every other tap starts the preview at once.
        for (int n = 1; n <= 5; n++) open(((DesignViewHolder) row(rv, 0)).itemView, n == 4);

        // Seeds three favourites directly, without any UI, so the saved screen opens with rows 0
        // to 2.
        new PathStore(app).saveDesignList(urls("furniture"));
        SavedDesignActivity s = start(SavedDesignActivity.class, null).get();
        for (int n = 1; n <= 4; n++) {
            // Only the 3rd of four saved-row taps goes through the interstitial, and every tap on
            // row 2 passes position 2.
            Intent i = open(((SavedDesignViewHolder) row(s.recyclerView, 2)).itemView, n == 3);
            assertEquals(2, i.getIntExtra("position", -1));
        }
    }

    @Test
    public void missingAsset_shareToastsAndDownloadWithoutBitmapToasts() {
        // The asset does not exist, so sharing shows an error toast and starts nothing, and
        // downloading without a bitmap shows a toast and no dialog.
        ImagePreviewActivity p = preview(List.of(A + "doors/missing.png"), 0);
        tap(p.findViewById(R.id.preview_share));
        assertEquals("Error loading image.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        tap(p.findViewById(R.id.preview_download));
        assertEquals("Couldn't Saved try again later", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void creditDialog_shownUntilOk() {
        // Clearing the flag makes the preview show the credit dialog; OK stores CREDIT_DIALOG_N,
        // and a second preview then builds no dialog at all.
        AppASController.creditDialogShown = false;
        ImagePreviewActivity p = preview(urls("aiart"), 0);
        assertTrue(p.infoDialog.isShowing());
        tap(p.infoDialog.findViewById(R.id.credit_ok));
        assertFalse(p.infoDialog.isShowing());
        assertTrue(app.getSharedPreferences("bed_designs_prefs", 0).getBoolean("CREDIT_DIALOG_N", false));
        assertNull(preview(urls("aiart"), 0).infoDialog);
    }
}
