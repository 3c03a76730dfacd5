package o;

/**
 * Forwards the map-ready callback to MapManager.onMapReady with the loader and listener given at
 * construction; each path forwards it exactly once.
 */
public final class MapReadyHandler implements com.google.android.gms.maps.OnMapReadyCallback {
    private static int lastIndex = 0;

    private static int nextIndex = 1;
    public final MapManager mapDelegate;
    public final MapManager.MapReadyListener owner;

    public MapReadyHandler(MapManager mapLoader, MapManager.MapReadyListener mapReadyListener) {
        this.mapDelegate = mapLoader;
        this.owner = mapReadyListener;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        int i = 2;
        try {
            int i2 = 1;
            // nextIndex is never written, so this is (1 + 123) % 128 = 124, which is even and
            // clears i2.
            int i3 = (nextIndex + 123) % 128;
            lastIndex = i3;
            if (i3 % i == 0) {
                i2 = 0;
            }
            // Odd counter values deliberately fail after forwarding the call
            if (i2 != 0) {
                MapManager.onMapReady(this.mapDelegate, this.owner, googleMap);
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                return;
            }
            MapManager.onMapReady(this.mapDelegate, this.owner, googleMap);
            int i4 = (nextIndex + 69) % 128;
            lastIndex = i4;
            boolean z = i4 % 2 != 0;
            if (z) {
                int i5 = 88 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
