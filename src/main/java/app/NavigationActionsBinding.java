/*
 * Binds a ConstraintLayout-rooted layout holding two ActionView children and one TextView. inflate
 * creates the view tree and passes its root to bind, which finds the children by ID and wraps them
 * with the root in a new instance. getRoot returns that root, and onGetStatsCompleted returns what
 * getRoot gives. The static counters stateIndex and stateSlot are shared across all instances and
 * calls and choose branches as the methods run.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NavigationActionsBinding implements ViewBinding {
  // Counters that only steer which branch runs below.
  private static int stateIndex = 1;

  /**
   * Starts at 0; each method sets it or stateIndex to the other counter plus a constant, modulo
   * 128.
   */
  private static int stateSlot;

  private final ConstraintLayout root;

  public final ActionView actionView;

  public final ActionView secondActionView;

  public final TextView navigationView;

  public View onGetStatsCompleted() {
    int i = stateIndex + 19;
    stateSlot = i % 128;
    int i1 = i % 2;
    ConstraintLayout root2 = getRoot();
    int i2 = stateIndex + 75;
    stateSlot = i2 % 128;
    if (i2 % 2 == 0) {
      return root2;
    }
    int i3 = 18 / 0;
    return root2;
  }

  private NavigationActionsBinding(ConstraintLayout rootView, ActionView actionView2, ActionView secondActionView2, TextView navigationView2) {
    this.root = rootView;
    this.actionView = actionView2;
    this.secondActionView = secondActionView2;
    this.navigationView = navigationView2;
  }

  /**
   * Returns the root field; the counter updates around the read do not change the value returned.
   */
  public ConstraintLayout getRoot() {
    int i = stateSlot + 85;
    stateIndex = i % 128;
    int i2 = i % 2;
    ConstraintLayout root2 = this.root;
    int i3 = stateSlot + 121;
    stateIndex = i3 % 128;
    int i4 = i3 % 2;
    return root2;
  }

  public static NavigationActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root2;
    // With the starting stateIndex of 1, i = 96 and i2 = 0, so the first call takes the else
    // branch, which inflates with attachToRoot false.
    int i = stateIndex + 95;
    stateSlot = i % 128;
    int i2 = i % 2;
    if (i2 != 0) {
      root2 = inflater.inflate(ResourceIds.LayoutRes.navigationActions, parent, true);
      if (!attachToParent) {
        return bind(root2);
      }
    } else {
      root2 = inflater.inflate(ResourceIds.LayoutRes.navigationActions, parent, false);
      if (!attachToParent) {
        return bind(root2);
      }
    }
    // Reached only when attachToParent is true; parent must then be non-null.
    parent.addView(root2);
    int i3 = stateSlot + 41;
    stateIndex = i3 % 128;
    int i4 = i3 % 2;
    return bind(root2);
  }

  /**
   * Looks up firstId, secondId, navigationId in that order. A null result throws
   * NullPointerException naming the id just tried. rootView must be a ConstraintLayout for the cast.
   */
  public static NavigationActionsBinding bind(View rootView) {
    // id holds the last looked-up view ID for the error message.
    int id = ResourceIds.IdRes.firstId;
    ActionView actionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
    // Unlike the later lookups, a missing firstId view throws here at once rather than falling
    // through to the shared throw at the end.
    if (!(actionView2 != null)) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = ResourceIds.IdRes.secondId;
    ActionView secondActionView2 = (ActionView) ViewBindings.findChildViewById(rootView, id);
    if (secondActionView2 != null) {
      int i = stateSlot + 99;
      stateIndex = i % 128;
      int i2 = i % 2;
      id = ResourceIds.IdRes.navigationId;
      TextView navigationView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView2 != null) {
        NavigationActionsBinding binding = new NavigationActionsBinding((ConstraintLayout) rootView, actionView2, secondActionView2, navigationView2);
        int i3 = stateSlot + 21;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
          Object obj = null;
          obj.hashCode();
        }
        return binding;
      }
    }
    // Reached when the secondId or navigationId lookup finds nothing; id then names whichever of
    // the two failed.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
