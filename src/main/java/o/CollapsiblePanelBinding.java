/*
 * Binds a layout whose root is a CoordinatorLayout: bind looks up each child view by resource ID
 * in a fixed order and either returns an instance holding them all or throws naming the first ID
 * that was not found. The private constructor only copies the views into fields, and getRoot
 * returns the root through getRootLayout. Two static counters are shared by every instance and are
 * rewritten on each call to bind, getRoot and getRootLayout, but only bind changes sequenceBase.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.OptionView;
import app.PanelView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsiblePanelBinding implements ViewBinding {
    /**
     * Each update adds a fixed step to one counter and stores the sum modulo 128 in the other, so
     * after its first update each counter holds a value from 0 to 127.
     */
    private static int sequenceBase = 1;
    private static int sequenceIndex;
    public final ImageView badgeView;
    public final TextView captionView;
    /**
     * Holds the same CoordinatorLayout as the private root, because bind passes the root view for
     * both.
     */
    public final CoordinatorLayout content;
    public final CollapsingToolbarLayout contentHolder;
    public final TextView descriptionView;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView menuView;
    public final CollapsibleView options;
    public final PanelView panel;
    public final OptionView primaryOptionView;
    public final ProgressBar progressBar;
    /**
     * Kept private; callers reach it through getRoot or getRootLayout.
     */
    private final CoordinatorLayout rootLayout;
    public final ImageView secondaryImageView;
    public final OptionView secondaryOptionView;
    public final CollapsibleView secondaryOptions;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final TransitionView transition;

    /**
     * Delegates to getRootLayout. It reads sequenceBase, which only bind writes, so with the
     * initial value 1 the sum is 78; 78 is stored in sequenceIndex and, being even, selects the
     * second branch.
     */
    @Override
    public View getRoot() {
        int i = sequenceBase + 77;
        sequenceIndex = i % 128;
        CoordinatorLayout rootLayout2;
        if (i % 2 != 0) {
            rootLayout2 = getRootLayout();
            ((Object) null).hashCode();
        } else {
            rootLayout2 = getRootLayout();
        }
        return rootLayout2;
    }

    /**
     * Assigns each argument to its field by position. The parameter order differs from the field
     * declaration order, so any change here must keep bind's argument list in the same order. Only
     * bind calls it, after every child lookup has returned a non-null view.
     */
    private CollapsiblePanelBinding(CoordinatorLayout coordinatorLayout, ProgressBar progressBar2, OptionView optionView, CollapsibleView collapsibleView, TextView textView, TextView textView2, Button button, CollapsingToolbarLayout contentHolder, CoordinatorLayout coordinatorLayout2, TransitionView transitionView, CollapsibleView collapsibleView2, Toolbar toolbar2, TextView textView3, ImageView imageView, ImageView imageView2, TextView textView4, TextView textView5, ImageView imageView3, PanelView panelView, TextView textView6, OptionView optionView2) {
        this.rootLayout = coordinatorLayout;
        this.progressBar = progressBar2;
        this.primaryOptionView = optionView;
        this.options = collapsibleView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionButton = button;
        this.contentHolder = contentHolder;
        this.content = coordinatorLayout2;
        this.transition = transitionView;
        this.secondaryOptions = collapsibleView2;
        this.toolbar = toolbar2;
        this.descriptionView = textView3;
        this.iconView = imageView;
        this.secondaryImageView = imageView2;
        this.detailView = textView4;
        this.captionView = textView5;
        this.badgeView = imageView3;
        this.panel = panelView;
        this.menuView = textView6;
        this.secondaryOptionView = optionView2;
    }

    /**
     * Reads the field first, then updates sequenceIndex twice from sequenceBase; with sequenceBase
     * at 1 the sums are 116 and 42, both even, so neither conditional block runs.
     */
    public CoordinatorLayout getRootLayout() {
        int i = sequenceBase + 115;
        sequenceIndex = i % 128;
        CoordinatorLayout coordinatorLayout = this.rootLayout;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = sequenceBase + 41;
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 41 / 0;
        }
        return coordinatorLayout;
    }

    /**
     * Each lookup is nested inside the previous null check, so the search stops at the first
     * missing view and no later lookups run. Each cast from View to the expected type throws
     * ClassCastException if the layout holds a view of another class under that ID, and a root
     * that is not a CoordinatorLayout fails the same way.
     */
    public static CollapsiblePanelBinding bind(View view) {
        // i is reassigned to each ID just before its lookup, so when a lookup returns null it
        // still holds that ID for the exception message at the end.
        int i = ResourceIds3.id.startIntentSenderForResult;
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar2 != null) {
            i = ResourceIds3.id.OnBackPressedDispatcher;
            OptionView optionView = (OptionView) ViewBindings.findChildViewById(view, i);
            if (optionView != null) {
                // One of the two writes to sequenceBase, taken from sequenceIndex; for example,
                // with sequenceIndex at 0 sequenceBase becomes 3.
                int i2 = sequenceIndex + 3;
                sequenceBase = i2 % 128;
                i = ResourceIds3.id.setTitleMarginStart;
                CollapsibleView collapsibleView = (CollapsibleView) ViewBindings.findChildViewById(view, i);
                if (collapsibleView != null) {
                    i = ResourceIds3.id.setTitleMarginEnd;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ResourceIds3.id.setTitleMarginBottom;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // Continuing the example, with sequenceBase at 3 this sum is 66 and is
                            // stored as sequenceIndex; 66 is even, so the block after the lookup
                            // is skipped.
                            int i3 = sequenceBase + 63;
                            sequenceIndex = i3 % 128;
                            i = ResourceIds3.id.resize;
                            Button button = (Button) ViewBindings.findChildViewById(view, i);
                            if (i3 % 2 != 0) {
                                int i4 = 23 / 0;
                            }
                            if (button != null) {
                                i = ResourceIds3.id.size;
                                CollapsingToolbarLayout contentHolder = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
                                if (contentHolder != null) {
                                    // The root is not looked up but cast directly, since it is the
                                    // view passed in; it later fills both the root and content
                                    // fields.
                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                    i = ResourceIds3.id.CLParsingException;
                                    TransitionView transitionView = (TransitionView) ViewBindings.findChildViewById(view, i);
                                    if (transitionView != null) {
                                        i = ResourceIds3.id.values;
                                        CollapsibleView collapsibleView2 = (CollapsibleView) ViewBindings.findChildViewById(view, i);
                                        if (collapsibleView2 != null) {
                                            i = ResourceIds3.id.setFirstHorizontalBias;
                                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, i);
                                            if (toolbar2 != null) {
                                                i = ResourceIds3.id.setDesignInformation;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = ResourceIds3.id.setElevation;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView != null) {
                                                        i = ResourceIds3.id.setGuidelineEnd;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView2 != null) {
                                                            i = ResourceIds3.id.CoordinatorLayout;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView4 != null) {
                                                                i = ResourceIds3.id.setStatusBarBackgroundResource;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView5 != null) {
                                                                    // Continuing the example, 3 + 13 = 16 and then 3 +
                                                                    // 53 = 56 are stored in sequenceIndex; 56 is even,
                                                                    // so the block after the PanelView lookup is
                                                                    // skipped.
                                                                    int i5 = sequenceBase + 13;
                                                                    sequenceIndex = i5 % 128;
                                                                    i = ResourceIds3.id.consumeDisplayCutout;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView3 != null) {
                                                                        int i6 = sequenceBase + 53;
                                                                        sequenceIndex = i6 % 128;
                                                                        i = ResourceIds3.id.consumeStableInsets;
                                                                        PanelView panelView = (PanelView) ViewBindings.findChildViewById(view, i);
                                                                        if (i6 % 2 != 0) {
                                                                            int length = ((Object[]) null).length;
                                                                        }
                                                                        if (panelView != null) {
                                                                            i = ResourceIds3.id.MenuProvider;
                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView6 != null) {
                                                                                i = ResourceIds3.id.getMandatorySystemGestureInsets;
                                                                                OptionView optionView2 = (OptionView) ViewBindings.findChildViewById(view, i);
                                                                                if (optionView2 != null) {
                                                                                    // Built only when every lookup has succeeded; the
                                                                                    // root coordinatorLayout is passed as both the first
                                                                                    // and the ninth argument.
                                                                                    CollapsiblePanelBinding boundViews = new CollapsiblePanelBinding(coordinatorLayout, progressBar2, optionView, collapsibleView, textView, textView2, button, contentHolder, coordinatorLayout, transitionView, collapsibleView2, toolbar2, textView3, imageView, imageView2, textView4, textView5, imageView3, panelView, textView6, optionView2);
                                                                                    // The second write to sequenceBase: with
                                                                                    // sequenceIndex at 56, 56 + 95 = 151, which is odd,
                                                                                    // so the block below is skipped and sequenceBase
                                                                                    // becomes 23, changing the sums that later calls to
                                                                                    // getRoot and getRootLayout compute.
                                                                                    int i7 = sequenceIndex + 95;
                                                                                    sequenceBase = i7 % 128;
                                                                                    if (i7 % 2 == 0) {
                                                                                        ((Object) null).hashCode();
                                                                                    }
                                                                                    return boundViews;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding that view's ID; getResourceName
        // turns the ID into its resource name for the message and throws
        // Resources.NotFoundException if the ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
