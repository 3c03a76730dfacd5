/*
 * Single-method callback that receives a Throwable to handle.
 */
package o;

public interface ErrorHandler {
    void handle(Throwable throwable);
}
