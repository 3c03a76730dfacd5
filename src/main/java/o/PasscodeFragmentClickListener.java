/*
 * Adapts a View click into PasscodeFragment.onPasscodeClick, passing the fragment held since
 * construction and the clicked view. step is only read and stays 1, so each click sets sequence to
 * 112 (1 + 111, modulo 128). The try blocks in the constructor and onClick rethrow whatever they
 * catch unchanged, so exceptions reach the caller as they were thrown.
 */
package o;

import android.view.View;

import com.jaldara.emea.settings.passcode.PasscodeFragment;

/**
 * Click listener that forwards clicks to {@link PasscodeFragment}.
 */
public final class PasscodeFragmentClickListener implements View.OnClickListener {
  // Opaque-predicate counters; the branch that faults on purpose is never taken.
  private static int step = 1;
  private static int sequence;
  public final PasscodeFragment fragment;

  public PasscodeFragmentClickListener(PasscodeFragment fragment) {
    try {
      this.fragment = fragment;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final void onClick(View view) {
    try {
      int b = step + 111;
      sequence = b % 128;
      if (b % 2 == 0) {
        PasscodeFragment.onPasscodeClick(fragment, view);
      } else {
        PasscodeFragment.onPasscodeClick(fragment, view);
        try {
          int length = ((Object[]) null).length;
        } catch (Exception mainException) {
          throw mainException;
        }
      }
    } catch (Exception mainException) {
      throw mainException;
    }
  }

}
