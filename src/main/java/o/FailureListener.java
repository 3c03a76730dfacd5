/*
 * Declares a listener that is set up with a Context and then handles FailureInfo reports.
 */
package o;

import android.content.Context;

public interface FailureListener {
    void handleFailure(FailureInfo failureInfo, Context context);

    void init(Context context);
}
