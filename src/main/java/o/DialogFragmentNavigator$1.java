/*
 * Applies a view's global and local matrix transforms through the View methods, and stops calling
 * each one for good once it throws NoSuchMethodError.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class DialogFragmentNavigator$1 extends NavBackStackEntryState$1 {
    /**
     * The flags are static and shared by all instances; after a failure, later calls leave the
     * matrix unchanged.
     */
    private static boolean transformGlobalEnabled = true;
    private static boolean transformLocalEnabled = true;

    @Override
    public void transformToGlobal(View view, Matrix matrix) {
        if (transformGlobalEnabled) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError unused) {
                transformGlobalEnabled = false;
            }
        }
    }

    @Override
    public void transformToLocal(View view, Matrix matrix) {
        if (transformLocalEnabled) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError unused) {
                transformLocalEnabled = false;
            }
        }
    }
}
