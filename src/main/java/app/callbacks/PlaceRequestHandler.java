/*
 * Holds one owner whose type depends on the method called. onSuccess treats it as a map view model
 * and publishes the fetched place and then its coordinates. attachCompleter treats it as a
 * repeating request and stores the completer in it.
 */
package app.callbacks;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

public final class PlaceRequestHandler implements requests.RepeatingRequest.SuccessListener, futures.FutureAdapter.CompleterResolver, tasks.ResultListener {
    public final Object owner;

    @Override
    public final void onSuccess(Object result) {
        viewmodels.MapViewModel mapViewModel = (viewmodels.MapViewModel) this.owner;
        FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) result;
        Place place = fetchPlaceResponse.getPlace();
        // The place is published before its coordinates.
        mapViewModel.selectedPlace.j(place);
        mapViewModel.selectedLocation.j(place.getLatLng());
    }

    @Override
    public final Object attachCompleter(futures.FutureAdapter.CompleterCallback completer) {
        requests.RepeatingRequest repeatingRequest = (requests.RepeatingRequest) this.owner;
        repeatingRequest.completer = completer;
        // The returned label includes the request's string form.
        return "WaitForRepeatingRequestStart[" + repeatingRequest + "]";
    }

    public PlaceRequestHandler(Object owner) {
        this.owner = owner;
    }
}
