/*
 * Looks up a progress bar and a content list inside a given view and wraps them in a ViewBinding,
 * casting that view itself to the root type. Since the constructor is private, bind() is the only
 * way to build one, and it throws NullPointerException naming the first child it cannot find.
 * getRoot delegates to getRootLayout, and getRoot, getRootLayout and bind all read and overwrite
 * the shared static sequence and counter.
 */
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
public final class ProgressContentBinding implements ViewBinding
{
    private final setAllowCollapse rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView contentView;
    // Obfuscation counters; the branches that dereference null or divide by zero are deliberate traps.
    private static int sequence;
    private static int counter;
    
    static {
        ProgressContentBinding.sequence = 1;
    }
    
    @Override
    public View getRoot() {
        // The counter set here is overwritten inside getRootLayout before it is read below, so n
        // depends on getRootLayout's value.
        ProgressContentBinding.counter = (ProgressContentBinding.sequence + 105) % 128;
        final setAllowCollapse rootLayout = this.getRootLayout();
        // Starting from sequence 1, getRootLayout sets counter to 22 and sequence to 27; here n is
        // 22+107=129, so sequence returns to 1 and the odd branch returns.
        final int n = ProgressContentBinding.counter + 107;
        ProgressContentBinding.sequence = n % 128;
        if (n % 2 != 0) {
            return rootLayout;
        }
        ((Object) null).hashCode();
        return rootLayout;
    }
    
    private ProgressContentBinding(final setAllowCollapse rootLayout, final ProgressBar progressBar, final RecyclerView contentView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.contentView = contentView;
    }
    
    public setAllowCollapse getRootLayout() {
        ProgressContentBinding.counter = (ProgressContentBinding.sequence + 21) % 128;
        final setAllowCollapse rootLayout = this.rootLayout;
        final int n = ProgressContentBinding.counter + 5;
        ProgressContentBinding.sequence = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
        }
        return rootLayout;
    }
    
    public static ProgressContentBinding bind(final View view) {
        // With sequence at its initial 1, n is 114 and counter 114; 114 is even, so the branch
        // below is not entered.
        final int n = ProgressContentBinding.sequence + 113;
        ProgressContentBinding.counter = n % 128;
        // id is reassigned before each lookup, so the exception below names whichever child was
        // missing: the progress bar if absent, otherwise the content view.
        int id = ResourceIds.IdRes.progressBar;
        final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
        if (n % 2 != 0) {
            final int trap = 35 / 0;
        }
        if (progressBar != null) {
            id = ResourceIds.IdRes.contentView;
            final RecyclerView RecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (RecyclerView != null) {
                // The cast requires the passed view to be a setAllowCollapse; any other type
                // throws ClassCastException.
                final ProgressContentBinding toolbarBinding = new ProgressContentBinding((setAllowCollapse)view, progressBar, RecyclerView);
                // Continuing the example, counter 114 gives n2 191 and sequence 63; 191 is odd, so
                // the binding is returned directly.
                final int n2 = ProgressContentBinding.counter + 77;
                ProgressContentBinding.sequence = n2 % 128;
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
