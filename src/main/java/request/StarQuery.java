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

public final class StarQuery implements Query<StarQuery.Data, StarQuery.Data, StarQuery.Variables> {
  public static final String OPERATION_ID = "baa2c39ca9b3767e646adf92ac36aaeafab102cb165cd80268dcec839df21812";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query Star($id: String) {\n"
        + "  person(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    appearanceStats {\n"
        + "      totalMovies\n"
        + "      totalSeries\n"
        + "    }\n"
        + "    biography\n"
        + "    biography_json {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "    }\n"
        + "    birthDate\n"
        + "    birthPlace\n"
        + "    countries {\n"
        + "      localizedName\n"
        + "      name\n"
        + "      alpha2\n"
        + "      alpha3\n"
        + "    }\n"
        + "    deathDate\n"
        + "    deathPlace\n"
        + "    filmographyPaginated {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          id\n"
        + "          internalId\n"
        + "          __typename\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    firstName\n"
        + "    gender\n"
        + "    images {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      position\n"
        + "      url\n"
        + "      description\n"
        + "      imageText\n"
        + "    }\n"
        + "    lastName\n"
        + "    metadata {\n"
        + "      careerYears\n"
        + "      totalAwards\n"
        + "      totalMovies\n"
        + "      totalSeries\n"
        + "    }\n"
        + "    movies {\n"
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
        + "    newsCount\n"
        + "    nominations {\n"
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
        + "    picture {\n"
        + "      id\n"
        + "      internalId\n"
        + "      __typename\n"
        + "      position\n"
        + "      url\n"
        + "      description\n"
        + "      imageText\n"
        + "    }\n"
        + "    positions {\n"
        + "      department\n"
        + "      name\n"
        + "    }\n"
        + "    prices {\n"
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
        + "    selection {\n"
        + "      totalCount\n"
        + "      pageInfo {\n"
        + "        hasNextPage\n"
        + "        endCursor\n"
        + "      }\n"
        + "      edges {\n"
        + "        node {\n"
        + "          hasWon\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    series {\n"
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
        + "    videosCount\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "Star"; } };
  private final StarQuery.Variables variables;
  public StarQuery(@NotNull Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    this.variables = new StarQuery.Variables(id);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public StarQuery.Data wrapData(StarQuery.Data data) { return data; }
  @Override public StarQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<StarQuery.Data> responseFieldMapper() { return new StarQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<StarQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<StarQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<StarQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<StarQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public StarQuery build() {
      return new StarQuery(id);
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
    static final ResponseField[] $responseFields = {ResponseField.forObject("person", "person", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Person person;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Person person) {
      this.person = person;
    }
    public Person person() { return this.person; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], person != null ? person.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "person=" + person + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.person == null ? that.person == null : this.person.equals(that.person)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (person == null) ? 0 : person.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Person.Mapper personFieldMapper = new Person.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Person person = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Person>() { @Override public Person read(ResponseReader reader) { return personFieldMapper.map(reader); } });
        return new Data(person);
      }
    }
  }
  public static class Person {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("appearanceStats", "appearanceStats", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("biography", "biography", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("biography_json", "biography_json", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("birthDate", "birthDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("birthPlace", "birthPlace", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("countries", "countries", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deathDate", "deathDate", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("deathPlace", "deathPlace", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("filmographyPaginated", "filmographyPaginated", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("metadata", "metadata", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("movies", "movies", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("newsCount", "newsCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("nominations", "nominations", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("picture", "picture", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("positions", "positions", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("prices", "prices", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("selection", "selection", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("series", "series", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("videosCount", "videosCount", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String id;
    @Nullable final Integer internalId;
    @Nullable final AppearanceStats appearanceStats;
    @Nullable final String biography;
    @Nullable final Biography_json biography_json;
    @Nullable final String birthDate;
    @Nullable final String birthPlace;
    @Nullable final List<Country> countries;
    @Nullable final String deathDate;
    @Nullable final String deathPlace;
    @Nullable final FilmographyPaginated filmographyPaginated;
    @Nullable final String firstName;
    @Nullable final String gender;
    @Nullable final List<Image> images;
    @Nullable final String lastName;
    @Nullable final Metadata metadata;
    @Nullable final Movies movies;
    @Nullable final Integer newsCount;
    @Nullable final Nominations nominations;
    @Nullable final Picture picture;
    @Nullable final Positions positions;
    @Nullable final Prices prices;
    @Nullable final Selection selection;
    @Nullable final Series series;
    @Nullable final Integer videosCount;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Person(String __typename, String id, Integer internalId, AppearanceStats appearanceStats, String biography, Biography_json biography_json, String birthDate, String birthPlace, List<Country> countries, String deathDate, String deathPlace, FilmographyPaginated filmographyPaginated, String firstName, String gender, List<Image> images, String lastName, Metadata metadata, Movies movies, Integer newsCount, Nominations nominations, Picture picture, Positions positions, Prices prices, Selection selection, Series series, Integer videosCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.internalId = internalId;
      this.appearanceStats = appearanceStats;
      this.biography = biography;
      this.biography_json = biography_json;
      this.birthDate = birthDate;
      this.birthPlace = birthPlace;
      this.countries = countries;
      this.deathDate = deathDate;
      this.deathPlace = deathPlace;
      this.filmographyPaginated = filmographyPaginated;
      this.firstName = firstName;
      this.gender = gender;
      this.images = images;
      this.lastName = lastName;
      this.metadata = metadata;
      this.movies = movies;
      this.newsCount = newsCount;
      this.nominations = nominations;
      this.picture = picture;
      this.positions = positions;
      this.prices = prices;
      this.selection = selection;
      this.series = series;
      this.videosCount = videosCount;
    }
    public String __typename() { return this.__typename; }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public AppearanceStats appearanceStats() { return this.appearanceStats; }
    public String biography() { return this.biography; }
    public Biography_json biography_json() { return this.biography_json; }
    public String birthDate() { return this.birthDate; }
    public String birthPlace() { return this.birthPlace; }
    public List<Country> countries() { return this.countries; }
    public String deathDate() { return this.deathDate; }
    public String deathPlace() { return this.deathPlace; }
    public FilmographyPaginated filmographyPaginated() { return this.filmographyPaginated; }
    public String firstName() { return this.firstName; }
    public String gender() { return this.gender; }
    public List<Image> images() { return this.images; }
    public String lastName() { return this.lastName; }
    public Metadata metadata() { return this.metadata; }
    public Movies movies() { return this.movies; }
    public Integer newsCount() { return this.newsCount; }
    public Nominations nominations() { return this.nominations; }
    public Picture picture() { return this.picture; }
    public Positions positions() { return this.positions; }
    public Prices prices() { return this.prices; }
    public Selection selection() { return this.selection; }
    public Series series() { return this.series; }
    public Integer videosCount() { return this.videosCount; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], internalId);
        writer.writeObject($responseFields[3], appearanceStats != null ? appearanceStats.marshaller() : null);
        writer.writeString($responseFields[4], biography);
        writer.writeObject($responseFields[5], biography_json != null ? biography_json.marshaller() : null);
        writer.writeString($responseFields[6], birthDate);
        writer.writeString($responseFields[7], birthPlace);
        writer.writeList($responseFields[8], countries, new ResponseWriter.ListWriter<Country>() { @Override public void write(List<? extends Country> items, ResponseWriter.ListItemWriter listItemWriter) { for (Country item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeString($responseFields[9], deathDate);
        writer.writeString($responseFields[10], deathPlace);
        writer.writeObject($responseFields[11], filmographyPaginated != null ? filmographyPaginated.marshaller() : null);
        writer.writeString($responseFields[12], firstName);
        writer.writeString($responseFields[13], gender);
        writer.writeList($responseFields[14], images, new ResponseWriter.ListWriter<Image>() { @Override public void write(List<? extends Image> items, ResponseWriter.ListItemWriter listItemWriter) { for (Image item : items) { listItemWriter.writeObject(item.marshaller()); } } });
        writer.writeString($responseFields[15], lastName);
        writer.writeObject($responseFields[16], metadata != null ? metadata.marshaller() : null);
        writer.writeObject($responseFields[17], movies != null ? movies.marshaller() : null);
        writer.writeInt($responseFields[18], newsCount);
        writer.writeObject($responseFields[19], nominations != null ? nominations.marshaller() : null);
        writer.writeObject($responseFields[20], picture != null ? picture.marshaller() : null);
        writer.writeObject($responseFields[21], positions != null ? positions.marshaller() : null);
        writer.writeObject($responseFields[22], prices != null ? prices.marshaller() : null);
        writer.writeObject($responseFields[23], selection != null ? selection.marshaller() : null);
        writer.writeObject($responseFields[24], series != null ? series.marshaller() : null);
        writer.writeInt($responseFields[25], videosCount);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Person{" + "__typename=" + __typename + ", id=" + id + ", internalId=" + internalId + ", appearanceStats=" + appearanceStats + ", biography=" + biography + ", biography_json=" + biography_json + ", birthDate=" + birthDate + ", birthPlace=" + birthPlace + ", countries=" + countries + ", deathDate=" + deathDate + ", deathPlace=" + deathPlace + ", filmographyPaginated=" + filmographyPaginated + ", firstName=" + firstName + ", gender=" + gender + ", images=" + images + ", lastName=" + lastName + ", metadata=" + metadata + ", movies=" + movies + ", newsCount=" + newsCount + ", nominations=" + nominations + ", picture=" + picture + ", positions=" + positions + ", prices=" + prices + ", selection=" + selection + ", series=" + series + ", videosCount=" + videosCount + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Person) { Person that = (Person) o; return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && (this.appearanceStats == null ? that.appearanceStats == null : this.appearanceStats.equals(that.appearanceStats)) && (this.biography == null ? that.biography == null : this.biography.equals(that.biography)) && (this.biography_json == null ? that.biography_json == null : this.biography_json.equals(that.biography_json)) && (this.birthDate == null ? that.birthDate == null : this.birthDate.equals(that.birthDate)) && (this.birthPlace == null ? that.birthPlace == null : this.birthPlace.equals(that.birthPlace)) && (this.countries == null ? that.countries == null : this.countries.equals(that.countries)) && (this.deathDate == null ? that.deathDate == null : this.deathDate.equals(that.deathDate)) && (this.deathPlace == null ? that.deathPlace == null : this.deathPlace.equals(that.deathPlace)) && (this.filmographyPaginated == null ? that.filmographyPaginated == null : this.filmographyPaginated.equals(that.filmographyPaginated)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.gender == null ? that.gender == null : this.gender.equals(that.gender)) && (this.images == null ? that.images == null : this.images.equals(that.images)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata)) && (this.movies == null ? that.movies == null : this.movies.equals(that.movies)) && (this.newsCount == null ? that.newsCount == null : this.newsCount.equals(that.newsCount)) && (this.nominations == null ? that.nominations == null : this.nominations.equals(that.nominations)) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture)) && (this.positions == null ? that.positions == null : this.positions.equals(that.positions)) && (this.prices == null ? that.prices == null : this.prices.equals(that.prices)) && (this.selection == null ? that.selection == null : this.selection.equals(that.selection)) && (this.series == null ? that.series == null : this.series.equals(that.series)) && (this.videosCount == null ? that.videosCount == null : this.videosCount.equals(that.videosCount)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= (appearanceStats == null) ? 0 : appearanceStats.hashCode();
        h *= 1000003; h ^= (biography == null) ? 0 : biography.hashCode();
        h *= 1000003; h ^= (biography_json == null) ? 0 : biography_json.hashCode();
        h *= 1000003; h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003; h ^= (birthPlace == null) ? 0 : birthPlace.hashCode();
        h *= 1000003; h ^= (countries == null) ? 0 : countries.hashCode();
        h *= 1000003; h ^= (deathDate == null) ? 0 : deathDate.hashCode();
        h *= 1000003; h ^= (deathPlace == null) ? 0 : deathPlace.hashCode();
        h *= 1000003; h ^= (filmographyPaginated == null) ? 0 : filmographyPaginated.hashCode();
        h *= 1000003; h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003; h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003; h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003; h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003; h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003; h ^= (movies == null) ? 0 : movies.hashCode();
        h *= 1000003; h ^= (newsCount == null) ? 0 : newsCount.hashCode();
        h *= 1000003; h ^= (nominations == null) ? 0 : nominations.hashCode();
        h *= 1000003; h ^= (picture == null) ? 0 : picture.hashCode();
        h *= 1000003; h ^= (positions == null) ? 0 : positions.hashCode();
        h *= 1000003; h ^= (prices == null) ? 0 : prices.hashCode();
        h *= 1000003; h ^= (selection == null) ? 0 : selection.hashCode();
        h *= 1000003; h ^= (series == null) ? 0 : series.hashCode();
        h *= 1000003; h ^= (videosCount == null) ? 0 : videosCount.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Person> {
      final AppearanceStats.Mapper appearanceStatsFieldMapper = new AppearanceStats.Mapper();
      final Biography_json.Mapper biography_jsonFieldMapper = new Biography_json.Mapper();
      final Country.Mapper countriesFieldMapper = new Country.Mapper();
      final FilmographyPaginated.Mapper filmographyPaginatedFieldMapper = new FilmographyPaginated.Mapper();
      final Image.Mapper imagesFieldMapper = new Image.Mapper();
      final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();
      final Movies.Mapper moviesFieldMapper = new Movies.Mapper();
      final Nominations.Mapper nominationsFieldMapper = new Nominations.Mapper();
      final Picture.Mapper pictureFieldMapper = new Picture.Mapper();
      final Positions.Mapper positionsFieldMapper = new Positions.Mapper();
      final Prices.Mapper pricesFieldMapper = new Prices.Mapper();
      final Selection.Mapper selectionFieldMapper = new Selection.Mapper();
      final Series.Mapper seriesFieldMapper = new Series.Mapper();
      @Override public Person map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer internalId = reader.readInt($responseFields[2]);
        final AppearanceStats appearanceStats = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<AppearanceStats>() { @Override public AppearanceStats read(ResponseReader reader) { return appearanceStatsFieldMapper.map(reader); } });
        final String biography = reader.readString($responseFields[4]);
        final Biography_json biography_json = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Biography_json>() { @Override public Biography_json read(ResponseReader reader) { return biography_jsonFieldMapper.map(reader); } });
        final String birthDate = reader.readString($responseFields[6]);
        final String birthPlace = reader.readString($responseFields[7]);
        final List<Country> countries = reader.readList($responseFields[8], new ResponseReader.ListReader<Country>() { @Override public Country read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Country>() { @Override public Country read(ResponseReader reader) { return countriesFieldMapper.map(reader); } }); } });
        final String deathDate = reader.readString($responseFields[9]);
        final String deathPlace = reader.readString($responseFields[10]);
        final FilmographyPaginated filmographyPaginated = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<FilmographyPaginated>() { @Override public FilmographyPaginated read(ResponseReader reader) { return filmographyPaginatedFieldMapper.map(reader); } });
        final String firstName = reader.readString($responseFields[12]);
        final String gender = reader.readString($responseFields[13]);
        final List<Image> images = reader.readList($responseFields[14], new ResponseReader.ListReader<Image>() { @Override public Image read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() { @Override public Image read(ResponseReader reader) { return imagesFieldMapper.map(reader); } }); } });
        final String lastName = reader.readString($responseFields[15]);
        final Metadata metadata = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<Metadata>() { @Override public Metadata read(ResponseReader reader) { return metadataFieldMapper.map(reader); } });
        final Movies movies = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Movies>() { @Override public Movies read(ResponseReader reader) { return moviesFieldMapper.map(reader); } });
        final Integer newsCount = reader.readInt($responseFields[18]);
        final Nominations nominations = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<Nominations>() { @Override public Nominations read(ResponseReader reader) { return nominationsFieldMapper.map(reader); } });
        final Picture picture = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Picture>() { @Override public Picture read(ResponseReader reader) { return pictureFieldMapper.map(reader); } });
        final Positions positions = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Positions>() { @Override public Positions read(ResponseReader reader) { return positionsFieldMapper.map(reader); } });
        final Prices prices = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Prices>() { @Override public Prices read(ResponseReader reader) { return pricesFieldMapper.map(reader); } });
        final Selection selection = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<Selection>() { @Override public Selection read(ResponseReader reader) { return selectionFieldMapper.map(reader); } });
        final Series series = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<Series>() { @Override public Series read(ResponseReader reader) { return seriesFieldMapper.map(reader); } });
        final Integer videosCount = reader.readInt($responseFields[25]);
        return new Person(__typename, id, internalId, appearanceStats, biography, biography_json, birthDate, birthPlace, countries, deathDate, deathPlace, filmographyPaginated, firstName, gender, images, lastName, metadata, movies, newsCount, nominations, picture, positions, prices, selection, series, videosCount);
      }
    }
  }
  public static class Series {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo5 pageInfo;
    @Nullable final List<Edge5> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Series(String __typename, Integer totalCount, PageInfo5 pageInfo, List<Edge5> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo5 pageInfo() { return this.pageInfo; }
    public List<Edge5> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge5>() { @Override public void write(List<? extends Edge5> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge5 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Series{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Series) { Series that = (Series) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Series> {
      final PageInfo5.Mapper pageInfoFieldMapper = new PageInfo5.Mapper();
      final Edge5.Mapper edgesFieldMapper = new Edge5.Mapper();
      @Override public Series map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo5 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo5>() { @Override public PageInfo5 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge5> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge5>() { @Override public Edge5 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge5>() { @Override public Edge5 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Series(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node5 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge5(String __typename, Node5 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node5 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge5{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge5) { Edge5 that = (Edge5) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge5> {
      final Node5.Mapper nodeFieldMapper = new Node5.Mapper();
      @Override public Edge5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node5 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node5>() { @Override public Node5 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge5(__typename, node);
      }
    }
  }
  public static class Node5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node5(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node5{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node5) { Node5 that = (Node5) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<Node5> {
      @Override public Node5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node5(__typename);
      }
    }
  }
  public static class PageInfo5 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo5(String __typename, Boolean hasNextPage, String endCursor) {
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
      if ($toString == null) { $toString = "PageInfo5{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo5) { PageInfo5 that = (PageInfo5) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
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
    public static final class Mapper implements ResponseFieldMapper<PageInfo5> {
      @Override public PageInfo5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo5(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Selection {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo4 pageInfo;
    @Nullable final List<Edge4> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Selection(String __typename, Integer totalCount, PageInfo4 pageInfo, List<Edge4> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo4 pageInfo() { return this.pageInfo; }
    public List<Edge4> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge4>() { @Override public void write(List<? extends Edge4> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge4 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Selection{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Selection) { Selection that = (Selection) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Selection> {
      final PageInfo4.Mapper pageInfoFieldMapper = new PageInfo4.Mapper();
      final Edge4.Mapper edgesFieldMapper = new Edge4.Mapper();
      @Override public Selection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo4 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo4>() { @Override public PageInfo4 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge4> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge4>() { @Override public Edge4 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge4>() { @Override public Edge4 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Selection(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node4 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge4(String __typename, Node4 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node4 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge4{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge4) { Edge4 that = (Edge4) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge4> {
      final Node4.Mapper nodeFieldMapper = new Node4.Mapper();
      @Override public Edge4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node4 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node4>() { @Override public Node4 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge4(__typename, node);
      }
    }
  }
  public static class Node4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasWon", "hasWon", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasWon;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node4(String __typename, Boolean hasWon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasWon = hasWon;
    }
    public String __typename() { return this.__typename; }
    public Boolean hasWon() { return this.hasWon; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeBoolean($responseFields[1], hasWon);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node4{" + "__typename=" + __typename + ", hasWon=" + hasWon + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node4) { Node4 that = (Node4) o; return this.__typename.equals(that.__typename) && (this.hasWon == null ? that.hasWon == null : this.hasWon.equals(that.hasWon)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (hasWon == null) ? 0 : hasWon.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node4> {
      @Override public Node4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasWon = reader.readBoolean($responseFields[1]);
        return new Node4(__typename, hasWon);
      }
    }
  }
  public static class PageInfo4 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo4(String __typename, Boolean hasNextPage, String endCursor) {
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
      if ($toString == null) { $toString = "PageInfo4{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo4) { PageInfo4 that = (PageInfo4) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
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
    public static final class Mapper implements ResponseFieldMapper<PageInfo4> {
      @Override public PageInfo4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo4(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Prices {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo3 pageInfo;
    @Nullable final List<Edge3> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Prices(String __typename, Integer totalCount, PageInfo3 pageInfo, List<Edge3> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo3 pageInfo() { return this.pageInfo; }
    public List<Edge3> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge3>() { @Override public void write(List<? extends Edge3> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge3 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Prices{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Prices) { Prices that = (Prices) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Prices> {
      final PageInfo3.Mapper pageInfoFieldMapper = new PageInfo3.Mapper();
      final Edge3.Mapper edgesFieldMapper = new Edge3.Mapper();
      @Override public Prices map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo3 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo3>() { @Override public PageInfo3 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge3> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge3>() { @Override public Edge3 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge3>() { @Override public Edge3 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Prices(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node3 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge3(String __typename, Node3 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node3 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge3{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge3) { Edge3 that = (Edge3) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge3> {
      final Node3.Mapper nodeFieldMapper = new Node3.Mapper();
      @Override public Edge3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node3 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node3>() { @Override public Node3 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge3(__typename, node);
      }
    }
  }
  public static class Node3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node3(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node3{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node3) { Node3 that = (Node3) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<Node3> {
      @Override public Node3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node3(__typename);
      }
    }
  }
  public static class PageInfo3 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo3(String __typename, Boolean hasNextPage, String endCursor) {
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
      if ($toString == null) { $toString = "PageInfo3{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo3) { PageInfo3 that = (PageInfo3) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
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
    public static final class Mapper implements ResponseFieldMapper<PageInfo3> {
      @Override public PageInfo3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo3(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Positions {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("department", "department", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String department;
    @Nullable final String name;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Positions(String __typename, String department, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.department = department;
      this.name = name;
    }
    public String __typename() { return this.__typename; }
    public String department() { return this.department; }
    public String name() { return this.name; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], department);
        writer.writeString($responseFields[2], name);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Positions{" + "__typename=" + __typename + ", department=" + department + ", name=" + name + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Positions) { Positions that = (Positions) o; return this.__typename.equals(that.__typename) && (this.department == null ? that.department == null : this.department.equals(that.department)) && (this.name == null ? that.name == null : this.name.equals(that.name)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (department == null) ? 0 : department.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Positions> {
      @Override public Positions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String department = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Positions(__typename, department, name);
      }
    }
  }
  public static class Picture {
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
    public Picture(String id, Integer internalId, String __typename, Integer position, String url, String description, String imageText) {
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
      if ($toString == null) { $toString = "Picture{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Picture) { Picture that = (Picture) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)); }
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
    public static final class Mapper implements ResponseFieldMapper<Picture> {
      @Override public Picture map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        return new Picture(id, internalId, __typename, position, url, description, imageText);
      }
    }
  }
  public static class Nominations {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo2 pageInfo;
    @Nullable final List<Edge2> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Nominations(String __typename, Integer totalCount, PageInfo2 pageInfo, List<Edge2> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo2 pageInfo() { return this.pageInfo; }
    public List<Edge2> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge2>() { @Override public void write(List<? extends Edge2> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge2 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Nominations{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Nominations) { Nominations that = (Nominations) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Nominations> {
      final PageInfo2.Mapper pageInfoFieldMapper = new PageInfo2.Mapper();
      final Edge2.Mapper edgesFieldMapper = new Edge2.Mapper();
      @Override public Nominations map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo2 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo2>() { @Override public PageInfo2 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge2> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge2>() { @Override public Edge2 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge2>() { @Override public Edge2 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Nominations(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node2 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge2(String __typename, Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node2 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge2{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge2) { Edge2 that = (Edge2) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge2> {
      final Node2.Mapper nodeFieldMapper = new Node2.Mapper();
      @Override public Edge2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node2 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node2>() { @Override public Node2 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge2(__typename, node);
      }
    }
  }
  public static class Node2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node2(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node2{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node2) { Node2 that = (Node2) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<Node2> {
      @Override public Node2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node2(__typename);
      }
    }
  }
  public static class PageInfo2 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo2(String __typename, Boolean hasNextPage, String endCursor) {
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
      if ($toString == null) { $toString = "PageInfo2{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo2) { PageInfo2 that = (PageInfo2) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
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
    public static final class Mapper implements ResponseFieldMapper<PageInfo2> {
      @Override public PageInfo2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo2(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Movies {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo1 pageInfo;
    @Nullable final List<Edge1> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Movies(String __typename, Integer totalCount, PageInfo1 pageInfo, List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    public String __typename() { return this.__typename; }
    public Integer totalCount() { return this.totalCount; }
    public PageInfo1 pageInfo() { return this.pageInfo; }
    public List<Edge1> edges() { return this.edges; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalCount);
        writer.writeObject($responseFields[2], pageInfo != null ? pageInfo.marshaller() : null);
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter<Edge1>() { @Override public void write(List<? extends Edge1> items, ResponseWriter.ListItemWriter listItemWriter) { for (Edge1 item : items) { listItemWriter.writeObject(item.marshaller()); } } });
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Movies{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Movies) { Movies that = (Movies) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<Movies> {
      final PageInfo1.Mapper pageInfoFieldMapper = new PageInfo1.Mapper();
      final Edge1.Mapper edgesFieldMapper = new Edge1.Mapper();
      @Override public Movies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo1 pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo1>() { @Override public PageInfo1 read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge1> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge1>() { @Override public Edge1 read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() { @Override public Edge1 read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new Movies(__typename, totalCount, pageInfo, edges);
      }
    }
  }
  public static class Edge1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Node1 node;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Edge1(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }
    public String __typename() { return this.__typename; }
    public Node1 node() { return this.node; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Edge1{" + "__typename=" + __typename + ", node=" + node + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Edge1) { Edge1 that = (Edge1) o; return this.__typename.equals(that.__typename) && (this.node == null ? that.node == null : this.node.equals(that.node)); }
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
    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      final Node1.Mapper nodeFieldMapper = new Node1.Mapper();
      @Override public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() { @Override public Node1 read(ResponseReader reader) { return nodeFieldMapper.map(reader); } });
        return new Edge1(__typename, node);
      }
    }
  }
  public static class Node1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node1(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node1{" + "__typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node1) { Node1 that = (Node1) o; return this.__typename.equals(that.__typename); }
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
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      @Override public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Node1(__typename);
      }
    }
  }
  public static class PageInfo1 {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Boolean hasNextPage;
    @Nullable final String endCursor;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public PageInfo1(String __typename, Boolean hasNextPage, String endCursor) {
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
      if ($toString == null) { $toString = "PageInfo1{" + "__typename=" + __typename + ", hasNextPage=" + hasNextPage + ", endCursor=" + endCursor + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof PageInfo1) { PageInfo1 that = (PageInfo1) o; return this.__typename.equals(that.__typename) && (this.hasNextPage == null ? that.hasNextPage == null : this.hasNextPage.equals(that.hasNextPage)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)); }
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
    public static final class Mapper implements ResponseFieldMapper<PageInfo1> {
      @Override public PageInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final String endCursor = reader.readString($responseFields[2]);
        return new PageInfo1(__typename, hasNextPage, endCursor);
      }
    }
  }
  public static class Metadata {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("careerYears", "careerYears", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("totalAwards", "totalAwards", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalMovies", "totalMovies", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalSeries", "totalSeries", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String careerYears;
    @Nullable final String totalAwards;
    @Nullable final Integer totalMovies;
    @Nullable final Integer totalSeries;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Metadata(String __typename, String careerYears, String totalAwards, Integer totalMovies, Integer totalSeries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.careerYears = careerYears;
      this.totalAwards = totalAwards;
      this.totalMovies = totalMovies;
      this.totalSeries = totalSeries;
    }
    public String __typename() { return this.__typename; }
    public String careerYears() { return this.careerYears; }
    public String totalAwards() { return this.totalAwards; }
    public Integer totalMovies() { return this.totalMovies; }
    public Integer totalSeries() { return this.totalSeries; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], careerYears);
        writer.writeString($responseFields[2], totalAwards);
        writer.writeInt($responseFields[3], totalMovies);
        writer.writeInt($responseFields[4], totalSeries);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Metadata{" + "__typename=" + __typename + ", careerYears=" + careerYears + ", totalAwards=" + totalAwards + ", totalMovies=" + totalMovies + ", totalSeries=" + totalSeries + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Metadata) { Metadata that = (Metadata) o; return this.__typename.equals(that.__typename) && (this.careerYears == null ? that.careerYears == null : this.careerYears.equals(that.careerYears)) && (this.totalAwards == null ? that.totalAwards == null : this.totalAwards.equals(that.totalAwards)) && (this.totalMovies == null ? that.totalMovies == null : this.totalMovies.equals(that.totalMovies)) && (this.totalSeries == null ? that.totalSeries == null : this.totalSeries.equals(that.totalSeries)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (careerYears == null) ? 0 : careerYears.hashCode();
        h *= 1000003; h ^= (totalAwards == null) ? 0 : totalAwards.hashCode();
        h *= 1000003; h ^= (totalMovies == null) ? 0 : totalMovies.hashCode();
        h *= 1000003; h ^= (totalSeries == null) ? 0 : totalSeries.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Metadata> {
      @Override public Metadata map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String careerYears = reader.readString($responseFields[1]);
        final String totalAwards = reader.readString($responseFields[2]);
        final Integer totalMovies = reader.readInt($responseFields[3]);
        final Integer totalSeries = reader.readInt($responseFields[4]);
        return new Metadata(__typename, careerYears, totalAwards, totalMovies, totalSeries);
      }
    }
  }
  public static class Image {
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
    public Image(String id, Integer internalId, String __typename, Integer position, String url, String description, String imageText) {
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
      if ($toString == null) { $toString = "Image{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + ", position=" + position + ", url=" + url + ", description=" + description + ", imageText=" + imageText + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Image) { Image that = (Image) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename) && (this.position == null ? that.position == null : this.position.equals(that.position)) && (this.url == null ? that.url == null : this.url.equals(that.url)) && (this.description == null ? that.description == null : this.description.equals(that.description)) && (this.imageText == null ? that.imageText == null : this.imageText.equals(that.imageText)); }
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
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override public Image map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        final Integer position = reader.readInt($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String imageText = reader.readString($responseFields[6]);
        return new Image(id, internalId, __typename, position, url, description, imageText);
      }
    }
  }
  public static class FilmographyPaginated {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCount", "totalCount", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalCount;
    @Nullable final PageInfo pageInfo;
    @Nullable final List<Edge> edges;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public FilmographyPaginated(String __typename, Integer totalCount, PageInfo pageInfo, List<Edge> edges) {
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
      if ($toString == null) { $toString = "FilmographyPaginated{" + "__typename=" + __typename + ", totalCount=" + totalCount + ", pageInfo=" + pageInfo + ", edges=" + edges + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof FilmographyPaginated) { FilmographyPaginated that = (FilmographyPaginated) o; return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.pageInfo == null ? that.pageInfo == null : this.pageInfo.equals(that.pageInfo)) && (this.edges == null ? that.edges == null : this.edges.equals(that.edges)); }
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
    public static final class Mapper implements ResponseFieldMapper<FilmographyPaginated> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();
      @Override public FilmographyPaginated map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalCount = reader.readInt($responseFields[1]);
        final PageInfo pageInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PageInfo>() { @Override public PageInfo read(ResponseReader reader) { return pageInfoFieldMapper.map(reader); } });
        final List<Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Edge>() { @Override public Edge read(ResponseReader.ListItemReader listItemReader) { return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() { @Override public Edge read(ResponseReader reader) { return edgesFieldMapper.map(reader); } }); } });
        return new FilmographyPaginated(__typename, totalCount, pageInfo, edges);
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
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Node(String id, Integer internalId, String __typename) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Node{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Node) { Node that = (Node) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override public Node map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new Node(id, internalId, __typename);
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
  public static class Country {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("localizedName", "localizedName", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("alpha2", "alpha2", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("alpha3", "alpha3", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final String localizedName;
    @Nullable final String name;
    @Nullable final String alpha2;
    @Nullable final String alpha3;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Country(String __typename, String localizedName, String name, String alpha2, String alpha3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.localizedName = localizedName;
      this.name = name;
      this.alpha2 = alpha2;
      this.alpha3 = alpha3;
    }
    public String __typename() { return this.__typename; }
    public String localizedName() { return this.localizedName; }
    public String name() { return this.name; }
    public String alpha2() { return this.alpha2; }
    public String alpha3() { return this.alpha3; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], localizedName);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], alpha2);
        writer.writeString($responseFields[4], alpha3);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Country{" + "__typename=" + __typename + ", localizedName=" + localizedName + ", name=" + name + ", alpha2=" + alpha2 + ", alpha3=" + alpha3 + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Country) { Country that = (Country) o; return this.__typename.equals(that.__typename) && (this.localizedName == null ? that.localizedName == null : this.localizedName.equals(that.localizedName)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.alpha2 == null ? that.alpha2 == null : this.alpha2.equals(that.alpha2)) && (this.alpha3 == null ? that.alpha3 == null : this.alpha3.equals(that.alpha3)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (localizedName == null) ? 0 : localizedName.hashCode();
        h *= 1000003; h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003; h ^= (alpha2 == null) ? 0 : alpha2.hashCode();
        h *= 1000003; h ^= (alpha3 == null) ? 0 : alpha3.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Country> {
      @Override public Country map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String localizedName = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String alpha2 = reader.readString($responseFields[3]);
        final String alpha3 = reader.readString($responseFields[4]);
        return new Country(__typename, localizedName, name, alpha2, alpha3);
      }
    }
  }
  public static class Biography_json {
    static final ResponseField[] $responseFields = {ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("internalId", "internalId", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final String id;
    @Nullable final Integer internalId;
    @NotNull final String __typename;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Biography_json(String id, Integer internalId, String __typename) {
      this.id = id;
      this.internalId = internalId;
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    public String id() { return this.id; }
    public Integer internalId() { return this.internalId; }
    public String __typename() { return this.__typename; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], id);
        writer.writeInt($responseFields[1], internalId);
        writer.writeString($responseFields[2], __typename);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Biography_json{" + "id=" + id + ", internalId=" + internalId + ", __typename=" + __typename + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Biography_json) { Biography_json that = (Biography_json) o; return (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.internalId == null ? that.internalId == null : this.internalId.equals(that.internalId)) && this.__typename.equals(that.__typename); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003; h ^= (internalId == null) ? 0 : internalId.hashCode();
        h *= 1000003; h ^= __typename.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Biography_json> {
      @Override public Biography_json map(ResponseReader reader) {
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
        final Integer internalId = reader.readInt($responseFields[1]);
        final String __typename = reader.readString($responseFields[2]);
        return new Biography_json(id, internalId, __typename);
      }
    }
  }
  public static class AppearanceStats {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalMovies", "totalMovies", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalSeries", "totalSeries", null, true, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @Nullable final Integer totalMovies;
    @Nullable final Integer totalSeries;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public AppearanceStats(String __typename, Integer totalMovies, Integer totalSeries) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalMovies = totalMovies;
      this.totalSeries = totalSeries;
    }
    public String __typename() { return this.__typename; }
    public Integer totalMovies() { return this.totalMovies; }
    public Integer totalSeries() { return this.totalSeries; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], totalMovies);
        writer.writeInt($responseFields[2], totalSeries);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "AppearanceStats{" + "__typename=" + __typename + ", totalMovies=" + totalMovies + ", totalSeries=" + totalSeries + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof AppearanceStats) { AppearanceStats that = (AppearanceStats) o; return this.__typename.equals(that.__typename) && (this.totalMovies == null ? that.totalMovies == null : this.totalMovies.equals(that.totalMovies)) && (this.totalSeries == null ? that.totalSeries == null : this.totalSeries.equals(that.totalSeries)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= (totalMovies == null) ? 0 : totalMovies.hashCode();
        h *= 1000003; h ^= (totalSeries == null) ? 0 : totalSeries.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<AppearanceStats> {
      @Override public AppearanceStats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalMovies = reader.readInt($responseFields[1]);
        final Integer totalSeries = reader.readInt($responseFields[2]);
        return new AppearanceStats(__typename, totalMovies, totalSeries);
      }
    }
  }
}
