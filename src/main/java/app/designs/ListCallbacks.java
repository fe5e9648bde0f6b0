package app.designs;

/**
 * Host of the design grid: opens the preview of a row.
 */
public interface ListCallbacks {
    void openPreview(int position);
}
