package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Binding for a setAllowCollapse root holding a progress bar and a
 * RecyclerView content view. The static counters stay in 0..127.
 */
public final class ToolbarBinding implements ViewBinding
{
    private final setAllowCollapse rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView contentView;
    // Obfuscation counters; the branches that dereference null or divide by zero are deliberate traps.
    private static int sequence;
    private static int counter;
    
    static {
        ToolbarBinding.sequence = 1;
    }
    
    @Override
    public View getRoot() {
        ToolbarBinding.counter = (ToolbarBinding.sequence + 105) % 128;
        // The root is read through getRootLayout, which also advances both counters.
        final setAllowCollapse rootLayout = this.getRootLayout();
        final int n = ToolbarBinding.counter + 107;
        ToolbarBinding.sequence = n % 128;
        if (n % 2 != 0) {
            return rootLayout;
        }
        ((Object) null).hashCode();
        return rootLayout;
    }
    
    private ToolbarBinding(final setAllowCollapse rootLayout, final ProgressBar progressBar, final RecyclerView contentView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.contentView = contentView;
    }
    
    public setAllowCollapse getRootLayout() {
        ToolbarBinding.counter = (ToolbarBinding.sequence + 21) % 128;
        final setAllowCollapse rootLayout = this.rootLayout;
        final int n = ToolbarBinding.counter + 5;
        ToolbarBinding.sequence = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        return rootLayout;
    }
    
    public static ToolbarBinding bind(final View view) {
        final int n = ToolbarBinding.sequence + 113;
        ToolbarBinding.counter = n % 128;
        // The progress bar is looked up first, then the content view. id keeps whichever lookup
        // failed, so the exception names it.
        int id = ResourceIds.IdRes.progressBar;
        final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
        if (n % 2 != 0) {
            final int trap = 35 / 0;
        }
        if (progressBar != null) {
            id = ResourceIds.IdRes.contentView;
            final RecyclerView RecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (RecyclerView != null) {
                // The cast throws ClassCastException when the root view is not a setAllowCollapse.
                final ToolbarBinding toolbarBinding = new ToolbarBinding((setAllowCollapse)view, progressBar, RecyclerView);
                final int n2 = ToolbarBinding.counter + 77;
                ToolbarBinding.sequence = n2 % 128;
                if (n2 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return toolbarBinding;
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
