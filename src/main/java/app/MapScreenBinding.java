/*
 * Binds the map screen layout. bind looks up fifteen required children of a root view by resource
 * ID in a fixed order. It binds the three nested sections through their own bind methods and
 * builds the binding only when every lookup succeeds; otherwise it throws NullPointerException
 * naming the first missing ID. The children are exposed as public fields, and getRoot and
 * getRootView return the root. Two static counters are shared by all instances and rewritten by
 * getRoot, getRootView and bind, and their parity decides whether some calls return normally or
 * throw NullPointerException.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import o.ContainerLayout;

public final class MapScreenBinding implements ViewBinding {
    // Counters drive opaque branch checks; the null dereferences in those branches are deliberate.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    /**
     * The view passed to bind, cast to ContainerLayout; getRoot and getRootView both hand back
     * this same object.
     */
    private final ContainerLayout rootView;
    public final HeaderBinding header;
    public final ControlsBinding controls;
    public final InfoPanelBinding infoPanel;
    public final Button actionButton;
    public final ImageView firstImage;
    public final OptionView firstOption;
    public final OptionView secondOption;
    public final OptionView thirdOption;
    public final ImageView secondImage;
    public final LinearLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final com.google.android.gms.maps.MapView mapView;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final ContainerLayout panelContainer;

    /**
     * Adds 45 to secondaryCounter and stores the sum mod 128 in primaryCounter. An even sum takes
     * the branch that reads a length from a null array and so throws NullPointerException, which
     * is rethrown unchanged; an odd sum returns rootView. With secondaryCounter at its initial 0
     * the sum is 45, which is odd, so the root is returned and primaryCounter ends at 53.
     */
    public final ContainerLayout getRoot() {
        int i = secondaryCounter + 45;
        primaryCounter = i % 128;
        ContainerLayout containerLayout = null;
        if (i % 2 == 0) {
            try {
                containerLayout = this.rootView;
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            containerLayout = this.rootView;
        }
        primaryCounter = (secondaryCounter + 53) % 128;
        return containerLayout;
    }

    /**
     * Stores primaryCounter + 55 mod 128 in secondaryCounter before calling getRoot, so getRoot's
     * parity check uses the new value; an odd sum then throws NullPointerException after getRoot
     * returns. From primaryCounter 1: 56 is stored, getRoot sums 56 + 45 = 101, which is odd, and
     * returns the root with primaryCounter set to 109; 56 is even, so the root is returned.
     */
    public final View getRootView() {
        int i = primaryCounter + 55;
        secondaryCounter = i % 128;
        ContainerLayout root = getRoot();
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return root;
    }

    /**
     * Private, so instances come only from bind, which calls it after every child lookup has
     * returned non-null.
     */
    private MapScreenBinding(ContainerLayout rootView, HeaderBinding header, ControlsBinding controls, InfoPanelBinding infoPanel, Button actionButton, ImageView firstImage, OptionView firstOption, OptionView secondOption, OptionView thirdOption, ImageView secondImage, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, com.google.android.gms.maps.MapView mapView, TextView titleText, Toolbar toolbar, ContainerLayout panelContainer) {
        this.rootView = rootView;
        this.header = header;
        this.controls = controls;
        this.infoPanel = infoPanel;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.mapView = mapView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.panelContainer = panelContainer;
    }

    /**
     * Each lookup is checked before the next, so the search stops at the first missing child.
     */
    public static MapScreenBinding bind(View view) {
        // id always holds the ID of the most recent lookup, which is the one the exception message
        // reports when a lookup comes back null.
        int id = ResourceIds.IdRes.header;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = ResourceIds.IdRes.controls;
            View controlsView = ViewBindings.findChildViewById(view, id);
            if (controlsView != null) {
                // Counter updates here and deeper in the chain change only the static fields and
                // decide no lookup, except the parity test right after the toolbar lookup.
                secondaryCounter = (primaryCounter + 5) % 128;
                ControlsBinding controls = ControlsBinding.bind(controlsView);
                id = ResourceIds.IdRes.infoPanel;
                View infoPanelView = ViewBindings.findChildViewById(view, id);
                if (infoPanelView != null) {
                    InfoPanelBinding infoPanel = InfoPanelBinding.bind(infoPanelView);
                    id = ResourceIds.IdRes.actionButton;
                    Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (actionButton != null) {
                        id = ResourceIds.IdRes.firstImage;
                        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (firstImage != null) {
                            id = ResourceIds.IdRes.firstOption;
                            OptionView firstOption = (OptionView) ViewBindings.findChildViewById(view, id);
                            if (firstOption != null) {
                                id = ResourceIds.IdRes.secondOption;
                                OptionView secondOption = (OptionView) ViewBindings.findChildViewById(view, id);
                                if (secondOption != null) {
                                    id = ResourceIds.IdRes.thirdOption;
                                    OptionView thirdOption = (OptionView) ViewBindings.findChildViewById(view, id);
                                    if (thirdOption != null) {
                                        secondaryCounter = (primaryCounter + 105) % 128;
                                        id = ResourceIds.IdRes.secondImage;
                                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (secondImage != null) {
                                            id = ResourceIds.IdRes.contentLayout;
                                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (contentLayout != null) {
                                                id = ResourceIds.IdRes.coordinatorLayout;
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                                                if (coordinatorLayout != null) {
                                                    primaryCounter = (secondaryCounter + 7) % 128;
                                                    id = ResourceIds.IdRes.mapView;
                                                    com.google.android.gms.maps.MapView mapView = (com.google.android.gms.maps.MapView) ViewBindings.findChildViewById(view, id);
                                                    if (mapView != null) {
                                                        id = ResourceIds.IdRes.titleText;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (titleText != null) {
                                                            // The parity of secondaryCounter + 77 is tested
                                                            // after the toolbar lookup. An even sum throws
                                                            // NullPointerException there, before the toolbar and
                                                            // panel container null checks, even when all views
                                                            // exist.
                                                            int i = secondaryCounter + 77;
                                                            primaryCounter = i % 128;
                                                            id = ResourceIds.IdRes.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                            if (i % 2 == 0) {
                                                                Object obj = null;
                                                                obj.hashCode();
                                                            }
                                                            if (toolbar != null) {
                                                                id = ResourceIds.IdRes.panelContainer;
                                                                ContainerLayout panelContainer = (ContainerLayout) ViewBindings.findChildViewById(view, id);
                                                                if (panelContainer != null) {
                                                                    // Reached only when all fifteen lookups are
                                                                    // non-null. The root itself is never looked up, so a
                                                                    // root that is not a ContainerLayout fails here with
                                                                    // ClassCastException.
                                                                    return new MapScreenBinding((ContainerLayout) view, header, controls, infoPanel, actionButton, firstImage, firstOption, secondOption, thirdOption, secondImage, contentLayout, coordinatorLayout, mapView, titleText, toolbar, panelContainer);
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
        // getResourceName turns the failing ID into its full resource name; for example, a missing
        // map view gives a message ending in that view's name.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
