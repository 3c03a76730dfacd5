/*
 * Key for a view's window: equality and hashing both defer to the WindowId the view reported at
 * construction, so keys from views in one window compare equal.
 */
package app;

import android.view.View;
import android.view.WindowId;

class WindowTokenKey implements WindowIdentity {
  private final WindowId windowId;

  WindowTokenKey(View view) {
    this.windowId = view.getWindowId();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowTokenKey ? ((WindowTokenKey)other).windowId.equals(this.windowId) : false;
  }

  @Override
  public int hashCode() {
    return this.windowId.hashCode();
  }
}
