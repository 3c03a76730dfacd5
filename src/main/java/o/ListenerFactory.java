/*
 * A factory contract that builds a `CompletionListener` from a `Context` and stub options.
 */
package o;

import android.content.Context;

public interface ListenerFactory {
    CompletionListener createListener(Context context, CompletionListener.Stub options);
}
