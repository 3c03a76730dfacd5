/*
 * Wraps a layout whose root is a FrameLayout and which has no child views to look up. inflate
 * builds the tree from its layout resource, optionally attaches it to the parent, and passes it to
 * bind. getRoot and getFrame return the same FrameLayout.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameRootBinding implements ViewBinding {
   // Flow counters; the branches taken on the other parity fail on purpose.
   private static int flowState = 1;
   private static int flowIndex;
   private final FrameLayout frame;

   @Override
   public View getRoot() {
      int next = flowIndex + 75;
      flowState = next % 128;
      FrameLayout layout = this.getFrame();
      if (next % 2 == 0) {
         ((Object)null).hashCode();
      }

      return layout;
   }

   private FrameRootBinding(FrameLayout frame) {
      this.frame = frame;
   }

   public FrameLayout getFrame() {
      int next = flowIndex + 45;
      flowState = next % 128;
      FrameLayout frame = this.frame;
      if (next % 2 == 0) {
         int trap = 88 / 0;
      }

      next = flowIndex + 119;
      flowState = next % 128;
      if (next % 2 == 0) {
         int trap = 38 / 0;
      }

      return frame;
   }

   public static FrameRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int next = flowState + 75;
      flowIndex = next % 128;
      // Inflating with attach false and calling addView afterwards keeps the parent's layout
      // params while letting the caller decide on attaching; parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(ResourceIds.Layout2.frameRoot, parent, false);
      if (attachToParent) {
         next = flowState + 123;
         flowIndex = next % 128;
         parent.addView(root);
      }

      return bind(root);
   }

   public static FrameRootBinding bind(View rootView) {
      int next = flowIndex + 23;
      flowState = next % 128;
      // A null root is rejected before the cast; a non-null root that is not a FrameLayout fails
      // the cast instead.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         FrameRootBinding binding = new FrameRootBinding((FrameLayout)rootView);
         next = flowState + 9;
         flowIndex = next % 128;
         return binding;
      }
   }
}
