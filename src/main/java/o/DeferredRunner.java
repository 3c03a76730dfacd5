package o;

public final class DeferredRunner implements Runnable {
    public final ActionTarget target;

    public DeferredRunner(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Keeps the target so refreshSelection can run whenever this Runnable executes.
        ActionTarget.refreshSelection(target);
    }
}
