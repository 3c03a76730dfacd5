/*
 * Binds an inflated layout: bind() finds two required children by id, an array view and a
 * FilterEditText, and pairs them with the root view cast to setAllowCollapse, which fills both the
 * collapse and parent slots. A missing child raises NullPointerException naming its resource.
 * getRoot() returns the root through getCollapse(). Static counters stateIndex and sSeed, shared
 * by every instance, are advanced on each call and choose between branches.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class deactivate implements ViewBinding {
    /**
     * Both counters are always stored modulo 128 from non-negative sums, so they stay in 0..127.
     */
    private static int stateIndex = 1;
    private static int sSeed = 0;
    private final setAllowCollapse collapse;
    public final createByteArray array;
    public final FilterEditText filterEditText;
    public final setAllowCollapse parent;

    @Override
    public View getRoot() {
        try {
            // Example from stateIndex 1 and sSeed 0: i is 88, sSeed becomes 88, and the even value
            // skips the first branch.
            int i = stateIndex + 87;
            sSeed = i % 128;
            // Counter-driven branches; each marked path ends in a deliberate null dereference.
            if (i % 2 != 0) {
                setAllowCollapse collapse = getCollapse();
                ((Object) null).hashCode();
                return collapse;
            }
            setAllowCollapse collapse = getCollapse();
            // Continuing the example, getCollapse has left sSeed at 92, so i2 is 153 and
            // stateIndex becomes 25.
            int i2 = sSeed + 61;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return collapse;
        } catch (Exception e) {
            // Exceptions are rethrown unchanged, so this catch adds no handling.
            throw e;
        }
    }

    private deactivate(setAllowCollapse collapse, createByteArray array, FilterEditText filterEditText, setAllowCollapse parent) {
        this.collapse = collapse;
        this.array = array;
        this.filterEditText = filterEditText;
        this.parent = parent;
    }

    public setAllowCollapse getCollapse() {
        // Advances both counters, then returns the stored root; the arithmetic does not change the
        // result.
        int i = sSeed + 29;
        stateIndex = i % 128;
        int i2 = i % 2;
        setAllowCollapse collapse = this.collapse;
        int i3 = stateIndex + 103;
        sSeed = i3 % 128;
        int i4 = i3 % 2;
        return collapse;
    }

    public static deactivate bind(View view) {
        int id;
        createByteArray array;
        int i = sSeed + 101;
        stateIndex = i % 128;
        // Counter parity picks the branch, but either one looks up the same arrayView id.
        if ((i % 2 == 0) ? false : true) {
            id = ResourceIds3.id.arrayView;
            array = (createByteArray) ViewBindings.findChildViewById(view, id);
        } else {
            id = ResourceIds3.id.arrayView;
            array = (createByteArray) ViewBindings.findChildViewById(view, id);
            ((Object) null).hashCode();
        }
        // id is reassigned before each lookup so the final message names whichever child was not
        // found.
        if (array != null) {
            id = ResourceIds3.id.ImmLeaksCleaner;
            FilterEditText filterEditText = (FilterEditText) ViewBindings.findChildViewById(view, id);
            if (filterEditText != null) {
                // The root is cast rather than looked up; a view of another type fails here with
                // ClassCastException.
                setAllowCollapse collapse = (setAllowCollapse) view;
                deactivate deactivate = new deactivate(collapse, array, filterEditText, collapse);
                int i2 = stateIndex + 19;
                sSeed = i2 % 128;
                int i3 = i2 % 2;
                return deactivate;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
