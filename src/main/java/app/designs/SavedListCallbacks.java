package app.designs;

/**
 * Host of the saved-designs grid: opens the preview of a row.
 */
public interface SavedListCallbacks {
    void openPreview(int position);
}
