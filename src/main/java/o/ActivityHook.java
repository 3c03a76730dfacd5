/*
 * Contract for showing denied LocationPermission values on an Activity and testing one pending
 * value.
 */
package o;

import android.app.Activity;
import android.content.Context;

public interface ActivityHook {
  void display(Activity activity, LocationPermission[] denied);

  boolean check(Context context, LocationPermission pending);
}
