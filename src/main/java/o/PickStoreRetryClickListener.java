/*
 * Asks its PickStoreFragment to reload stores through the static PickStoreFragment.reloadStores.
 * The clicked view is not used, and each branch of onClick makes the same reload call with the
 * held fragment.
 */
package o;

import android.view.View;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreRetryClickListener implements View.OnClickListener {
  private static int stateCounter = 1;
  private static int stateIndex;

  /**
   * The only state the reload needs, fixed at construction.
   */
  public final PickStoreFragment fragment;

  public PickStoreRetryClickListener(PickStoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int next = stateCounter + 21;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      PickStoreFragment.reloadStores(this.fragment);
      // always throws NullPointerException
      int length = ((Object[]) null).length;
    } else {
      PickStoreFragment.reloadStores(this.fragment);
    }

    int after = stateIndex + 63;
    stateCounter = after % 128;
    if (after % 2 == 0) {
      // always throws NullPointerException
      int length = ((Object[]) null).length;
    }
  }
}
