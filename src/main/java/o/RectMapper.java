/*
 * mapRect turns the CornerSize into a float for the given RectF and passes it with width and
 * height to the four-argument mapPoint, which forwards only the point and path to the empty
 * deprecated overload.
 */
package o;

import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

public class RectMapper {
  @Deprecated public void mapPoint(float centerX, float centerY, ShapePath transform) {}

  public void mapPoint(ShapePath transform, float centerX, float centerY, float dotSize) {
    mapPoint(centerX, centerY, transform);
  }

  public void mapRect(
      ShapePath transform, float width, float height, RectF result, CornerSize token) {
    mapPoint(transform, width, height, token.getCornerSize(result));
  }
}
