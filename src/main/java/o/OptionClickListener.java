/*
 * Passes a click, together with the fragment and button options it holds, to
 * PickStoreFragment.handleOptionClick. Both branches of onClick make that same call with the same
 * arguments.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class OptionClickListener implements View.OnClickListener {
  private static int stateCounter;
  private static int stateIndex = 1;

  public final PickStoreFragment fragment;

  /**
   * Handed through unchanged on every click; this listener never reads the options itself.
   */
  public final ButtonOptions options;

  public OptionClickListener(PickStoreFragment fragment, ButtonOptions options) {
    this.fragment = fragment;
    this.options = options;
  }

  @Override
  public final void onClick(View view) {
    int next = stateCounter + 17;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      PickStoreFragment.handleOptionClick(this.fragment, this.options, view);
    } else {
      PickStoreFragment.handleOptionClick(this.fragment, this.options, view);
      // always throws NullPointerException
      int length = ((Object[]) null).length;
    }
  }
}
