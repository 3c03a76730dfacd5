/*
 * Declares callbacks for a Result2 outcome and for an Exception failure.
 */
package o;

public interface ResultCallback2 {
    void onResult(Result2 result);

    void onError(Exception exception);
}
