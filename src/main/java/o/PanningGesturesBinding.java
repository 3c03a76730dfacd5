/*
 * View binding for the panning-gestures layout. inflate() inflates the layout and passes its root
 * to bind(), which looks up nine child views by ID and stores them in public final fields for
 * direct use. The constructor is private, so instances come only from these two factories. The
 * root must be a LinearLayout, and a missing child aborts binding with a NullPointerException
 * naming that child's resource.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PanningGesturesBinding implements ViewBinding {
  /**
   * Holds the root LinearLayout passed to the constructor as rootView; both getRoot() and
   * getStateRoot() return it.
   */
  private final LinearLayout stateIndex;

  public final ViewReference ref1;


  public final ViewReference ref2;


  public final ViewReference ref3;


  public final ActionButton2 actionButton;


  public final LinearLayout container;


  public final TextView textView;


  public final ViewReference ref4;


  public final LinearLayout secondContainer;


  public final ViewReference extraRef;

  private PanningGesturesBinding(LinearLayout rootView, ViewReference ref1, ViewReference ref2,
      ViewReference ref3, ActionButton2 actionButton, LinearLayout container, TextView textView,
      ViewReference ref4, LinearLayout secondContainer, ViewReference extraRef) {
    this.stateIndex = rootView;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.ref3 = ref3;
    this.actionButton = actionButton;
    this.container = container;
    this.textView = textView;
    this.ref4 = ref4;
    this.secondContainer = secondContainer;
    this.extraRef = extraRef;
  }

  @Override
  public View getRoot() {
    // Delegates so the ViewBinding interface gets the root typed as View, while getStateRoot()
    // keeps the LinearLayout type for callers that need it.
    return getStateRoot();
  }

  public LinearLayout getStateRoot() {
    return stateIndex;
  }

  public static PanningGesturesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without attaching the view, so attaching happens below and only when requested.
    View root = inflater.inflate(ResourceIds.Layout2.panning_gestures, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PanningGesturesBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which skips the constructor. Since success returns inside the block, the code after it runs
    // only on a failure.
    missingId: {
      id = ResourceIds.IdRes.panning_ref1;
      ViewReference ref1 = (ViewReference) ViewBindings.findChildViewById(rootView, id);
      if (ref1 == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_ref2;
      ViewReference ref2 = (ViewReference) ViewBindings.findChildViewById(rootView, id);
      if (ref2 == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_ref3;
      ViewReference ref3 = (ViewReference) ViewBindings.findChildViewById(rootView, id);
      if (ref3 == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_action_button;
      ActionButton2 actionButton = (ActionButton2) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_ref4;
      ViewReference ref4 = (ViewReference) ViewBindings.findChildViewById(rootView, id);
      if (ref4 == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_second_container;
      LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.panning_extra_ref;
      ViewReference extraRef = (ViewReference) ViewBindings.findChildViewById(rootView, id);
      if (extraRef == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new PanningGesturesBinding((LinearLayout) rootView, ref1, ref2,
          ref3, actionButton, container, textView, ref4,
          secondContainer, extraRef);
    }
    // Example: if panning_ref3 is absent, id still equals ResourceIds.IdRes.panning_ref3 here, and
    // the message carries that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
