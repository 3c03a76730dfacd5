/*
 * Binds a layout whose root is a TransitionTarget. of() casts the given view and stores it as both
 * first and second, and getRoot returns it through getFirst. The static counters are shared by all
 * instances and rewritten as these methods run.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class TransitionHolder implements ViewBinding {
   private final TransitionTarget first;
   public final TransitionTarget second;
   // Step counters for the parity checks; some parities deliberately end in an exception.
   private static int sequence = 0;
   private static int savedSequence = 1;

   @Override
   public View getRoot() {
      int step = (sequence + 91) % 128;
      savedSequence = step;
      int parity = step % 2;
      TransitionTarget target = this.getFirst();
      step = (sequence + 109) % 128;
      savedSequence = step;
      parity = step % 2;
      return target;
   }

   private TransitionHolder(TransitionTarget first, TransitionTarget second) {
      this.first = first;
      this.second = second;
   }

   /**
    * Returns first. With sequence at its initial 0, the step is 45, which is odd, so flag becomes
    * 3 and first is returned directly. After one call to of() from the initial state, sequence is
    * 42 and the step is 87, which is also odd.
    */
   public TransitionTarget getFirst() {
      int step = (sequence + 45) % 128;
      savedSequence = step;
      byte flag;
      if (step % 2 != 0) {
         flag = 3;
      } else {
         flag = 52;
      }

      TransitionTarget target;
      if (flag != 52) {
         target = this.first;
      } else {
         target = this.first;
         int length = ((Object[]) null).length;
      }

      return target;
   }

   /**
    * A null view throws NullPointerException with the message rootView, and a view that is not a
    * TransitionTarget throws ClassCastException. With savedSequence at its initial 1, sequence
    * becomes (1 + 41) % 128 = 42.
    */
   public static TransitionHolder of(View view) {
      int step = (savedSequence + 41) % 128;
      sequence = step;
      int parity = step % 2;
      if (view != null) {
         TransitionTarget target = (TransitionTarget)view;
         // The single target fills both fields, so first and second are the same view.
         TransitionHolder holder = new TransitionHolder(target, target);
         step = (sequence + 111) % 128;
         savedSequence = step;
         parity = step % 2;
         return holder;
      } else {
         throw new NullPointerException("rootView");
      }
   }
}
