/*
 * Part of the stand-in for the Google Places SDK (not an SDK class): the place list the stand-in
 * answers from, read from places.json beside it, and the matching of autocomplete queries. A place
 * matches when the query is contained in its name or address, ignoring case and accents.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PlaceList {
    private static final String RESOURCE = "/com/google/android/libraries/places/places.json";
    /** The Places API answers at most five predictions a request. */
    private static final int MAX_PREDICTIONS = 5;

    private static JSONArray places;

    private PlaceList() {
    }

    public static List<AutocompletePrediction> predict(String query) {
        String folded = fold(query == null ? "" : query, null);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        JSONArray all = places();
        for (int i = 0; i < all.length() && predictions.size() < MAX_PREDICTIONS; i++) {
            JSONObject place = all.optJSONObject(i);
            String name = place.optString("name");
            String address = place.optString("address");
            int[] nameMatch = match(name, folded);
            int[] addressMatch = match(address, folded);
            if (nameMatch != null || addressMatch != null) {
                predictions.add(new AutocompletePrediction(place.optString("placeId"), name, nameMatch, address, addressMatch));
            }
        }
        return predictions;
    }

    /** The place with this id holding only the given fields, or null when the list has no such place. */
    public static Place find(String placeId, List<Place.Field> fields) {
        JSONArray all = places();
        for (int i = 0; i < all.length(); i++) {
            JSONObject place = all.optJSONObject(i);
            if (place.optString("placeId").equals(placeId)) {
                return new Place(
                        fields.contains(Place.Field.NAME) ? place.optString("name") : null,
                        fields.contains(Place.Field.LAT_LNG) ? new LatLng(place.optDouble("lat"), place.optDouble("lng")) : null);
            }
        }
        return null;
    }

    /** The {start, end} of the first occurrence of the folded query in text, or null. */
    private static int[] match(String text, String foldedQuery) {
        List<Integer> origin = new ArrayList<>();
        int at = fold(text, origin).indexOf(foldedQuery);
        if (at < 0) {
            return null;
        }
        if (foldedQuery.isEmpty()) {
            return new int[]{0, 0};
        }
        return new int[]{origin.get(at), origin.get(at + foldedQuery.length() - 1) + 1};
    }

    /** Lower case without accents; origin, when given, receives each folded char's index in text. */
    private static String fold(String text, List<Integer> origin) {
        StringBuilder folded = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String part = Normalizer.normalize(String.valueOf(text.charAt(i)), Normalizer.Form.NFD)
                    .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replace("ß", "ss");
            for (int j = 0; j < part.length(); j++) {
                folded.append(part.charAt(j));
                if (origin != null) {
                    origin.add(i);
                }
            }
        }
        return folded.toString();
    }

    private static synchronized JSONArray places() {
        if (places == null) {
            try (InputStream in = PlaceList.class.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IllegalStateException("Missing place list " + RESOURCE);
                }
                places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Unreadable place list " + RESOURCE, e);
            }
        }
        return places;
    }
}
