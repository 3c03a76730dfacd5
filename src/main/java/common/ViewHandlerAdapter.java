/*
 * Abstract ViewHandler base that gives handleView an empty body, so subclasses need not override
 * it.
 */
package common;

import android.view.View;

public abstract class ViewHandlerAdapter implements ViewHandler {
    public void handleView(View view) {
    }
}
