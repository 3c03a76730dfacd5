package o;

import com.jaldara.emea.features.stores.StoresFragment$PackageStats;

/**
 * Observer that hands each change, together with its StateOwner and StateTarget, to
 * StoresFragment$PackageStats.asInterface.
 */
public final class IUiSettingsDelegate implements ChangeObserver {
    private static int guard = 1;
    private static int guardNext = 0;
    public final StateOwner owner;
    public final StateTarget file;

    public IUiSettingsDelegate(StateOwner owner, StateTarget file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = guard + 11;
        guardNext = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            // The value is cast to StoresViewState, so any other type throws ClassCastException
            // before asInterface runs. A null value passes the cast.
            StoresFragment$PackageStats.asInterface(this.owner, this.file, (StoresViewState) obj);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            StoresFragment$PackageStats.asInterface(this.owner, this.file, (StoresViewState) obj);
        }
        int i2 = guardNext + 99;
        guard = i2 % 128;
        int i3 = i2 % 2;
    }
}
