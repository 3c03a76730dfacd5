/*
 * Binds a layout whose root FrameLayout is its only bound view. of() casts the given view and
 * stores it as both root and frame, and getRoot returns it through getFrame. The static counters
 * are shared by all instances and rewritten as these methods run.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameViewHolder implements ViewBinding {
   private final FrameLayout root;
   // Step counters for the parity checks; some parities deliberately end in an exception.
   private static int savedSequence = 0;
   private static int sequence = 1;
   public final FrameLayout frame;

   /**
    * Returns the root field, which is the same object as the public frame field.
    */
   public FrameLayout getFrame() {
      int step = (sequence + 75) % 128;
      savedSequence = step;
      int parity = step % 2;
      FrameLayout layout = this.root;
      step = (sequence + 83) % 128;
      savedSequence = step;
      parity = step % 2;
      return layout;
   }

   private FrameViewHolder(FrameLayout root, FrameLayout frame) {
      this.root = root;
      this.frame = frame;
   }

   /**
    * A null view throws NullPointerException with the message rootView, and a view that is not a
    * FrameLayout throws ClassCastException. With savedSequence at its initial 0, the first step is
    * 9, which is odd.
    */
   public static FrameViewHolder of(View view) {
      int step = (savedSequence + 9) % 128;
      sequence = step;
      if (step % 2 == 0) {
         ((Object) null).hashCode();
      }

      if (view != null) {
         FrameLayout layout = (FrameLayout)view;
         // The single layout fills both fields.
         FrameViewHolder holder = new FrameViewHolder(layout, layout);
         step = (savedSequence + 81) % 128;
         sequence = step;
         if (step % 2 == 0) {
            int length = ((Object[]) null).length;
         }

         return holder;
      } else {
         throw new NullPointerException("rootView");
      }
   }

   @Override
   public View getRoot() {
      int step = (sequence + 41) % 128;
      savedSequence = step;
      int parity = step % 2;
      FrameLayout layout = this.getFrame();
      step = (sequence + 97) % 128;
      savedSequence = step;
      boolean odd;
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         int length = ((Object[]) null).length;
      }

      return layout;
   }
}
