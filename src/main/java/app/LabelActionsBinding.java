/*
 * Builds a view-binding holder over a layout whose root is a ConstraintLayout. inflate loads the
 * layout resource, adds the root to parent when asked, and passes the root to bind. bind resolves
 * two ActionView and two TextView children by ID and stores them with the root in a new instance.
 * getRoot and onGetStatsCompleted hand back that stored root. Two static counters, shared by every
 * instance and call, are rewritten as the methods run and decide which branch each method takes.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class LabelActionsBinding implements ViewBinding {
  // Counters that only steer which branch runs below.
  private static int stateCounter = 1;

  /**
   * Starts at 0; the methods set it and stateCounter in turn, each new value being the other
   * counter plus a constant, reduced modulo 128 so both stay in 0..127.
   */
  private static int stateOffset;

  private final ConstraintLayout root;

  public final ActionView actionView;

  public final ActionView secondActionView;

  public final TextView labelView;

  public final TextView subtitleText;

  /**
   * Holds the same ConstraintLayout as root, since bind passes rootView for both constructor
   * arguments.
   */
  public final ConstraintLayout container;

  public View onGetStatsCompleted() {
    // With the starting values, stateCounter 1 gives i = 94 and stateOffset 94. getRoot then moves
    // the counters to 123 and 26, and 26 + 35 = 61 is odd, so the first return is taken.
    int i = stateCounter + 93;
    stateOffset = i % 128;
    int i2 = i % 2;
    ConstraintLayout root2 = getRoot();
    int i3 = stateOffset + 35;
    stateCounter = i3 % 128;
    if (i3 % 2 != 0) {
      return root2;
    }
    Object obj = null;
    obj.hashCode();
    return root2;
  }

  private LabelActionsBinding(ConstraintLayout rootView, ActionView actionView2, ActionView secondActionView2, TextView labelView2, TextView subtitleText2, ConstraintLayout root2) {
    this.root = rootView;
    this.actionView = actionView2;
    this.secondActionView = secondActionView2;
    this.labelView = labelView2;
    this.subtitleText = subtitleText2;
    this.container = root2;
  }

  /**
   * Hands back the root field set by the constructor; which branch reads it depends on the parity
   * of stateOffset + 29.
   */
  public ConstraintLayout getRoot() {
    int i = stateOffset + 29;
    stateCounter = i % 128;
    if (i % 2 == 0) {
      ConstraintLayout root2 = this.root;
      int i2 = 91 / 0;
      int i3 = stateCounter + 31;
      stateOffset = i3 % 128;
      if (i3 % 2 == 0) {
        return root2;
      }
      int i4 = 63 / 0;
      return root2;
    }
    ConstraintLayout root3 = this.root;
    int i5 = stateCounter + 31;
    stateOffset = i5 % 128;
    if (i5 % 2 == 0) {
      return root3;
    }
    int i6 = 63 / 0;
    return root3;
  }

  public static LabelActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    int i = stateOffset + 5;
    stateCounter = i % 128;
    int i1 = i % 2;
    // attachToRoot is false, so the inflater returns the layout's own root view and uses parent
    // only for layout parameters. Attaching is left to the addView call below.
    View root2 = inflater.inflate(ResourceIds.LayoutRes.labelActions, parent, false);
    if (attachToParent) {
      int i2 = stateCounter + 27;
      stateOffset = i2 % 128;
      int i3 = i2 % 2;
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root2);
      int i4 = stateCounter + 121;
      stateOffset = i4 % 128;
      int i5 = i4 % 2;
      return bind(root2);
    }
    return bind(root2);
  }

  /**
   * Looks up firstId, secondId, thirdId, fourthId in that order. The first lookup returning null
   * stops the chain. rootView must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  public static LabelActionsBinding bind(View rootView) {
    // id holds the last looked-up view ID for the error message.
    int id = ResourceIds.IdRes.firstId;
    ActionView actionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
    if (actionView2 != null) {
      id = ResourceIds.IdRes.secondId;
      ActionView secondActionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
      if (secondActionView2 != null) {
        int i = stateCounter + 81;
        stateOffset = i % 128;
        // Both branches look up thirdId and then fourthId in the same order; the parity of
        // stateCounter + 81 only picks which one runs.
        if (i % 2 != 0) {
          id = ResourceIds.IdRes.thirdId;
          TextView labelView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
          int i1 = 93 / 0;
          if (labelView2 != null) {
            id = ResourceIds.IdRes.fourthId;
            TextView subtitleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText2 != null) {
              LabelActionsBinding binding = new LabelActionsBinding((ConstraintLayout) rootView, actionView2, secondActionView2, labelView2, subtitleText2, (ConstraintLayout) rootView);
              int i2 = stateCounter + 99;
              stateOffset = i2 % 128;
              if (i2 % 2 != 0) {
                int i3 = 25 / 0;
              }
              return binding;
            }
          }
        } else {
          id = ResourceIds.IdRes.thirdId;
          TextView labelView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (labelView3 != null) {
            id = ResourceIds.IdRes.fourthId;
            TextView subtitleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText3 != null) {
              LabelActionsBinding binding2 = new LabelActionsBinding((ConstraintLayout) rootView, actionView2, secondActionView2, labelView3, subtitleText3, (ConstraintLayout) rootView);
              int i4 = stateCounter + 99;
              stateOffset = i4 % 128;
              if (i4 % 2 != 0) {
                int i5 = 25 / 0;
              }
              return binding2;
            }
          }
        }
      }
    }
    // Reached when any lookup returned null. getResourceName turns the ID left in id into its full
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
