package o;

/**
 * Forwards ClickableAdapter.Stub item clicks to the ItemClickHandler given at construction.
 */
public final class ClickableAdapterListener implements ClickableAdapter.OnItemClickListener {
    private static int flowSeed = 0;
    private static int flowState = 1;
    public final ClickableAdapter target;

    public ClickableAdapterListener(ClickableAdapter target) {

        this.target = target;

    }

    @Override
    public final void onItemClick(int position) {
        // Opaque counters; flowSeed is never written, so the null dereference below is not reached.
        flowState = (flowSeed + 5) % 128;
        // Calls the static handler and passes the target in explicitly, along with the clicked
        // position.
        ClickableAdapter.dispatchClick(target, position);
        flowState = (flowSeed + 111) % 128;
        if ((flowState % 2 == 0 ? '\t' : 'X') == '\t') {
            int length = ((Object[]) null).length;
        }
    }
}
