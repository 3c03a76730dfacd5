/*
 * Implements ProviderHost.Executable; execute() does nothing but call StatsNotifier.notifyStats().
 */
package o;

public final class ActionRunner implements ProviderHost.Executable {
    @Override
    public final void execute() {
        StatsNotifier.notifyStats();
    }
}
