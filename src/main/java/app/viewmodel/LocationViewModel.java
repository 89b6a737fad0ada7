/*
 * Holds one charging location for its screens and answers questions about it, such as features,
 * opening hours, accepted auth modes, branding and per-connector availability. updateMarker is the
 * entry point: it posts the location and its marker icon through postValue, and the checks that
 * read location.getValue() see the new location only after the main thread has applied that post.
 * Each of those checks returns false while no location is set. connectorAvailabilityMap and
 * connectorAvailability work on a location or EVSE list passed in rather than on the stored one.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.Availability;
import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.OpeningTimeFrame;
import com.bravania.wl.domain.StationBrandingType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import app.ui.util.AppHelpersKt;

public final class LocationViewModel extends AndroidViewModel {

    public final Context context;

    public final MutableLiveData<LocationModel> location;
    /**
     * Drawable resource id for the map marker, posted by updateMarker together with location.
     */
    public final MutableLiveData<Integer> markerIconRes;

    public final MutableLiveData<String> stationTitle;
    /** Lowest price category among the station's EVSEs; the details screen sets it. */
    public final MutableLiveData<String> priceCategory = new MutableLiveData<>();

    public LocationViewModel(Application app) {
        super(app);
        location = new MutableLiveData<>();
        markerIconRes = new MutableLiveData<>();
        stationTitle = new MutableLiveData<>();

        context = app.getApplicationContext();
    }

    /**
     * Remote charge needs a logged-in user and an EVSE whose auth modes are non-null and pass
     * contain "REMOTE". Unlike acceptsRemoteAuth, the auth modes are not upper-cased first.
     */
    public final boolean canStartTelreFen(Evse evse, LiveData<User> liveUser) {
        // Only whether the LiveData currently holds a user counts; a user posted but not yet
        // applied still reads as logged out.
        boolean isLoggedIn = liveUser.getValue() != null;
        if (!isLoggedIn) {
            return false;
        }
        if (evse.getAuthModes() != null) {
            return StringsKt.contains(evse.getAuthModes(), "REMOTE", false);
        }
        return false;
    }

    public final void updateMarker(LocationModel location) {
        this.location.postValue(location);
        if (location != null) {
            // Default icon for operators whose branding is neither ARAL nor BP.
            int iconRes = R.drawable.ic_il_chargingpoint_other_main_brand;
            switch (AppHelpersKt.getStationBrandingForOperator(location.getOperatorId(), location.getCountry())) {
                case ARAL:
                    iconRes = R.drawable.aral_pulse_company_logo;
                    break;
                case BP:
                    iconRes = R.drawable.bp_pulse_company_logo;
                    break;
                default:
                    break;
            }
            // The icon is posted only for a non-null location, so posting a null location leaves
            // the previous icon in markerIconRes.
            markerIconRes.postValue(iconRes);
        }
    }

    public final boolean hasAccessibility() {
        if (location.getValue() == null) {
            return false;
        }
        LocationModel model = location.getValue();
        // Any non-null accessibility value counts, whatever it holds.
        return (model != null ? model.getAccessibility() : null) != null;
    }

    public final boolean hasAnyFeature() {
        // Short-circuits in this order, so hasFacilities and hasParkingRestrictions run only when
        // the earlier checks are false.
        return hasAccessibility() || hasFacilities() || hasParkingRestrictions();
    }

    public final Availability connectorAvailability(Connector connectorType, List<Evse> evses) {
        // Matches by Connector equality and takes the first EVSE in list order that holds the
        // connector; when two EVSEs share an equal connector, only the first one's status is used.
        Evse evse = evses.stream()
                .filter(it -> it.getConnectors().contains(connectorType))
                .findFirst()
                .orElse(null);
        // No matching EVSE and a matching EVSE with a null status both give UNKNOWN.
        return evse != null && evse.getStatus() != null ? evse.getStatus() : Availability.UNKNOWN;
    }

    public final boolean hasLocationPermissions() {
        return AppHelpersKt.hasLocationPermission(context) && AppHelpersKt.isLocationEnabled(context);
    }

    public final boolean hasFacilities() {
        if (location.getValue() == null) {
            return false;
        }
        LocationModel model = location.getValue();
        Collection<?> facilities = model != null ? model.getFacilities() : null;
        return facilities != null && !facilities.isEmpty();
    }

    public final boolean isOpen24h() {
        if (location.getValue() == null) {
            return false;
        }
        LocationModel model = location.getValue();
        // A null flag counts as not open around the clock, and the check falls through to the
        // opening times.
        boolean isTwentyFourSeven = model.isOpenTwentyfourSeven() != null && model.isOpenTwentyfourSeven();
        if (isTwentyFourSeven) {
            return true;
        }
        List<OpeningTimeFrame> openingTimes = firstOpeningTimes(model);
        List<OpeningTimeFrame> list = openingTimes;
        // Otherwise true whenever some EVSE lists at least one opening time frame, whatever hours
        // those frames cover.
        return list != null && !list.isEmpty();
    }

    public final List<OpeningTimeFrame> firstOpeningTimes(LocationModel location) {
        // A null location or null EVSE list gives null; otherwise the first EVSE in list order
        // whose opening-times list is non-empty, so each EVSE's list must be non-null.
        Evse evse = location != null && location.getEvses() != null ? location.getEvses().stream()
                .filter(it -> !it.getOpeningTimes().isEmpty())
                .findFirst()
                .orElse(null) : null;
        // Null also when no EVSE has any opening times, so callers see the same result for unknown
        // and for none.
        return evse != null ? evse.getOpeningTimes() : null;
    }

    public final Map<Connector, Availability> connectorAvailabilityMap(LocationModel location) {
        // The location and its EVSE list must be non-null. EVSEs are split into AVAILABLE and all
        // others, including those with a null status, so available connectors can be listed first.
        List<Evse> availableEvses = location.getEvses().stream()
                .filter(evse -> evse.getStatus() == Availability.AVAILABLE)
                .collect(Collectors.toList());
        List<Evse> rest = location.getEvses().stream()
                .filter(it -> it.getStatus() != Availability.AVAILABLE)
                .collect(Collectors.toList());

        List<Connector> availableConnectorList = availableEvses.stream()
                .flatMap(evse -> evse.getConnectors().stream())
                .collect(Collectors.toList());
        // Sorting ascending by parsed power and then reversing puts the highest power first;
        // powers that are null or don't parse compare as null, which compareValues orders lowest,
        // so they end up last. Example: "22", "50", "abc" sort to abc, 22, 50 and reverse to 50,
        // 22, abc.
        Iterable<Connector> availableConnectors =
                CollectionsKt.reversed(CollectionsKt.sortedWith(availableConnectorList, new ConnectorPowerComparator<Connector>()));
        List<Connector> restConnectorList = rest.stream()
                .flatMap(evse -> evse.getConnectors().stream())
                .collect(Collectors.toList());
        // Same ordering for the remaining connectors, using the second comparator, whose logic is
        // identical.
        Iterable<Connector> restConnectors =
                CollectionsKt.reversed(CollectionsKt.sortedWith(restConnectorList, new ConnectorPowerComparator2<Connector>()));

        Map<Connector, Availability> connectorAvailabilities = new LinkedHashMap<>();
        Map<Connector, Availability> connectorAvailabilities2 = new LinkedHashMap<>();
        for (Connector connector : availableConnectors)
            connectorAvailabilities.put(connector, connectorAvailability(connector, availableEvses));
        for (Connector connector : restConnectors)
            connectorAvailabilities2.put(connector, connectorAvailability(connector, rest));

        // LinkedHashMap keeps insertion order, so available connectors come before the rest. A
        // connector equal to one already present keeps its earlier position but takes its status
        // from the rest map, because putAll replaces the value without moving the key.
        Map<Connector, Availability> connectorAvailabilities1 = new LinkedHashMap<>(connectorAvailabilities);
        connectorAvailabilities1.putAll(connectorAvailabilities2);
        return connectorAvailabilities1;
    }

    public final boolean hasParkingRestrictions() {
        if (location.getValue() == null) {
            return false;
        }
        // True once any EVSE has a non-empty parking-restrictions list; a null EVSE list gives
        // false.
        Evse evse = location.getValue() != null && location.getValue().getEvses() != null ? location.getValue().getEvses().stream().filter(it -> !it.getParkingRestrictions().isEmpty()).findFirst().orElse(null) : null;
        return evse != null;
    }

    public final boolean isBrandedStation() {
        if (location.getValue() == null) {
            return false;
        }
        String operatorId = location.getValue() != null ? location.getValue().getOperatorId() : null;
        String country = location.getValue() != null ? location.getValue().getCountry() : null;
        // A missing operator id or country counts as unbranded, without calling the branding
        // lookup.
        if (operatorId != null && country != null) {
            StationBrandingType branding = AppHelpersKt.getStationBrandingForOperator(operatorId, country);
            // Only ARAL and BP count as branded; every other branding type returns false.
            return branding == StationBrandingType.ARAL || branding == StationBrandingType.BP;
        } else {
            return false;
        }
    }

    public final boolean acceptsRfid() {
        if (location.getValue() == null) {
            return false;
        }
        // Unlike firstOpeningTimes, this needs a non-null EVSE list.
        Evse evse = location.getValue().getEvses().stream()
                .filter(it -> {
                    String authModes = it.getAuthModes();
                    if (authModes != null && !authModes.isEmpty()) {
                        // Upper-casing with Locale.ROOT makes the match case-insensitive whatever
                        // the device locale; for example "rfid,app" becomes "RFID,APP" and
                        // matches. Null or empty auth modes never match.
                        return StringsKt.contains(authModes.toUpperCase(Locale.ROOT), "RFID", false);
                    } else {
                        return false;
                    }
                })
                .findFirst()
                .orElse(null);
        return evse != null;
    }

    public final boolean acceptsRemoteAuth() {
        if (location.getValue() == null) {
            return false;
        }

        Evse evse = location.getValue().getEvses().stream()
                .filter(it -> {
                    String authModes = it.getAuthModes();
                    if (authModes != null && !authModes.isEmpty()) {
                        // Same case-insensitive test as acceptsRfid, looking for "REMOTE"; for
                        // example "Remote" matches here.
                        return StringsKt.contains(authModes.toUpperCase(Locale.ROOT), "REMOTE", false);
                    } else {
                        return false;
                    }
                })
                .findFirst()
                .orElse(null);
        return evse != null;
    }

    /**
     * Formats the power scalar as String.
     * ex. 22.0 kW
     * If no power value was found, "- kW" is returned.
     */
    public final String formatPower(Connector connector) {
        String power = connector != null ? connector.getPower() : null;
        // toFloatOrNull gives null for text that is not a number, so "22" becomes 22.0 while "n/a"
        // falls back to "- kW" like a missing power.
        Float temp = power != null ? StringsKt.toFloatOrNull(power) : null;
        // The number is formatted with the pattern from R.string.distance_format_kw using
        // String.format's default locale, so the decimal separator follows the device locale.
        String powerValue = temp == null ? "- kW" : String.format(context.getString(R.string.distance_format_kw), temp);
        return powerValue;
    }

}
