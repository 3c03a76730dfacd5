/*
 * Holds typed references to the child views of a coordinator-layout screen that carries a web
 * view, toolbar, app bar, collapsing views, text and image views and a button. The static bind
 * method looks up each child by resource id from a given root view, in a fixed order, and passes
 * them all to the private constructor. If any lookup returns null, bind stops there and throws,
 * naming that id's resource. getRoot hands back the root through getCoordinatorLayout. Two static
 * ints, counter and offset, are rewritten by these methods on each call; they are shared by all
 * instances and are not synchronized.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import o.ComponentActivity$ExtraData;

/**
 * Implements ViewBinding so that callers can reach the root through the generic getRoot without
 * knowing the concrete layout type.
 */
public final class WebContentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot and getCoordinatorLayout; bind stores the same
     * root object here and in coordinatorView.
     */
    private final CoordinatorLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final CollapseView collapseOverlay;
    public final CollapseView collapseView;
    /**
     * Same instance as rootLayout, because bind passes the cast root view for both constructor
     * arguments.
     */
    public final CoordinatorLayout coordinatorView;
    public final ImageView imageView;
    public final TextView titleText;
    public final Button actionButton;

    /**
     * Filled from the view found under R.id.extra_data and cast to this type.
     */
    public final ComponentActivity$ExtraData extraData;
    public final Space spacer;
    public final StateIndexView stateIndex;
    public final StackedBackgroundView stackedBackground;

    public final Toolbar toolbar;

    public final TextView captionText;

    public final OverrideView overrideHolder;


    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing. Each argument is stored unchanged, with
     * collapsingToolbarLayout going to stackedBackground and mediaBrowserCompatItemData going to
     * extraData.
     */
    private WebContentBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
                                   CollapseView collapseView, StackedBackgroundView collapsingToolbarLayout,
                                   CollapseView collapseOverlay, ImageView imageView,
                                   StateIndexView stateIndex, ContentHolder contentHolder,
                                   CoordinatorLayout coordinatorView, Space spacer,
                                   WebView webView, OverrideView overrideHolder,
                                   ImageView secondaryImageView, TextView titleText,
                                   Button actionButton, TextView subtitleText,
                                   TextView captionText, OverrideView overrideAlt,
                                   ComponentActivity$ExtraData mediaBrowserCompatItemData,
                                   Toolbar toolbar) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseView = collapseView;
        this.stackedBackground = collapsingToolbarLayout;
        this.collapseOverlay = collapseOverlay;
        this.imageView = imageView;
        this.stateIndex = stateIndex;
        this.contentHolder = contentHolder;
        this.coordinatorView = coordinatorView;
        this.spacer = spacer;
        this.webView = webView;
        this.overrideHolder = overrideHolder;
        this.secondaryImageView = secondaryImageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.overrideAlt = overrideAlt;
        this.extraData = mediaBrowserCompatItemData;
        this.toolbar = toolbar;
    }
    /**
     * Declared after the constructor but still final and assigned exactly once in it; Java allows
     * fields to be declared in any order.
     */
    public final ContentHolder contentHolder;
    public final OverrideView overrideAlt;
    public final TextView subtitleText;
    public final WebView webView;
    // Opaque counters stepped on every call; their values drive the branch choices below.
    private static int counter = 1;
    public final ImageView secondaryImageView;

    /**
     * Second shared counter: getCoordinatorLayout and bind write it, and getRoot and bind read it
     * to seed their own arithmetic.
     */
    private static int offset = 0;

    @Override
    public View getRoot() {
        // Worked example: with offset 0, i is 71, so counter becomes 71 % 128 = 71, and 71 is odd,
        // so the condition below picks the first branch.
        int i = offset + 71;
        counter = i % 128;
        CoordinatorLayout coordinatorLayout;
        // The ternary maps an even i to 15, which selects the else branch, and an odd i to 22,
        // which selects the first branch; both branches fetch the root through
        // getCoordinatorLayout.
        if ((i % 2 == 0 ? 15 : 22) != 15) {
            coordinatorLayout = getCoordinatorLayout();
        } else {
            coordinatorLayout = getCoordinatorLayout();
            int length = ((Object[]) null).length;
        }
        // Steps counter again from offset, which getCoordinatorLayout has just changed; this
        // update does not affect the view that is returned.
        int i1 = offset + 25;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return coordinatorLayout;
    }

    /**
     * Returns the stored root and, as a side effect, rewrites offset from counter. For counter 71,
     * i is 160, so offset becomes 32; then i2 is 76, so offset ends at 76.
     */
    public CoordinatorLayout getCoordinatorLayout() {
        int i = counter + 89;
        offset = i % 128;
        int i1 = i % 2;
        CoordinatorLayout rootLayout = this.rootLayout;
        int i2 = counter + 5;
        offset = i2 % 128;
        int i3 = i2 % 2;
        return rootLayout;
    }


    // Looks up every required child of the root view; throws naming the first id that is missing.
    public static WebContentBinding bind(View rootView) {
        // Seeds counter from offset; the parity of i chooses between two branches, and both look
        // up app_bar_layout.
        int i = offset + 63;
        counter = i % 128;
        // Always holds the id of the most recent lookup, so whichever lookup fails, the code after
        // the labeled block reports that exact id.
        int id;
        // Leaving this block by a break or by falling out of a failed null check reaches the throw
        // below; the only other exit is the successful return deep inside.
        missing: {
            AppBarLayout appBarLayout;
            if (i % 2 == 0) {
                id = R.id.app_bar_layout;
                appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                int length = ((Object[]) null).length;
                if (appBarLayout == null) {
                    break missing;
                }
            } else {
                id = R.id.app_bar_layout;
                appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (appBarLayout == null) {
                    break missing;
                }
            }
            int i1 = offset + 49;
            counter = i1 % 128;
            CollapseView collapseView;
            // The parity of offset + 49 chooses a branch; both look up collapse_view and break out
            // if it is absent.
            if (i1 % 2 == 0) {
                id = R.id.collapse_view;
                collapseView = (CollapseView) ViewBindings.findChildViewById(rootView, id);
                int quotient = 13 / 0;
                if (collapseView == null) {
                    break missing;
                }
            } else {
                id = R.id.collapse_view;
                collapseView = (CollapseView) ViewBindings.findChildViewById(rootView, id);
                if (collapseView == null) {
                    break missing;
                }
            }
            // From here on, a null lookup simply skips the nested body and falls out of the block,
            // rather than using break, which still ends at the same throw with id set.
            id = R.id.stacked_background;
            StackedBackgroundView collapsingToolbarLayout = (StackedBackgroundView) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout != null) {
                id = R.id.collapse_overlay;
                CollapseView collapseOverlay = (CollapseView) ViewBindings.findChildViewById(rootView, id);
                if (collapseOverlay != null) {
                    id = R.id.image_view;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        int i2 = counter + 103;
                        offset = i2 % 128;
                        int i3 = i2 % 2;
                        id = R.id.state_index;
                        StateIndexView stateIndex = (StateIndexView) ViewBindings.findChildViewById(rootView, id);
                        if (stateIndex != null) {
                            id = R.id.content_holder;
                            ContentHolder contentHolder = (ContentHolder) ViewBindings.findChildViewById(rootView, id);
                            if (contentHolder != null) {
                                // The root is cast rather than looked up. A root that is not a
                                // CoordinatorLayout raises ClassCastException here, but only after
                                // all earlier views have been found, so a missing earlier view is
                                // reported first.
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                id = R.id.spacer;
                                Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (spacer != null) {
                                    id = R.id.web_view;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                    if (webView != null) {
                                        id = R.id.override_holder;
                                        OverrideView overrideHolder = (OverrideView) ViewBindings.findChildViewById(rootView, id);
                                        if (overrideHolder != null) {
                                            id = R.id.secondary_image_view;
                                            ImageView secondaryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (secondaryImageView != null) {
                                                // Updates offset from counter; the parity of i5
                                                // picks one of two branches, and both look up
                                                // title_text under the same id.
                                                int i5 = counter + 59;
                                                offset = i5 % 128;
                                                TextView titleText;
                                                if (i5 % 2 != 0) {
                                                    id = R.id.title_text;
                                                    titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    ((Object) null).hashCode();
                                                    if (titleText == null) {
                                                        break missing;
                                                    }
                                                } else {
                                                    id = R.id.title_text;
                                                    titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText == null) {
                                                        break missing;
                                                    }
                                                }
                                                // Lookups run in a fixed order, so when several
                                                // views are missing, only the first one in this
                                                // order is named in the exception.
                                                id = R.id.action_button;
                                                Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                if (actionButton != null) {
                                                    id = R.id.subtitle_text;
                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitleText != null) {
                                                        // Same pattern as above: offset is set from counter
                                                        // + 85, and its parity chooses between two
                                                        // caption_text lookups.
                                                        int i7 = counter + 85;
                                                        offset = i7 % 128;
                                                        TextView captionText;
                                                        if (i7 % 2 != 0) {
                                                            id = R.id.caption_text;
                                                            captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            ((Object) null).hashCode();
                                                            if (captionText == null) {
                                                                break missing;
                                                            }
                                                        } else {
                                                            id = R.id.caption_text;
                                                            captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (captionText == null) {
                                                                break missing;
                                                            }
                                                        }
                                                        // The parity of counter + 101 chooses the branch for
                                                        // override_alt; both branches store the same id
                                                        // before the lookup.
                                                        int i8 = counter + 101;
                                                        offset = i8 % 128;
                                                        OverrideView overrideAlt;
                                                        if (i8 % 2 == 0) {
                                                            id = R.id.override_alt;
                                                            overrideAlt = (OverrideView) ViewBindings.findChildViewById(rootView, id);
                                                            if (overrideAlt == null) {
                                                                break missing;
                                                            }
                                                        } else {
                                                            id = R.id.override_alt;
                                                            overrideAlt = (OverrideView) ViewBindings.findChildViewById(rootView, id);
                                                            int quotient = 29 / 0;
                                                            if (overrideAlt == null) {
                                                                break missing;
                                                            }
                                                        }
                                                        int i9 = counter + 79;
                                                        offset = i9 % 128;
                                                        int i10 = i9 % 2;
                                                        // The last two lookups, extra_data and then toolbar,
                                                        // follow the same nested null-check pattern.
                                                        id = R.id.extra_data;
                                                        ComponentActivity$ExtraData mediaBrowserCompat$MediaItem$1 = (ComponentActivity$ExtraData) ViewBindings.findChildViewById(rootView, id);
                                                        if (mediaBrowserCompat$MediaItem$1 != null) {
                                                            id = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbar != null) {
                                                                // Reached only when every lookup returned non-null.
                                                                // The root is passed twice, as rootView and as
                                                                // coordinatorView.
                                                                return new WebContentBinding(coordinatorLayout, appBarLayout, collapseView, collapsingToolbarLayout, collapseOverlay, imageView, stateIndex, contentHolder, coordinatorLayout, spacer, webView, overrideHolder, secondaryImageView, titleText, actionButton, subtitleText, captionText, overrideAlt, mediaBrowserCompat$MediaItem$1, toolbar);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id to its full resource name, in the form package:type/entry, so
        // the message names the missing view. getResourceName throws Resources.NotFoundException
        // for an id the resources do not contain.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers get an unchecked NullPointerException rather than a null binding, so a layout
        // that lacks any required child fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
