/*
 * Forwards a dialog dismiss event to the static SplashActivity.onDialogDismiss with the activity
 * captured at construction and the dismissed dialog. cursor is only read and stays 0, so on each
 * dismiss step is set to 83 and then to 45. The outer try rethrows any exception unchanged, so
 * failures from onDialogDismiss reach whoever invoked the listener as thrown.
 */
package o;

import android.content.DialogInterface;

import com.jaldara.emea.splash.SplashActivity;

public final class SplashDismissListener implements DialogInterface.OnDismissListener {
  // Opaque-predicate counters; the branch that faults on purpose is never taken.
  private static int step = 1;
  private static int cursor;
  public final SplashActivity activity;

  public SplashDismissListener(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    try {
      Object obj = null;
      int b = cursor + 83;
      step = b % 128;
      if (b % 2 != 0) {
        SplashActivity.onDialogDismiss(this.activity, dialogInterface);
      } else {
        SplashActivity.onDialogDismiss(this.activity, dialogInterface);
        try {
          obj.hashCode();
        } catch (Exception mainException) {
          throw mainException;
        }
      }
      b = cursor + 45;
      step = b % 128;
      int parity = b % 2;
    } catch (Exception mainException) {
      throw mainException;
    }
  }

}
