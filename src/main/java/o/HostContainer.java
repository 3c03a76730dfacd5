package o;

import android.view.View;

/**
 * Where a fragment host puts fragment views: finds a container view by id and says whether the
 * host has views at all (AndroidX's FragmentContainer).
 */
public abstract class HostContainer {
    public abstract View findViewById(int i);

    public abstract boolean isAttached();
}
