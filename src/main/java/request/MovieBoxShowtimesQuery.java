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

public final class MovieBoxShowtimesQuery implements Query<MovieBoxShowtimesQuery.Data, MovieBoxShowtimesQuery.Data, MovieBoxShowtimesQuery.Variables> {
  public static final String OPERATION_ID = "f868c468e62f49e28feae31e51321507f6b79989a4caeaceccfe1a196dfa76f1";
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query MovieBoxShowtimes($id: String, $country: CountryCode, $longSynopsis: Boolean, $isLogged: Boolean! = false) {\n"
        + "  movie(id: $id, country: $country) {\n"
        + "    __typename\n"
        + "    ...MovieFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment MovieFragment on Movie {\n"
        + "  __typename\n"
        + "  id\n"
        + "  internalId\n"
        + "  title\n"
        + "  originalTitle\n"
        + "  genres\n"
        + "  type\n"
        + "  poster {\n"
        + "    __typename\n"
        + "    id\n"
        + "    internalId\n"
        + "    url\n"
        + "  }\n"
        + "  synopsis(long: $longSynopsis)\n"
        + "  synopsis_json {\n"
        + "    __typename\n"
        + "    body\n"
        + "  }\n"
        + "  mainRelease {\n"
        + "    __typename\n"
        + "    type\n"
        + "  }\n"
        + "  userAffinity @include(if: $isLogged) {\n"
        + "    __typename\n"
        + "    reason\n"
        + "    affinityScore\n"
        + "  }\n"
        + "  releaseFlags {\n"
        + "    __typename\n"
        + "    ...ReleaseUpcomingFragment\n"
        + "  }\n"
        + "  flags {\n"
        + "    __typename\n"
        + "    hasShowtime\n"
        + "    isPlayingNow\n"
        + "    hasOnlineProduct\n"
        + "    hasPhysicalProduct\n"
        + "    hasPreview\n"
        + "    isClub300Approved\n"
        + "  }\n"
        + "  linkedClub300News: news(tag: [\"NEWS_CLUB300\"]) {\n"
        + "    __typename\n"
        + "    ... on News {\n"
        + "      id\n"
        + "      headline\n"
        + "    }\n"
        + "  }\n"
        + "  cast(first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        role\n"
        + "        actor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        voiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        originalVoiceActor {\n"
        + "          __typename\n"
        + "          id\n"
        + "          internalId\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  selectionsCount: selection {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  imagesCount\n"
        + "  videosCount\n"
        + "  newsCount\n"
        + "  triviasCount: trivias {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "  stats {\n"
        + "    __typename\n"
        + "    wantToSeeCount\n"
        + "    userRating {\n"
        + "      __typename\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "    userReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      distribution\n"
        + "    }\n"
        + "    pressReview {\n"
        + "      __typename\n"
        + "      count\n"
        + "      score(base: 5)\n"
        + "    }\n"
        + "  }\n"
        + "  boxOfficeFR: boxOffice(type: ENTRY, country: FRANCE, period: WEEK) {\n"
        + "    __typename\n"
        + "    value\n"
        + "  }\n"
        + "  credits(department: DIRECTION, first: 5) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        person {\n"
        + "          __typename\n"
        + "          id\n"
        + "          firstName\n"
        + "          lastName\n"
        + "        }\n"
        + "        position {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  editorialReviews {\n"
        + "    __typename\n"
        + "    rating\n"
        + "  }\n"
        + "  countries {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    localizedName\n"
        + "  }\n"
        + "  movieOperation: operation {\n"
        + "    __typename\n"
        + "    target {\n"
        + "      __typename\n"
        + "      main {\n"
        + "        __typename\n"
        + "        code\n"
        + "      }\n"
        + "      data\n"
        + "    }\n"
        + "  }\n"
        + "  videos(order: [LATEST], type: [TRAILER, TEASER]) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    dailymotion\n"
        + "    duration\n"
        + "    files {\n"
        + "      __typename\n"
        + "      url\n"
        + "      quality\n"
        + "    }\n"
        + "    snapshot {\n"
        + "      __typename\n"
        + "      path\n"
        + "      url\n"
        + "    }\n"
        + "    relatedEntities {\n"
        + "      __typename\n"
        + "      ... on Movie {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Series {\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "      ... on Season {\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  releases(type: [RELEASED], country: $country) {\n"
        + "    __typename\n"
        + "    companies(activity: [DISTRIBUTION_COMPANIES]) {\n"
        + "      __typename\n"
        + "      company {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "    certificate {\n"
        + "      __typename\n"
        + "      label\n"
        + "      code\n"
        + "    }\n"
        + "  }\n"
        + "  svodReleases:releases(type: [SVOD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      precision\n"
        + "    }\n"
        + "  }\n"
        + "  dvdReleases: releases(type: [DVD_RELEASE], country: $country) {\n"
        + "    __typename\n"
        + "    releaseDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "    }\n"
        + "  }\n"
        + "  VODProducts: relatedProducts(type: [VOD, TVOD, VODEST], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  DVDProducts: relatedProducts(type: [DVD, BLU_RAY], first: 1) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        id\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  languages\n"
        + "  runtime\n"
        + "  theatersCount(country: [$country])\n"
        + "  relatedTags {\n"
        + "    __typename\n"
        + "    internalId\n"
        + "    name\n"
        + "    scope\n"
        + "  }\n"
        + "  data {\n"
        + "    __typename\n"
        + "    productionYear\n"
        + "  }\n"
        + "}\n"
        + "fragment ReleaseUpcomingFragment on ReleaseFlags {\n"
        + "  __typename\n"
        + "  product {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  release {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  upcoming {\n"
        + "    __typename\n"
        + "    provider {\n"
        + "      __typename\n"
        + "      svod {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "      extra {\n"
        + "        __typename\n"
        + "        svod_originals {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "        svod_exclusive {\n"
        + "          __typename\n"
        + "          internalId\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      replay {\n"
        + "        __typename\n"
        + "        internalId\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");
  public static final OperationName OPERATION_NAME = new OperationName() { @Override public String name() { return "MovieBoxShowtimes"; } };
  private final MovieBoxShowtimesQuery.Variables variables;
  public MovieBoxShowtimesQuery(@NotNull Input<String> id, @NotNull Input<CountryCode> country, @NotNull Input<Boolean> longSynopsis, @NotNull Input<Boolean> isLogged) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(longSynopsis, "longSynopsis == null");
    Utils.checkNotNull(isLogged, "isLogged == null");
    this.variables = new MovieBoxShowtimesQuery.Variables(id, country, longSynopsis, isLogged);
  }
  @Override public String operationId() { return OPERATION_ID; }
  @Override public String queryDocument() { return QUERY_DOCUMENT; }
  @Override public MovieBoxShowtimesQuery.Data wrapData(MovieBoxShowtimesQuery.Data data) { return data; }
  @Override public MovieBoxShowtimesQuery.Variables variables() { return variables; }
  @Override public ResponseFieldMapper<MovieBoxShowtimesQuery.Data> responseFieldMapper() { return new MovieBoxShowtimesQuery.Data.Mapper(); }
  public static Builder builder() { return new Builder(); }
  @Override public OperationName name() { return OPERATION_NAME; }
  @Override @NotNull public Response<MovieBoxShowtimesQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters); }
  @Override @NotNull public Response<MovieBoxShowtimesQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException { return parse(new Buffer().write(byteString), scalarTypeAdapters); }
  @Override @NotNull public Response<MovieBoxShowtimesQuery.Data> parse(@NotNull BufferedSource source) throws IOException { return parse(source, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public Response<MovieBoxShowtimesQuery.Data> parse(@NotNull ByteString byteString) throws IOException { return parse(byteString, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters); }
  @Override @NotNull public ByteString composeRequestBody() { return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT); }
  @Override @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) { return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters); }
  public static final class Builder {
    private Input<String> id = Input.absent();
    private Input<CountryCode> country = Input.absent();
    private Input<Boolean> longSynopsis = Input.absent();
    private Input<Boolean> isLogged = Input.absent();
    Builder() {}
    public Builder id(@Nullable String id) { this.id = Input.fromNullable(id); return this; }
    public Builder idInput(@NotNull Input<String> id) { this.id = Utils.checkNotNull(id, "id == null"); return this; }
    public Builder country(@Nullable CountryCode country) { this.country = Input.fromNullable(country); return this; }
    public Builder countryInput(@NotNull Input<CountryCode> country) { this.country = Utils.checkNotNull(country, "country == null"); return this; }
    public Builder longSynopsis(@Nullable Boolean longSynopsis) { this.longSynopsis = Input.fromNullable(longSynopsis); return this; }
    public Builder longSynopsisInput(@NotNull Input<Boolean> longSynopsis) { this.longSynopsis = Utils.checkNotNull(longSynopsis, "longSynopsis == null"); return this; }
    public Builder isLogged(@Nullable Boolean isLogged) { this.isLogged = Input.fromNullable(isLogged); return this; }
    public Builder isLoggedInput(@NotNull Input<Boolean> isLogged) { this.isLogged = Utils.checkNotNull(isLogged, "isLogged == null"); return this; }
    public MovieBoxShowtimesQuery build() {
      return new MovieBoxShowtimesQuery(id, country, longSynopsis, isLogged);
    }
  }
  public static final class Variables extends Operation.Variables {
    private final Input<String> id;
    private final Input<CountryCode> country;
    private final Input<Boolean> longSynopsis;
    private final Input<Boolean> isLogged;
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    Variables(Input<String> id, Input<CountryCode> country, Input<Boolean> longSynopsis, Input<Boolean> isLogged) {
      this.id = id;
      if (id.defined) { this.valueMap.put("id", id.value); }
      this.country = country;
      if (country.defined) { this.valueMap.put("country", country.value); }
      this.longSynopsis = longSynopsis;
      if (longSynopsis.defined) { this.valueMap.put("longSynopsis", longSynopsis.value); }
      this.isLogged = isLogged;
      if (isLogged.defined) { this.valueMap.put("isLogged", isLogged.value); }
    }
    public Input<String> id() { return id; }
    public Input<CountryCode> country() { return country; }
    public Input<Boolean> longSynopsis() { return longSynopsis; }
    public Input<Boolean> isLogged() { return isLogged; }
    @Override public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() { @Override public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) { writer.writeString("id", id.value); }
        if (country.defined) { writer.writeString("country", country.value != null ? country.value.rawValue() : null); }
        if (longSynopsis.defined) { writer.writeBoolean("longSynopsis", longSynopsis.value); }
        if (isLogged.defined) { writer.writeBoolean("isLogged", isLogged.value); }
      } };
    }
  }
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {ResponseField.forObject("movie", "movie", new UnmodifiableMapBuilder<String, Object>(2).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("country", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "country").build()).build(), true, Collections.<ResponseField.Condition>emptyList())};
    @Nullable final Movie movie;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Data(Movie movie) {
      this.movie = movie;
    }
    public Movie movie() { return this.movie; }
    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeObject($responseFields[0], movie != null ? movie.marshaller() : null);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Data{" + "movie=" + movie + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Data) { Data that = (Data) o; return (this.movie == null ? that.movie == null : this.movie.equals(that.movie)); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= (movie == null) ? 0 : movie.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Movie.Mapper movieFieldMapper = new Movie.Mapper();
      @Override public Data map(ResponseReader reader) {
        final Movie movie = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Movie>() { @Override public Movie read(ResponseReader reader) { return movieFieldMapper.map(reader); } });
        return new Data(movie);
      }
    }
  }
  public static class Movie {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    @NotNull final String __typename;
    @NotNull private final Fragments fragments;
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    public Movie(String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    public String __typename() { return this.__typename; }
    @NotNull public Fragments fragments() { return this.fragments; }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        fragments.marshaller().marshal(writer);
      } };
    }
    @Override public String toString() {
      if ($toString == null) { $toString = "Movie{" + "__typename=" + __typename + ", fragments=" + fragments + "}"; }
      return $toString;
    }
    @Override public boolean equals(Object o) {
      if (o == this) { return true; }
      if (o instanceof Movie) { Movie that = (Movie) o; return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments); }
      return false;
    }
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003; h ^= __typename.hashCode();
        h *= 1000003; h ^= fragments.hashCode();
        $hashCode = h; $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static class Fragments {
      @NotNull final MovieFragment movieFragment;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;
      public Fragments(MovieFragment movieFragment) {
        this.movieFragment = Utils.checkNotNull(movieFragment, "movieFragment == null");
      }
      public MovieFragment movieFragment() { return this.movieFragment; }
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() { @Override public void marshal(ResponseWriter writer) {
          if (movieFragment != null) { writer.writeFragment(movieFragment.marshaller()); }
        } };
      }
      @Override public String toString() {
        if ($toString == null) { $toString = "Fragments{" + "movieFragment=" + movieFragment + "}"; }
        return $toString;
      }
      @Override public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof Fragments) { Fragments that = (Fragments) o; return (this.movieFragment == null ? that.movieFragment == null : this.movieFragment.equals(that.movieFragment)); }
        return false;
      }
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003; h ^= (movieFragment == null) ? 0 : movieFragment.hashCode();
          $hashCode = h; $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        final MovieFragment.Mapper movieFragmentFieldMapper = new MovieFragment.Mapper();
        @Override @NotNull public Fragments map(ResponseReader reader) {
          final MovieFragment movieFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<MovieFragment>() { @Override public MovieFragment read(ResponseReader reader) { return movieFragmentFieldMapper.map(reader); } });
          return new Fragments(movieFragment);
        }
      }
    }
    public static final class Mapper implements ResponseFieldMapper<Movie> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override public Movie map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Movie(__typename, fragments);
      }
    }
  }
}
