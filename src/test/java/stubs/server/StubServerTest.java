// Tests of the stand-in server: the app's GraphQL operations validate against its schema; accounts and a user's own state work over HTTP.
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import graphql.ParseAndValidate;
import graphql.parser.Parser;
import graphql.validation.ValidationError;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StubServerTest {
    static final Path DATA = Path.of("stubs/server/data");

    @Test
    public void everyOperationOfTheAppValidates() throws Exception {
        Graph graph = new Graph(new Store(DATA), DATA.resolve("schema.graphqls"));
        List<String> strict = new ArrayList<>();
        int n = 0;
        for (File f : new File("src/main/java/request").listFiles((d, name) -> name.endsWith(".java"))) {
            Class<?> c = Class.forName("request." + f.getName().replace(".java", ""));
            String doc;
            try { doc = (String) c.getField("QUERY_DOCUMENT").get(null); } catch (NoSuchFieldException e) { continue; }
            n++;
            List<ValidationError> errors = ParseAndValidate.validate(graph.schema, Parser.parse(doc), Graph.RULES);
            assertTrue(f.getName() + ": " + errors, errors.isEmpty());
            for (ValidationError e : ParseAndValidate.validate(graph.schema, Parser.parse(doc))) strict.add(f.getName() + ": " + e.getMessage());
        }
        assertTrue(n > 100);
        // What the server relaxes: the app's own operations disagree on these fields and variables.
        assertEquals(strict.toString(), 8, strict.size());
        assertTrue(strict.toString(), strict.stream().allMatch(s -> s.contains("sharingPreferences") || s.contains("country") || s.contains("isLogged")));
    }

    private final HttpClient client = HttpClient.newHttpClient();

    private HttpResponse<String> post(StubServer s, String path, String token, Object body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + s.port() + path)).POST(HttpRequest.BodyPublishers.ofString(Store.GSON.toJson(body)));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject graph(StubServer s, String token, String query, Map<String, Object> vars) throws Exception {
        return Store.GSON.fromJson(post(s, "/v1/mobile/", token, Map.of("query", query, "variables", vars)).body(), JsonObject.class);
    }

    @Test
    public void accountsTokensAndOwnState() throws Exception {
        StubServer s = new StubServer(0, DATA).start();
        try {
            Map<String, Object> reg = Map.of("email", "dana@example.test", "password", "dana-pass-4", "nickname", "dana", "cguValidation", true);
            assertEquals(200, post(s, "/api/account/create", null, reg).statusCode());
            assertEquals(409, post(s, "/api/account/create", null, reg).statusCode());
            assertEquals(401, post(s, "/api/account/connect", null, Map.of("email", "dana@example.test", "password", "wrong-pass")).statusCode());
            HttpResponse<String> ok = post(s, "/api/account/connect", null, Map.of("email", "dana@example.test", "password", "dana-pass-4"));
            assertEquals(200, ok.statusCode());
            String token = Store.GSON.fromJson(ok.body(), JsonObject.class).get("graphToken").getAsString();

            String add = "mutation($ids: [String]) { addWantToSee(entityIds: $ids) { id } }";
            assertNotNull(graph(s, "not-a-token", add, Map.of("ids", List.of("TW92aWU6MTAwMw==\n"))).get("errors"));
            assertTrue(graph(s, token, add, Map.of("ids", List.of("TW92aWU6MTAwMw==\n"))).get("errors") == null);
            JsonObject list = graph(s, token, "{ wantToSeeMovies { totalCount edges { node { __typename } } } }", Map.of()).getAsJsonObject("data").getAsJsonObject("wantToSeeMovies");
            assertEquals(1, list.get("totalCount").getAsInt());
            assertEquals("Movie", list.getAsJsonArray("edges").get(0).getAsJsonObject().getAsJsonObject("node").get("__typename").getAsString());

            JsonObject page = graph(s, null, "query($a: String) { search(text: \"night\", first: 1, after: $a) { totalCount pageInfo { hasNextPage endCursor } edges { node { __typename title } } } }", Map.of());
            JsonObject search = page.getAsJsonObject("data").getAsJsonObject("search");
            assertTrue(search.getAsJsonObject("pageInfo").get("hasNextPage").getAsBoolean());
            assertEquals("Series", search.getAsJsonArray("edges").get(0).getAsJsonObject().getAsJsonObject("node").get("__typename").getAsString());

            assertEquals(204, post(s, "/api/account/logout", token, Map.of()).statusCode());
            assertNotNull(graph(s, token, add, Map.of("ids", List.of("Movie:1001"))).get("errors"));
        } finally {
            s.stop();
        }
    }
}
