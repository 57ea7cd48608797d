/*
 * Static helper that trims a content provider's search history by row id.
 */
package fr.pcsoft.wdjava.ui.searchbar;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * History of the texts searched in the search bar, kept by the application's content provider (HistoryWriter adds
 * to it).
 */
public final class WDSearchHistory {

    private WDSearchHistory() {
    }

    /**
     * Keeps the newest maxEntries rows of the history (those matching selection; null: all rows) and deletes the
     * older ones.
     */
    public static void trimHistory(ContentResolver resolver, Uri uri, int maxEntries, String selection) {
        long oldestKept;
        try (Cursor cursor = resolver.query(uri, new String[] {BaseColumns._ID}, selection, null,
                BaseColumns._ID + " DESC")) {
            // Ids are read newest first. With no cursor, no row at position maxEntries-1, or that
            // row being the last, there is nothing older and nothing is deleted. With ids 1 to 10
            // and maxEntries 3 the cursor stops on id 8, and ids 1 to 7 are deleted.
            if (cursor == null || !cursor.moveToPosition(maxEntries - 1) || cursor.isLast()) {
                return;
            }
            oldestKept = cursor.getLong(0);
        }
        // The caller's selection is wrapped in parentheses, so an OR inside it cannot widen the
        // delete.
        String where = BaseColumns._ID + " < ?" + (selection == null ? "" : " AND (" + selection + ")");
        resolver.delete(uri, where, new String[] {Long.toString(oldestKept)});
    }
}
