// Stand-in for the Places SDK's PlacesClient: the SDK is not served; searches go to android.location.Geocoder, and a prediction's place id ("lat,lng") resolves back to its place.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlacesClient {

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /**
     * Runs the blocking Geocoder lookup on the calling thread and returns an already-finished
     * task, unlike the real client, whose task completes later after a network call.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        try {
            Map<String, AutocompletePrediction> predictions = new LinkedHashMap<>();
            for (Address address : new Geocoder(context).getFromLocationName(request.getQuery(), 5)) {
                if (!address.hasLatitude() || !address.hasLongitude() || address.getAddressLine(0) == null)
                    continue;
                String placeId = address.getLatitude() + "," + address.getLongitude();
                predictions.put(placeId, new AutocompletePrediction(placeId, address.getAddressLine(0)));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>(predictions.values())));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String[] latLng = request.getPlaceId().split(",");
        LatLng position = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        return Tasks.forResult(new FetchPlaceResponse(new Place(position)));
    }
}
