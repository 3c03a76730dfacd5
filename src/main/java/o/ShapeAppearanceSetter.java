/*
 * Contract for objects that accept a Material ShapeAppearanceModel.
 */
package o;

public interface ShapeAppearanceSetter {
    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel libraryVersion);
}
