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

public final class SvodRecomSerieListQuery implements Query<SvodRecomSerieListQuery.Data, SvodRecomSerieListQuery.Data, SvodRecomSerieListQuery.Variables> {
  public static final String OPERATION_ID = "39ea1d7995b7cf97df564bffea1c2c836185ffa2decd900abad2a249cd465a1d";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query SvodRecomSerieList($count: Int, $order: [SeriesSorting], $companyLimitation: [Int], $genres: [Genre], $isLogged: Boolean, $after: String, $country: CountryCode, $longSynopsis: Boolean, $videoCount: Int) {\n"
        + "  seriesList(first: $count, order: $order, companyLimitation: $companyLimitation, genres: $genres, isLogged: $isLogged, after: $after) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      endCursor\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        id\n"
        + "        internalId\n"
        + "        __typename\n"
        + "        genres\n"
        + "        imagesCount\n"
        + "        languages\n"
        + "        newsCount\n"
        + "        status\n"
        + "        synopsisLong\n"
        + "        universe\n"
        + "        videosCount\n"
        + "        episodeLength\n"
        + "        trendingEvolution\n"
        + "        ...SeriesFragment\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n" + request.fragment.SeriesFragment.FRAGMENT_DEFINITION);
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "SvodRecomSerieList"; } };
  private final SvodRecomSerieListQuery.Variables variables;
  public SvodRecomSerieListQuery(@NotNull Input<Integer> count, @NotNull Input<List<SeriesSorting>> order, @NotNull Input<List<Integer>> companyLimitation, @NotNull Input<List<Genre>> genres, @NotNull Input<Boolean> isLogged, @NotNull Input<String> after) {
    Utils.checkNotNull(count, "count == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(companyLimitation, "companyLimitation == null");
    Utils.checkNotNull(genres, "genres == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new SvodRecomSerieListQuery.Variables(count, order, companyLimitation, genres, isLogged, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public SvodRecomSerieListQuery.Data wrapData(SvodRecomSerieListQuery.Data data) { return data; }
  @Override public SvodRecomSerieListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<SvodRecomSerieListQuery.Data> responseFieldMapper() { return new SvodRecomSerieListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<SvodRecomSerieListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<SvodRecomSerieListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<SvodRecomSerieListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<SvodRecomSerieListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<Integer> count = Input.absent();
    private Input<List<SeriesSorting>> order = Input.absent();
    private Input<List<Integer>> companyLimitation = Input.absent();
    private Input<List<Genre>> genres = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public Builder order(@Nullable List<SeriesSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<SeriesSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder companyLimitation(@Nullable List<Integer> companyLimitation) { this.companyLimitation = Input.fromNullable(companyLimitation); return this; }
    public Builder companyLimitationInput(@NotNull Input<List<Integer>> companyLimitation) { this.companyLimitation = Utils.checkNotNull(companyLimitation, "companyLimitation == null"); return this; }
    public Builder genres(@Nullable List<Genre> genres) { this.genres = Input.fromNullable(genres); return this; }
    public Builder genresInput(@NotNull Input<List<Genre>> genres) { this.genres = Utils.checkNotNull(genres, "genres == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public SvodRecomSerieListQuery build() {
      return new SvodRecomSerieListQuery(count, order, companyLimitation, genres, isLogged, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> count;
    private final Input<List<SeriesSorting>> order;
    private final Input<List<Integer>> companyLimitation;
    private final Input<List<Genre>> genres;
    private final Input<Boolean> isLogged;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<Integer> count, Input<List<SeriesSorting>> order, Input<List<Integer>> companyLimitation, Input<List<Genre>> genres, Input<Boolean> isLogged, Input<String> after) {
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.companyLimitation = companyLimitation;
      if (companyLimitation.defined) { this.valueMap.put("companyLimitation", companyLimitation.value); }
      this.genres = genres;
      if (genres.defined) { this.valueMap.put("genres", genres.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<Integer> count() { return count; }
    public Input<List<SeriesSorting>> order() { return order; }
    public Input<List<Integer>> companyLimitation() { return companyLimitation; }
    public Input<List<Genre>> genres() { return genres; }
    public Input<Boolean> isLogged() { return isLogged; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (count.defined) { writer.writeInt("count", count.value); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (SeriesSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (companyLimitation.defined) { writer.writeList("companyLimitation", companyLimitation.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Integer $item : companyLimitation.value) { listItemWriter.writeInt($item); } } } : null); }
        if (genres.defined) { writer.writeList("genres", genres.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Genre $item : genres.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("seriesList", "seriesList", new UnmodifiableMapBuilder<String, Object>(6).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("companyLimitation", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "companyLimitation").build()).put("genres", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "genres").build()).put("isLogged", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isLogged").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final SeriesList seriesList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(SeriesList seriesList) {
      this.seriesList = seriesList;
    }
    public SeriesList seriesList() { return this.seriesList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], seriesList != null ? seriesList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "seriesList=" + seriesList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.seriesList == null ? that.seriesList == null : this.seriesList.equals(that.seriesList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (seriesList == null) ? 0 : seriesList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SeriesList.Mapper seriesListFieldMapper = new SeriesList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final SeriesList seriesList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SeriesList>() { @Override public SeriesList read(ResponseReader reader) { return seriesListFieldMapper.map(reader); } });
        return new Data(seriesList);
      }
    }
  }
  public static class SeriesList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public SeriesList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "SeriesList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof SeriesList) { SeriesList that = (SeriesList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<SeriesList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public SeriesList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new SeriesList(__typename, totalCount, pageInfo, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("imagesCount", "imagesCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("languages", "languages", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("synopsisLong", "synopsisLong", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("universe", "universe", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("episodeLength", "episodeLength", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("trendingEvolution", "trendingEvolution", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final List<String> genres;
    @Nullable final Integer imagesCount;
    @Nullable final List<String> languages;
    @Nullable final Integer newsCount;
    @Nullable final String status;
    @Nullable final String synopsisLong;
    @Nullable final String universe;
    @Nullable final Integer videosCount;
    @Nullable final String episodeLength;
    @Nullable final String trendingEvolution;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, List<String> genres, Integer imagesCount, List<String> languages, Integer newsCount, String status, String synopsisLong, String universe, Integer videosCount, String episodeLength, String trendingEvolution) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.genres = genres;
      this.imagesCount = imagesCount;
      this.languages = languages;
      this.newsCount = newsCount;
      this.status = status;
      this.synopsisLong = synopsisLong;
      this.universe = universe;
      this.videosCount = videosCount;
      this.episodeLength = episodeLength;
      this.trendingEvolution = trendingEvolution;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public List<String> genres() { return this.genres; }
    public Integer imagesCount() { return this.imagesCount; }
    public List<String> languages() { return this.languages; }
    public Integer newsCount() { return this.newsCount; }
    public String status() { return this.status; }
    public String synopsisLong() { return this.synopsisLong; }
    public String universe() { return this.universe; }
    public Integer videosCount() { return this.videosCount; }
    public String episodeLength() { return this.episodeLength; }
    public String trendingEvolution() { return this.trendingEvolution; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeList($responseFields[3], genres, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[4], imagesCount);
        writer.writeList($responseFields[5], languages, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeInt($responseFields[6], newsCount);
        writer.writeString($responseFields[7], status);
        writer.writeString($responseFields[8], synopsisLong);
        writer.writeString($responseFields[9], universe);
        writer.writeInt($responseFields[10], videosCount);
        writer.writeString($responseFields[11], episodeLength);
        writer.writeString($responseFields[12], trendingEvolution);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", genres=" + genres + ", imagesCount=" + imagesCount + ", languages=" + languages + ", newsCount=" + newsCount + ", status=" + status + ", synopsisLong=" + synopsisLong + ", universe=" + universe + ", videosCount=" + videosCount + ", episodeLength=" + episodeLength + ", trendingEvolution=" + trendingEvolution + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.genres == null ? that.genres == null : this.genres.equals(that.genres)) && (this.imagesCount == null ? that.imagesCount == null : this.imagesCount.equals(that.imagesCount)) && (this.languages == null ? that.languages == null : this.languages.equals(that.languages)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.synopsisLong == null ? that.synopsisLong == null : this.synopsisLong.equals(that.synopsisLong)) && (this.universe == null ? that.universe == null : this.universe.equals(that.universe)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)) && (this.episodeLength == null ? that.episodeLength == null : this.episodeLength.equals(that.episodeLength)) && (this.trendingEvolution == null ? that.trendingEvolution == null : this.trendingEvolution.equals(that.trendingEvolution)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (genres == null) ? 0 : genres.hashCode();
        h *= 1000003; h ^= (imagesCount == null) ? 0 : imagesCount.hashCode();
        h *= 1000003; h ^= (languages == null) ? 0 : languages.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003; h ^= (synopsisLong == null) ? 0 : synopsisLong.hashCode();
        h *= 1000003; h ^= (universe == null) ? 0 : universe.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        h *= 1000003; h ^= (episodeLength == null) ? 0 : episodeLength.hashCode();
        h *= 1000003; h ^= (trendingEvolution == null) ? 0 : trendingEvolution.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final List<String> genres = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer imagesCount = reader.readInt($responseFields[4]);
        final List<String> languages = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Integer newsCount = reader.readInt($responseFields[6]);
        final String status = reader.readString($responseFields[7]);
        final String synopsisLong = reader.readString($responseFields[8]);
        final String universe = reader.readString($responseFields[9]);
        final Integer videosCount = reader.readInt($responseFields[10]);
        final String episodeLength = reader.readString($responseFields[11]);
        final String trendingEvolution = reader.readString($responseFields[12]);
        return new Node(id, internalId, __typename, genres, imagesCount, languages, newsCount, status, synopsisLong, universe, videosCount, episodeLength, trendingEvolution);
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
