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

public final class TheatersListQuery implements Query<TheatersListQuery.Data, TheatersListQuery.Data, TheatersListQuery.Variables> {
  public static final String OPERATION_ID = "5ecffdc7ef4ed2794aff1da24c80d3be5ee467a147e7a57e866b734f7fd05358";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query TheatersList($location: CoordinateType, $radius: Float, $card: [LoyaltyCard], $country: CountryCode, $after: String) {\n"
        + "  theaterList(location: $location, radius: $radius, card: $card, country: $country, after: $after) {\n"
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
        + "        name\n"
        + "        experience\n"
        + "        projection\n"
        + "        sound\n"
        + "        showtimesDates\n"
        + "        loyaltyCards\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "TheatersList"; } };
  private final TheatersListQuery.Variables variables;
  public TheatersListQuery(@NotNull Input<CoordinateType> location, @NotNull Input<Double> radius, @NotNull Input<List<LoyaltyCard>> card, @NotNull Input<CountryCode> country, @NotNull Input<String> after) {
    Utils.checkNotNull(location, "location == null");
    Utils.checkNotNull(radius, "radius == null");
    Utils.checkNotNull(card, "card == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new TheatersListQuery.Variables(location, radius, card, country, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public TheatersListQuery.Data wrapData(TheatersListQuery.Data data) { return data; }
  @Override public TheatersListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<TheatersListQuery.Data> responseFieldMapper() { return new TheatersListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<TheatersListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<TheatersListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<TheatersListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<TheatersListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<CoordinateType> location = Input.absent();
    private Input<Double> radius = Input.absent();
    private Input<List<LoyaltyCard>> card = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder location(@Nullable CoordinateType location) { this.location = Input.fromNullable(location); return this; }
    public Builder locationInput(@NotNull Input<CoordinateType> location) { this.location = Utils.checkNotNull(location, "location == null"); return this; }
    public Builder radius(@Nullable Double radius) { this.radius = Input.fromNullable(radius); return this; }
    public Builder radiusInput(@NotNull Input<Double> radius) { this.radius = Utils.checkNotNull(radius, "radius == null"); return this; }
    public Builder card(@Nullable List<LoyaltyCard> card) { this.card = Input.fromNullable(card); return this; }
    public Builder cardInput(@NotNull Input<List<LoyaltyCard>> card) { this.card = Utils.checkNotNull(card, "card == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public TheatersListQuery build() {
      return new TheatersListQuery(location, radius, card, country, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<CoordinateType> location;
    private final Input<Double> radius;
    private final Input<List<LoyaltyCard>> card;
    private final Input<CountryCode> country;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<CoordinateType> location, Input<Double> radius, Input<List<LoyaltyCard>> card, Input<CountryCode> country, Input<String> after) {
      this.location = location;
      if (location.defined) { this.valueMap.put("location", location.value); }
      this.radius = radius;
      if (radius.defined) { this.valueMap.put("radius", radius.value); }
      this.card = card;
      if (card.defined) { this.valueMap.put("card", card.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<CoordinateType> location() { return location; }
    public Input<Double> radius() { return radius; }
    public Input<List<LoyaltyCard>> card() { return card; }
    public Input<CountryCode> country() { return country; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (location.defined) { writer.writeObject("location", location.value != null ? location.value.marshaller() : null); }
        if (radius.defined) { writer.writeDouble("radius", radius.value); }
        if (card.defined) { writer.writeList("card", card.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (LoyaltyCard $item : card.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("theaterList", "theaterList", new UnmodifiableMapBuilder<String, Object>(5).put("location", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "location").build()).put("radius", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "radius").build()).put("card", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "card").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final TheaterList theaterList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(TheaterList theaterList) {
      this.theaterList = theaterList;
    }
    public TheaterList theaterList() { return this.theaterList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], theaterList != null ? theaterList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "theaterList=" + theaterList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.theaterList == null ? that.theaterList == null : this.theaterList.equals(that.theaterList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (theaterList == null) ? 0 : theaterList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TheaterList.Mapper theaterListFieldMapper = new TheaterList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final TheaterList theaterList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TheaterList>() { @Override public TheaterList read(ResponseReader reader) { return theaterListFieldMapper.map(reader); } });
        return new Data(theaterList);
      }
    }
  }
  public static class TheaterList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public TheaterList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "TheaterList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof TheaterList) { TheaterList that = (TheaterList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<TheaterList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public TheaterList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new TheaterList(__typename, totalCount, pageInfo, edges);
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
    public Node(String id, Integer internalId, String __typename, String name, List<String> experience, List<String> projection, List<String> sound, List<String> showtimesDates, String loyaltyCards) {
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
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", experience=" + experience + ", projection=" + projection + ", sound=" + sound + ", showtimesDates=" + showtimesDates + ", loyaltyCards=" + loyaltyCards + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.experience == null ? that.experience == null : this.experience.equals(that.experience)) && (this.projection == null ? that.projection == null : this.projection.equals(that.projection)) && (this.sound == null ? that.sound == null : this.sound.equals(that.sound)) && (this.showtimesDates == null ? that.showtimesDates == null : this.showtimesDates.equals(that.showtimesDates)) && (this.loyaltyCards == null ? that.loyaltyCards == null : this.loyaltyCards.equals(that.loyaltyCards)); }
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
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final List<String> experience = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> projection = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> sound = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> showtimesDates = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final String loyaltyCards = reader.readString($responseFields[8]);
        return new Node(id, internalId, __typename, name, experience, projection, sound, showtimesDates, loyaltyCards);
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
