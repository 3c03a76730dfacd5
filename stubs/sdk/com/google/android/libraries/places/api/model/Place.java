// Stand-in for the Places SDK (com.google.android.libraries.places; not served by any registry): a
// place as a fetch returns it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    public abstract LatLng getLatLng();
}
