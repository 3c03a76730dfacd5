/*
 * Click handler whose only state is two static counters; each click forwards the view to the
 * static StoresFragment.onNavigationClick. The labeled block reduces the counter's parity to a
 * state of 0 or 1 before that call.
 */
package app;

import android.view.View;

import com.jaldara.emea.features.stores.StoresFragment;

public final class NavigationClickListener implements View.OnClickListener {
  private static int sCounter = 0;
  private static int sIndex = 1;

  @Override
  public final void onClick(View view) {
    int state;
    parity: {
      try {
        // sIndex is only read here, so state is 1 + 85 = 86, even, and ends as 1.
        state = sIndex + 85;
        sCounter = state % 128;
        if (state % 2 != 0) {
          state = 0;
          break parity;
        }
      } catch (Exception e) {
        throw e;
      }

      state = 1;
    }

    StoresFragment.onNavigationClick(view);
    if (state != 0) {
    } else {
      try {
        // Throws an ArithmeticException on an odd counter.
        state = 90 / 0;
      } catch (Exception e) {
        throw e;
      }
    }
  }
}
