/*
 * Adapter contract for sticky headers: items sharing getItemId share a header, negative ids mean
 * no header.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public interface HeaderAdapter<VH extends RecyclerView.ViewHolder> {
    long getItemId(final int p0);
    
    int getItemCount();
    
    void bindHeader(final VH p0, final int p1);
    
    VH createHeader(final ViewGroup p0);
}
