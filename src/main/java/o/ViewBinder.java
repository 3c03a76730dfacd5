/*
 * Callback contract that receives one Android View to work on.
 */
package o;

import android.view.View;

public interface ViewBinder {
    public abstract void bind(View view);
}
