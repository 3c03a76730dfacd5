/*
 * Adapts an ActionHost to the TimePickerView callback: execute() passes the held builder to
 * ActionHost.handleAction.
 */
package o;

public final class TileOverlay implements TimePickerView {
    public final ActionHost builder;

    private static int stateCounter = 1;
    private static int stateIndex;
    public TileOverlay(ActionHost builder) {
        this.builder = builder;
    }

    @Override
    public final void execute() {
        int step = stateCounter + 51;
        stateIndex = step % 128;
        // With stateCounter at 1, step is 52, which is even, so the ternary yields 95 and the
        // first branch runs.
        if ((step % 2 != 0 ? 61 : 95) != 61) {
            ActionHost.handleAction(this.builder);
        } else {
            ActionHost.handleAction(this.builder);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

    }
}
