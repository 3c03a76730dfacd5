/*
 * Holds typed references to the thirteen child views of the control panel layout and to its
 * ConstraintLayout root. inflate builds the view tree from the layout resource, adds it to the
 * parent itself when asked, and hands it to bind. bind looks up each required child by resource ID
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first ID not found. Two static counters are stepped modulo 128 on most
 * calls, so their values are shared by every instance and every caller, with no synchronization.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.DataView;
import o.FilterEditText;

/**
 * Instances exist only through bind, so every public view field is non-null once a binding is
 * returned.
 */
public final class ControlPanelBinding implements ViewBinding {
    public final TextView captionView;
    public final TextView timeView;
    public final LinearLayout controlLayout;
    // Call counters; their parity picks the branch taken in several methods.
    private static int sessionCounter = 0;
    /**
     * Both counters stay within 0 to 127, because each update takes the remainder by 128 of a
     * non-negative sum. For example, with sessionCounter at 0, getRoot sets sessionState to 59 and
     * then sessionCounter to 62.
     */
    private static int sessionState = 1;
    public final TextView durationView;
    public final TextView hintView;
    public final TextView subtitleView;
    public final ImageButton nextButton;
    /**
     * The view passed to bind, kept as the layout root; getRootView returns it, and getRoot
     * returns it through getRootView.
     */
    private final ConstraintLayout rootView;
    public final TextView footerView;
    public final DataView dataArray;
    public final FilterEditText filterEditText;
    public final ImageButton playButton;
    public final TextView positionView;
    public final TextView titleView;

    /**
     * Returns the same object as getRootView; the counter updates around that call do not affect
     * the returned value.
     */
    @Override
    public View getRoot() {
        int i = (sessionCounter + 59) % 128;
        sessionState = i;
        int i2 = i % 2;
        ConstraintLayout root = getRootView();
        int i3 = (sessionState + 3) % 128;
        sessionCounter = i3;
        int i4 = i3 % 2;
        return root;
    }

    /**
     * Private so that the only way in is bind, which passes views it has already checked for null.
     */
    private ControlPanelBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, LinearLayout linearLayout, TextView captionView, TextView durationView, TextView footerView, TextView timeView, TextView positionView, DataView dataView, FilterEditText filterEditText, ImageButton playButton, ImageButton nextButton, TextView hintView) {
        this.rootView = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.controlLayout = linearLayout;
        this.captionView = captionView;
        this.durationView = durationView;
        this.footerView = footerView;
        this.timeView = timeView;
        this.positionView = positionView;
        this.dataArray = dataView;
        this.filterEditText = filterEditText;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.hintView = hintView;
    }

    /**
     * Returns the view bind cast to ConstraintLayout. getRoot delegates here.
     */
    public ConstraintLayout getRootView() {
        int i = (sessionCounter + 33) % 128;
        sessionState = i;
        int i2 = i % 2;
        ConstraintLayout rootLayout = this.rootView;
        int i3 = (sessionState + 57) % 128;
        sessionCounter = i3;
        int i4 = i3 % 2;
        return rootLayout;
    }

    /**
     * The view is inflated with attachToRoot set to false, so viewGroup supplies layout parameters
     * but is not changed by the inflater. When attachToParent is true, addView attaches the view
     * instead, so viewGroup must then be non-null.
     */
    public static ControlPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = (sessionCounter + 31) % 128;
        sessionState = i;
        int i1 = i % 2;
        View inflate = layoutInflater.inflate(ResourceIds.Layout2.controlPanel, viewGroup, false);
        if (attachToParent) {
            int i2 = (sessionState + 123) % 128;
            sessionCounter = i2;
            if (i2 % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
            } else {
                viewGroup.addView(inflate);
            }
            sessionState = (sessionCounter + 59) % 128;
        }
        // bind runs whether or not the view was attached, and its exception propagates to the
        // caller unchanged.
        return bind(inflate);
    }

    /**
     * Each step assigns id before calling findChildViewById, so when a lookup returns null, id
     * still holds that view's ID and the exception at the end names it. The lookups are nested, so
     * a missing view stops the search and the views after it are never looked up. Casts assume
     * each ID resolves to a view of the stated type; a wrong type fails with ClassCastException,
     * not with this method's exception.
     */
    public static ControlPanelBinding bind(View view) {
        int i = (sessionState + 89) % 128;
        sessionCounter = i;
        int i1 = i % 2;
        int id = ResourceIds.IdRes.controlTitle;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            int i2 = (sessionCounter + 29) % 128;
            sessionState = i2;
            id = ResourceIds.IdRes.controlSubtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (subtitleView != null) {
                // From here on, each lookup runs only if all earlier ones returned a view. With a
                // layout lacking the caption view, for example, the search stops at
                // controlCaption.
                id = ResourceIds.IdRes.controlLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ResourceIds.IdRes.controlCaption;
                    TextView captionView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (captionView != null) {
                        id = ResourceIds.IdRes.controlDuration;
                        TextView durationView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (durationView != null) {
                            int i3 = (sessionState + 67) % 128;
                            sessionCounter = i3;
                            int i4 = i3 % 2;
                            id = ResourceIds.IdRes.controlFooter;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (footerView != null) {
                                int i5 = (sessionState + 19) % 128;
                                sessionCounter = i5;
                                int i6 = i5 % 2;
                                id = ResourceIds.IdRes.controlTime;
                                TextView timeView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (timeView != null) {
                                    id = ResourceIds.IdRes.controlPosition;
                                    TextView positionView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (positionView != null) {
                                        id = ResourceIds.IdRes.controlData;
                                        DataView dataView = (DataView) ViewBindings.findChildViewById(view, id);
                                        if (dataView != null) {
                                            id = ResourceIds.IdRes.controlFilter;
                                            FilterEditText filterEditText = (FilterEditText) ViewBindings.findChildViewById(view, id);
                                            if (filterEditText != null) {
                                                int i7 = (sessionCounter + 51) % 128;
                                                sessionState = i7;
                                                int i8 = i7 % 2;
                                                id = ResourceIds.IdRes.controlPlay;
                                                ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                if (playButton != null) {
                                                    int i9 = (sessionCounter + 61) % 128;
                                                    sessionState = i9;
                                                    id = ResourceIds.IdRes.controlNext;
                                                    ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                    if (i9 % 2 == 0) {
                                                        ((Object) null).hashCode();
                                                    }
                                                    if (nextButton != null) {
                                                        id = ResourceIds.IdRes.controlHint;
                                                        TextView hintView = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (hintView != null) {
                                                            // The root must be a ConstraintLayout for this cast to
                                                            // succeed. It becomes rootView, the value getRoot
                                                            // returns.
                                                            return new ControlPanelBinding((ConstraintLayout) view, titleView, subtitleView, linearLayout, captionView, durationView, footerView, timeView, positionView, dataView, filterEditText, playButton, nextButton, hintView);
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
        // Reached when any lookup returned null. getResourceName turns the numeric ID into its
        // resource name, so a missing footer yields the name of ResourceIds.IdRes.controlFooter;
        // if the ID is not known to those resources, getResourceName throws its own exception
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
