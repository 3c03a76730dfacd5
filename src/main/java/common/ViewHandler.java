package common;

import android.view.View;

/** Handles a view. */
public interface ViewHandler {
    void handleView(View view);
}
