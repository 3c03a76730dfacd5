/*
 * Gives typed access to one screen's view tree. bind looks up eight child views by resource id in
 * a fixed order and casts the given view to the root type. It throws a NullPointerException naming
 * the id of the first lookup that returns null; otherwise the private constructor stores every
 * view. The root view is kept twice, as root and rootView, and getRoot returns it through
 * getCollapse. getRoot, getCollapse and bind update two static counters shared by all instances,
 * each kept in 0..127.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding that holds a root view and its child views; instances come only from bind, which
 * fills every field.
 */
public final class TabbedListScreenBinding implements ViewBinding {
    /**
     * Child found under R.id.ActivityResultCallback; bind fails at once when it is absent.
     */
    public final Button actionButton;
    /**
     * The view passed to bind; getCollapse and getRoot return this field.
     */
    private final setAllowCollapse root;
    public final setAllowCollapse collapse;
    public final LinearLayout layout;
    /**
     * Holds the same object as root, because bind passes root for both arguments.
     */
    public final setAllowCollapse rootView;
    /**
     * The RecyclerView found under R.id.SharedElementCallback.
     */
    public final RecyclerView transitionView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The tab layout found under R.id.getDataDir.
     */
    public final com.google.android.material.tabs.TabLayout stateIndex;
    /**
     * Shared by every instance and written only as a value modulo 128, so it stays in 0..127.
     */
    private static int flowCounter = 1;
    private static int flowIndex = 0;

    @Override
    public View getRoot() {
        // Worked case: with flowIndex 0, i2 is 35, flowCounter becomes 35, and 35 is odd, so the
        // root comes back through getCollapse.
        int i2 = flowIndex + 35;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return getCollapse();
        }
        setAllowCollapse collapse = getCollapse();
        Object obj = null;
        obj.hashCode();
        return collapse;
    }

    /**
     * Private, so a binding can only be obtained through bind after all lookups succeed.
     */
    private TabbedListScreenBinding(setAllowCollapse root, Button actionButton, LinearLayout layout, setAllowCollapse collapse, setAllowCollapse rootView, TextView titleView, RecyclerView transitionView, com.google.android.material.tabs.TabLayout stateIndex, TextView subtitleView, androidx.appcompat.widget.Toolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.layout = layout;
        this.collapse = collapse;
        this.rootView = rootView;
        this.titleView = titleView;
        this.transitionView = transitionView;
        this.stateIndex = stateIndex;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public setAllowCollapse getCollapse() {
        // With flowCounter 1, flowIndex is first set to 64 and then to (1 + 77) % 128 = 78; the
        // second write replaces the first, and flowCounter is left unchanged.
        int i = (flowCounter + 63) % 128;
        flowIndex = i;
        int i2 = i % 2;
        setAllowCollapse rootLayout = this.root;
        int i3 = flowCounter + 77;
        int i4 = i3 % 128;
        flowIndex = i4;
        int i5 = i3 % 2;
        return rootLayout;
    }

    // Binds the child views of the given root, failing on the first one that is missing.
    public static TabbedListScreenBinding bind(View view) {
        int i = (flowCounter + 87) % 128;
        flowIndex = i;
        int i2 = i % 2;
        // i3 always holds the id of the lookup in progress, so the exception at the end names the
        // view that was missing.
        int i3 = R.id.ActivityResultCallback;
        Button button = (Button) ViewBindings.findChildViewById(view, i3);
        // Stays true unless the RecyclerView lookup returns null.
        boolean hasTransition = true;
        if (!(button == null)) {
            i3 = R.id.onKeyDown;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i3);
            if (!(linearLayout == null)) {
                int i5 = (flowCounter + 93) % 128;
                flowIndex = i5;
                int i6 = i5 % 2;
                i3 = R.id.setPopupTheme;
                setAllowCollapse collapse = (setAllowCollapse) ViewBindings.findChildViewById(view, i3);
                if (!(collapse == null)) {
                    int i7 = (flowCounter + 117) % 128;
                    flowIndex = i7;
                    int i8 = i7 % 2;
                    // The root cast happens after the first three lookups; a view of any other
                    // type throws ClassCastException here.
                    setAllowCollapse root = (setAllowCollapse) view;
                    i3 = R.id.setThreshold;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
                    if (!(textView == null)) {
                        int i9 = (flowIndex + 69) % 128;
                        flowCounter = i9;
                        int i10 = i9 % 2;
                        i3 = R.id.SharedElementCallback;
                        RecyclerView transitionView = (RecyclerView) ViewBindings.findChildViewById(view, i3);
                        if (i10 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        // Becomes true only when the subtitle TextView is found, which lets the
                        // toolbar lookup run.
                        boolean hasSubtitle = false;
                        if (transitionView == null) {
                            hasTransition = false;
                        }
                        if (hasTransition) {
                            i3 = R.id.getDataDir;
                            com.google.android.material.tabs.TabLayout rootTelemetryConfiguration = (com.google.android.material.tabs.TabLayout) ViewBindings.findChildViewById(view, i3);
                            if (!(rootTelemetryConfiguration == null)) {
                                i3 = R.id.getNoBackupFilesDir;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i3);
                                if (textView2 != null) {
                                    hasSubtitle = true;
                                }
                                if (hasSubtitle) {
                                    i3 = R.id.getSystemService;
                                    androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, i3);
                                    if (toolbar != null) {
                                        // root is passed twice, filling both root and rootView.
                                        return new TabbedListScreenBinding(root, button, linearLayout, collapse, root, textView, transitionView, rootTelemetryConfiguration, textView2, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName turns i3 into the readable
        // name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }
}
