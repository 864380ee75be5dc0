/*
 * An in-memory content provider for MediaStore images. install registers it under the MediaStore
 * authority, and tests then add files with add or addJpeg. Every query from the app returns all
 * rows, whatever the uri, selection or arguments, so bucket filtering never happens here. The
 * write methods store nothing, and rows change only through add.
 */
package com.evnonex.photocollagenew;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's media store for tests: MediaStore's image table under its authority, backed by the
 * rows a test adds. Rows added later are newer (date_added); queries honour the projection and
 * an ascending or "DESC" date_added order.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Fixes the slot of each column in a stored row: bucket, path, date_added, orientation.
     */
    private static final String[] COLUMNS = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.ImageColumns.ORIENTATION};
    private final List<Object[]> rows = new ArrayList<>();

    /**
     * A ProviderInfo carrying only the authority is enough for Robolectric to route resolver
     * queries for that authority here.
     */
    public static TestMediaStore install() {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        return Robolectric.buildContentProvider(TestMediaStore.class).create(info).get();
    }

    /** Writes a 200x150 JPEG of the colour at root/bucket/name and adds it to the bucket. */
    public File addJpeg(File root, String bucket, String name, int color) throws IOException {
        return add(TestImages.writeJpeg(new File(root, bucket + "/" + name), 200, 150, color), bucket);
    }

    public File add(File file, String bucket) {
        // date_added is the row count after adding, so the first file gets 1 and the third gets 3;
        // orientation is always 0.
        rows.add(new Object[]{bucket, file.getPath(), rows.size() + 1, 0});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The rows are copied so that reversing for a descending order leaves the stored insertion
        // order intact.
        List<Object[]> sorted = new ArrayList<>(rows);
        // Any order ending in "DESC" gives newest first; null or any other order keeps insertion,
        // that is ascending, order.
        if (sortOrder != null && sortOrder.endsWith("DESC")) {
            Collections.reverse(sorted);
        }
        // The projection must be non-null, since its length sizes every row.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : sorted) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A projection of {DATA, DATE_ADDED} reads slots 1 and 2; a column outside COLUMNS
                // gives index -1 and throws.
                values[i] = row[List.of(COLUMNS).indexOf(projection[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the framework the provider loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
