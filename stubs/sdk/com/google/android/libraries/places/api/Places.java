// Stand-in for the Places SDK (com.google.android.libraries.places; not served by any registry): its
// clients find the places made known to it (the SDK asks the Places service instead), by name or
// address, those inside the location bias first.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Clients here search a static list filled by addKnownPlace, which the SDK lacks, and createClient
 * needs no earlier Places.initialize with an API key, whereas the SDK throws IllegalStateException
 * without one.
 */
public final class Places {
    private static final List<Known> KNOWN = new ArrayList<>();

    private Places() {
    }

    public static void addKnownPlace(String id, String name, String address, LatLng latLng) {
        KNOWN.add(new Known(id, name, address, latLng));
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                String query = request.getQuery().trim().toLowerCase(Locale.ROOT);
                List<AutocompletePrediction> inside = new ArrayList<>();
                List<AutocompletePrediction> outside = new ArrayList<>();
                for (Known place : KNOWN) {
                    if (place.name.toLowerCase(Locale.ROOT).contains(query) || place.address.toLowerCase(Locale.ROOT).contains(query)) {
                        boolean biased = request.getLocationBias() == null || request.getLocationBias().contains(place.latLng);
                        (biased ? inside : outside).add(place.prediction());
                    }
                }
                inside.addAll(outside);
                return Tasks.forResult(new FindAutocompletePredictionsResponse() {
                    @Override
                    public List<AutocompletePrediction> getAutocompletePredictions() {
                        return inside;
                    }
                });
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                // The requested place fields are ignored, and the returned place answers only
                // getLatLng.
                for (Known place : KNOWN) {
                    if (place.id.equals(request.getPlaceId())) {
                        return Tasks.forResult(new FetchPlaceResponse() {
                            @Override
                            public Place getPlace() {
                                return place;
                            }
                        });
                    }
                }
                // The SDK reports a failed fetch as an ApiException carrying a status code; this
                // stub fails with IllegalArgumentException instead.
                return Tasks.forException(new IllegalArgumentException("Unknown place " + request.getPlaceId()));
            }
        };
    }

    private static final class Known extends Place {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;

        Known(String id, String name, String address, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        AutocompletePrediction prediction() {
            return new AutocompletePrediction() {
                @Override
                public String getPlaceId() {
                    return id;
                }

                @Override
                public SpannableString getPrimaryText(CharacterStyle style) {
                    return new SpannableString(name);
                }

                @Override
                public SpannableString getSecondaryText(CharacterStyle style) {
                    return new SpannableString(address);
                }
            };
        }
    }
}
