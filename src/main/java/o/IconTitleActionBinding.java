/*
 * Binds a view tree whose root is a ContainerLayout to its action button, title and subtitle text
 * views and icon image, so callers reach these children through final fields instead of repeated
 * lookups. The static bind method is the only way to build an instance, and it either returns a
 * fully populated binding or throws. getView and getRoot both return the root, and every method
 * also advances the shared static counters.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTitleActionBinding implements ViewBinding {

    // Rolling counters, updated from each other on every call.
    private static int offset = 1;

    private static int counter;

    public final TextView titleText;

    /**
     * Holds the same object as the public container field, because bind passes the root view for
     * both constructor arguments.
     */
    private final ContainerLayout rootLayout;

    public final Button actionButton;

    public final TextView subtitleText;

    public final ImageView iconImage;

    public final ContainerLayout container;

    private IconTitleActionBinding(ContainerLayout rootLayout, Button actionButton, ContainerLayout container, TextView titleText, ImageView iconImage, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates to getRoot, so both accessors always return the same root layout.
     */
    public View getView() {
        // Every counter update is taken modulo 128 from non-negative values, so both statics stay
        // within 0 to 127; for example, counter 20 gives offset (20 + 111) % 128 = 3.
        offset = (counter + 111) % 128;
        ContainerLayout root = getRoot();
        int i = offset + 109;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return root;
    }

    public ContainerLayout getRoot() {
        int i = counter + 107;
        offset = i % 128;
        ContainerLayout root = this.rootLayout;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    /**
     * Looks up the children in a fixed order (button, title, icon, subtitle) and builds the
     * binding only when every lookup finds a view. id is overwritten just before each lookup, so
     * the final exception names the first child that was missing and skips the later ones.
     */
    public static IconTitleActionBinding bind(View view) {
        int id = CommonRes.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            int i = counter + 83;
            offset = i % 128;
            // The cast assumes the caller passes the root of this layout; a root of any other type
            // throws ClassCastException, but only once the button lookup has succeeded.
            ContainerLayout root = (ContainerLayout) view;
            id = CommonRes.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (titleText != null) {
                id = CommonRes.id.icon_image;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = CommonRes.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null) {
                        // The root is passed twice, once as the private root and once as the
                        // public container, so both fields refer to one view.
                        IconTitleActionBinding source = new IconTitleActionBinding(root, actionButton, root, titleText, iconImage, subtitleText);
                        offset = (counter + 11) % 128;
                        return source;
                    }
                }
            }
        }
        // A required child view is missing: report the id that was looked up last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
