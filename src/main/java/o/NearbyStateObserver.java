package o;

import com.jaldara.emea.features.stores.StoresFragment;

import common.ChangeObserver;
import notifications.StoreList;
import notifications.StoreListContent;

/**
 * Observer that hands each change, together with its StoreListContent and StoreList, to
 * StoresFragment.StoreTabSelectedListener.refreshButtonVisibility (the nearby tab).
 */
public final class NearbyStateObserver implements ChangeObserver {
    private static int guard = 1;
    private static int guardNext = 0;
    public final StoreListContent owner;
    public final StoreList file;

    public NearbyStateObserver(StoreListContent owner, StoreList file) {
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
            // before refreshButtonVisibility runs. A null value passes the cast.
            StoresFragment.StoreTabSelectedListener.refreshButtonVisibility(this.owner, this.file, (StoresViewState) obj);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            StoresFragment.StoreTabSelectedListener.refreshButtonVisibility(this.owner, this.file, (StoresViewState) obj);
        }
        int i2 = guardNext + 99;
        guard = i2 % 128;
        int i3 = i2 % 2;
    }
}
