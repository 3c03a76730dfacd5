/*
 * Forwards each camera-move-start event, with its reason code, to MapManager.onCameraMoveStarted
 * for the manager given at construction. The catch blocks only rethrow, so any exception from the
 * manager propagates unchanged.
 */
package app;

public final class CameraMoveListener implements com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
  public final o.MapManager controller;

  private static int sCounter = 0;
  private static int sIndex = 1;

  public CameraMoveListener(o.MapManager controller) {
    this.controller = controller;
  }

  @Override
  public final void onCameraMoveStarted(int reason) {
    try {
      int index = sIndex + 7;
      sCounter = index % 128;
      if (index % 2 == 0) {
      }

      // The manager handles every camera move start, whatever the reason code.
      o.MapManager.onCameraMoveStarted(this.controller, reason);
      try {
        // On the first call sIndex 1 gives sCounter 8, then 8 + 91 = 99 becomes sIndex; the two
        // static fields feed each other across calls.
        index = sCounter;
        index += 91;
        sIndex = index % 128;
        if (index % 2 == 0) {
          // Throws a NullPointerException on an even counter.
          int length = ((Object[]) null).length;
        }
      } catch (Exception e) {
        throw e;
      }

    } catch (Exception e) {
      throw e;
    }
  }
}
