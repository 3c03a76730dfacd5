/*
 * Acts as the adapter's item-click listener and routes each position back into
 * ClickableAdapter.dispatchClick for the adapter given at construction.
 */
package o;

public final class ProxyCallbackListener implements ClickableAdapter.OnItemClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The adapter that both owns this listener's events and receives the dispatched position.
     */
    public final ClickableAdapter adapter;

    public ProxyCallbackListener(ClickableAdapter clickableAdapter) {
        this.adapter = clickableAdapter;
    }

    @Override
    public final void onItemClick(int position) {
        int next = seed + 33;
        state = next % 128;
        ClickableAdapter.dispatchClick(this.adapter, position);
        next = seed + 17;
        state = next % 128;
    }
}
