/*
 * Replaces Robolectric's DownloadManager.query for tests. It runs the stock query, then copies
 * each row into a new MatrixCursor that also carries COLUMN_REASON and COLUMN_LOCAL_FILENAME. The
 * file name is read from the destination set on the matching request, found by id through the
 * shadow's getRequest.
 */
package com.lordator.business;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Robolectric's DownloadManager, whose query also answers the local file name and reason columns
 * that a finished download has on a device.
 */
@Implements(DownloadManager.class)
public class DownloadsHost extends ShadowDownloadManager {
    /** Each cursor a query has answered. */
    static final java.util.List<Cursor> answered = new java.util.ArrayList<>();

    @Override
    @Implementation
    protected Cursor query(DownloadManager.Query query) {
        Cursor rows = super.query(query);
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_LOCAL_FILENAME,
                DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
        // Each row keeps its id, status and both byte counts; reason is always 0, and the file
        // name is null when the request had no destination.
        while (rows.moveToNext()) {
            long id = rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID));
            ShadowRequest request = Shadow.extract(getRequest(id));
            cursor.addRow(new Object[]{id, rows.getInt(rows.getColumnIndex(DownloadManager.COLUMN_STATUS)), 0,
                    request.getDestination() == null ? null : request.getDestination().getPath(),
                    rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
                    rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))});
        }
        // The stock cursor is closed here, so callers only ever see the copy.
        rows.close();
        // Every copy is appended, which lets tests inspect what the app was given.
        answered.add(cursor);
        return cursor;
    }
}
