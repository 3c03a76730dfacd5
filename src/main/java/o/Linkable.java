package o;

/**
 * Linkable element
 */
public interface Linkable {

    /**
     * Updates this element after a linked element has changed.
     * @param target The linked element
     */
    void linkTo(Linkable target);
}
