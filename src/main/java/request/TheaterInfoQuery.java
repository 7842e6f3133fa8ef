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

public final class TheaterInfoQuery implements Query<TheaterInfoQuery.Data, TheaterInfoQuery.Data, TheaterInfoQuery.Variables> {
  public static final String OPERATION_ID = "46a6f39eba4324ac706e26cbc1cfb7225128ea68c9013dc6749d5d46c36956c5";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query TheaterInfo($id: String) {\n"
        + "  theater(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    coordinates {\n"
        + "      lat\n"
        + "      lon\n"
        + "      distance\n"
        + "    }\n"
        + "    location {\n"
        + "      address\n"
        + "      zip\n"
        + "      city\n"
        + "      region\n"
        + "      country\n"
        + "    }\n"
        + "    name\n"
        + "    closestRestaurants {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "      mobileUrl\n"
        + "      deepLink\n"
        + "      code\n"
        + "      reference\n"
        + "    }\n"
        + "    fares {\n"
        + "      comment\n"
        + "      name\n"
        + "    }\n"
        + "    experience\n"
        + "    projection\n"
        + "    sound\n"
        + "    theaterCircuits {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    accesLibre {\n"
        + "      url\n"
        + "    }\n"
        + "    showtimesDates\n"
        + "    flags {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      hasBooking\n"
        + "      hasPreview\n"
        + "    }\n"
        + "    poster {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      position\n"
        + "      url\n"
        + "      description\n"
        + "      imageText\n"
        + "    }\n"
        + "    tags {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    loyaltyCards\n"
        + "    companies {\n"
        + "      activity\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "TheaterInfo"; } };
  private final TheaterInfoQuery.Variables variables;
  public TheaterInfoQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new TheaterInfoQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public TheaterInfoQuery.Data wrapData(TheaterInfoQuery.Data data) { return data; }
  @Override public TheaterInfoQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<TheaterInfoQuery.Data> responseFieldMapper() { return new TheaterInfoQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<TheaterInfoQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<TheaterInfoQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<TheaterInfoQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<TheaterInfoQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public TheaterInfoQuery build() {
      return new TheaterInfoQuery(id);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
    }
    public Input<String> id() { return id; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("theater", "theater", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Theater theater;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Theater theater) {
      this.theater = theater;
    }
    public Theater theater() { return this.theater; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], theater != null ? theater.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "theater=" + theater + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.theater == null ? that.theater == null : this.theater.equals(that.theater)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (theater == null) ? 0 : theater.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Theater.Mapper theaterFieldMapper = new Theater.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Theater theater = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Theater>() { @Override public Theater read(ResponseReader reader) { return theaterFieldMapper.map(reader); } });
        return new Data(theater);
      }
    }
  }
  public static class Theater {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("coordinates", "coordinates", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("closestRestaurants", "closestRestaurants", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("fares", "fares", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("experience", "experience", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("projection", "projection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("sound", "sound", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("theaterCircuits", "theaterCircuits", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("accesLibre", "accesLibre", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("showtimesDates", "showtimesDates", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("flags", "flags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("poster", "poster", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("loyaltyCards", "loyaltyCards", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("companies", "companies", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final Coordinates coordinates;
    @Nullable final Location location;
    @Nullable final String name;
    @Nullable final List<ClosestRestaurant> closestRestaurants;
    @Nullable final Fares fares;
    @Nullable final List<String> experience;
    @Nullable final List<String> projection;
    @Nullable final List<String> sound;
    @Nullable final TheaterCircuits theaterCircuits;
    @Nullable final AccesLibre accesLibre;
    @Nullable final List<String> showtimesDates;
    @Nullable final Flags flags;
    @Nullable final Poster poster;
    @Nullable final Tags tags;
    @Nullable final String loyaltyCards;
    @Nullable final List<Company> companies;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Theater(String __typename, String id, Integer internalId, Coordinates coordinates, Location location, String name, List<ClosestRestaurant> closestRestaurants, Fares fares, List<String> experience, List<String> projection, List<String> sound, TheaterCircuits theaterCircuits, AccesLibre accesLibre, List<String> showtimesDates, Flags flags, Poster poster, Tags tags, String loyaltyCards, List<Company> companies) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.coordinates = coordinates;
      this.location = location;
      this.name = name;
      this.closestRestaurants = closestRestaurants;
      this.fares = fares;
      this.experience = experience;
      this.projection = projection;
      this.sound = sound;
      this.theaterCircuits = theaterCircuits;
      this.accesLibre = accesLibre;
      this.showtimesDates = showtimesDates;
      this.flags = flags;
      this.poster = poster;
      this.tags = tags;
      this.loyaltyCards = loyaltyCards;
      this.companies = companies;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public Coordinates coordinates() { return this.coordinates; }
    public Location location() { return this.location; }
    public String name() { return this.name; }
    public List<ClosestRestaurant> closestRestaurants() { return this.closestRestaurants; }
    public Fares fares() { return this.fares; }
    public List<String> experience() { return this.experience; }
    public List<String> projection() { return this.projection; }
    public List<String> sound() { return this.sound; }
    public TheaterCircuits theaterCircuits() { return this.theaterCircuits; }
    public AccesLibre accesLibre() { return this.accesLibre; }
    public List<String> showtimesDates() { return this.showtimesDates; }
    public Flags flags() { return this.flags; }
    public Poster poster() { return this.poster; }
    public Tags tags() { return this.tags; }
    public String loyaltyCards() { return this.loyaltyCards; }
    public List<Company> companies() { return this.companies; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeObject($responseFields[3], coordinates != null ? coordinates.marshaller() : null);
        writer.writeObject($responseFields[4], location != null ? location.marshaller() : null);
        writer.writeString($responseFields[5], name);
        writer.writeList($responseFields[6], closestRestaurants, new ResponseWriter.ListWriter<ClosestRestaurant>() { @Override public void write(List<? extends ClosestRestaurant> items, ResponseWriter.ListItemWriter listItemWriter) { for (ClosestRestaurant item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeObject($responseFields[7], fares != null ? fares.marshaller() : null);
        writer.writeList($responseFields[8], experience, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[9], projection, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeList($responseFields[10], sound, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeObject($responseFields[11], theaterCircuits != null ? theaterCircuits.marshaller() : null);
        writer.writeObject($responseFields[12], accesLibre != null ? accesLibre.marshaller() : null);
        writer.writeList($responseFields[13], showtimesDates, new ResponseWriter.ListWriter<String>() { @Override public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) { for (String item : items) { listItemWriter.writeString(item); } } });
        writer.writeObject($responseFields[14], flags != null ? flags.marshaller() : null);
        writer.writeObject($responseFields[15], poster != null ? poster.marshaller() : null);
        writer.writeObject($responseFields[16], tags != null ? tags.marshaller() : null);
        writer.writeString($responseFields[17], loyaltyCards);
        writer.writeList($responseFields[18], companies, new ResponseWriter.ListWriter<Company>() { @Override public void write(List<? extends Company> items, ResponseWriter.ListItemWriter listItemWriter) { for (Company item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Theater{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", coordinates=" + coordinates + ", location=" + location + ", name=" + name + ", closestRestaurants=" + closestRestaurants + ", fares=" + fares + ", experience=" + experience + ", projection=" + projection + ", sound=" + sound + ", theaterCircuits=" + theaterCircuits + ", accesLibre=" + accesLibre + ", showtimesDates=" + showtimesDates + ", flags=" + flags + ", poster=" + poster + ", tags=" + tags + ", loyaltyCards=" + loyaltyCards + ", companies=" + companies + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Theater) { Theater that = (Theater) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.coordinates == null ? that.coordinates == null : this.coordinates.equals(that.coordinates)) && (this.location == null ? that.location == null : this.location.equals(that.location)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.closestRestaurants == null ? that.closestRestaurants == null : this.closestRestaurants.equals(that.closestRestaurants)) && (this.fares == null ? that.fares == null : this.fares.equals(that.fares)) && (this.experience == null ? that.experience == null : this.experience.equals(that.experience)) && (this.projection == null ? that.projection == null : this.projection.equals(that.projection)) && (this.sound == null ? that.sound == null : this.sound.equals(that.sound)) && (this.theaterCircuits == null ? that.theaterCircuits == null : this.theaterCircuits.equals(that.theaterCircuits)) && (this.accesLibre == null ? that.accesLibre == null : this.accesLibre.equals(that.accesLibre)) && (this.showtimesDates == null ? that.showtimesDates == null : this.showtimesDates.equals(that.showtimesDates)) && (this.flags == null ? that.flags == null : this.flags.equals(that.flags)) && (this.poster == null ? that.poster == null : this.poster.equals(that.poster)) && (this.tags == null ? that.tags == null : this.tags.equals(that.tags)) && (this.loyaltyCards == null ? that.loyaltyCards == null : this.loyaltyCards.equals(that.loyaltyCards)) && (this.companies == null ? that.companies == null : this.companies.equals(that.companies)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (coordinates == null) ? 0 : coordinates.hashCode();
        h *= 1000003; h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (closestRestaurants == null) ? 0 : closestRestaurants.hashCode();
        h *= 1000003; h ^= (fares == null) ? 0 : fares.hashCode();
        h *= 1000003; h ^= (experience == null) ? 0 : experience.hashCode();
        h *= 1000003; h ^= (projection == null) ? 0 : projection.hashCode();
        h *= 1000003; h ^= (sound == null) ? 0 : sound.hashCode();
        h *= 1000003; h ^= (theaterCircuits == null) ? 0 : theaterCircuits.hashCode();
        h *= 1000003; h ^= (accesLibre == null) ? 0 : accesLibre.hashCode();
        h *= 1000003; h ^= (showtimesDates == null) ? 0 : showtimesDates.hashCode();
        h *= 1000003; h ^= (flags == null) ? 0 : flags.hashCode();
        h *= 1000003; h ^= (poster == null) ? 0 : poster.hashCode();
        h *= 1000003; h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003; h ^= (loyaltyCards == null) ? 0 : loyaltyCards.hashCode();
        h *= 1000003; h ^= (companies == null) ? 0 : companies.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Theater> {
      final Coordinates.Mapper coordinatesFieldMapper = new Coordinates.Mapper();
      final Location.Mapper locationFieldMapper = new Location.Mapper();
      final ClosestRestaurant.Mapper closestRestaurantsFieldMapper = new ClosestRestaurant.Mapper();
      final Fares.Mapper faresFieldMapper = new Fares.Mapper();
      final TheaterCircuits.Mapper theaterCircuitsFieldMapper = new TheaterCircuits.Mapper();
      final AccesLibre.Mapper accesLibreFieldMapper = new AccesLibre.Mapper();
      final Flags.Mapper flagsFieldMapper = new Flags.Mapper();
      final Poster.Mapper posterFieldMapper = new Poster.Mapper();
      final Tags.Mapper tagsFieldMapper = new Tags.Mapper();
      final Company.Mapper companiesFieldMapper = new Company.Mapper();
      @Override public Theater map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final Coordinates coordinates = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Coordinates>() { @Override public Coordinates read(ResponseReader reader) { return coordinatesFieldMapper.map(reader); } });
        final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() { @Override public Location read(ResponseReader reader) { return locationFieldMapper.map(reader); } });
        final String name = reader.readString($responseFields[5]);
        final List<ClosestRestaurant> closestRestaurants = reader.readList($responseFields[6], new ResponseReader.ListReader<ClosestRestaurant>() { @Override public ClosestRestaurant read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<ClosestRestaurant>() { @Override public ClosestRestaurant read(ResponseReader reader) { return closestRestaurantsFieldMapper.map(reader); } }); } });
        final Fares fares = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Fares>() { @Override public Fares read(ResponseReader reader) { return faresFieldMapper.map(reader); } });
        final List<String> experience = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> projection = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final List<String> sound = reader.readList($responseFields[10], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final TheaterCircuits theaterCircuits = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<TheaterCircuits>() { @Override public TheaterCircuits read(ResponseReader reader) { return theaterCircuitsFieldMapper.map(reader); } });
        final AccesLibre accesLibre = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<AccesLibre>() { @Override public AccesLibre read(ResponseReader reader) { return accesLibreFieldMapper.map(reader); } });
        final List<String> showtimesDates = reader.readList($responseFields[13], new ResponseReader.ListReader<String>() { @Override public String read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readString(); } });
        final Flags flags = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Flags>() { @Override public Flags read(ResponseReader reader) { return flagsFieldMapper.map(reader); } });
        final Poster poster = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Poster>() { @Override public Poster read(ResponseReader reader) { return posterFieldMapper.map(reader); } });
        final Tags tags = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Tags>() { @Override public Tags read(ResponseReader reader) { return tagsFieldMapper.map(reader); } });
        final String loyaltyCards = reader.readString($responseFields[17]);
        final List<Company> companies = reader.readList($responseFields[18], new ResponseReader.ListReader<Company>() { @Override public Company read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Company>() { @Override public Company read(ResponseReader reader) { return companiesFieldMapper.map(reader); } }); } });
        return new Theater(__typename, id, internalId, coordinates, location, name, closestRestaurants, fares, experience, projection, sound, theaterCircuits, accesLibre, showtimesDates, flags, poster, tags, loyaltyCards, companies);
      }
    }
  }
  public static class Company {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("activity", "activity", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String activity;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Company(String __typename, String activity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activity = activity;
    }
    public String __typename() { return this.__typename; }
    public String activity() { return this.activity; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], activity);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Company{" + "__typename=" + __typename + ", activity=" + activity + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Company) { Company that = (Company) o; return this.__typename.equals(that.__typename) && (this.activity == null ? that.activity == null : this.activity.equals(that.activity)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (activity == null) ? 0 : activity.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Company> {
      @Override public Company map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String activity = reader.readString($responseFields[1]);
        return new Company(__typename, activity);
      }
    }
  }
  public static class Tags {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Tags(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "Tags{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Tags) { Tags that = (Tags) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Tags> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public Tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Tags(__typename, totalCount, pageInfo, edges);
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
  public static class Poster {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("position", "position", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageText", "imageText", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final Integer position;
    @Nullable final String url;
    @Nullable final String description;
    @Nullable final String imageText;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Poster(String id, Integer internalId, String __typename, Integer position, String url, String description, String imageText) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.position = position;
      this.url = url;
      this.description = description;
      this.imageText = imageText;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public Integer position() { return this.position; }
    public String url() { return this.url; }
    public String description() { return this.description; }
    public String imageText() { return this.imageText; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeInt($responseFields[3], position);
        writer.writeString($responseFields[4], url);
        writer.writeString($responseFields[5], description);
        writer.writeString($responseFields[6], imageText);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Poster{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Poster) { Poster that = (Poster) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003; h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003; h ^= (imageText == null) ? 0 : imageText.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Poster> {
      @Override public Poster map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        return new Poster(id, internalId, __typename, position, url, description, imageText);
      }
    }
  }
  public static class Flags {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasBooking", "hasBooking", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasPreview", "hasPreview", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final Boolean hasBooking;
    @Nullable final Boolean hasPreview;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Flags(String id, Integer internalId, String __typename, Boolean hasBooking, Boolean hasPreview) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasBooking = hasBooking;
      this.hasPreview = hasPreview;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public Boolean hasBooking() { return this.hasBooking; }
    public Boolean hasPreview() { return this.hasPreview; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeBoolean($responseFields[3], hasBooking);
        writer.writeBoolean($responseFields[4], hasPreview);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Flags{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", hasBooking=" + hasBooking + ", hasPreview=" + hasPreview + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Flags) { Flags that = (Flags) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.hasBooking == null ? that.hasBooking == null : this.hasBooking.equals(that.hasBooking)) && (this.hasPreview == null ? that.hasPreview == null : this.hasPreview.equals(that.hasPreview)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasBooking == null) ? 0 : hasBooking.hashCode();
        h *= 1000003; h ^= (hasPreview == null) ? 0 : hasPreview.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Flags> {
      @Override public Flags map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Boolean hasBooking = reader.readBoolean($responseFields[3]);
        final Boolean hasPreview = reader.readBoolean($responseFields[4]);
        return new Flags(id, internalId, __typename, hasBooking, hasPreview);
      }
    }
  }
  public static class AccesLibre {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String url;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AccesLibre(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }
    public String __typename() { return this.__typename; }
    public String url() { return this.url; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AccesLibre{" + "__typename=" + __typename + ", url=" + url + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AccesLibre) { AccesLibre that = (AccesLibre) o; return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AccesLibre> {
      @Override public AccesLibre map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new AccesLibre(__typename, url);
      }
    }
  }
  public static class TheaterCircuits {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public TheaterCircuits(String id, Integer internalId, String __typename, String name) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "TheaterCircuits{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof TheaterCircuits) { TheaterCircuits that = (TheaterCircuits) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<TheaterCircuits> {
      @Override public TheaterCircuits map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new TheaterCircuits(id, internalId, __typename, name);
      }
    }
  }
  public static class Fares {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String comment;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Fares(String __typename, String comment, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comment = comment;
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String comment() { return this.comment; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], comment);
        writer.writeString($responseFields[2], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Fares{" + "__typename=" + __typename + ", comment=" + comment + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Fares) { Fares that = (Fares) o; return this.__typename.equals(that.__typename) && (this.comment == null ? that.comment == null : this.comment.equals(that.comment)) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Fares> {
      @Override public Fares map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String comment = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Fares(__typename, comment, name);
      }
    }
  }
  public static class ClosestRestaurant {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("mobileUrl", "mobileUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deepLink", "deepLink", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("reference", "reference", null, true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    @Nullable final String name;
    @Nullable final String mobileUrl;
    @Nullable final String deepLink;
    @Nullable final String code;
    @Nullable final Integer reference;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public ClosestRestaurant(String id, Integer internalId, String __typename, String name, String mobileUrl, String deepLink, String code, Integer reference) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.mobileUrl = mobileUrl;
      this.deepLink = deepLink;
      this.code = code;
      this.reference = reference;
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public String name() { return this.name; }
    public String mobileUrl() { return this.mobileUrl; }
    public String deepLink() { return this.deepLink; }
    public String code() { return this.code; }
    public Integer reference() { return this.reference; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
        writer.writeString($responseFields[3], name);
        writer.writeString($responseFields[4], mobileUrl);
        writer.writeString($responseFields[5], deepLink);
        writer.writeString($responseFields[6], code);
        writer.writeInt($responseFields[7], reference);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "ClosestRestaurant{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", name=" + name + ", mobileUrl=" + mobileUrl + ", deepLink=" + deepLink + ", code=" + code + ", reference=" + reference + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof ClosestRestaurant) { ClosestRestaurant that = (ClosestRestaurant) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.mobileUrl == null ? that.mobileUrl == null : this.mobileUrl.equals(that.mobileUrl)) && (this.deepLink == null ? that.deepLink == null : this.deepLink.equals(that.deepLink)) && (this.code == null ? that.code == null : this.code.equals(that.code)) && (this.reference == null ? that.reference == null : this.reference.equals(that.reference)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (mobileUrl == null) ? 0 : mobileUrl.hashCode();
        h *= 1000003; h ^= (deepLink == null) ? 0 : deepLink.hashCode();
        h *= 1000003; h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003; h ^= (reference == null) ? 0 : reference.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<ClosestRestaurant> {
      @Override public ClosestRestaurant map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String mobileUrl = reader.readString($responseFields[4]);
        final String deepLink = reader.readString($responseFields[5]);
        final String code = reader.readString($responseFields[6]);
        final Integer reference = reader.readInt($responseFields[7]);
        return new ClosestRestaurant(id, internalId, __typename, name, mobileUrl, deepLink, code, reference);
      }
    }
  }
  public static class Location {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("zip", "zip", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("region", "region", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String address;
    @Nullable final String zip;
    @Nullable final String city;
    @Nullable final String region;
    @Nullable final String country;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Location(String __typename, String address, String zip, String city, String region, String country) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = address;
      this.zip = zip;
      this.city = city;
      this.region = region;
      this.country = country;
    }
    public String __typename() { return this.__typename; }
    public String address() { return this.address; }
    public String zip() { return this.zip; }
    public String city() { return this.city; }
    public String region() { return this.region; }
    public String country() { return this.country; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], address);
        writer.writeString($responseFields[2], zip);
        writer.writeString($responseFields[3], city);
        writer.writeString($responseFields[4], region);
        writer.writeString($responseFields[5], country);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Location{" + "__typename=" + __typename + ", address=" + address + ", zip=" + zip + ", city=" + city + ", region=" + region + ", country=" + country + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Location) { Location that = (Location) o; return this.__typename.equals(that.__typename) && (this.address == null ? that.address == null : this.address.equals(that.address)) && (this.zip == null ? that.zip == null : this.zip.equals(that.zip)) && (this.city == null ? that.city == null : this.city.equals(that.city)) && (this.region == null ? that.region == null : this.region.equals(that.region)) && (this.country == null ? that.country == null : this.country.equals(that.country)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003; h ^= (zip == null) ? 0 : zip.hashCode();
        h *= 1000003; h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003; h ^= (region == null) ? 0 : region.hashCode();
        h *= 1000003; h ^= (country == null) ? 0 : country.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String address = reader.readString($responseFields[1]);
        final String zip = reader.readString($responseFields[2]);
        final String city = reader.readString($responseFields[3]);
        final String region = reader.readString($responseFields[4]);
        final String country = reader.readString($responseFields[5]);
        return new Location(__typename, address, zip, city, region, country);
      }
    }
  }
  public static class Coordinates {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lat", "lat", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("lon", "lon", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Double lat;
    @Nullable final Double lon;
    @Nullable final Double distance;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Coordinates(String __typename, Double lat, Double lon, Double distance) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
      this.distance = distance;
    }
    public String __typename() { return this.__typename; }
    public Double lat() { return this.lat; }
    public Double lon() { return this.lon; }
    public Double distance() { return this.distance; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], lat);
        writer.writeDouble($responseFields[2], lon);
        writer.writeDouble($responseFields[3], distance);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Coordinates{" + "__typename=" + __typename + ", lat=" + lat + ", lon=" + lon + ", distance=" + distance + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Coordinates) { Coordinates that = (Coordinates) o; return this.__typename.equals(that.__typename) && (this.lat == null ? that.lat == null : this.lat.equals(that.lat)) && (this.lon == null ? that.lon == null : this.lon.equals(that.lon)) && (this.distance == null ? that.distance == null : this.distance.equals(that.distance)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003; h ^= (lon == null) ? 0 : lon.hashCode();
        h *= 1000003; h ^= (distance == null) ? 0 : distance.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Coordinates> {
      @Override public Coordinates map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double lat = reader.readDouble($responseFields[1]);
        final Double lon = reader.readDouble($responseFields[2]);
        final Double distance = reader.readDouble($responseFields[3]);
        return new Coordinates(__typename, lat, lon, distance);
      }
    }
  }
}
