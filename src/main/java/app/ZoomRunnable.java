/*
 * Runnable that calls StoresFragment.updateLayout with the layout and zoom level captured at
 * construction. Both branches make that same call; the labeled block only picks the path from the
 * parity of a static counter.
 */
package app;

import android.widget.LinearLayout;

import com.jaldara.emea.features.stores.StoresFragment;

public final class ZoomRunnable implements Runnable {
  public final LinearLayout layout;
  public final int zoomLevel;

  private static int sCounter = 1;
  private static int sIndex = 0;

  public ZoomRunnable(LinearLayout layout, int zoomLevel) {
    try {
      this.layout = layout;
      this.zoomLevel = zoomLevel;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final void run() {
    int state;
    parity: {
      try {
        // sCounter is only read here, so state is 1 + 69 = 70, even, and becomes 83, taking the
        // first branch.
        state = sCounter + 69;
        sIndex = state % 128;
        if (state % 2 == 0) {
          state = 83;
          break parity;
        }
      } catch (Exception e) {
        throw e;
      }

      state = 38;
    }

    if (state != 38) {
      try {
        StoresFragment.updateLayout(this.layout, this.zoomLevel);
      } catch (Exception e) {
        throw e;
      }
    } else {
      StoresFragment.updateLayout(this.layout, this.zoomLevel);
      // Throws an ArithmeticException on an odd counter.
      int result = 57 / 0;
    }

  }
}
