// Stand-in server: serves the app's GraphQL, account, app-profile and older REST APIs on 127.0.0.1 from a small data set.
package stubs.server;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.server.Store.map;

/**
 * Routes (base URL http://127.0.0.1:PORT/):
 * POST /v1/mobile/ GraphQL {query, variables, operationName}, "Authorization: Bearer graphToken" for the signed-in user;
 * /api/account/... account REST (connect, create, forgot, availability, logout, update-profile, change-password, DELETE account),
 * "Authorization: Bearer token" or "X-AC-TOKEN"; GET /api/appprofile; GET /rest/&lt;name&gt; older content and user REST
 * (movie, movielist, search, ... with code, count, page, q); GET /disqus/threads/details.json and listPostsThreaded.json;
 * POST /disqus/posts/create; GET /legal/&lt;page&gt;; GET /img/... pictures.
 */
public final class StubServer {
    private final HttpServer http;
    final Store store;
    final Graph graph;

    public StubServer(int port) throws Exception { this(port, Path.of("stubs/server/data")); }

    public StubServer(int port, Path dataDir) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store(dataDir, "http://127.0.0.1:" + port());
        graph = new Graph(store, dataDir.resolve("schema.graphqls"));
        http.createContext("/", this::handle);
    }

    public StubServer start() { http.start(); return this; }

    public void stop() { http.stop(0); }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of(args.length > 1 ? args[1] : "stubs/server/data")).start();
        System.out.println("stand-in server on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "/"), method = ex.getRequestMethod();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> in = body.isBlank() ? new HashMap<>() : Store.GSON.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).map(h -> h.replaceFirst("^Bearer ", "")).orElse(ex.getRequestHeaders().getFirst("X-AC-TOKEN"));
            Map<String, Object> user = store.userForToken(auth);
            if (path.startsWith("/v1/mobile") || path.startsWith("/graphql")) {
                if (method.equals("GET")) in = new HashMap<>(Map.of("query", q.getOrDefault("query", "")));
                out = graph.execute((String) in.get("query"), map(in.get("variables")), (String) in.get("operationName"), user);
            } else if (path.startsWith("/account")) {
                Object[] r = account(path.substring("/account".length()), method, in, user, auth);
                code = (Integer) r[0];
                out = r[1];
            } else if (path.equals("/appprofile") || path.equals("/app/profile")) out = store.appProfile;
            else if (path.startsWith("/rest/")) {
                Object[] r = rest(path.substring(6), q, user);
                code = (Integer) r[0];
                out = r[1];
            } else if (path.startsWith("/autocomplete/")) out = Map.of("results", autocomplete(path.substring(14)));
            else if (path.startsWith("/disqus/")) {
                if (user == null) user = store.userForToken(ex.getRequestHeaders().getFirst("X-Disqus-Remote-Auth"));
                out = disqus(path.substring(8), q, user);
            }
            else if (path.startsWith("/img/")) { // every picture is one grey pixel
                byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                ex.getResponseBody().write(png);
                ex.close();
                return;
            } else if (path.startsWith("/legal/")) {
                send(ex, 200, "text/html", "<html><body><h1>" + path.substring(7) + "</h1><p>" + store.appProfile.getOrDefault("legal_text", "") + "</p></body></html>");
                return;
            } else { code = 404; out = Map.of("error", "not found"); }
        } catch (RuntimeException e) {
            code = "not signed in".equals(e.getMessage()) ? 401 : 400;
            out = Map.of("error", String.valueOf(e.getMessage()));
        }
        send(ex, code, "application/json; charset=utf-8", out == null ? "" : Store.GSON.toJson(out));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
        ex.close();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private Map<String, Object> tokens(Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", store.issueToken(user));
        m.put("userId", user.get("id"));
        m.put("graphToken", store.issueToken(user));
        return m;
    }

    /** Account REST: {status, body}. */
    private Object[] account(String p, String method, Map<String, Object> in, Map<String, Object> user, String auth) {
        String email = (String) in.get("email");
        switch (method + " " + p) {
            case "POST /connect": {
                Map<String, Object> u = store.login(email, (String) in.get("password"));
                return u == null ? new Object[]{401, Map.of("error", "wrong email or password")} : new Object[]{200, tokens(u)};
            }
            case "POST /create": {
                if (!Boolean.TRUE.equals(in.get("cguValidation"))) return new Object[]{400, Map.of("error", "terms not accepted")};
                Map<String, Object> u = store.register(email, (String) in.get("password"), (String) in.get("nickname"));
                return u == null ? new Object[]{409, Map.of("error", "email taken or invalid")} : new Object[]{200, tokens(u)};
            }
            case "POST /availability": return new Object[]{200, Map.of("available", store.emailFree(email))};
            case "POST /forgot":
                if (store.emailFree(email)) return new Object[]{404, Map.of("error", "unknown email")};
                return new Object[]{200, Map.of("email_sent_to", email, "change_password_link", "http://127.0.0.1:" + port() + "/legal/change-password")};
            case "POST /connect/google": return new Object[]{501, Map.of("error", "Google sign-in is not served here")};
            default: break;
        }
        if (user == null) return new Object[]{401, Map.of("error", "not signed in")};
        switch (method + " " + p) {
            case "POST /logout": store.revoke(auth); return new Object[]{204, null};
            case "POST /resend-activation-email": return new Object[]{204, null};
            case "GET /disqus-token": return new Object[]{200, Map.of("token", auth)};
            case "DELETE ": case "DELETE /": store.deleteUser(user); return new Object[]{204, null};
            case "POST /change-password":
                return store.changePassword(user, (String) in.get("password"), (String) in.get("new-password")) ? new Object[]{204, null} : new Object[]{403, Map.of("error", "wrong password")};
            case "POST /update-profile": {
                if (in.containsKey("cguValidated")) map(user.get("profile")).put("isCguValidated", in.get("cguValidated"));
                if (in.get("nickname") != null) user.put("nickname", in.get("nickname"));
                if (in.get("gender") != null) user.put("gender", in.get("gender"));
                if (in.get("birthDate") != null) map(user.get("profile")).put("birthDate", in.get("birthDate"));
                if (email != null && !email.equalsIgnoreCase((String) user.get("email"))) {
                    if (!store.emailFree(email)) return new Object[]{409, Map.of("error", "email taken")};
                    store.changeEmail(user, email);
                }
                return new Object[]{204, null};
            }
            default: return new Object[]{404, Map.of("error", "not found")};
        }
    }

    static final Map<String, String> SUGGEST_TYPES = Map.of("movie", "Movie", "series", "Series", "person", "Person", "theater", "Theater", "media", "Video", "news", "News");

    /** Search suggestions: "[type/]query" gives the entities whose name starts a word with the query. */
    private List<Map<String, Object>> autocomplete(String p) {
        String[] parts = p.split("/", 2);
        String text = URLDecoder.decode(parts[parts.length - 1], StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        List<Map<String, Object>> hits = new ArrayList<>();
        SUGGEST_TYPES.forEach((key, type) -> {
            if (parts.length == 2 && !parts[0].equals(key)) return;
            for (Map<String, Object> e : store.all(type)) {
                String label = e.containsKey("title") ? (String) e.get("title") : e.containsKey("name") ? (String) e.get("name") : e.get("firstName") + " " + e.get("lastName");
                Map<String, Object> place = map(e.get("location")); // a theater is found by its name or its city
                String searched = place == null ? label : label + " " + place.get("city");
                if (text.isEmpty() || !(" " + searched.toLowerCase(Locale.ROOT)).contains(" " + text)) continue;
                String id = String.valueOf(((Number) e.get("internalId")).longValue());
                Map<String, Object> hit = new HashMap<>(Map.of("entity_id", id, "gid", id, "label", label, "entity_type", key, "text_search_data", List.of(searched)));
                Map<String, Object> picture = map(e.getOrDefault("poster", e.get("picture")));
                if (picture != null) hit.put("data", Map.of("thumbnail", picture.get("url")));
                if (place != null) hit.put("data", Map.of("address", place.get("address"), "zip", place.get("zip"), "city", place.get("city")));
                hits.add(hit);
            }
        });
        return hits;
    }

    static final Map<String, String> REST_TYPES = Map.of("movie", "Movie", "tvseries", "Series", "season", "Season", "episode", "Episode", "person", "Person",
            "theater", "Theater", "news", "News", "media", "Video", "picture", "Image", "showtime", "Showtime");

    /** Older content REST: "x" with code gives {x: item}; "xlist" gives {feed: {page, count, totalResults, x: [...]}}. */
    private Object[] rest(String name, Map<String, String> q, Map<String, Object> user) {
        if (name.startsWith("users")) {
            if (user == null) return new Object[]{401, Map.of("error", "not signed in")};
            return new Object[]{200, Map.of("user", restItem(user), "activities", store.actions(Store.key(user), null, null).stream().map(this::restItem).collect(Collectors.toList()))};
        }
        String[] my = name.split("/"); // user REST "<user or my>/collections/movies" (want to see), "my/theaters/broadcasts/movies/<date>" (the user's theaters, their showtimes that day)
        if (my.length > 2) {
            Map<String, Object> owner = my[0].equals("my") ? user : store.find(my[0], "User");
            if (user == null || owner == null) return new Object[]{user == null ? 401 : 404, Map.of("error", user == null ? "not signed in" : "unknown user")};
            Map<String, Object> targets = new LinkedHashMap<>(); // older user answers: {targets: {"<type>_<code>": item}}
            for (Map<String, Object> a : store.actions(Store.key(owner), my[1].equals("theaters") ? "THEATER" : "WANTTOSEE", null)) {
                Map<String, Object> e = store.find(a.get("entity"));
                if (e != null && (my[1].equals("theaters") || e.get("__typename").equals("Movie"))) targets.put(((String) e.get("__typename")).toLowerCase(Locale.ROOT) + "_" + ((Number) e.get("internalId")).longValue(), restItem(e));
            }
            Map<String, Object> out = new LinkedHashMap<>(Map.of("targets", targets, "pageCount", 1, "resultCount", targets.size()));
            if (my.length > 4) out.put("showtime", store.all("Showtime").stream().filter(st -> targets.containsKey("theater_" + store.find(st.get("theater")).get("internalId")) && String.valueOf(st.get("startsAt")).startsWith(my[4])).map(this::restItem).collect(Collectors.toList()));
            return new Object[]{200, out};
        }
        String base = name.replaceAll("(list|days|stats)$", "");
        if (name.equals("search")) base = "movie";
        if (name.equals("videolist")) base = "media"; // older video lists: {feed: {media: [...]}}
        if (name.equals("newsitemlist")) base = "news"; // older news lists: {feed: {item: [{news: ...}]}}
        String type = REST_TYPES.get(base);
        if (type == null) return new Object[]{404, Map.of("error", "unknown resource " + name)};
        if (name.equals(base)) {
            Map<String, Object> e = store.find(q.get("code"), type);
            return e == null ? new Object[]{404, Map.of("error", "unknown code")} : new Object[]{200, Map.of(base, restItem(e))};
        }
        String text = Graph.fold(q.get("q"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (String t : name.equals("search") ? List.of("Movie", "Series", "Person", "Theater") : List.of(type))
            for (Map<String, Object> e : store.all(t))
                if (Graph.fold(e.get("title") + " " + e.get("name") + " " + e.get("firstName") + " " + e.get("lastName")).contains(text)) all.add(e);
        if (base.equals("media") && String.valueOf(q.get("filter")).endsWith(":comingsoon")) // videos of movies not out yet
            all.removeIf(v -> Graph.list(v.get("relatedEntities")).stream().map(r -> store.find(String.valueOf(r))).noneMatch(m -> m != null && String.valueOf(m.get("releaseDate")).compareTo(java.time.LocalDate.now().toString()) > 0));
        if (base.equals("movie") && "outthisweek".equals(q.get("filter"))) // the week's releases: out in the last seven days
            all.removeIf(m -> String.valueOf(m.get("releaseDate")).compareTo(java.time.LocalDate.now().minusDays(6).toString()) < 0 || String.valueOf(m.get("releaseDate")).compareTo(java.time.LocalDate.now().toString()) > 0);
        if (base.equals("showtime")) all.removeIf(st -> q.get("movie") != null && store.find(q.get("movie"), "Movie") != store.find(st.get("movie")) || q.get("date") != null && !String.valueOf(st.get("startsAt")).startsWith(q.get("date"))
                || q.get("theaters") != null && !Arrays.asList(q.get("theaters").split(",")).contains(String.valueOf(store.find(st.get("theater")).get("internalId"))));
        if ("nowshowing".equals(q.get("filter"))) all.removeIf(m -> !(m.get("flags") instanceof Map<?, ?> f && Boolean.TRUE.equals(f.get("isPlayingNow"))));
        if (base.equals("news") || base.equals("media")) all.sort(Comparator.comparing(x -> String.valueOf(x.getOrDefault("publishedAt", "")), Comparator.reverseOrder())); // newest first
        Map<String, Object> near = q.get("lat") == null ? null : Map.of("lat", Double.parseDouble(q.get("lat")), "lon", Double.parseDouble(q.get("long"))); // theaters around a point, radius in km
        java.util.function.Function<Map<String, Object>, Map<String, Object>> place = e -> e.get("theater") instanceof String t ? store.find(t) : e; // a showtime is as far as its theater
        if (near != null) { all.removeIf(t -> Graph.distanceKm(place.apply(t), near) > Double.parseDouble(q.getOrDefault("radius", "20"))); all.sort(Comparator.comparingDouble(t -> Graph.distanceKm(place.apply(t), near))); }
        int count = Integer.parseInt(q.getOrDefault("count", "10")), page = Integer.parseInt(q.getOrDefault("page", "1"));
        List<Object> items = all.stream().skip((long) (page - 1) * count).limit(count).map(e -> {
            Map<String, Object> m = restItem(e);
            if (near != null) m.put("distance", String.valueOf(Graph.distanceKm(place.apply(e), near)));
            return name.equals("newsitemlist") ? Map.of("news", m) : m;
        }).collect(Collectors.toList());
        return new Object[]{200, Map.of("feed", Map.of("page", page, "count", items.size(), "totalResults", all.size(), name.equals("newsitemlist") ? "item" : base, items))};
    }

    /** An entity in the older REST shape: code is the internal id, references become {code, title/name}. */
    private Map<String, Object> restItem(Map<String, Object> e) {
        Map<String, Object> m = new LinkedHashMap<>();
        e.forEach((k, v) -> { if (!k.equals("__typename") && !k.equals("id")) m.put(k.equals("internalId") ? "code" : k, restValue(v)); });
        if (("Video".equals(e.get("__typename")) || "News".equals(e.get("__typename"))) && e.get("type") instanceof String t) m.put("type", Map.of("code", t, "$", t)); // older media and news: {code, $}
        if ("News".equals(e.get("__typename")) && e.get("categories") instanceof List<?> c) m.put("category", c.stream().map(x -> Map.of("code", x, "$", x)).collect(Collectors.toList())); // older news: category [{code, $}]
        return m;
    }

    private Object restValue(Object v) {
        if (v instanceof String s && s.startsWith("@")) {
            Map<String, Object> r = store.find(s);
            return r == null ? null : Map.of("code", r.get("internalId"), "title", String.valueOf(r.getOrDefault("title", r.getOrDefault("name", r.get("firstName") + " " + r.get("lastName")))));
        }
        if (v instanceof String s && s.matches("PT(\\d+H)?(\\d+M)?(\\d+S)?")) return java.time.Duration.parse(s).getSeconds(); // older runtimes: seconds
        if (v instanceof List<?> l) return l.stream().map(this::restValue).collect(Collectors.toList());
        if (v instanceof Map<?, ?> m) { Map<String, Object> r = new LinkedHashMap<>(); map(m).forEach((k, x) -> r.put(k, restValue(x))); if (m.get("url") != null) r.putIfAbsent("href", m.get("url")); return r; } // older pictures: href
        return v;
    }

    static final Map<String, String> DISQUS_KEYS = Map.of("CMOVIE", "Movie", "CSERIES", "Series", "CSERIESSEASON", "Season", "CSERIESEPISODE", "Episode", "CNEWS", "News", "PERSON", "Person");

    /** Comment threads keyed by the entity ("Movie:1001" or its graph id); posting needs a signed-in user's token. */
    private Object disqus(String p, Map<String, String> q, Map<String, Object> user) {
        String raw = q.getOrDefault("thread:ident", q.getOrDefault("thread", "")), ident;
        String[] k = raw.split("-", 2); // the app's thread keys: "CMOVIE-1001", "CSERIES-4001", ...
        if (k.length == 2 && DISQUS_KEYS.containsKey(k[0])) raw = DISQUS_KEYS.get(k[0]) + ":" + k[1];
        ident = store.find(raw) != null ? Store.key(store.find(raw)) : raw;
        List<Map<String, Object>> posts = store.all("Comment").stream().filter(c -> ident.equals(c.get("thread"))).collect(Collectors.toList());
        switch (p) {
            case "threads/details.json": return Map.of("code", 0, "response", Map.of("id", ident, "identifiers", List.of(ident), "posts", posts.size()));
            case "posts/details.json": return Map.of("code", 0, "response", store.find(q.get("post"), "Comment"));
            case "posts/create": {
                if (user == null) throw new IllegalStateException("not signed in");
                Map<String, Object> c = new LinkedHashMap<>(Map.of("thread", ident, "author", Map.of("name", user.get("nickname"), "username", user.get("nickname")), "raw_message", q.getOrDefault("message", ""), "createdAt", Store.now()));
                c.put("parent", q.get("parent"));
                return Map.of("code", 0, "response", store.add("Comment", c));
            }
            default:
                int limit = Integer.parseInt(q.getOrDefault("limit", "25")), from = q.getOrDefault("cursor", "").matches("\\d+") ? Integer.parseInt(q.get("cursor")) : 0;
                if ("desc".equals(q.get("order"))) Collections.reverse(posts);
                int to = Math.min(posts.size(), from + limit);
                return Map.of("code", 0, "response", posts.subList(Math.min(from, to), to), "cursor", Map.of("hasNext", to < posts.size(), "next", String.valueOf(to), "total", posts.size()));
        }
    }
}
