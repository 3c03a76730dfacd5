/*
 * Wraps a single non-null View. of rejects null with a NullPointerException whose message is
 * rootView, and getRootView returns the stored view. Both methods also advance static counters
 * modulo 128.
 */
package o;

import android.view.View;

public final class ViewProvider implements RootViewSource {
  private static int stateIndex = 1;
  private static int lastState;

  @Override
  public View getRootView() {
    int step = stateIndex + 17;
    lastState = step % 128;
    int parity = step % 2;
    View view = this.view;
    int nextStep = lastState + 117;
    stateIndex = nextStep % 128;
    int nextParity = nextStep % 2;
    return view;
  }

  private final View view;

  public static ViewProvider of(View view) {
    // stateIndex stays odd, so step is even and the branch below is skipped; starting from 1,
    // stateIndex becomes 83.
    int step = stateIndex + 89;
    lastState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
    }
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    ViewProvider viewProvider = new ViewProvider(view);
    int nextStep = lastState + 121;
    stateIndex = nextStep % 128;
    int parity = nextStep % 2;
    return viewProvider;
  }

  private ViewProvider(View view) {
    this.view = view;
  }
}
