/*
 * Supplies a marker's view, refreshes it and reports its info-window anchor.
 */
package o;

import android.view.View;

public interface MarkerIcon {
    public View getView();
    public void refresh();
    public InfoWindowAnchor getAnchor();
}
