/*
 * Forwards a dialog cancel event to the static SplashActivity.onDialogCancel with the held
 * activity and the cancelled dialog. step is only read and stays 0, so each cancel leaves cursor
 * at 97.
 */
package o;

import android.content.DialogInterface;

import com.jaldara.emea.splash.SplashActivity;

public final class SplashCancelListener implements DialogInterface.OnCancelListener {
  // Opaque-predicate counters.
  private static int cursor = 1;
  private static int step;
  public final SplashActivity activity;

  public SplashCancelListener(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    int b = step + 63;
    cursor = b % 128;
    int parity = b % 2;
    SplashActivity.onDialogCancel(activity, dialogInterface);
    b = step + 97;
    cursor = b % 128;
    parity = b % 2;
  }

}
