package o;

/**
 * Every caller treats orientation 1 as vertical and any other value as horizontal.
 */
public interface OrientationProvider {
    int getOrientation(final setSharedElementReturnTransition p0);
    
    boolean isReverseLayout(final setSharedElementReturnTransition p0);
}
