/*
 * Single-method abstraction that runs a query for a Uri and returns a Cursor.
 */
package app;

import android.database.Cursor;
import android.net.Uri;

interface CursorQuery {
    Cursor query(Uri uri);
}
