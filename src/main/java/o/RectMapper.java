package o;

import android.graphics.RectF;

public class RectMapper {
  @Deprecated public void mapPoint(float centerX, float centerY, Transform transform) {}

  public void mapPoint(Transform transform, float centerX, float centerY, float dotSize) {
    // Only the center coordinates are forwarded, and the argument order differs between overloads.
    mapPoint(centerX, centerY, transform);
  }

  public void mapRect(
      Transform transform, float width, float height, RectF result, CancelToken token) {
    mapPoint(transform, width, height, token.measure(result));
  }
}
