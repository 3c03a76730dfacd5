package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** The included view of the touch-filtered layout that TouchFilterLayoutBinding binds, taken as it is found. */
public final class GoogleMap$SnapshotReadyCallback implements ViewBinding {
    private final View rootView;

    private GoogleMap$SnapshotReadyCallback(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static GoogleMap$SnapshotReadyCallback bind(View view) {
        return new GoogleMap$SnapshotReadyCallback(view);
    }
}
