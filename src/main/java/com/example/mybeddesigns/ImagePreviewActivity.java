/*
 * Shows one image from the list of URLs passed in the intent and steps through it by index. Each
 * image is loaded twice through Glide: once into drawableTarget for display, and once as a Bitmap
 * kept in previewBitmap for saving and sharing. Favourite state is copied from PathStore into
 * favoritePaths at create and again at every resume, and the toggle is checked against it. The
 * download, share, favourite and credit-dialog buttons all go to ImagePreviewClickListener with
 * codes 0, 1, 2 and 3. A granted storage request reruns code 0. saveBitmap writes a JPEG through
 * MediaStore on Q and later, or as a scanned file on older versions.
 */
package com.example.mybeddesigns;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.content.FileProvider;

import app.ads.BaseAdActivity;
import app.ads.DrawableTarget;
import app.ads.ImagePreviewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.mybeddesigns.AdsPlugin.AppASController;

import app.prefs.PathStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One design, large: previous and next through the list it came from, favourite, share and
 * download.
 */
public class ImagePreviewActivity extends BaseAdActivity {
    /**
     * onRequestPermissionsResult matches this request code before it reruns a download.
     */
    public static final int WRITE_EXTERNAL_STORAGE_CODE = 123;
    public ImageView zoomView;
    public ToggleButton favoriteToggle;
    /**
     * Local copy of the stored favourite paths. The toggle state comes from contains() on this
     * list, so the list must be reloaded whenever the store may have changed.
     */
    public final ArrayList<String> favoritePaths = new ArrayList<>();
    public PathStore favoriteStore;
    public ArrayList<String> urls;
    /**
     * Index into urls of the image on screen. Only showImage changes it, and only after a bounds
     * check.
     */
    public int position;
    public String imagePath, lastPath;
    public File tempFile;
    /**
     * Null from each showImage call until the bitmap request for the new image delivers, so a
     * bitmap of the previous image is never kept for the new one.
     */
    public Bitmap previewBitmap;
    public Dialog infoDialog;
    public DrawableTarget drawableTarget;
    /**
     * A second Glide target that only captures the decoded bitmap. onLoadCleared does nothing, so
     * the last delivered bitmap stays in previewBitmap.
     */
    public final CustomTarget<Bitmap> bitmapTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) { previewBitmap = resource; }

        @Override
        public void onLoadCleared(Drawable placeholder) { }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Whether there is an action bar depends on the theme, so it is checked before use.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadBanner(this);
        urls = getIntent().getStringArrayListExtra("urls");
        position = getIntent().getIntExtra("position", 0);
        zoomView = findViewById(R.id.preview_image);
        favoriteToggle = findViewById(R.id.preview_favorite);
        drawableTarget = new DrawableTarget(this);
        favoriteStore = new PathStore(this);
        // Favourites are loaded before showImage so that the toggle is already correct for the
        // first image.
        favoritePaths.addAll(favoriteStore.getPaths());
        favoriteToggle.setOnClickListener(new ImagePreviewClickListener(this, 2));
        findViewById(R.id.preview_download).setOnClickListener(new ImagePreviewClickListener(this, 0));
        findViewById(R.id.preview_share).setOnClickListener(new ImagePreviewClickListener(this, 1));
        // At the ends, these pass an out-of-range index that showImage ignores. For example, at
        // position 0 the previous button calls showImage(-1), which returns without any change.
        findViewById(R.id.preview_previous).setOnClickListener(v -> showImage(position - 1));
        findViewById(R.id.preview_next).setOnClickListener(v -> showImage(position + 1));
        showImage(position);
        // While the static flag is false, the credit dialog opens on each create. Its OK button
        // goes to listener code 3.
        if (!AppASController.creditDialogShown) {
            infoDialog = new Dialog(this);
            infoDialog.setContentView(R.layout.dialog_credit);
            infoDialog.findViewById(R.id.credit_ok).setOnClickListener(new ImagePreviewClickListener(this, 3));
            infoDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the list before reloading it, so that paths removed from the store while the
        // activity was paused drop out.
        favoritePaths.clear();
        favoritePaths.addAll(favoriteStore.getPaths());
        // If the intent's position was out of range, showImage set nothing, imagePath is still
        // null and the toggle stays unchecked.
        favoriteToggle.setChecked(favoritePaths.contains(imagePath));
    }

    /** Shows urls[index]; the ends of the list stay where they are. */
    public void showImage(int index) {
        if (index < 0 || index >= urls.size()) return;
        position = index;
        imagePath = urls.get(index);
        previewBitmap = null;
        favoriteToggle.setChecked(favoritePaths.contains(imagePath));
        // There are two independent requests for the same path, one for display and one for the
        // bitmap. Their completion order does not matter.
        Glide.with(this).load(imagePath).into(drawableTarget);
        Glide.with(this).asBitmap().load(imagePath).into(bitmapTarget);
    }

    public void shareFile(File file) {
        // The authority is the package name plus ".provider". It has to match a FileProvider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the app chosen for sharing read the content URI without a storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_design)));
    }

    /** Saves the bitmap to Pictures/<app name>. */
    public static void saveBitmap(ImagePreviewActivity activity, Bitmap bitmap) throws IOException {
        // The name is unique per millisecond, e.g. "design_<millis>.jpg".
        String name = "design_" + System.currentTimeMillis() + ".jpg";
        // A relative folder such as "Pictures/<app name>". It is used as RELATIVE_PATH on Q and
        // later, and under the external storage root otherwise.
        String folder = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name);
        // Q and later: a MediaStore row is inserted and written through its URI, with no direct
        // file path. Older versions: the file is written directly and then scanned so the gallery
        // lists it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), folder);
            dir.mkdirs();
            File file = new File(dir, name);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            // Registers the new file with the media store. Without this step the gallery may not
            // show it.
            MediaScannerConnection.scanFile(activity, new String[] {file.getPath()}, null, null);
        }
        // Reached after either branch succeeds. An IOException skips the toast and goes to the
        // caller.
        Toast.makeText(activity, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The download tap that asked for storage runs again once both are granted.
        if (requestCode != WRITE_EXTERNAL_STORAGE_CODE || grantResults.length == 0) return;
        // Every requested permission has to be PERMISSION_GRANTED (0). One denial ends the
        // handling without a download.
        for (int result : grantResults) if (result != 0) return;
        // Calls the download listener directly, without a view.
        new ImagePreviewClickListener(this, 0).onClick(null);
    }
}
