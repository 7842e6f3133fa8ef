// Stand-in server: its data set (entities from data/data.json) and the users' own state (accounts, tokens, actions, collections).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final Map<String, Map<String, Object>> byKey = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
    final Map<String, Object> appProfile;
    final Map<String, Map<String, Object>> rest;
    private final Map<String, String[]> accounts = new HashMap<>(); // email -> {userKey, salt, hash}
    private final Map<String, String> tokens = new HashMap<>(); // token -> userKey
    private final SecureRandom random = new SecureRandom();
    private long nextId = 900000;

    Store(Path dir) throws Exception { this(dir, "http://127.0.0.1:8080"); }

    /** base replaces "$BASE" in the data's URLs. */
    Store(Path dir, String base) throws Exception {
        Map<String, Object> all = GSON.fromJson(Files.readString(dir.resolve("data.json")).replace("$BASE", base), new TypeToken<Map<String, Object>>() {}.getType());
        all.remove("_about");
        appProfile = map(all.remove("appProfile"));
        rest = (Map) all.remove("rest");
        List<Map<String, Object>> accs = (List) all.remove("accounts");
        for (Map.Entry<String, Object> e : all.entrySet())
            for (Object o : (List<?>) e.getValue()) add(e.getKey(), relDates(map(o)));
        for (Map<String, Object> t : all("Theater")) // weekly programmes become showtimes for the next 14 days (or days fromDay..toDay)
            for (Object o : (List<?>) t.remove("schedule")) {
                Map<String, Object> sc = map(o);
                for (int d = sc.get("fromDay") instanceof Number n ? n.intValue() : 0; d < (sc.get("toDay") instanceof Number m ? m.intValue() + 1 : 14); d++)
                    for (Object time : (List<?>) sc.get("times")) {
                        Map<String, Object> st = new LinkedHashMap<>(sc);
                        st.keySet().removeAll(List.of("times", "fromDay", "toDay"));
                        st.put("theater", "@" + key(t));
                        st.put("startsAt", LocalDate.now().plusDays(d) + "T" + time + ":00");
                        add("Showtime", st);
                    }
            }
        for (Map<String, Object> a : accs) accounts.put(((String) a.get("email")).toLowerCase(), new String[]{(String) a.get("user"), (String) a.get("salt"), (String) a.get("hash")});
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    static String graphId(String key) { return Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8)); }

    synchronized Map<String, Object> add(String type, Map<String, Object> o) {
        if (!o.containsKey("internalId")) o.put("internalId", nextId++);
        Object iid = o.get("internalId");
        String key = type + ":" + (iid instanceof Number n ? n.longValue() : iid);
        o.put("__typename", type);
        o.putIfAbsent("id", graphId(key));
        byKey.put(key, o);
        byType.computeIfAbsent(type, k -> new ArrayList<>()).add(o);
        return o;
    }

    synchronized void remove(Map<String, Object> o) {
        byKey.values().remove(o);
        byType.getOrDefault((String) o.get("__typename"), new ArrayList<>()).remove(o);
    }

    static String key(Map<String, Object> o) { return o == null ? null : o.get("__typename") + ":" + ((Number) o.get("internalId")).longValue(); }

    /** Finds an entity by graph id (base64 of "Type:internalId", any padding or line end), "Type:internalId", legacy "prefix.internalId", or internalId of the hinted types. */
    Map<String, Object> find(Object id, String... types) {
        if (id == null) return null;
        String s = String.valueOf(id).trim();
        if (s.startsWith("@")) s = s.substring(1);
        if (!s.contains(":")) try {
            String d = new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
            if (d.matches("\\w+:[\\w.-]+")) s = d;
        } catch (IllegalArgumentException ignored) { }
        if (byKey.containsKey(s)) return types.length == 0 || Arrays.asList(types).contains(s.substring(0, s.indexOf(':'))) ? byKey.get(s) : null;
        if (s.contains(":")) s = s.substring(s.indexOf(':') + 1);
        if (s.endsWith(".0")) s = s.substring(0, s.length() - 2);
        s = s.substring(s.lastIndexOf('.') + 1); // legacy ids "brand.video_legacy.AC.7001"
        for (String t : types.length == 0 ? byType.keySet().toArray(new String[0]) : types)
            if (byKey.containsKey(t + ":" + s)) return byKey.get(t + ":" + s);
        return null;
    }

    List<Map<String, Object>> all(String type) { return new ArrayList<>(byType.getOrDefault(type, List.of())); }

    /** Data dates are written relative to today: "$D+3" (date) or "$D-1T20:30" (date and time); "$W+1" to this week's release day (Wednesday). */
    @SuppressWarnings("unchecked")
    static <T> T relDates(T o) {
        if (o instanceof Map m) m.replaceAll((k, v) -> relDates(v));
        else if (o instanceof List l) l.replaceAll(Store::relDates);
        else if (o instanceof String s && (s.startsWith("$D") || s.startsWith("$W"))) {
            int t = s.indexOf('T');
            LocalDate d = (s.startsWith("$W") ? LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.WEDNESDAY)) : LocalDate.now()).plusDays(Integer.parseInt(s.substring(2, t < 0 ? s.length() : t).replace("+", "")));
            return (T) (t < 0 ? d.toString() : d + s.substring(t) + ":00");
        }
        return o;
    }

    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    // ---- accounts ----
    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 20000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private String randomText(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    synchronized boolean emailFree(String email) { return email != null && !accounts.containsKey(email.toLowerCase()); }

    synchronized Map<String, Object> register(String email, String password, String nickname) {
        if (email == null || !email.contains("@") || password == null || password.length() < 6 || !emailFree(email)) return null;
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("nickname", nickname);
        u.put("email", email);
        u.put("creationDate", now());
        u.put("profile", new LinkedHashMap<>(Map.of("isCguValidated", true, "isEmailValidated", false)));
        u.put("sharingPreferences", new LinkedHashMap<>(Map.of("__typename", "UserSharingPreferences", "activities", new ArrayList<>(List.of("SEE", "RATE", "REVIEW")))));
        add("User", u);
        u.put("legacyId", String.valueOf(u.get("internalId")));
        setPassword(email, key(u), password);
        return u;
    }

    private void setPassword(String email, String userKey, String password) {
        String salt = Base64.getEncoder().encodeToString(random.generateSeed(16));
        accounts.put(email.toLowerCase(), new String[]{userKey, salt, hash(password, salt)});
    }

    /** Checks the password; returns the user or null. */
    synchronized Map<String, Object> login(String email, String password) {
        String[] a = email == null || password == null ? null : accounts.get(email.toLowerCase());
        return a != null && hash(password, a[1]).equals(a[2]) ? byKey.get(a[0]) : null;
    }

    synchronized String issueToken(Map<String, Object> user) {
        String t = randomText(24);
        tokens.put(t, key(user));
        return t;
    }

    synchronized Map<String, Object> userForToken(String token) {
        String k = token == null ? null : tokens.get(token.trim());
        return k == null ? null : byKey.get(k);
    }

    synchronized void revoke(String token) { tokens.remove(token); }

    synchronized boolean changePassword(Map<String, Object> user, String old, String neu) {
        String email = (String) user.get("email");
        if (login(email, old) != user || neu == null || neu.length() < 6) return false;
        setPassword(email, key(user), neu);
        return true;
    }

    synchronized void changeEmail(Map<String, Object> user, String email) {
        String[] a = accounts.remove(((String) user.get("email")).toLowerCase());
        accounts.put(email.toLowerCase(), a);
        user.put("email", email);
    }

    synchronized void deleteUser(Map<String, Object> user) {
        String k = key(user);
        accounts.values().removeIf(a -> a[0].equals(k));
        tokens.values().removeIf(k::equals);
        for (String t : List.of("UserSocialAction", "UserReview", "UserCollection"))
            for (Map<String, Object> o : all(t)) if (("@" + k).equals(o.get("user")) || ("@" + k).equals(o.get("author")) || ("@" + k).equals(o.get("owner"))) remove(o);
        remove(user);
    }

    // ---- users' actions (want to see, seen, follow, helpful, theaters...) ----
    List<Map<String, Object>> actions(String userKey, String action, String entityKey) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> a : all("UserSocialAction"))
            if ((userKey == null || ("@" + userKey).equals(a.get("user"))) && (action == null || action.equals(a.get("action")))
                    && (entityKey == null || ("@" + entityKey).equals(a.get("entity")))) r.add(a);
        return r;
    }

    synchronized Map<String, Object> addAction(String userKey, String action, String entityKey) {
        List<Map<String, Object>> old = actions(userKey, action, entityKey);
        if (!old.isEmpty()) return old.get(0);
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("user", "@" + userKey);
        a.put("action", action);
        a.put("entity", "@" + entityKey);
        a.put("createdAt", now());
        a.put("updatedAt", now());
        return add("UserSocialAction", a);
    }

    synchronized List<Map<String, Object>> deleteAction(String userKey, String action, String entityKey) {
        List<Map<String, Object>> old = actions(userKey, action, entityKey);
        old.forEach(this::remove);
        return old;
    }
}
