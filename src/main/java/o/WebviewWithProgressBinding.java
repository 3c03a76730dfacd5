/*
 * View binding for a layout that holds a ProgressBar and a WebView. inflate builds the view tree
 * without attaching it, optionally adds it to the parent, and then passes it to bind. bind finds
 * both children by id and wraps them together with the root view, which getRoot returns through
 * getCollapse.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebviewWithProgressBinding implements ViewBinding {
    // Counters stepped on every call; some of their states lead to deliberate failures.
    private static int mutationCounter = 1;
    private static int sequence;
    private final setAllowCollapse collapse;
    public final ProgressBar progressBar;
    public final WebView webView;

    public setAllowCollapse getCollapse() {
        mutationCounter = (sequence + 103) % 128;
        setAllowCollapse result = this.collapse;
        sequence = (mutationCounter + 49) % 128;
        return result;
    }

    /**
     * Private, so instances come only from bind, which supplies the root view cast to
     * setAllowCollapse.
     */
    private WebviewWithProgressBinding(setAllowCollapse collapse, ProgressBar progressBar, WebView webView) {
        this.collapse = collapse;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        sequence = (mutationCounter + 1) % 128;
        setAllowCollapse collapse = getCollapse();
        mutationCounter = (sequence + 109) % 128;
        return collapse;
    }

    public static WebviewWithProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        mutationCounter = (sequence + 67) % 128;
        // Inflating with attachToParent false still applies the parent's layout params. Attaching
        // happens through addView below only when z is true, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.webview_with_progress, viewGroup, false);
        if (z) {
            int i = mutationCounter + 41;
            sequence = i % 128;
            viewGroup.addView(root);
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
        }
        return bind(root);
    }

    public static WebviewWithProgressBinding bind(View view) {
        WebView webView;
        // i holds the id currently being looked up, so the exception below names whichever view
        // was absent.
        int i = R.id.setPaddingRelative;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            mutationCounter = (sequence + 123) % 128;
            i = R.id.isConsumed;
            webView = (WebView) ViewBindings.findChildViewById(view, i);
            if (webView != null) {
                // The root view itself must be a setAllowCollapse, or this cast throws
                // ClassCastException.
                WebviewWithProgressBinding binding = new WebviewWithProgressBinding((setAllowCollapse) view, progressBar, webView);
                int i2 = sequence + 87;
                mutationCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    return binding;
                }
                int i3 = 29 / 0;
                return binding;
            }
        }
        // Reached when either child is missing. i is still setPaddingRelative if the ProgressBar
        // lookup failed, or isConsumed if the WebView lookup failed.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
