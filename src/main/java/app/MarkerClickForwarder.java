/*
 * Holds one StoresMapController and forwards every marker click to the static
 * StoresMapController.handleMarkerClick with that controller and the clicked marker. The static
 * counters are rewritten on each click but never change the returned value.
 */
package app;

import common.StoresMapController;

/**
 * Adapts the map's marker click callback to StoresMapController and passes its result back to the map
 * unchanged.
 */
public final class MarkerClickForwarder implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    public final StoresMapController controller;

    public MarkerClickForwarder(StoresMapController mapController) {
        this.controller = mapController;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker) {
        int i = secondaryCounter + 91;
        primaryCounter = i % 128;
        StoresMapController mapController = this.controller;
        int i3 = i % 2;
        // Per the Maps API, returning true consumes the click and skips the default camera move
        // and info window, while false lets that default run.
        boolean handled = StoresMapController.handleMarkerClick(mapController, marker);
        primaryCounter = (secondaryCounter + 69) % 128;
        return handled;
    }
}
