/*
 * Handles clicks on the image preview screen, with the action chosen by the mode given at
 * construction. Mode 0 checks storage permissions and, when a preview bitmap exists, opens a
 * non-cancelable download dialog with a delayed countdown, a close button and a native ad. Mode 1
 * copies the bundled asset behind the current image into the cache directory and passes the copy
 * to the activity's shareFile. Mode 2 adds or removes the image path from the favorites
 * collection, following the toggle, and saves it. Any other mode dismisses the info dialog and
 * records that the credit dialog was shown.
 */
package app.ads;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.mybeddesigns.AdsPlugin.AppASController;
import com.example.mybeddesigns.ImagePreviewActivity;
import com.example.mybeddesigns.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import dialogs.DialogDismissListener;
import dialogs.DelayedDialogCountdown;

/**
 * The mode is fixed per instance, so each button needs its own listener; any value other than 0, 1
 * or 2 falls into the default branch.
 */
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;
    public final int mode;

    public ImagePreviewClickListener(final ImagePreviewActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int mode = this.mode;
        final ImagePreviewActivity imagePreviewActivity = this.activity;
        switch (mode) {
            default: {
                imagePreviewActivity.infoDialog.dismiss();
                // The same fact is recorded in two places, through the helper under
                // CREDIT_DIALOG_N and in the controller's static field, so code reading either
                // sees the dialog as shown.
                imagePreviewActivity.helper.putFlag(imagePreviewActivity, "CREDIT_DIALOG_N", true);
                AppASController.creditDialogShown = true;
                imagePreviewActivity.infoDialog.dismiss();
                return;
            }
            case 2: {
                // The toggle's checked state at click time decides the direction, and the whole
                // favorites collection is saved after either change.
                if (imagePreviewActivity.favoriteToggle.isChecked()) {
                    imagePreviewActivity.favoritePaths.add(imagePreviewActivity.imagePath);
                    imagePreviewActivity.favoriteStore.saveFavorites(imagePreviewActivity.favoritePaths);
                    Toast.makeText(imagePreviewActivity.activeActivity, "Added to Favorites", Toast.LENGTH_SHORT).show();
                    return;
                }
                imagePreviewActivity.favoritePaths.remove(imagePreviewActivity.imagePath);
                imagePreviewActivity.favoriteStore.saveFavorites(imagePreviewActivity.favoritePaths);
                Toast.makeText(imagePreviewActivity.activeActivity, "Removed from Favorites", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                // Banners are switched off for BaseAdActivity screens before sharing starts, and
                // this branch does not turn them back on.
                BaseAdActivity.bannersEnabled = false;
                try {
                    imagePreviewActivity.lastPath = imagePreviewActivity.imagePath.replace("file:///android_asset/", "");
                    final InputStream open = imagePreviewActivity.getAssets().open(imagePreviewActivity.lastPath);
                    // Every share writes to the same cache file name, and FileOutputStream
                    // truncates it, so each copy replaces the previous one.
                    imagePreviewActivity.tempFile = new File(imagePreviewActivity.getCacheDir(), "wooden_bed_designs");
                    if (open == null) {
                        Toast.makeText(imagePreviewActivity, "Asset file not found.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Copy the bundled asset into the cache so it can be shared as a file
                    try (open; final OutputStream fileOutputStream = new FileOutputStream(imagePreviewActivity.tempFile)) {
                        // Copies in 1024-byte chunks; read returns -1 at end of stream, which the
                        // <= 0 test treats as done.
                        final byte[] array = new byte[1024];
                        while (true) {
                            final int read = open.read(array);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(array, 0, read);
                        }
                    }
                    catch (final IOException ex) {
                        ex.printStackTrace();
                        Toast.makeText(imagePreviewActivity, "Error copying image.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    imagePreviewActivity.shareFile(imagePreviewActivity.tempFile);
                }
                catch (final IOException ex) {
                    ex.printStackTrace();
                    Toast.makeText(imagePreviewActivity, "Error loading image.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 0: {
                final int writeExternalStorageCode = ImagePreviewActivity.WRITE_EXTERNAL_STORAGE_CODE;
                final boolean readGranted = ContextCompat.checkSelfPermission(imagePreviewActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                final boolean writeGranted = ContextCompat.checkSelfPermission(imagePreviewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                final boolean permissionRequested;
                // Runtime storage permissions are requested only below API 29, and only when
                // either one is missing; from API 29 on, the permission state is not consulted.
                if (Build.VERSION.SDK_INT < 29 && (!readGranted || !writeGranted)) {
                    ActivityCompat.requestPermissions(imagePreviewActivity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, writeExternalStorageCode);
                    permissionRequested = true;
                }
                else {
                    permissionRequested = false;
                }
                // After a request the user only sees a toast; this click then ends without opening
                // the dialog.
                if (permissionRequested) {
                    Toast.makeText(imagePreviewActivity.activeActivity, "Please grant permissino to Download", Toast.LENGTH_SHORT).show();
                }
                else if (imagePreviewActivity.previewBitmap != null) {
                    final Dialog dialog = new Dialog(imagePreviewActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_download);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    final Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Back presses and outside taps do not close the dialog; the close icon, wired
                    // to DialogDismissListener mode 2 below, is the shown way to dismiss it.
                    dialog.setCancelable(false);
                    final ImageView imageView = dialog.findViewById(R.id.close_download_dialog);
                    // After an 8000 ms delay, the countdown runnable is posted on the main looper
                    // with the close icon, the wait text view and the value 10.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDialogCountdown(imagePreviewActivity, imageView, dialog.findViewById(R.id.dialog_wait_text), 10), 8000L);
                    imageView.setOnClickListener(new DialogDismissListener(imagePreviewActivity, 2, dialog));
                    imagePreviewActivity.loadNativeAd(dialog.getContext(), dialog.findViewById(R.id.native_download_dialog));
                    dialog.show();
                }
                else {
                    Toast.makeText(imagePreviewActivity.activeActivity, "Couldn't Saved try again later", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
