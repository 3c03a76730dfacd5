package o;

/**
 * The parent interface o/setNetworkRequestCompleteListener extends. It declares nothing of its own;
 * setNetworkRequestCompleteListener.Stub carries the on/off callback.
 */
public interface Request$1 {
}
