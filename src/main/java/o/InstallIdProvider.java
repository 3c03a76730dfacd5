/*
 * Wraps a cursor from an InstallerPackageNameProvider and presents it as a CrossProcessCursor that
 * holds no window of its own.
 */
package o;

import android.database.CrossProcessCursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;
import android.database.DatabaseUtils;

public class InstallIdProvider extends CursorWrapper implements CrossProcessCursor {
    @Override
    public CursorWindow getWindow() {
        // Null reports no shared window, so rows reach a CursorWindow only through fillWindow.
        return null;
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return true;
    }

    @Override
    public void fillWindow(int i, CursorWindow cursorWindow) {
        // Copies rows from position i into the given window.
        DatabaseUtils.cursorFillWindow(this, i, cursorWindow);
    }

    public InstallIdProvider(InstallerPackageNameProvider installerPackageNameProvider) {
        super(installerPackageNameProvider);
    }
}
