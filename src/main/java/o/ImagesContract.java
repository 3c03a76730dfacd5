package o;

/**
 * A single abstract method, so a lambda can implement it.
 */
public interface ImagesContract {
    void setShapeAppearanceModel(LibraryVersion libraryVersion);
}
