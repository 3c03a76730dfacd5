/*
 * Binds a coordinator-layout screen and eight required children (app bar, two frames, animated
 * content, config panel, toolbar, order detail layout and a text view) into one object. bind looks
 * each child up by resource ID in a fixed order and stops at the first null result with a
 * NullPointerException naming that resource. The root view is stored twice, as the private root
 * and as the public content field.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding implements ViewBinding {

    private final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final FrameLayout frame;
    /**
     * Same object as root; bind casts the root view rather than looking this up.
     */
    public final CoordinatorLayout content;
    public final AnimatedContentView animations;
    public final ConfigPanelView config;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final OrderDetailLayout session;
    public final FrameLayout frame2;
    public final TextView text;

    public CoordinatorLayout getRoot() {
        return root;
    }

    private ToolbarBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            FrameLayout frame, CoordinatorLayout content,
            AnimatedContentView animations,
            ConfigPanelView config, androidx.appcompat.widget.Toolbar toolbar,
            OrderDetailLayout session, FrameLayout organization,
            TextView textView) {
        this.root = rootView;
        this.appBar = appBarLayout;
        this.frame = frame;
        this.content = content;
        this.animations = animations;
        this.config = config;
        this.toolbar = toolbar;
        this.session = session;
        this.frame2 = organization;
        this.text = textView;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves it on the
        // failing ID; a missing text view, for example, leaves id equal to ResourceIds.ids.textId.
        missingId: {
            id = ResourceIds.ids.appBarId;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.ids.frameId;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (frame == null) {
                break missingId;
            }

            // The cast runs after the app bar and frame lookups, so a root that is not a
            // CoordinatorLayout throws ClassCastException only if those two were found first.
            CoordinatorLayout content = (CoordinatorLayout) rootView;

            id = ResourceIds.ids.animationsId;
            AnimatedContentView animations = (AnimatedContentView) ViewBindings.findChildViewById(rootView,
                    id);
            if (animations == null) {
                break missingId;
            }

            id = ResourceIds.ids.configId;
            ConfigPanelView config = (ConfigPanelView) ViewBindings.findChildViewById(rootView,
                    id);
            if (config == null) {
                break missingId;
            }

            id = ResourceIds.ids.toolbarId;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView,
                    id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.ids.sessionId;
            OrderDetailLayout session = (OrderDetailLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (session == null) {
                break missingId;
            }

            id = ResourceIds.ids.frame2Id;
            FrameLayout organization = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    id);
            if (organization == null) {
                break missingId;
            }

            id = ResourceIds.ids.textId;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView,
                    id);
            if (textView == null) {
                break missingId;
            }

            // content fills both the root and content parameters, which is why getRoot and the
            // content field return the same view.
            return new ToolbarBinding(content, appBarLayout, frame, content, animations, config, toolbar, session,
                    organization, textView);
        }
        // getResourceName yields the package:type/entry name of the failed ID, appended to the
        // fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same CoordinatorLayout as getRoot, typed as a plain View.
     */
    public View getRootView() {
        return getRoot();
    }
}
