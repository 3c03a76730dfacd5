/*
 * Binds a layout whose root is a TouchFilterView: bind looks up each required child by resource ID
 * and hands the results to the private constructor, which keeps them as fields. Lookups run in a
 * fixed order and stop at the first one that returns null; i always holds the ID of the latest
 * lookup, so the closing exception names the first missing child. One child is an included layout
 * and is bound through its own GoogleMap$SnapshotReadyCallback.bind. getRoot returns the root by
 * way of getTouchFilterView.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.CustomView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TouchFilterLayoutBinding implements ViewBinding {
    private static int stateCounter = 1;
    private static int stateFlag = 0;
    public final TextView textView;
    public final TextView textView2;
    public final View lastView;
    public final setImeOptions imeOptions;
    /**
     * Binding for the included layout, made from the child view found under its ID rather than
     * holding that view itself.
     */
    public final GoogleMap$SnapshotReadyCallback includedBinding;

    public final setImeOptions imeOptions3;
    public final Button button;
    public final TextView textView3;
    public final createByteArray byteArrayView2;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The same object as touchFilterView: bind passes the root view for both parameters.
     */
    public final TouchFilterView touchFilterLayout;
    public final createByteArray byteArrayView;
    public final setImeOptions imeOptions2;
    public final CustomView customView;
    public final CustomView customView2;
    /**
     * The root view; getTouchFilterView reads it and getRoot returns it.
     */
    private final TouchFilterView touchFilterView;

    @Override
    public View getRoot() {
        int i = 2;
        TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 37) % 128;
        if ((TouchFilterLayoutBinding.stateFlag + 37) % 128 % 2 == 0) {
            i = 8;
        }
        TouchFilterView touchFilterView = getTouchFilterView();
        if (i == 8) {
            Object obj = null;
            obj.hashCode();
        }
        return touchFilterView;
    }

    /**
     * Only bind calls this; it stores each argument in its field without checking it.
     */
    private TouchFilterLayoutBinding(TouchFilterView touchFilterView, TextView textView, setImeOptions setimeoptions, setImeOptions setimeoptions2, setImeOptions setimeoptions3, GoogleMap$SnapshotReadyCallback googleMap$SnapshotReadyCallback, TextView textView2, TextView textView3, createByteArray createbytearray, CustomView customView, createByteArray createbytearray2, CustomView customView2, CoordinatorLayout coordinatorLayout, TouchFilterView touchFilterView2, Button button, View view) {
        this.touchFilterView = touchFilterView;
        this.textView = textView;
        this.imeOptions = setimeoptions;
        this.imeOptions2 = setimeoptions2;
        this.imeOptions3 = setimeoptions3;
        this.includedBinding = googleMap$SnapshotReadyCallback;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.byteArrayView = createbytearray;
        this.customView = customView;
        this.byteArrayView2 = createbytearray2;
        this.customView2 = customView2;
        this.coordinatorLayout = coordinatorLayout;
        this.touchFilterLayout = touchFilterView2;
        this.button = button;
        this.lastView = view;
    }

    /**
     * Returns the root view set by bind.
     */
    public TouchFilterView getTouchFilterView() {
        boolean isEven = true;
        TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 125) % 128;
        if ((TouchFilterLayoutBinding.stateFlag + 125) % 128 % 2 != 0) {
            isEven = false;
        }
        if (!isEven) {
            return this.touchFilterView;
        }
        TouchFilterView touchFilterView = this.touchFilterView;
        int i = 90 / 0;
        return touchFilterView;
    }

    /**
     * view must be the layout's root and a TouchFilterView; each child must exist and match its
     * cast, otherwise a ClassCastException is thrown. The root is cast only after the lookups
     * before the CoordinatorLayout succeed, so a wrong root type fails there rather than at the
     * start.
     */
    public static TouchFilterLayoutBinding bind(View view) {
        // i is reassigned before every lookup so the error path below can report which ID failed.
        int i = ResourceIds.IdRes.attachBaseContext;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 91) % 128;
            i = ResourceIds.IdRes.setActionBarVisibilityCallback;
            setImeOptions setimeoptions = (setImeOptions) ViewBindings.findChildViewById(view, i);
            if (setimeoptions != null) {
                i = ResourceIds.IdRes.setWindowTitle;
                setImeOptions setimeoptions2 = (setImeOptions) ViewBindings.findChildViewById(view, i);
                if (setimeoptions2 != null) {
                    TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 1) % 128;
                    i = ResourceIds.IdRes.setExpandedActionViewsExclusive;
                    setImeOptions setimeoptions3 = (setImeOptions) ViewBindings.findChildViewById(view, i);
                    if (setimeoptions3 != null) {
                        TouchFilterLayoutBinding.stateFlag = (TouchFilterLayoutBinding.stateCounter + 73) % 128;
                        i = ResourceIds.IdRes.setAutoSizeTextTypeUniformWithConfiguration;
                        // The included layout is found as a plain View and must be non-null before
                        // its own binding is created.
                        View includedView = ViewBindings.findChildViewById(view, i);
                        if (includedView != null) {
                            GoogleMap$SnapshotReadyCallback includedBinding = GoogleMap$SnapshotReadyCallback.bind(includedView);
                            i = ResourceIds.IdRes.setSupportImageTintList;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = ResourceIds.IdRes.setImageResource;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 15) % 128;
                                    i = ResourceIds.IdRes.setDropDownWidth;
                                    createByteArray createbytearray = (createByteArray) ViewBindings.findChildViewById(view, i);
                                    if (createbytearray != null) {
                                        i = ResourceIds.IdRes.setDropDownVerticalOffset;
                                        CustomView customView = (CustomView) ViewBindings.findChildViewById(view, i);
                                        if (customView != null) {
                                            TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 45) % 128;
                                            i = ResourceIds.IdRes.setAdapter;
                                            createByteArray createbytearray2 = (createByteArray) ViewBindings.findChildViewById(view, i);
                                            if (createbytearray2 != null) {
                                                i = ResourceIds.IdRes.setDropDownHorizontalOffset;
                                                CustomView customView2 = (CustomView) ViewBindings.findChildViewById(view, i);
                                                if (customView2 != null) {
                                                    TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 101) % 128;
                                                    i = ResourceIds.IdRes.setWeightSum;
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                                                    if (coordinatorLayout != null) {
                                                        TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 121) % 128;
                                                        // The root itself is the TouchFilterView; no lookup
                                                        // is made for it, so it cannot cause the
                                                        // missing-view exception.
                                                        TouchFilterView touchFilterView = (TouchFilterView) view;
                                                        i = ResourceIds.IdRes.createDeviceProtectedStorageContext;
                                                        Button button = (Button) ViewBindings.findChildViewById(view, i);
                                                        if (button != null) {
                                                            TouchFilterLayoutBinding.stateCounter = (TouchFilterLayoutBinding.stateFlag + 49) % 128;
                                                            i = ResourceIds.IdRes.OperationCanceledException;
                                                            View lastView = ViewBindings.findChildViewById(view, i);
                                                            if (lastView != null) {
                                                                // Reached only when every lookup returned non-null;
                                                                // the root appears twice because it fills both
                                                                // touchFilterView and touchFilterLayout.
                                                                return new TouchFilterLayoutBinding(touchFilterView, textView, setimeoptions, setimeoptions2, setimeoptions3, includedBinding, textView2, textView3, createbytearray, customView, createbytearray2, customView2, coordinatorLayout, touchFilterView, button, lastView);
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
        // Reached when any lookup returned null; for example, if the Button is absent, i holds
        // ResourceIds.IdRes.createDeviceProtectedStorageContext and the message gives that
        // resource's name. getResourceName throws Resources.NotFoundException if the ID has no
        // resource name.
        Resources resources = view.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }
}
