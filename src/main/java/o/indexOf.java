package o;

/**
 * What lastIndexOf.resolveFor finds for a class.
 */
public interface indexOf {
}
