/*
 * Cursor type that redeclares getType for column index i.
 */
package o;

import android.database.Cursor;

public interface InstallerPackageNameProvider extends Cursor {
    @Override
    int getType(int i);
}
