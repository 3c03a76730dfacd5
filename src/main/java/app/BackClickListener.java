/*
 * Click handler that forwards each click, with the clicked view, to StoresFragment.onBackClick for
 * the fragment given at construction. The static counters are shared by all instances.
 */
package app;

import android.view.View;

import com.jaldara.emea.features.stores.StoresFragment;

public final class BackClickListener implements View.OnClickListener {
  public final StoresFragment fragment;

  private static int sCounter = 1;
  private static int sIndex = 0;

  public BackClickListener(StoresFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // sIndex is only read in this class, so index is always 111 here and 67 below.
    int index = sIndex + 111;
    sCounter = index % 128;
    if (index % 2 == 0) {
    }

    StoresFragment.onBackClick(this.fragment, view);
    index = sIndex + 67;
    sCounter = index % 128;
    if (index % 2 == 0) {
      // Throws a NullPointerException on an even counter.
      int length = ((Object[]) null).length;
    }

  }
}
