/*
 * Shared interpolator instances, reused rather than created for each animation, plus linear
 * interpolation helpers.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators
{

  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

  public static final TimeInterpolator performCreateViewInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
  public static final TimeInterpolator setCancelableInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
  public static final TimeInterpolator setShowsDialogInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * Rounds the scaled difference, so lerpInt(10, 20, 0.25f) is 10 + round(2.5) = 13; fractions
   * outside 0..1 extrapolate.
   */
  public static int lerpInt(int i, int i2, float f) {
    return i + Math.round(f * (i2 - i));
  }

  /**
   * Maps f5 from the range f3..f4 onto f..f2 and clamps at both ends, so clampedLerp(0, 100, 10,
   * 20, 15) gives 50. The clamps run first, so when f3 equals f4 the division is never reached.
   */
  public static float clampedLerp(float f, float f2, float f3, float f4, float f5) {
    if (f5 <= f3) {
      return f;
    }
    if (f5 >= f4) {
      return f2;
    }
    return lerp(f, f2, (f5 - f3) / (f4 - f3));
  }

  public static float lerp(float f, float f2, float f3) {
    return f + (f3 * (f2 - f));
  }
}
