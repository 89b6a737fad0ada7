/*
 * Gathers static helpers that turn EVSE, connector and raw values into display text: joining
 * address parts, bucketing counts, formatting distances in the unit stored in the default shared
 * preferences, reducing a location to one availability and flattening its prices. FormatUtils
 * keeps no fields. Each distance method reads the preference afresh on every call, so a changed
 * setting shows on the next call. WhenMappings is a lookup table filled once, when the nested
 * class is first used, that maps each plug type ordinal to a case number.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.bravania.bp.R;
import com.bravania.wl.database.User;
import com.bravania.wl.domain.Availability;
import com.bravania.wl.domain.Connector;
import com.bravania.wl.domain.Evse;
import com.bravania.wl.domain.LocationModel;
import com.bravania.wl.domain.Price;
import com.bravania.wl.domain.PlugType;
import com.bravania.wl.domain.UnitSystem;

import java.util.ArrayList;
import java.util.Arrays;



import android.preference.PreferenceManager;
import runtime.Intrinsics;
import kotlin.text.StringsKt;


public final class FormatUtils {

    /**
     * The plug switch's case numbers by PlugType ordinal, as Kotlin's when table gives them
     * (EvseConnectorBinding switches on it); each plug type takes its label's case.
     */
    public static final class WhenMappings {
        /**
         * Sized from the enum so every ordinal has a slot. A plug type not named in the static
         * block keeps 0, the default for a new int array, and no case number below uses 0.
         */
        public static final int[] $SwitchMap$com$bravania$wl$domain$PlugType = new int[PlugType.values().length];

        /**
         * Writes one case number into the slot for each given plug type's ordinal, so several
         * aliases of one plug share a case. If a type were named twice, the later call would win.
         */
        private static void map(int caseNumber, PlugType... plugTypes) {
            for (PlugType plugType : plugTypes) $SwitchMap$com$bravania$wl$domain$PlugType[plugType.ordinal()] = caseNumber;
        }

        static {
            // Gaps such as 4 and 9 to 16 are never assigned here, so a consuming switch must use
            // these exact values.
            map(1, PlugType.CHADEMO, PlugType.RAPID_CHADEMO, PlugType.CHADEMO_2, PlugType.CHA);
            map(2, PlugType.TYPE_F_SCHUKO);
            map(3, PlugType.TYPE_2_BINDING, PlugType.TYPE_2_OUTLET, PlugType.TYPE_2_CONNECTOR, PlugType.TYPE_2, PlugType.TYPE_2_SOCKET, PlugType.RAPID_AC, PlugType.IEC_62196_T2, PlugType.T2S);
            map(5, PlugType.TYPE_1_BINDING, PlugType.TYPE_1_CONNECTOR, PlugType.SAE_J1772, PlugType.SAEJ1772, PlugType.IEC_62196_T1, PlugType.T1S);
            map(6, PlugType.CCS_COMBO_BINDING, PlugType.CSS_COMBO, PlugType.RAPID_COMBO, PlugType.DC_COMBO_TYPE_2, PlugType.CCS_COMBO_2_PLUG, PlugType.IEC_62196_T2_COMBO, PlugType.CCS);
            map(7, PlugType.TYPE_J_SWISS);
            map(8, PlugType.THREE_PIN_SQUARE, PlugType.TYPE_G_BRITISH_STANDARD);
            map(17, PlugType.SMALL_PADDLE_INDUCTIVE);
            map(18, PlugType.LARGE_PADDLE_INDUCTIVE);
            map(20, PlugType.TESLA_CONNECTOR, PlugType.TESLA_S, PlugType.SUPERCHARGER);
            map(21, PlugType.NEMA_5_20);
            map(22, PlugType.TYPE_E_FRENCH_STANDARD);
            map(24, PlugType.TYPE_3_BINDING, PlugType.TYPE_3_OUTLET, PlugType.IEC_62196_T3A, PlugType.IEC_62196_T3C);
            map(25, PlugType.IEC_60309_SINGLE_PHASE);
            map(26, PlugType.IEC_60309_THREE_PHASE);
            map(28, PlugType.CCS_COMBO_1_PLUG, PlugType.IEC_62196_T1_COMBO);
            map(30, PlugType.DOMESTIC_A);
            map(31, PlugType.DOMESTIC_B);
            map(32, PlugType.DOMESTIC_C);
            map(33, PlugType.DOMESTIC_D);
            map(34, PlugType.DOMESTIC_E);
            map(35, PlugType.DOMESTIC_F);
            map(36, PlugType.DOMESTIC_G);
            map(37, PlugType.DOMESTIC_H);
            map(38, PlugType.DOMESTIC_I);
            map(39, PlugType.DOMESTIC_J);
            map(40, PlugType.DOMESTIC_K);
            map(41, PlugType.DOMESTIC_L);
            map(42, PlugType.IEC_60309_2_SINGLE_16);
            map(43, PlugType.IEC_60309_2_THREE_16, PlugType.IEC_60309_2_THREE_32, PlugType.IEC_60309_2_THREE_64);
            map(52, PlugType.TESLA_R);
            map(54, PlugType.UNSPECIFIED, PlugType.UNDEFINED);
        }
    }

    /**
     * Builds a one-line address from three optional parts. Each present part except the city gets
     * a trailing space, then double spaces are collapsed and one trailing space is dropped. For
     * example street "Main St 5", postal code "12345" and a null city give "Main St 5 12345 " and
     * then "Main St 5 12345". If all three are null the result is an empty string.
     */
    public static final String joinAddress(String street, String postalCode, String city) {
        String str;
        if (street != null) {
            str = "" + street + ' ';
        } else {
            str = "";
        }
        if (postalCode != null) {
            str = str + postalCode + ' ';
        }
        // A trailing space is left only when city is null, because the city is appended without
        // one. removeSuffix strips at most one space.
        String joined = StringsKt.removeSuffix((city != null ? str + city : str).replace("  ", " "), " ");
        return joined;
    }

    // Buckets a count into a coarse label such as "50+"; counts below 20 or from one million upward are shown as they are.
    public static final String formatRangeLabel(int count) {
        // Negative counts also take this branch and come back unchanged, e.g. -3 gives "-3".
        if (count < 20) {
            return String.valueOf(count);
        }
        if (count < 50) {
            return "20+";
        }
        if (count < 100) {
            return "50+";
        } else if (count < 200) {
            return "100+";
        } else if (count < 300) {
            return "200+";
        } else if (count < 400) {
            return "300+";
        } else if (count < 500) {
            return "400+";
        } else if (count < 600) {
            return "500+";
        } else if (count < 700) {
            return "600+";
        } else if (count < 800) {
            return "700+";
        } else if (count < 900) {
            return "800+";
        } else if (count < 1000) {
            return "900+";
        } else if (count < 2000) {
            return "1000+";
        } else if (count < 3000) {
            return "2000+";
        } else if (count < 4000) {
            return "3000+";
        } else if (count < 5000) {
            return "4000+";
        } else {
            if (count < 6000) {
                return "5000+";
            }
            if (count < 7000) {
                return "6000+";
            }
            if (count < 8000) {
                return "7000+";
            }
            if (count < 9000) {
                return "8000+";
            }
            if (count < 10000) {
                return "9000+";
            }
            // Between 10000 and 100000 the thresholds alternate between a 500-wide step and a
            // longer one. So 10200 gives "10000+", while 15000 and 19999 both give "10500+". From
            // 100000 upward the steps are 50000 wide.
            if (count < 10500) {
                return "10000+";
            }
            if (count < 20000) {
                return "10500+";
            }
            if (count < 20500) {
                return "20000+";
            }
            if (count < 30000) {
                return "20500+";
            }
            if (count < 30500) {
                return "30000+";
            }
            if (count < 40000) {
                return "30500+";
            }
            if (count < 40500) {
                return "40000+";
            }
            if (count < 50000) {
                return "40500+";
            }
            if (count < 50500) {
                return "50000+";
            }
            if (count < 60000) {
                return "50500+";
            } else if (count < 60500) {
                return "60000+";
            } else if (count < 70000) {
                return "60500+";
            } else if (count < 70500) {
                return "70000+";
            } else if (count < 80000) {
                return "70500+";
            } else if (count < 80500) {
                return "80000+";
            } else if (count < 90000) {
                return "80500+";
            } else if (count < 90500) {
                return "90000+";
            } else if (count < 100000) {
                return "90500+";
            } else if (count < 150000) {
                return "100000+";
            } else if (count < 200000) {
                return "150000+";
            } else if (count < 250000) {
                return "200000+";
            } else if (count < 300000) {
                return "250000+";
            } else if (count < 350000) {
                return "300000+";
            } else if (count < 400000) {
                return "350000+";
            } else if (count < 450000) {
                return "400000+";
            } else if (count < 500000) {
                return "450000+";
            } else if (count < 550000) {
                return "500000+";
            } else if (count < 600000) {
                return "550000+";
            } else if (count < 650000) {
                return "600000+";
            } else if (count < 700000) {
                return "650000+";
            } else if (count < 750000) {
                return "700000+";
            } else if (count < 800000) {
                return "750000+";
            } else if (count < 850000) {
                return "800000+";
            } else if (count < 900000) {
                return "850000+";
            } else if (count < 950000) {
                return "900000+";
            } else if (count < 1000000) {
                return "950000+";
            } else {
                return String.valueOf(count);
            }
        }
    }

    /**
     * Reduces a location's EVSE statuses to one value by priority: any AVAILABLE EVSE wins, then
     * any OCCUPIED, then OUTOFSERVICE if every EVSE has that status, otherwise UNKNOWN. For
     * example, statuses OUTOFSERVICE and OCCUPIED give OCCUPIED, while OUTOFSERVICE plus any other
     * status gives UNKNOWN. The EVSE list is walked three times, and the first two walks stop at
     * their first match.
     */
    public static final Availability getAvailability(LocationModel location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Evse firstAvailable = null;
        for (Evse evse : location.getEvses()) {
            if (evse.getStatus() == Availability.AVAILABLE) {
                firstAvailable = evse;
                break;
            }
        }
        boolean hasAvailable = firstAvailable != null;
        Evse firstOccupied = null;
        for (Evse evse : location.getEvses()) {
            if (evse.getStatus() == Availability.OCCUPIED) {
                firstOccupied = evse;
                break;
            }
        }
        boolean hasOccupied = firstOccupied != null;
        ArrayList<Evse> outOfService = new ArrayList<>();
        for (Evse evse : location.getEvses()) {
            if (evse.getStatus() == Availability.OUTOFSERVICE) {
                outOfService.add(evse);
            }
        }
        // With no EVSEs both sizes are 0, so an empty location counts as all out of service and
        // returns OUTOFSERVICE.
        boolean allOutOfService = outOfService.size() == location.getEvses().size();
        if (hasAvailable) {
            return Availability.AVAILABLE;
        }
        if (hasOccupied) {
            return Availability.OCCUPIED;
        }
        if (allOutOfService) {
            return Availability.OUTOFSERVICE;
        }
        return Availability.UNKNOWN;
    }

    /**
     * Collects every price of every connector of every EVSE of the location into one new list, in
     * iteration order, with duplicates kept. The user only acts as a gate: if the LiveData holds
     * no user yet, or the location or its EVSE list is null, the result is an empty list. The
     * user's data does not filter the prices.
     */
    public static final ArrayList<Price> getPricesForUser(LocationModel location, LiveData<User> userFlow) {
        Intrinsics.checkNotNullParameter(userFlow, "userFlow");
        ArrayList<Price> pricesForUser = new ArrayList<>();
        if (userFlow.getValue() == null) {
            return pricesForUser;
        }
        if (location != null) {
            Iterable<Evse> evses = location.getEvses();
            if (evses != null) {
                for (Evse evse : evses) {
                    for (Connector connector : evse.getConnectors()) {
                        pricesForUser.addAll(connector.getPrices());
                    }
                }
            }
        }
        return pricesForUser;
    }

    /**
     * Appends a space and value to str unless value is null, empty or parses as the integer 0. A
     * null str gives "" whatever value is. For example ("Level", "2") gives "Level 2" and
     * ("Level", "00") gives "Level". ("Level", "B") gives "Level B", because a non-numeric value
     * parses to null and is still appended.
     */
    public static final String appendUnlessZero(String str, String value) {
        if (str == null) {
            return "";
        }
        Integer number = value != null ? StringsKt.toIntOrNull(value) : null;
        boolean isZeroOrNull = value == null || value.length() == 0 || (number != null && number.intValue() == 0);
        return isZeroOrNull ? str : str + " " + value;
    }

    /**
     * Formats a distance in kilometres using the unit stored under "distanceUnit" in the default
     * shared preferences. A missing key, or a value not found in UnitSystem.map, falls back to
     * METRICAL.
     */
    public static final String formatDistance(Context context, float distance) {
        String format;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        String unit = sharedPreferences.getString("distanceUnit", UnitSystem.METRICAL.getUnit());
        UnitSystem storedSystem = (UnitSystem) UnitSystem.map.get(unit);
        UnitSystem unitSystem = storedSystem != null ? storedSystem : UnitSystem.METRICAL;
        switch (unitSystem) {
            case IMPERIAL:
                String milesPattern = context.getString(R.string.distance_format_miles_android_only);
                Intrinsics.checkNotNullExpressionValue(milesPattern, "context.getString(R.stri…ormat_miles_android_only)");
                // Kilometres to miles.
                Object[] milesArgs = {Double.valueOf(distance * 0.621371)};
                format = String.format(milesPattern, Arrays.copyOf(milesArgs, milesArgs.length));
                break;
            default:
                // Below one kilometre the value is shown in metres, e.g. 0.25 becomes 250.0 in the
                // metres pattern. Values of 1.0 and above go to the kilometre pattern unchanged.
                if (distance < 1.0f) {
                    String metresPattern = context.getString(R.string.distance_format_m);
                    Intrinsics.checkNotNullExpressionValue(metresPattern, "context.getString(R.string.distance_format_m)");
                    Object[] metresArgs = {Float.valueOf(1000 * distance)};
                    format = String.format(metresPattern, Arrays.copyOf(metresArgs, metresArgs.length));
                    break;
                } else {
                    String kilometresPattern = context.getString(R.string.distance_format_km);
                    Intrinsics.checkNotNullExpressionValue(kilometresPattern, "context.getString(R.string.distance_format_km)");
                    Object[] kilometresArgs = {Float.valueOf(distance)};
                    format = String.format(kilometresPattern, Arrays.copyOf(kilometresArgs, kilometresArgs.length));
                    break;
                }
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Works like formatDistance but without a resource pattern: the number is cut to an int toward
     * zero and joined to the unit label with a space. For example 12.9 gives "12" and the km label
     * under metric. Under imperial, 12.9 × 0.621371 ≈ 8.02 gives "8" and the mile label.
     */
    public static final String formatDistanceWithUnit(Context context, float distance) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        String unit = sharedPreferences.getString("distanceUnit", UnitSystem.METRICAL.getUnit());
        UnitSystem storedSystem = (UnitSystem) UnitSystem.map.get(unit);
        UnitSystem unitSystem = storedSystem != null ? storedSystem : UnitSystem.METRICAL;
        switch (unitSystem) {
            case IMPERIAL:
                return ((int) (distance * 0.621371)) + " " + context.getString(R.string.common_mi);
            default:
                return ((int) distance) + " " + context.getString(R.string.common_km);
        }
    }

    /**
     * Joins two optional strings with one space between them, then collapses double spaces and
     * drops one trailing space. ("Berlin", null) gives "Berlin", (null, "Mitte") gives "Mitte",
     * and two nulls give "".
     */
    public static final String joinNonNull(String str, String suffix) {
        String addresslines = "";
        String addresslines2 = str != null ? addresslines + str + ' ' : "";
        String addresslines3 = suffix != null ? addresslines2 + suffix : addresslines2;
        return StringsKt.removeSuffix(addresslines3.replace("  ", " "), " ");
    }
}
