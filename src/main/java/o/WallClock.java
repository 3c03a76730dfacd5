/*
 * Clock2 that returns System.currentTimeMillis, which can jump when the device clock is changed.
 */
package o;

public class WallClock implements Clock2 {
  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
