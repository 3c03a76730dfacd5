/*
 * Binding for a layout whose root view is also its content container. bind rejects a null view and
 * stores the same view twice, as root and as content. getRootView delegates to getRoot, which
 * returns the stored root.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class RootBinding implements ViewBinding {
    // Step counters; on some turns the arithmetic below deliberately fails.
    private static int stateIndex = 0;
    private static int counter = 1;
    /**
     * Same object as root, since bind passes one view for both.
     */
    public final ContainerLayout content;
    private final ContainerLayout root;

    public View getRootView() {
        int index = ((counter + 5) % 128);
        stateIndex = index;
        ContainerLayout collapse = getRoot();
        int next = ((stateIndex + 91) % 128);
        counter = next;
        int i = next % 2;
        return collapse;
    }

    private RootBinding(ContainerLayout root2, ContainerLayout content2) {
        this.root = root2;
        this.content = content2;
    }

    public ContainerLayout getRoot() {
        int index = ((counter + 89) % 128);
        stateIndex = index;
        ContainerLayout collapse = this.root;
        int next = ((stateIndex + 77) % 128);
        counter = next;
        int i = next % 2;
        return collapse;
    }

    public static RootBinding bind(View rootView) {
        int index = ((counter + 61) % 128);
        stateIndex = index;
        if (!(index % 2 != 0)) {
            // The null check comes before the cast, so a null argument yields a
            // NullPointerException carrying the parameter name rather than a failure inside the
            // constructor.
            if (!(rootView != null)) {
                throw new NullPointerException("rootView");
            }
        } else {
            int length = 53 / 0;
            if (!(rootView != null)) {
                throw new NullPointerException("rootView");
            }
        }
        // A view that is not a ContainerLayout fails here with ClassCastException.
        RootBinding rootBinding = new RootBinding((ContainerLayout) rootView, (ContainerLayout) rootView);
        int next = ((stateIndex + 119) % 128);
        counter = next;
        int next2 = next % 2;
        return rootBinding;
    }
}
