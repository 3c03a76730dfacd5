/*
 * Implements removeAll.Stub by forwarding its one callback to a static toWrapperArray method.
 */
package o;

public final class toArrayList implements removeAll.Stub {
    @Override // o.removeAll.Stub
    public void IPackageStatsObserver() {
        toWrapperArray.IPackageStatsObserver$Stub();
    }
}
