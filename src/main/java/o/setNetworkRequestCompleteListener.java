/*
 * Declares a Request$1 listener with a nested Stub boolean onEnabled callback.
 */
package o;

public interface setNetworkRequestCompleteListener extends Request$1 {
    interface Stub {
        void onEnabled(boolean z);
    }
}
