/*
 * Runnable that calls ItemPopupWindow.dispatchRefresh on its stored popup each time it runs.
 */
package o;

public final class RefreshRunner implements Runnable {
    public final ItemPopupWindow target;

    public RefreshRunner(ItemPopupWindow target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ItemPopupWindow.dispatchRefresh(target);
    }
}
