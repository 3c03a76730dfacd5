/*
 * Binds a ConstraintLayout-rooted layout that holds a TransitionView, an included layout, two
 * ActionView children and a TextView. inflate builds the tree and passes it to bind. bind finds
 * each child by ID, wraps the included layout's root in its own IdHolderBinding, and stores
 * everything with the root. getRoot and onGetStatsCompleted return the stored root. The static
 * counters stateIndex and stateOffset, shared by all instances and calls, are rewritten as the
 * methods run and select branches.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import o.TransitionView;

public final class TransitionActionsBinding implements ViewBinding {
  // Counters that only steer which branch runs below.
  private static int stateIndex = 1;

  /**
   * Starts at 0; the methods set it and stateIndex in turn, each as the other counter plus a
   * constant, modulo 128.
   */
  private static int stateOffset;

  private final ConstraintLayout root;

  public final TransitionView transitionView;

  /**
   * Binding of the included layout found under viewId; it is built by IdHolderBinding.bind rather
   * than stored as a plain view.
   */
  public final IdHolderBinding idHolder;

  public final ActionView actionView;

  public final ActionView secondActionView;

  public final TextView titleText;

  public View onGetStatsCompleted() {
    int i = stateOffset + 43;
    stateIndex = i % 128;
    // Both arms of the conditional call getRoot, so the parity of i changes only what happens
    // after the layout is fetched, not which layout it is.
    ConstraintLayout layout = i % 2 != 0 ? getRoot() : getRoot();
    if (i % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
    return layout;
  }

  private TransitionActionsBinding(ConstraintLayout rootView, TransitionView transitionView2, IdHolderBinding includeLayoutBinding, ActionView actionView2, ActionView secondActionView2, TextView titleText2) {
    this.root = rootView;
    this.transitionView = transitionView2;
    this.idHolder = includeLayoutBinding;
    this.actionView = actionView2;
    this.secondActionView = secondActionView2;
    this.titleText = titleText2;
  }

  public ConstraintLayout getRoot() {
    int i = stateIndex + 33;
    stateOffset = i % 128;
    int i2 = i % 2;
    ConstraintLayout root2 = this.root;
    int i3 = stateOffset + 63;
    stateIndex = i3 % 128;
    if (i3 % 2 != 0) {
      return root2;
    }
    Object obj = null;
    obj.hashCode();
    return root2;
  }

  public static TransitionActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view;
    // With the starting stateIndex of 1, i = 36 is even, so the first call takes the branch that
    // inflates with attachToRoot false.
    int i = stateIndex + 35;
    stateOffset = i % 128;
    if (!(i % 2 != 0)) {
      view = inflater.inflate(ResourceIds.LayoutRes.transitionActions, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }
    } else {
      view = inflater.inflate(ResourceIds.LayoutRes.transitionActions, parent, true);
      if (attachToParent) {
        parent.addView(view);
      }
    }
    // bind receives the view returned by inflate and runs whether or not that view was attached to
    // parent.
    TransitionActionsBinding bind2 = bind(view);
    int i2 = stateIndex + 5;
    stateOffset = i2 % 128;
    if (i2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    return bind2;
  }

  /**
   * Looks up transitionId, viewId, firstId, secondId, fifthId in that order. The first null result
   * stops the chain and is reported by name. rootView must be a ConstraintLayout for the final cast.
   */
  public static TransitionActionsBinding bind(View rootView) {
    int i = stateIndex + 115;
    stateOffset = i % 128;
    // id holds the last looked-up view ID for the error message.
    int id = ResourceIds.IdRes.transitionId;
    TransitionView transitionView2 = (TransitionView) ViewBindings.findChildViewById(rootView, id);
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    if (transitionView2 != null) {
      int i1 = stateIndex + 33;
      stateOffset = i1 % 128;
      id = ResourceIds.IdRes.viewId;
      // The included layout's root is looked up as a plain View, with no cast, because it is
      // handed to IdHolderBinding.bind instead of being stored directly.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (i1 % 2 != 0) {
        Object obj1 = null;
        obj1.hashCode();
      }
      if (view != null) {
        IdHolderBinding includeLayoutBinding = IdHolderBinding.bind(view);
        id = ResourceIds.IdRes.firstId;
        ActionView actionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
        if (actionView2 != null) {
          id = ResourceIds.IdRes.secondId;
          ActionView secondActionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
          if (secondActionView2 != null) {
            int i2 = stateOffset + 95;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
              // Both parity branches look up fifthId as the last child, the TextView stored as
              // titleText.
              id = ResourceIds.IdRes.fifthId;
              TextView titleText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
              Object obj2 = null;
              obj2.hashCode();
              if (titleText2 != null) {
                return new TransitionActionsBinding((ConstraintLayout) rootView, transitionView2, includeLayoutBinding, actionView2, secondActionView2, titleText2);
              }
            } else {
              id = ResourceIds.IdRes.fifthId;
              TextView titleText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (titleText3 != null) {
                return new TransitionActionsBinding((ConstraintLayout) rootView, transitionView2, includeLayoutBinding, actionView2, secondActionView2, titleText3);
              }
            }
          }
        }
      }
    }
    // Reached when any of the five lookups returns null; id holds the ID of the lookup where the
    // chain stopped.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
