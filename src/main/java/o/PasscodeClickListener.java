/*
 * Forwards each click to the static PasscodeFragment.onClearClicked with the held fragment and the
 * clicked view. The class only reads sequence, which stays at its initial 0, and writes step twice
 * per click: first to 57, then to 91 (0 + 91, modulo 128), so step is 91 after any click.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.passcode.PasscodeFragment;

/**
 * Click listener that forwards clicks to {@link PasscodeFragment}.
 */
public final class PasscodeClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branches that fault on purpose are never taken.
  private static int step = 1;
  private static int sequence;
  /**
   * Set once by the constructor; every click passes it to onClearClicked.
   */
  public final PasscodeFragment fragment;

  public PasscodeClickListener(PasscodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int b = sequence + 57;
    step = b % 128;
    if (b % 2 != 0) {
      PasscodeFragment.onClearClicked(fragment, view);
    } else {
      try {
        PasscodeFragment.onClearClicked(fragment, view);
        try {
          int length = ((Object[]) null).length;
        } catch (Exception e) {
          throw e;
        }
      } catch (Exception e) {
        throw e;
      }
    }
    b = sequence + 91;
    step = b % 128;
    if ((b % 2 == 0 ? 1 : 0) == 1) {
      try {
        b = 57 / 0;
      } catch (Exception mainException) {
        throw mainException;
      }
    }
  }

}
