/*
 * Reports a RecyclerView's orientation and whether its layout runs reversed.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
public interface OrientationProvider {
    int getOrientation(final RecyclerView p0);
    
    boolean isReverseLayout(final RecyclerView p0);
}
