/*
 * Clock2 that returns milliseconds since boot, including deep sleep; changes to the wall clock do
 * not affect it.
 */
package o;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock2 {
  @Override
  public long now() {
    return SystemClock.elapsedRealtime();
  }
}
