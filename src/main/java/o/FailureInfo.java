package o;

/**
 * Describes a failure handed to {@link FailureListener#handleFailure}.
 */
public class FailureInfo {
}
