/*
 * Binds a review layout's root view to its content view and progress bar, failing fast with the
 * resource name of the first child that bind cannot find.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;

public final class ReviewBinding implements ViewBinding {

    private final ReviewLayout root;
    public final ReviewContentView manager;
    public final ProgressBar progressBar;

    public ReviewLayout getRoot() {
        return root;
    }

    private ReviewBinding(
            ReviewLayout allowCollapse,
            ReviewContentView manager,
            ProgressBar progressBar) {
        this.root = allowCollapse;
        this.manager = manager;
        this.progressBar = progressBar;
    }

    public static ReviewBinding bind(View view) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the missing child;
        // reaching the return means both children were found.
        missingId: {
            id = ResourceIds.ids.managerId;
            ReviewContentView manager = (ReviewContentView) ViewBindings.findChildViewById(view, id);
            if (manager == null) {
                break missingId;
            }

            id = ResourceIds.ids.barId;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a root that is not a ReviewLayout throws
            // ClassCastException.
            return new ReviewBinding((ReviewLayout) view, manager, progressBar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public View getRootView() {
        return getRoot();
    }
}
