/*
 * Holds direct references to the child views of a layout whose root is a ConstraintLayout, so
 * callers use typed fields instead of repeated id lookups. The static bind method finds each child
 * by resource id in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot and getRootView
 * both return the root layout. These methods and bind update the static counters sCounter and
 * sIndex, which all instances share.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class MapLayoutBinding implements ViewBinding {
    private static int sCounter = 0;
    private static int sIndex = 1;
    /**
     * Same object as rootView, because bind passes the root layout for both constructor arguments.
     */
    public final ConstraintLayout contentLayout;
    public final TextView detailView;
    public final Button firstButton;
    /**
     * Holds the Button found under the mapView id; the Google Maps view lives in thirdOptions.
     */
    public final Button mapView;
    public final TextView messageView;
    private final ConstraintLayout rootView;
    public final InputFieldView secondButton;
    public final TextView secondOptions;
    public final TextView stateIndex;
    public final InputFieldView subtitleView;
    public final com.google.android.gms.maps.MapView thirdOptions;
    public final TextView titleView;
    public final InputFieldView valueView;

    /**
     * Returns the layout from getRootView, so each call also advances the shared counters there.
     */
    @Override
    public View getRoot() {
        int i = sIndex + 27;
        sCounter = i % 128;
        boolean z = i % 2 != 0;
        ConstraintLayout rootView = getRootView();
        int i2 = sIndex + 19;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
        }
        return rootView;
    }

    /**
     * Private, so instances come only from bind. Arguments are positional: the third becomes
     * firstButton and the fourth becomes mapView, and bind passes the firstButton lookup third and
     * the mapView lookup fourth.
     */
    private MapLayoutBinding(ConstraintLayout rootLayout, TextView textView, Button button2, Button button, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout rootLayout2, InputFieldView inputField, InputFieldView inputField2, InputFieldView inputField3, com.google.android.gms.maps.MapView mapView) {
        this.rootView = rootLayout;
        this.titleView = textView;
        this.firstButton = button2;
        this.mapView = button;
        this.messageView = textView2;
        this.stateIndex = textView3;
        this.detailView = textView4;
        this.secondOptions = textView5;
        this.contentLayout = rootLayout2;
        this.secondButton = inputField;
        this.subtitleView = inputField2;
        this.valueView = inputField3;
        this.thirdOptions = mapView;
    }

    public ConstraintLayout getRootView() {
        boolean z;
        int i = sCounter + 33;
        sIndex = i % 128;
        if (i % 2 == 0) {
            z = false;
            int length = ((Object[]) null).length;
        } else {
            z = true;
        }
        return z ? this.rootView : this.rootView;
    }

    /**
     * Expects the root view of the inflated layout. ViewBindings.findChildViewById searches its
     * descendants by id, and each result is cast to the expected widget type, so an id attached to
     * a different widget class throws ClassCastException.
     */
    public static MapLayoutBinding bind(View view) {
        // Example: if titleView and firstButton are found but the mapView lookup returns null, id
        // still holds ResourceIds.Id.mapView when the block is left, and that resource's name goes
        // into the message.
        int id = ResourceIds.Id.titleView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // Every lookup that finds nothing leaves this block and reports the last id tried.
        lookup:
        {
            if (textView == null) {
                break lookup;
            }
            int i = sCounter + 61;
            sIndex = i % 128;
            id = ResourceIds.Id.firstButton;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (button == null) {
                break lookup;
            }
            id = ResourceIds.Id.mapView;
            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
            if (button2 == null) {
                break lookup;
            }
            int i2 = sCounter + 125;
            sIndex = i2 % 128;
            id = ResourceIds.Id.messageView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (textView2 == null) {
                break lookup;
            }
            id = ResourceIds.Id.stateIndex;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break lookup;
            }
            id = ResourceIds.Id.detailView;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView4 == null) {
                break lookup;
            }
            int i3 = sIndex + 99;
            sCounter = i3 % 128;
            id = ResourceIds.Id.secondOptions;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (textView5 == null) {
                break lookup;
            }
            // The cast runs only after the text views were found. It throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = ResourceIds.Id.secondButton;
            // The three input fields must be InputFieldView instances. Their lookups come after
            // the root cast, so a root that is not a ConstraintLayout fails before these ids are
            // checked.
            InputFieldView inputField = (InputFieldView) ViewBindings.findChildViewById(view, id);
            if (inputField == null) {
                break lookup;
            }
            int i4 = sIndex + 121;
            sCounter = i4 % 128;
            id = ResourceIds.Id.subtitleView;
            InputFieldView inputField2 = (InputFieldView) ViewBindings.findChildViewById(view, id);
            if (inputField2 == null) {
                break lookup;
            }
            id = ResourceIds.Id.valueView;
            InputFieldView inputField3 = (InputFieldView) ViewBindings.findChildViewById(view, id);
            if (inputField3 == null) {
                break lookup;
            }
            id = ResourceIds.Id.thirdOptions;
            com.google.android.gms.maps.MapView mapView = (com.google.android.gms.maps.MapView) ViewBindings.findChildViewById(view, id);
            if (mapView == null) {
                break lookup;
            }
            // Reached only when all eleven lookups succeeded; rootLayout fills both the rootView
            // and the contentLayout slots.
            MapLayoutBinding binding = new MapLayoutBinding(rootLayout, textView, button, button2, textView2, textView3, textView4, textView5, rootLayout, inputField, inputField2, inputField3, mapView);
            int i5 = sCounter + 85;
            sIndex = i5 % 128;
            return binding;
        }
        // Resources.getResourceName gives the package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/<name>".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
