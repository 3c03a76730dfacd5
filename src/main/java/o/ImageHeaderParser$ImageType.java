package o;

public interface ImageHeaderParser$ImageType {
    /**
     * It has a single abstract method, so a lambda can implement it.
     */
    void onScale(double d);
}
