package o;

import android.view.View;

/**
 * Returns the header view for an adapter position; positions in one group may share it.
 */
public interface HeaderViewProvider {
    View getHeaderView(final setSharedElementReturnTransition p0, final int p1);
}
