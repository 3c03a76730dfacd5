/*
 * Wraps a CoordinatorLayout root holding a progress bar and a WebView in a ViewBinding. inflate()
 * creates the view from ResourceIds.Layout2.progressWeb, optionally adds it to the parent, then
 * passes it to bind(), which finds both children and builds the binding through the private
 * constructor. A missing child raises NullPointerException naming its resource. All methods but
 * the constructor update the static sequence and counter, so which branch runs depends on earlier
 * calls made on any instance.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ProgressWebBinding implements ViewBinding
{
    private final CoordinatorLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;
    // Obfuscation counters; the branches that dereference null or divide by zero are deliberate traps.
    private static int sequence;
    private static int counter;
    
    static {
        ProgressWebBinding.sequence = 1;
    }
    
    @Override
    public View getRoot() {
        // From sequence 1, n is 62 and even; getRootLayout then sets sequence 71 and counter 106,
        // and the last step stores sequence (106+39)%128 = 17.
        final int n = ProgressWebBinding.sequence + 61;
        ProgressWebBinding.counter = n % 128;
        // getRootLayout overwrites both counters, so the sequence computed below uses its counter
        // rather than the one set above.
        final CoordinatorLayout rootLayout = this.getRootLayout();
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        ProgressWebBinding.sequence = (ProgressWebBinding.counter + 39) % 128;
        return rootLayout;
    }
    
    private ProgressWebBinding(final CoordinatorLayout rootLayout, final ProgressBar progressBar, final WebView webView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    
    public CoordinatorLayout getRootLayout() {
        ProgressWebBinding.sequence = (ProgressWebBinding.counter + 9) % 128;
        final CoordinatorLayout rootLayout = this.rootLayout;
        ProgressWebBinding.counter = (ProgressWebBinding.sequence + 35) % 128;
        return rootLayout;
    }
    
    public static ProgressWebBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so inflate returns the new view itself rather than viewGroup;
        // bind() needs that view to cast to CoordinatorLayout.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.progressWeb, viewGroup, false);
        // When b is true, viewGroup must be non-null for addView; when false, viewGroup serves
        // only for layout parameters and may be null.
        if (b) {
            final int n = ProgressWebBinding.counter + 69;
            ProgressWebBinding.sequence = n % 128;
            viewGroup.addView(inflate);
            if (n % 2 == 0) {
                ((Object) null).hashCode();
            }
            ProgressWebBinding.counter = (ProgressWebBinding.sequence + 93) % 128;
        }
        final ProgressWebBinding progressWebBinding = bind(inflate);
        final int n2 = ProgressWebBinding.sequence + 37;
        ProgressWebBinding.counter = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return progressWebBinding;
    }
    
    public static ProgressWebBinding bind(final View view) {
        // With counter still at its default 0, sequence becomes 109; n below is then 59, which is
        // odd, so the binding is returned at once.
        ProgressWebBinding.sequence = (ProgressWebBinding.counter + 109) % 128;
        // id is reassigned before each lookup, so the exception below names the progress bar if
        // that is absent, otherwise the WebView.
        int id = ResourceIds.IdRes.progressBar;
        final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = ResourceIds.IdRes.webView;
            final WebView webView = (WebView)ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                // The cast requires the passed view to be a CoordinatorLayout; any other type
                // throws ClassCastException.
                final ProgressWebBinding progressWebBinding = new ProgressWebBinding((CoordinatorLayout)view, progressBar, webView);
                final int n = ProgressWebBinding.counter + 59;
                ProgressWebBinding.sequence = n % 128;
                if (n % 2 != 0) {
                    return progressWebBinding;
                }
                final int trap = 85 / 0;
                return progressWebBinding;
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
