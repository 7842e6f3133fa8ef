package request;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import request.fragment.*;
import request.type.*;

public final class MACWantToSeeMoviesListQuery implements Query<MACWantToSeeMoviesListQuery.Data, MACWantToSeeMoviesListQuery.Data, MACWantToSeeMoviesListQuery.Variables> {
  public static final String OPERATION_ID = "1c96f72869a3255ceb297a8ddde1f873fbcc91f8bc2ede08e3327a8d1d4dfd8b";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MACWantToSeeMoviesList($id: String!, $movies: [String], $country: CountryCode, $isLogged: Boolean, $after: String) {\n"
        + "  user(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    social {\n"
        + "      __typename\n"
        + "      relatedEntities {\n"
        + "        __typename\n"
        + "        movies(action: [WANTTOSEE], movieIds: $movies, after: $after) {\n"
        + "          __typename\n"
        + "          totalCount\n"
        + "          pageInfo {\n"
        + "            hasNextPage\n"
        + "            endCursor\n"
        + "          }\n"
        + "          edges {\n"
        + "            node {\n"
        + "              wantToSee {\n"
        + "                id\n"
        + "              }\n"
        + "              entity {\n"
        + "                ...MovieFragmentLight\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}" + "\n" + request.fragment.MovieFragmentLight.FRAGMENT_DEFINITION);
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MACWantToSeeMoviesList"; } };
  private final MACWantToSeeMoviesListQuery.Variables variables;
  public MACWantToSeeMoviesListQuery(@NotNull String id, @NotNull Input<List<String>> movies, @NotNull Input<CountryCode> country, @NotNull Input<Boolean> isLogged, @NotNull Input<String> after) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(movies, "movies == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new MACWantToSeeMoviesListQuery.Variables(id, movies, country, isLogged, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MACWantToSeeMoviesListQuery.Data wrapData(MACWantToSeeMoviesListQuery.Data data) { return data; }
  @Override public MACWantToSeeMoviesListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MACWantToSeeMoviesListQuery.Data> responseFieldMapper() { return new MACWantToSeeMoviesListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MACWantToSeeMoviesListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MACWantToSeeMoviesListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MACWantToSeeMoviesListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MACWantToSeeMoviesListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private String id;
    private Input<List<String>> movies = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder id(@NotNull String id) { this.id = id; return this; }
    public Builder movies(@Nullable List<String> movies) { this.movies = Input.fromNullable(movies); return this; }
    public Builder moviesInput(@NotNull Input<List<String>> movies) { this.movies = Utils.checkNotNull(movies, "movies == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public MACWantToSeeMoviesListQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new MACWantToSeeMoviesListQuery(id, movies, country, isLogged, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final String id;
    private final Input<List<String>> movies;
    private final Input<CountryCode> country;
    private final Input<Boolean> isLogged;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(String id, Input<List<String>> movies, Input<CountryCode> country, Input<Boolean> isLogged, Input<String> after) {
      this.id = id;
      this.valueMap.put("id", id);
      this.movies = movies;
      if (movies.defined) { this.valueMap.put("movies", movies.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public String id() { return id; }
    public Input<List<String>> movies() { return movies; }
    public Input<CountryCode> country() { return country; }
    public Input<Boolean> isLogged() { return isLogged; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("id", id);
        if (movies.defined) { writer.writeList("movies", movies.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (String $item : movies.value) { listItemWriter.writeString($item); } } } : null); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("wantToSeeMovies", "wantToSeeMovies", new UnmodifiableMapBuilder<String, Object>(5).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("movies", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "movies").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("isLogged", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isLogged").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final WantToSeeMovies wantToSeeMovies;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(WantToSeeMovies wantToSeeMovies) {
      this.wantToSeeMovies = wantToSeeMovies;
    }
    public WantToSeeMovies wantToSeeMovies() { return this.wantToSeeMovies; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], wantToSeeMovies != null ? wantToSeeMovies.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "wantToSeeMovies=" + wantToSeeMovies + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.wantToSeeMovies == null ? that.wantToSeeMovies == null : this.wantToSeeMovies.equals(that.wantToSeeMovies)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (wantToSeeMovies == null) ? 0 : wantToSeeMovies.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final WantToSeeMovies.Mapper wantToSeeMoviesFieldMapper = new WantToSeeMovies.Mapper();
      @Override public Data map(ResponseReader reader) {
        final WantToSeeMovies wantToSeeMovies = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<WantToSeeMovies>() { @Override public WantToSeeMovies read(ResponseReader reader) { return wantToSeeMoviesFieldMapper.map(reader); } });
        return new Data(wantToSeeMovies);
      }
    }
  }
  public static class WantToSeeMovies {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public WantToSeeMovies(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo pageInfo() { return this.pageInfo; }
    public List<Edge> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge>() { @Override public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "WantToSeeMovies{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof WantToSeeMovies) { WantToSeeMovies that = (WantToSeeMovies) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalCount == null) ? 0 : totalCount.hashCode();
        h *= 1000003; h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003; h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<WantToSeeMovies> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public WantToSeeMovies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new WantToSeeMovies(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge) { Edge that = (Edge) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();
      @Override public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() { @Override public Node read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node(__typename);
      }
    }
  }
  public static class PageInfo {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo(String __typename, Boolean hasNextPage, String endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasNextPage() { return this.hasNextPage; }
    public String endCursor() { return this.endCursor; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasNextPage);
        writer.writeString($responseFields[2], endCursor);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "PageInfo{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo) { PageInfo that = (PageInfo) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasNextPage == null) ? 0 : hasNextPage.hashCode();
        h *= 1000003; h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }
}
