/*
 * Binds the downgrade layout, whose root is a setStackedBackground holding a Button, three
 * TextViews, an IconView, an ActionButton2 and a setImeOptions child. inflate always inflates
 * without attaching, adds the view to viewGroup itself when asked, and then calls bind. bind
 * checks seven IDs in a fixed order and throws on the first one that is missing. getRoot returns
 * the stored root through getBackground. The static stateIndex and stateOffset are shared across
 * all instances and are rewritten by getRoot, getBackground, inflate and bind.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class DowngradeLayoutBinding implements ViewBinding {
    public final Button button;
    public final TextView captionView;
    public final ActionButton2 footer;
    public final IconView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The view passed to bind, cast to setStackedBackground; it is also the scope searched for
     * every child field.
     */
    private final setStackedBackground background;
    public final setImeOptions options;
    // Obfuscation counters, updated on each call.
    private static int stateIndex;
    /**
     * Both counters stay within 0..127 because every assignment takes % 128 of a non-negative sum.
     * Example from the start values: getRoot sets stateIndex to 32, getBackground then sets
     * stateIndex to 116 and stateOffset to (116 + 61) % 128 = 49, and getRoot ends with stateIndex
     * (49 + 89) % 128 = 10.
     */
    private static int stateOffset = 1;

    @Override
    public View getRoot() {
        int i = stateOffset + 31;
        stateIndex = i % 128;
        int parity = i % 2;
        // getRoot and getBackground return the same view.
        setStackedBackground root = getBackground();
        int next = stateOffset + 89;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return root;
    }

    private DowngradeLayoutBinding(setStackedBackground background, Button button, TextView titleView, TextView subtitleView, IconView iconView, TextView captionView, ActionButton2 footer, setImeOptions options) {
        this.background = background;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.footer = footer;
        this.options = options;
    }

    public setStackedBackground getBackground() {
        int i = stateOffset + 115;
        stateIndex = i % 128;
        int parity = i % 2;
        setStackedBackground root = this.background;
        int next = stateIndex + 61;
        stateOffset = next % 128;
        int nextParity = next % 2;
        return root;
    }

    public static DowngradeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs both as its
        // search scope and as the object cast to setStackedBackground.
        View root = layoutInflater.inflate(ProviderResourceIds.layout.downgradeLayout, viewGroup, false);
        if (attachToParent) {
            int i = stateOffset + 31;
            stateIndex = i % 128;
            int parity = i % 2;
            // Attachment happens only here, when attachToParent is true; otherwise inflate uses
            // viewGroup only to supply layout parameters.
            viewGroup.addView(root);
            if (parity != 0) {
                Object obj = null;
                obj.hashCode();
            }
            int next = stateIndex + 71;
            stateOffset = next % 128;
            int nextParity = next % 2;
        }
        DowngradeLayoutBinding binding = bind(root);
        int last = stateIndex + 43;
        stateOffset = last % 128;
        int lastParity = last % 2;
        return binding;
    }

    public static DowngradeLayoutBinding bind(View view) {
        int i = stateOffset + 45;
        stateIndex = i % 128;
        int parity = i % 2;
        // viewId follows each lookup so the exception names the first ID that was not found.
        int viewId = ProviderResourceIds.downgradeId.downgradeButton;
        Button button = (Button) ViewBindings.findChildViewById(view, viewId);
        if (button != null) {
            int second = stateOffset + 67;
            stateIndex = second % 128;
            int secondParity = second % 2;
            viewId = ProviderResourceIds.downgradeId.downgradeTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (titleView != null) {
                viewId = ProviderResourceIds.downgradeId.downgradeSubtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (subtitleView != null) {
                    int third = stateOffset + 31;
                    stateIndex = third % 128;
                    viewId = ProviderResourceIds.downgradeId.downgradeIcon;
                    IconView iconView = (IconView) ViewBindings.findChildViewById(view, viewId);
                    if (third % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    if (iconView != null) {
                        viewId = ProviderResourceIds.downgradeId.downgradeCaption;
                        TextView captionView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (captionView != null) {
                            viewId = ProviderResourceIds.downgradeId.downgradeFooter;
                            ActionButton2 footer = (ActionButton2) ViewBindings.findChildViewById(view, viewId);
                            if (footer != null) {
                                int fourth = stateIndex + 81;
                                stateOffset = fourth % 128;
                                int fourthParity = fourth % 2;
                                viewId = ProviderResourceIds.downgradeId.downgradeOptions;
                                setImeOptions options = (setImeOptions) ViewBindings.findChildViewById(view, viewId);
                                if (options != null) {
                                    // view is cast only once all seven children exist; a root of
                                    // another type throws ClassCastException.
                                    DowngradeLayoutBinding binding = new DowngradeLayoutBinding((setStackedBackground) view, button, titleView, subtitleView, iconView, captionView, footer, options);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with button, title and subtitle present but no icon, viewId is downgradeIcon
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
