package o;

public final class RefreshRunner implements Runnable {
    public final ActionTarget target;

    public RefreshRunner(ActionTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Keeps the target so dispatchRefresh can run whenever this Runnable executes.
        ActionTarget.dispatchRefresh(target);
    }
}
