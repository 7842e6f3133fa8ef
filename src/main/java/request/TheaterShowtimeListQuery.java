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

public final class TheaterShowtimeListQuery implements Query<TheaterShowtimeListQuery.Data, TheaterShowtimeListQuery.Data, TheaterShowtimeListQuery.Variables> {
  public static final String OPERATION_ID = "37cfb2d9d7403be2e7628f194b9901da9274d6ca0143311435d00a44fa04fbee";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query TheaterShowtimeList($movieId: String, $country: CountryCode, $theaterIds: [String], $search: String, $from: DateTime, $to: DateTime, $city: String, $zip: String, $location: CoordinateType, $radius: Float, $order: [ShowtimeSorting], $loyaltyCard: [LoyaltyCard], $projection: [Projection], $format: [ProjectionFormat], $version: [ShowtimeVersion], $experience: [Experience], $count: Int, $after: String) {\n"
        + "  theaterShowtimeList(movie: $movieId, country: $country, theaterIds: $theaterIds, search: $search, from: $from, to: $to, city: $city, zip: $zip, location: $location, radius: $radius, order: $order, loyaltyCard: $loyaltyCard, projection: $projection, format: $format, version: $version, experience: $experience, first: $count, after: $after) {\n"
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
        + "        theater {\n"
        + "          id\n"
        + "          internalId\n"
        + "          __typename\n"
        + "          name\n"
        + "          location {\n"
        + "            address\n"
        + "            zip\n"
        + "            city\n"
        + "          }\n"
        + "          flags {\n"
        + "            hasBooking\n"
        + "          }\n"
        + "        }\n"
        + "        showtimes\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  movie(id: $movieId) {\n"
        + "    id\n"
        + "    internalId\n"
        + "    __typename\n"
        + "    title\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "TheaterShowtimeList"; } };
  private final TheaterShowtimeListQuery.Variables variables;
  public TheaterShowtimeListQuery(@NotNull Input<String> movieId, @NotNull Input<CountryCode> country, @NotNull Input<List<String>> theaterIds, @NotNull Input<String> search, @NotNull Input<Object> from, @NotNull Input<Object> to, @NotNull Input<String> city, @NotNull Input<String> zip, @NotNull Input<CoordinateType> location, @NotNull Input<Double> radius, @NotNull Input<List<ShowtimeSorting>> order, @NotNull Input<List<LoyaltyCard>> loyaltyCard, @NotNull Input<List<Projection>> projection, @NotNull Input<List<ProjectionFormat>> format, @NotNull Input<List<ShowtimeVersion>> version, @NotNull Input<List<Experience>> experience, @NotNull Input<Integer> count, @NotNull Input<String> after) {
    Utils.checkNotNull(movieId, "movieId == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(theaterIds, "theaterIds == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(city, "city == null");
    Utils.checkNotNull(zip, "zip == null");
    Utils.checkNotNull(location, "location == null");
    Utils.checkNotNull(radius, "radius == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(loyaltyCard, "loyaltyCard == null");
    Utils.checkNotNull(projection, "projection == null");
    Utils.checkNotNull(format, "format == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(experience, "experience == null");
    Utils.checkNotNull(count, "count == null");
    Utils.checkNotNull(after, "after == null");
    this.variables = new TheaterShowtimeListQuery.Variables(movieId, country, theaterIds, search, from, to, city, zip, location, radius, order, loyaltyCard, projection, format, version, experience, count, after);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public TheaterShowtimeListQuery.Data wrapData(TheaterShowtimeListQuery.Data data) { return data; }
  @Override public TheaterShowtimeListQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<TheaterShowtimeListQuery.Data> responseFieldMapper() { return new TheaterShowtimeListQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<TheaterShowtimeListQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<TheaterShowtimeListQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<TheaterShowtimeListQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<TheaterShowtimeListQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> movieId = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<List<String>> theaterIds = Input.absent();
    private Input<String> search = Input.absent();
    private Input<Object> from = Input.absent();
    private Input<Object> to = Input.absent();
    private Input<String> city = Input.absent();
    private Input<String> zip = Input.absent();
    private Input<CoordinateType> location = Input.absent();
    private Input<Double> radius = Input.absent();
    private Input<List<ShowtimeSorting>> order = Input.absent();
    private Input<List<LoyaltyCard>> loyaltyCard = Input.absent();
    private Input<List<Projection>> projection = Input.absent();
    private Input<List<ProjectionFormat>> format = Input.absent();
    private Input<List<ShowtimeVersion>> version = Input.absent();
    private Input<List<Experience>> experience = Input.absent();
    private Input<Integer> count = Input.absent();
    private Input<String> after = Input.absent();
    Builder() {}
    public Builder movieId(@Nullable String movieId) { this.movieId = Input.fromNullable(movieId); return this; }
    public Builder movieIdInput(@NotNull Input<String> movieId) { this.movieId = Utils.checkNotNull(movieId, "movieId == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder theaterIds(@Nullable List<String> theaterIds) { this.theaterIds = Input.fromNullable(theaterIds); return this; }
    public Builder theaterIdsInput(@NotNull Input<List<String>> theaterIds) { this.theaterIds = Utils.checkNotNull(theaterIds, "theaterIds == null"); return this; }
    public Builder search(@Nullable String search) { this.search = Input.fromNullable(search); return this; }
    public Builder searchInput(@NotNull Input<String> search) { this.search = Utils.checkNotNull(search, "search == null"); return this; }
    public Builder from(@Nullable Object from) { this.from = Input.fromNullable(from); return this; }
    public Builder fromInput(@NotNull Input<Object> from) { this.from = Utils.checkNotNull(from, "from == null"); return this; }
    public Builder to(@Nullable Object to) { this.to = Input.fromNullable(to); return this; }
    public Builder toInput(@NotNull Input<Object> to) { this.to = Utils.checkNotNull(to, "to == null"); return this; }
    public Builder city(@Nullable String city) { this.city = Input.fromNullable(city); return this; }
    public Builder cityInput(@NotNull Input<String> city) { this.city = Utils.checkNotNull(city, "city == null"); return this; }
    public Builder zip(@Nullable String zip) { this.zip = Input.fromNullable(zip); return this; }
    public Builder zipInput(@NotNull Input<String> zip) { this.zip = Utils.checkNotNull(zip, "zip == null"); return this; }
    public Builder location(@Nullable CoordinateType location) { this.location = Input.fromNullable(location); return this; }
    public Builder locationInput(@NotNull Input<CoordinateType> location) { this.location = Utils.checkNotNull(location, "location == null"); return this; }
    public Builder radius(@Nullable Double radius) { this.radius = Input.fromNullable(radius); return this; }
    public Builder radiusInput(@NotNull Input<Double> radius) { this.radius = Utils.checkNotNull(radius, "radius == null"); return this; }
    public Builder order(@Nullable List<ShowtimeSorting> order) { this.order = Input.fromNullable(order); return this; }
    public Builder orderInput(@NotNull Input<List<ShowtimeSorting>> order) { this.order = Utils.checkNotNull(order, "order == null"); return this; }
    public Builder loyaltyCard(@Nullable List<LoyaltyCard> loyaltyCard) { this.loyaltyCard = Input.fromNullable(loyaltyCard); return this; }
    public Builder loyaltyCardInput(@NotNull Input<List<LoyaltyCard>> loyaltyCard) { this.loyaltyCard = Utils.checkNotNull(loyaltyCard, "loyaltyCard == null"); return this; }
    public Builder projection(@Nullable List<Projection> projection) { this.projection = Input.fromNullable(projection); return this; }
    public Builder projectionInput(@NotNull Input<List<Projection>> projection) { this.projection = Utils.checkNotNull(projection, "projection == null"); return this; }
    public Builder format(@Nullable List<ProjectionFormat> format) { this.format = Input.fromNullable(format); return this; }
    public Builder formatInput(@NotNull Input<List<ProjectionFormat>> format) { this.format = Utils.checkNotNull(format, "format == null"); return this; }
    public Builder version(@Nullable List<ShowtimeVersion> version) { this.version = Input.fromNullable(version); return this; }
    public Builder versionInput(@NotNull Input<List<ShowtimeVersion>> version) { this.version = Utils.checkNotNull(version, "version == null"); return this; }
    public Builder experience(@Nullable List<Experience> experience) { this.experience = Input.fromNullable(experience); return this; }
    public Builder experienceInput(@NotNull Input<List<Experience>> experience) { this.experience = Utils.checkNotNull(experience, "experience == null"); return this; }
    public Builder count(@Nullable Integer count) { this.count = Input.fromNullable(count); return this; }
    public Builder countInput(@NotNull Input<Integer> count) { this.count = Utils.checkNotNull(count, "count == null"); return this; }
    public Builder after(@Nullable String after) { this.after = Input.fromNullable(after); return this; }
    public Builder afterInput(@NotNull Input<String> after) { this.after = Utils.checkNotNull(after, "after == null"); return this; }
    public TheaterShowtimeListQuery build() {
      return new TheaterShowtimeListQuery(movieId, country, theaterIds, search, from, to, city, zip, location, radius, order, loyaltyCard, projection, format, version, experience, count, after);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> movieId;
    private final Input<CountryCode> country;
    private final Input<List<String>> theaterIds;
    private final Input<String> search;
    private final Input<Object> from;
    private final Input<Object> to;
    private final Input<String> city;
    private final Input<String> zip;
    private final Input<CoordinateType> location;
    private final Input<Double> radius;
    private final Input<List<ShowtimeSorting>> order;
    private final Input<List<LoyaltyCard>> loyaltyCard;
    private final Input<List<Projection>> projection;
    private final Input<List<ProjectionFormat>> format;
    private final Input<List<ShowtimeVersion>> version;
    private final Input<List<Experience>> experience;
    private final Input<Integer> count;
    private final Input<String> after;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> movieId, Input<CountryCode> country, Input<List<String>> theaterIds, Input<String> search, Input<Object> from, Input<Object> to, Input<String> city, Input<String> zip, Input<CoordinateType> location, Input<Double> radius, Input<List<ShowtimeSorting>> order, Input<List<LoyaltyCard>> loyaltyCard, Input<List<Projection>> projection, Input<List<ProjectionFormat>> format, Input<List<ShowtimeVersion>> version, Input<List<Experience>> experience, Input<Integer> count, Input<String> after) {
      this.movieId = movieId;
      if (movieId.defined) { this.valueMap.put("movieId", movieId.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.theaterIds = theaterIds;
      if (theaterIds.defined) { this.valueMap.put("theaterIds", theaterIds.value); }
      this.search = search;
      if (search.defined) { this.valueMap.put("search", search.value); }
      this.from = from;
      if (from.defined) { this.valueMap.put("from", from.value); }
      this.to = to;
      if (to.defined) { this.valueMap.put("to", to.value); }
      this.city = city;
      if (city.defined) { this.valueMap.put("city", city.value); }
      this.zip = zip;
      if (zip.defined) { this.valueMap.put("zip", zip.value); }
      this.location = location;
      if (location.defined) { this.valueMap.put("location", location.value); }
      this.radius = radius;
      if (radius.defined) { this.valueMap.put("radius", radius.value); }
      this.order = order;
      if (order.defined) { this.valueMap.put("order", order.value); }
      this.loyaltyCard = loyaltyCard;
      if (loyaltyCard.defined) { this.valueMap.put("loyaltyCard", loyaltyCard.value); }
      this.projection = projection;
      if (projection.defined) { this.valueMap.put("projection", projection.value); }
      this.format = format;
      if (format.defined) { this.valueMap.put("format", format.value); }
      this.version = version;
      if (version.defined) { this.valueMap.put("version", version.value); }
      this.experience = experience;
      if (experience.defined) { this.valueMap.put("experience", experience.value); }
      this.count = count;
      if (count.defined) { this.valueMap.put("count", count.value); }
      this.after = after;
      if (after.defined) { this.valueMap.put("after", after.value); }
    }
    public Input<String> movieId() { return movieId; }
    public Input<CountryCode> country() { return country; }
    public Input<List<String>> theaterIds() { return theaterIds; }
    public Input<String> search() { return search; }
    public Input<Object> from() { return from; }
    public Input<Object> to() { return to; }
    public Input<String> city() { return city; }
    public Input<String> zip() { return zip; }
    public Input<CoordinateType> location() { return location; }
    public Input<Double> radius() { return radius; }
    public Input<List<ShowtimeSorting>> order() { return order; }
    public Input<List<LoyaltyCard>> loyaltyCard() { return loyaltyCard; }
    public Input<List<Projection>> projection() { return projection; }
    public Input<List<ProjectionFormat>> format() { return format; }
    public Input<List<ShowtimeVersion>> version() { return version; }
    public Input<List<Experience>> experience() { return experience; }
    public Input<Integer> count() { return count; }
    public Input<String> after() { return after; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (movieId.defined) { writer.writeString("movieId", movieId.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (theaterIds.defined) { writer.writeList("theaterIds", theaterIds.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (String $item : theaterIds.value) { listItemWriter.writeString($item); } } } : null); }
        if (search.defined) { writer.writeString("search", search.value); }
        if (from.defined) { writer.writeCustom("from", CustomType.DATETIME, from.value); }
        if (to.defined) { writer.writeCustom("to", CustomType.DATETIME, to.value); }
        if (city.defined) { writer.writeString("city", city.value); }
        if (zip.defined) { writer.writeString("zip", zip.value); }
        if (location.defined) { writer.writeObject("location", location.value != null ? location.value.marshaller() : null); }
        if (radius.defined) { writer.writeDouble("radius", radius.value); }
        if (order.defined) { writer.writeList("order", order.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ShowtimeSorting $item : order.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (loyaltyCard.defined) { writer.writeList("loyaltyCard", loyaltyCard.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (LoyaltyCard $item : loyaltyCard.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (projection.defined) { writer.writeList("projection", projection.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Projection $item : projection.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (format.defined) { writer.writeList("format", format.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ProjectionFormat $item : format.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (version.defined) { writer.writeList("version", version.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (ShowtimeVersion $item : version.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (experience.defined) { writer.writeList("experience", experience.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (Experience $item : experience.value) { listItemWriter.writeString($item != null ? $item.rawValue() : null); } } } : null); }
        if (count.defined) { writer.writeInt("count", count.value); }
        if (after.defined) { writer.writeString("after", after.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("theaterShowtimeList", "theaterShowtimeList", new UnmodifiableMapBuilder<String, Object>(18).put("movie", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "movieId").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("theaterIds", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "theaterIds").build()).put("search", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "search").build()).put("from", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "from").build()).put("to", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "to").build()).put("city", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "city").build()).put("zip", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "zip").build()).put("location", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "location").build()).put("radius", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "radius").build()).put("order", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "order").build()).put("loyaltyCard", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "loyaltyCard").build()).put("projection", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "projection").build()).put("format", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "format").build()).put("version", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "version").build()).put("experience", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "experience").build()).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "count").build()).put("after", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "after").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final TheaterShowtimeList theaterShowtimeList;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(TheaterShowtimeList theaterShowtimeList) {
      this.theaterShowtimeList = theaterShowtimeList;
    }
    public TheaterShowtimeList theaterShowtimeList() { return this.theaterShowtimeList; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], theaterShowtimeList != null ? theaterShowtimeList.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "theaterShowtimeList=" + theaterShowtimeList + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.theaterShowtimeList == null ? that.theaterShowtimeList == null : this.theaterShowtimeList.equals(that.theaterShowtimeList)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (theaterShowtimeList == null) ? 0 : theaterShowtimeList.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final TheaterShowtimeList.Mapper theaterShowtimeListFieldMapper = new TheaterShowtimeList.Mapper();
      @Override public Data map(ResponseReader reader) {
        final TheaterShowtimeList theaterShowtimeList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TheaterShowtimeList>() { @Override public TheaterShowtimeList read(ResponseReader reader) { return theaterShowtimeListFieldMapper.map(reader); } });
        return new Data(theaterShowtimeList);
      }
    }
  }
  public static class TheaterShowtimeList {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public TheaterShowtimeList(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "TheaterShowtimeList{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof TheaterShowtimeList) { TheaterShowtimeList that = (TheaterShowtimeList) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<TheaterShowtimeList> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public TheaterShowtimeList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new TheaterShowtimeList(__typename, totalCount, pageInfo, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("showtimes", "showtimes", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String showtimes;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename, String name, String showtimes) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.showtimes = showtimes;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String showtimes() { return this.showtimes; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], showtimes);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", showtimes=" + showtimes + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.showtimes == null ? that.showtimes == null : this.showtimes.equals(that.showtimes)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (showtimes == null) ? 0 : showtimes.hashCode();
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
        final String showtimes = reader.readString($responseFields[4]);
        return new Node(id, internalId, __typename, name, showtimes);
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
