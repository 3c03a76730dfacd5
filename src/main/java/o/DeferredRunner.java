/*
 * Runnable that calls ItemPopupWindow.refreshSelection on its stored popup, so that call can be
 * posted to run later.
 */
package o;

public final class DeferredRunner implements Runnable {
    public final ItemPopupWindow target;

    public DeferredRunner(ItemPopupWindow target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ItemPopupWindow.refreshSelection(target);
    }
}
