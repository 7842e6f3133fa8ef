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

public final class MovieTheatersCountsQuery implements Query<MovieTheatersCountsQuery.Data, MovieTheatersCountsQuery.Data, MovieTheatersCountsQuery.Variables> {
  public static final String OPERATION_ID = "8c5452128b883eedbf6647cd8330e92930bf13cea6acd5b27cd565463ad4edfa";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MovieTheatersCounts($id: String, $movieId: String, $from: DateTime, $to: DateTime, $country: CountryCode, $location: CoordinateType, $radius: Float, $theaters: [String]) {\n"
        + "  movieTheatersCounts(id: $id, movieId: $movieId, from: $from, to: $to, country: $country, location: $location, radius: $radius, theaters: $theaters) {\n"
        + "    __typename\n"
        + "    myTheatersCount\n"
        + "    proximityTheatersCount\n"
        + "    theatersCount\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MovieTheatersCounts"; } };
  private final MovieTheatersCountsQuery.Variables variables;
  public MovieTheatersCountsQuery(@NotNull Input<String> id, @NotNull Input<String> movieId, @NotNull Input<Object> from, @NotNull Input<Object> to, @NotNull Input<CountryCode> country, @NotNull Input<CoordinateType> location, @NotNull Input<Double> radius, @NotNull Input<List<String>> theaters) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(movieId, "movieId == null");
    Utils.checkNotNull(from, "from == null");
    Utils.checkNotNull(to, "to == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(location, "location == null");
    Utils.checkNotNull(radius, "radius == null");
    Utils.checkNotNull(theaters, "theaters == null");
    this.variables = new MovieTheatersCountsQuery.Variables(id, movieId, from, to, country, location, radius, theaters);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MovieTheatersCountsQuery.Data wrapData(MovieTheatersCountsQuery.Data data) { return data; }
  @Override public MovieTheatersCountsQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MovieTheatersCountsQuery.Data> responseFieldMapper() { return new MovieTheatersCountsQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MovieTheatersCountsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MovieTheatersCountsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MovieTheatersCountsQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MovieTheatersCountsQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<String> movieId = Input.absent();
    private Input<Object> from = Input.absent();
    private Input<Object> to = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<CoordinateType> location = Input.absent();
    private Input<Double> radius = Input.absent();
    private Input<List<String>> theaters = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder movieId(@Nullable String movieId) { this.movieId = Input.fromNullable(movieId); return this; }
    public Builder movieIdInput(@NotNull Input<String> movieId) { this.movieId = Utils.checkNotNull(movieId, "movieId == null"); return this; }
    public Builder from(@Nullable Object from) { this.from = Input.fromNullable(from); return this; }
    public Builder fromInput(@NotNull Input<Object> from) { this.from = Utils.checkNotNull(from, "from == null"); return this; }
    public Builder to(@Nullable Object to) { this.to = Input.fromNullable(to); return this; }
    public Builder toInput(@NotNull Input<Object> to) { this.to = Utils.checkNotNull(to, "to == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder location(@Nullable CoordinateType location) { this.location = Input.fromNullable(location); return this; }
    public Builder locationInput(@NotNull Input<CoordinateType> location) { this.location = Utils.checkNotNull(location, "location == null"); return this; }
    public Builder radius(@Nullable Double radius) { this.radius = Input.fromNullable(radius); return this; }
    public Builder radiusInput(@NotNull Input<Double> radius) { this.radius = Utils.checkNotNull(radius, "radius == null"); return this; }
    public Builder theaters(@Nullable List<String> theaters) { this.theaters = Input.fromNullable(theaters); return this; }
    public Builder theatersInput(@NotNull Input<List<String>> theaters) { this.theaters = Utils.checkNotNull(theaters, "theaters == null"); return this; }
    public MovieTheatersCountsQuery build() {
      return new MovieTheatersCountsQuery(id, movieId, from, to, country, location, radius, theaters);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<String> movieId;
    private final Input<Object> from;
    private final Input<Object> to;
    private final Input<CountryCode> country;
    private final Input<CoordinateType> location;
    private final Input<Double> radius;
    private final Input<List<String>> theaters;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<String> movieId, Input<Object> from, Input<Object> to, Input<CountryCode> country, Input<CoordinateType> location, Input<Double> radius, Input<List<String>> theaters) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.movieId = movieId;
      if (movieId.defined) { this.valueMap.put("movieId", movieId.value); }
      this.from = from;
      if (from.defined) { this.valueMap.put("from", from.value); }
      this.to = to;
      if (to.defined) { this.valueMap.put("to", to.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.location = location;
      if (location.defined) { this.valueMap.put("location", location.value); }
      this.radius = radius;
      if (radius.defined) { this.valueMap.put("radius", radius.value); }
      this.theaters = theaters;
      if (theaters.defined) { this.valueMap.put("theaters", theaters.value); }
    }
    public Input<String> id() { return id; }
    public Input<String> movieId() { return movieId; }
    public Input<Object> from() { return from; }
    public Input<Object> to() { return to; }
    public Input<CountryCode> country() { return country; }
    public Input<CoordinateType> location() { return location; }
    public Input<Double> radius() { return radius; }
    public Input<List<String>> theaters() { return theaters; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (movieId.defined) { writer.writeString("movieId", movieId.value); }
        if (from.defined) { writer.writeCustom("from", CustomType.DATETIME, from.value); }
        if (to.defined) { writer.writeCustom("to", CustomType.DATETIME, to.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (location.defined) { writer.writeObject("location", location.value != null ? location.value.marshaller() : null); }
        if (radius.defined) { writer.writeDouble("radius", radius.value); }
        if (theaters.defined) { writer.writeList("theaters", theaters.value != null ? new InputFieldWriter.ListWriter() { @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException { for (String $item : theaters.value) { listItemWriter.writeString($item); } } } : null); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("movieTheatersCounts", "movieTheatersCounts", new UnmodifiableMapBuilder<String, Object>(8).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("movieId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "movieId").build()).put("from", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "from").build()).put("to", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "to").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).put("location", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "location").build()).put("radius", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "radius").build()).put("theaters", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "theaters").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final MovieTheatersCounts movieTheatersCounts;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(MovieTheatersCounts movieTheatersCounts) {
      this.movieTheatersCounts = movieTheatersCounts;
    }
    public MovieTheatersCounts movieTheatersCounts() { return this.movieTheatersCounts; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], movieTheatersCounts != null ? movieTheatersCounts.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "movieTheatersCounts=" + movieTheatersCounts + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.movieTheatersCounts == null ? that.movieTheatersCounts == null : this.movieTheatersCounts.equals(that.movieTheatersCounts)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (movieTheatersCounts == null) ? 0 : movieTheatersCounts.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final MovieTheatersCounts.Mapper movieTheatersCountsFieldMapper = new MovieTheatersCounts.Mapper();
      @Override public Data map(ResponseReader reader) {
        final MovieTheatersCounts movieTheatersCounts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<MovieTheatersCounts>() { @Override public MovieTheatersCounts read(ResponseReader reader) { return movieTheatersCountsFieldMapper.map(reader); } });
        return new Data(movieTheatersCounts);
      }
    }
  }
  public static class MovieTheatersCounts {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("myTheatersCount", "myTheatersCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("proximityTheatersCount", "proximityTheatersCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("theatersCount", "theatersCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String myTheatersCount;
    @Nullable final String proximityTheatersCount;
    @Nullable final String theatersCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public MovieTheatersCounts(String __typename, String myTheatersCount, String proximityTheatersCount, String theatersCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.myTheatersCount = myTheatersCount;
      this.proximityTheatersCount = proximityTheatersCount;
      this.theatersCount = theatersCount;
    }
    public String __typename() { return this.__typename; }
    public String myTheatersCount() { return this.myTheatersCount; }
    public String proximityTheatersCount() { return this.proximityTheatersCount; }
    public String theatersCount() { return this.theatersCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], myTheatersCount);
        writer.writeString($responseFields[2], proximityTheatersCount);
        writer.writeString($responseFields[3], theatersCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "MovieTheatersCounts{" + "__typename=" + __typename + ", myTheatersCount=" + myTheatersCount + ", proximityTheatersCount=" + proximityTheatersCount + ", theatersCount=" + theatersCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof MovieTheatersCounts) { MovieTheatersCounts that = (MovieTheatersCounts) o; return this.__typename.equals(that.__typename) && (this.myTheatersCount == null ? that.myTheatersCount == null : this.myTheatersCount.equals(that.myTheatersCount)) && (this.proximityTheatersCount == null ? that.proximityTheatersCount == null : this.proximityTheatersCount.equals(that.proximityTheatersCount)) && (this.theatersCount == null ? that.theatersCount == null : this.theatersCount.equals(that.theatersCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (myTheatersCount == null) ? 0 : myTheatersCount.hashCode();
        h *= 1000003; h ^= (proximityTheatersCount == null) ? 0 : proximityTheatersCount.hashCode();
        h *= 1000003; h ^= (theatersCount == null) ? 0 : theatersCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<MovieTheatersCounts> {
      @Override public MovieTheatersCounts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String myTheatersCount = reader.readString($responseFields[1]);
        final String proximityTheatersCount = reader.readString($responseFields[2]);
        final String theatersCount = reader.readString($responseFields[3]);
        return new MovieTheatersCounts(__typename, myTheatersCount, proximityTheatersCount, theatersCount);
      }
    }
  }
}
