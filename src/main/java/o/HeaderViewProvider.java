/*
 * Supplies the header View for an adapter position in a given RecyclerView.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public interface HeaderViewProvider {
    View getHeaderView(final RecyclerView p0, final int p1);
}
