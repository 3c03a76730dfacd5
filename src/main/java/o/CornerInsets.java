/*
 * Pads a view so its content stays clear of rounded corners, and builds matching radius arrays.
 * applyCornerPadding converts a dp radius to pixels and caps it at half the view's smaller side.
 * It then adds the 45-degree inset to the sides that touch each flagged corner. If the view has no
 * width yet, it also re-runs itself once at the first pre-draw. cornerRadii turns the same corner
 * flags into an eight-value x/y radius array.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public abstract class CornerInsets {
   // Corner flags: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
   public static void applyCornerPadding(View view, float radiusDp, int corners) {
      // An unmeasured view gets a one-shot listener, but this pass still continues, and the zero
      // width clamps the radius to 0.
      if (view.getWidth() == 0) {
         final WeakReference<View> viewRef = new WeakReference<>(view);
         view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
               View target = viewRef.get();
               if (target != null) {
                  applyCornerPadding(target, radiusDp, corners);
                  target.getViewTreeObserver().removeOnPreDrawListener(this);
               }

               // Returning false skips the current frame, so the view redraws with the new
               // padding.
               return false;
            }
         });
      }

      // The caps use integer halves. For example, 8dp at density 2 is 16px, a 100x20 view caps
      // that at 10, and each inset becomes round(10 - 7.07) = 3.
      float radius = Math.min(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.getResources().getDisplayMetrics()), Math.min(view.getHeight() / 2, view.getWidth() / 2));
      float horizontalSin = (float)Math.sin(Math.toRadians(45.0));
      float verticalSin = (float)Math.sin(Math.toRadians(45.0));
      int horizontalInset = Math.round(radius - horizontalSin * radius);
      int verticalInset = Math.round(radius - verticalSin * radius);
      int bottom = 0;
      int top;
      int left;
      // Adjacent flags set a shared side to the same inset rather than summing it, so corners 3
      // pads top, left and right by one inset each.
      if ((corners & 1) == 1) {
         top = verticalInset;
         left = horizontalInset;
      } else {
         top = 0;
         left = 0;
      }

      int right;
      if ((corners & 2) == 2) {
         top = verticalInset;
         right = horizontalInset;
      } else {
         right = 0;
      }

      if ((corners & 4) == 4) {
         bottom = verticalInset;
         right = horizontalInset;
      }

      if ((corners & 8) == 8) {
         left = horizontalInset;
         bottom = verticalInset;
      }

      // The insets are added to the current padding, so every call stacks on the previous one.
      view.setPadding(view.getPaddingLeft() + left, view.getPaddingTop() + top, view.getPaddingRight() + right, view.getPaddingBottom() + bottom);
   }

   /**
    * Each corner fills an x/y pair in the order top-left, top-right, bottom-right, bottom-left, so
    * corners 5 sets indices 0, 1, 4 and 5.
    */
   public static float[] cornerRadii(float radius, int corners) {
      float[] radii = new float[8];
      if ((corners & 1) == 1) {
         radii[0] = radius;
         radii[1] = radius;
      }

      if ((corners & 2) == 2) {
         radii[2] = radius;
         radii[3] = radius;
      }

      if ((corners & 4) == 4) {
         radii[4] = radius;
         radii[5] = radius;
      }

      if ((corners & 8) == 8) {
         radii[6] = radius;
         radii[7] = radius;
      }

      return radii;
   }
}
