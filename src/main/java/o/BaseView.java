/*
 * Contract for a view that can attach and detach a footer view.
 */
package o;

import android.view.View;

/**
 * Extending ViewMarker means any BaseView can also be used where a ViewMarker is expected.
 */
public interface BaseView extends ViewMarker {
    void removeFooter(View view);

    void setFooter(View view);
}
