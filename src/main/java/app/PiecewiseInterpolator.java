/*
 * Maps an animation fraction onto a curve given as equally spaced sample values, interpolating
 * linearly between the two samples around the input. Subclasses supply the table, which needs at
 * least two entries.
 */
package app;

import android.view.animation.Interpolator;

/**
 * An interpolator that has multiple points for animation so that we can achieve non-linear
 * animation.
 */
abstract class PiecewiseInterpolator implements Interpolator {
  private final float[] values;

  private final float step;

  protected PiecewiseInterpolator(float[] values) {
    this.values = values;
    this.step = 1.0F / (float)(values.length - 1);
  }

  @Override
  public float getInterpolation(float input) {
    // Inputs at or beyond the ends return exactly 0 or 1, not the table's end values.
    if (input >= 1.0F) {
      return 1.0F;
    } else if (input <= 0.0F) {
      return 0.0F;
    } else {
      float[] table = this.values;
      // The min keeps index at most length minus 2 so index + 1 stays in range. Example: with 5
      // values and input 0.6, index is (int) 2.4 = 2, step is 0.25, and the local fraction is (0.6
      // - 0.5) / 0.25 = 0.4.
      int index = Math.min((int)((float)(table.length - 1) * input), table.length - 2);
      float stepSize = this.step;
      table = this.values;
      float start = table[index];
      input = (input - (float)index * stepSize) / stepSize;
      return start + input * (table[index + 1] - start);
    }
  }
}
