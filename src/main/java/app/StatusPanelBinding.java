/*
 * Binds the status_panel layout: a ContentLayout root that holds a PanelView, a nested
 * ContentLayout, an ImageView, a StatusIndicatorView, and title and subtitle TextViews. inflate
 * builds the layout with attachToRoot false, adds it to the parent when z is true, and passes it
 * to bind. bind looks up each child by ID in a fixed order and throws an exception naming the
 * first one that is missing. getRoot returns the stored root through getRootElement, and the two
 * static counters are shared by every instance.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class StatusPanelBinding implements ViewBinding {
    private static int containerSlotCounter;
    private static int stateCounter = 1;
    private final ContentLayout root;
    /**
     * Holds the PanelView that bind finds under the panel ID.
     */
    public final PanelView resources;
    /**
     * A second ContentLayout that bind finds inside the root under the content ID. It is separate
     * from the root field.
     */
    public final ContentLayout content;
    public final ImageView icon;
    /**
     * Holds the StatusIndicatorView that bind finds under the status_indicator ID.
     */
    public final StatusIndicatorView listener;
    public final TextView subtitle;
    public final TextView title;

    @Override
    public View getRoot() {
        int i = containerSlotCounter + 91;
        stateCounter = i % 128;
        ContentLayout contentLayout = getRootElement();
        int i2 = stateCounter + 87;
        containerSlotCounter = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 4 : 'a') != 4) {
            return contentLayout;
        }
        int i3 = 45 / 0;
        return contentLayout;
    }

    /**
     * The parameters follow the lookup order in bind: panel, content, icon, indicator, title,
     * subtitle.
     */
    private StatusPanelBinding(ContentLayout contentLayout, PanelView panelView, ContentLayout contentLayout2, ImageView imageView, StatusIndicatorView statusIndicatorView, TextView textView, TextView textView2) {
        this.root = contentLayout;
        this.resources = panelView;
        this.content = contentLayout2;
        this.icon = imageView;
        this.listener = statusIndicatorView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public ContentLayout getRootElement() {
        ContentLayout contentLayout;
        int i = stateCounter + 19;
        containerSlotCounter = i % 128;
        if (!(i % 2 != 0)) {
            contentLayout = this.root;
        } else {
            contentLayout = this.root;
            Object[] objArr = null;
            objArr.hashCode();
        }
        int i2 = containerSlotCounter + 87;
        int i3 = i2 % 128;
        stateCounter = i3;
        if ((i2 % 2 == 0 ? '=' : (char) 6) != '=') {
            return contentLayout;
        }
        int i4 = 61 / 0;
        return contentLayout;
    }

    public static StatusPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = stateCounter + 55;
        containerSlotCounter = i % 128;
        int i2 = i % 2;
        // The parent only supplies layout parameters here. Attaching happens through addView,
        // which needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(ResourceIds3.Menu2.status_panel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        StatusPanelBinding bind = bind(inflate);
        int i3 = containerSlotCounter + 77;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    // Finds each required child view; a missing one fails with its resource name.
    public static StatusPanelBinding bind(View view) {
        // i is reassigned before each lookup, so after the first null result it still names that
        // view for the exception at the end.
        int i = ResourceIds3.Id.panel;
        PanelView panelView = (PanelView) ViewBindings.findChildViewById(view, i);
        // The value 'G' is produced only for a non-null panelView, and 20 only for a non-null
        // contentLayout, so both tests are null checks.
        if ((panelView != null ? 'G' : (char) 0) != 0) {
            i = ResourceIds3.Id.content;
            ContentLayout contentLayout = (ContentLayout) ViewBindings.findChildViewById(view, i);
            if ((contentLayout != null ? (char) 20 : 31) != 31) {
                i = ResourceIds3.Id.panel_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    int i4 = stateCounter + 9;
                    containerSlotCounter = i4 % 128;
                    int i5 = i4 % 2;
                    i = ResourceIds3.Id.status_indicator;
                    StatusIndicatorView statusIndicatorView = (StatusIndicatorView) ViewBindings.findChildViewById(view, i);
                    if (statusIndicatorView != null) {
                        int i7 = stateCounter + 13;
                        containerSlotCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i = ResourceIds3.Id.panel_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = ResourceIds3.Id.panel_subtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                // This line is reached only when all six lookups succeed. The cast
                                // requires the bound view itself to be a ContentLayout.
                                return new StatusPanelBinding((ContentLayout) view, panelView, contentLayout, imageView, statusIndicatorView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName throws
        // Resources.NotFoundException if the ID has no name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
