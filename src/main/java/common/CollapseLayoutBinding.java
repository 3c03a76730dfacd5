/*
 * Binds an inflated layout whose root is a CollapsibleLayout and which must contain a
 * TransitionView child. inflate builds the view tree, optionally attaches it, then hands it to
 * bind, which finds the child and wraps both in a binding. getRoot returns the same root as
 * getView.
 */
package common;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import o.CollapsibleLayout;
import o.TransitionView;

public final class CollapseLayoutBinding implements ViewBinding {
   // Flow counters; the branches taken on the other parity fail on purpose.
   private static int flowIndex;
   private static int flowState = 1;
   /**
    * Root of the bound layout; bind casts the root view to this type, so a layout with another
    * root type fails with ClassCastException.
    */
   private final CollapsibleLayout view;
   public final TransitionView transition;

   @Override
   public View getRoot() {
      int next = flowIndex + 123;
      flowState = next % 128;
      CollapsibleLayout collapse = this.getView();
      if (next % 2 == 0) {
         ((Object)null).hashCode();
      }

      return collapse;
   }

   private CollapseLayoutBinding(CollapsibleLayout view, TransitionView transition) {
      this.view = view;
      this.transition = transition;
   }

   public CollapsibleLayout getView() {
      int next = flowIndex + 113;
      flowState = next % 128;
      CollapsibleLayout view = this.view;
      if (next % 2 == 0) {
         int length = ((Object[])null).length;
      }

      return view;
   }

   public static CollapseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int next = flowIndex + 19;
      flowState = next % 128;
      // Inflating with attach false and adding the view by hand afterwards still applies the
      // parent's layout params when the caller does not attach.
      View root = inflater.inflate(ViewResourceIds.Layout.stateSeed, parent, false);
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      if (attachToParent) {
         next = flowIndex + 13;
         flowState = next % 128;
         parent.addView(root);
         if (next % 2 == 0) {
            int length = ((Object[])null).length;
         }
      }

      CollapseLayoutBinding binding = bind(root);
      next = flowState + 45;
      flowIndex = next % 128;
      return binding;
   }

   public static CollapseLayoutBinding bind(View rootView) {
      int next = flowIndex + 103;
      flowState = next % 128;
      int viewId = ViewResourceIds.Id.transitionView;
      TransitionView transition = (TransitionView)ViewBindings.findChildViewById(rootView, viewId);
      // If the child is absent, the resource name of its ID is resolved so the exception message
      // names the missing view.
      if (transition == null) {
         String missingId = rootView.getResources().getResourceName(viewId);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         CollapseLayoutBinding binding = new CollapseLayoutBinding((CollapsibleLayout)rootView, transition);
         next = flowState + 47;
         flowIndex = next % 128;
         if (next % 2 != 0) {
            int trap = 31 / 0;
         }

         return binding;
      }
   }
}
