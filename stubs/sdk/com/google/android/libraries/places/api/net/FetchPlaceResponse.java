// Stand-in for the Places SDK (com.google.android.libraries.places; not served by any registry).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
