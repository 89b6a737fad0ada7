/*
 * Wraps one SharedPreferences object with typed reads and writes for account, unit, OTP,
 * history-filter, map-mode and map-filter settings. Every write goes through edit() and apply(),
 * which update the in-memory values at once and save to disk in the background without reporting
 * success. Many methods are extra names that call another method, so they share its key. The
 * filter methods build on each other: selectedFlags reads the charge keys, filterCount counts its
 * true entries or the fuel codes, and hasFilters and isFilterActive test that count.
 */
package preferences;

import android.content.SharedPreferences;

import com.bravania.wl.domain.LoginSource;
import com.bravania.wl.domain.MapStationRendererMode;
import com.bravania.wl.domain.PlugType;
import com.bravania.wl.domain.UnitSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed access to the app's default SharedPreferences. The map-filter keys are those that
 * FilterFragment writes and FragmentClickListener resets.
 */
public final class PreferenceHelper {
    private static final String KEY_LOGIN_SOURCE = "loginSource";
    private static final String KEY_SESSION_ID = "sessionId";
    /**
     * A prefix: the user id is appended, so user id "42" reads and writes selectedCardUid_42, and
     * each user keeps their own card.
     */
    private static final String KEY_SELECTED_CARD = "selectedCardUid_";
    private static final String KEY_UNIT = "distanceUnit";
    private static final String KEY_SHARE_DATA = "shareUsageData";
    private static final String KEY_OTP_SENT_TIME = "otpSentTime";
    private static final String KEY_TIMEFRAME = "timeframe";
    private static final String KEY_RENDERER_MODE = "rendererMode";
    private static final String KEY_FUEL_PRODUCTS = "fuel_products_json";
    /**
     * Parallel to CONNECTOR_PLUGS: entry i of each array belongs to the same connector, so both
     * arrays need the same length and order for getPlugs and selectedFlags to pair them correctly.
     */
    private static final String[] CONNECTOR_KEYS = {"conn_chademo", "conn_css", "conn_type1", "conn_type2", "conn_type3", "conn_standard_household"};
    private static final PlugType[] CONNECTOR_PLUGS = {PlugType.CHADEMO, PlugType.CCS_COMBO_BINDING, PlugType.TYPE_1_BINDING, PlugType.TYPE_2_BINDING, PlugType.TYPE_3_BINDING, PlugType.STANDARD_HOUSEHOLD_BINDING};

    public final SharedPreferences sharedPreferences;

    public PreferenceHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public SharedPreferences getPrefs() { return sharedPreferences; }

    public SharedPreferences getPreferences() { return sharedPreferences; }

    public SharedPreferences getStorage() { return sharedPreferences; }

    public void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    // Login source: the screen to return to after logging in.
    public LoginSource getLoginSource() {
        // A missing key gives null; a stored name that matches no LoginSource constant makes
        // valueOf throw IllegalArgumentException.
        String name = sharedPreferences.getString(KEY_LOGIN_SOURCE, null);
        return name == null ? null : LoginSource.valueOf(name);
    }

    public void setLoginSource(LoginSource source) {
        // A null source stores a null string, which SharedPreferences treats as removing the key,
        // so getLoginSource then returns null.
        sharedPreferences.edit().putString(KEY_LOGIN_SOURCE, source == null ? null : source.name()).apply();
    }

    // Remote-charging session id from the odometer push.
    public void saveSessionId(String sessionId) {
        sharedPreferences.edit().putString(KEY_SESSION_ID, sessionId).apply();
    }

    public String getSessionId() { return sharedPreferences.getString(KEY_SESSION_ID, null); }

    public String getPreferenceValue() { return getSessionId(); }

    public String deviceId() { return getSessionId(); }

    public void removeSessionIdData() {
        sharedPreferences.edit().remove(KEY_SESSION_ID).apply();
    }

    // The card a user picked, per user id.
    public String getSelectedCardUid(String userId) {
        // A null userId is concatenated as the text "null", so every null id shares one key.
        return sharedPreferences.getString(KEY_SELECTED_CARD + userId, null);
    }

    public void setSelectedCardUid(String userId, String cardUid) {
        sharedPreferences.edit().putString(KEY_SELECTED_CARD + userId, cardUid).apply();
    }

    public void saveSelectedCard(String userId, String cardUid) { setSelectedCardUid(userId, cardUid); }

    public String getDefaultCardUid(String userId) { return getSelectedCardUid(userId); }

    public void setDefaultCardUid(String userId, String cardUid) { setSelectedCardUid(userId, cardUid); }

    // Unit system, stored as its unit string ("METRIC", "IMPERIAL") as FormatUtils reads it.
    public UnitSystem getUnitSystem() {
        // Looks up the stored unit string in UnitSystem.map, defaulting to METRICAL's unit when
        // nothing is set; if the map lacks the string, the lookup gives null and the next line
        // returns METRICAL.
        UnitSystem system = UnitSystem.map.get(sharedPreferences.getString(KEY_UNIT, UnitSystem.METRICAL.getUnit()));
        return system == null ? UnitSystem.METRICAL : system;
    }

    public void setUnitSystem(UnitSystem unitSystem) {
        // Stores getUnit(), not name(), because getUnitSystem looks up by the unit string.
        sharedPreferences.edit().putString(KEY_UNIT, unitSystem.getUnit()).apply();
    }

    public UnitSystem unitSystem() { return getUnitSystem(); }

    public UnitSystem getRegion() { return getUnitSystem(); }

    public boolean isShareDataEnabled() { return sharedPreferences.getBoolean(KEY_SHARE_DATA, false); }

    public void setShareDataEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_SHARE_DATA, enabled).apply();
    }

    // When the last OTP was sent (ms); 0 = none.
    public long getOtpSentTime() { return sharedPreferences.getLong(KEY_OTP_SENT_TIME, 0L); }

    public void setOtpSentTime(long time) {
        sharedPreferences.edit().putLong(KEY_OTP_SENT_TIME, time).apply();
    }

    public void saveOtpSentTime(long time) { setOtpSentTime(time); }

    public void setLastOtpRequestTime(long time) { setOtpSentTime(time); }

    // Charging-history filter: timeframe 1 all, 2 last week, 3 last month, 4 last two months;
    // location types "public", "depot", "home".
    public void setTimeframe(int timeframe) {
        // Any int is stored as given; toTimeframe maps every value other than 2, 3 and 4 to ALL.
        sharedPreferences.edit().putInt(KEY_TIMEFRAME, timeframe).apply();
    }

    public int timeframePreference() { return sharedPreferences.getInt(KEY_TIMEFRAME, 1); }

    public Map<String, Boolean> filterPreference() {
        Map<String, Boolean> map = new HashMap<>();
        // Each location type is its own boolean key, read under its bare name; the map always
        // holds these three entries, false for any never set.
        for (String key : new String[]{"public", "depot", "home"}) {
            map.put(key, sharedPreferences.getBoolean(key, false));
        }
        return map;
    }

    // Map mode (charge or fuel stations).
    public MapStationRendererMode getMapStationRendererMode() {
        // Defaults to CHARGE when unset; a stored name that is no MapStationRendererMode constant
        // makes valueOf throw IllegalArgumentException.
        String mode = sharedPreferences.getString(KEY_RENDERER_MODE, MapStationRendererMode.CHARGE.name());
        return MapStationRendererMode.valueOf(mode);
    }

    public MapStationRendererMode getRendererMode() { return getMapStationRendererMode(); }

    public void setMode(MapStationRendererMode mode) {
        sharedPreferences.edit().putString(KEY_RENDERER_MODE, mode.name()).apply();
    }

    // Charge-station filters.
    public float getMinPower() { return sharedPreferences.getFloat("minPower", 0f); }

    /**
     * 300 is also the value selectedFlags treats as unfiltered: a stored 250 counts as an active
     * max-power filter, 300 does not.
     */
    public float getMaxPower() { return sharedPreferences.getFloat("maxPower", 300f); }

    public boolean isAvailableOnly() { return sharedPreferences.getBoolean("availability", false); }

    /**
     * Charge, push and tips use the acceptanceMediaApp, acceptanceMediaCard and filterByBrand
     * keys, which getMedia and selectedFlags count as the app, card and brand filters.
     */
    public boolean getChargeEnabled() { return sharedPreferences.getBoolean("acceptanceMediaApp", false); }

    public void setChargeEnabled(boolean enabled) { saveBoolean("acceptanceMediaApp", enabled); }

    public boolean getPushEnabled() { return sharedPreferences.getBoolean("acceptanceMediaCard", false); }

    public void setPushEnabled(boolean enabled) { saveBoolean("acceptanceMediaCard", enabled); }

    public boolean getTipsEnabled() { return sharedPreferences.getBoolean("filterByBrand", false); }

    public void setTipsEnabled(boolean enabled) { saveBoolean("filterByBrand", enabled); }

    public boolean isPulseOnly() { return getTipsEnabled(); }

    /** The plug types of the selected connectors, comma-joined ("" for none). */
    public String getPlugs() {
        List<String> plugs = new ArrayList<>();
        // Walks both arrays by index in declared order: with only conn_css and conn_type2 set, the
        // result is CCS_COMBO_BINDING's value, a comma, then TYPE_2_BINDING's value.
        for (int i = 0; i < CONNECTOR_KEYS.length; i++) {
            if (sharedPreferences.getBoolean(CONNECTOR_KEYS[i], false)) plugs.add(CONNECTOR_PLUGS[i].getValue());
        }
        return String.join(",", plugs);
    }

    /** The accepted media ("app", "card"), comma-joined ("" for any). */
    public String getMedia() {
        List<String> media = new ArrayList<>();
        if (getChargeEnabled()) media.add("app");
        if (getPushEnabled()) media.add("card");
        return String.join(",", media);
    }

    /** The charge filters, each true when set: connectors, power range, availability, media, brand, vehicle. */
    public List<Boolean> selectedFlags() {
        List<Boolean> flags = new ArrayList<>();
        // The order matters: six connector flags, then min power, max power, availability, app,
        // card, brand and finally vehicle, 13 entries in all.
        for (String key : CONNECTOR_KEYS) flags.add(sharedPreferences.getBoolean(key, false));
        // A power bound counts as set when it differs exactly from its default, 0 or 300.
        flags.addAll(Arrays.asList(getMinPower() != 0f, getMaxPower() != 300f, isAvailableOnly(),
                getChargeEnabled(), getPushEnabled(), getTipsEnabled(),
                sharedPreferences.getBoolean("filter_by_vehicle", false)));
        return flags;
    }

    // Fuel-station filter: the selected product codes, comma-joined.
    public String getFuelProductCodes() { return sharedPreferences.getString(KEY_FUEL_PRODUCTS, null); }

    public void setFuelProductCodes(String codes) {
        sharedPreferences.edit().putString(KEY_FUEL_PRODUCTS, codes).apply();
    }

    public String getFuelFilter() { return getFuelProductCodes(); }

    public String storedFilterIds() { return getFuelProductCodes(); }

    /** Number of active filters for the mode; the vehicle filter counts only with a user. */
    public int filterCount(boolean hasUser, MapStationRendererMode mode) {
        if (mode == MapStationRendererMode.FUEL) {
            String codes = getFuelProductCodes();
            // Counts the comma-separated codes: "A,B,C" gives 3, and null or "" gives 0; split
            // drops trailing empty parts, so "A,B," gives 2.
            return codes == null || codes.isEmpty() ? 0 : codes.split(",").length;
        }
        List<Boolean> flags = selectedFlags();
        // selectedFlags builds a new list on each call, so this removal changes nothing stored;
        // remove(int) removes by index, dropping the vehicle flag at the end.
        if (!hasUser) flags.remove(flags.size() - 1);
        int count = 0;
        for (Boolean flag : flags) if (flag) count++;
        return count;
    }

    public boolean hasFilters(boolean hasUser) {
        // Tests both modes whatever mode is stored, so a fuel filter alone makes this true.
        return filterCount(hasUser, MapStationRendererMode.CHARGE) > 0 || filterCount(hasUser, MapStationRendererMode.FUEL) > 0;
    }

    /**
     * Passes true for hasUser, so the vehicle filter always counts here.
     */
    public boolean isFilterActive(MapStationRendererMode mode) { return filterCount(true, mode) > 0; }
}
