/*
 * Reports whether the active network is metered by calling
 * ConnectivityManager.isActiveNetworkMetered through a nested helper.
 */
package o;

import android.net.ConnectivityManager;

public final class MeteredNetworkCheck {

  public static boolean isMeteredNetwork(ConnectivityManager connectivityManager) {
    return Helper.isMetered(connectivityManager);
  }

  static class Helper {
    static boolean isMetered(ConnectivityManager cm) {
      return cm.isActiveNetworkMetered();
    }
  }
}
