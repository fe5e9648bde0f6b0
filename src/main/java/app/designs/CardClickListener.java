/*
 * Click listener for a card of the language list. In mode 0 it moves the adapter's selected
 * position to the clicked row and asks the adapter to rebind both rows; any other mode does
 * nothing.
 */
package app.designs;

import android.view.View;

import app.models.LanguageItem;

/**
 * Card click of the language list. Mode 0 selects the clicked row and redraws the old and new one.
 */
public final class CardClickListener implements View.OnClickListener {
    public final AppIconAdapter adapter;
    public final CardViewHolder holder;
    public final LanguageItem item;
    public final int mode;

    public CardClickListener(AppIconAdapter adapter, CardViewHolder holder, LanguageItem item, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.mode = mode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAdapterPosition();
                // Both rows are rebound so the old row loses its selected look and the new row
                // gains it. With previous 2 and a click on row 5, rows 2 and 5 redraw.
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(adapter.selectedPosition);
                return;
            default:
                return;
        }
    }
}
