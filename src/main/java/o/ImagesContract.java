package o;

/**
 * A single abstract method, so a lambda can implement it.
 */
public interface ImagesContract {
    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel libraryVersion);
}
