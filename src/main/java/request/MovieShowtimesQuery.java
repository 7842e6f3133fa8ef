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

public final class MovieShowtimesQuery implements Query<MovieShowtimesQuery.Data, MovieShowtimesQuery.Data, MovieShowtimesQuery.Variables> {
  public static final String OPERATION_ID = "5051fe4259b04518de9664da29fe0ece3f08a4ef2c2ac2d46d69d20c1dcdeb27";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MovieShowtimes($id: String, $from: DateTime, $to: DateTime, $country: CountryCode, $hasPreview: Boolean, $order: [ShowtimeSorting], $isLogged: Boolean, $version: [ShowtimeVersion], $experience: [Experience], $projection: [Projection], $after: String) {\n"
        + "  movieShowtimes(theaterId: $id, from: $from, to: $to, country: $country, hasPreview: $hasPreview, order: $order, isLogged: $isLogged, version: $version, experience: $experience, projection: $projection, after: $after) {\n"
        + "    __typename\n"
        + "    theater {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "      experience\n"
        + "      projection\n"
        + "      sound\n"
        + "      showtimesDates\n"
        + "      loyaltyCards\n"
        + "      flags {\n"
        + "        hasBooking\n"
        + "      }\n"
        + "    }\n"
        + "    movieShowtimeList {\n"
        + "      __typename\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        __typename\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          showtimes\n"
        + "          movie {\n"
        + "            id\n"
        + "            internalId\n"
        + "            __typename\n"
        + "            title\n"
        + "            type\n"
        + "            genres\n"
        + "            runtime\n"
        + "            poster {\n"
        + "              url\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MovieShowtimes"; } };
  private final MovieShowtimesQuery.Variables variables;
  public MovieShowtimesQuery(@NotNull Input<String> id, @NotNull Input<Object> from, @NotNull Input<Object> to, @NotNull Input<CountryCode> country, @NotNull Input<Boolean> hasPreview, @NotNull Input<List<ShowtimeSorting>> order, @NotNull Input<Boolean> isLogged, @NotNull Input<List<ShowtimeVersion>> version, @NotNull Input<List<Experience>> experience, @NotNull Input<List<Projection>> projection, @NotNull Input<String> after) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(hasPreview, "hasPreview == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(experience, "experience == null");
    Utils.checkNotNull(projection, "projection == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new MovieShowtimesQuery.Variables(id, from, to, country, hasPreview, order, isLogged, version, experience, projection, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MovieShowtimesQuery.Data wrapData(MovieShowtimesQuery.Data data) { return data; }
  @Override public MovieShowtimesQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MovieShowtimesQuery.Data> responseFieldMapper() { return new MovieShowtimesQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MovieShowtimesQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MovieShowtimesQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MovieShowtimesQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MovieShowtimesQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<Object> from = Input.absent();
    private Input<Object> to = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Boolean> hasPreview = Input.absent();
    private Input<List<ShowtimeSorting>> order = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    private Input<List<ShowtimeVersion>> version = Input.absent();
    private Input<List<Experience>> experience = Input.absent();
    private Input<List<Projection>> projection = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder from(@Nullable Object from) { this.from = Input.fromNullable(from); return this; }
    public Builder fromInput(@NotNull Input<Object> from) { this.from = Utils.checkNotNull(from, "from == null"); return this; }
    public Builder to(@Nullable Object to) { this.to = Input.fromNullable(to); return this; }
    public Builder toInput(@NotNull Input<Object> to) { this.to = Utils.checkNotNull(to, "to == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder hasPreview(@Nullable Boolean hasPreview) { this.hasPreview = Input.fromNullable(hasPreview); return this; }
    public Builder hasPreviewInput(@NotNull Input<Boolean> hasPreview) { this.hasPreview = Utils.checkNotNull(hasPreview, "hasPreview == null"); return this; }
    public Builder order(@Nullable List<ShowtimeSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<ShowtimeSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public Builder version(@Nullable List<ShowtimeVersion> version) { this.version = Input.fromNullable(version); return this; }
    public Builder versionInput(@NotNull Input<List<ShowtimeVersion>> version) { this.version = Utils.checkNotNull(version, "version == null"); return this; }
    public Builder experience(@Nullable List<Experience> experience) { this.experience = Input.fromNullable(experience); return this; }
    public Builder experienceInput(@NotNull Input<List<Experience>> experience) { this.experience = Utils.checkNotNull(experience, "experience == null"); return this; }
    public Builder projection(@Nullable List<Projection> projection) { this.projection = Input.fromNullable(projection); return this; }
    public Builder projectionInput(@NotNull Input<List<Projection>> projection) { this.projection = Utils.checkNotNull(projection, "projection == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public MovieShowtimesQuery build() {
      return new MovieShowtimesQuery(id, from, to, country, hasPreview, order, isLogged, version, experience, projection, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<Object> from;
    private final Input<Object> to;
    private final Input<CountryCode> country;
    private final Input<Boolean> hasPreview;
    private final Input<List<ShowtimeSorting>> order;
    private final Input<Boolean> isLogged;
    private final Input<List<ShowtimeVersion>> version;
    private final Input<List<Experience>> experience;
    private final Input<List<Projection>> projection;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<Object> from, Input<Object> to, Input<CountryCode> country, Input<Boolean> hasPreview, Input<List<ShowtimeSorting>> order, Input<Boolean> isLogged, Input<List<ShowtimeVersion>> version, Input<List<Experience>> experience, Input<List<Projection>> projection, Input<String> after) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.from = from;
      if (from.defined) { this.valueMap.put("from", from.value); }
      this.to = to;
      if (to.defined) { this.valueMap.put("to", to.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.hasPreview = hasPreview;
      if (hasPreview.defined) { this.valueMap.put("hasPreview", hasPreview.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
      this.version = version;
      if (version.defined) { this.valueMap.put("version", version.value); }
      this.experience = experience;
      if (experience.defined) { this.valueMap.put("experience", experience.value); }
      this.projection = projection;
      if (projection.defined) { this.valueMap.put("projection", projection.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<String> id() { return id; }
    public Input<Object> from() { return from; }
    public Input<Object> to() { return to; }
    public Input<CountryCode> country() { return country; }
    public Input<Boolean> hasPreview() { return hasPreview; }
    public Input<List<ShowtimeSorting>> order() { return order; }
    public Input<Boolean> isLogged() { return isLogged; }
    public Input<List<ShowtimeVersion>> version() { return version; }
    public Input<List<Experience>> experience() { return experience; }
    public Input<List<Projection>> projection() { return projection; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (from.defined) { writer.writeCustom("from", CustomType.DATETIME, from.value); }
        if (to.defined) { writer.writeCustom("to", CustomType.DATETIME, to.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (hasPreview.defined) { writer.writeBoolean("hasPreview", hasPreview.value); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ShowtimeSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
        if (version.defined) { writer.writeList("version", version.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ShowtimeVersion $item : version.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (experience.defined) { writer.writeList("experience", experience.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Experience $item : experience.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (projection.defined) { writer.writeList("projection", projection.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Projection $item : projection.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("movieShowtimes", "movieShowtimes", new UnmodifiableMapBuilder<String, Object>(11).put("theaterId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("from", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "from").build()).put("to", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "to").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("hasPreview", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "hasPreview").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("isLogged", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isLogged").build()).put("version", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "version").build()).put("experience", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "experience").build()).put("projection", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "projection").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final MovieShowtimes movieShowtimes;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(MovieShowtimes movieShowtimes) {
      this.movieShowtimes = movieShowtimes;
    }
    public MovieShowtimes movieShowtimes() { return this.movieShowtimes; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], movieShowtimes != null ? movieShowtimes.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "movieShowtimes=" + movieShowtimes + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.movieShowtimes == null ? that.movieShowtimes == null : this.movieShowtimes.equals(that.movieShowtimes)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (movieShowtimes == null) ? 0 : movieShowtimes.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final MovieShowtimes.Mapper movieShowtimesFieldMapper = new MovieShowtimes.Mapper();
      @Override public Data map(ResponseReader reader) {
        final MovieShowtimes movieShowtimes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MovieShowtimes>() { @Override public MovieShowtimes read(ResponseReader reader) { return movieShowtimesFieldMapper.map(reader); } });
        return new Data(movieShowtimes);
      }
    }
  }
  public static class MovieShowtimes {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("theater", "theater", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("movieShowtimeList", "movieShowtimeList", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Theater theater;
    @Nullable final MovieShowtimeList movieShowtimeList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public MovieShowtimes(String __typename, Theater theater, MovieShowtimeList movieShowtimeList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.theater = theater;
      this.movieShowtimeList = movieShowtimeList;
    }
    public String __typename() { return this.__typename; }
    public Theater theater() { return this.theater; }
    public MovieShowtimeList movieShowtimeList() { return this.movieShowtimeList; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], theater != null ? theater.marshaller() : null);
        writer.writeObject($responseFields[2], movieShowtimeList != null ? movieShowtimeList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "MovieShowtimes{" + "__typename=" + __typename + ", theater=" + theater + ", movieShowtimeList=" + movieShowtimeList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof MovieShowtimes) { MovieShowtimes that = (MovieShowtimes) o; return this.__typename.equals(that.__typename) && (this.theater == null ? that.theater == null : this.theater.equals(that.theater)) && (this.movieShowtimeList == null ? that.movieShowtimeList == null : this.movieShowtimeList.equals(that.movieShowtimeList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (theater == null) ? 0 : theater.hashCode();
        h *= 1000003; h ^= (movieShowtimeList == null) ? 0 : movieShowtimeList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<MovieShowtimes> {
      final Theater.Mapper theaterFieldMapper = new Theater.Mapper();
      final MovieShowtimeList.Mapper movieShowtimeListFieldMapper = new MovieShowtimeList.Mapper();
      @Override public MovieShowtimes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Theater theater = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Theater>() { @Override public Theater read(ResponseReader reader) { return theaterFieldMapper.map(reader); } });
        final MovieShowtimeList movieShowtimeList = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<MovieShowtimeList>() { @Override public MovieShowtimeList read(ResponseReader reader) { return movieShowtimeListFieldMapper.map(reader); } });
        return new MovieShowtimes(__typename, theater, movieShowtimeList);
      }
    }
  }
  public static class MovieShowtimeList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public MovieShowtimeList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "MovieShowtimeList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof MovieShowtimeList) { MovieShowtimeList that = (MovieShowtimeList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<MovieShowtimeList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public MovieShowtimeList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new MovieShowtimeList(__typename, totalCount, pageInfo, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("showtimes", "showtimes", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String showtimes;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String __typename, String showtimes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.showtimes = showtimes;
    }
    public String __typename() { return this.__typename; }
    public String showtimes() { return this.showtimes; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], showtimes);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "__typename=" + __typename + ", showtimes=" + showtimes + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return this.__typename.equals(that.__typename) && (this.showtimes == null ? that.showtimes == null : this.showtimes.equals(that.showtimes)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (showtimes == null) ? 0 : showtimes.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String showtimes = reader.readString($responseFields[1]);
        return new Node(__typename, showtimes);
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
  public static class Theater {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("experience", "experience", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("projection", "projection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("sound", "sound", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("showtimesDates", "showtimesDates", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("loyaltyCards", "loyaltyCards", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final List<String> experience;
    @Nullable final List<String> projection;
    @Nullable final List<String> sound;
    @Nullable final List<String> showtimesDates;
    @Nullable final String loyaltyCards;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Theater(String id, Integer internalId, String __typename, String name, List<String> experience, List<String> projection, List<String> sound, List<String> showtimesDates, String loyaltyCards) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.experience = experience;
      this.projection = projection;
      this.sound = sound;
      this.showtimesDates = showtimesDates;
      this.loyaltyCards = loyaltyCards;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public List<String> experience() { return this.experience; }
    public List<String> projection() { return this.projection; }
    public List<String> sound() { return this.sound; }
    public List<String> showtimesDates() { return this.showtimesDates; }
    public String loyaltyCards() { return this.loyaltyCards; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeList($responseFields[4], experience, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[5], projection, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[6], sound, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[7], showtimesDates, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeString($responseFields[8], loyaltyCards);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Theater{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", experience=" + experience + ", projection=" + projection + ", sound=" + sound + ", showtimesDates=" + showtimesDates + ", loyaltyCards=" + loyaltyCards + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Theater) { Theater that = (Theater) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.experience == null ? that.experience == null : this.experience.equals(that.experience)) && (this.projection == null ? that.projection == null : this.projection.equals(that.projection)) && (this.sound == null ? that.sound == null : this.sound.equals(that.sound)) && (this.showtimesDates == null ? that.showtimesDates == null : this.showtimesDates.equals(that.showtimesDates)) && (this.loyaltyCards == null ? that.loyaltyCards == null : this.loyaltyCards.equals(that.loyaltyCards)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (experience == null) ? 0 : experience.hashCode();
        h *= 1000003; h ^= (projection == null) ? 0 : projection.hashCode();
        h *= 1000003; h ^= (sound == null) ? 0 : sound.hashCode();
        h *= 1000003; h ^= (showtimesDates == null) ? 0 : showtimesDates.hashCode();
        h *= 1000003; h ^= (loyaltyCards == null) ? 0 : loyaltyCards.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Theater> {
      @Override public Theater map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final List<String> experience = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> projection = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> sound = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> showtimesDates = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String loyaltyCards = reader.readString($responseFields[8]);
        return new Theater(id, internalId, __typename, name, experience, projection, sound, showtimesDates, loyaltyCards);
      }
    }
  }
}
