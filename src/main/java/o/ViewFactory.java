/*
 * Creates a holder view for a context and supplies its spec.
 */
package o;

import android.content.Context;

public interface ViewFactory {

  BroadcastHolder createView(Context context);

  ViewSpec getSpec();
}
