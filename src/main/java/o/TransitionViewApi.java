/*
 * Implements the ProfileInstallerInitializer view operations by calling the matching View methods
 * directly. Each override passes its arguments unchanged and keeps no state of its own.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class TransitionViewApi extends ProfileInstallerInitializer {

    @Override // o.ProfileInstallerInitializer
    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override // o.ProfileInstallerInitializer
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override // o.ProfileInstallerInitializer
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override // o.ProfileInstallerInitializer
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // The values are parent-relative edges; for example (10, 20, 110, 70) gives a view 100
        // wide and 50 high.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override // o.ProfileInstallerInitializer
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // Applies this view's transform chain to matrix in place, so the caller must pass a matrix
        // it can modify.
        view.transformMatrixToGlobal(matrix);
    }

    @Override // o.ProfileInstallerInitializer
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
