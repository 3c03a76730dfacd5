/*
 * Casts the raw activity result to Boolean and passes it, with the fragment it was built with, to
 * PickStoreFragment.handleOpenResult.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class StoreResultListener implements ActivityResultCallback {
  private static int stateCounter;
  private static int stateIndex = 1;

  public final PickStoreFragment fragment;

  public StoreResultListener(PickStoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    stateIndex = (stateCounter + 125) % 128;
    // A result that is not a Boolean throws ClassCastException here; a null result passes the cast
    // and arrives as null.
    PickStoreFragment.handleOpenResult(this.fragment, (Boolean) result);
    stateIndex = (stateCounter + 69) % 128;
  }
}
