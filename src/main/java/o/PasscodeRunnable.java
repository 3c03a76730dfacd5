/*
 * Runs PasscodeFragment.resetPasscodeScreen on the fragment given to the constructor, so the reset
 * can be handed to anything that accepts a Runnable. Two static counters chain through each run:
 * the first run sets sequence to 68 and step to 7, and the next run sets them to 74 and 13.
 */
package o;

import com.jaldara.emea.settings.passcode.PasscodeFragment;

/**
 * Runnable that forwards to {@link PasscodeFragment}.
 */
public final class PasscodeRunnable implements Runnable {
  // Opaque-predicate counters; the branches that fault on purpose are never taken.
  private static int step = 1;
  private static int sequence;
  public final PasscodeFragment fragment;

  public PasscodeRunnable(PasscodeFragment fragment) {
    try {
      this.fragment = fragment;
    } catch (Exception e) {
      throw e;
    }
  }

  @Override
  public final void run() {
    int b = step + 67;
    sequence = b % 128;
    if (b % 2 != 0) {
      PasscodeFragment.resetPasscodeScreen(this.fragment);
      Object obj = null;
      obj.hashCode();
    } else {
      PasscodeFragment.resetPasscodeScreen(this.fragment);
    }
    b = sequence + 67;
    step = b % 128;
    if (b % 2 != 0) {
      return;
    }
    int length = ((Object[]) null).length;
  }

}
