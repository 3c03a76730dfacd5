/*
 * Adapts a ListenerHost.Listener to a View click: each click calls the static
 * ListenerHost.Listener.dispatch with the stored listener, the Stateful target and the clicked
 * view.
 */
package o;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final ListenerHost.Listener listener;
    public final Stateful target;

    public ClickDispatcher(ListenerHost.Listener listener, Stateful target) {
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ListenerHost.Listener.dispatch(listener, target, view);
    }
}
