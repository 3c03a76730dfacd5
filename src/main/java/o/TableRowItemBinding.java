/*
 * Binds the table_row_item layout: a TableRow root with three CellView children and a FrameLayout,
 * each looked up by id and kept in a final field. inflate always inflates detached, adds the view
 * to the parent itself when asked, and then hands the view to bind. bind is the only path to the
 * private constructor and throws if any child is missing. The two static counters are shared by
 * all instances, advanced by most calls and kept in 0..127 by the modulo.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableRow;

public final class TableRowItemBinding implements ViewBinding {
    // Rolling counters; their parity picks the branch taken below.
    private static int stateIndex = 1;
    private static int sIndexB = 0;
    public final CellView extra;
    public final FrameLayout layout;
    public final CellView nullable;
    public final CellView subtitleView;
    private final TableRow tableRow;
    /**
     * Private, so a binding only exists after bind has found every required child.
     */
    private TableRowItemBinding(TableRow tableRow2, CellView nullable2, FrameLayout frameLayout, CellView nullable3, CellView nullable4) {
        this.tableRow = tableRow2;
        this.nullable = nullable2;
        this.layout = frameLayout;
        this.subtitleView = nullable3;
        this.extra = nullable4;
    }

    /**
     * The view is inflated with attach set to false so that the row itself comes back rather than
     * the parent, and it is added by hand only when requested. For example, starting from
     * stateIndex 1, the first call sets sIndexB to (1 + 123) % 128 = 124.
     */
    public static TableRowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i2 = stateIndex + 123;
        sIndexB = i2 % 128;
        int i3 = i2 % 2;
        View inflate = layoutInflater.inflate(R.layout.table_row_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
            int i4 = sIndexB + 77;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    /**
     * Satisfies ViewBinding by returning the same row as getRoot.
     */
    public View getRootView() {
        int i = sIndexB + 65;
        stateIndex = i % 128;
        int i2 = i % 2;
        TableRow row = getRoot();
        int i3 = stateIndex + 63;
        sIndexB = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return row;
    }

    public TableRow getRoot() {
        int i = sIndexB + 39;
        stateIndex = i % 128;
        int i2 = i % 2;
        TableRow row = this.tableRow;
        int i3 = stateIndex + 15;
        sIndexB = i3 % 128;
        int i4 = i3 % 2;
        return row;
    }

    /**
     * i always holds the id being looked up, so after a failed lookup it still names that view.
     * For example, if the FrameLayout is missing, i is R.id.layout and the message reports that
     * resource name. The root must itself be a TableRow, or the cast fails.
     */
    public static TableRowItemBinding bind(View view) {
        int i = R.id.nullable;
        CellView nullable2 = (CellView) ViewBindings.findChildViewById(view, i);
        if (nullable2 != null) {
            int i2 = sIndexB + 69;
            stateIndex = i2 % 128;
            i = R.id.layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (frameLayout != null) {
                i = R.id.subtitleView;
                CellView nullable3 = (CellView) ViewBindings.findChildViewById(view, i);
                if (nullable3 != null) {
                    int i4 = sIndexB + 9;
                    stateIndex = i4 % 128;
                    i = R.id.extra;
                    CellView nullable4 = (CellView) ViewBindings.findChildViewById(view, i);
                    if (i4 % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (nullable4 != null) {
                        return new TableRowItemBinding((TableRow) view, nullable2, frameLayout, nullable3, nullable4);
                    }
                }
            }
        }
        // This is reached whenever any of the four lookups returned null, and the lookups stop at
        // the first miss.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
