package o;

import com.google.android.libraries.places.api.model.Place;

public interface PlaceFieldIndexer {
    /**
     * Gets the index for the given field.
     *
     * @param field The field to check.
     * @return The index for the field.
     */
    int indexOf(Place.Field field);
}
