// Stand-in server: the app's GraphQL API (graphql-java over data/schema.graphqls), answered by one data-driven resolver.
package stubs.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.ParseAndValidate;
import graphql.TypeResolutionEnvironment;
import graphql.language.*;
import graphql.schema.*;
import graphql.schema.idl.*;
import graphql.validation.rules.ScalarLeaves;
import graphql.validation.rules.VariableTypesMatch;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.Store.map;

final class Graph {
    /** Two pairs of the app's own operations disagree on a field (User.sharingPreferences leaf/object; theaterShowtimeList.country
     *  list/single): the server lets those two rules pass so both run; every other rule applies. */
    static final Predicate<Class<?>> RULES = c -> c != ScalarLeaves.class && c != VariableTypesMatch.class;
    static final Set<String> PAGING = Set.of("first", "after", "last", "before", "country", "isLogged", "order", "base", "long", "count");
    final Store store;
    final GraphQLSchema schema;
    private final GraphQL graphQL;

    Graph(Store store, Path schemaFile) throws Exception {
        this.store = store;
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            public boolean providesDataFetcher(FieldWiringEnvironment e) { return true; }
            public DataFetcher<?> getDataFetcher(FieldWiringEnvironment e) { return Graph.this::fetch; }
            public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return Graph::resolveType; }
            public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
            public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return Graph::resolveType; }
        });
        for (String s : List.of("Json", "DateTime", "DateLimited", "Rating", "BigInt", "Duration")) w.scalar(passThrough(s));
        schema = new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Files.readString(schemaFile)), w.build());
        graphQL = GraphQL.newGraphQL(schema).build();
    }

    static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            public Object serialize(Object v) { return v; }
            public Object parseValue(Object v) { return v; }
            public Object parseLiteral(Object v) { return literal((Value<?>) v); }
        }).build();
    }

    static Object literal(Value<?> v) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().longValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof ArrayValue a) return a.getValues().stream().map(Graph::literal).collect(Collectors.toList());
        if (v instanceof ObjectValue o) { Map<String, Object> m = new LinkedHashMap<>(); o.getObjectFields().forEach(f -> m.put(f.getName(), literal(f.getValue()))); return m; }
        return null;
    }

    static GraphQLObjectType resolveType(TypeResolutionEnvironment env) {
        Object t = env.getObject() instanceof Map<?, ?> m ? m.get("__typename") : null;
        GraphQLNamedOutputType ft = (GraphQLNamedOutputType) GraphQLTypeUtil.unwrapAll(env.getFieldType());
        List<GraphQLObjectType> options = ft instanceof GraphQLUnionType u ? u.getTypes().stream().map(x -> (GraphQLObjectType) x).toList()
                : env.getSchema().getImplementations((GraphQLInterfaceType) ft);
        return options.stream().filter(o -> o.getName().equals(t)).findFirst().orElse(options.get(0));
    }

    /** Runs one request; user is the signed-in user (or null). Entities keep their own __typename in the answer. */
    Map<String, Object> execute(String query, Map<String, Object> variables, String operationName, Map<String, Object> user) {
        Map<List<Object>, String> names = new HashMap<>();
        ExecutionInput in = ExecutionInput.newExecutionInput(query).variables(variables == null ? Map.of() : variables).operationName(operationName)
                .graphQLContext(Map.of(ParseAndValidate.INTERNAL_VALIDATION_PREDICATE_HINT, RULES, "user", user == null ? Map.of() : user, "names", names)).build();
        ExecutionResult r = graphQL.execute(in);
        Map<String, Object> out = r.toSpecification();
        names.forEach((path, name) -> {
            Object o = out.get("data");
            for (Object p : path) o = o instanceof Map<?, ?> m ? m.get(p) : o instanceof List<?> l && (Integer) p < l.size() ? l.get((Integer) p) : null;
            if (o instanceof Map<?, ?> m && m.containsKey("__typename")) map(o).put("__typename", name);
        });
        return out;
    }

    // ---- the one resolver ----
    Object fetch(DataFetchingEnvironment env) {
        String f = env.getField().getName();
        Map<String, Object> args = env.getArguments();
        Map<String, Object> user = env.getGraphQlContext().get("user");
        if (user.isEmpty()) user = null;
        String parent = ((GraphQLNamedType) env.getParentType()).getName();
        Object v;
        if (parent.equals("Query")) v = query(f, args, user);
        else if (parent.equals("Mutation")) v = mutation(f, args, user);
        else { Map<String, Object> src = env.getSource(); v = computed(src, f, f.equals("followeesAverageRating") ? env.getExecutionStepInfo().getParent().getParent().getArguments() : f.equals("cityList") ? env.getExecutionStepInfo().getParent().getArguments() : args, user); if (v == NONE) v = src.get(f); } // user(entityId).social's average: the title asked; search(text).cityList: the text
        v = deref(v);
        GraphQLType t = GraphQLTypeUtil.unwrapNonNull(env.getFieldType());
        boolean root = parent.equals("Query") || parent.equals("Mutation");
        boolean connection = t instanceof GraphQLObjectType o && (o.getFieldDefinition("edges") != null || o.getFieldDefinition("totalCount") != null);
        Map<String, Object> fa = root ? Map.of() : args;
        Map<String, Object> pa = (f.equals("entities") || f.equals("movieShowtimeList")) && args.isEmpty() && !root ? env.getExecutionStepInfo().getParent().getArguments() : args; // a collection's titles, a theater's films page by their query's after
        if (connection && (v instanceof List || v == null && !root)) v = connection(filter(list(v), fa), pa);
        else if (t instanceof GraphQLList) v = v == null ? null : filter(list(v), fa);
        else if (t instanceof GraphQLScalarType) v = light(v);
        else if (v instanceof List<?> l) v = l.isEmpty() ? null : l.get(0);
        Map<List<Object>, String> names = env.getGraphQlContext().get("names");
        List<Object> path = env.getExecutionStepInfo().getPath().toList();
        if (v instanceof Map<?, ?> m && m.get("__typename") instanceof String n) names.put(path, n);
        if (v instanceof List<?> l) for (int i = 0; i < l.size(); i++)
            if (l.get(i) instanceof Map<?, ?> m && m.get("__typename") instanceof String n) { List<Object> p = new ArrayList<>(path); p.add(i); names.put(p, n); }
        return v;
    }

    Object deref(Object v) {
        if (v instanceof String s && s.startsWith("@")) return store.find(s);
        if (v instanceof List<?> l && l.stream().anyMatch(x -> x instanceof String s && s.startsWith("@"))) return l.stream().map(this::deref).filter(Objects::nonNull).collect(Collectors.toList());
        return v;
    }

    /** Entities inside a Json leaf are given by their names and ids only. */
    static Object light(Object v) {
        if (v instanceof List<?> l) return l.stream().map(Graph::light).collect(Collectors.toList());
        if (!(v instanceof Map<?, ?> m) || !m.containsKey("internalId") || !m.containsKey("__typename")) return v;
        Map<String, Object> r = new LinkedHashMap<>();
        if (m.get("__typename").equals("Showtime")) { map(m).forEach((k, x) -> { if (!(x instanceof String s && s.startsWith("@"))) r.put(k, x); }); return r; }
        for (String k : List.of("__typename", "id", "internalId", "title", "name", "firstName", "lastName", "nickname")) if (m.containsKey(k)) r.put(k, m.get(k));
        return r;
    }

    /** An entity as a Json leaf of entity lists ("entityEdges"): its own values, without references to others; its lists
     *  the schema gives as connections (cast, credits, selection) come as edges of their items, the entities in them (one or a list) by name. */
    Object plain(Object v) {
        if (v instanceof Map<?, ?> m) {
            GraphQLObjectType t = m.get("__typename") instanceof String n && schema.getType(n) instanceof GraphQLObjectType o ? o : null;
            Map<String, Object> r = new LinkedHashMap<>();
            map(m).forEach((k, x) -> {
                GraphQLFieldDefinition fd = t == null ? null : t.getFieldDefinition(k);
                if (x instanceof List<?> l && fd != null && GraphQLTypeUtil.unwrapAll(fd.getType()) instanceof GraphQLObjectType c && c.getFieldDefinition("edges") != null)
                    r.put(k, Map.of("edges", l.stream().filter(e -> e instanceof Map).map(e -> { Map<String, Object> n = new LinkedHashMap<>(); map(e).forEach((k2, y) -> { Object d = deref(y); n.put(k2, d != y ? light(d) : y); }); return Map.of("node", n); }).collect(Collectors.toList())));
                else if (!(x instanceof String s && s.startsWith("@"))) r.put(k, plain(x));
            });
            return r;
        }
        if (v instanceof List<?> l) return l.stream().filter(x -> !(x instanceof String s && s.startsWith("@"))).map(this::plain).collect(Collectors.toList());
        return v;
    }

    static List<Object> list(Object v) { return v == null ? new ArrayList<>() : v instanceof List<?> l ? new ArrayList<>(l) : new ArrayList<>(List.of(v)); }

    /** The entity type a reference names, as the schema's enums write it: "@Movie:1001" -> "MOVIE". */
    static String kind(Object ref) { return String.valueOf(ref).replaceAll("@(\\w+):.*", "$1").toUpperCase(); }

    static String fold(Object s) { return s == null ? "" : Normalizer.normalize(String.valueOf(s), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT); }

    /** Keeps the items whose property named like an argument matches it (arguments the items lack are not filters). */
    List<Object> filter(List<Object> items, Map<String, Object> args) {
        List<Object> out = new ArrayList<>();
        for (Object it : items) {
            Object o = deref(it);
            boolean keep = true;
            if (o instanceof Map<?, ?> m) for (Map.Entry<String, Object> a : args.entrySet()) {
                if (PAGING.contains(a.getKey()) || a.getValue() == null || !m.containsKey(a.getKey())) continue;
                Set<String> want = list(a.getValue()).stream().map(String::valueOf).collect(Collectors.toSet());
                if (want.isEmpty()) continue;
                keep &= list(m.get(a.getKey())).stream().map(String::valueOf).anyMatch(want::contains);
            }
            if (keep) out.add(o);
        }
        return out;
    }

    /** A relay connection over a list: first/after paging with index cursors. */
    Map<String, Object> connection(List<Object> items, Map<String, Object> args) {
        int from = 0;
        if (args.get("after") instanceof String a) try { from = Integer.parseInt(new String(Base64.getDecoder().decode(a)).replace("cursor:", "")) + 1; } catch (RuntimeException ignored) { }
        int n = args.get("first") instanceof Number x ? x.intValue() : args.get("count") instanceof Number c ? c.intValue() : 20;
        from = Math.min(from, items.size());
        int to = Math.min(items.size(), from + Math.max(n, 0));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("cursor", Base64.getEncoder().encodeToString(("cursor:" + i).getBytes()));
            e.put("node", items.get(i));
            edges.add(e);
        }
        Map<String, Object> pi = new LinkedHashMap<>();
        pi.put("hasNextPage", to < items.size());
        pi.put("hasPreviousPage", from > 0);
        pi.put("startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"));
        pi.put("endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("totalCount", items.size());
        c.put("pageInfo", pi);
        c.put("edges", edges);
        c.put("nodes", items.subList(from, to));
        c.put("entityEdges", items.subList(from, to).stream().map(x -> Map.of("node", Map.of("entity", plain(x)))).collect(Collectors.toList()));
        return c;
    }

    // ---- fields computed from the request or the users' state ----
    static final Object NONE = new Object();

    Object computed(Map<String, Object> o, String f, Map<String, Object> args, Map<String, Object> user) {
        String type = String.valueOf(o.get("__typename")), key = Store.key(o.containsKey("internalId") ? o : null);
        switch (f) {
            case "showtimesDates":
                if (!type.equals("Movie") && !type.equals("Theater")) return NONE;
                return showtimes(type.equals("Movie") ? key : null, type.equals("Theater") ? key : null, args).stream()
                        .filter(s -> list(args.get("theater")).isEmpty() || list(args.get("theater")).stream().anyMatch(x -> store.find(x, "Theater") == deref(map(s).get("theater")))) // the theaters searched
                        .map(s -> String.valueOf(map(s).get("startsAt")).substring(0, 10)).distinct().sorted().collect(Collectors.toList());
            case "theaterList": // a city-and-theater search: the theaters found
                if (!o.containsKey("nodes")) return NONE;
                return list(o.get("nodes")).stream().filter(x -> "Theater".equals(map(x).get("__typename"))).collect(Collectors.toList());
            case "cityList": { // and the cities of the theaters whose city holds the text (a city's id: its first theater's zip; the app makes it a graph id)
                if (!o.containsKey("nodes") || fold(args.get("text")).isEmpty()) return NONE;
                Map<Object, Object> cities = new LinkedHashMap<>();
                for (Map<String, Object> t : store.all("Theater")) if (fold(t.get("city")).contains(fold(args.get("text")))) { String zip = String.valueOf(map(t.get("location")).get("zip"));
                    cities.putIfAbsent(t.get("city"), Map.of("__typename", "CityList", "id", zip, "internalId", Integer.valueOf(zip), "name", t.get("city"), "zip", zip)); }
                return new ArrayList<>(cities.values());
            }
            case "theatersCount":
                if (!type.equals("Movie")) return NONE;
                return showtimes(key, null, args).stream().map(s -> map(s).get("theater")).distinct().count();
            case "stats":
                if (!List.of("Movie", "Series", "Season", "Episode").contains(type)) return NONE;
                return stats(o, key);
            case "userRating": case "userReview": case "userActions": case "social":
                if (user == null || key == null || o.containsKey(f)) return NONE;
                Map<String, Object> r = new LinkedHashMap<>(Map.of("entityKey", key));
                reviewsOf(key).stream().filter(x -> x.get("author").equals("@" + Store.key(user))).findFirst().ifPresent(x -> r.putAll(x));
                for (Map<String, Object> a : store.actions(Store.key(user), null, key)) r.put(String.valueOf(a.get("action")).toLowerCase(), true);
                return r;
            case "videos": case "news": case "images":
                return key == null || o.containsKey(f) ? NONE : related(f.equals("videos") ? "Video" : f.equals("news") ? "News" : "Image", key, Map.of());
            case "relatedProducts": // a title's products: its own list, else the products that name it
                return key == null || o.containsKey(f) ? NONE : related("Product", key, Map.of());
            case "imagesCount": return key == null ? NONE : store.all("Image").stream().filter(x -> list(x.get("relatedEntities")).contains("@" + key)).count();
            case "videosCount": return key == null ? NONE : store.all("Video").stream().filter(x -> list(x.get("relatedEntities")).contains("@" + key)).count();
            case "newsCount": return key == null ? NONE : store.all("News").stream().filter(x -> list(x.get("relatedEntities")).contains("@" + key)).count();
            case "computedEpisodeCount": return type.equals("Program") ? String.valueOf(list(o.get("videos")).size()) : NONE; // a program's episodes are its videos
            case "seriesCount": case "moviesCount":
                if (!type.equals("UserCollection")) return NONE;
                String want = f.equals("seriesCount") ? "Series:" : "Movie:";
                return list(o.get("entities")).stream().filter(x -> String.valueOf(x).startsWith("@" + want)).count();
            case "suggestedEntities": return o.containsKey("entityKey") ? new LinkedHashMap<>(Map.of("__typename", "SuggestedEntities", "entityKey", o.get("entityKey"))) : NONE;
            case "moviesFromCollection": return query("speedNoterProductions", args, store.find(o.get("entityKey"))); // the speed noter's titles of the user
            case "suggestedFollowees": return o.containsKey("entityKey") ? query(f, args, store.find(o.get("entityKey"))) : NONE; // the users a user may follow
            case "userConnections": return o.containsKey("entityKey") ? new LinkedHashMap<>(Map.of("__typename", "UserConnections", "entityKey", o.get("entityKey"))) : NONE;
            case "followers": case "followees": return "UserConnections".equals(o.get("__typename")) ? query(f, args, store.find(o.get("entityKey"))) : NONE;
            case "followeesActions": case "followedCollections": // a user's Social: the followees' actions, the collections the user follows
                return String.valueOf(o.get("entityKey")).startsWith("User:") ? query(f, args, store.find(o.get("entityKey"))) : NONE;
            case "followeesAverageRating": { // a Social's field: the followees' average rating of its entity (a user's Social: of the title its user field asks), none when no followee rated it
                String k = key != null ? key : args.get("entityId") != null ? Store.key(store.find(args.get("entityId"))) : (String) o.get("entityKey");
                Map<String, Object> avg = user == null || k == null ? null : followeesAverage(Store.key(user), k);
                return avg == null || ((Number) avg.get("count")).intValue() == 0 ? null : avg.get("averageRating");
            }
            case "offers": { // a product's offers are sold by its provider, at a price shown in euros
                if (!type.equals("Product") || !(deref(o.get("provider")) instanceof Map<?, ?> p)) return NONE;
                return list(o.get("offers")).stream().map(x -> {
                    Map<String, Object> of = new LinkedHashMap<>(map(x));
                    of.putIfAbsent("company", Map.of("id", Store.graphId("Company:" + p.get("internalId")), "internalId", p.get("internalId"), "name", p.get("name")));
                    if (of.get("price") instanceof Number n) of.putIfAbsent("displayPrice", String.format(Locale.ROOT, "%.2f €", n.doubleValue()));
                    return of;
                }).collect(Collectors.toList());
            }
            case "metadata": case "appearanceStats": {
                if (!type.equals("Person") || o.containsKey(f)) return NONE;
                Map<String, Object> m = new LinkedHashMap<>();
                for (String t : List.of("Movie", "Series")) m.put("total" + t.replace("Movie", "Movies"), store.all(t).stream().filter(e -> (list(e.get("credits")).stream().map(c -> map(c).get("person"))
                        .toList().toString() + list(e.get("cast")).stream().map(c -> map(c).get("actor")).toList()).contains("@" + key)).count());
                return m;
            }
            case "actions": { // a user's Social: the user's own actions on the entities asked (the user's ratings and reviews as OPINION actions), each node holding its action
                if (!String.valueOf(o.get("entityKey")).startsWith("User:") || o.containsKey(f)) return NONE;
                String ok = String.valueOf(o.get("entityKey"));
                List<Map<String, Object>> acts = new ArrayList<>(store.actions(ok, null, null));
                for (Map<String, Object> rv : store.all("UserReview")) if (("@" + ok).equals(rv.get("author")))
                    acts.add(new LinkedHashMap<>(Map.of("internalId", rv.get("internalId"), "user", rv.get("author"), "action", "OPINION", "entity", rv.get("relatedEntity"), "review", rv)));
                List<Object> es = list(args.get("entityId")).stream().filter(Objects::nonNull).map(e -> (Object) ("@" + Store.key(store.find(e)))).collect(Collectors.toList());
                return connection(acts.stream().filter(x -> es.isEmpty() || es.contains(x.get("entity"))).filter(x -> args.get("action") == null || list(args.get("action")).contains(x.get("action")))
                        .map(x -> (Object) new LinkedHashMap<>(Map.of("id", Store.graphId("UserActionNode:" + x.get("internalId")), "internalId", x.get("internalId"), "action", followeeAction(x).get("action")))).collect(Collectors.toList()), args);
            }
            case "rating": // a review's content: the rating (kept out of 5) on the base asked
                return o.containsKey("__typename") || !(args.get("base") instanceof Number b) || b.intValue() == 5 || !(o.get("rating") instanceof Number n) ? NONE : n.doubleValue() * b.intValue() / 5;
            case "relatedEntities": // a user's Social: the user's own lists
                if (!String.valueOf(o.get("entityKey")).startsWith("User:") || o.containsKey(f)) return NONE;
                return Map.of("__typename", "RelatedEntity", "userKey", o.get("entityKey"));
            case "collections": // a user's Social: the user's own collections
                if (!String.valueOf(o.get("entityKey")).startsWith("User:") || o.containsKey(f)) return NONE;
                Map<String, Object> ca = new HashMap<>(args);
                ca.put("userId", o.get("entityKey"));
                return query("userCollections", ca, user);
            case "seasons": // a series' seasons, latest first when asked so
                if (!list(args.get("order")).contains("NUMBER_DESC")) return NONE;
                return list(deref(o.get(f))).stream().sorted(Comparator.comparing(x -> -((Number) map(x).get("number")).intValue())).collect(Collectors.toList());
            case "filmography": { // a person's works, as the root filmography gives them
                if (!type.equals("Person")) return NONE;
                Map<String, Object> fa = new HashMap<>(args);
                fa.put("personId", key);
                return query(f, fa, user);
            }
            case "nominations": case "prices": // a person's selections not won, won
                if (!type.equals("Person") || o.containsKey(f)) return NONE;
                return list(o.get("selection")).stream().filter(s -> Boolean.valueOf(f.equals("prices")).equals(map(s).get("hasWon"))).collect(Collectors.toList());
            case "body_json": // a plain body as the text blocks the app reads: one paragraph
                return o.containsKey(f) || !(o.get("body") instanceof String b) ? NONE : Map.of("body", List.of(Map.of("type", "paragraph", "children", List.of(Map.of("text", b)))));
            case "body": // a user review's text is its content
                return type.equals("UserReview") && !o.containsKey(f) ? o.get("content") : NONE;
            case "company": // a press review's outlet is its media
                return o.containsKey("media") && !o.containsKey(f) ? o.get("media") : NONE;
            case "production": // a search result's title: the movie or series itself
                return type.equals("Movie") || type.equals("Series") ? o : null;
            case "entities": // a collection's titles, each as a node holding its entity
                if (!type.equals("UserCollection")) return NONE;
                return list(o.get("entities")).stream().map(this::deref).filter(Objects::nonNull).map(e -> Map.of("id", Store.graphId("EntityAction:" + Store.key(map(e))), "entity", e)).collect(Collectors.toList());
            case "movies": case "series": case "reviews":
                if (!type.equals("RelatedEntity")) return NONE;
                return userLists((String) o.get("userKey"), f, args);
            default: return NONE;
        }
    }

    /** A user's movies or series with the user's actions on each (filtered by action/status), or the user's reviews; latest first. */
    List<Object> userLists(String uk, String f, Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        Map<String, Map<String, Object>> mine = new HashMap<>();
        for (Map<String, Object> r : store.all("UserReview")) if (("@" + uk).equals(r.get("author"))) mine.put(String.valueOf(r.get("relatedEntity")).substring(1), r);
        if (f.equals("reviews")) {
            for (Map<String, Object> r : mine.values()) {
                Map<String, Object> e = store.find(r.get("relatedEntity"));
                if (e == null || a.get("entityType") != null && !list(a.get("entityType")).contains(String.valueOf(e.get("__typename")).toUpperCase())) continue;
                out.add(node(r, e, null, null));
            }
        } else for (Map<String, Object> e : store.all(f.equals("movies") ? "Movie" : "Series")) {
            String k = Store.key(e);
            Map<String, Object> seen = store.actions(uk, "SEENIT", k).stream().findFirst().orElse(null), want = store.actions(uk, "WANTTOSEE", k).stream().findFirst().orElse(null);
            Set<Object> has = new HashSet<>();
            if (seen != null) has.add(f.equals("movies") ? "SEENIT" : "SEEN");
            if (want != null) has.add(f.equals("movies") ? "WANTTOSEE" : "WANT_TO_SEE");
            if (mine.containsKey(k)) has.addAll(f.equals("movies") ? List.of("OPINION", mine.get(k).get("content") != null ? "REVIEW" : "OPINION") : List.of("SEEN", "RATING"));
            Map<String, Object> n = node(mine.get(k), e, seen, want);
            if (f.equals("series")) {
                Set<Object> seenEps = store.actions(uk, "SEENIT", null).stream().map(x -> x.get("entity")).collect(Collectors.toSet());
                List<Object> eps = list(e.get("seasons")).stream().flatMap(se -> list(map(deref(se)).get("episodes")).stream()).toList();
                long done = eps.stream().filter(seenEps::contains).count();
                if (done > 0) has.add("HAVING_PROGRESSION");
                if (!store.actions(uk, "FOLLOW_SERIES", k).isEmpty()) { has.add("FOLLOWED"); n.put("subscribe", Map.of("id", Store.graphId("Subscribe:" + k))); }
                List<Object> seasons = new ArrayList<>();
                for (Object se : list(e.get("seasons"))) {
                    List<Object> st = list(map(deref(se)).get("episodes")).stream().map(ep -> { Map<String, Object> x = map(deref(ep));
                        return (Object) new LinkedHashMap<>(Map.of("id", x.get("id"), "internalId", x.get("internalId"), "number", x.get("number"), "title", x.get("title"), "seen", seenEps.contains(ep))); }).toList();
                    long seenInSeason = st.stream().filter(x -> Boolean.TRUE.equals(map(x).get("seen"))).count();
                    seasons.add(Map.of("season", deref(se), "percent", st.isEmpty() ? 0 : Math.round(100.0 * seenInSeason / st.size()), "episodesSeenStatus", st));
                }
                n.put("progression", Map.of("remainingEpisodes", eps.size() - done, "globalPercent", eps.isEmpty() ? 0 : Math.round(100.0 * done / eps.size()), "seasons", seasons));
            }
            List<Object> asked = list(a.get(f.equals("movies") ? "action" : "status")), not = list(a.get("notAction")), only = list(a.get(f.equals("movies") ? "movieIds" : "serieId"));
            if (has.isEmpty() && only.isEmpty() || !asked.isEmpty() && asked.stream().noneMatch(has::contains) || not.stream().anyMatch(has::contains)) continue;
            if (!only.isEmpty() && only.stream().noneMatch(x -> store.find(x) == e)) continue;
            out.add(n);
        }
        out.sort(Comparator.comparing(x -> String.valueOf(map(x).get("at")), Comparator.reverseOrder()));
        return out;
    }

    Map<String, Object> node(Map<String, Object> review, Map<String, Object> e, Map<String, Object> seen, Map<String, Object> want) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", Store.graphId("EntityAction:" + Store.key(e)));
        n.put("entity", e);
        String at = "";
        if (review != null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("rating", review.get("rating"));
            c.put("review", review.get("content"));
            n.put("opinion", new LinkedHashMap<>(Map.of("id", review.get("id"), "internalId", review.get("internalId"), "content", c)));
            at = String.valueOf(review.getOrDefault("updatedAt", review.get("createdAt")));
        }
        for (Map<String, Object> x : Arrays.asList(seen, want)) if (x != null && String.valueOf(x.get("createdAt")).compareTo(at) > 0) at = String.valueOf(x.get("createdAt"));
        if (seen != null) n.put("seenIt", seen);
        if (want != null) n.put("wantToSee", want);
        n.put("at", at);
        return n;
    }

    List<Map<String, Object>> reviewsOf(String key) {
        return store.all("UserReview").stream().filter(r -> ("@" + key).equals(r.get("relatedEntity"))).collect(Collectors.toList());
    }

    Map<String, Object> stats(Map<String, Object> o, String key) {
        Map<String, Object> s = new LinkedHashMap<>(o.get("stats") instanceof Map<?, ?> m ? map(m) : Map.of());
        List<Map<String, Object>> rs = reviewsOf(key);
        double sum = rs.stream().mapToDouble(r -> ((Number) r.getOrDefault("rating", 0)).doubleValue()).sum();
        long[] dist = new long[6];
        rs.forEach(r -> dist[(int) Math.round(((Number) r.getOrDefault("rating", 0)).doubleValue())]++);
        s.put("userRating", Map.of("score", rs.isEmpty() ? 0 : sum / rs.size(), "count", rs.size()));
        s.put("userReview", Map.of("count", rs.stream().filter(r -> r.get("content") != null).count(), "distribution", Arrays.stream(dist).boxed().toList()));
        s.put("wantToSeeCount", store.actions(null, "WANTTOSEE", key).size());
        s.put("seenCount", store.actions(null, "SEENIT", key).size());
        return s;
    }

    Map<String, Object> followeesAverage(String userKey, String entityKey) {
        Set<Object> followees = store.actions(userKey, "FOLLOW", null).stream().map(a -> a.get("entity")).collect(Collectors.toSet());
        List<Map<String, Object>> rs = reviewsOf(entityKey).stream().filter(r -> followees.contains(r.get("author"))).toList();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Store.graphId("FolloweesAverageRating:" + entityKey));
        m.put("count", rs.size());
        m.put("averageRating", rs.stream().mapToDouble(r -> ((Number) r.get("rating")).doubleValue()).average().orElse(0));
        return m;
    }

    /** Showtimes of a movie and/or theater whose start lies in [from, to] (dates or date-times; default today + 7 days). */
    List<Object> showtimes(String movieKey, String theaterKey, Map<String, Object> args) {
        String from = args.get("from") instanceof String s ? s : LocalDate.now().toString();
        String to = args.get("to") instanceof String s ? s : LocalDate.now().plusDays(7).toString();
        if (to.length() == 10) to += "T23:59:59";
        String f0 = from, t0 = to;
        return store.all("Showtime").stream().filter(s -> (movieKey == null || ("@" + movieKey).equals(s.get("movie"))) && (theaterKey == null || ("@" + theaterKey).equals(s.get("theater")))
                && String.valueOf(s.get("startsAt")).compareTo(f0) >= 0 && String.valueOf(s.get("startsAt")).compareTo(t0) <= 0).collect(Collectors.toList());
    }

    /** Distance in km; the app's radius arguments are in metres. */
    static double distanceKm(Map<String, Object> theater, Object location) {
        if (!(location instanceof Map<?, ?> l) || !(theater.get("coordinates") instanceof Map<?, ?> c)) return 0;
        double la1 = Math.toRadians(((Number) l.get("lat")).doubleValue()), la2 = Math.toRadians(((Number) c.get("latitude")).doubleValue());
        double dl = Math.toRadians(((Number) c.get("longitude")).doubleValue() - ((Number) l.get("lon")).doubleValue());
        return 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
    }

    // ---- root fields ----
    Map<String, Object> userArg(Map<String, Object> args, Map<String, Object> user) {
        Object id = args.get("userId");
        Map<String, Object> u = id == null ? null : store.find(id, "User");
        return u != null ? u : user;
    }

    List<Object> entitiesOf(List<Map<String, Object>> actions) { return actions.stream().map(a -> deref(a.get("entity"))).filter(Objects::nonNull).collect(Collectors.toList()); }

    Object query(String f, Map<String, Object> a, Map<String, Object> user) {
        Object id = a.get("id");
        Map<String, Object> u = userArg(a, user);
        String uk = Store.key(u);
        switch (f) {
            case "movie": return store.find(id, "Movie");
            case "series": return store.find(id != null ? id : a.get("internalId"), "Series");
            case "season": return store.find(id, "Season");
            case "episode": return store.find(id, "Episode");
            case "news": return store.find(id, "News");
            case "video": return store.find(id, "Video");
            case "image": return store.find(a.get("internalId"), "Image");
            case "theater": return store.find(id, "Theater");
            case "product": return store.find(id, "Product");
            case "person": return store.find(id, "Person");
            case "node": return store.find(id);
            case "userCollection": return store.find(id, "UserCollection");
            case "user": return a.get("legacyId") != null ? store.all("User").stream().filter(x -> a.get("legacyId").equals(x.get("legacyId"))).findFirst().orElse(null)
                    : id != null ? store.find(id, "User") : user;
            case "operation": {
                Map<String, Object> op = store.all("Operation").stream().filter(o -> a.get("code") == null || a.get("code").equals(o.get("code"))).findFirst().orElse(null);
                if (op == null || a.get("target") == null) return op;
                Map<String, Object> r = new LinkedHashMap<>(op); // only the asked roller's targets
                r.put("target", list(op.get("target")).stream().filter(t -> a.get("target").equals(map(t).get("roller"))).collect(Collectors.toList()));
                return r;
            }
            case "productList": { // a title's products of the types asked
                Map<String, Object> e = store.find(id);
                if (e == null) return null;
                List<Object> ps = filter(list(e.get("relatedProducts")), a.get("type") == null ? Map.of() : Map.of("type", a.get("type")));
                return new LinkedHashMap<>(Map.of("__typename", "ProductList", "products", ps, "relatedProducts", ps));
            }
            case "movieSelectionList": case "seriesSelectionList": case "spotifyList": case "editorialReviewList": {
                Map<String, Object> e = store.find(id);
                return e == null ? null : e.getOrDefault(f, e);
            }
            case "movieList": return titles("Movie", a);
            case "seriesList": return titles("Series", a);
            case "movieListSimilar": case "seriesListSimilar": {
                Map<String, Object> e = store.find(id, "Movie", "Series");
                if (e == null) return null;
                List<Object> genres = list(e.get("genres"));
                List<Object> sim = store.all((String) e.get("__typename")).stream().filter(x -> x != e && list(x.get("genres")).stream().anyMatch(genres::contains)).collect(Collectors.toList());
                Map<String, Object> aff = connection(sim, a);
                aff.put("analogyEdges", aff.get("entityEdges")); // the similar-list queries read the titles as analogy edges
                return Map.of("__typename", "SimilarList", "similar", connection(sim, a), "movies", connection(sim, a), "series", connection(sim, a), "affinities", aff);
            }
            case "personList": return new ArrayList<>(store.all("Person"));
            case "programList": return new ArrayList<>(store.all("Program"));
            case "productsList": return new ArrayList<>(store.all("Product"));
            case "searchPlaceholderProductions": { List<Object> l = new ArrayList<>(store.all("Movie")); l.addAll(store.all("Series")); return l; }
            case "newsList": return related("News", a.get("parentId"), a);
            case "videoList": {
                List<Object> l = related("Video", a.get("parentId"), a);
                List<Object> types = list(a.get("type")), kinds = list(a.get("filter")).contains("TOP_VIDEOS") ? List.of("MOVIE") : list(a.get("entityType")); // the top videos: the movies'
                l.removeIf(v -> !types.isEmpty() && !types.contains(map(v).get("type"))); // the video types asked
                if (!kinds.contains("PROGRAM")) { // of the kinds of titles asked
                    l.removeIf(v -> !kinds.isEmpty() && list(map(v).get("relatedEntities")).stream().map(Graph::kind).noneMatch(kinds::contains));
                    return l;
                }
                Set<Object> shows = store.all("Program").stream().flatMap(p -> list(p.get("videos")).stream()).map(this::deref).collect(Collectors.toSet());
                l.retainAll(shows); // program videos only
                return l;
            }
            case "imageList": return related("Image", a.get("parentId"), a);
            case "triviaList": case "castingList": case "creditList": case "episodeList": case "pressReviewList": {
                Map<String, Object> e = store.find(id);
                String prop = Map.of("triviaList", "trivias", "castingList", "cast", "creditList", "credits", "episodeList", "episodes", "pressReviewList", "pressReviews").get(f);
                if (e == null) return null;
                return f.equals("creditList") && a.get("department") != null ? filter(list(e.get(prop)), Map.of("department", a.get("department"))) : list(e.get(prop));
            }
            case "userReviewList": {
                Map<String, Object> e = store.find(id);
                if (e == null) return null;
                List<Object> l = reviewsOf(Store.key(e)).stream().filter(r -> r.get("content") != null).filter(r -> a.get("rating") == null
                        || List.of("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE").indexOf(a.get("rating")) == Math.round(((Number) r.get("rating")).doubleValue())).collect(Collectors.toList());
                if (list(a.get("order")).contains("OLDEST")) l.sort(Comparator.comparing(r -> String.valueOf(map(r).get("createdAt"))));
                else l.sort(Comparator.comparing(r -> String.valueOf(map(r).get("createdAt")), Comparator.reverseOrder()));
                return l;
            }
            case "search": {
                String q = fold(a.get("text"));
                List<Object> l = new ArrayList<>();
                for (String t : List.of("Movie", "Series", "Person", "Theater", "News", "User"))
                    for (Map<String, Object> e : store.all(t)) {
                        String text = fold(e.get("title")) + " " + fold(e.get("originalTitle")) + " " + fold(e.get("name")) + " " + fold(e.get("firstName")) + " " + fold(e.get("lastName")) + " " + fold(e.get("nickname"));
                        if (!q.isEmpty() && text.contains(q)) l.add(e);
                    }
                Set<String> types = list(a.get("types")).stream().map(x -> fold(x).replace("_", "")).collect(Collectors.toSet());
                if (!types.isEmpty()) l.removeIf(e -> !types.contains(fold(map(e).get("__typename"))) && !types.contains(fold(map(e).get("__typename")) + "s"));
                return l;
            }
            case "filmography": {
                Map<String, Object> p = store.find(a.get("personId"), "Person");
                if (p == null) return null;
                List<Object> l = new ArrayList<>();
                for (String t : List.of("Movie", "Series"))
                    for (Map<String, Object> e : store.all(t))
                        for (Object c : list(e.get("credits")))
                            if (("@" + Store.key(p)).equals(map(c).get("person")) && (a.get("department") == null || a.get("department").equals(map(c).get("department"))))
                                l.add(new LinkedHashMap<>(Map.of("__typename", "Filmography", "entity", e, "work", e, "activity", Map.of("role", String.valueOf(map(map(c).getOrDefault("position", Map.of())).getOrDefault("name", ""))),
                                        "position", map(c).getOrDefault("position", Map.of()), "department", map(c).getOrDefault("department", ""))));
                for (String t : List.of("Movie", "Series")) // and the roles the person plays
                    for (Map<String, Object> e : store.all(t))
                        for (Object c : list(e.get("cast")))
                            if (("@" + Store.key(p)).equals(map(c).get("actor")) && (a.get("department") == null || "ACTING".equals(a.get("department"))))
                                l.add(new LinkedHashMap<>(Map.of("__typename", "Filmography", "entity", e, "work", e, "activity", Map.of("role", String.valueOf(map(c).get("role"))), "department", "ACTING")));
                return l;
            }
            case "theaterList": {
                return store.all("Theater").stream().filter(t -> a.get("radius") == null || distanceKm(t, a.get("location")) <= ((Number) a.get("radius")).doubleValue() / 1000)
                        .filter(t -> list(a.get("card")).isEmpty() || list(t.get("loyaltyCards")).stream().anyMatch(list(a.get("card"))::contains))
                        .sorted(Comparator.comparingDouble(t -> distanceKm(t, a.get("location")))).collect(Collectors.toList());
            }
            case "theaterShowtimeList": {
                String mk = Store.key(store.find(a.get("movie"), "Movie"));
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> t : store.all("Theater")) {
                    if (a.get("theaterIds") != null && list(a.get("theaterIds")).stream().noneMatch(x -> store.find(x, "Theater") == t)) continue;
                    if (a.get("search") != null && !(fold(t.get("name")) + " " + fold(t.get("city"))).contains(fold(a.get("search")))) continue;
                    if (a.get("zip") != null && store.all("Theater").stream().noneMatch(x -> String.valueOf(map(x.get("location")).get("zip")).equals(a.get("zip")) && fold(x.get("city")).equals(fold(t.get("city"))))) continue; // a city picked (cityList): its zip
                    if (a.get("radius") != null && distanceKm(t, a.get("location")) > ((Number) a.get("radius")).doubleValue() / 1000) continue;
                    List<Object> s = filter(showtimes(mk, Store.key(t), a), Map.of("diffusionVersion", list(a.get("version"))));
                    if (s.isEmpty()) continue;
                    Map<String, Object> c = new LinkedHashMap<>(t);
                    c.put("theater", t);
                    c.put("showtimes", s.stream().map(x -> new LinkedHashMap<>(map(x))).peek(x -> { x.remove("theater"); x.remove("movie"); }).collect(Collectors.toList()));
                    l.add(c);
                }
                l.sort(Comparator.comparingDouble(t -> distanceKm(map(t), a.get("location"))));
                return l;
            }
            case "movieShowtimes": {
                Map<String, Object> t = store.find(a.get("theaterId"), "Theater");
                if (t == null) return null;
                Map<Object, List<Object>> byMovie = new LinkedHashMap<>();
                for (Object s : filter(showtimes(null, Store.key(t), a), Map.of("diffusionVersion", list(a.get("version")))))
                    byMovie.computeIfAbsent(map(s).get("movie"), k -> new ArrayList<>()).add(s);
                List<Object> ms = new ArrayList<>();
                byMovie.forEach((m, s) -> ms.add(new LinkedHashMap<>(Map.of("__typename", "MovieShowtime", "movie", deref(m), "showtimes", s))));
                return new LinkedHashMap<>(Map.of("__typename", "MovieShowtimeList", "theater", t, "movieShowtimeList", ms));
            }
            case "movieTheatersCounts": {
                String mk = Store.key(store.find(a.get("movieId") != null ? a.get("movieId") : id, "Movie"));
                Set<Object> ts = showtimes(mk, null, a).stream().map(s -> map(s).get("theater")).collect(Collectors.toSet());
                Set<Object> mine = uk == null ? Set.of() : store.actions(uk, "THEATER", null).stream().map(x -> x.get("entity")).collect(Collectors.toSet());
                long near = ts.stream().filter(x -> a.get("radius") == null || distanceKm(store.find(x), a.get("location")) <= ((Number) a.get("radius")).doubleValue() / 1000).count();
                return Map.of("theatersCount", ts.size(), "myTheatersCount", ts.stream().filter(mine::contains).count(), "proximityTheatersCount", near);
            }
            case "closestRestaurants": return store.all("Restaurant").stream().sorted(Comparator.comparingDouble(r -> distanceKm(r, a.get("location")))).collect(Collectors.toList());
            // the users' own lists
            case "wantToSeeMovies": return ofType(entitiesOf(store.actions(uk, "WANTTOSEE", null)), "Movie", a.get("movies"));
            case "wantToSeeSeries": return ofType(entitiesOf(store.actions(uk, "WANTTOSEE", null)), "Series", a.get("serieId"));
            case "seenMovies": {
                List<Object> l = ofType(entitiesOf(store.actions(uk, "SEENIT", null)), "Movie", a.get("movieIds"));
                for (Object r : store.all("UserReview")) if (("@" + uk).equals(map(r).get("author")) && !l.contains(deref(map(r).get("relatedEntity")))) l.add(deref(map(r).get("relatedEntity")));
                return ofType(l, "Movie", a.get("movieIds"));
            }
            case "opinions": return store.all("UserReview").stream().filter(r -> ("@" + uk).equals(r.get("author"))).filter(r -> a.get("entityType") == null
                    || list(a.get("entityType")).contains(kind(r.get("relatedEntity")))).collect(Collectors.toList());
            case "followees": return entitiesOf(store.actions(uk, "FOLLOW", null));
            case "followers": return store.actions(null, "FOLLOW", uk).stream().map(x -> deref(x.get("user"))).collect(Collectors.toList());
            case "followedSeries": return ofType(entitiesOf(store.actions(uk, "FOLLOW_SERIES", null)), "Series", a.get("seriesId"));
            case "followedCollections": return entitiesOf(store.actions(uk, "FOLLOW_COLLECTION", null));
            case "userCollections": return store.all("UserCollection").stream().filter(c -> ("@" + uk).equals(c.get("owner")) && (a.get("collectionId") == null || store.find(a.get("collectionId")) == c)
                    && (a.get("entityId") == null || list(a.get("entityId")).stream().anyMatch(e -> list(c.get("entities")).contains("@" + Store.key(store.find(e)))))).collect(Collectors.toList());
            case "userTheaters": return entitiesOf(store.actions(uk, "THEATER", null));
            case "userActions": {
                List<Object> es = list(a.get("entityId")).stream().map(e -> Store.key(store.find(e))).collect(Collectors.toList());
                List<Object> acts = store.actions(uk, null, null).stream().filter(x -> es.isEmpty() || es.contains(String.valueOf(x.get("entity")).substring(1)))
                        .filter(x -> a.get("action") == null || list(a.get("action")).contains(x.get("action"))).collect(Collectors.toList());
                return Map.of("__typename", "UserActions", "actions", acts);
            }
            case "seriesProgression": {
                Map<String, Object> s = store.find(a.get("seriesId"), "Series");
                if (s == null) return null;
                Set<Object> seen = store.actions(uk, "SEENIT", null).stream().map(x -> x.get("entity")).collect(Collectors.toSet());
                List<Object> l = new ArrayList<>();
                for (Object se : list(s.get("seasons"))) {
                    List<Object> eps = list(map(deref(se)).get("episodes"));
                    long done = eps.stream().filter(seen::contains).count();
                    l.add(new LinkedHashMap<>(Map.of("__typename", "SeasonProgression", "season", deref(se), "episodesCount", eps.size(), "seenEpisodesCount", done, "remainingEpisodes", eps.size() - done)));
                }
                return l;
            }
            case "suggestedFollowees": {
                Set<Object> followees = store.actions(uk, "FOLLOW", null).stream().map(x -> x.get("entity")).collect(Collectors.toSet());
                return store.all("User").stream().filter(x -> x != u && !followees.contains("@" + Store.key(x))).collect(Collectors.toList());
            }
            case "speedNoterProductions": {
                Set<Object> rated = store.all("UserReview").stream().filter(r -> ("@" + uk).equals(r.get("author"))).map(r -> r.get("relatedEntity")).collect(Collectors.toSet());
                List<Object> l = new ArrayList<>();
                for (String t : List.of("Movie", "Series")) for (Map<String, Object> e : store.all(t)) if (!rated.contains("@" + Store.key(e))) l.add(e);
                return l;
            }
            case "followeesActions": {
                Set<Object> followees = store.actions(uk, "FOLLOW", null).stream().map(x -> x.get("entity")).collect(Collectors.toSet());
                List<Map<String, Object>> acts = store.all("UserSocialAction").stream().filter(x -> followees.contains(x.get("user"))).collect(Collectors.toList());
                for (Map<String, Object> r : store.all("UserReview")) if (followees.contains(r.get("author"))) // the followees' ratings and reviews are their OPINION actions
                    acts.add(new LinkedHashMap<>(Map.of("internalId", r.get("internalId"), "user", r.get("author"), "action", "OPINION", "entity", r.get("relatedEntity"), "review", r)));
                acts.sort(Comparator.comparing(x -> String.valueOf(x.containsKey("review") ? map(x.get("review")).getOrDefault("updatedAt", map(x.get("review")).get("createdAt")) : x.get("createdAt")), Comparator.reverseOrder()));
                return acts.stream().filter(x -> a.get("actions") == null || list(a.get("actions")).contains(x.get("action")))
                        .filter(x -> a.get("entityId") == null || list(a.get("entityId")).stream().anyMatch(e -> x.get("entity").equals("@" + Store.key(store.find(e)))))
                        .map(this::followeeAction).collect(Collectors.toList());
            }
            case "followeesAverageRating": return uk == null ? null : followeesAverage(uk, Store.key(store.find(a.get("entityId"))));
            default: return null;
        }
    }

    /** A followee's action as the community activity shows it: the followee, and the action on its title or user (with the rating and review of an opinion). */
    Map<String, Object> followeeAction(Map<String, Object> x) {
        String kind = String.valueOf(x.get("action"));
        Map<String, Object> r = x.get("review") instanceof Map<?, ?> m ? map(m) : null;
        Map<String, Object> act = new LinkedHashMap<>();
        act.put("__typename", switch (kind) { case "OPINION" -> "Opinion"; case "WANTTOSEE" -> "WantToSee"; case "SEENIT" -> "SeenIt"; case "FOLLOW" -> "Follow";
            case "HELPFUL" -> "Helpful"; case "UNHELPFUL" -> "Unhelpful"; default -> kind; });
        act.put("id", Store.graphId("UserSocialAction:" + x.get("internalId")));
        act.put("internalId", x.get("internalId"));
        act.put("createdAt", (r != null ? r : x).get("createdAt"));
        act.put("updatedAt", r != null ? r.getOrDefault("updatedAt", r.get("createdAt")) : x.get("createdAt"));
        if (r != null) { Map<String, Object> c = new LinkedHashMap<>(); c.put("rating", r.get("rating")); c.put("review", r.get("content")); act.put("content", c); }
        if (String.valueOf(x.get("entity")).startsWith("@User:")) act.put("relatedUser", x.get("entity")); else act.put("relatedEntity", x.get("entity"));
        return new LinkedHashMap<>(Map.of("id", Store.graphId("FolloweesAction:" + x.get("internalId")), "internalId", x.get("internalId"), "user", x.get("user"), "action", act));
    }

    List<Object> ofType(List<Object> l, String type, Object only) {
        Set<Object> keep = only == null ? null : list(only).stream().map(x -> store.find(x)).collect(Collectors.toSet());
        return l.stream().filter(x -> type.equals(map(x).get("__typename")) && (keep == null || keep.contains(x))).collect(Collectors.toList());
    }

    List<Object> related(String type, Object parentId, Map<String, Object> a) {
        Map<String, Object> p = parentId == null ? null : store.find(parentId);
        List<Object> l = store.all(type).stream().filter(x -> p == null || list(x.get("relatedEntities")).contains("@" + Store.key(p))
                || list(p.get("videos")).contains("@" + Store.key(x))).collect(Collectors.toList()); // and the videos a program lists as its own
        l.sort(Comparator.comparing(x -> String.valueOf(map(x).getOrDefault("publishedAt", "")), Comparator.reverseOrder()));
        return l;
    }

    /** Movie and series lists: genre, tag, type, year and release-date filters; order by release or popularity. */
    List<Object> titles(String type, Map<String, Object> a) {
        String today = LocalDate.now().toString();
        a = new HashMap<>(a);
        a.values().removeIf(v -> v instanceof List<?> x && x.isEmpty()); // an empty list filter is no filter
        List<Long> companies = list(a.get("companyLimitation")).stream().map(c -> ((Number) c).longValue()).toList();
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> e : store.all(type)) {
            String rel = String.valueOf(e.getOrDefault("releaseDate", ""));
            List<Object> g = list(e.get("genres"));
            if (a.get("genres") != null && list(a.get("genres")).stream().noneMatch(g::contains)) continue;
            if (a.get("excludedGenres") != null && list(a.get("excludedGenres")).stream().anyMatch(g::contains)) continue;
            if (a.get("forChildren") == Boolean.TRUE && !Boolean.TRUE.equals(e.get("forChildren"))) continue;
            if (a.get("tag") != null && list(a.get("tag")).stream().map(String::valueOf).noneMatch(list(e.get("tags")).stream().map(String::valueOf).toList()::contains)) continue; // kids age tags
            if (a.get("from") instanceof String from && rel.compareTo(from.substring(0, 10)) < 0) continue;
            if (a.get("to") instanceof String to && rel.compareTo(to.substring(0, 10)) > 0) continue;
            if (a.get("decade") != null && list(a.get("decade")).stream().noneMatch(d -> rel.startsWith(String.valueOf(((Number) d).intValue() / 10)))) continue;
            if (a.get("productionYear") != null && list(a.get("productionYear")).stream().noneMatch(y -> rel.startsWith(String.valueOf(((Number) y).intValue())))) continue;
            List<Object> st = list(a.get("releaseStatus"));
            st.addAll(list(a.get("releaseFlags")));
            if (st.contains("UPCOMING") || st.contains("COMING_SOON")) { if (rel.compareTo(today) <= 0) continue; }
            else if (st.contains("RELEASED") || st.contains("NOW_PLAYING")) { if (rel.compareTo(today) > 0) continue; }
            if (a.get("status") != null && !list(a.get("status")).contains(e.get("status"))) continue;
            if (!companies.isEmpty() && list(e.get("releases")).stream().map(r -> deref(map(r).get("provider")))
                    .noneMatch(pr -> pr != null && companies.contains(((Number) map(pr).get("internalId")).longValue()))) continue; // on these providers
            l.add(e);
        }
        String order = String.valueOf(list(a.get("order")).stream().findFirst().orElse(""));
        Comparator<Object> c = order.contains("POPULARITY") || order.contains("SCORE") || order.contains("PRESS")
                ? Comparator.comparing(x -> -((Number) map(x).getOrDefault("popularity", 0)).doubleValue())
                : order.contains("ALPHABETICAL") ? Comparator.comparing(x -> fold(map(x).get("title"))) : Comparator.comparing(x -> String.valueOf(map(x).getOrDefault("releaseDate", "")), Comparator.reverseOrder());
        l.sort(order.startsWith("REVERSE") ? c.reversed() : c);
        return l;
    }

    // ---- mutations: the signed-in user's own state ----
    Object mutation(String f, Map<String, Object> a, Map<String, Object> user) {
        if (user == null) throw new IllegalStateException("not signed in");
        String uk = Store.key(user);
        List<Object> ids = list(a.get("entityIds") != null ? a.get("entityIds") : a.get("seriesId"));
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("__typename", "UserSocialActionResult");
        Map<String, Object> coll = a.get("collectionId") != null ? store.find(a.get("collectionId"), "UserCollection") : null;
        if (coll != null && f.matches("(add|delete|update)UserCollection.*") && !("@" + uk).equals(coll.get("owner"))) throw new IllegalStateException("not your collection");
        switch (f) {
            case "addWantToSee": case "addSeenIt": case "followSeries": case "addUserSocialAction":
                for (Object id : ids) actions(res, "addUserSocialAction").add(store.addAction(uk, Map.of("addWantToSee", "WANTTOSEE", "addSeenIt", "SEENIT", "followSeries", "FOLLOW_SERIES").getOrDefault(f, String.valueOf(a.get("action"))), Store.key(need(id))));
                break;
            case "deleteWantToSee": case "deleteSeenIt": case "unfollowSeries": case "deleteUserSocialAction":
                for (Object id : ids) store.deleteAction(uk, Map.of("deleteWantToSee", "WANTTOSEE", "deleteSeenIt", "SEENIT", "unfollowSeries", "FOLLOW_SERIES").getOrDefault(f, String.valueOf(a.get("action"))), Store.key(need(id))).forEach(actions(res, "deleteUserSocialAction")::add);
                break;
            case "followUser": actions(res, "addUserSocialAction").add(store.addAction(uk, "FOLLOW", Store.key(need(a.get("idPublisher"))))); break;
            case "unfollowUser": store.deleteAction(uk, "FOLLOW", Store.key(need(a.get("idPublisher")))).forEach(actions(res, "deleteUserSocialAction")::add); break;
            case "followUserCollection": actions(res, "addUserSocialAction").add(store.addAction(uk, "FOLLOW_COLLECTION", Store.key(need(a.get("collectionId"))))); break;
            case "unfollowUserCollection": store.deleteAction(uk, "FOLLOW_COLLECTION", Store.key(need(a.get("collectionId")))).forEach(actions(res, "deleteUserSocialAction")::add); break;
            case "addUserTheater": return store.addAction(uk, "THEATER", Store.key(need(map(a.get("input")).get("id_theater"))));
            case "deleteUserTheater": return store.deleteAction(uk, "THEATER", Store.key(need(map(a.get("input")).get("id_theater")))).stream().findFirst().orElse(null);
            case "addOpinion": case "updateOpinion": {
                Map<String, Object> e = need(a.get("entityId"));
                Map<String, Object> r = reviewsOf(Store.key(e)).stream().filter(x -> x.get("author").equals("@" + uk)).findFirst().orElse(null);
                if (r == null) r = store.add("UserReview", new LinkedHashMap<>(Map.of("author", "@" + uk, "relatedEntity", "@" + Store.key(e), "createdAt", Store.now())));
                if (a.get("rating") != null) r.put("rating", Double.valueOf(String.valueOf(a.get("rating"))));
                if (Boolean.TRUE.equals(a.get("isReview")) || a.get("review") != null) r.put("content", a.get("review"));
                r.put("updatedAt", Store.now());
                res.put("addUserSocialAction", r);
                res.put("opinion", r);
                break;
            }
            case "deleteOpinion": reviewsOf(Store.key(need(a.get("entityId")))).stream().filter(x -> x.get("author").equals("@" + uk)).forEach(x -> { store.remove(x); res.put("deleteUserSocialAction", x); }); break;
            case "addUserCollection": {
                Map<String, Object> c = store.add("UserCollection", new LinkedHashMap<>(Map.of("owner", "@" + uk, "name", String.valueOf(a.get("name")), "createdAt", Store.now(), "entities", new ArrayList<>())));
                c.put("description", a.get("description"));
                return c;
            }
            case "updateUserCollection": {
                Map<String, Object> c = need(coll);
                if (a.get("name") != null) c.put("name", a.get("name"));
                if (a.get("description") != null) c.put("description", a.get("description"));
                return c; // the updated collection itself, as the app's document asks it
            }
            case "deleteUserCollection": {
                Map<String, Object> c = need(store.find(a.get("id"), "UserCollection"));
                if (!("@" + uk).equals(c.get("owner"))) throw new IllegalStateException("not your collection");
                store.remove(c);
                res.put("addUserCollection", c);
                break;
            }
            case "addUserCollectionEntities": case "deleteUserCollectionEntities": {
                Map<String, Object> c = need(coll);
                List<Object> es = list(c.get("entities"));
                for (Object id : ids) { String r = "@" + Store.key(need(id)); es.remove(r); if (f.startsWith("add")) es.add(r); }
                c.put("entities", es);
                res.put("addUserCollection", c);
                break;
            }
            case "updateSharingPreferences":
                user.put("sharingPreferences", new LinkedHashMap<>(Map.of("__typename", "UserSharingPreferences", "activities", list(map(a.get("input")).get("activities")))));
                return user;
            default: throw new IllegalArgumentException("unknown mutation " + f);
        }
        res.put("id", Store.graphId("Result:" + f));
        res.put("internalId", 0);
        return res;
    }

    /** The result's list of social actions under key (the app reads each result's added and deleted actions as lists). */
    @SuppressWarnings("unchecked")
    static List<Object> actions(Map<String, Object> res, String key) { return (List<Object>) res.computeIfAbsent(key, k -> new ArrayList<>()); }

    Map<String, Object> need(Object id) {
        Map<String, Object> e = id instanceof Map<?, ?> m ? map(m) : store.find(id);
        if (e == null) throw new IllegalArgumentException("unknown id " + id);
        return e;
    }
}
