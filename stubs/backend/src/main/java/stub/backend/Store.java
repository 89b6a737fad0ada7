/*
 * Stand-in for the app's REST API server: the in-memory state behind BackendServer and the rules of
 * every endpoint (accounts, tokens, OTP, cards, vehicles, favourites, stations, fuel stations,
 * remote sessions, odometer, charging history). Seed data comes from seed.json beside this code.
 * It also stands in for the mail service (the outbox: OTP and export mails, printed to the log)
 * and for the chargers (a started session charges at its connector's power until it is stopped).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Store {

    /** An answer other than 200: the status and its JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, String message) {
            this(status, obj("message", message));
        }

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static final class Account {
        String kind, email, password, firstName, lastName, provider, idpUserId, otp, pendingCard;
        long otpExpiry;
        boolean verified;
        Integer vehicleId;
        String language, systemsOfUnits;
        final List<String> cards = new ArrayList<>();
        final Set<String> favourites = new LinkedHashSet<>(), fuelFavourites = new LinkedHashSet<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final Map<String, Integer> odometer = new HashMap<>();
        JsonObject pushToken;
    }

    private record Token(String email, long expiresAt, boolean portal) { }

    private static final class Session {
        String key, owner, cardNumber, state, deviceId;
        JsonObject evse, location;
        double powerKw;
        long start, end;
        Integer odometer;
    }

    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@$!%*?&])[A-Za-z\\d@$!%*?&]{8,}$");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final long createdAt = System.currentTimeMillis();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final Map<String, JsonObject> fuelStations = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> vehicles = new LinkedHashMap<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final Set<String> pulseOperators = new LinkedHashSet<>();

    Store() {
        try (var in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        for (JsonElement e : seed.getAsJsonArray("cards")) cards.put(s(e, "cardNumber"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("locations")) locations.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("fuelStations")) fuelStations.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("vehicles")) vehicles.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("chargeRecords")) records.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("pulseOperators")) pulseOperators.add(e.getAsString());
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.kind = s(o, "kind");
            a.email = s(o, "email");
            a.password = s(o, "password");
            a.firstName = s(o, "firstName");
            a.lastName = s(o, "lastName");
            a.provider = s(o, "provider");
            a.idpUserId = s(o, "idpUserId");
            a.verified = true;
            a.vehicleId = o.has("vehicleId") ? o.get("vehicleId").getAsInt() : null;
            if (o.has("odometer")) for (Map.Entry<String, JsonElement> r : o.getAsJsonObject("odometer").entrySet()) a.odometer.put(r.getKey(), r.getValue().getAsInt());
            if (o.has("devices")) for (JsonElement d : o.getAsJsonArray("devices")) a.devices.put(s(d.getAsJsonObject(), "device_id"), d.getAsJsonObject());
            for (String key : new String[] {"cards", "favourites", "fuelFavourites"}) {
                if (!o.has(key)) continue;
                for (JsonElement v : o.getAsJsonArray(key)) {
                    (key.equals("cards") ? a.cards : key.equals("favourites") ? a.favourites : a.fuelFavourites).add(v.getAsString());
                }
            }
            accounts.put(a.email.toLowerCase(Locale.ROOT), a);
        }
    }

    // ---------------------------------------------------------------- mail service stand-in

    private void mail(String to, String subject, String text) {
        outbox.add(new String[] {to.toLowerCase(Locale.ROOT), text});
        System.out.println("[backend] mail to " + to + " | " + subject + "\n" + text);
    }

    String lastMailTo(String email) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i)[0].equals(email.toLowerCase(Locale.ROOT))) return outbox.get(i)[1];
        }
        return null;
    }

    String pushTokenOf(String email) {
        Account a = find(email);
        return a == null || a.pushToken == null ? null : s(a.pushToken, "registrationId");
    }

    String chargingDeviceOf(String email) {
        for (Session s : sessions.values()) {
            if (s.owner.equals(email.toLowerCase(Locale.ROOT)) && "START_ACCEPTED".equals(s.state)) return s.deviceId;
        }
        return null;
    }

    private void sendOtp(Account a, String purpose) {
        a.otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        long ttl = seed.get("otpTtlMinutes").getAsLong();
        a.otpExpiry = System.currentTimeMillis() + ttl * 60_000;
        mail(a.email, "Your verification code",
                "Hello " + (a.firstName == null ? "" : a.firstName) + ",\n" + purpose + "\nYour verification code is "
                        + a.otp + ". It is valid for " + ttl + " minutes.");
    }

    // ---------------------------------------------------------------- accounts and tokens

    private Account find(String email) {
        return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT));
    }

    private String issueToken(Account a, boolean portal) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, new Token(a.email.toLowerCase(Locale.ROOT), System.currentTimeMillis() + seed.get("tokenTtlMinutes").getAsLong() * 60_000, portal));
        return token;
    }

    private static String bearer(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String t = header.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    /** The driver account behind the request's Authorization header, or 401. */
    Account authenticate(String authorization, boolean portal) {
        String t = bearer(authorization);
        Token token = t == null ? null : tokens.get(t);
        if (token == null || token.portal() != portal) throw new Fail(401, "missing or unknown token");
        if (token.expiresAt() < System.currentTimeMillis()) throw new Fail(401, "token expired");
        Account a = find(token.email());
        if (a == null) throw new Fail(401, "account no longer exists");
        return a;
    }

    private void revokeAll(Account a) {
        tokens.values().removeIf(t -> t.email().equals(a.email.toLowerCase(Locale.ROOT)));
    }

    void logout(String authorization) {
        authenticate(authorization, false);
        tokens.remove(bearer(authorization));
    }

    private static String model(String userAgent) {
        return userAgent != null && userAgent.startsWith("Android/") && userAgent.split("/").length > 2 ? userAgent.split("/")[2] : "unknown";
    }

    /** Registers the device (by its id, else by its model) or brings its last login up to date. */
    private void device(Account a, String key, String userAgent) {
        String now = UTC.format(Instant.now());
        JsonObject device = a.devices.computeIfAbsent(key, k -> obj("device_id", k, "device_name", model(userAgent), "device_model", model(userAgent),
                "is_first", a.devices.isEmpty(), "is_active", true, "created_at", now));
        device.addProperty("last_login_datetime", now);
        device.addProperty("updated_at", now);
    }

    private JsonObject userData(Account a, String token, String deviceId, String userAgent) {
        String key = deviceId != null && !deviceId.isEmpty() ? deviceId : "ua-" + model(userAgent);
        boolean hadAny = !a.devices.isEmpty(), known = a.devices.containsKey(key);
        device(a, key, userAgent);
        JsonObject o = obj("firstName", a.firstName, "lastName", a.lastName, "email", a.email, "token", token,
                "hasAnyRegisteredDevice", hadAny, "isDeviceRegistered", known, "openRegistrationForDevice", false, "idpUserId", a.idpUserId);
        JsonArray list = new JsonArray();
        for (String number : a.cards) list.add(publicCard(cards.get(number)));
        o.add("cards", list);
        return o;
    }

    private static JsonObject publicCard(JsonObject card) {
        JsonObject c = card.deepCopy();
        c.remove("active");
        c.remove("reimbursementPortal");
        return c;
    }

    private static void checkPassword(String password) {
        if (password == null || !PASSWORD.matcher(password).matches()) {
            throw new Fail(400, "password needs 8 characters with a letter, a digit and one of @$!%*?&");
        }
    }

    /** Login: 200 for a driver, 206 for a portal user who must still register as a driver. */
    Object[] login(JsonObject b, String userAgent) {
        String email = s(b, "username"), password = s(b, "password"), provider = s(b, "provider");
        if (email == null || password == null) throw new Fail(400, "username and password are required");
        Account a = find(email);
        if (a == null) throw new Fail(404, "no account for this e-mail");
        if (!a.verified || a.password == null || !a.password.equals(password)) throw new Fail(401, "wrong e-mail or password");
        if (provider != null && a.provider != null && !provider.equalsIgnoreCase(a.provider)) throw new Fail(403, "account belongs to another provider");
        boolean portal = "portal".equals(a.kind);
        String deviceId = s(b, "device_id") != null ? s(b, "device_id") : s(b, "deviceId");
        return new Object[] {portal ? 206 : 200, userData(a, issueToken(a, portal), deviceId, userAgent)};
    }

    void register(JsonObject b) {
        String email = s(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "a valid e-mail is required");
        if (blank(s(b, "firstName")) || blank(s(b, "lastName"))) throw new Fail(400, "first and last name are required");
        if (!bool(b, "TC_accepted_app") || !bool(b, "DPS_accepted_app")) throw new Fail(400, "terms and data privacy statement must be accepted");
        Account old = find(email);
        if (old != null && old.verified) throw new Fail(418, "e-mail already registered");
        String number = s(b, "cardNumber");
        Object[] card = cardStatus(number, s(b, "expiryDate"), null);
        if ((int) card[0] != 200) throw new Fail((int) card[0], (JsonObject) card[1]);
        Account a = new Account();
        a.kind = "driver";
        a.email = email;
        a.firstName = s(b, "firstName");
        a.lastName = s(b, "lastName");
        a.provider = s(b, "provider") == null ? "bp" : s(b, "provider");
        a.idpUserId = "idp-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        a.pendingCard = number;
        accounts.put(email.toLowerCase(Locale.ROOT), a);
        sendOtp(a, "Welcome! Enter this code in the app to finish your registration.");
    }

    /** Verifies the mailed code and sets the password (registration or reset): 422 on a wrong code. */
    Object[] verifyOtp(JsonObject b, String userAgent) {
        Account a = find(s(b, "email"));
        if (a == null) throw new Fail(404, "no account for this e-mail");
        String otp = s(b, "otp");
        if (a.otp == null || otp == null || !a.otp.equals(otp.trim()) || a.otpExpiry < System.currentTimeMillis()) {
            throw new Fail(422, "wrong or expired code");
        }
        checkPassword(s(b, "password"));
        if (a.pendingCard != null) {
            Object[] card = cardStatus(a.pendingCard, null, a);
            if ((int) card[0] != 200) throw new Fail((int) card[0], (JsonObject) card[1]);
            a.cards.add(a.pendingCard);
            a.pendingCard = null;
        }
        a.otp = null;
        a.verified = true;
        a.password = s(b, "password");
        boolean portal = "portal".equals(a.kind);
        return new Object[] {portal ? 206 : 200, userData(a, issueToken(a, portal), null, userAgent)};
    }

    void resendOtp(JsonObject b) {
        Account a = find(s(b, "email"));
        if (a == null) throw new Fail(404, "no account for this e-mail");
        sendOtp(a, "Here is a new code.");
    }

    void forgotPassword(JsonObject b) {
        Account a = find(s(b, "email"));
        if (a == null) throw new Fail(404, "no account for this e-mail");
        sendOtp(a, "Enter this code in the app to choose a new password.");
    }

    /** A known token, even an expired one, is exchanged for a new one; the old one stops working. */
    JsonObject refreshAuth(JsonObject b) {
        String old = s(b, "token");
        Token t = old == null ? null : tokens.remove(old);
        Account a = t == null ? null : find(t.email());
        if (a == null) throw new Fail(401, "unknown token");
        return obj("token", issueToken(a, t.portal()));
    }

    /** A wrong old password is 401, the app's "credentials are not correct" (ChangePasswordStatusObserver). */
    void changePassword(Account a, JsonObject b) {
        if (a.password == null || !a.password.equals(s(b, "oldPassword"))) throw new Fail(401, "old password is wrong");
        checkPassword(s(b, "newPassword"));
        a.password = s(b, "newPassword");
    }

    /** Moves an account to a new address and mails a code there; a registered account needs its token. */
    void changeEmail(JsonObject b, String authorization) {
        Account a = find(s(b, "email"));
        if (a == null) throw new Fail(404, "no account for this e-mail");
        if (a.verified && authenticate(authorization, false) != a) throw new Fail(401, "token of another account");
        String newEmail = s(b, "new_email");
        if (newEmail == null || !newEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "a valid new e-mail is required");
        Account other = find(newEmail);
        if (other != null && other != a) throw new Fail(418, "e-mail already registered");
        String oldKey = a.email.toLowerCase(Locale.ROOT);
        accounts.remove(oldKey);
        tokens.replaceAll((k, t) -> t.email().equals(oldKey) ? new Token(newEmail.toLowerCase(Locale.ROOT), t.expiresAt(), t.portal()) : t);
        for (JsonObject r : records) if (oldKey.equalsIgnoreCase(s(r, "owner"))) r.addProperty("owner", newEmail);
        sessions.values().forEach(s -> s.owner = s.owner.equals(oldKey) ? newEmail.toLowerCase(Locale.ROOT) : s.owner);
        a.email = newEmail;
        accounts.put(newEmail.toLowerCase(Locale.ROOT), a);
        sendOtp(a, "Your e-mail address was changed to this one. Enter this code in the app to confirm it.");
    }

    void updateUser(Account a, JsonObject b) {
        if (blank(s(b, "firstName")) || blank(s(b, "lastName"))) throw new Fail(400, "first and last name are required");
        a.firstName = s(b, "firstName");
        a.lastName = s(b, "lastName");
    }

    void deleteUser(Account a) {
        revokeAll(a);
        accounts.remove(a.email.toLowerCase(Locale.ROOT));
    }

    JsonObject registerDriver(String authorization, JsonObject b, String userAgent) {
        Account a = authenticate(authorization, true);
        if (!bool(b, "TC_accepted_app") || !bool(b, "DPS_accepted_app")) throw new Fail(400, "terms and data privacy statement must be accepted");
        if (!blank(s(b, "firstName"))) a.firstName = s(b, "firstName");
        if (!blank(s(b, "lastName"))) a.lastName = s(b, "lastName");
        a.kind = "driver";
        revokeAll(a);
        return userData(a, issueToken(a, false), null, userAgent);
    }

    JsonObject attributes(Account a) {
        return obj("vehicleId", a.vehicleId == null ? null : a.vehicleId.toString(), "provider", a.provider,
                "systemsOfUnits", a.systemsOfUnits, "language", a.language);
    }

    void setAttributes(Account a, Map<String, String> form) {
        String v = form.get("vehicleId");
        if (v != null) a.vehicleId = v.isEmpty() || v.equals("null") ? null : vehicle(parseInt(v)).get("id").getAsInt();
        String units = form.get("systemsOfUnits");
        // The app sends and reads "metric" / "imperial" (SettingsFragment, SettingsViewModelObserver).
        if (units != null && !units.isEmpty() && !units.equalsIgnoreCase("metric") && !units.equalsIgnoreCase("imperial")) throw new Fail(400, "systemsOfUnits is metric or imperial");
        if (units != null) a.systemsOfUnits = units.toLowerCase(Locale.ROOT);
        if (form.get("language") != null) a.language = form.get("language");
        if (form.get("provider") != null) a.provider = form.get("provider");
    }

    /** The push token of the device that sends it (userUid: the UID of one of the account's cards); the device is known by it from now on. */
    JsonObject setPushToken(Account a, JsonObject b, String userAgent) {
        if (blank(s(b, "registrationId"))) throw new Fail(400, "registrationId is required");
        if (s(b, "userUid") != null && a.cards.stream().noneMatch(n -> s(b, "userUid").equals(s(cards.get(n), "UID")))) throw new Fail(403, "userUid is not this user's");
        a.pushToken = b.deepCopy();
        a.devices.remove("ua-" + model(userAgent));
        device(a, s(b, "registrationId"), userAgent);
        return a.pushToken;
    }

    JsonArray devices(Account a) {
        JsonArray list = new JsonArray();
        a.devices.values().forEach(list::add);
        return list;
    }

    // ---------------------------------------------------------------- cards

    /**
     * The card check of registration: 200 free; 404/1001 unknown (or another expiry); 406/1002 not
     * activated; 418/1000 held by an app account; 403/1003 held by a driver of the fleet portal;
     * 201/1005 registered in the reimbursement portal.
     */
    Object[] cardStatus(String number, String expiry, Account self) {
        JsonObject card = number == null ? null : cards.get(number.trim());
        if (card == null || (expiry != null && DATE.matcher(expiry).matches() && !expiry.equals(s(card, "expiryDate")))) {
            return cardError(404, 1001, "card not found");
        }
        if (!card.get("active").getAsBoolean()) return cardError(406, 1002, "card not activated");
        for (Account a : accounts.values()) {
            if (a != self && a.cards.contains(number.trim())) {
                return "portal".equals(a.kind) ? cardError(403, 1003, "card assigned to a driver of the portal")
                        : cardError(418, 1000, "card already assigned");
            }
        }
        if (card.has("reimbursementPortal") && card.get("reimbursementPortal").getAsBoolean()) {
            return cardError(201, 1005, "card assigned in the reimbursement portal");
        }
        return new Object[] {200, new JsonObject()};
    }

    private static Object[] cardError(int status, int code, String message) {
        JsonObject o = obj("message", message);
        o.add("error", obj("code", code));
        return new Object[] {status, o};
    }

    private JsonObject ownCard(Account a, JsonObject b) {
        String number = s(b, "cardNumber");
        JsonObject card = number == null ? null : cards.get(number);
        if (card == null || !a.cards.contains(number)) throw new Fail(403, "card is not one of this user's cards");
        return card;
    }

    // ---------------------------------------------------------------- vehicles and favourites

    JsonArray vehicles() {
        JsonArray list = new JsonArray();
        vehicles.values().forEach(list::add);
        return list;
    }

    JsonObject vehicle(int id) {
        JsonObject v = vehicles.get(id);
        if (v == null) throw new Fail(404, "no such vehicle");
        return v;
    }

    void setUserVehicle(Account a, JsonObject b) {
        if (!b.has("vehicle_id")) throw new Fail(400, "vehicle_id is required");
        a.vehicleId = vehicle(b.get("vehicle_id").getAsInt()).get("id").getAsInt();
    }

    JsonObject userVehicle(Account a) {
        if (a.vehicleId == null) throw new Fail(404, "no vehicle chosen");
        return vehicle(a.vehicleId);
    }

    void addFavourite(Account a, String locationId) {
        if (!locations.containsKey(locationId)) throw new Fail(404, "no such location");
        a.favourites.add(locationId);
    }

    void removeFavourite(Account a, String locationId) {
        if (!a.favourites.remove(locationId)) throw new Fail(404, "not a favourite");
    }

    JsonArray favourites(Account a, double lat, double lon) {
        JsonArray list = new JsonArray();
        for (String id : a.favourites) {
            JsonObject l = locations.get(id).deepCopy();
            l.addProperty("userDistance", (float) distance(lat, lon, l));
            list.add(l);
        }
        return list;
    }

    void fuelFavourite(Account a, String id, boolean add) {
        if (id == null || !fuelStations.containsKey(id)) throw new Fail(404, "no such fuel station");
        if (add) a.fuelFavourites.add(id);
        else if (!a.fuelFavourites.remove(id)) throw new Fail(404, "not a favourite");
    }

    JsonArray fuelFavourites(Account a, Map<String, String> q) {
        JsonArray list = new JsonArray();
        Double lat = optDouble(q, "lat"), lon = optDouble(q, "lon");
        for (String id : a.fuelFavourites) list.add(fuelOut(fuelStations.get(id), lat, lon));
        return list;
    }

    // ---------------------------------------------------------------- charge locations

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.sqrt(h));
    }

    private static double distance(double lat, double lon, JsonObject place) {
        return haversineKm(lat, lon, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
    }

    private static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
    }

    /** The app's charge filters: plugs, min_power/max_power (kW), available, media (app/card), is_pulse. */
    private boolean matches(JsonObject l, Map<String, String> q) {
        if ("true".equals(q.get("is_pulse")) && !pulseOperators.contains(s(l, "operator_id"))) return false;
        List<String> plugs = list(q.get("plugs")), media = list(q.get("media"));
        Double min = optDouble(q, "min_power"), max = optDouble(q, "max_power");
        boolean available = "true".equals(q.get("available"));
        if (plugs.isEmpty() && media.isEmpty() && min == null && max == null && !available) return true;
        for (JsonElement e : arr(l, "evses")) {
            JsonObject evse = e.getAsJsonObject();
            if (available && !"available".equals(s(evse, "status"))) continue;
            String modes = String.valueOf(s(evse, "auth_modes")).toUpperCase(Locale.ROOT);
            if (!media.stream().allMatch(m -> modes.contains(m.equals("app") ? "REMOTE" : m.equals("card") ? "RFID" : m.toUpperCase(Locale.ROOT)))) continue;
            for (JsonElement c : arr(evse, "connectors")) {
                String plug = norm(s(c, "plug_type"));
                double power = parseDoubleOr(s(c, "power"), 0);
                if (!plugs.isEmpty() && plugs.stream().noneMatch(p -> !norm(p).isEmpty() && plug.contains(norm(p)))) continue;
                if ((min == null || power >= min) && (max == null || power <= max)) return true;
            }
        }
        return false;
    }

    private List<JsonObject> within(Map<String, String> q, String latKey, String lonKey, double defaultRadius) {
        double lat = reqDouble(q, latKey), lon = reqDouble(q, lonKey);
        double radius = optDouble(q, "radius") == null ? defaultRadius : optDouble(q, "radius");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : locations.values()) {
            if (distance(lat, lon, l) <= radius && matches(l, q)) found.add(l);
        }
        found.sort(Comparator.comparingDouble(l -> distance(lat, lon, l)));
        Double max = optDouble(q, "maxResults");
        return max == null || found.size() <= max ? found : found.subList(0, max.intValue());
    }

    /** Nearby: within radius (km) of latitude/longitude, nearest first, at most maxResults, only the fields asked for. */
    JsonArray nearby(Map<String, String> q) {
        List<JsonObject> found = within(q, "latitude", "longitude", 100);
        Double uLat = optDouble(q, "userLatitude"), uLon = optDouble(q, "userLongitude");
        JsonArray out = new JsonArray();
        for (JsonObject l : found) {
            JsonObject o = l.deepCopy();
            o.addProperty("userDistance", (float) (uLat != null && uLon != null ? distance(uLat, uLon, l) : distance(reqDouble(q, "latitude"), reqDouble(q, "longitude"), l)));
            out.add(pick(o, list(q.get("locationFields")), list(q.get("evseFields")), list(q.get("connectorFields"))));
        }
        return out;
    }

    JsonArray map(Map<String, String> q) {
        double radius = seed.getAsJsonObject("config").getAsJsonObject("fe_cache").get("radius").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonObject l : within(q, "latitude", "longitude", radius)) {
            JsonObject o = l.deepCopy();
            o.addProperty("userDistance", (float) distance(reqDouble(q, "latitude"), reqDouble(q, "longitude"), l));
            out.add(o);
        }
        return out;
    }

    JsonArray full(Map<String, String> q) {
        Double lat = optDouble(q, "latitude"), lon = optDouble(q, "longitude");
        JsonArray out = new JsonArray();
        for (String id : list(q.get("locations"))) {
            JsonObject l = locations.get(id);
            if (l == null) continue;
            JsonObject o = l.deepCopy();
            if (lat != null && lon != null) o.addProperty("userDistance", (float) distance(lat, lon, l));
            out.add(o);
        }
        if (out.isEmpty()) throw new Fail(404, "no such location");
        return out;
    }

    private JsonObject evseByKey(String key) {
        for (JsonObject l : locations.values()) {
            for (JsonElement e : arr(l, "evses")) {
                JsonObject evse = e.getAsJsonObject();
                if (key.equals(s(evse, "id")) || norm(key).equals(norm(s(evse, "evse_id")))) return evse;
            }
        }
        return null;
    }

    JsonArray evses(String key) {
        JsonObject evse = evseByKey(key);
        if (evse == null) throw new Fail(404, "no such EVSE");
        JsonArray out = new JsonArray();
        out.add(evse);
        return out;
    }

    /** Clusters on a grid of clusterCellDegrees: mean position, and connectors (charge) or stations (fuel) counted. */
    JsonArray clusters(boolean fuel) {
        double cell = seed.get("clusterCellDegrees").getAsDouble();
        Map<String, double[]> cells = new LinkedHashMap<>();
        for (JsonObject p : (fuel ? fuelStations : locations).values()) {
            double lat = p.get("latitude").getAsDouble(), lon = p.get("longitude").getAsDouble();
            double[] c = cells.computeIfAbsent(Math.floor(lat / cell) + ":" + Math.floor(lon / cell), k -> new double[4]);
            int count = 1;
            if (!fuel) {
                count = 0;
                for (JsonElement e : arr(p, "evses")) count += arr(e.getAsJsonObject(), "connectors").size();
            }
            c[0] += lat;
            c[1] += lon;
            c[2]++;
            c[3] += count;
        }
        JsonArray out = new JsonArray();
        for (double[] c : cells.values()) out.add(obj("lat", c[0] / c[2], "lon", c[1] / c[2], "numConnectors", (int) c[3]));
        return out;
    }

    // ---------------------------------------------------------------- fuel stations

    private static JsonObject fuelOut(JsonObject f, Double lat, Double lon) {
        JsonObject o = f.deepCopy();
        if (lat != null && lon != null) o.addProperty("distance", (float) distance(lat, lon, f));
        return o;
    }

    /** By ids, or within radius (km) of lat/lon offering every product asked for, nearest first. */
    JsonArray fuelStations(Map<String, String> q) {
        JsonArray out = new JsonArray();
        Double uLat = optDouble(q, "userLat"), uLon = optDouble(q, "userLon");
        if (q.containsKey("ids")) {
            for (String id : list(q.get("ids"))) {
                if (fuelStations.containsKey(id)) out.add(fuelOut(fuelStations.get(id), uLat, uLon));
            }
            if (out.isEmpty()) throw new Fail(404, "no such fuel station");
            return out;
        }
        double lat = reqDouble(q, "lat"), lon = reqDouble(q, "lon");
        double radius = optDouble(q, "radius") == null ? 100 : optDouble(q, "radius");
        List<String> products = list(q.get("products"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : fuelStations.values()) {
            if (distance(lat, lon, f) <= radius && list(s(f, "products")).containsAll(products)) found.add(f);
        }
        found.sort(Comparator.comparingDouble(f -> distance(lat, lon, f)));
        Double max = optDouble(q, "maxResults");
        for (JsonObject f : max == null ? found : found.subList(0, Math.min(found.size(), max.intValue()))) {
            out.add(fuelOut(f, uLat != null ? uLat : lat, uLon != null ? uLon : lon));
        }
        return out;
    }

    // ---------------------------------------------------------------- services configuration

    JsonArray servicesConfig() {
        JsonObject c = seed.getAsJsonObject("config");
        JsonObject o = obj("requiredVersion", s(c, "requiredVersion"), "recommendedVersion", s(c, "recommendedVersion"));
        for (Map.Entry<String, JsonElement> ttl : c.getAsJsonObject("cacheTtlHours").entrySet()) {
            o.addProperty(ttl.getKey() + "_cache_creation", UTC.format(Instant.ofEpochMilli(createdAt)));
            o.addProperty(ttl.getKey() + "_cache_expiration", UTC.format(Instant.ofEpochMilli(createdAt + ttl.getValue().getAsLong() * 3_600_000)));
        }
        o.add("apikeys", c.get("apikeys"));
        o.add("fe_cache", c.get("fe_cache"));
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    // ---------------------------------------------------------------- remote sessions (charger stand-in)

    private JsonObject locationOf(JsonObject evse) {
        return locations.get(s(evse, "location_id"));
    }

    private static JsonObject answer(String code, String message, JsonObject evse, JsonObject location) {
        JsonObject o = obj("code", code, "message", message);
        if (evse != null) o.add("evse", evse.deepCopy());
        if (location != null) o.add("location", location.deepCopy());
        return o;
    }

    private Fail rejected(int status, String code, String error, String title, String description) {
        return new Fail(status, obj("code", code, "error", error, "title", title, "description", description));
    }

    Object[] startSession(Account a, String evseKey, String key, JsonObject b) {
        if (sessions.containsKey(key)) throw new Fail(400, "session " + key + " exists already");
        JsonObject evse = evseByKey(evseKey);
        if (evse == null) throw rejected(404, "START_REJECTED", "EVSE_NOT_FOUND", "Charge point not found", "No charge point has the id " + evseKey + ".");
        Session s = new Session();
        s.key = key;
        s.owner = a.email.toLowerCase(Locale.ROOT);
        s.evse = evse;
        s.location = locationOf(evse);
        s.cardNumber = s(b, "cardNumber");
        s.deviceId = s(b, "device_id");
        s.odometer = b.has("odometer_value") && !b.get("odometer_value").isJsonNull() ? b.get("odometer_value").getAsInt() : null;
        s.state = "START_REJECTED";
        sessions.put(key, s);
        if (s.cardNumber == null || !a.cards.contains(s.cardNumber)) {
            throw rejected(400, "START_REJECTED", "CARD_NOT_VALID", "Card not accepted", "The card is not one of your cards.");
        }
        if (!String.valueOf(s(evse, "auth_modes")).toUpperCase(Locale.ROOT).contains("REMOTE")) {
            throw rejected(400, "START_REJECTED", "REMOTE_NOT_SUPPORTED", "Remote start not possible", "This charge point cannot be started from the app.");
        }
        if (!"available".equals(s(evse, "status"))) {
            throw rejected(500, "START_REJECTED", "EVSE_NOT_AVAILABLE", "Charge point not available", "The charge point is " + s(evse, "status") + ".");
        }
        JsonArray connectors = arr(evse, "connectors");
        s.powerKw = connectors.isEmpty() ? 0 : parseDoubleOr(s(connectors.get(0), "power"), 0);
        s.start = System.currentTimeMillis();
        s.state = "START_ACCEPTED";
        evse.addProperty("status", "occupied");
        System.out.println("[backend] charger " + s(evse, "evse_id") + " started session " + key + " at " + s.powerKw + " kW for device " + s.deviceId);
        return new Object[] {200, answer("START_ACCEPTED", "Charging started", evse, s.location)};
    }

    private Session session(Account a, String key) {
        Session s = sessions.get(key);
        if (s == null || !s.owner.equals(a.email.toLowerCase(Locale.ROOT))) throw new Fail(404, "no such session");
        return s;
    }

    private static double energyKwh(Session s) {
        long end = s.end > 0 ? s.end : System.currentTimeMillis();
        return s.start == 0 ? 0 : s.powerKw * (end - s.start) / 3_600_000.0;
    }

    JsonObject sessionStatus(Account a, String key) {
        Session s = session(a, key);
        long seconds = s.start == 0 ? 0 : ((s.end > 0 ? s.end : System.currentTimeMillis()) - s.start) / 1000;
        String title = switch (s.state) {
            case "START_ACCEPTED" -> "Charging";
            case "FINISHED" -> "Charging finished";
            default -> "Charging not started";
        };
        return obj("status", s.state, "title", title,
                "description", String.format(Locale.ROOT, "%.2f kWh in %d:%02d:%02d", energyKwh(s), seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    JsonObject stopSession(Account a, String evseKey, String key) {
        Session s = session(a, key);
        JsonObject evse = evseByKey(evseKey);
        if (evse != s.evse || !"START_ACCEPTED".equals(s.state)) {
            throw rejected(400, "STOP_REJECTED", "SESSION_NOT_CHARGING", "Charging cannot be stopped", "This session is not charging at this charge point.");
        }
        s.end = System.currentTimeMillis();
        s.state = "FINISHED";
        evse.addProperty("status", "available");
        JsonObject l = s.location;
        JsonObject cdr = obj("owner", s.owner, "auth_mode", "COMMAND", "cdr_uid", String.format(Locale.ROOT, "CDR-%04d", records.size() + 1),
                "cdr_id_cpo", "CPO-" + key, "operator_name", l.getAsJsonObject("operator") == null ? null : s(l.getAsJsonObject("operator"), "name"),
                "type", "public", "media", "app", "evse_id", s(evse, "evse_id"),
                "cdr_session_start", UTC.format(Instant.ofEpochMilli(s.start)), "cdr_session_end", UTC.format(Instant.ofEpochMilli(s.end)),
                "street", (s(l, "street") + " " + String.valueOf(s(l, "house_num"))).trim(), "postal_code", s(l, "postal_code"),
                "city", s(l, "city"), "country", s(l, "country"), "latitude", l.get("latitude").getAsString(), "longitude", l.get("longitude").getAsString(),
                "consumed_energy", String.format(Locale.ROOT, "%.2f", energyKwh(s)), "consumed_time", String.valueOf((s.end - s.start) / 1000),
                "odometer_value", s.odometer == null ? null : s.odometer.toString(), "session", key);
        records.add(cdr);
        System.out.println("[backend] charger " + s(evse, "evse_id") + " finished session " + key + ": " + s(cdr, "consumed_energy") + " kWh");
        return answer("FINISHED", "Charging stopped", evse, l);
    }

    // ---------------------------------------------------------------- odometer

    private int odometerValue(Account a, JsonObject b) {
        ownCard(a, b);
        if (!b.has("odometer_value") || b.get("odometer_value").isJsonNull()) throw new Fail(400, "odometer_value is required");
        int value = b.get("odometer_value").getAsInt();
        if (value < 0) throw new Fail(400, "odometer_value cannot be negative");
        if (value < a.odometer.getOrDefault(s(b, "cardNumber"), 0)) throw new Fail(406, "odometer_value is lower than the last reading");
        return value;
    }

    void checkOdometer(Account a, JsonObject b) {
        odometerValue(a, b);
    }

    void storeOdometer(Account a, JsonObject b) {
        int value = odometerValue(a, b);
        if (!"scan".equals(s(b, "capture_method")) && !"manual".equals(s(b, "capture_method"))) throw new Fail(400, "capture_method is scan or manual");
        a.odometer.put(s(b, "cardNumber"), value);
        String sessionId = s(b, "session_id");
        if (sessionId != null) {
            JsonObject record = promptedRecord(a, sessionId);
            if (record == null || sessions.containsKey(sessionId)) session(a, sessionId).odometer = value;
            if (record != null) record.addProperty("odometer_value", String.valueOf(value));
        }
    }

    /**
     * The charge record that an odometer prompt's session id names: one of the account's records,
     * by its uid (a card session that ended) or by its remote session's key; null if none.
     */
    private JsonObject promptedRecord(Account a, String sessionId) {
        for (JsonObject r : records) {
            if (a.email.equalsIgnoreCase(s(r, "owner")) && (sessionId.equals(s(r, "cdr_uid")) || sessionId.equals(s(r, "session")))) return r;
        }
        return null;
    }

    void skipOdometer(Account a, JsonObject b) {
        ownCard(a, b);
        if (!"remotecharging".equals(s(b, "trigger_source")) && !"timebasedtrigger".equals(s(b, "trigger_source"))) {
            throw new Fail(400, "trigger_source is remotecharging or timebasedtrigger");
        }
        if (s(b, "session_id") != null && promptedRecord(a, s(b, "session_id")) == null) session(a, s(b, "session_id"));
        System.out.println("[backend] odometer skipped for card " + s(b, "cardNumber") + " (" + s(b, "trigger_source") + ")");
    }

    // ---------------------------------------------------------------- charging history

    private List<JsonObject> records(Account a, Map<String, String> q) {
        List<String> types = list(q.getOrDefault("cdr_type", "public"));
        Instant from = null;
        if (q.get("date_from") != null) {
            try {
                from = Instant.parse(q.get("date_from"));
            } catch (Exception e) {
                throw new Fail(400, "date_from is an ISO UTC date");
            }
        }
        String search = q.get("search") == null ? null : q.get("search").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : records) {
            if (!a.email.equalsIgnoreCase(s(r, "owner")) || !types.contains(s(r, "type"))) continue;
            if (from != null && Instant.parse(s(r, "cdr_session_start")).isBefore(from)) continue;
            if (search != null) {
                String text = String.join(" ", String.valueOf(s(r, "street")), String.valueOf(s(r, "city")), String.valueOf(s(r, "postal_code")),
                        String.valueOf(s(r, "country")), String.valueOf(s(r, "operator_name")), String.valueOf(s(r, "evse_id"))).toLowerCase(Locale.ROOT);
                if (!text.contains(search)) continue;
            }
            found.add(r);
        }
        found.sort(Comparator.comparing((JsonObject r) -> s(r, "cdr_session_start")).reversed());
        return found;
    }

    private static JsonObject recordOut(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("owner");
        o.remove("session");
        return o;
    }

    /** Newest first; offset/limit page them, count is the number of all matches. */
    JsonObject recordList(Account a, Map<String, String> q) {
        List<JsonObject> found = records(a, q);
        int offset = q.get("offset") == null ? 0 : parseInt(q.get("offset"));
        int limit = q.get("limit") == null ? found.size() : parseInt(q.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(found.size(), Math.max(0, offset) + Math.max(0, limit)); i++) page.add(recordOut(found.get(i)));
        JsonObject o = new JsonObject();
        o.add("cdrs", page);
        o.addProperty("count", found.size());
        return o;
    }

    JsonObject record(Account a, String id) {
        for (JsonObject r : records) {
            if (id.equals(s(r, "cdr_uid")) && a.email.equalsIgnoreCase(s(r, "owner"))) return recordOut(r);
        }
        throw new Fail(404, "no such charge record");
    }

    JsonObject statistics(Account a, Map<String, String> q) {
        long time = 0;
        double energy = 0;
        for (JsonObject r : records(a, q)) {
            time += (long) parseDoubleOr(s(r, "consumed_time"), 0);
            energy += parseDoubleOr(s(r, "consumed_energy"), 0);
        }
        return obj("total_time", time, "total_energy", (float) energy);
    }

    void export(Account a, JsonObject b) {
        Map<String, String> all = new HashMap<>();
        all.put("cdr_type", "public,home,depot");
        StringBuilder csv = new StringBuilder("cdr_uid;type;start;end;evse_id;address;kWh;seconds;odometer\n");
        List<JsonObject> mine = records(a, all);
        if (mine.isEmpty()) throw new Fail(404, "no charging records to export");
        for (JsonObject r : mine) {
            csv.append(String.join(";", s(r, "cdr_uid"), s(r, "type"), s(r, "cdr_session_start"), s(r, "cdr_session_end"), s(r, "evse_id"),
                    s(r, "street") + ", " + s(r, "postal_code") + " " + s(r, "city"), s(r, "consumed_energy"), s(r, "consumed_time"),
                    String.valueOf(s(r, "odometer_value")))).append('\n');
        }
        mail(a.email, "Your charging history (" + (s(b, "language") == null ? "en" : s(b, "language")) + ")",
                "Hello " + a.firstName + ",\nhere is the charging history of your " + (s(b, "provider") == null ? "bp" : s(b, "provider")) + " account:\n" + csv);
    }

    // ---------------------------------------------------------------- scanning (plain OCR stand-in)

    /**
     * Plain stand-in for the OCR service. It reads the digits printed in the camera stand-in's
     * font from the uploaded image's pixels (an upload that is no image, as text) and answers the
     * longest number when it has minDigits..maxDigits digits, else 400.
     */
    static String digitsIn(byte[] upload, int minDigits, int maxDigits) {
        Matcher m = Pattern.compile("\\d+").matcher(writing(upload));
        String best = "";
        while (m.find()) if (m.group().length() > best.length()) best = m.group();
        if (best.length() < minDigits || best.length() > maxDigits) throw new Fail(400, "no number readable in the uploaded image");
        return best;
    }

    /** The printed digits, as the camera stand-in prints them: 3 dots wide, 5 high, row by row ('#' is ink). */
    private static final String[] FONT = {"####.##.##.####", ".#.##..#..#.###", "###..#####..###", "###..####..####", "#.##.####..#..#",
            "####..###..####", "####..####.####", "###..#..#..#..#", "####.#####.####", "####.####..####"};
    /** A dot of the print is this many pixels square. */
    private static final int DOT = 8;

    /**
     * What an image shows in writing, line by line: each digit printed with blank dots around it,
     * the digits of one number one blank dot apart, numbers further apart. An upload that is no
     * image is read as text.
     */
    private static String writing(byte[] upload) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(upload));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) return new String(upload, StandardCharsets.ISO_8859_1);
        StringBuilder text = new StringBuilder();
        for (int row = 0; row + 5 <= image.getHeight() / DOT; row++) {
            int next = -1;
            for (int col = 0; col + 3 <= image.getWidth() / DOT; col++) {
                for (int digit = 0; digit < 10; digit++) {
                    if (!printedAt(image, col, row, FONT[digit])) continue;
                    text.append(col == next ? "" : " ").append(digit);
                    next = col + 4;
                }
            }
            text.append('\n');
        }
        return text.toString();
    }

    /** Whether the glyph is printed with its top left dot at (col, row) and blank dots around it. */
    private static boolean printedAt(BufferedImage image, int col, int row, String glyph) {
        for (int y = -1; y <= 5; y++) {
            for (int x = -1; x <= 3; x++) {
                boolean inGlyph = x >= 0 && x < 3 && y >= 0 && y < 5 && glyph.charAt(y * 3 + x) == '#';
                int px = (col + x) * DOT + DOT / 2, py = (row + y) * DOT + DOT / 2;
                boolean ink = px >= 0 && py >= 0 && px < image.getWidth() && py < image.getHeight() && luminance(image.getRGB(px, py)) < 128;
                if (ink != inGlyph) return false;
            }
        }
        return true;
    }

    private static int luminance(int rgb) {
        return ((rgb >> 16 & 0xFF) * 299 + (rgb >> 8 & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? com.google.gson.JsonNull.INSTANCE : v instanceof JsonElement j ? j
                    : v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean bo ? new JsonPrimitive(bo) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String s(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        if (csv != null) for (String part : csv.split(",")) if (!part.isBlank()) out.add(part.trim());
        return out;
    }

    /** Keeps only the fields asked for (all when no list is given); evses and connectors follow their own lists. */
    private static JsonObject pick(JsonObject l, List<String> lf, List<String> ef, List<String> cf) {
        if (lf.isEmpty() && ef.isEmpty() && cf.isEmpty()) return l;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : l.entrySet()) if (lf.isEmpty() || lf.contains(e.getKey())) o.add(e.getKey(), e.getValue());
        if (lf.isEmpty() || !ef.isEmpty()) {
            JsonArray evses = new JsonArray();
            for (JsonElement ev : arr(l, "evses")) {
                JsonObject evse = new JsonObject();
                for (Map.Entry<String, JsonElement> e : ev.getAsJsonObject().entrySet()) {
                    if (e.getKey().equals("connectors")) {
                        if (!ef.isEmpty() && cf.isEmpty()) continue;
                        JsonArray cs = new JsonArray();
                        for (JsonElement c : e.getValue().getAsJsonArray()) {
                            JsonObject co = new JsonObject();
                            for (Map.Entry<String, JsonElement> ce : c.getAsJsonObject().entrySet()) if (cf.isEmpty() || cf.contains(ce.getKey())) co.add(ce.getKey(), ce.getValue());
                            cs.add(co);
                        }
                        evse.add("connectors", cs);
                    } else if (ef.isEmpty() || ef.contains(e.getKey())) {
                        evse.add(e.getKey(), e.getValue());
                    }
                }
                evses.add(evse);
            }
            o.add("evses", evses);
        }
        return o;
    }

    static int parseInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            throw new Fail(400, "not a number: " + v);
        }
    }

    private static double parseDoubleOr(String v, double fallback) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return fallback;
        }
    }

    static Double optDouble(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isBlank()) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double reqDouble(Map<String, String> q, String key) {
        String v = q.get(key);
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            throw new Fail(400, key + " is required as a number");
        }
    }
}
