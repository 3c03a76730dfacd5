/*
 * Declares transfer callbacks for completion, byte progress, and a ConnectionErrorType failure.
 */
package o;

public interface TransferCallback {
    void onComplete();

    void onProgress(long transferredBytes, long totalBytes);

    void onError(ConnectionErrorType error);
}
